/*
 * Binds one row of the item_recipe_ingredient layout: the root RelativeLayout and six children,
 * among them a LinearLayout and a nested RelativeLayout, each held in a final field. Callers
 * either inflate a fresh row or pass an existing view to bind. Both paths end in bind, which looks
 * the children up in a fixed order and either builds the object or throws.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ItemRecipeIngredientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ingredientItemTv;

  @NonNull
  public final TextView ingredientValueTv;

  @NonNull
  public final ImageView ivIngredientBrandImg;

  @NonNull
  public final LinearLayout llBrandIngredient;

  @NonNull
  public final RelativeLayout rlIngredientLayout;

  @NonNull
  public final TextView tvIngredientBrandName;

  private ItemRecipeIngredientBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ingredientItemTv, @NonNull TextView ingredientValueTv,
      @NonNull ImageView ivIngredientBrandImg, @NonNull LinearLayout llBrandIngredient,
      @NonNull RelativeLayout rlIngredientLayout, @NonNull TextView tvIngredientBrandName) {
    this.rootView = rootView;
    this.ingredientItemTv = ingredientItemTv;
    this.ingredientValueTv = ingredientValueTv;
    this.ivIngredientBrandImg = ivIngredientBrandImg;
    this.llBrandIngredient = llBrandIngredient;
    this.rlIngredientLayout = rlIngredientLayout;
    this.tvIngredientBrandName = tvIngredientBrandName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and its root layout attributes are not
    // applied from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root; the parent, when given, only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.item_recipe_ingredient, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeIngredientBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    // Lookups run in field order, so when several children are missing only the first is reported;
    // for instance, with ingredientValueTv and tvIngredientBrandName both absent, the message
    // names ingredientValueTv.
    missingId: {
      id = R.id.ingredientItemTv;
      TextView ingredientItemTv = ViewBindings.findChildViewById(rootView, id);
      if (ingredientItemTv == null) {
        break missingId;
      }

      id = R.id.ingredientValueTv;
      TextView ingredientValueTv = ViewBindings.findChildViewById(rootView, id);
      if (ingredientValueTv == null) {
        break missingId;
      }

      id = R.id.ivIngredientBrandImg;
      ImageView ivIngredientBrandImg = ViewBindings.findChildViewById(rootView, id);
      if (ivIngredientBrandImg == null) {
        break missingId;
      }

      id = R.id.llBrandIngredient;
      LinearLayout llBrandIngredient = ViewBindings.findChildViewById(rootView, id);
      if (llBrandIngredient == null) {
        break missingId;
      }

      id = R.id.rlIngredientLayout;
      RelativeLayout rlIngredientLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlIngredientLayout == null) {
        break missingId;
      }

      id = R.id.tvIngredientBrandName;
      TextView tvIngredientBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientBrandName == null) {
        break missingId;
      }

      // Only reached with all six children found; the cast assumes the row root is a
      // RelativeLayout.
      return new ItemRecipeIngredientBinding((RelativeLayout) rootView, ingredientItemTv,
          ingredientValueTv, ivIngredientBrandImg, llBrandIngredient, rlIngredientLayout,
          tvIngredientBrandName);
    }
    // getResourceName gives the ID as package:type/entry, which makes the message readable instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
