/*
 * Inflates the activity_crowd_favorites_list layout and binds five child views (two images, a
 * RecyclerView, a title text and the top container) to public final fields. Both inflate overloads
 * end in bind. bind checks each ID in a fixed order and builds the binding only when all five are
 * present; otherwise it throws, naming the first absent ID.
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

/**
 * A view binding class for the layout file R.layout.activity_crowd_favorites_list.
 */
public final class ActivityCrowdFavoritesListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView crowdFavoriteListRv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  private ActivityCrowdFavoritesListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull RecyclerView crowdFavoriteListRv,
      @NonNull ImageView moreIv, @NonNull TextView titleTv, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.crowdFavoriteListRv = crowdFavoriteListRv;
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
  public static ActivityCrowdFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrowdFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, because attaching through the inflater would
    // make it return the parent and bind would look under the wrong view; the manual addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_crowd_favorites_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrowdFavoritesListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups stop at the first failure. If crowdFavoriteListRv is absent, id stays at
    // R.id.crowdFavoriteListRv, moreIv, titleTv and topLayout are never searched, and the message
    // names only that ID.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.crowdFavoriteListRv;
      RecyclerView crowdFavoriteListRv = ViewBindings.findChildViewById(rootView, id);
      if (crowdFavoriteListRv == null) {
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

      // Reached only when all five views exist; the root itself must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ActivityCrowdFavoritesListBinding((RelativeLayout) rootView, backImg,
          crowdFavoriteListRv, moreIv, titleTv, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
