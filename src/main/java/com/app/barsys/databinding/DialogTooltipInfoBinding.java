/*
 * Binds the dialog_tooltip_info layout: a ConstraintLayout root holding tvInstructions and
 * tvToolTipText. It has the same field set and lookup order as the station tooltip binding, but
 * inflates a different layout resource. inflate produces the view tree and delegates to bind. bind
 * resolves both TextViews by ID and fails with a NullPointerException that names the missing one.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class DialogTooltipInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvToolTipText;

  private DialogTooltipInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInstructions, @NonNull TextView tvToolTipText) {
    this.rootView = rootView;
    this.tvInstructions = tvInstructions;
    this.tvToolTipText = tvToolTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTooltipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must place the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTooltipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That way bind receives the inflated root itself rather
    // than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.dialog_tooltip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTooltipInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tvInstructions;
      // The type comes from the assignment. A view with this ID that is not a TextView fails with
      // ClassCastException, not the missing-view error.
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvToolTipText;
      TextView tvToolTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipText == null) {
        break missingId;
      }

      // Reaching this line means both lookups found a view, so every field of the new binding is
      // non-null.
      return new DialogTooltipInfoBinding((ConstraintLayout) rootView, tvInstructions,
          tvToolTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
