/*
 * Wraps a view tree inflated from item_medyo_list_layout. It exposes the same five field names and
 * types as ItemMedyoLayoutBinding but inflates and checks its own layout resource. Calls flow from
 * inflate to bind to the private constructor, and bind throws instead of returning when any of the
 * five IDs is absent from the tree.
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

public final class ItemMedyoListLayoutBinding implements ViewBinding {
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

  private ItemMedyoListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurView blurView, @NonNull RelativeLayout exploreRecipeLayout,
      @NonNull RoundedImageView recipeImg, @NonNull TextView subTitleTv,
      @NonNull TextView titleTv) {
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
  public static ItemMedyoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedyoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to it; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_medyo_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedyoListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run blurView, exploreRecipeLayout, recipeImg, subTitleTv, titleTv, and id is set
    // before each, so the reported ID is the earliest missing one: a layout lacking subTitleTv and
    // titleTv yields a message about subTitleTv.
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

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only after
      // every child was found.
      return new ItemMedyoListLayoutBinding((RelativeLayout) rootView, blurView, exploreRecipeLayout,
          recipeImg, subTitleTv, titleTv);
    }
    // Converts the integer ID to its resource name so the NullPointerException text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
