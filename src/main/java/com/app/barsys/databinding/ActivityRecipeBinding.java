/*
 * Holds direct references to the named child views of the activity_recipe layout, so callers can
 * reach them without searching the tree themselves. inflate creates the view tree from the layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind resolves twenty-one
 * child ids one after another and builds the holder only when every one is found. A failed lookup
 * ends binding with an exception naming the missing id, so no partly filled instance is ever
 * returned.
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
 * The fields are public final and set once by the private constructor, so they cannot be swapped
 * for other views after binding.
 */
public final class ActivityRecipeBinding implements ViewBinding {
  /**
   * The root handed to bind; it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final ImageView addMixListImg;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView bluetoothImg;

  @NonNull
  public final RelativeLayout bottomOptionLayout;

  @NonNull
  public final TextView btnBuyWithInstacart;

  @NonNull
  public final TextView craftTv;

  @NonNull
  public final ImageView customizeImageView;

  @NonNull
  public final TextView drinkByTextView;

  /**
   * Despite its name, this is an ImageView; the paging view is recipeViewPager below.
   */
  @NonNull
  public final ImageView imageViewPager;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final RelativeLayout optionLayout;

  /**
   * Bound from the id party_mode_bottomOptionLayout; partyModeCraftTv likewise comes from
   * party_mode_craftTv.
   */
  @NonNull
  public final RelativeLayout partyModeBottomOptionLayout;

  @NonNull
  public final TextView partyModeCraftTv;

  @NonNull
  public final TextView recipeTv;

  /**
   * Typed as the androidx ViewPager, so the view under this id must be that class or a subclass
   * for bind to pass.
   */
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

  /**
   * Called only from bind, with twenty-one non-null views in the same order as the fields.
   */
  private ActivityRecipeBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutTv,
      @NonNull ImageView addMixListImg, @NonNull ImageView backImg, @NonNull ImageView bluetoothImg,
      @NonNull RelativeLayout bottomOptionLayout, @NonNull TextView btnBuyWithInstacart,
      @NonNull TextView craftTv, @NonNull ImageView customizeImageView,
      @NonNull TextView drinkByTextView, @NonNull ImageView imageViewPager,
      @NonNull ImageView likeImg, @NonNull ImageView moreImg, @NonNull RelativeLayout optionLayout,
      @NonNull RelativeLayout partyModeBottomOptionLayout, @NonNull TextView partyModeCraftTv,
      @NonNull TextView recipeTv, @NonNull ViewPager recipeViewPager,
      @NonNull ImageView shareImageView, @NonNull LinearLayout swipeLayout,
      @NonNull TextView titleTv, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.addMixListImg = addMixListImg;
    this.backImg = backImg;
    this.bluetoothImg = bluetoothImg;
    this.bottomOptionLayout = bottomOptionLayout;
    this.btnBuyWithInstacart = btnBuyWithInstacart;
    this.craftTv = craftTv;
    this.customizeImageView = customizeImageView;
    this.drinkByTextView = drinkByTextView;
    this.imageViewPager = imageViewPager;
    this.likeImg = likeImg;
    this.moreImg = moreImg;
    this.optionLayout = optionLayout;
    this.partyModeBottomOptionLayout = partyModeBottomOptionLayout;
    this.partyModeCraftTv = partyModeCraftTv;
    this.recipeTv = recipeTv;
    this.recipeViewPager = recipeViewPager;
    this.shareImageView = shareImageView;
    this.swipeLayout = swipeLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object bind received, already checked as a RelativeLayout by the cast
    // there.
    return rootView;
  }

  @NonNull
  public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. That way the returned view is the
    // layout root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_recipe, parent, false);
    // A true flag requires a non-null parent, because parent.addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.aboutTv;
      // This is the first lookup. Checks stop at the first null, so a layout missing both aboutTv
      // and titleTv reports only aboutTv.
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.addMixListImg;
      ImageView addMixListImg = ViewBindings.findChildViewById(rootView, id);
      if (addMixListImg == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bluetoothImg;
      ImageView bluetoothImg = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothImg == null) {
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

      id = R.id.craftTv;
      TextView craftTv = ViewBindings.findChildViewById(rootView, id);
      if (craftTv == null) {
        break missingId;
      }

      id = R.id.customizeImageView;
      ImageView customizeImageView = ViewBindings.findChildViewById(rootView, id);
      if (customizeImageView == null) {
        break missingId;
      }

      id = R.id.drinkByTextView;
      TextView drinkByTextView = ViewBindings.findChildViewById(rootView, id);
      if (drinkByTextView == null) {
        break missingId;
      }

      id = R.id.imageViewPager;
      ImageView imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.likeImg;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.moreImg;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      RelativeLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.party_mode_bottomOptionLayout;
      RelativeLayout partyModeBottomOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (partyModeBottomOptionLayout == null) {
        break missingId;
      }

      id = R.id.party_mode_craftTv;
      TextView partyModeCraftTv = ViewBindings.findChildViewById(rootView, id);
      if (partyModeCraftTv == null) {
        break missingId;
      }

      id = R.id.recipeTv;
      TextView recipeTv = ViewBindings.findChildViewById(rootView, id);
      if (recipeTv == null) {
        break missingId;
      }

      id = R.id.recipeViewPager;
      // A view of a different class under this id makes the implicit cast throw ClassCastException
      // rather than reach the break.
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

      // All lookups succeeded; the cast still requires the bound root itself to be a
      // RelativeLayout.
      return new ActivityRecipeBinding((RelativeLayout) rootView, aboutTv, addMixListImg, backImg,
          bluetoothImg, bottomOptionLayout, btnBuyWithInstacart, craftTv, customizeImageView,
          drinkByTextView, imageViewPager, likeImg, moreImg, optionLayout, partyModeBottomOptionLayout,
          partyModeCraftTv, recipeTv, recipeViewPager, shareImageView, swipeLayout, titleTv,
          topLayout);
    }
    // Only reached by a break. id then holds the first missing view's id, which is turned into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, its message being the resource name
    // appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
