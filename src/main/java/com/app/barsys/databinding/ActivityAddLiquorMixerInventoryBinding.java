/*
 * Binds the seven required views of the activity_add_liquor_mixer_inventory layout to final
 * fields. The inflate methods build the tree and hand its root to bind. bind checks each id in a
 * fixed order and either constructs the object or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ActivityAddLiquorMixerInventoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView itemRecyclerview;

  @NonNull
  public final ImageView moreIv;

  /**
   * The field follows the layout id R.id.searchEdt, so it differs in name from searchEditText in
   * the other list screens. Code shared across these bindings cannot assume a common field name.
   */
  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private, so an instance only comes from bind, after all seven views have been found.
   */
  private ActivityAddLiquorMixerInventoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull RecyclerView itemRecyclerview,
      @NonNull ImageView moreIv, @NonNull EditText searchEdt, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchLayout, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.itemRecyclerview = itemRecyclerview;
    this.moreIv = moreIv;
    this.searchEdt = searchEdt;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLiquorMixerInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLiquorMixerInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root view; attaching is done separately
    // below. When LayoutInflater attaches, it returns the parent, which bind would then cast and
    // search.
    View root = inflater.inflate(R.layout.activity_add_liquor_mixer_inventory, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLiquorMixerInventoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If several ids are absent, the one checked first is reported. For example, with moreIv and
      // searchIcon both missing, the message names moreIv.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.item_recyclerview;
      RecyclerView itemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerview == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.searchEdt;
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast fails with a ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityAddLiquorMixerInventoryBinding((RelativeLayout) rootView, backImg,
          itemRecyclerview, moreIv, searchEdt, searchIcon, searchLayout, topLayout);
    }
    // id here is the last id assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
