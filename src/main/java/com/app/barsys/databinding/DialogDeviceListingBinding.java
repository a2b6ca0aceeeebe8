/*
 * Inflates the R.layout.dialog_device_listing layout and exposes its RelativeLayout root and ten
 * child views as public final fields, including a RecyclerView and a BlurView. Both inflate
 * overloads pass the tree to bind, which looks up each ID in alphabetical order and calls the
 * private constructor only when all ten are found. A single missing ID aborts the whole binding
 * with an exception naming that ID, so code holding an instance can use every field without null
 * checks. The class sets no adapter, listener or text; it only hands out references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

import eightbitlab.com.blurview.BlurView;

public final class DialogDeviceListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView availableDevicesTextView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final LinearLayout barsysCoasterLayout;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView deviceDemoImg;

  @NonNull
  public final TextView deviceTypeName;

  @NonNull
  public final TextView lookingDeviceTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Only bind reaches this constructor, after all ten lookups returned views, so no argument is
   * null.
   */
  private DialogDeviceListingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView availableDevicesTextView, @NonNull ImageView backImageView,
      @NonNull LinearLayout barsysCoasterLayout, @NonNull BlurView blurView,
      @NonNull ImageView closeImageView, @NonNull ImageView deviceDemoImg,
      @NonNull TextView deviceTypeName, @NonNull TextView lookingDeviceTv,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.availableDevicesTextView = availableDevicesTextView;
    this.backImageView = backImageView;
    this.barsysCoasterLayout = barsysCoasterLayout;
    this.blurView = blurView;
    this.closeImageView = closeImageView;
    this.deviceDemoImg = deviceDemoImg;
    this.deviceTypeName = deviceTypeName;
    this.lookingDeviceTv = lookingDeviceTv;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root whose XML layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below, so parent only
    // influences layout params; with attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_device_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceListingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Worked case: with availableDevicesTextView present but backImageView absent, id is
      // R.id.backImageView at the break, the message names backImageView, and the eight remaining
      // IDs are skipped.
      id = R.id.availableDevicesTextView;
      TextView availableDevicesTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableDevicesTextView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.barsysCoasterLayout;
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

      id = R.id.deviceDemoImg;
      ImageView deviceDemoImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceDemoImg == null) {
        break missingId;
      }

      id = R.id.deviceTypeName;
      TextView deviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeName == null) {
        break missingId;
      }

      id = R.id.lookingDeviceTv;
      TextView lookingDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (lookingDeviceTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The RecyclerView type comes from the generic return of findChildViewById, so a view with
      // this ID of another class fails with ClassCastException on assignment rather than with the
      // missing-view message.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root cast follows all lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after every child is found.
      return new DialogDeviceListingBinding((RelativeLayout) rootView, availableDevicesTextView,
          backImageView, barsysCoasterLayout, blurView, closeImageView, deviceDemoImg,
          deviceTypeName, lookingDeviceTv, recyclerView, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
