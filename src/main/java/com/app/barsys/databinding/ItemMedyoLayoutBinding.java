/*
 * Wraps a view tree inflated from item_medyo_layout and holds five descendants, including a
 * BlurView, as public final fields. inflate creates the tree and passes it to bind, which finds
 * each view by ID in a fixed order and constructs the binding only after all are found. The first
 * missing ID ends the search with a NullPointerException naming it.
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

import eightbitlab.com.blurview.BlurView;

public final class ItemMedyoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final RelativeLayout exploreRecipeLayout;

  @NonNull
  public final RoundedImageView recipeImg;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private ItemMedyoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull BlurView blurView,
      @NonNull RelativeLayout exploreRecipeLayout, @NonNull RoundedImageView recipeImg,
      @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.blurView = blurView;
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
  public static ItemMedyoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedyoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // During inflation the parent only supplies layout params; attaching happens below, and
    // requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_medyo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedyoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it at the failure; with
    // blurView absent nothing else is searched and the message names blurView.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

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

      // Cast after all five lookups pass; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ItemMedyoLayoutBinding((RelativeLayout) rootView, blurView, exploreRecipeLayout,
          recipeImg, subTitleTv, titleTv);
    }
    // getResourceName gives the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
