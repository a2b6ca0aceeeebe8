/*
 * Binds the activity_sub_view_two layout to typed fields: a title TextView, an option
 * RelativeLayout, a RecyclerView, an arrow ImageView and a see-all RelativeLayout holding a
 * TextView. Each inflate overload inflates the layout and then calls bind, which resolves every
 * child by id in a fixed order. bind stops at the first id it cannot find and reports it through a
 * NullPointerException instead of returning null. A successful bind casts the root to
 * RelativeLayout, so the layout's root element must be one.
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

public final class ActivitySubViewTwoBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; the public view fields below all come from lookups under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView layoutTitleText;

  @NonNull
  public final RelativeLayout optionlayout;

  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final RelativeLayout seeAllLayout;

  @NonNull
  public final TextView seeAllText;

  private ActivitySubViewTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView layoutTitleText, @NonNull RelativeLayout optionlayout,
      @NonNull RecyclerView recyclerViewOne, @NonNull ImageView rightArrowImageView,
      @NonNull RelativeLayout seeAllLayout, @NonNull TextView seeAllText) {
    this.rootView = rootView;
    this.layoutTitleText = layoutTitleText;
    this.optionlayout = optionlayout;
    this.recyclerViewOne = recyclerViewOne;
    this.rightArrowImageView = rightArrowImageView;
    this.seeAllLayout = seeAllLayout;
    this.seeAllText = seeAllText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubViewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that gives no parent: the root is inflated standalone, without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubViewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately keeps the parent's layout
    // params while leaving attachment to this method. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_sub_view_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubViewTwoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each successful lookup moves on to the next id; any null result breaks out with id still
    // naming the view that was missing.
    missingId: {
      id = R.id.layoutTitleText;
      TextView layoutTitleText = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleText == null) {
        break missingId;
      }

      id = R.id.optionlayout;
      RelativeLayout optionlayout = ViewBindings.findChildViewById(rootView, id);
      if (optionlayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewOne;
      RecyclerView recyclerViewOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOne == null) {
        break missingId;
      }

      id = R.id.rightArrowImageView;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.seeAllLayout;
      RelativeLayout seeAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeAllLayout == null) {
        break missingId;
      }

      id = R.id.seeAllText;
      TextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      // Only reached when all six children exist; the RelativeLayout cast fails with
      // ClassCastException for any other root type.
      return new ActivitySubViewTwoBinding((RelativeLayout) rootView, layoutTitleText, optionlayout,
          recyclerViewOne, rightArrowImageView, seeAllLayout, seeAllText);
    }
    // getResourceName turns the numeric id into a readable name. For example, a missing seeAllText
    // produces a message ending in package:id/seeAllText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
