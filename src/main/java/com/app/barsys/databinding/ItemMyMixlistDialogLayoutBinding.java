/*
 * Binds the four views of the item_my_mixlist_dialog_layout layout to typed fields: a rounded
 * image, a RelativeLayout container, a title and an arrow icon. Callers inflate the layout through
 * either inflate overload or call bind on an existing root. bind looks the views up in a fixed
 * order and throws a NullPointerException naming the first ID that is absent, so a returned
 * binding holds all four views.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMyMixlistDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayout in bind. A root of any other class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView mixListIV;

  @NonNull
  public final RelativeLayout mixListMainLayout;

  @NonNull
  public final TextView mixListTitleTv;

  @NonNull
  public final ImageView rightArrowIv;

  private ItemMyMixlistDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView mixListIV, @NonNull RelativeLayout mixListMainLayout,
      @NonNull TextView mixListTitleTv, @NonNull ImageView rightArrowIv) {
    this.rootView = rootView;
    this.mixListIV = mixListIV;
    this.mixListMainLayout = mixListMainLayout;
    this.mixListTitleTv = mixListTitleTv;
    this.rightArrowIv = rightArrowIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMixlistDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMixlistDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root, and addView does that afterwards when asked. A true
    // attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_my_mixlist_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMixlistDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.mixListIV;
      // The ID is recorded before the lookup, so that a failure leaves id pointing at this view.
      RoundedImageView mixListIV = ViewBindings.findChildViewById(rootView, id);
      if (mixListIV == null) {
        break missingId;
      }

      id = R.id.mixListMainLayout;
      RelativeLayout mixListMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mixListMainLayout == null) {
        break missingId;
      }

      id = R.id.mixListTitleTv;
      // This layout binds only one text view, so a layout that lacks mixListTitleTv fails here.
      TextView mixListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mixListTitleTv == null) {
        break missingId;
      }

      id = R.id.rightArrowIv;
      ImageView rightArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIv == null) {
        break missingId;
      }

      // The constructor receives exactly the four located views plus the root. Any view the caller
      // needs beyond these is not reachable through this binding.
      return new ItemMyMixlistDialogLayoutBinding((LinearLayout) rootView, mixListIV,
          mixListMainLayout, mixListTitleTv, rightArrowIv);
    }
    // For example, if mixListMainLayout is absent, the message names mixListMainLayout and neither
    // text nor arrow lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
