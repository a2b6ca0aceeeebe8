/*
 * Binds the mix list layout, which embeds an included header next to a RecyclerView and a text
 * view. bind locates the include's root by id and wraps it with LayoutHeaderBinding.bind. That
 * nested binding is kept as includeHeader, so header views are reached through it rather than as
 * fields here. All three children are required.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ActivityMixlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the view with id includeHeader, not the view itself.
   */
  @NonNull
  public final LayoutHeaderBinding includeHeader;

  @NonNull
  public final RecyclerView rvMixlists;

  @NonNull
  public final TextView tvNoDataAvailable;

  private ActivityMixlistBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeaderBinding includeHeader, @NonNull RecyclerView rvMixlists,
      @NonNull TextView tvNoDataAvailable) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.rvMixlists = rvMixlists;
    this.tvNoDataAvailable = tvNoDataAvailable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMixlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMixlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, while a given parent still shapes its
    // layout params. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mixlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMixlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.includeHeader;
      // Fetched as a plain View because it is only handed on to LayoutHeaderBinding.bind.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. It runs before
      // rvMixlists is looked up, so anything it throws surfaces first.
      LayoutHeaderBinding binding_includeHeader = LayoutHeaderBinding.bind(includeHeader);

      id = R.id.rvMixlists;
      RecyclerView rvMixlists = ViewBindings.findChildViewById(rootView, id);
      if (rvMixlists == null) {
        break missingId;
      }

      id = R.id.tvNoDataAvailable;
      TextView tvNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataAvailable == null) {
        break missingId;
      }

      return new ActivityMixlistBinding((RelativeLayout) rootView, binding_includeHeader, rvMixlists,
          tvNoDataAvailable);
    }
    // id still holds the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
