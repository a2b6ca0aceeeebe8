/*
 * Binds the five views of the item_mixologist_list_layout layout, a BlurView, an icon, a rounded
 * image and two text views, to typed fields. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and then call bind. bind resolves each ID in a fixed order and
 * throws a NullPointerException naming the first absent view, so a returned binding has every
 * field set. Field names and types are the same as in ItemMixologistLayoutBinding, but the layout
 * resource differs.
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
import com.makeramen.roundedimageview.RoundedImageView;

import eightbitlab.com.blurview.BlurView;

public final class ItemMixologistListLayoutBinding implements ViewBinding {
  /**
   * Root of the layout. It must be a LinearLayout, because bind casts it to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView instaIcon;

  @NonNull
  public final RoundedImageView mixologistIV;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private ItemMixologistListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BlurView blurView, @NonNull ImageView instaIcon,
      @NonNull RoundedImageView mixologistIV, @NonNull TextView subTitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.instaIcon = instaIcon;
    this.mixologistIV = mixologistIV;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMixologistListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMixologistListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives the root its layout params during inflation. attaching happens separately
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mixologist_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMixologistListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.blurView;
      // A null result means no view with this ID exists under the root, and that ends the lookups
      // at once.
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.instaIcon;
      ImageView instaIcon = ViewBindings.findChildViewById(rootView, id);
      if (instaIcon == null) {
        break missingId;
      }

      id = R.id.mixologistIV;
      // A view with this ID that is not a RoundedImageView fails with a ClassCastException on
      // assignment rather than with the missing-view message.
      RoundedImageView mixologistIV = ViewBindings.findChildViewById(rootView, id);
      if (mixologistIV == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new ItemMixologistListLayoutBinding((LinearLayout) rootView, blurView, instaIcon,
          mixologistIV, subTitleTv, titleTv);
    }
    // The message gives the full resource name of id. For example, if every view but titleTv is
    // present, it names titleTv, the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
