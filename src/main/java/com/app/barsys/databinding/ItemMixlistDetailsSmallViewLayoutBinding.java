/*
 * Binds the views of the item_mixlist_details_small_view_layout layout to typed fields. A caller
 * either inflates the layout through one of the two inflate overloads, which both end in bind, or
 * hands an already inflated root straight to bind. bind looks up five child views by ID in a fixed
 * order and throws a NullPointerException naming the first one it cannot find, so any binding it
 * returns holds all five views. The fields are final and are set once in the private constructor,
 * which only bind calls.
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

public final class ItemMixlistDetailsSmallViewLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the root to RelativeLayout, so a root of another type
   * fails with a ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView heartIv;

  @NonNull
  public final RoundedImageView mixlistDetailsIv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private ItemMixlistDetailsSmallViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIv, @NonNull ImageView heartIv,
      @NonNull RoundedImageView mixlistDetailsIv, @NonNull TextView subTitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.heartIv = heartIv;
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
  public static ItemMixlistDetailsSmallViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMixlistDetailsSmallViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the root is added afterwards if requested, so
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_mixlist_details_small_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMixlistDetailsSmallViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.arrowIv;
      // findChildViewById returns null when no view with that ID exists under rootView; that null
      // result takes the break.
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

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

      return new ItemMixlistDetailsSmallViewLayoutBinding((RelativeLayout) rootView, arrowIv,
          heartIv, mixlistDetailsIv, subTitleTv, titleTv);
    }
    // Reached only through a break, with id still holding the ID of the failed lookup. For
    // example, if both heartIv and titleTv are absent, the message names heartIv, because heartIv
    // is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
