/*
 * Inflates the R.layout.dialog_device_connection_ask layout and binds its RelativeLayout root, a
 * BlurView, an ImageView and five TextViews to final fields. inflate feeds the inflated tree to
 * bind, which resolves all seven IDs in alphabetical order before constructing the object, so no
 * field is ever null. If any ID is missing, bind throws and no instance is created.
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

import eightbitlab.com.blurview.BlurView;

public final class DialogDeviceConnectionAskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final TextView buyProductTv;

  @NonNull
  public final TextView connectTv;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only from bind once every lookup has succeeded; the root is stored so getRoot can hand
   * it back.
   */
  private DialogDeviceConnectionAskBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurView blurView, @NonNull TextView buyProductTv, @NonNull TextView connectTv,
      @NonNull ImageView infoImg, @NonNull TextView okTv, @NonNull TextView subTitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.buyProductTv = buyProductTv;
    this.connectTv = connectTv;
    this.infoImg = infoImg;
    this.okTv = okTv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceConnectionAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, for callers that add the root view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceConnectionAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the explicit addView below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_device_connection_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceConnectionAskBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // If several IDs are absent, only the first in this order is reported: with both okTv and
      // titleTv missing, id holds R.id.okTv at the break and titleTv is never checked.
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.buyProductTv;
      TextView buyProductTv = ViewBindings.findChildViewById(rootView, id);
      if (buyProductTv == null) {
        break missingId;
      }

      id = R.id.connectTv;
      TextView connectTv = ViewBindings.findChildViewById(rootView, id);
      if (connectTv == null) {
        break missingId;
      }

      id = R.id.infoImg;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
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

      // The RelativeLayout cast comes after all lookups, so a root of another type throws
      // ClassCastException even when every child exists.
      return new DialogDeviceConnectionAskBinding((RelativeLayout) rootView, blurView, buyProductTv,
          connectTv, infoImg, okTv, subTitleTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
