/*
 * Binds the fragment_ingredient_details layout, whose root is a NestedScrollView, to typed fields:
 * two lists with their headings, a garnish text pair, a header row with an arrow icon and two
 * plain views. bind looks up ten descendants by id in a fixed order and throws a
 * NullPointerException naming the first one missing. It builds the binding through the private
 * constructor only when all ten are found. The two inflate overloads differ only in whether a
 * parent is involved, and both end in bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class FragmentIngredientDetailsBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView rather than a RelativeLayout, so getRoot and the cast in bind
   * use that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView garnishTv;

  @NonNull
  public final TextView garnishinfTv;

  @NonNull
  public final RelativeLayout headerIngredient;

  @NonNull
  public final ImageView ivArrowOpenClose;

  /**
   * line1 and line2 are typed only as View, so any view class under those ids is accepted without
   * a cast failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Nothing in this class sets an adapter or layout manager on the two RecyclerViews; bind only
   * locates them.
   */
  @NonNull
  public final RecyclerView rvAdditionalIngredients;

  @NonNull
  public final RecyclerView rvIngredients;

  @NonNull
  public final TextView tvAdditionalIngredients;

  @NonNull
  public final TextView tvIngredients;

  private FragmentIngredientDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView garnishTv, @NonNull TextView garnishinfTv,
      @NonNull RelativeLayout headerIngredient, @NonNull ImageView ivArrowOpenClose,
      @NonNull View line1, @NonNull View line2, @NonNull RecyclerView rvAdditionalIngredients,
      @NonNull RecyclerView rvIngredients, @NonNull TextView tvAdditionalIngredients,
      @NonNull TextView tvIngredients) {
    this.rootView = rootView;
    this.garnishTv = garnishTv;
    this.garnishinfTv = garnishinfTv;
    this.headerIngredient = headerIngredient;
    this.ivArrowOpenClose = ivArrowOpenClose;
    this.line1 = line1;
    this.line2 = line2;
    this.rvAdditionalIngredients = rvAdditionalIngredients;
    this.rvIngredients = rvIngredients;
    this.tvAdditionalIngredients = tvAdditionalIngredients;
    this.tvIngredients = tvIngredients;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIngredientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIngredientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the NestedScrollView itself is returned and passed to bind;
    // when attaching, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_ingredient_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIngredientDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Labeled block: a failed check breaks to the error path after it, and id keeps the id of that
    // check.
    missingId: {
      id = R.id.garnishTv;
      TextView garnishTv = ViewBindings.findChildViewById(rootView, id);
      if (garnishTv == null) {
        break missingId;
      }

      id = R.id.garnishinfTv;
      TextView garnishinfTv = ViewBindings.findChildViewById(rootView, id);
      if (garnishinfTv == null) {
        break missingId;
      }

      // The header row is looked up by header_ingredient while its field is headerIngredient; the
      // id, not the field name, must match the layout.
      id = R.id.header_ingredient;
      RelativeLayout headerIngredient = ViewBindings.findChildViewById(rootView, id);
      if (headerIngredient == null) {
        break missingId;
      }

      id = R.id.ivArrowOpenClose;
      ImageView ivArrowOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowOpenClose == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rvAdditionalIngredients;
      RecyclerView rvAdditionalIngredients = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionalIngredients == null) {
        break missingId;
      }

      id = R.id.rvIngredients;
      RecyclerView rvIngredients = ViewBindings.findChildViewById(rootView, id);
      if (rvIngredients == null) {
        break missingId;
      }

      id = R.id.tvAdditionalIngredients;
      TextView tvAdditionalIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalIngredients == null) {
        break missingId;
      }

      id = R.id.tvIngredients;
      TextView tvIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredients == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a NestedScrollView, even after
      // every child was found.
      return new FragmentIngredientDetailsBinding((NestedScrollView) rootView, garnishTv,
          garnishinfTv, headerIngredient, ivArrowOpenClose, line1, line2, rvAdditionalIngredients,
          rvIngredients, tvAdditionalIngredients, tvIngredients);
    }
    // Example: if rvIngredients were absent, the six checks before it pass, id is left at
    // R.id.rvIngredients, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
