/*
 * Gives typed access to item_explore_recipe_details_layout: inflate builds the tree, bind looks up
 * six children beneath the RelativeLayout root by id, and the private constructor stores them in
 * public final fields. Because the constructor runs only after every lookup returns non-null, each
 * field is non-null for the binding's life. Five ids match ItemDrinkDetailsLayoutBinding; here
 * arrowTv, a TextView, stands where that layout has moreOptionIv.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemExploreRecipeDetailsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first, so if it is missing the message names it regardless of which other views
   * exist.
   */
  @NonNull
  public final TextView arrowTv;

  /**
   * bind assigns the lookup to RoundedImageView, so the layout must use that class for this id.
   */
  @NonNull
  public final RoundedImageView exploreRecipeDetailsIv;

  @NonNull
  public final ImageView heartTv;

  @NonNull
  public final RelativeLayout mainRecipeLayout;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private ItemExploreRecipeDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arrowTv, @NonNull RoundedImageView exploreRecipeDetailsIv,
      @NonNull ImageView heartTv, @NonNull RelativeLayout mainRecipeLayout,
      @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrowTv = arrowTv;
    this.exploreRecipeDetailsIv = exploreRecipeDetailsIv;
    this.heartTv = heartTv;
    this.mainRecipeLayout = mainRecipeLayout;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreRecipeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are created for the root and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreRecipeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params and the addView below does the attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_explore_recipe_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreRecipeDetailsLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // id follows each lookup, so breaking leaves it on the failed view; with mainRecipeLayout
    // missing, the message names it and subTitleTv and titleTv are never checked.
    missingId: {
      id = R.id.arrowTv;
      TextView arrowTv = ViewBindings.findChildViewById(rootView, id);
      if (arrowTv == null) {
        break missingId;
      }

      id = R.id.exploreRecipeDetailsIv;
      RoundedImageView exploreRecipeDetailsIv = ViewBindings.findChildViewById(rootView, id);
      if (exploreRecipeDetailsIv == null) {
        break missingId;
      }

      id = R.id.heartTv;
      ImageView heartTv = ViewBindings.findChildViewById(rootView, id);
      if (heartTv == null) {
        break missingId;
      }

      id = R.id.mainRecipeLayout;
      RelativeLayout mainRecipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRecipeLayout == null) {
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

      return new ItemExploreRecipeDetailsLayoutBinding((RelativeLayout) rootView, arrowTv,
          exploreRecipeDetailsIv, heartTv, mainRecipeLayout, subTitleTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
