/*
 * Wraps a view tree inflated from item_explore_recipe_layout and keeps typed references to four of
 * its descendants. Both inflate overloads end in bind. bind looks each view up by ID in a fixed
 * order, then either passes them all to the private constructor or throws naming the first ID it
 * could not find.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemExploreRecipeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout exploreRecipeLayout;

  @NonNull
  public final RoundedImageView recipeImg;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private ItemExploreRecipeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout exploreRecipeLayout, @NonNull RoundedImageView recipeImg,
      @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.exploreRecipeLayout = exploreRecipeLayout;
    this.recipeImg = recipeImg;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreRecipeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreRecipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while attachment is done separately
    // below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_explore_recipe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreRecipeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view; if recipeImg
    // is absent the search stops there and the message names recipeImg.
    missingId: {
      id = R.id.exploreRecipeLayout;
      RelativeLayout exploreRecipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exploreRecipeLayout == null) {
        break missingId;
      }

      id = R.id.recipeImg;
      RoundedImageView recipeImg = ViewBindings.findChildViewById(rootView, id);
      if (recipeImg == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ItemExploreRecipeLayoutBinding((RelativeLayout) rootView, exploreRecipeLayout,
          recipeImg, subTitleTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
