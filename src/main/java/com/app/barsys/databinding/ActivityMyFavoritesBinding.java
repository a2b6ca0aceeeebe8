/*
 * Holds typed references to the views of the activity_my_favorites layout, so callers reach them
 * as fields instead of repeated id lookups. Both inflate overloads lead into bind. bind resolves
 * all six child views by id and builds the instance only when every one is found; otherwise it
 * throws a NullPointerException naming the first absent id. The fields are final, so a binding
 * stays tied to the one view tree it was built from, and getRoot returns that tree's root.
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

public final class ActivityMyFavoritesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final View mainBGLayout;

  @NonNull
  public final RecyclerView myFavoritesRv;

  @NonNull
  public final TextView noDataFoundTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  private ActivityMyFavoritesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull View mainBGLayout, @NonNull RecyclerView myFavoritesRv,
      @NonNull TextView noDataFoundTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.mainBGLayout = mainBGLayout;
    this.myFavoritesRv = myFavoritesRv;
    this.noDataFoundTv = noDataFoundTv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but told not to attach, so it can build the root's layout
    // params from parent; attaching is done by hand below, and both paths hand the same root to
    // bind.
    View root = inflater.inflate(R.layout.activity_my_favorites, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavoritesBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The layout id is spelled back_img while the field is backImg, so the layout must keep that
      // spelling for the lookup to succeed.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.mainBGLayout;
      View mainBGLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBGLayout == null) {
        break missingId;
      }

      id = R.id.myFavoritesRv;
      RecyclerView myFavoritesRv = ViewBindings.findChildViewById(rootView, id);
      if (myFavoritesRv == null) {
        break missingId;
      }

      id = R.id.noDataFoundTv;
      TextView noDataFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTv == null) {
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

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityMyFavoritesBinding((RelativeLayout) rootView, backImg, mainBGLayout,
          myFavoritesRv, noDataFoundTv, titleTv, topLayout);
    }
    // id still holds the id being looked up when the break happened, because each step assigns it
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
