/*
 * Binds the activity_medyo_option_list layout, a header row with back and more images, a title and
 * a RecyclerView, to typed fields. inflate builds the tree and passes it to bind, which looks up
 * the five child views in order. It returns a binding only when all five are present and otherwise
 * throws with the first missing id's resource name.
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

public final class ActivityMedyoOptionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Only the RecyclerView reference is held here; its adapter and layout manager must be set by
   * the caller.
   */
  @NonNull
  public final RecyclerView exploreCocktailsListRv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  private ActivityMedyoOptionListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull RecyclerView exploreCocktailsListRv,
      @NonNull ImageView moreIv, @NonNull TextView titleTv, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.exploreCocktailsListRv = exploreCocktailsListRv;
    this.moreIv = moreIv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedyoOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedyoOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build LayoutParams, but attachment is always false there
    // and is done by addView when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_medyo_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedyoOptionListBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that was not found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if backImg and titleTv are both
      // absent, the message names backImg.
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.exploreCocktailsListRv;
      RecyclerView exploreCocktailsListRv = ViewBindings.findChildViewById(rootView, id);
      if (exploreCocktailsListRv == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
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

      // Reached only when all five lookups succeeded; the cast throws a ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityMedyoOptionListBinding((RelativeLayout) rootView, backImg,
          exploreCocktailsListRv, moreIv, titleTv, topLayout);
    }
    // getResourceName maps the id to its package:type/entry name for the message and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
