/*
 * Binds the activity_blog_details layout to typed final fields: plain widgets, three
 * RecyclerViews, a NestedScrollView, a CenterCropPlayerView, and eleven included sections, each
 * wrapped in a CommonsBlogDetailsBinding. Callers get an instance through inflate, which inflates
 * the layout and delegates to bind, or by calling bind directly on an existing tree. bind checks
 * the required ids one at a time in a fixed order and binds each included section as soon as its
 * root is found. It builds the instance only after every check has passed. The first missing id
 * ends the search and is reported by resource name in a NullPointerException, so no instance with
 * absent views is ever returned.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.app.barsys.utils.CenterCropPlayerView;

/**
 * Only bind can create an instance, since the constructor is private, and each instance stays tied
 * to the single tree that bind received.
 */
public final class ActivityBlogDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Holds the binding of an included section, not its root view, so that section's children are
   * reached through this object; the other ten fields of this type follow the same pattern.
   */
  @NonNull
  public final CommonsBlogDetailsBinding conclusionView;

  @NonNull
  public final CommonsBlogDetailsBinding creativeWaysView;

  @NonNull
  public final CommonsBlogDetailsBinding festiveView;

  @NonNull
  public final CommonsBlogDetailsBinding foodtoPairView;

  @NonNull
  public final CommonsBlogDetailsBinding foodtoPairView2;

  @NonNull
  public final CommonsBlogDetailsBinding headingOneView;

  @NonNull
  public final CommonsBlogDetailsBinding headingThreeView;

  @NonNull
  public final CommonsBlogDetailsBinding headingTwoView;

  @NonNull
  public final CommonsBlogDetailsBinding historyView;

  @NonNull
  public final RelativeLayout imageVideoView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CommonsBlogDetailsBinding introductionView;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final ImageView playIcon;

  /**
   * Declared as CenterCropPlayerView, so the view under this id must be of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CenterCropPlayerView playerView;

  @NonNull
  public final TextView readTimeTextView;

  /**
   * Unlike the plain TextView fields, this one is declared as AppCompatTextView, so the view under
   * recipeTextView must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView recipeTextView;

  @NonNull
  public final RecyclerView recipesRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final CommonsBlogDetailsBinding topTipsView;

  @NonNull
  public final ImageView videoImageView;

  @NonNull
  public final RecyclerView whatToPairRecyclerView;

  @NonNull
  public final RecyclerView whatToPairRecyclerView2;

  /**
   * Only stores the references handed over by bind; no lookups or checks happen here, and bind's
   * checks are what guarantee every argument is non-null.
   */
  private ActivityBlogDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull CommonsBlogDetailsBinding conclusionView,
      @NonNull CommonsBlogDetailsBinding creativeWaysView,
      @NonNull CommonsBlogDetailsBinding festiveView,
      @NonNull CommonsBlogDetailsBinding foodtoPairView,
      @NonNull CommonsBlogDetailsBinding foodtoPairView2,
      @NonNull CommonsBlogDetailsBinding headingOneView,
      @NonNull CommonsBlogDetailsBinding headingThreeView,
      @NonNull CommonsBlogDetailsBinding headingTwoView,
      @NonNull CommonsBlogDetailsBinding historyView, @NonNull RelativeLayout imageVideoView,
      @NonNull ImageView imageView, @NonNull CommonsBlogDetailsBinding introductionView,
      @NonNull ImageView moreIv, @NonNull ImageView playIcon, @NonNull CenterCropPlayerView playerView,
      @NonNull TextView readTimeTextView, @NonNull AppCompatTextView recipeTextView,
      @NonNull RecyclerView recipesRecyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleTextView, @NonNull TextView titleTv, @NonNull RelativeLayout topLayout,
      @NonNull CommonsBlogDetailsBinding topTipsView, @NonNull ImageView videoImageView,
      @NonNull RecyclerView whatToPairRecyclerView, @NonNull RecyclerView whatToPairRecyclerView2) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.conclusionView = conclusionView;
    this.creativeWaysView = creativeWaysView;
    this.festiveView = festiveView;
    this.foodtoPairView = foodtoPairView;
    this.foodtoPairView2 = foodtoPairView2;
    this.headingOneView = headingOneView;
    this.headingThreeView = headingThreeView;
    this.headingTwoView = headingTwoView;
    this.historyView = historyView;
    this.imageVideoView = imageVideoView;
    this.imageView = imageView;
    this.introductionView = introductionView;
    this.moreIv = moreIv;
    this.playIcon = playIcon;
    this.playerView = playerView;
    this.readTimeTextView = readTimeTextView;
    this.recipeTextView = recipeTextView;
    this.recipesRecyclerView = recipesRecyclerView;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.topTipsView = topTipsView;
    this.videoImageView = videoImageView;
    this.whatToPairRecyclerView = whatToPairRecyclerView;
    this.whatToPairRecyclerView2 = whatToPairRecyclerView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that every field was looked up under, so attaching or displaying it shows
    // exactly the bound views.
    return rootView;
  }

  @NonNull
  public static ActivityBlogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no layout params from a container are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so the call yields the
    // new root itself; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_blog_details, parent, false);
    // Attaching happens by hand here, so a true attachToParent needs a non-null parent, or addView
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing, the exception comes while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBlogDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step writes id before its lookup, so a break leaves id naming the view that was not
    // found, while a full pass returns from inside the block and skips the error code below.
    missingId:
    {
      id = R.id.backImg;
      // The checks stop at the first null in this fixed order. For example, if both titleTv and
      // topLayout were missing, the message would name titleTv, because it is checked first.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.conclusionView;
      // Included sections are found as plain Views, and each root is then passed to
      // CommonsBlogDetailsBinding.bind, whose returned binding is what the constructor receives.
      View conclusionView = ViewBindings.findChildViewById(rootView, id);
      if (conclusionView == null) {
        break missingId;
      }
      // This nested bind runs at once, so a failure inside a section surfaces before later ids
      // such as imageVideoView are even checked.
      CommonsBlogDetailsBinding binding_conclusionView = CommonsBlogDetailsBinding.bind(conclusionView);

      id = R.id.creativeWaysView;
      View creativeWaysView = ViewBindings.findChildViewById(rootView, id);
      if (creativeWaysView == null) {
        break missingId;
      }
      CommonsBlogDetailsBinding binding_creativeWaysView = CommonsBlogDetailsBinding.bind(creativeWaysView);

      id = R.id.festiveView;
      View festiveView = ViewBindings.findChildViewById(rootView, id);
      if (festiveView == null) {
        break missingId;
      }
      CommonsBlogDetailsBinding binding_festiveView = CommonsBlogDetailsBinding.bind(festiveView);

      id = R.id.foodtoPairView;
      View foodtoPairView = ViewBindings.findChildViewById(rootView, id);
      if (foodtoPairView == null) {
        break missingId;
      }
      CommonsBlogDetailsBinding binding_foodtoPairView = CommonsBlogDetailsBinding.bind(foodtoPairView);

      id = R.id.foodtoPairView2;
      View foodtoPairView2 = ViewBindings.findChildViewById(rootView, id);
      if (foodtoPairView2 == null) {
        break missingId;
      }
      CommonsBlogDetailsBinding binding_foodtoPairView2 = CommonsBlogDetailsBinding.bind(foodtoPairView2);

      id = R.id.headingOneView;
      View headingOneView = ViewBindings.findChildViewById(rootView, id);
      if (headingOneView == null) {
        break missingId;
      }
      CommonsBlogDetailsBinding binding_headingOneView = CommonsBlogDetailsBinding.bind(headingOneView);

      id = R.id.headingThreeView;
      View headingThreeView = ViewBindings.findChildViewById(rootView, id);
      if (headingThreeView == null) {
        break missingId;
      }
      CommonsBlogDetailsBinding binding_headingThreeView = CommonsBlogDetailsBinding.bind(headingThreeView);

      id = R.id.headingTwoView;
      View headingTwoView = ViewBindings.findChildViewById(rootView, id);
      if (headingTwoView == null) {
        break missingId;
      }
      CommonsBlogDetailsBinding binding_headingTwoView = CommonsBlogDetailsBinding.bind(headingTwoView);

      id = R.id.historyView;
      View historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }
      CommonsBlogDetailsBinding binding_historyView = CommonsBlogDetailsBinding.bind(historyView);

      id = R.id.imageVideoView;
      RelativeLayout imageVideoView = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.introductionView;
      View introductionView = ViewBindings.findChildViewById(rootView, id);
      if (introductionView == null) {
        break missingId;
      }
      CommonsBlogDetailsBinding binding_introductionView = CommonsBlogDetailsBinding.bind(introductionView);

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The local is declared as CenterCropPlayerView, so a view of another class under this id
      // throws ClassCastException here rather than failing the null check.
      CenterCropPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.readTimeTextView;
      TextView readTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (readTimeTextView == null) {
        break missingId;
      }

      id = R.id.recipeTextView;
      AppCompatTextView recipeTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipeTextView == null) {
        break missingId;
      }

      id = R.id.recipesRecyclerView;
      RecyclerView recipesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recipesRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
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

      id = R.id.topTipsView;
      View topTipsView = ViewBindings.findChildViewById(rootView, id);
      if (topTipsView == null) {
        break missingId;
      }
      CommonsBlogDetailsBinding binding_topTipsView = CommonsBlogDetailsBinding.bind(topTipsView);

      id = R.id.videoImageView;
      ImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      id = R.id.whatToPairRecyclerView;
      RecyclerView whatToPairRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (whatToPairRecyclerView == null) {
        break missingId;
      }

      id = R.id.whatToPairRecyclerView2;
      RecyclerView whatToPairRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (whatToPairRecyclerView2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, and it runs only after all
      // twenty-seven lookups have succeeded.
      return new ActivityBlogDetailsBinding((RelativeLayout) rootView, backImg,
          binding_conclusionView, binding_creativeWaysView, binding_festiveView,
          binding_foodtoPairView, binding_foodtoPairView2, binding_headingOneView,
          binding_headingThreeView, binding_headingTwoView, binding_historyView, imageVideoView,
          imageView, binding_introductionView, moreIv, playIcon, playerView, readTimeTextView,
          recipeTextView, recipesRecyclerView, scrollView, titleTextView, titleTv, topLayout,
          binding_topTipsView, videoImageView, whatToPairRecyclerView, whatToPairRecyclerView2);
    }
    // Converts the integer id left by the break into its full package:type/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps the @NonNull contract on every public field, since no
    // partly filled instance can be built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
