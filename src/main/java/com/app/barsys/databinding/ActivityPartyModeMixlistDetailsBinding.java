/*
 * Wraps the mixlist details screen layout, whose root is a RelativeLayout, and keeps direct
 * references to its eleven named child views so callers do not look them up again. Both inflate
 * overloads end in bind, which finds each child by id in a fixed order and builds the instance
 * through the private constructor. If a required view is absent, bind stops at the first one and
 * throws a NullPointerException naming that id, so an instance exists only when every field is
 * non-null. The class holds no state beyond these view references.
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

public final class ActivityPartyModeMixlistDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final ViewPager recipeViewPager;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final LinearLayout swipeLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvCocktails;

  @NonNull
  public final TextView tvIngredients;

  @NonNull
  public final TextView tvProceedToFillStations;

  /**
   * Private so that bind is the only way to build an instance; it stores what it is given without
   * checks and relies on bind having rejected nulls.
   */
  private ActivityPartyModeMixlistDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView ivBanner, @NonNull ImageView likeImg,
      @NonNull ViewPager recipeViewPager, @NonNull ImageView shareImageView,
      @NonNull LinearLayout swipeLayout, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvCocktails,
      @NonNull TextView tvIngredients, @NonNull TextView tvProceedToFillStations) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.ivBanner = ivBanner;
    this.likeImg = likeImg;
    this.recipeViewPager = recipeViewPager;
    this.shareImageView = shareImageView;
    this.swipeLayout = swipeLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.tvCocktails = tvCocktails;
    this.tvIngredients = tvIngredients;
    this.tvProceedToFillStations = tvProceedToFillStations;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller must
   * attach getRoot itself, for example by passing it to setContentView.
   */
  @NonNull
  public static ActivityPartyModeMixlistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyModeMixlistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added afterwards, so the parent only shapes the
    // layout params; the binding's root is the inflated view, never the parent.
    View root = inflater.inflate(R.layout.activity_party_mode_mixlist_details, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyModeMixlistDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, so when several views are missing the error names the
    // earliest one; if likeImg and titleTv are both absent, id still holds R.id.likeImg when the
    // block is left.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.likeImg;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.recipeViewPager;
      ViewPager recipeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recipeViewPager == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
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

      id = R.id.tvCocktails;
      TextView tvCocktails = ViewBindings.findChildViewById(rootView, id);
      if (tvCocktails == null) {
        break missingId;
      }

      id = R.id.tvIngredients;
      TextView tvIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredients == null) {
        break missingId;
      }

      id = R.id.tvProceedToFillStations;
      TextView tvProceedToFillStations = ViewBindings.findChildViewById(rootView, id);
      if (tvProceedToFillStations == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new ActivityPartyModeMixlistDetailsBinding((RelativeLayout) rootView, backImg,
          ivBanner, likeImg, recipeViewPager, shareImageView, swipeLayout, titleTv, topLayout,
          tvCocktails, tvIngredients, tvProceedToFillStations);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry, so the
    // message ends with that readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
