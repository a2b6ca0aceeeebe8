/*
 * Binds the activity_select_quantity layout to typed fields so callers reach its views without
 * repeated lookups. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind looks up each required child by ID in a fixed order, then either builds one instance
 * holding them all or throws naming the first ID it could not find. After construction nothing
 * changes: callers use getRoot for the top view and the public final fields for its children.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class ActivitySelectQuantityBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the given root to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addQtyIv;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView barsys360Iv;

  @NonNull
  public final TextView changeItemTv;

  /**
   * NumberPicker here is the com.shawnlin.numberpicker widget, not android.widget.NumberPicker;
   * the layout must declare that class, or a subclass, under each picker ID or the cast during
   * lookup fails.
   */
  @NonNull
  public final NumberPicker dotPicker;

  @NonNull
  public final EditText enterQtyEdt;

  @NonNull
  public final TextView enterQtyTitle;

  @NonNull
  public final EditText etDottedSelector;

  @NonNull
  public final EditText etQuantitySelector;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final LinearLayout llFor360;

  @NonNull
  public final LinearLayout llPickers;

  /**
   * Typed as plain View, so any widget class under this ID satisfies the lookup, and callers get
   * only View methods on it.
   */
  @NonNull
  public final View mainFilterQtyBg;

  @NonNull
  public final View mainQtyBg;

  @NonNull
  public final TextView mlTv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final RelativeLayout optionLayout2;

  @NonNull
  public final TextView ozTv;

  @NonNull
  public final NumberPicker quantityPicker;

  @NonNull
  public final ImageView removeQtyIv;

  @NonNull
  public final TextView removeTv;

  @NonNull
  public final LinearLayout rlAddLayout;

  @NonNull
  public final RelativeLayout rlPickerLayout;

  @NonNull
  public final LinearLayout selectQtyLayout;

  @NonNull
  public final LinearLayout swipeLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvMaxVolume;

  /**
   * Takes the root plus 31 children in the same order as the fields. Several share a type, so
   * swapping two arguments in bind's final call would still compile but would bind the wrong
   * views.
   */
  private ActivitySelectQuantityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addQtyIv,
      @NonNull TextView addTv, @NonNull ImageView backImg, @NonNull ImageView barsys360Iv,
      @NonNull TextView changeItemTv, @NonNull NumberPicker dotPicker, @NonNull EditText enterQtyEdt,
      @NonNull TextView enterQtyTitle, @NonNull EditText etDottedSelector,
      @NonNull EditText etQuantitySelector, @NonNull TextView itemNameTv, @NonNull ImageView ivDot,
      @NonNull LinearLayout llFor360, @NonNull LinearLayout llPickers, @NonNull View mainFilterQtyBg,
      @NonNull View mainQtyBg, @NonNull TextView mlTv, @NonNull ImageView moreIv,
      @NonNull NumberPicker numberPicker, @NonNull RelativeLayout optionLayout2,
      @NonNull TextView ozTv, @NonNull NumberPicker quantityPicker, @NonNull ImageView removeQtyIv,
      @NonNull TextView removeTv, @NonNull LinearLayout rlAddLayout,
      @NonNull RelativeLayout rlPickerLayout, @NonNull LinearLayout selectQtyLayout,
      @NonNull LinearLayout swipeLayout, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvMaxVolume) {
    this.rootView = rootView;
    this.addQtyIv = addQtyIv;
    this.addTv = addTv;
    this.backImg = backImg;
    this.barsys360Iv = barsys360Iv;
    this.changeItemTv = changeItemTv;
    this.dotPicker = dotPicker;
    this.enterQtyEdt = enterQtyEdt;
    this.enterQtyTitle = enterQtyTitle;
    this.etDottedSelector = etDottedSelector;
    this.etQuantitySelector = etQuantitySelector;
    this.itemNameTv = itemNameTv;
    this.ivDot = ivDot;
    this.llFor360 = llFor360;
    this.llPickers = llPickers;
    this.mainFilterQtyBg = mainFilterQtyBg;
    this.mainQtyBg = mainQtyBg;
    this.mlTv = mlTv;
    this.moreIv = moreIv;
    this.numberPicker = numberPicker;
    this.optionLayout2 = optionLayout2;
    this.ozTv = ozTv;
    this.quantityPicker = quantityPicker;
    this.removeQtyIv = removeQtyIv;
    this.removeTv = removeTv;
    this.rlAddLayout = rlAddLayout;
    this.rlPickerLayout = rlPickerLayout;
    this.selectQtyLayout = selectQtyLayout;
    this.swipeLayout = swipeLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.tvMaxVolume = tvMaxVolume;
  }

  /**
   * Satisfies ViewBinding while returning the root typed as RelativeLayout rather than View; it is
   * the same object given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySelectQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false so the inflater returns the layout's own root rather
    // than parent; parent is still passed so the root gets layout params generated by it.
    View root = inflater.inflate(R.layout.activity_select_quantity, parent, false);
    // Attaching by hand keeps the returned value the layout's top view; parent must be non-null
    // whenever attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from inflate; it neither inflates nor
   * attaches anything.
   */
  @NonNull
  public static ActivitySelectQuantityBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the constructor; the return
    // inside runs only when all 31 lookups succeed. Lookups follow field order, so if several
    // views are missing only the first in that order is reported.
    missingId: {
      id = R.id.addQtyIv;
      // findChildViewById searches the views below rootView and returns null when none has this
      // ID. Its result is cast to the declared type, so a view of another class under the ID
      // throws ClassCastException here instead of breaking.
      ImageView addQtyIv = ViewBindings.findChildViewById(rootView, id);
      if (addQtyIv == null) {
        break missingId;
      }

      id = R.id.addTv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.barsys360Iv;
      ImageView barsys360Iv = ViewBindings.findChildViewById(rootView, id);
      if (barsys360Iv == null) {
        break missingId;
      }

      id = R.id.changeItemTv;
      TextView changeItemTv = ViewBindings.findChildViewById(rootView, id);
      if (changeItemTv == null) {
        break missingId;
      }

      id = R.id.dotPicker;
      NumberPicker dotPicker = ViewBindings.findChildViewById(rootView, id);
      if (dotPicker == null) {
        break missingId;
      }

      id = R.id.enterQtyEdt;
      EditText enterQtyEdt = ViewBindings.findChildViewById(rootView, id);
      if (enterQtyEdt == null) {
        break missingId;
      }

      id = R.id.enterQtyTitle;
      TextView enterQtyTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterQtyTitle == null) {
        break missingId;
      }

      id = R.id.etDottedSelector;
      EditText etDottedSelector = ViewBindings.findChildViewById(rootView, id);
      if (etDottedSelector == null) {
        break missingId;
      }

      id = R.id.etQuantitySelector;
      EditText etQuantitySelector = ViewBindings.findChildViewById(rootView, id);
      if (etQuantitySelector == null) {
        break missingId;
      }

      id = R.id.itemNameTv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.llFor360;
      LinearLayout llFor360 = ViewBindings.findChildViewById(rootView, id);
      if (llFor360 == null) {
        break missingId;
      }

      id = R.id.llPickers;
      LinearLayout llPickers = ViewBindings.findChildViewById(rootView, id);
      if (llPickers == null) {
        break missingId;
      }

      id = R.id.mainFilterQtyBg;
      View mainFilterQtyBg = ViewBindings.findChildViewById(rootView, id);
      if (mainFilterQtyBg == null) {
        break missingId;
      }

      id = R.id.mainQtyBg;
      View mainQtyBg = ViewBindings.findChildViewById(rootView, id);
      if (mainQtyBg == null) {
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

      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.optionLayout2;
      RelativeLayout optionLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout2 == null) {
        break missingId;
      }

      id = R.id.ozTv;
      TextView ozTv = ViewBindings.findChildViewById(rootView, id);
      if (ozTv == null) {
        break missingId;
      }

      id = R.id.quantityPicker;
      NumberPicker quantityPicker = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker == null) {
        break missingId;
      }

      id = R.id.removeQtyIv;
      ImageView removeQtyIv = ViewBindings.findChildViewById(rootView, id);
      if (removeQtyIv == null) {
        break missingId;
      }

      id = R.id.removeTv;
      TextView removeTv = ViewBindings.findChildViewById(rootView, id);
      if (removeTv == null) {
        break missingId;
      }

      id = R.id.rlAddLayout;
      LinearLayout rlAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAddLayout == null) {
        break missingId;
      }

      id = R.id.rlPickerLayout;
      RelativeLayout rlPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPickerLayout == null) {
        break missingId;
      }

      id = R.id.selectQtyLayout;
      LinearLayout selectQtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectQtyLayout == null) {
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

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvMaxVolume;
      TextView tvMaxVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxVolume == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // every child was found.
      return new ActivitySelectQuantityBinding((RelativeLayout) rootView, addQtyIv, addTv, backImg,
          barsys360Iv, changeItemTv, dotPicker, enterQtyEdt, enterQtyTitle, etDottedSelector,
          etQuantitySelector, itemNameTv, ivDot, llFor360, llPickers, mainFilterQtyBg, mainQtyBg,
          mlTv, moreIv, numberPicker, optionLayout2, ozTv, quantityPicker, removeQtyIv, removeTv,
          rlAddLayout, rlPickerLayout, selectQtyLayout, swipeLayout, titleTv, topLayout,
          tvMaxVolume);
    }
    // Reached only via a break. Example: if every view up to moreIv is found but numberPicker is
    // not, id equals R.id.numberPicker and getResourceName returns its full package:type/entry
    // name, ending in id/numberPicker.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate and bind get no
    // compile-time warning; the message appends the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
