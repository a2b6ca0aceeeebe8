/*
 * Wraps a view tree inflated from item_liquor_mixer_bottom_sheet and holds six of its descendants
 * as typed fields. inflate funnels into bind, which locates every view by ID before calling the
 * private constructor. An instance exists only when the layout contains all six; otherwise bind
 * throws naming the first missing ID.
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

public final class ItemLiquorMixerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView minusSignTv;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final RelativeLayout plusSignLayout;

  @NonNull
  public final TextView qtyTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed only as View, so any view class carrying this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View view1;

  private ItemLiquorMixerBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView minusSignTv, @NonNull RelativeLayout optionLayout,
      @NonNull RelativeLayout plusSignLayout, @NonNull TextView qtyTv, @NonNull TextView titleTv,
      @NonNull View view1) {
    this.rootView = rootView;
    this.minusSignTv = minusSignTv;
    this.optionLayout = optionLayout;
    this.plusSignLayout = plusSignLayout;
    this.qtyTv = qtyTv;
    this.titleTv = titleTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiquorMixerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiquorMixerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater; when it is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_liquor_mixer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiquorMixerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so a null result breaks out with id naming that
    // view; if qtyTv is absent, titleTv and view1 are never searched and the message reports
    // qtyTv.
    missingId: {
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

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups pass; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new ItemLiquorMixerBottomSheetBinding((RelativeLayout) rootView, minusSignTv,
          optionLayout, plusSignLayout, qtyTv, titleTv, view1);
    }
    // The message carries the resource name of the missing ID in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
