/*
 * Binds the item_selected_liquor_mixer layout: the root RelativeLayout and seven children kept in
 * final fields. It mirrors the twelve-child binding in this document with fewer children, and
 * optionLayout here is a RelativeLayout rather than a LinearLayout. bind is the only route to the
 * private constructor and either returns a complete object or throws.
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

public final class ItemSelectedLiquorMixerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final ImageView minusSignTv;

  /**
   * A RelativeLayout here, so the layout must use that type for this ID or bind fails on the
   * assignment.
   */
  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final RelativeLayout plusSignLayout;

  @NonNull
  public final TextView qtyTextTv;

  @NonNull
  public final TextView qtyTv;

  @NonNull
  public final TextView titleTv;

  private ItemSelectedLiquorMixerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelImg, @NonNull ImageView minusSignTv,
      @NonNull RelativeLayout optionLayout, @NonNull RelativeLayout plusSignLayout,
      @NonNull TextView qtyTextTv, @NonNull TextView qtyTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelImg = cancelImg;
    this.minusSignTv = minusSignTv;
    this.optionLayout = optionLayout;
    this.plusSignLayout = plusSignLayout;
    this.qtyTextTv = qtyTextTv;
    this.qtyTv = qtyTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedLiquorMixerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedLiquorMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the row root for bind, not the parent.
    View root = inflater.inflate(R.layout.item_selected_liquor_mixer, parent, false);
    if (attachToParent) {
      // A null parent here throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedLiquorMixerBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    // id tracks the lookup in progress, so after a break it names the child that was missing; the
    // seven checks stop at the first failure.
    missingId: {
      id = R.id.cancelImg;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.minusSignTv;
      ImageView minusSignTv = ViewBindings.findChildViewById(rootView, id);
      if (minusSignTv == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      RelativeLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.plusSignLayout;
      RelativeLayout plusSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (plusSignLayout == null) {
        break missingId;
      }

      id = R.id.qtyTextTv;
      TextView qtyTextTv = ViewBindings.findChildViewById(rootView, id);
      if (qtyTextTv == null) {
        break missingId;
      }

      id = R.id.qtyTv;
      TextView qtyTv = ViewBindings.findChildViewById(rootView, id);
      if (qtyTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All seven found; the row root must be a RelativeLayout for this cast.
      return new ItemSelectedLiquorMixerBinding((RelativeLayout) rootView, cancelImg, minusSignTv,
          optionLayout, plusSignLayout, qtyTextTv, qtyTv, titleTv);
    }
    // For example, a missing qtyTv makes the message end with its full resource name, ending in
    // id/qtyTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
