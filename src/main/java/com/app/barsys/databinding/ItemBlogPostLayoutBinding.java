/*
 * Binds the blog post item R.layout.item_blog_post_layout, exposing an inner LinearLayout, a
 * RoundedImageView, an ImageView and two TextViews next to the LinearLayout root. inflate creates
 * the tree and hands it to bind, which finds all five views before calling the private
 * constructor, so a returned instance carries no null field. If any view is absent, bind throws a
 * NullPointerException naming the first missing ID in its lookup order.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBlogPostLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from rootView: this inner LinearLayout is found by ID beneath the root, while the
   * root is the view passed to bind.
   */
  @NonNull
  public final LinearLayout blogMainLayout;

  @NonNull
  public final RoundedImageView blogPostIV;

  @NonNull
  public final TextView blogTitleTv;

  @NonNull
  public final ImageView likeBlogPost;

  @NonNull
  public final TextView readTimeTv;

  private ItemBlogPostLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blogMainLayout, @NonNull RoundedImageView blogPostIV,
      @NonNull TextView blogTitleTv, @NonNull ImageView likeBlogPost,
      @NonNull TextView readTimeTv) {
    this.rootView = rootView;
    this.blogMainLayout = blogMainLayout;
    this.blogPostIV = blogPostIV;
    this.blogTitleTv = blogTitleTv;
    this.likeBlogPost = likeBlogPost;
    this.readTimeTv = readTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlogPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlogPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes LayoutParams because attachToRoot is false, so the post's own
    // root comes back for bind.
    View root = inflater.inflate(R.layout.item_blog_post_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlogPostLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run blogMainLayout, blogPostIV, blogTitleTv, likeBlogPost, readTimeTv. For example,
    // with blogTitleTv missing, id holds R.id.blogTitleTv at the throw and the last two lookups
    // never run.
    missingId: {
      id = R.id.blogMainLayout;
      LinearLayout blogMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (blogMainLayout == null) {
        break missingId;
      }

      id = R.id.blogPostIV;
      // The assignment casts to RoundedImageView, so a plain ImageView declared with this ID
      // throws ClassCastException instead of breaking out.
      RoundedImageView blogPostIV = ViewBindings.findChildViewById(rootView, id);
      if (blogPostIV == null) {
        break missingId;
      }

      id = R.id.blogTitleTv;
      TextView blogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (blogTitleTv == null) {
        break missingId;
      }

      id = R.id.likeBlogPost;
      ImageView likeBlogPost = ViewBindings.findChildViewById(rootView, id);
      if (likeBlogPost == null) {
        break missingId;
      }

      id = R.id.readTimeTv;
      TextView readTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (readTimeTv == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the root to be a LinearLayout.
      return new ItemBlogPostLayoutBinding((LinearLayout) rootView, blogMainLayout, blogPostIV,
          blogTitleTv, likeBlogPost, readTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
