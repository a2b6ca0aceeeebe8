/*
 * Binds the list item R.layout.item_bars_adapter_layout, exposing a BlurView, an ImageView, a
 * RoundedImageView and two TextViews found under a LinearLayout root. inflate creates the tree and
 * hands it to bind; bind looks up all five views, then builds the instance through the private
 * constructor. Because any missing view ends in a NullPointerException before construction, every
 * public field of a returned instance is non-null. BlurView and RoundedImageView come from the
 * blurview and roundedimageview libraries, so the layout must use those classes for these IDs.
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

public final class ItemBarsAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a BlurView; if the view with this ID has another class, the assignment in bind throws
   * ClassCastException.
   */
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

  private ItemBarsAdapterLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemBarsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the new root as the return value so bind searches the item's own
    // tree; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_bars_adapter_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarsAdapterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order blurView, instaIcon, mixologistIV, subTitleTv, titleTv; the first
    // absent one breaks out with id still naming it. For example, with both instaIcon and titleTv
    // missing, only instaIcon is reported.
    missingId: {
      id = R.id.blurView;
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
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast demands a LinearLayout root.
      return new ItemBarsAdapterLayoutBinding((LinearLayout) rootView, blurView, instaIcon,
          mixologistIV, subTitleTv, titleTv);
    }
    // The resource name replaces the raw integer ID, giving a message that points at the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
