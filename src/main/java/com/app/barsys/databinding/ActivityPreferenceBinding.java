/*
 * Gives typed access to the views of the activity_preference layout, including the ml and oz text
 * views, the title texts and the swipe container. inflate creates the layout and hands its root to
 * bind. bind resolves nine required children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The class keeps no static state, so every bind call looks
 * the views up again and returns a new instance.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

/**
 * Each instance holds the view objects found at bind time in final fields; looking views up again
 * needs another bind call.
 */
public final class ActivityPreferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView mlTv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView ozTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final LinearLayout swipeLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView unitTitleTv;

  /**
   * Arguments are matched by position, and bind passes them in this order. TextView and ImageView
   * parameters such as mlTv and ozTv can be swapped without a compile error.
   */
  private ActivityPreferenceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView mlTv, @NonNull ImageView moreIv, @NonNull TextView ozTv,
      @NonNull TextView subTitleTv, @NonNull LinearLayout swipeLayout, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLayout, @NonNull TextView unitTitleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.mlTv = mlTv;
    this.moreIv = moreIv;
    this.ozTv = ozTv;
    this.subTitleTv = subTitleTv;
    this.swipeLayout = swipeLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.unitTitleTv = unitTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller is responsible for placing getRoot into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so it returns the new root instead of
    // parent. When parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_preference, parent, false);
    // attachToParent true with a null parent reaches addView on null, so the two arguments must
    // agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferenceBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back_img;
      // A null result means no view under rootView has this id, which makes every lookup below
      // this one skipped.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.mlTv;
      TextView mlTv = ViewBindings.findChildViewById(rootView, id);
      if (mlTv == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.ozTv;
      TextView ozTv = ViewBindings.findChildViewById(rootView, id);
      if (ozTv == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      LinearLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so this same topLayout id appears in other
      // bindings. The search is limited to rootView's subtree, so only this layout's view is
      // found.
      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.unitTitleTv;
      TextView unitTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTitleTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast assumes the layout's outermost
      // element is a RelativeLayout.
      return new ActivityPreferenceBinding((RelativeLayout) rootView, backImg, mlTv, moreIv, ozTv,
          subTitleTv, swipeLayout, titleTv, topLayout, unitTitleTv);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message. For an
    // id it cannot resolve, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
