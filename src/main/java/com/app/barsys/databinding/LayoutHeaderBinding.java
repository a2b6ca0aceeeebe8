/*
 * Wraps the layout_header layout and exposes its four header icons, two linear sections and title
 * as typed fields. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * all seven children in a fixed order, stopping at the first one missing. The result is one
 * immutable holder whose fields are all non-null, so callers can set icon visibility, click
 * handlers or the title text without further lookups.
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

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPartyModeLock;

  @NonNull
  public final LinearLayout llHeader1;

  @NonNull
  public final LinearLayout llHeader2;

  @NonNull
  public final TextView tvAFTitle;

  /**
   * Private, so every instance comes from bind, with all seven views already confirmed present.
   */
  private LayoutHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBluetooth, @NonNull ImageView ivInfo,
      @NonNull ImageView ivPartyModeLock, @NonNull LinearLayout llHeader1,
      @NonNull LinearLayout llHeader2, @NonNull TextView tvAFTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBluetooth = ivBluetooth;
    this.ivInfo = ivInfo;
    this.ivPartyModeLock = ivPartyModeLock;
    this.llHeader1 = llHeader1;
    this.llHeader2 = llHeader2;
    this.tvAFTitle = tvAFTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. Attaching is
    // done only by the addView below, and only when asked.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own resource name.
    int id;
    // Each failed lookup breaks to the error path below, so lookups after the failing one never
    // run.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBluetooth;
      ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivPartyModeLock;
      ImageView ivPartyModeLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyModeLock == null) {
        break missingId;
      }

      // The resource id uses the name ll_header_1 while the field is llHeader1. An error message
      // shows the resource name, not the field name.
      id = R.id.ll_header_1;
      LinearLayout llHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (llHeader1 == null) {
        break missingId;
      }

      id = R.id.ll_header_2;
      LinearLayout llHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (llHeader2 == null) {
        break missingId;
      }

      id = R.id.tvAFTitle;
      TextView tvAFTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAFTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutHeaderBinding((RelativeLayout) rootView, ivBack, ivBluetooth, ivInfo,
          ivPartyModeLock, llHeader1, llHeader2, tvAFTitle);
    }
    // Example: if ivBack is found but ivBluetooth is not, id holds R.id.ivBluetooth. The message
    // names that view, and the remaining five lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
