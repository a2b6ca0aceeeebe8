/*
 * Binds the views of the fragment_craft_parent layout to typed final fields, so callers read views
 * directly instead of looking them up by id. Both inflate overloads inflate the layout, optionally
 * add it to a parent, and pass the result to bind. bind looks up each of eleven child views by id
 * and builds the instance through the private constructor. A missing view ends bind with a
 * NullPointerException naming that view's resource, so any returned binding has every field
 * non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.app.barsys.R;

/**
 * The constructor is private, so instances come only from bind, and every field is final for the
 * instance's life.
 */
public final class FragmentCraftParentBinding implements ViewBinding {
  /**
   * The layout's own root, cast to RelativeLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barsysImg;

  @NonNull
  public final ImageView bluetoothImg;

  @NonNull
  public final ViewPager craftViewPager;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView myBarOrStationTv;

  @NonNull
  public final TextView readyToPourTv;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final LinearLayout swipeLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView userImg;

  /**
   * Parameters are positional and several share a type, so bind must pass them in exactly this
   * order; swapping two ImageView arguments would still compile but bind the wrong views.
   */
  private FragmentCraftParentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barsysImg,
      @NonNull ImageView bluetoothImg, @NonNull ViewPager craftViewPager,
      @NonNull ImageView likeImg, @NonNull ImageView moreIv, @NonNull TextView myBarOrStationTv,
      @NonNull TextView readyToPourTv, @NonNull RelativeLayout rlBottomLayout,
      @NonNull LinearLayout swipeLayout, @NonNull RelativeLayout topLayout,
      @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.barsysImg = barsysImg;
    this.bluetoothImg = bluetoothImg;
    this.craftViewPager = craftViewPager;
    this.likeImg = likeImg;
    this.moreIv = moreIv;
    this.myBarOrStationTv = myBarOrStationTv;
    this.readyToPourTv = readyToPourTv;
    this.rlBottomLayout = rlBottomLayout;
    this.swipeLayout = swipeLayout;
    this.topLayout = topLayout;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCraftParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCraftParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root instead of parent,
    // and attaching is then done by hand. Passing attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_craft_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCraftParentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // id is declared outside the labeled block so the code after it can read the id that failed;
    // each break skips the return and falls through to building the error.
    missingId: {
      id = R.id.barsys_img;
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest one; with both likeImg and userImg missing, it reports likeImg.
      ImageView barsysImg = ViewBindings.findChildViewById(rootView, id);
      if (barsysImg == null) {
        break missingId;
      }

      id = R.id.bluetoothImg;
      ImageView bluetoothImg = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothImg == null) {
        break missingId;
      }

      id = R.id.craftViewPager;
      ViewPager craftViewPager = ViewBindings.findChildViewById(rootView, id);
      if (craftViewPager == null) {
        break missingId;
      }

      id = R.id.likeImg;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.myBarOrStationTv;
      TextView myBarOrStationTv = ViewBindings.findChildViewById(rootView, id);
      if (myBarOrStationTv == null) {
        break missingId;
      }

      id = R.id.readyToPourTv;
      TextView readyToPourTv = ViewBindings.findChildViewById(rootView, id);
      if (readyToPourTv == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      LinearLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.userImg;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentCraftParentBinding((RelativeLayout) rootView, barsysImg, bluetoothImg,
          craftViewPager, likeImg, moreIv, myBarOrStationTv, readyToPourTv, rlBottomLayout,
          swipeLayout, topLayout, userImg);
    }
    // getResourceName gives the package:type/entry form, so the message shows the id's name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
