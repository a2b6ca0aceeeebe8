/*
 * Exposes the two TextViews of the dialog_tooltip_for_station layout, plus its ConstraintLayout
 * root, as final fields. inflate turns the layout into views and hands the root to bind. bind
 * looks each child up by ID and either builds the binding or throws naming the first absent view.
 * Callers then set the texts through the fields and show the view returned by getRoot.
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

public final class DialogTooltipForStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvToolTipText;

  private DialogTooltipForStationBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogTooltipForStationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTooltipForStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, so the
    // inflater never adds the view twice.
    View root = inflater.inflate(R.layout.dialog_tooltip_for_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTooltipForStationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If both views are missing, the exception names tvInstructions,
      // because the first failure ends the block.
      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvToolTipText;
      TextView tvToolTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipText == null) {
        break missingId;
      }

      return new DialogTooltipForStationBinding((ConstraintLayout) rootView, tvInstructions,
          tvToolTipText);
    }
    // getResourceName turns the numeric ID into a readable name such as
    // com.app.barsys:id/tvToolTipText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
