/*
 * Binds a layout whose ConstraintLayout root holds one required TextView. The inflate overloads
 * inflate the layout and pass the root to bind, which finds that text view by id and either
 * returns a binding with it or throws when it is absent.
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

public final class RvItemPartyModeStationIngredientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPartyModeStationIngredients;

  private RvItemPartyModeStationIngredientBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPartyModeStationIngredients) {
    this.rootView = rootView;
    this.tvPartyModeStationIngredients = tvPartyModeStationIngredients;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPartyModeStationIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPartyModeStationIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. The root stays detached unless the flag below
    // is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.rv_item_party_mode_station_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPartyModeStationIngredientBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block either returns the binding or breaks with id set to
    // R.id.tvPartyModeStationIngredients.
    missingId: {
      id = R.id.tvPartyModeStationIngredients;
      TextView tvPartyModeStationIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyModeStationIngredients == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new RvItemPartyModeStationIngredientBinding((ConstraintLayout) rootView,
          tvPartyModeStationIngredients);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
