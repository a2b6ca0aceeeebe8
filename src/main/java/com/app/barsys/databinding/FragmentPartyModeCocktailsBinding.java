/*
 * Binds the fragment_party_mode_cocktails layout to typed final fields. inflate builds the view
 * tree and passes its root to bind. bind looks up five required child views by id, then either
 * returns a binding holding all of them or throws an exception naming the first one it could not
 * find. Callers install the view from getRoot and reach the children through the public fields.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class FragmentPartyModeCocktailsBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts whatever view it receives to RelativeLayout, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addDrinksTv;

  @NonNull
  public final LinearLayout llAddRecipe;

  @NonNull
  public final LinearLayout llAddRecipeContainer;

  @NonNull
  public final RecyclerView mixListRecipeRv;

  @NonNull
  public final TextView tvCreateMixlistInfo;

  /**
   * Private, so instances are built only by bind, after it has checked every argument for null.
   */
  private FragmentPartyModeCocktailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addDrinksTv, @NonNull LinearLayout llAddRecipe,
      @NonNull LinearLayout llAddRecipeContainer, @NonNull RecyclerView mixListRecipeRv,
      @NonNull TextView tvCreateMixlistInfo) {
    this.rootView = rootView;
    this.addDrinksTv = addDrinksTv;
    this.llAddRecipe = llAddRecipe;
    this.llAddRecipeContainer = llAddRecipeContainer;
    this.mixListRecipeRv = mixListRecipeRv;
    this.tvCreateMixlistInfo = tvCreateMixlistInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartyModeCocktailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyModeCocktailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for root.
    // Attaching stays false here and is done below, so that this call returns the layout's own
    // root rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_party_mode_cocktails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyModeCocktailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error code below, with id still holding
    // the id just tried. Only the final return leaves normally. Checking stops at the first
    // missing view, so later views are never reported.
    missingId: {
      id = R.id.addDrinksTv;
      TextView addDrinksTv = ViewBindings.findChildViewById(rootView, id);
      if (addDrinksTv == null) {
        break missingId;
      }

      id = R.id.ll_add_recipe;
      LinearLayout llAddRecipe = ViewBindings.findChildViewById(rootView, id);
      if (llAddRecipe == null) {
        break missingId;
      }

      id = R.id.ll_add_recipe_container;
      LinearLayout llAddRecipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddRecipeContainer == null) {
        break missingId;
      }

      id = R.id.mixListRecipeRv;
      RecyclerView mixListRecipeRv = ViewBindings.findChildViewById(rootView, id);
      if (mixListRecipeRv == null) {
        break missingId;
      }

      id = R.id.tvCreateMixlistInfo;
      TextView tvCreateMixlistInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateMixlistInfo == null) {
        break missingId;
      }

      return new FragmentPartyModeCocktailsBinding((RelativeLayout) rootView, addDrinksTv,
          llAddRecipe, llAddRecipeContainer, mixListRecipeRv, tvCreateMixlistInfo);
    }
    // getResourceName turns the numeric id into a package:type/entry string ending in, for
    // example, id/addDrinksTv, so the message names the view. An id unknown to the resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
