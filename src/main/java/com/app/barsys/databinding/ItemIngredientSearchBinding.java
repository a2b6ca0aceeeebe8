/*
 * Wraps a view tree inflated from item_ingredient_search and keeps six descendant views, two of
 * them RelativeLayout containers, as public final fields. inflate builds the tree and hands it to
 * bind, which searches for each ID in turn. The binding is built only when every search succeeds;
 * otherwise bind throws with the resource name of the first ID not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ItemIngredientSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstCharTv;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemIngredientSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstCharTv, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView iconIV, @NonNull RelativeLayout itemLayout, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.firstCharTv = firstCharTv;
    this.headerLayout = headerLayout;
    this.iconIV = iconIV;
    this.itemLayout = itemLayout;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngredientSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterward only when attachToParent is true; that
    // path requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_ingredient_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientSearchBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so control reaches the exception code only with
    // id pointing at a view that was not found. Lookups go firstCharTv, headerLayout, iconIV,
    // itemLayout, subTitle, title, and the earliest absent one is the one reported.
    missingId: {
      id = R.id.firstCharTv;
      TextView firstCharTv = ViewBindings.findChildViewById(rootView, id);
      if (firstCharTv == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast waits until all six children are present; it throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemIngredientSearchBinding((RelativeLayout) rootView, firstCharTv, headerLayout,
          iconIV, itemLayout, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
