/*
 * Wraps a view tree inflated from item_mixlist_details_layout and holds six views as public final
 * fields, one of which is the root itself. inflate builds the tree and calls bind. bind finds five
 * views by ID, reuses the root for rlCocktailItemLayout, and throws naming the first missing ID.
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

public final class ItemMixlistDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView heartIv;

  @NonNull
  public final RoundedImageView mixlistDetailsIv;

  /**
   * Refers to the same object as getRoot(), not to a separate child view.
   */
  @NonNull
  public final RelativeLayout rlCocktailItemLayout;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCraft;

  private ItemMixlistDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView heartIv, @NonNull RoundedImageView mixlistDetailsIv,
      @NonNull RelativeLayout rlCocktailItemLayout, @NonNull TextView subTitleTv,
      @NonNull TextView titleTv, @NonNull TextView tvCraft) {
    this.rootView = rootView;
    this.heartIv = heartIv;
    this.mixlistDetailsIv = mixlistDetailsIv;
    this.rlCocktailItemLayout = rlCocktailItemLayout;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
    this.tvCraft = tvCraft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMixlistDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMixlistDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag goes to the addView below instead of the inflater, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mixlist_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMixlistDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID of the lookup that returned null, which the code after
    // this block reports.
    missingId: {
      id = R.id.heartIv;
      ImageView heartIv = ViewBindings.findChildViewById(rootView, id);
      if (heartIv == null) {
        break missingId;
      }

      id = R.id.mixlistDetailsIv;
      RoundedImageView mixlistDetailsIv = ViewBindings.findChildViewById(rootView, id);
      if (mixlistDetailsIv == null) {
        break missingId;
      }

      // Taken from the root directly rather than searched for, so this view never triggers a break
      // or the missing-ID exception; a root that is not a RelativeLayout throws ClassCastException
      // here, before subTitleTv is searched.
      RelativeLayout rlCocktailItemLayout = (RelativeLayout) rootView;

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

      id = R.id.tvCraft;
      TextView tvCraft = ViewBindings.findChildViewById(rootView, id);
      if (tvCraft == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlCocktailItemLayout, so both
      // fields point at one object.
      return new ItemMixlistDetailsLayoutBinding((RelativeLayout) rootView, heartIv,
          mixlistDetailsIv, rlCocktailItemLayout, subTitleTv, titleTv, tvCraft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
