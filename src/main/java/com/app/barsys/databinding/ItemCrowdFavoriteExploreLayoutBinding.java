/*
 * Binds the item_crowd_favorite_explore_layout resource to seven typed child views under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind, which resolves each
 * child by id in a fixed order. bind calls the private constructor only after all seven are found,
 * so every public field is set once and is never null. ItemCrowdFavoriteLayoutBinding looks up the
 * same seven ids in a different layout resource.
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

public final class ItemCrowdFavoriteExploreLayoutBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts the passed view to RelativeLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomOptionLayout;

  /**
   * Declared as RoundedImageView, so the view with this id must be that class; a plain ImageView
   * there makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView crowdFavIv;

  @NonNull
  public final TextView crowdFavTitleTv;

  @NonNull
  public final TextView ingredientsTv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView tryNowTv;

  @NonNull
  public final TextView tvCraft;

  private ItemCrowdFavoriteExploreLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomOptionLayout, @NonNull RoundedImageView crowdFavIv,
      @NonNull TextView crowdFavTitleTv, @NonNull TextView ingredientsTv,
      @NonNull ImageView likeIv, @NonNull TextView tryNowTv, @NonNull TextView tvCraft) {
    this.rootView = rootView;
    this.bottomOptionLayout = bottomOptionLayout;
    this.crowdFavIv = crowdFavIv;
    this.crowdFavTitleTv = crowdFavTitleTv;
    this.ingredientsTv = ingredientsTv;
    this.likeIv = likeIv;
    this.tryNowTv = tryNowTv;
    this.tvCraft = tvCraft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrowdFavoriteExploreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrowdFavoriteExploreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached until the addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_crowd_favorite_explore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrowdFavoriteExploreLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // id always holds the id being checked, so a null lookup breaks out with it still set: if
    // tryNowTv is missing, the message names R.id.tryNowTv and tvCraft is never looked up.
    missingId: {
      id = R.id.bottomOptionLayout;
      RelativeLayout bottomOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptionLayout == null) {
        break missingId;
      }

      id = R.id.crowdFavIv;
      RoundedImageView crowdFavIv = ViewBindings.findChildViewById(rootView, id);
      if (crowdFavIv == null) {
        break missingId;
      }

      id = R.id.crowdFavTitleTv;
      TextView crowdFavTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (crowdFavTitleTv == null) {
        break missingId;
      }

      id = R.id.ingredientsTv;
      TextView ingredientsTv = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsTv == null) {
        break missingId;
      }

      id = R.id.likeIv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.tryNowTv;
      TextView tryNowTv = ViewBindings.findChildViewById(rootView, id);
      if (tryNowTv == null) {
        break missingId;
      }

      id = R.id.tvCraft;
      TextView tvCraft = ViewBindings.findChildViewById(rootView, id);
      if (tvCraft == null) {
        break missingId;
      }

      return new ItemCrowdFavoriteExploreLayoutBinding((RelativeLayout) rootView, bottomOptionLayout,
          crowdFavIv, crowdFavTitleTv, ingredientsTv, likeIv, tryNowTv, tvCraft);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
