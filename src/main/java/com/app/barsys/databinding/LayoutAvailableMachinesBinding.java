/*
 * Wraps the layout_available_machines layout and exposes its cancel button, cross image and list
 * as typed fields. Both inflate overloads build the view tree and send it to bind. bind requires
 * all three children, checks them in a fixed order and stops at the first one missing. Callers
 * attach adapters or click listeners to these fields after inflating.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class LayoutAvailableMachinesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView crossImageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so every instance comes from bind, with all three views already found.
   */
  private LayoutAvailableMachinesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull ImageView crossImageView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.crossImageView = crossImageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvailableMachinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvailableMachinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting parent supply
    // layout parameters. Attaching happens only through addView below.
    View root = inflater.inflate(R.layout.layout_available_machines, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvailableMachinesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own resource name.
    int id;
    // Any null lookup breaks out of this block and skips the return, so reaching the code after
    // the block always means some view was not found.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.crossImageView;
      ImageView crossImageView = ViewBindings.findChildViewById(rootView, id);
      if (crossImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutAvailableMachinesBinding((RelativeLayout) rootView, cancelButton,
          crossImageView, recyclerView);
    }
    // Example: if cancelButton is found but crossImageView is not, id holds R.id.crossImageView,
    // so that name is reported and recyclerView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
