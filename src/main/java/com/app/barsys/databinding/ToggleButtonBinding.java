/*
 * Holds references to a layout rooted in a RelativeLayout with four LinearLayout children, an
 * ImageView and a TextView. The inflate overloads inflate the layout, optionally attach it to the
 * parent, and pass the root to bind. bind resolves the six children by id in declaration order,
 * stopping at the first absent one, and only then calls the private constructor, so every returned
 * binding has all fields non-null.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ToggleButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout create;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final LinearLayout explore;

  @NonNull
  public final LinearLayout myBar;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TextView textView;

  private ToggleButtonBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout create,
      @NonNull ImageView cross, @NonNull LinearLayout explore, @NonNull LinearLayout myBar,
      @NonNull LinearLayout search, @NonNull TextView textView) {
    this.rootView = rootView;
    this.create = create;
    this.cross = cross;
    this.explore = explore;
    this.myBar = myBar;
    this.search = search;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets layout parameters for it. Attaching waits for addView,
    // which needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.toggle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleButtonBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block before the return and reaches the throw with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.create;
      LinearLayout create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.explore;
      LinearLayout explore = ViewBindings.findChildViewById(rootView, id);
      if (explore == null) {
        break missingId;
      }

      id = R.id.myBar;
      LinearLayout myBar = ViewBindings.findChildViewById(rootView, id);
      if (myBar == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // textView is checked last, so it is reported only when the five earlier lookups all
      // succeeded.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ToggleButtonBinding((RelativeLayout) rootView, create, cross, explore, myBar,
          search, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, for example one ending in
    // id/cross when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
