/*
 * Holds typed references to the views of the fragment_explore layout, so callers reach them as
 * fields instead of searching the hierarchy. The inflate overloads build the view tree from
 * R.layout.fragment_explore and hand its root to bind. bind looks up each required descendant by
 * id, wraps the nine included sub-layouts in ActivitySubViewOneBinding objects and passes
 * everything to the private constructor. Every field is final and set once, so a binding keeps the
 * views it was bound to and is never refreshed. A missing child makes bind throw rather than
 * return a partly filled binding.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.barsys.R;

/**
 * Instances are created only inside bind, because the constructor is private and bind is its only
 * caller here, so holding one means every listed view was found under the same root.
 */
public final class FragmentExploreBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind fills it by casting
   * its argument to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barsysImg;

  @NonNull
  public final ImageView bluetoothImg;

  @NonNull
  public final LinearLayout dotsIndicatorLayout;

  @NonNull
  public final TextView exploreBtn;

  @NonNull
  public final RelativeLayout exploreDetailsLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ViewPager2 imageViewPager;

  @NonNull
  public final RelativeLayout indicatorRelativeLayout;

  /**
   * Fields layout1 to layout9 hold ActivitySubViewOneBinding objects built from the nine included
   * views, one per id, so all nine share one sub-layout binding type rather than being plain
   * views.
   */
  @NonNull
  public final ActivitySubViewOneBinding layout1;

  @NonNull
  public final ActivitySubViewOneBinding layout2;

  @NonNull
  public final ActivitySubViewOneBinding layout3;

  @NonNull
  public final ActivitySubViewOneBinding layout4;

  @NonNull
  public final ActivitySubViewOneBinding layout5;

  @NonNull
  public final ActivitySubViewOneBinding layout6;

  @NonNull
  public final ActivitySubViewOneBinding layout7;

  @NonNull
  public final ActivitySubViewOneBinding layout8;

  @NonNull
  public final ActivitySubViewOneBinding layout9;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final ImageView soundImg;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Only stores views that were already found; it does no lookups or null checks, so the non-null
   * guarantee rests on bind calling it after every check has passed.
   */
  private FragmentExploreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barsysImg,
      @NonNull ImageView bluetoothImg, @NonNull LinearLayout dotsIndicatorLayout,
      @NonNull TextView exploreBtn, @NonNull RelativeLayout exploreDetailsLayout,
      @NonNull RelativeLayout headerLayout, @NonNull ViewPager2 imageViewPager,
      @NonNull RelativeLayout indicatorRelativeLayout, @NonNull ActivitySubViewOneBinding layout1,
      @NonNull ActivitySubViewOneBinding layout2, @NonNull ActivitySubViewOneBinding layout3,
      @NonNull ActivitySubViewOneBinding layout4, @NonNull ActivitySubViewOneBinding layout5,
      @NonNull ActivitySubViewOneBinding layout6, @NonNull ActivitySubViewOneBinding layout7,
      @NonNull ActivitySubViewOneBinding layout8, @NonNull ActivitySubViewOneBinding layout9,
      @NonNull ImageView likeImg, @NonNull ScrollView mainScrollView,
      @NonNull RelativeLayout optionLayout, @NonNull ImageView profileImg,
      @NonNull ImageView soundImg, @NonNull TextView titleTextView,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.barsysImg = barsysImg;
    this.bluetoothImg = bluetoothImg;
    this.dotsIndicatorLayout = dotsIndicatorLayout;
    this.exploreBtn = exploreBtn;
    this.exploreDetailsLayout = exploreDetailsLayout;
    this.headerLayout = headerLayout;
    this.imageViewPager = imageViewPager;
    this.indicatorRelativeLayout = indicatorRelativeLayout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.likeImg = likeImg;
    this.mainScrollView = mainScrollView;
    this.optionLayout = optionLayout;
    this.profileImg = profileImg;
    this.soundImg = soundImg;
    this.titleTextView = titleTextView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given: the parent then only supplies layout
    // params, and inflate returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on root alone, so the lookups and the resulting binding are the same whether or
    // not root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // The labeled block lets every failed check jump to the single error path after it; its normal
    // exit is the return, so reaching the code after the block always means a lookup failed.
    missingId: {
      // Lookups run in this fixed order and only the first missing id is reported: if both
      // explore_btn and like_img were absent, the message would name explore_btn, because the
      // block is left at that check.
      id = R.id.barsysImg;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the typed assignment casts the result, so a view of another class under this id fails
      // with ClassCastException instead of null.
      ImageView barsysImg = ViewBindings.findChildViewById(rootView, id);
      if (barsysImg == null) {
        break missingId;
      }

      id = R.id.bluetoothImg;
      ImageView bluetoothImg = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothImg == null) {
        break missingId;
      }

      id = R.id.dots_indicator_layout;
      LinearLayout dotsIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.explore_btn;
      TextView exploreBtn = ViewBindings.findChildViewById(rootView, id);
      if (exploreBtn == null) {
        break missingId;
      }

      id = R.id.exploreDetailsLayout;
      RelativeLayout exploreDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (exploreDetailsLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageViewPager;
      ViewPager2 imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.indicatorRelativeLayout;
      RelativeLayout indicatorRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRelativeLayout == null) {
        break missingId;
      }

      id = R.id.layout1;
      // The include is looked up as a plain View and checked for null before it is bound, so a
      // missing include is reported under its own id, layout1, by this method.
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // The nested bind runs on the include's own root, so its children are searched there rather
      // than from rootView; any exception it throws propagates out of this method uncaught.
      ActivitySubViewOneBinding binding_layout1 = ActivitySubViewOneBinding.bind(layout1);

      id = R.id.layout2;
      View layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }
      ActivitySubViewOneBinding binding_layout2 = ActivitySubViewOneBinding.bind(layout2);

      id = R.id.layout3;
      View layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }
      ActivitySubViewOneBinding binding_layout3 = ActivitySubViewOneBinding.bind(layout3);

      id = R.id.layout4;
      View layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }
      ActivitySubViewOneBinding binding_layout4 = ActivitySubViewOneBinding.bind(layout4);

      id = R.id.layout5;
      View layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }
      ActivitySubViewOneBinding binding_layout5 = ActivitySubViewOneBinding.bind(layout5);

      id = R.id.layout6;
      View layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }
      ActivitySubViewOneBinding binding_layout6 = ActivitySubViewOneBinding.bind(layout6);

      id = R.id.layout7;
      View layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }
      ActivitySubViewOneBinding binding_layout7 = ActivitySubViewOneBinding.bind(layout7);

      id = R.id.layout8;
      View layout8 = ViewBindings.findChildViewById(rootView, id);
      if (layout8 == null) {
        break missingId;
      }
      ActivitySubViewOneBinding binding_layout8 = ActivitySubViewOneBinding.bind(layout8);

      id = R.id.layout9;
      View layout9 = ViewBindings.findChildViewById(rootView, id);
      if (layout9 == null) {
        break missingId;
      }
      ActivitySubViewOneBinding binding_layout9 = ActivitySubViewOneBinding.bind(layout9);

      id = R.id.like_img;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      RelativeLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.profileImg;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.sound_img;
      ImageView soundImg = ViewBindings.findChildViewById(rootView, id);
      if (soundImg == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; binding a different root view throws
      // ClassCastException here, after all children were already found.
      return new FragmentExploreBinding((RelativeLayout) rootView, barsysImg, bluetoothImg,
          dotsIndicatorLayout, exploreBtn, exploreDetailsLayout, headerLayout, imageViewPager,
          indicatorRelativeLayout, binding_layout1, binding_layout2, binding_layout3,
          binding_layout4, binding_layout5, binding_layout6, binding_layout7, binding_layout8,
          binding_layout9, likeImg, mainScrollView, optionLayout, profileImg, soundImg,
          titleTextView, topLayout);
    }
    // id still holds the value set just before the failed check, so getResourceName gives that
    // id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
