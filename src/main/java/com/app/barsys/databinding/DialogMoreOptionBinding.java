/*
 * Binds the dialog_more_option layout, whose root is a CardView, to one ImageView and six
 * LinearLayout fields. inflate builds the tree and forwards it to bind. bind looks up the seven
 * children in declared order and either constructs the binding or throws, naming the first missing
 * ID. The class holds no state beyond the final view references set once in the constructor.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class DialogMoreOptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view given to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout craftLayout;

  @NonNull
  public final LinearLayout createLayout;

  @NonNull
  public final LinearLayout exploreLayout;

  @NonNull
  public final LinearLayout myBarLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout stationsLayout;

  private DialogMoreOptionBinding(@NonNull CardView rootView, @NonNull ImageView closeIv,
      @NonNull LinearLayout craftLayout, @NonNull LinearLayout createLayout,
      @NonNull LinearLayout exploreLayout, @NonNull LinearLayout myBarLayout,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout stationsLayout) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.craftLayout = craftLayout;
    this.createLayout = createLayout;
    this.exploreLayout = exploreLayout;
    this.myBarLayout = myBarLayout;
    this.searchLayout = searchLayout;
    this.stationsLayout = stationsLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent here; parent is used only so the inflater can give the
    // root layout params of parent's type.
    View root = inflater.inflate(R.layout.dialog_more_option, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreOptionBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block at the first one missing.
    int id;
    // The labeled block lets any failed lookup jump to the error code below, with id still set to
    // the ID being searched.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.craftLayout;
      LinearLayout craftLayout = ViewBindings.findChildViewById(rootView, id);
      if (craftLayout == null) {
        break missingId;
      }

      id = R.id.createLayout;
      LinearLayout createLayout = ViewBindings.findChildViewById(rootView, id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.exploreLayout;
      LinearLayout exploreLayout = ViewBindings.findChildViewById(rootView, id);
      if (exploreLayout == null) {
        break missingId;
      }

      id = R.id.myBarLayout;
      LinearLayout myBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (myBarLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.stationsLayout;
      LinearLayout stationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationsLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; rootView must be a CardView or the
      // cast throws ClassCastException.
      return new DialogMoreOptionBinding((CardView) rootView, closeIv, craftLayout, createLayout,
          exploreLayout, myBarLayout, searchLayout, stationsLayout);
    }
    // Example: if searchLayout is absent, id is R.id.searchLayout here and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
