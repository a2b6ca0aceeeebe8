/*
 * Gives typed access to the views of the activity_sub_view_one layout, so callers can reach each
 * child without looking it up again. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by id; if one is absent it throws a NullPointerException
 * naming it, and otherwise it builds the binding around that root. The layout's root must be a
 * RelativeLayout, because bind casts it without a check. Every field is final and set once in the
 * private constructor, so a binding stays tied to the tree it was bound to.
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

public final class ActivitySubViewOneBinding implements ViewBinding {
  /**
   * Root of the bound tree; every public view field below was found as a descendant of this view.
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

  private ActivitySubViewOneBinding(@NonNull RelativeLayout rootView,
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
  public static ActivitySubViewOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubViewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below; with attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_sub_view_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubViewOneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The lookups run in a fixed order, so when several views are absent only the first in this
    // sequence is reported.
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

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivitySubViewOneBinding((RelativeLayout) rootView, layoutTitleText, optionlayout,
          recyclerViewOne, rightArrowImageView, seeAllLayout, seeAllText);
    }
    // id still holds the failed lookup. For example, if layoutTitleText is found but optionlayout
    // is not, the message names optionlayout's id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
