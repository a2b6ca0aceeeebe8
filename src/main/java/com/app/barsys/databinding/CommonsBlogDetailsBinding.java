/*
 * Wraps the commons_blog_details layout, a RelativeLayout with a header text view and a see-all
 * text view, both AppCompatTextView. Callers get an instance from either inflate overload, which
 * delegate to bind, or by calling bind on an existing tree. Any missing child makes bind throw
 * instead of returning a partly filled binding.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class CommonsBlogDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view under R.id.headerTextView must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final AppCompatTextView seeAllTextView;

  private CommonsBlogDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView headerTextView, @NonNull AppCompatTextView seeAllTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.seeAllTextView = seeAllTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonsBlogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonsBlogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here while passing false gives the root parent-based layout params without
    // adding it to that parent.
    View root = inflater.inflate(R.layout.commons_blog_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonsBlogDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // headerTextView is looked up before seeAllTextView, so it is the one reported when both are
      // missing.
      id = R.id.headerTextView;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.seeAllTextView;
      AppCompatTextView seeAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTextView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, which matches the rootView field and the getRoot
      // return type.
      return new CommonsBlogDetailsBinding((RelativeLayout) rootView, headerTextView, seeAllTextView);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
