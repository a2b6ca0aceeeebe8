/*
 * Binds the dialog_bluetooth_permission layout: two TextViews and an ImageView under a
 * RelativeLayout root, exposed as final fields. inflate produces the tree and calls bind. bind
 * fetches enableTv, infoImg and titleTv in that order. The result is either a complete binding or
 * a NullPointerException that names the first id it could not find.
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

public final class DialogBluetoothPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView enableTv;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private; bind calls it only after every lookup has succeeded, so all three
   * view fields are non-null.
   */
  private DialogBluetoothPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView enableTv, @NonNull ImageView infoImg, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.enableTv = enableTv;
    this.infoImg = infoImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBluetoothPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached and without a parent, leaving the caller to decide where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBluetoothPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout attributes use parent's layout params type
    // while the view stays unattached until the check below.
    View root = inflater.inflate(R.layout.dialog_bluetooth_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBluetoothPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // If enableTv and infoImg are found but titleTv is not, id is R.id.titleTv at the break and
      // the message names it.
      id = R.id.enableTv;
      TextView enableTv = ViewBindings.findChildViewById(rootView, id);
      if (enableTv == null) {
        break missingId;
      }

      id = R.id.infoImg;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout, matching the rootView
      // field type.
      return new DialogBluetoothPermissionBinding((RelativeLayout) rootView, enableTv, infoImg,
          titleTv);
    }
    // The failed id's resource name replaces the bare integer in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
