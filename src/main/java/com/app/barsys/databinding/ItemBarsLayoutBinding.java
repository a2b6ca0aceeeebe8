/*
 * Binds the list item R.layout.item_bars_layout, holding a RelativeLayout root, an ImageView and a
 * TextView. inflate builds the tree and passes it to bind, which looks up the image and then the
 * title and throws a NullPointerException naming the first missing ID, so a returned instance has
 * all three references set.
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

public final class ItemBarsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barsIv;

  @NonNull
  public final TextView titleTv;

  private ItemBarsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barsIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.barsIv = barsIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root for bind; the parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_bars_layout, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The XML id is the underscored bars_iv while the field is barsIv, so renaming the id in the
      // layout changes this constant and must keep the field in step.
      id = R.id.bars_iv;
      ImageView barsIv = ViewBindings.findChildViewById(rootView, id);
      if (barsIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemBarsLayoutBinding((RelativeLayout) rootView, barsIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
