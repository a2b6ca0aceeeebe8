/*
 * Inflates the R.layout.dialog_device_connected layout and keeps its RelativeLayout root and eight
 * child views as public final fields, among them a BlurView from the eightbitlab blurview library.
 * Callers go through inflate, which hands the new tree to bind; bind confirms every required ID
 * before the private constructor runs, so each field is non-null once an instance exists. The IDs
 * are checked in alphabetical order of their names, and the first absent one ends the search.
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

import eightbitlab.com.blurview.BlurView;

public final class DialogDeviceConnectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barsysCoasterLayout;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView deviceImg;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final TextView disconnectTv;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Only bind calls this, and only after each of the eight lookups has returned a view, which is
   * what backs the NonNull annotations on the fields.
   */
  private DialogDeviceConnectedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barsysCoasterLayout, @NonNull BlurView blurView,
      @NonNull ImageView closeImageView, @NonNull ImageView deviceImg,
      @NonNull TextView deviceName, @NonNull TextView deviceTitle, @NonNull TextView disconnectTv,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.barsysCoasterLayout = barsysCoasterLayout;
    this.blurView = blurView;
    this.closeImageView = closeImageView;
    this.deviceImg = deviceImg;
    this.deviceName = deviceName;
    this.deviceTitle = deviceTitle;
    this.disconnectTv = disconnectTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no container-derived layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so parent can still size the root; when attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_device_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceConnectedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Worked case: if barsysCoasterLayout exists but blurView does not, id already equals
      // R.id.blurView when the break runs, so the message names blurView and the six later IDs are
      // never looked up.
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

      id = R.id.deviceImg;
      ImageView deviceImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceImg == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.deviceTitle;
      TextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = R.id.disconnectTv;
      TextView disconnectTv = ViewBindings.findChildViewById(rootView, id);
      if (disconnectTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new DialogDeviceConnectedBinding((RelativeLayout) rootView, barsysCoasterLayout,
          blurView, closeImageView, deviceImg, deviceName, deviceTitle, disconnectTv, titleLayout);
    }
    // getResourceName turns the int ID into its full package:type/entry name so the exception
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
