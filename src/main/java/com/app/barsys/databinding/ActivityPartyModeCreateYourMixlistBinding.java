/*
 * Exposes seventeen child views of the activity_party_mode_create_your_mixlist layout as typed
 * final fields, among them a NonSwipeableViewPager and an EditTextBackEvent from the app's utils
 * package. The two inflate overloads build the view tree and pass its root to bind. bind resolves
 * the views in field order and either builds the binding or throws a NullPointerException naming
 * the first id it could not find. getRoot then returns the RelativeLayout root that the lookups
 * ran against.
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

import com.app.barsys.R;
import com.app.barsys.utils.EditTextBackEvent;
import com.app.barsys.utils.NonSwipeableViewPager;

public final class ActivityPartyModeCreateYourMixlistBinding implements ViewBinding {
  /**
   * Private root view, returned by getRoot; bind casts the root to RelativeLayout, so the layout's
   * root element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addDrinkRelativeLayout;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView editImageTv;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView mixListImageView;

  @NonNull
  public final EditTextBackEvent mixListNameEt;

  @NonNull
  public final TextView mixListNameTv;

  @NonNull
  public final TextView recipeTv;

  /**
   * Declared as NonSwipeableViewPager, so the layout element with this id must be that class or a
   * subclass; any other view type makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager recipeViewPager;

  @NonNull
  public final ImageView removeIv;

  @NonNull
  public final RelativeLayout rlViewPagerSelector;

  @NonNull
  public final TextView saveTv;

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

  /**
   * Private, so every instance comes from bind after each view has been found; the arguments are
   * stored as given.
   */
  private ActivityPartyModeCreateYourMixlistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addDrinkRelativeLayout, @NonNull ImageView backImg,
      @NonNull TextView editImageTv, @NonNull RelativeLayout imageLayout,
      @NonNull ImageView mixListImageView, @NonNull EditTextBackEvent mixListNameEt,
      @NonNull TextView mixListNameTv, @NonNull TextView recipeTv,
      @NonNull NonSwipeableViewPager recipeViewPager, @NonNull ImageView removeIv,
      @NonNull RelativeLayout rlViewPagerSelector, @NonNull TextView saveTv,
      @NonNull LinearLayout swipeLayout, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvCocktails,
      @NonNull TextView tvIngredients) {
    this.rootView = rootView;
    this.addDrinkRelativeLayout = addDrinkRelativeLayout;
    this.backImg = backImg;
    this.editImageTv = editImageTv;
    this.imageLayout = imageLayout;
    this.mixListImageView = mixListImageView;
    this.mixListNameEt = mixListNameEt;
    this.mixListNameTv = mixListNameTv;
    this.recipeTv = recipeTv;
    this.recipeViewPager = recipeViewPager;
    this.removeIv = removeIv;
    this.rlViewPagerSelector = rlViewPagerSelector;
    this.saveTv = saveTv;
    this.swipeLayout = swipeLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.tvCocktails = tvCocktails;
    this.tvIngredients = tvIngredients;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyModeCreateYourMixlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyModeCreateYourMixlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can derive the root's layout params, while attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_party_mode_create_your_mixlist, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyModeCreateYourMixlistBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; success returns from
    // inside it, so the code after it runs only on failure.
    missingId: {
      id = R.id.addDrinkRelativeLayout;
      RelativeLayout addDrinkRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDrinkRelativeLayout == null) {
        break missingId;
      }

      // This layout uses the id backImg, while the first two bindings above look up back_img; each
      // lookup must match the spelling in its own layout.
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.editImageTv;
      TextView editImageTv = ViewBindings.findChildViewById(rootView, id);
      if (editImageTv == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.mixListImageView;
      ImageView mixListImageView = ViewBindings.findChildViewById(rootView, id);
      if (mixListImageView == null) {
        break missingId;
      }

      id = R.id.mixListNameEt;
      EditTextBackEvent mixListNameEt = ViewBindings.findChildViewById(rootView, id);
      if (mixListNameEt == null) {
        break missingId;
      }

      id = R.id.mixListNameTv;
      TextView mixListNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mixListNameTv == null) {
        break missingId;
      }

      id = R.id.recipeTv;
      TextView recipeTv = ViewBindings.findChildViewById(rootView, id);
      if (recipeTv == null) {
        break missingId;
      }

      id = R.id.recipeViewPager;
      NonSwipeableViewPager recipeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recipeViewPager == null) {
        break missingId;
      }

      id = R.id.removeIv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      // The id is spelled rl_view_pager_selector in the layout while the field is
      // rlViewPagerSelector, so the layout must keep that spelling for the lookup to succeed.
      id = R.id.rl_view_pager_selector;
      RelativeLayout rlViewPagerSelector = ViewBindings.findChildViewById(rootView, id);
      if (rlViewPagerSelector == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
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

      // The arguments must follow the constructor's parameter order; many share a type such as
      // TextView, so a swap would compile yet bind the wrong view, and the cast fails with
      // ClassCastException for a non-RelativeLayout root.
      return new ActivityPartyModeCreateYourMixlistBinding((RelativeLayout) rootView,
          addDrinkRelativeLayout, backImg, editImageTv, imageLayout, mixListImageView, mixListNameEt,
          mixListNameTv, recipeTv, recipeViewPager, removeIv, rlViewPagerSelector, saveTv,
          swipeLayout, titleTv, topLayout, tvCocktails, tvIngredients);
    }
    // id keeps the value of the lookup that broke out, since each step assigns it first; its
    // resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
