/*
 * Binds the views of the activity_home layout to typed final fields, so callers reach them without
 * repeated lookups. Each inflate overload builds the view tree and passes it to bind. bind looks
 * up each required child by id in a fixed order and wraps the included sections in their own
 * nested bindings. It creates the instance only when every lookup succeeds, and the first missing
 * id aborts with a NullPointerException that names that resource. The root is a DrawerLayout:
 * getRoot returns it, and the drawerLayout field exposes it too.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.app.barsys.utils.NonSwipeableViewPager;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind sets it to the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * Five fields (createView, exploreView, homeView, moreView and myBarView) hold
   * CommonsBottomBinding instances instead of raw views, so their children are reached through the
   * nested binding.
   */
  @NonNull
  public final CommonsBottomBinding createView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Wraps the view with id drawerView in a RightDrawerLayoutBinding.
   */
  @NonNull
  public final RightDrawerLayoutBinding drawerView;

  @NonNull
  public final CommonsBottomBinding exploreView;

  @NonNull
  public final CommonsBottomBinding homeView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final CommonsBottomBinding moreView;

  @NonNull
  public final CommonsBottomBinding myBarView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView progressTextTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as the app's NonSwipeableViewPager; if the layout declares another class for this id,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout bottomView,
      @NonNull CommonsBottomBinding createView, @NonNull DrawerLayout drawerLayout,
      @NonNull RightDrawerLayoutBinding drawerView, @NonNull CommonsBottomBinding exploreView,
      @NonNull CommonsBottomBinding homeView, @NonNull ImageView iconIv,
      @NonNull ImageView imageView, @NonNull RelativeLayout infoLayout,
      @NonNull RelativeLayout mainLayout, @NonNull CommonsBottomBinding moreView,
      @NonNull CommonsBottomBinding myBarView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressLayout, @NonNull TextView progressTextTv,
      @NonNull TextView subTitleTv, @NonNull TextView titleTv,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.createView = createView;
    this.drawerLayout = drawerLayout;
    this.drawerView = drawerView;
    this.exploreView = exploreView;
    this.homeView = homeView;
    this.iconIv = iconIv;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.mainLayout = mainLayout;
    this.moreView = moreView;
    this.myBarView = myBarView;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressTextTv = progressTextTv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent,
    // while a non-null parent still supplies layout params; the next line attaches by hand and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one, e.g. bottomView before titleTv.
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.createView;
      View createView = ViewBindings.findChildViewById(rootView, id);
      if (createView == null) {
        break missingId;
      }
      // The included view is bound through its own binding, which checks its own children in turn.
      CommonsBottomBinding binding_createView = CommonsBottomBinding.bind(createView);

      // The drawer is the root view itself, cast rather than searched for, so drawerLayout and
      // rootView end up as one object; a root that is not a DrawerLayout throws ClassCastException
      // here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerView;
      View drawerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerView == null) {
        break missingId;
      }
      RightDrawerLayoutBinding binding_drawerView = RightDrawerLayoutBinding.bind(drawerView);

      id = R.id.exploreView;
      View exploreView = ViewBindings.findChildViewById(rootView, id);
      if (exploreView == null) {
        break missingId;
      }
      CommonsBottomBinding binding_exploreView = CommonsBottomBinding.bind(exploreView);

      id = R.id.homeView;
      View homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }
      CommonsBottomBinding binding_homeView = CommonsBottomBinding.bind(homeView);

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.moreView;
      View moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }
      CommonsBottomBinding binding_moreView = CommonsBottomBinding.bind(moreView);

      id = R.id.myBarView;
      View myBarView = ViewBindings.findChildViewById(rootView, id);
      if (myBarView == null) {
        break missingId;
      }
      CommonsBottomBinding binding_myBarView = CommonsBottomBinding.bind(myBarView);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressTextTv;
      TextView progressTextTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTextTv == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups and bindings succeeded; the root is cast again for
      // the private rootView field.
      return new ActivityHomeBinding((DrawerLayout) rootView, bottomView, binding_createView,
          drawerLayout, binding_drawerView, binding_exploreView, binding_homeView, iconIv, imageView,
          infoLayout, mainLayout, binding_moreView, binding_myBarView, progressBar, progressLayout,
          progressTextTv, subTitleTv, titleTv, viewPager);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a package:id/entry name, so a missing titleTv gives "Missing required view with ID:
    // " followed by a name ending in ":id/titleTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
