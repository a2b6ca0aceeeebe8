/*
 * Wraps a view tree inflated from item_favorite_layout and exposes seven descendant views as final
 * fields, set once by the private constructor. Control always runs from inflate to bind to the
 * constructor. bind checks the children one by one and throws if any is absent, so a returned
 * instance has all seven fields non-null.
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

public final class ItemFavoriteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomOptionLayout;

  @NonNull
  public final RoundedImageView crowdFavIv;

  @NonNull
  public final TextView crowdFavTitleTv;

  @NonNull
  public final TextView ingredientsTv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final RelativeLayout mainRecipeLayout;

  @NonNull
  public final TextView tryNowTv;

  private ItemFavoriteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomOptionLayout, @NonNull RoundedImageView crowdFavIv,
      @NonNull TextView crowdFavTitleTv, @NonNull TextView ingredientsTv,
      @NonNull ImageView likeIv, @NonNull RelativeLayout mainRecipeLayout,
      @NonNull TextView tryNowTv) {
    this.rootView = rootView;
    this.bottomOptionLayout = bottomOptionLayout;
    this.crowdFavIv = crowdFavIv;
    this.crowdFavTitleTv = crowdFavTitleTv;
    this.ingredientsTv = ingredientsTv;
    this.likeIv = likeIv;
    this.mainRecipeLayout = mainRecipeLayout;
    this.tryNowTv = tryNowTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_favorite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path: any lookup returning null jumps past the
    // return to the exception code, with id still holding that lookup's ID. The order fixes which
    // ID is reported when several are missing; with both likeIv and tryNowTv absent, the message
    // names likeIv.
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

      id = R.id.mainRecipeLayout;
      RelativeLayout mainRecipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRecipeLayout == null) {
        break missingId;
      }

      id = R.id.tryNowTv;
      TextView tryNowTv = ViewBindings.findChildViewById(rootView, id);
      if (tryNowTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ItemFavoriteLayoutBinding((RelativeLayout) rootView, bottomOptionLayout,
          crowdFavIv, crowdFavTitleTv, ingredientsTv, likeIv, mainRecipeLayout, tryNowTv);
    }
    // Resolves the numeric ID to its package:id/name resource name for the message; callers that
    // want to handle a missing view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
