/*
 * Gives typed access to the views of the fragment_home layout, which has two included sub-layouts
 * where the explore layout has nine. Inflation builds the tree from R.layout.fragment_home. bind
 * then looks up fourteen required descendants by id in a fixed order, wraps the two includes in
 * ActivitySubViewOneBinding objects and passes all of them, with the root, to the private
 * constructor. If any lookup returns null, bind throws a NullPointerException naming the first
 * missing id, so no partly filled binding is created.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barsysImg;

  @NonNull
  public final LinearLayout dotsIndicatorLayout;

  @NonNull
  public final TextView exploreBtn;

  @NonNull
  public final ViewPager2 imageViewPager;

  @NonNull
  public final RelativeLayout indicatorRelativeLayout;

  /**
   * layout1 and layout2 are sub-layout bindings, not views; their roots were located by id on this
   * root and then bound separately.
   */
  @NonNull
  public final ActivitySubViewOneBinding layout1;

  @NonNull
  public final ActivitySubViewOneBinding layout2;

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
   * Stores the views without checks; the private constructor is reached only from bind, after all
   * fourteen lookups have succeeded.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barsysImg,
      @NonNull LinearLayout dotsIndicatorLayout, @NonNull TextView exploreBtn,
      @NonNull ViewPager2 imageViewPager, @NonNull RelativeLayout indicatorRelativeLayout,
      @NonNull ActivitySubViewOneBinding layout1, @NonNull ActivitySubViewOneBinding layout2,
      @NonNull ImageView likeImg, @NonNull ScrollView mainScrollView,
      @NonNull RelativeLayout optionLayout, @NonNull ImageView profileImg,
      @NonNull ImageView soundImg, @NonNull TextView titleTextView,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.barsysImg = barsysImg;
    this.dotsIndicatorLayout = dotsIndicatorLayout;
    this.exploreBtn = exploreBtn;
    this.imageViewPager = imageViewPager;
    this.indicatorRelativeLayout = indicatorRelativeLayout;
    this.layout1 = layout1;
    this.layout2 = layout2;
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

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching is left to the next
    // step so inflate returns the layout root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Callers passing true must also pass a parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Every failed check breaks out of this block to the shared error path; only a full run
    // reaches the return inside it.
    missingId: {
      // Looks up barsys_img, and later profile_img, with underscores, whereas the explore binding
      // uses barsysImg and profileImg for fields of the same names, so each layout must declare
      // the ids its binding expects.
      id = R.id.barsys_img;
      ImageView barsysImg = ViewBindings.findChildViewById(rootView, id);
      if (barsysImg == null) {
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

      // Found as a plain View first, so a missing include is reported under its own id and the
      // sub-layout bind is never called with null.
      id = R.id.layout1;
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly, without reaching the error
      // path below.
      ActivitySubViewOneBinding binding_layout1 = ActivitySubViewOneBinding.bind(layout1);

      id = R.id.layout2;
      View layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }
      ActivitySubViewOneBinding binding_layout2 = ActivitySubViewOneBinding.bind(layout2);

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

      id = R.id.profile_img;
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

      // Argument order must match the constructor's parameter list; several parameters share a
      // type, such as the two sub-layout bindings, the four ImageViews and the three
      // RelativeLayouts, so swapping two of them would still compile but bind the wrong views.
      return new FragmentHomeBinding((RelativeLayout) rootView, barsysImg, dotsIndicatorLayout,
          exploreBtn, imageViewPager, indicatorRelativeLayout, binding_layout1, binding_layout2,
          likeImg, mainScrollView, optionLayout, profileImg, soundImg, titleTextView, topLayout);
    }
    // id holds the id of the failed check, e.g. R.id.like_img when like_img is missing, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
