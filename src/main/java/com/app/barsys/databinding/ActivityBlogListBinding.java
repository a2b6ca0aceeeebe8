/*
 * Binds the views of the activity_blog_list layout to typed fields, so callers reach them without
 * their own id lookups. Either inflate overload ends in bind, which looks up six child views by id
 * in a fixed order. It builds the instance only when all six are found, and otherwise throws with
 * the resource name of the first missing id. The root must be a RelativeLayout because bind casts
 * it, and getRoot returns that same view for use as a content view or as a child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ActivityBlogListBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed only through getRoot; every public
   * field below is a descendant of it that bind found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView blogPostListRv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView noDataFoundTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  private ActivityBlogListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RecyclerView blogPostListRv, @NonNull ImageView moreIv,
      @NonNull TextView noDataFoundTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.blogPostListRv = blogPostListRv;
    this.moreIv = moreIv;
    this.noDataFoundTv = noDataFoundTv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater take layout params from parent
    // without adding the view; adding is done by hand just below, only when asked.
    View root = inflater.inflate(R.layout.activity_blog_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.blogPostListRv;
      RecyclerView blogPostListRv = ViewBindings.findChildViewById(rootView, id);
      if (blogPostListRv == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.noDataFoundTv;
      TextView noDataFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityBlogListBinding((RelativeLayout) rootView, backImg, blogPostListRv, moreIv,
          noDataFoundTv, titleTv, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
