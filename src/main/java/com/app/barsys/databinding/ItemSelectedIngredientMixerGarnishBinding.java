/*
 * Binds the item_selected_ingredient_mixer_garnish layout: the root RelativeLayout and twelve
 * children held as final fields. Among them are three separate TextViews, qtyTextTv, qtyTv and
 * qtyTxtTv, which each need their own ID. Both inflate overloads hand the inflated root to bind,
 * which searches for each child in field order. It builds the object only when all twelve are
 * present. A missing child aborts the search and raises an exception naming it, so a layout edit
 * that drops or renames any of these IDs shows up the first time a row is bound.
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

public final class ItemSelectedIngredientMixerGarnishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final ImageView dropDownIcon;

  @NonNull
  public final RelativeLayout dropDownLayout;

  @NonNull
  public final TextView dropDownTitleTv;

  /**
   * Held as an ImageView; if the layout gives this ID a widget that is not an ImageView, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView minusSignTv;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final RelativeLayout plusSignLayout;

  @NonNull
  public final TextView qtyTextTv;

  @NonNull
  public final TextView qtyTv;

  @NonNull
  public final TextView qtyTxtTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  private ItemSelectedIngredientMixerGarnishBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelImg, @NonNull ImageView dropDownIcon,
      @NonNull RelativeLayout dropDownLayout, @NonNull TextView dropDownTitleTv,
      @NonNull ImageView minusSignTv, @NonNull LinearLayout optionLayout,
      @NonNull RelativeLayout plusSignLayout, @NonNull TextView qtyTextTv, @NonNull TextView qtyTv,
      @NonNull TextView qtyTxtTv, @NonNull TextView titleTv, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.cancelImg = cancelImg;
    this.dropDownIcon = dropDownIcon;
    this.dropDownLayout = dropDownLayout;
    this.dropDownTitleTv = dropDownTitleTv;
    this.minusSignTv = minusSignTv;
    this.optionLayout = optionLayout;
    this.plusSignLayout = plusSignLayout;
    this.qtyTextTv = qtyTextTv;
    this.qtyTv = qtyTv;
    this.qtyTxtTv = qtyTxtTv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedIngredientMixerGarnishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedIngredientMixerGarnishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value equal to the row root, which bind needs; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_selected_ingredient_mixer_garnish, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedIngredientMixerGarnishBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    // A break from any of the twelve checks skips the constructor call and reaches the throw with
    // id set to the failed ID; checks after it are not run.
    missingId: {
      id = R.id.cancelImg;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.dropDownIcon;
      ImageView dropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropDownIcon == null) {
        break missingId;
      }

      id = R.id.dropDownLayout;
      RelativeLayout dropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLayout == null) {
        break missingId;
      }

      id = R.id.dropDownTitleTv;
      TextView dropDownTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dropDownTitleTv == null) {
        break missingId;
      }

      id = R.id.minusSignTv;
      ImageView minusSignTv = ViewBindings.findChildViewById(rootView, id);
      if (minusSignTv == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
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

      // qtyTxtTv is looked up separately from qtyTextTv and qtyTv, so the layout must define all
      // three IDs.
      id = R.id.qtyTxtTv;
      TextView qtyTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (qtyTxtTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // All twelve found; the root cast needs a RelativeLayout.
      return new ItemSelectedIngredientMixerGarnishBinding((RelativeLayout) rootView, cancelImg,
          dropDownIcon, dropDownLayout, dropDownTitleTv, minusSignTv, optionLayout, plusSignLayout,
          qtyTextTv, qtyTv, qtyTxtTv, titleTv, topLayout);
    }
    // Resolves the numeric ID to its package:type/entry name for the message, e.g. a missing
    // dropDownLayout gives text ending in id/dropDownLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
