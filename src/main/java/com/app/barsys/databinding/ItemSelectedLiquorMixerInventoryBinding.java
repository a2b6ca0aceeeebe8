/*
 * Binds the item_selected_liquor_mixer_inventory layout, whose root RelativeLayout has just two
 * required children, deleteIv and titleTv. Inflation and binding follow the same path as the other
 * bindings here: inflate hands the root to bind, which checks both children before building the
 * object.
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

public final class ItemSelectedLiquorMixerInventoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView titleTv;

  private ItemSelectedLiquorMixerInventoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedLiquorMixerInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedLiquorMixerInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root rather than the parent, so bind searches the right view; attaching, if
    // asked, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selected_liquor_mixer_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedLiquorMixerInventoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    // deleteIv is checked first, so if both are missing only deleteIv appears in the message.
    missingId: {
      id = R.id.deleteIv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Both found; the root must be a RelativeLayout for the cast.
      return new ItemSelectedLiquorMixerInventoryBinding((RelativeLayout) rootView, deleteIv,
          titleTv);
    }
    // The message carries the ID's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
