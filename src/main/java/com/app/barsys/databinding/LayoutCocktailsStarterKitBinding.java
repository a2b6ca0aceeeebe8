/*
 * Wraps the layout_cocktails_starter_kit layout and exposes its rounded recipe image, ingredient
 * list and two text views as typed fields. Both inflate overloads build the view tree and send it
 * to bind. bind looks up the four children in a fixed order and stops at the first one missing. On
 * success, a caller holds one immutable object, keeps it for as long as the view lives and reaches
 * every child through it.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutCocktailsStarterKitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivRecipeImg;

  @NonNull
  public final RecyclerView rvIngredientsList;

  @NonNull
  public final TextView tvStarterKitTitle;

  @NonNull
  public final TextView tvTotalCocktails;

  /**
   * Private, so every instance comes from bind, with all four views already found.
   */
  private LayoutCocktailsStarterKitBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivRecipeImg, @NonNull RecyclerView rvIngredientsList,
      @NonNull TextView tvStarterKitTitle, @NonNull TextView tvTotalCocktails) {
    this.rootView = rootView;
    this.ivRecipeImg = ivRecipeImg;
    this.rvIngredientsList = rvIngredientsList;
    this.tvStarterKitTitle = tvStarterKitTitle;
    this.tvTotalCocktails = tvTotalCocktails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCocktailsStarterKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCocktailsStarterKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting parent supply
    // layout parameters. Attaching happens only through addView below.
    View root = inflater.inflate(R.layout.layout_cocktails_starter_kit, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCocktailsStarterKitBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own resource name.
    int id;
    // A break from any failed lookup lands after this block. The return inside is reached only
    // when all four views are present.
    missingId: {
      id = R.id.ivRecipeImg;
      RoundedImageView ivRecipeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeImg == null) {
        break missingId;
      }

      id = R.id.rvIngredientsList;
      RecyclerView rvIngredientsList = ViewBindings.findChildViewById(rootView, id);
      if (rvIngredientsList == null) {
        break missingId;
      }

      id = R.id.tvStarterKitTitle;
      TextView tvStarterKitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStarterKitTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCocktails;
      TextView tvTotalCocktails = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCocktails == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutCocktailsStarterKitBinding((RelativeLayout) rootView, ivRecipeImg,
          rvIngredientsList, tvStarterKitTitle, tvTotalCocktails);
    }
    // Example: if ivRecipeImg and rvIngredientsList are found but tvStarterKitTitle is not, id
    // holds R.id.tvStarterKitTitle. That name is reported, and tvTotalCocktails is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
