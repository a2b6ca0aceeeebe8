/*
 * Binds the ready-to-pour screen layout, rooted at a ConstraintLayout, and exposes an included
 * header as its own LayoutHeaderBinding plus a RecyclerView. Both inflate overloads end in bind,
 * which resolves the header before the list and throws a NullPointerException naming the first
 * missing id, so a built instance has both fields set.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ActivityPartyModeReadyToPourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a nested binding rather than a raw View, so the header's children are reached through
   * this object.
   */
  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView rvPartyModeReadyToPour;

  private ActivityPartyModeReadyToPourBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderBinding layoutHeader,
      @NonNull RecyclerView rvPartyModeReadyToPour) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.rvPartyModeReadyToPour = rvPartyModeReadyToPour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyModeReadyToPourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyModeReadyToPourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the view is added by hand only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_party_mode_ready_to_pour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyModeReadyToPourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The include is found by its own id, and its view goes to LayoutHeaderBinding.bind before
      // the recycler is checked, so the header is bound first.
      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_layoutHeader = LayoutHeaderBinding.bind(layoutHeader);

      id = R.id.rvPartyModeReadyToPour;
      RecyclerView rvPartyModeReadyToPour = ViewBindings.findChildViewById(rootView, id);
      if (rvPartyModeReadyToPour == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityPartyModeReadyToPourBinding((ConstraintLayout) rootView,
          binding_layoutHeader, rvPartyModeReadyToPour);
    }
    // Converts the failing id to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
