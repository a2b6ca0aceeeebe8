/*
 * Gives typed access to the activity_fragment_party_mode_create_your_mixlist_ingredient layout,
 * whose LinearLayout root holds one RecyclerView. inflate creates that tree and passes it to bind,
 * which needs the single rvStationsIngredient child before it builds the binding.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ActivityFragmentPartyModeCreateYourMixlistIngredientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStationsIngredient;

  private ActivityFragmentPartyModeCreateYourMixlistIngredientBinding(
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvStationsIngredient) {
    this.rootView = rootView;
    this.rvStationsIngredient = rvStationsIngredient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentPartyModeCreateYourMixlistIngredientBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentPartyModeCreateYourMixlistIngredientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching happens below only when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_fragment_party_mode_create_your_mixlist_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentPartyModeCreateYourMixlistIngredientBinding bind(
      @NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.rvStationsIngredient;
      RecyclerView rvStationsIngredient = ViewBindings.findChildViewById(rootView, id);
      if (rvStationsIngredient == null) {
        break missingId;
      }

      // Unlike the RelativeLayout bindings, this cast needs the root to be a LinearLayout, or it
      // throws ClassCastException.
      return new ActivityFragmentPartyModeCreateYourMixlistIngredientBinding((LinearLayout) rootView,
          rvStationsIngredient);
    }
    // Reached only when the RecyclerView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
