/*
 * Inflates or wraps the activity_all_mix_list layout and keeps its RelativeLayout root and ten
 * child views, including a ViewPager, in final fields. Both inflate overloads end in bind, which
 * alone calls the private constructor, so a returned binding always has every view. bind checks
 * the IDs one after another and throws a NullPointerException naming the first one that is
 * missing.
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

@SuppressWarnings("deprecation")
public final class ActivityAllMixListBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the incoming root to RelativeLayout, so the layout's
   * root type must stay RelativeLayout.
   */
  private final @NonNull RelativeLayout rootView;

  public final @NonNull ImageView backImg;

  public final @NonNull TextView barsysMixListTv;

  public final @NonNull ImageView createIv;

  public final @NonNull ViewPager mixlistViewPager;

  public final @NonNull ImageView moreIv;

  public final @NonNull TextView myMixListTv;

  public final @NonNull RelativeLayout rlBottomLayout;

  public final @NonNull LinearLayout swipeLayout;

  public final @NonNull TextView titleTv;

  public final @NonNull RelativeLayout topLayout;

  /**
   * Private so that only bind, after its null checks, can create an instance; the fields are final
   * and never reassigned.
   */
  private ActivityAllMixListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView barsysMixListTv, @NonNull ImageView createIv,
      @NonNull ViewPager mixlistViewPager, @NonNull ImageView moreIv, @NonNull TextView myMixListTv,
      @NonNull RelativeLayout rlBottomLayout, @NonNull LinearLayout swipeLayout,
      @NonNull TextView titleTv, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.barsysMixListTv = barsysMixListTv;
    this.createIv = createIv;
    this.mixlistViewPager = mixlistViewPager;
    this.moreIv = moreIv;
    this.myMixListTv = myMixListTv;
    this.rlBottomLayout = rlBottomLayout;
    this.swipeLayout = swipeLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  /**
   * Hands back the root view passed to bind, which callers use as the content view or child to
   * display.
   */
  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, so the root has no parent layout
   * params.
   */
  @NonNull
  public static ActivityAllMixListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllMixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root the parent's layout
    // params. It also makes inflate return the layout's own root for bind rather than the parent;
    // the attach is then done by hand below.
    View root = inflater.inflate(R.layout.activity_all_mix_list, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllMixListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Order decides which ID gets reported. If back_img and barsysMixListTv are present but
    // createIv is absent, id is R.id.createIv at the break, and mixlistViewPager onward are never
    // looked up.
    missingId: {
      // The field backImg is bound from the ID back_img, so a search for the field name will not
      // find this ID in the layout.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.barsysMixListTv;
      TextView barsysMixListTv = ViewBindings.findChildViewById(rootView, id);
      if (barsysMixListTv == null) {
        break missingId;
      }

      id = R.id.createIv;
      ImageView createIv = ViewBindings.findChildViewById(rootView, id);
      if (createIv == null) {
        break missingId;
      }

      id = R.id.mixlistViewPager;
      ViewPager mixlistViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mixlistViewPager == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.myMixListTv;
      TextView myMixListTv = ViewBindings.findChildViewById(rootView, id);
      if (myMixListTv == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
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

      // Reached only after all ten lookups succeed; the root is cast here, so a non-RelativeLayout
      // root throws ClassCastException instead of the missing-view error.
      return new ActivityAllMixListBinding((RelativeLayout) rootView, backImg, barsysMixListTv,
          createIv, mixlistViewPager, moreIv, myMixListTv, rlBottomLayout, swipeLayout, titleTv,
          topLayout);
    }
    // Converts the ID left by the break into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
