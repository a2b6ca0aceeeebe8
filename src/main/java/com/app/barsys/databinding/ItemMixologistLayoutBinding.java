/*
 * Binds the five views of the item_mixologist_layout layout to typed fields, among them a BlurView
 * that is looked up like any other view. Both inflate overloads inflate the layout unattached and
 * pass the root to bind. bind resolves blurView, instaIcon, mixologistIV, subTitleTv and titleTv
 * in that order and throws a NullPointerException for the first one that is absent.
 * ItemMixologistListLayoutBinding binds the same IDs and types from a different layout resource.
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

public final class ItemMixologistLayoutBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout, so it must be a LinearLayout, or a
   * ClassCastException is thrown.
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

  private ItemMixologistLayoutBinding(@NonNull LinearLayout rootView, @NonNull BlurView blurView,
      @NonNull ImageView instaIcon, @NonNull RoundedImageView mixologistIV,
      @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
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
  public static ItemMixologistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMixologistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is only added to parent when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_mixologist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMixologistLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.blurView;
      // The BlurView gets no setup here, and this binding only locates it.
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
      RoundedImageView mixologistIV = ViewBindings.findChildViewById(rootView, id);
      if (mixologistIV == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      // IDs such as subTitleTv and titleTv also occur in other layouts. Because each lookup
      // searches under rootView, it only finds views of the layout being bound.
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The constructor stores the five located views and the cast root. Because the fields are
      // final, each binding stays tied to this one root for its lifetime.
      return new ItemMixologistLayoutBinding((LinearLayout) rootView, blurView, instaIcon,
          mixologistIV, subTitleTv, titleTv);
    }
    // id still holds the failed lookup. For example, if only mixologistIV is absent, the message
    // names mixologistIV after blurView and instaIcon were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
