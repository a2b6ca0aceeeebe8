/*
 * Wraps an inflated adapter_additional_ingredients_details layout in an object whose public fields
 * point at its two TextViews, so callers avoid repeated findViewById calls. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child and throws if
 * one is absent. bind can also be called directly on a tree that was inflated elsewhere.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class AdapterAdditionalIngredientsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView item1Tv;

  @NonNull
  public final TextView qtyItem1;

  private AdapterAdditionalIngredientsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView item1Tv, @NonNull TextView qtyItem1) {
    // The constructor is private and only bind calls it, after every lookup has succeeded, so each
    // public field is non-null for the life of the object.
    this.rootView = rootView;
    this.item1Tv = item1Tv;
    this.qtyItem1 = qtyItem1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as the layout's RelativeLayout root.
    return rootView;
  }

  @NonNull
  public static AdapterAdditionalIngredientsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdditionalIngredientsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that parent, while
    // false keeps the root detached until the step below.
    View root = inflater.inflate(R.layout.adapter_additional_ingredients_details, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdditionalIngredientsDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.item1Tv;
      TextView item1Tv = ViewBindings.findChildViewById(rootView, id);
      if (item1Tv == null) {
        break missingId;
      }

      id = R.id.qtyItem1;
      TextView qtyItem1 = ViewBindings.findChildViewById(rootView, id);
      if (qtyItem1 == null) {
        break missingId;
      }

      return new AdapterAdditionalIngredientsDetailsBinding((RelativeLayout) rootView, item1Tv,
          qtyItem1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
