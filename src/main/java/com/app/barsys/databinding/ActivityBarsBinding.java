/*
 * Inflates or wraps the activity_bars layout and keeps its RelativeLayout root and fourteen child
 * views in final fields. These include a ViewPager, a RoundedImageView and a CenterCropPlayerView.
 * Both inflate overloads end in bind, and only bind calls the private constructor, so every
 * returned binding holds all fourteen views. bind checks IDs in a fixed order and throws a
 * NullPointerException naming the first one absent. A view that exists under an ID but has a
 * different class than its field throws ClassCastException at that lookup instead.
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
import com.app.barsys.utils.CenterCropPlayerView;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("deprecation")
public final class ActivityBarsBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the incoming root to RelativeLayout, so the layout
   * root must keep that type.
   */
  private final @NonNull RelativeLayout rootView;

  public final @NonNull TextView aboutTv;

  public final @NonNull ImageView backImg;

  public final @NonNull ViewPager barsViewPager;

  public final @NonNull TextView cocktailsTv;

  public final @NonNull RoundedImageView imageViewPager;

  public final @NonNull ImageView moreIv;

  public final @NonNull RelativeLayout navigationLayout;

  public final @NonNull RelativeLayout optionLayout;

  public final @NonNull CenterCropPlayerView playerView;

  public final @NonNull ImageView shareImg;

  public final @NonNull LinearLayout socialMediaLayout;

  public final @NonNull LinearLayout swipeLayout;

  public final @NonNull TextView titleTv;

  public final @NonNull RelativeLayout topLayout;

  /**
   * Private so that instances exist only after bind has checked all fourteen lookups; fields are
   * final and set once.
   */
  private ActivityBarsBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutTv,
      @NonNull ImageView backImg, @NonNull ViewPager barsViewPager, @NonNull TextView cocktailsTv,
      @NonNull RoundedImageView imageViewPager, @NonNull ImageView moreIv,
      @NonNull RelativeLayout navigationLayout, @NonNull RelativeLayout optionLayout,
      @NonNull CenterCropPlayerView playerView, @NonNull ImageView shareImg,
      @NonNull LinearLayout socialMediaLayout, @NonNull LinearLayout swipeLayout,
      @NonNull TextView titleTv, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.backImg = backImg;
    this.barsViewPager = barsViewPager;
    this.cocktailsTv = cocktailsTv;
    this.imageViewPager = imageViewPager;
    this.moreIv = moreIv;
    this.navigationLayout = navigationLayout;
    this.optionLayout = optionLayout;
    this.playerView = playerView;
    this.shareImg = shareImg;
    this.socialMediaLayout = socialMediaLayout;
    this.swipeLayout = swipeLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  /**
   * Returns the root given to bind, for use as the activity's content view or as a child in a
   * parent.
   */
  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root receives no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityBarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params, but attachToRoot stays false. This
    // makes inflate return the layout's own root, which bind needs, instead of the parent; the
    // attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_bars, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Suppose aboutTv through moreIv are found but navigationLayout is not. Then id holds
    // R.id.navigationLayout at the break, and optionLayout, playerView and the later views are
    // never looked up.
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

      id = R.id.barsViewPager;
      ViewPager barsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (barsViewPager == null) {
        break missingId;
      }

      id = R.id.cocktailsTv;
      TextView cocktailsTv = ViewBindings.findChildViewById(rootView, id);
      if (cocktailsTv == null) {
        break missingId;
      }

      id = R.id.imageViewPager;
      // The result is assigned straight to RoundedImageView, so a view with this ID of another
      // class throws ClassCastException here, not the missing-view exception.
      RoundedImageView imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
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

      id = R.id.playerView;
      // Same typed lookup for CenterCropPlayerView; the layout must declare this exact class, or a
      // subclass, under playerView.
      CenterCropPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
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

      // Reached only after all fourteen lookups return non-null; the root cast happens here, after
      // the ID checks.
      return new ActivityBarsBinding((RelativeLayout) rootView, aboutTv, backImg, barsViewPager,
          cocktailsTv, imageViewPager, moreIv, navigationLayout, optionLayout, playerView, shareImg,
          socialMediaLayout, swipeLayout, titleTv, topLayout);
    }
    // Converts the ID left by the break into its resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
