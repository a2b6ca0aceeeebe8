/*
 * Binds the party-mode ingredients mismatch dialog layout, whose root is the only view exposed; no
 * child views are looked up. inflate loads the layout and passes the root to bind, which only
 * checks it for null and casts it.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.barsys.R;

public final class DialogPartyModeIngredientsMismatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogPartyModeIngredientsMismatchBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartyModeIngredientsMismatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyModeIngredientsMismatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind then wraps.
    View root = inflater.inflate(R.layout.dialog_party_mode_ingredients_mismatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyModeIngredientsMismatchBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than ConstraintLayout throws ClassCastException here.
    return new DialogPartyModeIngredientsMismatchBinding((ConstraintLayout) rootView);
  }
}
