/*
 * Holds typed references to the views of dialog_choose_device: three LinearLayout rows, a
 * BlurView, a close image and a title layout under a RelativeLayout root. The inflate overloads
 * create the view tree and hand its root to bind. bind resolves every child by id in a fixed order
 * and constructs the holder only when all six are found. The first absent id aborts binding with a
 * NullPointerException carrying that id's resource name.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

import eightbitlab.com.blurview.BlurView;

public final class DialogChooseDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barsys2Layout;

  @NonNull
  public final LinearLayout barsys360Layout;

  @NonNull
  public final LinearLayout barsysCoasterLayout;

  /**
   * Taken from the eightbitlab blurview library; this class only looks the view up and does no
   * blur setup on it.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final RelativeLayout titleLayout;

  private DialogChooseDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barsys2Layout, @NonNull LinearLayout barsys360Layout,
      @NonNull LinearLayout barsysCoasterLayout, @NonNull BlurView blurView,
      @NonNull ImageView closeImageView, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.barsys2Layout = barsys2Layout;
    this.barsys360Layout = barsys360Layout;
    this.barsysCoasterLayout = barsysCoasterLayout;
    this.blurView = blurView;
    this.closeImageView = closeImageView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout params from, so the root's
    // layout_* attributes are not turned into params and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so when several views are absent only the first one reached is
    // named; for example, barsys_2_layout is reported ahead of barsys360Layout.
    missingId: {
      id = R.id.barsys_2_layout;
      LinearLayout barsys2Layout = ViewBindings.findChildViewById(rootView, id);
      if (barsys2Layout == null) {
        break missingId;
      }

      id = R.id.barsys360Layout;
      LinearLayout barsys360Layout = ViewBindings.findChildViewById(rootView, id);
      if (barsys360Layout == null) {
        break missingId;
      }

      id = R.id.barsys_coaster_layout;
      LinearLayout barsysCoasterLayout = ViewBindings.findChildViewById(rootView, id);
      if (barsysCoasterLayout == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root that is not a
      // RelativeLayout and also lacks children reports the missing id rather than a
      // ClassCastException.
      return new DialogChooseDeviceBinding((RelativeLayout) rootView, barsys2Layout,
          barsys360Layout, barsysCoasterLayout, blurView, closeImageView, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
