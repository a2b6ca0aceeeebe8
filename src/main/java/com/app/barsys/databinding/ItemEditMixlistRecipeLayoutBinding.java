/*
 * Maps the five children of item_edit_mixlist_recipe_layout (two image views, a RoundedImageView
 * and two text views) onto public final fields. inflate builds the tree and passes the root to
 * bind, which resolves each child by id. bind calls the private constructor only when every child
 * was found and otherwise throws with the missing id.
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

public final class ItemEditMixlistRecipeLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the given view to RelativeLayout, so the layout root must be
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView heartTv;

  /**
   * bind assigns the lookup to RoundedImageView, so the layout has to declare that class for this
   * id.
   */
  @NonNull
  public final RoundedImageView mixlistDetailsIv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private ItemEditMixlistRecipeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteIv, @NonNull ImageView heartTv,
      @NonNull RoundedImageView mixlistDetailsIv, @NonNull TextView subTitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.heartTv = heartTv;
    this.mixlistDetailsIv = mixlistDetailsIv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditMixlistRecipeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditMixlistRecipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the explicit addView after it does the attaching,
    // which is why attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_mixlist_recipe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditMixlistRecipeLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // id is set before every lookup, so a break leaves it on the failed one; if mixlistDetailsIv
    // is missing, the message names it and subTitleTv and titleTv go unchecked.
    missingId: {
      id = R.id.deleteIv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.heartTv;
      ImageView heartTv = ViewBindings.findChildViewById(rootView, id);
      if (heartTv == null) {
        break missingId;
      }

      id = R.id.mixlistDetailsIv;
      RoundedImageView mixlistDetailsIv = ViewBindings.findChildViewById(rootView, id);
      if (mixlistDetailsIv == null) {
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

      return new ItemEditMixlistRecipeLayoutBinding((RelativeLayout) rootView, deleteIv, heartTv,
          mixlistDetailsIv, subTitleTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
