/*
 * Holds typed references to six child views of the item_add_liquor_mixer layout, whose root must
 * be a RelativeLayout. Both inflate methods build the layout and hand its root to bind, and bind
 * can also wrap a root inflated elsewhere. bind looks up each child by ID in a fixed order and
 * either returns a complete binding or throws naming the first missing ID.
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

public final class ItemAddLiquorMixerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstCharTv;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this. firstCharTv, subTitle and title are all TextViews, and headerLayout and
   * itemLayout are both RelativeLayouts, so a swapped argument would compile but bind a field to
   * the wrong view.
   */
  private ItemAddLiquorMixerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstCharTv, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView iconIV, @NonNull RelativeLayout itemLayout, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.firstCharTv = firstCharTv;
    this.headerLayout = headerLayout;
    this.iconIV = iconIV;
    this.itemLayout = itemLayout;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddLiquorMixerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddLiquorMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the new root rather than the parent;
    // attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_add_liquor_mixer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddLiquorMixerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.firstCharTv;
      TextView firstCharTv = ViewBindings.findChildViewById(rootView, id);
      if (firstCharTv == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      // itemLayout is a descendant found by ID; no field here holds the root itself, which is
      // reached only through getRoot.
      id = R.id.itemLayout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemAddLiquorMixerBinding((RelativeLayout) rootView, firstCharTv, headerLayout,
          iconIV, itemLayout, subTitle, title);
    }
    // Reached only by break, with id still holding the last ID tried: if headerLayout is absent,
    // the message names its ID, and iconIV, itemLayout, subTitle and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
