/*
 * Binds the adapter_recipe_mix_ingredient layout, the largest view set here: three TextViews, an
 * ImageView and a LinearLayout under a RelativeLayout root. The two inflate overloads produce the
 * tree and delegate to bind. bind looks up the five children one after another and builds the
 * object only when all are found. A single missing id aborts the whole bind with an exception
 * naming that id.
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

public final class AdapterRecipeMixIngredientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ingredientItemTv;

  @NonNull
  public final TextView ingredientValueTv;

  @NonNull
  public final ImageView ivIngredientBrandImg;

  /**
   * A LinearLayout reference is kept for llBrandIngredient, so the view found under that id must
   * be a LinearLayout.
   */
  @NonNull
  public final LinearLayout llBrandIngredient;

  @NonNull
  public final TextView tvIngredientBrandName;

  /**
   * The constructor is private and only bind calls it, after five successful lookups, so none of
   * these parameters is null in practice.
   */
  private AdapterRecipeMixIngredientBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ingredientItemTv, @NonNull TextView ingredientValueTv,
      @NonNull ImageView ivIngredientBrandImg, @NonNull LinearLayout llBrandIngredient,
      @NonNull TextView tvIngredientBrandName) {
    this.rootView = rootView;
    this.ingredientItemTv = ingredientItemTv;
    this.ingredientValueTv = ingredientValueTv;
    this.ivIngredientBrandImg = ivIngredientBrandImg;
    this.llBrandIngredient = llBrandIngredient;
    this.tvIngredientBrandName = tvIngredientBrandName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecipeMixIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecipeMixIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params only; attaching is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.adapter_recipe_mix_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecipeMixIngredientBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Order of checks: ingredientItemTv, ingredientValueTv, ivIngredientBrandImg,
      // llBrandIngredient, tvIngredientBrandName. If the first two are found and
      // ivIngredientBrandImg is missing, id is R.id.ivIngredientBrandImg when the block breaks,
      // and the two later ids are never looked up.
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
      // findChildViewById returns the result already typed; a view of another class under this id
      // fails on assignment rather than returning null.
      LinearLayout llBrandIngredient = ViewBindings.findChildViewById(rootView, id);
      if (llBrandIngredient == null) {
        break missingId;
      }

      id = R.id.tvIngredientBrandName;
      TextView tvIngredientBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientBrandName == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a RelativeLayout.
      return new AdapterRecipeMixIngredientBinding((RelativeLayout) rootView, ingredientItemTv,
          ingredientValueTv, ivIngredientBrandImg, llBrandIngredient, tvIngredientBrandName);
    }
    // Builds the message from the id left behind by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
