/*
 * Exposes the views of a list row layout rooted in a RelativeLayout: an ImageView, a
 * RoundedImageView, and a title and a subtitle TextView. The inflate overloads inflate the row,
 * optionally add it to the parent, then call bind. bind resolves each child by id under the root
 * and returns a new binding holding all four, or throws naming the first id it could not find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class RvItemPartyModeReadyToPourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RoundedImageView ivRecipeImage;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private RvItemPartyModeReadyToPourBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInfo, @NonNull RoundedImageView ivRecipeImage,
      @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.ivRecipeImage = ivRecipeImage;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPartyModeReadyToPourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPartyModeReadyToPourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root for that parent without adding
    // it, so addView below is the single attachment point.
    View root = inflater.inflate(R.layout.rv_item_party_mode_ready_to_pour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPartyModeReadyToPourBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of the labeled block to the error path.
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivRecipeImage;
      RoundedImageView ivRecipeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeImage == null) {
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new RvItemPartyModeReadyToPourBinding((RelativeLayout) rootView, ivInfo,
          ivRecipeImage, subTitleTv, titleTv);
    }
    // getResourceName turns the failed id into its full name, for instance one ending in
    // id/ivRecipeImage when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
