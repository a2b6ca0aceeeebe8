/*
 * Exposes the adapter_recipe_mix_garnish layout's two TextViews as fields of a binding object.
 * inflate builds and optionally attaches the tree and then calls bind. bind verifies both children
 * exist and throws otherwise. The class has the same shape as the other two-TextView bindings in
 * this package but points at its own layout resource.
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

public final class AdapterRecipeMixGarnishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView item1Tv;

  @NonNull
  public final TextView qtyItem1;

  private AdapterRecipeMixGarnishBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView item1Tv, @NonNull TextView qtyItem1) {
    this.rootView = rootView;
    this.item1Tv = item1Tv;
    this.qtyItem1 = qtyItem1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecipeMixGarnishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecipeMixGarnishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater a parent while passing false lets the root's layout attributes resolve
    // against that parent without adding the view to it.
    View root = inflater.inflate(R.layout.adapter_recipe_mix_garnish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecipeMixGarnishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // item1Tv is looked up before qtyItem1, so a layout lacking both reports R.id.item1Tv first.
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

      // A root that is not a RelativeLayout throws ClassCastException here, after both child
      // lookups have already succeeded.
      return new AdapterRecipeMixGarnishBinding((RelativeLayout) rootView, item1Tv, qtyItem1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
