/*
 * Binds the bt_item layout, a LinearLayout containing two TextViews and an ImageView, to final
 * public fields. The inflate overloads build the tree and hand the root to bind. bind resolves
 * btAddress, btIcon and btName in that order and throws at the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class BtItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAddress;

  @NonNull
  public final ImageView btIcon;

  @NonNull
  public final TextView btName;

  private BtItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btAddress,
      @NonNull ImageView btIcon, @NonNull TextView btName) {
    this.rootView = rootView;
    this.btAddress = btAddress;
    this.btIcon = btIcon;
    this.btName = btName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false; the root stays detached
    // and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; if attachToParent is true, the root is added below, and a
    // null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.bt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // If btAddress is present but btIcon is absent, id becomes R.id.btIcon before the break, so
      // the message names btIcon and btName is never checked.
      id = R.id.btAddress;
      TextView btAddress = ViewBindings.findChildViewById(rootView, id);
      if (btAddress == null) {
        break missingId;
      }

      id = R.id.btIcon;
      ImageView btIcon = ViewBindings.findChildViewById(rootView, id);
      if (btIcon == null) {
        break missingId;
      }

      id = R.id.btName;
      TextView btName = ViewBindings.findChildViewById(rootView, id);
      if (btName == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the cast needs the root to be a
      // LinearLayout.
      return new BtItemBinding((LinearLayout) rootView, btAddress, btIcon, btName);
    }
    // getResourceName yields the qualified name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
