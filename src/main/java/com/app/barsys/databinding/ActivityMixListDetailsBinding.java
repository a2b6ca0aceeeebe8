/*
 * Gives typed access to five required child views of the mix list details layout, none of them
 * optional. inflate builds the tree and hands its root to bind. bind resolves every child by id
 * and either returns the holder or throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ActivityMixListDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final RecyclerView mixListDetailsRv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Reached only from bind after all five lookups returned non-null views.
   */
  private ActivityMixListDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView editIv,
      @NonNull RecyclerView mixListDetailsRv, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.editIv = editIv;
    this.mixListDetailsRv = mixListDetailsRv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMixListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMixListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value returned is the layout root. Attaching happens by
    // hand and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mix_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored just before its lookup, so leaving the labeled block leaves id pointing at
   * the view that was not found.
   */
  @NonNull
  public static ActivityMixListDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The resource id is back_img while the field is backImg, so a failure here names back_img
      // in the message.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.editIv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.mixListDetailsRv;
      RecyclerView mixListDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (mixListDetailsRv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top-level view is a RelativeLayout.
      return new ActivityMixListDetailsBinding((RelativeLayout) rootView, backImg, editIv,
          mixListDetailsRv, titleTv, topLayout);
    }
    // Builds the error text from the resource name of the failed id, so a missing editIv is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
