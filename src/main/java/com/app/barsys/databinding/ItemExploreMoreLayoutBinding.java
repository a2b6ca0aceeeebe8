/*
 * Binds the item_explore_more_layout resource, whose root is a ConstraintLayout, to six typed
 * children: a CardView, two image views and three text views. inflate creates the tree and
 * forwards the root to bind, which looks up each child by id. The binding is built only after all
 * six are found. Three fields are camelCase forms of snake_case ids, so searching the layout needs
 * the id spelling.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ItemExploreMoreLayoutBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout's outer element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child CardView found by id, distinct from the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView expMoreIv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private ItemExploreMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView countTv, @NonNull ImageView expMoreIv,
      @NonNull ImageView likeIv, @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.countTv = countTv;
    this.expMoreIv = expMoreIv;
    this.likeIv = likeIv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root proper layout params, and false defers attaching to the
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_explore_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreMoreLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // id names the lookup in progress, so a null result breaks with it set; a missing exp_more_iv
    // puts its name in the message and skips the lookups from like_iv onward.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.exp_more_iv;
      ImageView expMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (expMoreIv == null) {
        break missingId;
      }

      id = R.id.like_iv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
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

      return new ItemExploreMoreLayoutBinding((ConstraintLayout) rootView, cardView, countTv,
          expMoreIv, likeIv, subTitleTv, titleTv);
    }
    // Resolves the id to its resource name for the message; only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
