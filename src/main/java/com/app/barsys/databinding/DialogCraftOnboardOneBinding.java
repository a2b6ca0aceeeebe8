/*
 * Gives typed access to the six views of dialog_craft_onboard_one under its RelativeLayout root.
 * inflate produces the tree, and bind looks up each child by id in a fixed order. The private
 * constructor receives only views that bind has found, so every public field is non-null once a
 * binding exists. A missing child ends binding with a NullPointerException naming its id.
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

public final class DialogCraftOnboardOneBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor, which is how the ViewBinding interface exposes the
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RelativeLayout headerImgLayout;

  @NonNull
  public final TextView letsGoTv;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private DialogCraftOnboardOneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull RelativeLayout headerImgLayout,
      @NonNull TextView letsGoTv, @NonNull ImageView lockIv, @NonNull TextView subTitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.headerImgLayout = headerImgLayout;
    this.letsGoTv = letsGoTv;
    this.lockIv = lockIv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCraftOnboardOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCraftOnboardOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, so the inflater returns the inflated RelativeLayout,
    // which bind requires, and not parent.
    View root = inflater.inflate(R.layout.dialog_craft_onboard_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCraftOnboardOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A missing view in the middle, such as letsGoTv, means cancelTv and headerImgLayout were
    // already found, but the holder is never built and the exception names letsGoTv.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.headerImgLayout;
      RelativeLayout headerImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerImgLayout == null) {
        break missingId;
      }

      id = R.id.letsGoTv;
      TextView letsGoTv = ViewBindings.findChildViewById(rootView, id);
      if (letsGoTv == null) {
        break missingId;
      }

      id = R.id.lockIv;
      ImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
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

      // rootView is cast to RelativeLayout here; a root of another type throws ClassCastException
      // only after every child lookup has passed.
      return new DialogCraftOnboardOneBinding((RelativeLayout) rootView, cancelTv, headerImgLayout,
          letsGoTv, lockIv, subTitleTv, titleTv);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the id
    // along with its package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
