/*
 * Holds references to the ImageView and the tab TextView of the commons_bottom layout, under a
 * RelativeLayout root. inflate builds the tree, attaches it only on request, and then calls bind.
 * bind confirms both children exist before building the object and throws otherwise.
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

public final class CommonsBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once in the constructor, which only bind calls and only with a non-null view, so this
   * field is never null.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tabTextView;

  private CommonsBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tabTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commons_bottom, parent, false);
    // A true attachToParent needs a non-null parent; attaching happens here rather than inside the
    // inflater call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonsBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The image view is checked first; if it is missing, tabTextView is never looked up and the
      // error names R.id.imageView.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tabTextView;
      TextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new CommonsBottomBinding((RelativeLayout) rootView, imageView, tabTextView);
    }
    // Looks up the name of whichever id caused the break, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
