/*
 * Holds the views of the dialog_warning_for_party_mode_ingredients layout: a ConstraintLayout
 * root, an AppCompatButton and a TextView. inflate creates the layout and passes its root to bind.
 * bind resolves each child by ID in declaration order and stops at the first one absent. The
 * result gives callers direct handles for setting the warning text and a click listener on the
 * button.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class DialogWarningForPartyModeIngredientsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView tvPartyModeWarningInfo;

  private DialogWarningForPartyModeIngredientsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull TextView tvPartyModeWarningInfo) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tvPartyModeWarningInfo = tvPartyModeWarningInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningForPartyModeIngredientsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningForPartyModeIngredientsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so its layout params apply, yet attachToRoot stays false so that adding
    // the view happens once, in the branch below.
    View root = inflater.inflate(R.layout.dialog_warning_for_party_mode_ingredients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningForPartyModeIngredientsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // btnNext is checked first. A layout lacking both views reports btnNext in the exception.
      id = R.id.btnNext;
      // The lookup's generic return is cast to AppCompatButton on assignment. A plain Button with
      // this ID would throw ClassCastException.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tvPartyModeWarningInfo;
      TextView tvPartyModeWarningInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyModeWarningInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level element must be one.
      return new DialogWarningForPartyModeIngredientsBinding((ConstraintLayout) rootView, btnNext,
          tvPartyModeWarningInfo);
    }
    // The ID left in id after the break is the one that failed. It is resolved to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
