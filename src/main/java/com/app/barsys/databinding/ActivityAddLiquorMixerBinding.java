/*
 * Binds the views of the activity_add_liquor_mixer layout to typed final fields. The inflate
 * methods build the tree and pass its root to bind, which resolves nine required views and
 * constructs the object only when all of them are found. A missing view ends binding with a
 * NullPointerException naming its id, so a returned instance always has every field set.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ActivityAddLiquorMixerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView itemRecyclerview;

  /**
   * Typed as plain View, so any widget class declared under this id passes the lookup, but callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View mainBGLayout;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView noDataFoundTv;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private; bind is the only caller, and it passes arguments that have already been checked for
   * null.
   */
  private ActivityAddLiquorMixerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RecyclerView itemRecyclerview, @NonNull View mainBGLayout,
      @NonNull ImageView moreIv, @NonNull TextView noDataFoundTv,
      @NonNull EditText searchEditText, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchLayout, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.itemRecyclerview = itemRecyclerview;
    this.mainBGLayout = mainBGLayout;
    this.moreIv = moreIv;
    this.noDataFoundTv = noDataFoundTv;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLiquorMixerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and detached, so the
    // caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLiquorMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root. When attaching,
    // inflate would return the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_add_liquor_mixer, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLiquorMixerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only the earliest missing id is
      // reported.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // The field itemRecyclerview comes from the id item_recyclerview, just as backImg comes from
      // back_img. Only the id names have to match the layout.
      id = R.id.item_recyclerview;
      RecyclerView itemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerview == null) {
        break missingId;
      }

      id = R.id.mainBGLayout;
      View mainBGLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBGLayout == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.noDataFoundTv;
      TextView noDataFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTv == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws a ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityAddLiquorMixerBinding((RelativeLayout) rootView, backImg, itemRecyclerview,
          mainBGLayout, moreIv, noDataFoundTv, searchEditText, searchIcon, searchLayout, topLayout);
    }
    // The labeled break skips every later assignment, so id still holds the id of the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
