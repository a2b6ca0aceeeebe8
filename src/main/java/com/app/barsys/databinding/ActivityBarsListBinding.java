/*
 * Inflates or wraps the activity_bars_list layout and keeps its RelativeLayout root and five child
 * views in final fields. These are bound from the same IDs and types as the bars-and-mixologist
 * list binding, but from a separate layout. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the first required ID that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

@SuppressWarnings("deprecation")
public final class ActivityBarsListBinding implements ViewBinding {
  private final @NonNull RelativeLayout rootView;

  public final @NonNull ImageView backImg;

  public final @NonNull RecyclerView barsAndMixListRv;

  public final @NonNull ImageView moreIv;

  public final @NonNull TextView titleTv;

  public final @NonNull RelativeLayout topLayout;

  /**
   * Private so only bind, after its null checks, can build an instance.
   */
  private ActivityBarsListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RecyclerView barsAndMixListRv, @NonNull ImageView moreIv, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.barsAndMixListRv = barsAndMixListRv;
    this.moreIv = moreIv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the root without parent layout params.
   */
  @NonNull
  public static ActivityBarsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, while the parent still
    // supplies layout params; attaching is done manually below.
    View root = inflater.inflate(R.layout.activity_bars_list, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If backImg, barsAndMixListRv and moreIv are found but titleTv is not, id holds R.id.titleTv
    // at the break and topLayout is skipped.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.barsAndMixListRv;
      RecyclerView barsAndMixListRv = ViewBindings.findChildViewById(rootView, id);
      if (barsAndMixListRv == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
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

      // Runs only after all five views were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityBarsListBinding((RelativeLayout) rootView, backImg, barsAndMixListRv,
          moreIv, titleTv, topLayout);
    }
    // Resolves the ID left by the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
