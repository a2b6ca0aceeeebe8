/*
 * Binds the ten views of the item_payment_method_layout layout to typed fields: two RelativeLayout
 * containers, five text views and three image views. Both inflate overloads inflate the layout
 * unattached, add it to parent only on request, and hand the root to bind. bind resolves the IDs
 * one at a time in a fixed order, and on the first absent view throws a NullPointerException whose
 * message holds that view's resource name. A returned binding therefore always has all ten fields
 * set. The fields are final and are assigned once by the private constructor, which only bind
 * calls.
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

public final class ItemPaymentMethodLayoutBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to RelativeLayout, so the root must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two containers, addPaymentMethodLayout and topLayout, are bound as plain RelativeLayout
   * fields. The views inside them are looked up through rootView, not through these fields.
   */
  @NonNull
  public final RelativeLayout addPaymentMethodLayout;

  @NonNull
  public final TextView addPaymentMethodTv;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final TextView cardNameTv;

  @NonNull
  public final TextView cardNumberTv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView selectionIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Parameters arrive in the same order as the lookups in bind, and each one is stored unchanged.
   */
  private ItemPaymentMethodLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addPaymentMethodLayout, @NonNull TextView addPaymentMethodTv,
      @NonNull ImageView cardIv, @NonNull TextView cardNameTv, @NonNull TextView cardNumberTv,
      @NonNull ImageView editIv, @NonNull TextView nameTv, @NonNull ImageView selectionIv,
      @NonNull TextView titleTv, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.addPaymentMethodLayout = addPaymentMethodLayout;
    this.addPaymentMethodTv = addPaymentMethodTv;
    this.cardIv = cardIv;
    this.cardNameTv = cardNameTv;
    this.cardNumberTv = cardNumberTv;
    this.editIv = editIv;
    this.nameTv = nameTv;
    this.selectionIv = selectionIv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent needs a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_payment_method_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.addPaymentMethodLayout;
      RelativeLayout addPaymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.addPaymentMethodTv;
      TextView addPaymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodTv == null) {
        break missingId;
      }

      // The layout ID is card_iv while the field is cardIv. A change to the ID in the layout must
      // be matched here, or every bind fails at this lookup.
      id = R.id.card_iv;
      // The result is cast to ImageView on assignment, so a view with this ID of another class
      // fails with a ClassCastException.
      ImageView cardIv = ViewBindings.findChildViewById(rootView, id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.cardNameTv;
      TextView cardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTv == null) {
        break missingId;
      }

      id = R.id.cardNumberTv;
      TextView cardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTv == null) {
        break missingId;
      }

      // With ten sequential checks, the reported view is the earliest absent one. If editIv and
      // topLayout are both missing, the message names editIv.
      id = R.id.editIv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.selectionIv;
      ImageView selectionIv = ViewBindings.findChildViewById(rootView, id);
      if (selectionIv == null) {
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

      // The only successful exit from bind, reached after all ten lookups returned non-null views.
      return new ItemPaymentMethodLayoutBinding((RelativeLayout) rootView, addPaymentMethodLayout,
          addPaymentMethodTv, cardIv, cardNameTv, cardNumberTv, editIv, nameTv, selectionIv,
          titleTv, topLayout);
    }
    // id holds the failed lookup's ID, and getResourceName turns it into the package:type/entry
    // form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
