/*
 * Binds the views of the activity_barsys_guide layout to typed final fields, so callers reach them
 * without repeated id lookups. Both inflate overloads inflate that layout and hand the result to
 * bind. bind looks up each required id under the root, wraps the four included sub-layouts in
 * CommonsBottomBinding objects, and passes everything to the private constructor. Every field is
 * set once in that constructor and never changes, so an instance stays tied to the one view tree
 * it was built from. If an id is absent, bind stops at the first missing one and throws rather
 * than returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

/**
 * Instances come only from bind because the constructor is private, and each instance holds
 * references to every listed view for as long as it is kept.
 */
public final class ActivityBarsysGuideBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; it is kept private and exposed through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barsysImg;

  @NonNull
  public final RelativeLayout bottomOptions;

  @NonNull
  public final ImageView craftArrowIv;

  @NonNull
  public final RelativeLayout craftHighLightIv;

  @NonNull
  public final ImageView createArrowIv;

  @NonNull
  public final RelativeLayout createHighLightIv;

  /**
   * Holds the binding of an included layout rather than its root view, so that layout's children
   * are reached through this object; exploreView, homeView and myBarView follow the same pattern.
   */
  @NonNull
  public final CommonsBottomBinding createView;

  @NonNull
  public final RelativeLayout descriptionLayout;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView exploreArrowIv;

  @NonNull
  public final RelativeLayout exploreHighLightIv;

  @NonNull
  public final CommonsBottomBinding exploreView;

  @NonNull
  public final CommonsBottomBinding homeView;

  @NonNull
  public final ImageView menuArrowIv;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final ImageView myBarArrowIv;

  @NonNull
  public final RelativeLayout myBarHighLightIv;

  @NonNull
  public final CommonsBottomBinding myBarView;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final RelativeLayout skipNextLayout;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only stores references: all lookups and null checks happen in bind before this runs, so every
   * argument arriving here is already non-null.
   */
  private ActivityBarsysGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barsysImg,
      @NonNull RelativeLayout bottomOptions, @NonNull ImageView craftArrowIv,
      @NonNull RelativeLayout craftHighLightIv, @NonNull ImageView createArrowIv,
      @NonNull RelativeLayout createHighLightIv, @NonNull CommonsBottomBinding createView,
      @NonNull RelativeLayout descriptionLayout, @NonNull TextView descriptionTv,
      @NonNull ImageView exploreArrowIv, @NonNull RelativeLayout exploreHighLightIv,
      @NonNull CommonsBottomBinding exploreView, @NonNull CommonsBottomBinding homeView,
      @NonNull ImageView menuArrowIv, @NonNull RelativeLayout menuLayout,
      @NonNull ImageView myBarArrowIv, @NonNull RelativeLayout myBarHighLightIv,
      @NonNull CommonsBottomBinding myBarView, @NonNull ImageView nextIv,
      @NonNull RelativeLayout skipNextLayout, @NonNull TextView skipTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.barsysImg = barsysImg;
    this.bottomOptions = bottomOptions;
    this.craftArrowIv = craftArrowIv;
    this.craftHighLightIv = craftHighLightIv;
    this.createArrowIv = createArrowIv;
    this.createHighLightIv = createHighLightIv;
    this.createView = createView;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTv = descriptionTv;
    this.exploreArrowIv = exploreArrowIv;
    this.exploreHighLightIv = exploreHighLightIv;
    this.exploreView = exploreView;
    this.homeView = homeView;
    this.menuArrowIv = menuArrowIv;
    this.menuLayout = menuLayout;
    this.myBarArrowIv = myBarArrowIv;
    this.myBarHighLightIv = myBarHighLightIv;
    this.myBarView = myBarView;
    this.nextIv = nextIv;
    this.skipNextLayout = skipNextLayout;
    this.skipTv = skipTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received and cast to RelativeLayout, so it is the top of
    // exactly the tree whose children the fields point to.
    return rootView;
  }

  @NonNull
  public static ActivityBarsysGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are taken from a parent and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarsysGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but attach
    // is always false; attaching happens below through addView, so that inflate yields the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_barsys_guide, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens after any attachment, so if an id is missing, the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBarsysGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so when a break leaves this labelled block, id still
    // holds the view that was not found; a successful pass returns from inside the block and never
    // reaches the code after it.
    missingId:
    {
      id = R.id.barsysImg;
      // Lookups run in a fixed order and stop at the first null. For example, if both skipTv and
      // titleTv were absent, only skipTv would be reported, because it is checked first.
      ImageView barsysImg = ViewBindings.findChildViewById(rootView, id);
      if (barsysImg == null) {
        break missingId;
      }

      id = R.id.bottomOptions;
      RelativeLayout bottomOptions = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptions == null) {
        break missingId;
      }

      id = R.id.craftArrowIv;
      ImageView craftArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (craftArrowIv == null) {
        break missingId;
      }

      id = R.id.craftHighLightIv;
      RelativeLayout craftHighLightIv = ViewBindings.findChildViewById(rootView, id);
      if (craftHighLightIv == null) {
        break missingId;
      }

      id = R.id.createArrowIv;
      ImageView createArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (createArrowIv == null) {
        break missingId;
      }

      id = R.id.createHighLightIv;
      RelativeLayout createHighLightIv = ViewBindings.findChildViewById(rootView, id);
      if (createHighLightIv == null) {
        break missingId;
      }

      id = R.id.createView;
      // An included layout is fetched as a plain View and then handed to
      // CommonsBottomBinding.bind, and the binding it returns is what gets stored; the same steps
      // repeat for exploreView, homeView and myBarView.
      View createView = ViewBindings.findChildViewById(rootView, id);
      if (createView == null) {
        break missingId;
      }
      // This nested bind runs before the later ids are checked, so any exception it raises
      // surfaces ahead of a missing id further down the list.
      CommonsBottomBinding binding_createView = CommonsBottomBinding.bind(createView);

      id = R.id.descriptionLayout;
      RelativeLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.exploreArrowIv;
      ImageView exploreArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (exploreArrowIv == null) {
        break missingId;
      }

      id = R.id.exploreHighLightIv;
      RelativeLayout exploreHighLightIv = ViewBindings.findChildViewById(rootView, id);
      if (exploreHighLightIv == null) {
        break missingId;
      }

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

      id = R.id.menuArrowIv;
      ImageView menuArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (menuArrowIv == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      RelativeLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.myBarArrowIv;
      ImageView myBarArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (myBarArrowIv == null) {
        break missingId;
      }

      id = R.id.myBarHighLightIv;
      RelativeLayout myBarHighLightIv = ViewBindings.findChildViewById(rootView, id);
      if (myBarHighLightIv == null) {
        break missingId;
      }

      id = R.id.myBarView;
      View myBarView = ViewBindings.findChildViewById(rootView, id);
      if (myBarView == null) {
        break missingId;
      }
      CommonsBottomBinding binding_myBarView = CommonsBottomBinding.bind(myBarView);

      id = R.id.nextIv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.skipNextLayout;
      RelativeLayout skipNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipNextLayout == null) {
        break missingId;
      }

      id = R.id.skipTv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityBarsysGuideBinding((RelativeLayout) rootView, barsysImg, bottomOptions,
          craftArrowIv, craftHighLightIv, createArrowIv, createHighLightIv, binding_createView,
          descriptionLayout, descriptionTv, exploreArrowIv, exploreHighLightIv, binding_exploreView,
          binding_homeView, menuArrowIv, menuLayout, myBarArrowIv, myBarHighLightIv,
          binding_myBarView, nextIv, skipNextLayout, skipTv, titleTv);
    }
    // getResourceName turns the integer id into its full package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than building an instance with null fields, keeps the @NonNull promise
    // on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
