/*
 * Binds the perishable-ingredients dialog layout to typed fields: two buttons, btnFlushandClean
 * and btnGotIt, and two text views, tvIngredientNames and tvStationNames. inflate loads the layout
 * and passes its root to bind. bind resolves the four children in alphabetical order of their id
 * names and either builds one instance holding them all or throws, naming the first id it could
 * not find. Callers reach each view through its public final field.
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

public final class DialogPerishableIngredientsAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFlushandClean;

  @NonNull
  public final AppCompatButton btnGotIt;

  @NonNull
  public final TextView tvIngredientNames;

  @NonNull
  public final TextView tvStationNames;

  /**
   * The two buttons share a type, and so do the two text views, so swapping adjacent arguments of
   * the same type still compiles but stores the wrong view in a field.
   */
  private DialogPerishableIngredientsAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFlushandClean, @NonNull AppCompatButton btnGotIt,
      @NonNull TextView tvIngredientNames, @NonNull TextView tvStationNames) {
    this.rootView = rootView;
    this.btnFlushandClean = btnFlushandClean;
    this.btnGotIt = btnGotIt;
    this.tvIngredientNames = tvIngredientNames;
    this.tvStationNames = tvStationNames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPerishableIngredientsAvailableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerishableIngredientsAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and bound. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_perishable_ingredients_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPerishableIngredientsAvailableBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnFlushandClean;
      // A view with this id whose type is not AppCompatButton throws ClassCastException on this
      // assignment rather than returning null.
      AppCompatButton btnFlushandClean = ViewBindings.findChildViewById(rootView, id);
      if (btnFlushandClean == null) {
        break missingId;
      }

      id = R.id.btnGotIt;
      AppCompatButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.tvIngredientNames;
      TextView tvIngredientNames = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientNames == null) {
        break missingId;
      }

      id = R.id.tvStationNames;
      TextView tvStationNames = ViewBindings.findChildViewById(rootView, id);
      if (tvStationNames == null) {
        break missingId;
      }

      return new DialogPerishableIngredientsAvailableBinding((ConstraintLayout) rootView,
          btnFlushandClean, btnGotIt, tvIngredientNames, tvStationNames);
    }
    // Example: with both buttons found but tvIngredientNames absent, id is R.id.tvIngredientNames
    // and tvStationNames is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
