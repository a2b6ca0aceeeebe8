/*
 * Binds the views of the activity_add_station_ingredients layout, giving each required child a
 * typed final field. The inflate methods create the view tree and pass it to bind. bind resolves
 * seven views in a fixed order and constructs the object only when none is missing; otherwise it
 * throws a NullPointerException that names the absent id.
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

public final class ActivityAddStationIngredientsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView itemRecyclerview;

  @NonNull
  public final ImageView moreIv;

  /**
   * Matches the id R.id.searchEditText. Callers that bind the inventory screen instead must use
   * searchEdt there.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private; bind calls it only after each of the seven lookups has returned a non-null view.
   */
  private ActivityAddStationIngredientsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull RecyclerView itemRecyclerview,
      @NonNull ImageView moreIv, @NonNull EditText searchEditText, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchLayout, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.itemRecyclerview = itemRecyclerview;
    this.moreIv = moreIv;
    this.searchEditText = searchEditText;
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
  public static ActivityAddStationIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and lacks container layout params until the
    // caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStationIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the returned view is the layout root rather than the
    // parent. The parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_station_ingredients, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStationIngredientsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup that returns null stops the sequence, so later ids are not checked or
      // reported.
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

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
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

      // Runs only when all seven views were found. The root must itself be a RelativeLayout or
      // this cast throws a ClassCastException.
      return new ActivityAddStationIngredientsBinding((RelativeLayout) rootView, backImg,
          itemRecyclerview, moreIv, searchEditText, searchIcon, searchLayout, topLayout);
    }
    // The message uses the resource name of the failed id rather than its number, so the missing
    // view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
