/*
 * Holds typed references to a list item layout with a RelativeLayout root: a nested
 * RelativeLayout, two RoundedImageView images and two text views. Inflation goes through the
 * inflate overloads into bind, which looks up each child by id and builds the binding only once
 * all five are found. The no-parent inflate passes a null parent and false, so the item is
 * inflated without a parent and left detached.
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

public final class RvItemChooserMixlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout exploreRecipeLayout;

  @NonNull
  public final RoundedImageView recipeImg;

  @NonNull
  public final RoundedImageView riBlurImg;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private RvItemChooserMixlistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout exploreRecipeLayout, @NonNull RoundedImageView recipeImg,
      @NonNull RoundedImageView riBlurImg, @NonNull TextView subTitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.exploreRecipeLayout = exploreRecipeLayout;
    this.recipeImg = recipeImg;
    this.riBlurImg = riBlurImg;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemChooserMixlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemChooserMixlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_chooser_mixlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemChooserMixlistBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error below. Lookups run in field order, so the first absent id is the one reported.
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

      id = R.id.riBlurImg;
      RoundedImageView riBlurImg = ViewBindings.findChildViewById(rootView, id);
      if (riBlurImg == null) {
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

      return new RvItemChooserMixlistBinding((RelativeLayout) rootView, exploreRecipeLayout,
          recipeImg, riBlurImg, subTitleTv, titleTv);
    }
    // For example, if riBlurImg is absent, id still equals R.id.riBlurImg and getResourceName
    // yields its package:type/entry name, ending in id/riBlurImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
