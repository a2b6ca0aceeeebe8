/*
 * Binds the fragment_shipping_information layout, a LinearLayout root with twelve required
 * descendants, to public final fields. Nine of them are EditTextBackEvent inputs, alongside a
 * close image, a text view and a submit button. inflate produces the views and passes the root to
 * bind. bind fetches each id in order and constructs the binding only after all succeed; otherwise
 * it throws an exception with the first missing id's resource name. Callers read and write the
 * inputs through these fields and install getRoot as the fragment's view.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.app.barsys.utils.EditTextBackEvent;

public final class FragmentShippingInformationBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so the layout's root must be a LinearLayout, or
   * that cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each EditTextBackEvent field needs a view of that exact class, or a subclass, under its id. A
   * plain EditText there would make the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final EditTextBackEvent addressLine1ET;

  @NonNull
  public final EditTextBackEvent addressLine2ET;

  @NonNull
  public final EditTextBackEvent cityLineET;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final EditTextBackEvent contactPersonNameET;

  @NonNull
  public final EditTextBackEvent countryLineET;

  @NonNull
  public final EditTextBackEvent emailLineET;

  @NonNull
  public final TextView machineIdTv;

  @NonNull
  public final EditTextBackEvent phoneET;

  @NonNull
  public final EditTextBackEvent stateLineET;

  /**
   * Must be an AppCompatButton or a subclass in the layout, for the same cast reason as the input
   * fields.
   */
  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final EditTextBackEvent zipCodeLineET;

  /**
   * Private constructor fed only by bind, in declaration order, so every field is non-null once
   * the binding exists.
   */
  private FragmentShippingInformationBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextBackEvent addressLine1ET, @NonNull EditTextBackEvent addressLine2ET,
      @NonNull EditTextBackEvent cityLineET, @NonNull ImageView closeImg,
      @NonNull EditTextBackEvent contactPersonNameET, @NonNull EditTextBackEvent countryLineET,
      @NonNull EditTextBackEvent emailLineET, @NonNull TextView machineIdTv,
      @NonNull EditTextBackEvent phoneET, @NonNull EditTextBackEvent stateLineET,
      @NonNull AppCompatButton submitBtn, @NonNull EditTextBackEvent zipCodeLineET) {
    this.rootView = rootView;
    this.addressLine1ET = addressLine1ET;
    this.addressLine2ET = addressLine2ET;
    this.cityLineET = cityLineET;
    this.closeImg = closeImg;
    this.contactPersonNameET = contactPersonNameET;
    this.countryLineET = countryLineET;
    this.emailLineET = emailLineET;
    this.machineIdTv = machineIdTv;
    this.phoneET = phoneET;
    this.stateLineET = stateLineET;
    this.submitBtn = submitBtn;
    this.zipCodeLineET = zipCodeLineET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself rather than the parent.
    // When attachToParent is true, the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shipping_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each missing view breaks out of this block, with id left on the failing lookup, and control
    // falls to the exception below. Only the return at the end leaves the method normally.
    missingId: {
      id = R.id.addressLine1ET;
      EditTextBackEvent addressLine1ET = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1ET == null) {
        break missingId;
      }

      id = R.id.addressLine2ET;
      EditTextBackEvent addressLine2ET = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2ET == null) {
        break missingId;
      }

      id = R.id.cityLineET;
      EditTextBackEvent cityLineET = ViewBindings.findChildViewById(rootView, id);
      if (cityLineET == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.contactPersonNameET;
      EditTextBackEvent contactPersonNameET = ViewBindings.findChildViewById(rootView, id);
      if (contactPersonNameET == null) {
        break missingId;
      }

      id = R.id.countryLineET;
      EditTextBackEvent countryLineET = ViewBindings.findChildViewById(rootView, id);
      if (countryLineET == null) {
        break missingId;
      }

      id = R.id.emailLineET;
      EditTextBackEvent emailLineET = ViewBindings.findChildViewById(rootView, id);
      if (emailLineET == null) {
        break missingId;
      }

      id = R.id.machineIdTv;
      TextView machineIdTv = ViewBindings.findChildViewById(rootView, id);
      if (machineIdTv == null) {
        break missingId;
      }

      id = R.id.phoneET;
      EditTextBackEvent phoneET = ViewBindings.findChildViewById(rootView, id);
      if (phoneET == null) {
        break missingId;
      }

      id = R.id.stateLineET;
      EditTextBackEvent stateLineET = ViewBindings.findChildViewById(rootView, id);
      if (stateLineET == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The last lookup. After it succeeds, only the root cast in the constructor call below can
      // still fail.
      id = R.id.zipCodeLineET;
      EditTextBackEvent zipCodeLineET = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLineET == null) {
        break missingId;
      }

      return new FragmentShippingInformationBinding((LinearLayout) rootView, addressLine1ET,
          addressLine2ET, cityLineET, closeImg, contactPersonNameET, countryLineET, emailLineET,
          machineIdTv, phoneET, stateLineET, submitBtn, zipCodeLineET);
    }
    // getResourceName resolves the id to a name such as one ending in id/zipCodeLineET. An id
    // absent from the resources raises Resources.NotFoundException instead of this
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
