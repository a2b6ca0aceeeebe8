/*
 * Gives typed access to the views of the mix details layout so callers do not repeat id lookups.
 * Either inflate overload builds the view tree and passes its root to bind, or a caller passes an
 * already inflated root to bind directly. bind resolves each child by id, stops at the first
 * required view it cannot find, and otherwise builds an immutable holder. getRoot then returns the
 * same root view that bind received. btnSetupStations, llServings and tvServingsIndicator are
 * optional and are stored as null when absent.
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
import com.google.android.material.slider.Slider;

public final class ActivityMixDetailsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other class ends in a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout bottomOptionLayout;

  @NonNull
  public final TextView btnBuyWithInstacart;

  @Nullable
  public final TextView btnSetupStations;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView likeImg;

  /**
   * Null whenever no child with this id exists, because bind never treats it as required.
   */
  @Nullable
  public final LinearLayout llServings;

  @NonNull
  public final ViewPager recipeViewPager;

  @NonNull
  public final Slider servingsSlider;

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

  @Nullable
  public final TextView tvServingsIndicator;

  private ActivityMixDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout bottomOptionLayout, @NonNull TextView btnBuyWithInstacart,
      @Nullable TextView btnSetupStations, @NonNull ImageView ivBanner, @NonNull ImageView likeImg,
      @Nullable LinearLayout llServings, @NonNull ViewPager recipeViewPager,
      @NonNull Slider servingsSlider, @NonNull ImageView shareImageView,
      @NonNull LinearLayout swipeLayout, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvCocktails,
      @NonNull TextView tvIngredients, @Nullable TextView tvServingsIndicator) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomOptionLayout = bottomOptionLayout;
    this.btnBuyWithInstacart = btnBuyWithInstacart;
    this.btnSetupStations = btnSetupStations;
    this.ivBanner = ivBanner;
    this.likeImg = likeImg;
    this.llServings = llServings;
    this.recipeViewPager = recipeViewPager;
    this.servingsSlider = servingsSlider;
    this.shareImageView = shareImageView;
    this.swipeLayout = swipeLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.tvCocktails = tvCocktails;
    this.tvIngredients = tvIngredients;
    this.tvServingsIndicator = tvServingsIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityMixDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMixDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent. The parent is still passed so the root's layout params are generated for it. When
    // attachToParent is true the root is added by hand, which needs a non-null parent; otherwise
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mix_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks required views in a fixed order and stores each id before its lookup, so the labeled
   * break reports exactly the view that failed. For example, if both likeImg and titleTv are
   * absent, the exception names likeImg because it is checked first.
   */
  @NonNull
  public static ActivityMixDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottomOptionLayout;
      RelativeLayout bottomOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptionLayout == null) {
        break missingId;
      }

      id = R.id.btnBuyWithInstacart;
      TextView btnBuyWithInstacart = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyWithInstacart == null) {
        break missingId;
      }

      // Optional lookup that skips both id and the break, so an absent view yields null and
      // binding carries on.
      TextView btnSetupStations = ViewBindings.findChildViewById(rootView, R.id.btnSetupStations);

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

      // Same optional pattern as btnSetupStations: a missing view never stops the bind.
      LinearLayout llServings = ViewBindings.findChildViewById(rootView, R.id.llServings);

      id = R.id.recipeViewPager;
      ViewPager recipeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recipeViewPager == null) {
        break missingId;
      }

      id = R.id.servingsSlider;
      Slider servingsSlider = ViewBindings.findChildViewById(rootView, id);
      if (servingsSlider == null) {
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

      TextView tvServingsIndicator = ViewBindings.findChildViewById(rootView, R.id.tvServingsIndicator);

      // Reached only when every required lookup succeeded. The cast assumes the layout's top-level
      // view is a RelativeLayout.
      return new ActivityMixDetailsBinding((RelativeLayout) rootView, backImg, bottomOptionLayout,
          btnBuyWithInstacart, btnSetupStations, ivBanner, likeImg, llServings, recipeViewPager,
          servingsSlider, shareImageView, swipeLayout, titleTv, topLayout, tvCocktails,
          tvIngredients, tvServingsIndicator);
    }
    // Turns the numeric id into its package-qualified resource name, so the message names the
    // layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
