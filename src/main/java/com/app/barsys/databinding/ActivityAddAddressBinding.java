/*
 * Holds typed references to the views of the add-address screen, so callers reach each widget
 * through a field instead of looking it up by id. Callers get an instance through one of the
 * inflate methods, which build the tree from R.layout.activity_add_address and pass its root to
 * bind, or they call bind on a tree they already have. bind resolves all 22 required child views
 * in a fixed order and constructs the object only when every one is present; otherwise it throws,
 * naming the first absent id. All fields are final and set once, so the references never change
 * for the life of the object.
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
import com.app.barsys.utils.EditTextBackEvent;

public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts the
   * supplied root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six entry fields use the custom EditTextBackEvent type, and the layout must declare them
   * with a compatible class. If it does not, the assignment in bind fails with a
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final EditTextBackEvent address1ET;

  @NonNull
  public final EditTextBackEvent address2ET;

  @NonNull
  public final RelativeLayout addressOneLayout;

  @NonNull
  public final TextView addressOneTv;

  @NonNull
  public final RelativeLayout addressTwoLayout;

  @NonNull
  public final TextView addressTwoTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditTextBackEvent cityET;

  @NonNull
  public final RelativeLayout cityLayout;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final EditTextBackEvent countryET;

  @NonNull
  public final RelativeLayout countryLayout;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final EditTextBackEvent stateET;

  @NonNull
  public final RelativeLayout stateLayout;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final EditTextBackEvent zipCodeET;

  @NonNull
  public final RelativeLayout zipCodeLayout;

  @NonNull
  public final TextView zipCodeTv;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * argument has passed its null check.
   */
  private ActivityAddAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextBackEvent address1ET, @NonNull EditTextBackEvent address2ET,
      @NonNull RelativeLayout addressOneLayout, @NonNull TextView addressOneTv,
      @NonNull RelativeLayout addressTwoLayout, @NonNull TextView addressTwoTv,
      @NonNull ImageView backImg, @NonNull EditTextBackEvent cityET,
      @NonNull RelativeLayout cityLayout, @NonNull TextView cityTv,
      @NonNull EditTextBackEvent countryET, @NonNull RelativeLayout countryLayout,
      @NonNull TextView countryTv, @NonNull TextView saveTv, @NonNull EditTextBackEvent stateET,
      @NonNull RelativeLayout stateLayout, @NonNull TextView stateTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLayout, @NonNull EditTextBackEvent zipCodeET,
      @NonNull RelativeLayout zipCodeLayout, @NonNull TextView zipCodeTv) {
    this.rootView = rootView;
    this.address1ET = address1ET;
    this.address2ET = address2ET;
    this.addressOneLayout = addressOneLayout;
    this.addressOneTv = addressOneTv;
    this.addressTwoLayout = addressTwoLayout;
    this.addressTwoTv = addressTwoTv;
    this.backImg = backImg;
    this.cityET = cityET;
    this.cityLayout = cityLayout;
    this.cityTv = cityTv;
    this.countryET = countryET;
    this.countryLayout = countryLayout;
    this.countryTv = countryTv;
    this.saveTv = saveTv;
    this.stateET = stateET;
    this.stateLayout = stateLayout;
    this.stateTv = stateTv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.zipCodeET = zipCodeET;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeTv = zipCodeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached, so the caller
    // must place getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, and the parent here only
    // supplies layout params for the root. LayoutInflater returns the parent when it attaches, so
    // attaching there would hand bind the wrong view to search and cast.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the return and lands on the throw,
    // with id still holding the id that failed.
    missingId: {
      // The order of the lookups decides which id is reported when several are absent. For
      // example, if both cityET and zipCodeET are missing, the break happens while id is
      // R.id.cityET, and zipCodeET is never searched.
      id = R.id.address1ET;
      EditTextBackEvent address1ET = ViewBindings.findChildViewById(rootView, id);
      if (address1ET == null) {
        break missingId;
      }

      id = R.id.address2ET;
      EditTextBackEvent address2ET = ViewBindings.findChildViewById(rootView, id);
      if (address2ET == null) {
        break missingId;
      }

      id = R.id.addressOneLayout;
      RelativeLayout addressOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressOneLayout == null) {
        break missingId;
      }

      id = R.id.addressOneTv;
      TextView addressOneTv = ViewBindings.findChildViewById(rootView, id);
      if (addressOneTv == null) {
        break missingId;
      }

      id = R.id.addressTwoLayout;
      RelativeLayout addressTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressTwoLayout == null) {
        break missingId;
      }

      id = R.id.addressTwoTv;
      TextView addressTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTwoTv == null) {
        break missingId;
      }

      // The field name backImg maps to the resource id back_img. Only the id has to match the
      // layout, so renaming the id means changing this line as well.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cityET;
      EditTextBackEvent cityET = ViewBindings.findChildViewById(rootView, id);
      if (cityET == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      RelativeLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.cityTv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.countryET;
      EditTextBackEvent countryET = ViewBindings.findChildViewById(rootView, id);
      if (countryET == null) {
        break missingId;
      }

      id = R.id.countryLayout;
      RelativeLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.countryTv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.stateET;
      EditTextBackEvent stateET = ViewBindings.findChildViewById(rootView, id);
      if (stateET == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      RelativeLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateTv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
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

      id = R.id.zipCodeET;
      EditTextBackEvent zipCodeET = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeET == null) {
        break missingId;
      }

      id = R.id.zipCodeLayout;
      RelativeLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      id = R.id.zipCodeTv;
      TextView zipCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeTv == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast requires the bound root itself to be
      // a RelativeLayout; otherwise it throws a ClassCastException here, after every child check
      // has already passed.
      return new ActivityAddAddressBinding((RelativeLayout) rootView, address1ET, address2ET,
          addressOneLayout, addressOneTv, addressTwoLayout, addressTwoTv, backImg, cityET,
          cityLayout, cityTv, countryET, countryLayout, countryTv, saveTv, stateET, stateLayout,
          stateTv, titleTv, topLayout, zipCodeET, zipCodeLayout, zipCodeTv);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so the
    // message names the view's id instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
