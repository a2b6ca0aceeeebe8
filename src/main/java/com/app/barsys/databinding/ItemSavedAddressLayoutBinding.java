/*
 * Binds a row of the item_saved_address_layout layout: its root RelativeLayout and seven children,
 * including a nested RelativeLayout and one view typed only as View. Instances come solely from
 * bind, reached directly or through either inflate overload. They hold no state beyond these view
 * references.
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

public final class ItemSavedAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addNewAddressTv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final ImageView selectionIv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleAddressTv;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Typed as plain View, so whatever widget the layout uses for this ID is accepted.
   */
  @NonNull
  public final View view1;

  private ItemSavedAddressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addNewAddressTv, @NonNull ImageView editIv, @NonNull ImageView selectionIv,
      @NonNull TextView subTitleTv, @NonNull TextView titleAddressTv,
      @NonNull RelativeLayout topLayout, @NonNull View view1) {
    this.rootView = rootView;
    this.addNewAddressTv = addNewAddressTv;
    this.editIv = editIv;
    this.selectionIv = selectionIv;
    this.subTitleTv = subTitleTv;
    this.titleAddressTv = titleAddressTv;
    this.topLayout = topLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the row root even when a parent is given,
    // which bind depends on to find the children under it.
    View root = inflater.inflate(R.layout.item_saved_address_layout, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedAddressLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    // id is updated before each lookup so that, on a break, it still holds the ID that failed; the
    // throw after the block reads it.
    missingId: {
      id = R.id.addNewAddressTv;
      TextView addNewAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressTv == null) {
        break missingId;
      }

      id = R.id.editIv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.selectionIv;
      ImageView selectionIv = ViewBindings.findChildViewById(rootView, id);
      if (selectionIv == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleAddressTv;
      TextView titleAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (titleAddressTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the row root to be a RelativeLayout, otherwise a
      // ClassCastException replaces the usual message.
      return new ItemSavedAddressLayoutBinding((RelativeLayout) rootView, addNewAddressTv, editIv,
          selectionIv, subTitleTv, titleAddressTv, topLayout, view1);
    }
    // For example, a missing editIv ends the message with its full resource name, which ends in
    // id/editIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
