/*
 * Gives typed access to the views of the mixologist layout, all thirteen of them required. The
 * inflate overloads create the tree and delegate to bind. bind walks the ids in declaration order
 * and constructs the holder only when every lookup returns a view. A single missing view aborts
 * binding with a NullPointerException that names it, so no partly filled binding is ever returned.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMixologistBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to RelativeLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView cocktailsTv;

  /**
   * Typed as RoundedImageView, while mixologistViewPager is the ViewPager. The view inflated under
   * this id must be a RoundedImageView, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView imageViewPager;

  @NonNull
  public final ViewPager mixologistViewPager;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final RelativeLayout navigationLayout;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final LinearLayout socialMediaLayout;

  @NonNull
  public final LinearLayout swipeLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Called only from bind, once all thirteen children have been found.
   */
  private ActivityMixologistBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutTv,
      @NonNull ImageView backImg, @NonNull TextView cocktailsTv,
      @NonNull RoundedImageView imageViewPager, @NonNull ViewPager mixologistViewPager,
      @NonNull ImageView moreIv, @NonNull RelativeLayout navigationLayout,
      @NonNull RelativeLayout optionLayout, @NonNull ImageView shareImg,
      @NonNull LinearLayout socialMediaLayout, @NonNull LinearLayout swipeLayout,
      @NonNull TextView titleTv, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.backImg = backImg;
    this.cocktailsTv = cocktailsTv;
    this.imageViewPager = imageViewPager;
    this.mixologistViewPager = mixologistViewPager;
    this.moreIv = moreIv;
    this.navigationLayout = navigationLayout;
    this.optionLayout = optionLayout;
    this.shareImg = shareImg;
    this.socialMediaLayout = socialMediaLayout;
    this.swipeLayout = swipeLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMixologistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMixologistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root, never the parent. Manual
    // attachment requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mixologist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order fixes which id is reported when several are missing. With both shareImg and
   * topLayout absent, the message names shareImg, which is checked first.
   */
  @NonNull
  public static ActivityMixologistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aboutTv;
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cocktailsTv;
      TextView cocktailsTv = ViewBindings.findChildViewById(rootView, id);
      if (cocktailsTv == null) {
        break missingId;
      }

      id = R.id.imageViewPager;
      // findChildViewById is generic, so the cast to RoundedImageView happens on assignment rather
      // than inside the lookup.
      RoundedImageView imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.mixologistViewPager;
      ViewPager mixologistViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mixologistViewPager == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.navigationLayout;
      RelativeLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      RelativeLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.socialMediaLayout;
      LinearLayout socialMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaLayout == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      LinearLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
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

      // All thirteen locals are non-null here. The root cast requires a RelativeLayout top-level
      // view.
      return new ActivityMixologistBinding((RelativeLayout) rootView, aboutTv, backImg,
          cocktailsTv, imageViewPager, mixologistViewPager, moreIv, navigationLayout, optionLayout,
          shareImg, socialMediaLayout, swipeLayout, titleTv, topLayout);
    }
    // Reports the resource name of the last id assigned, which is the first required view found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
