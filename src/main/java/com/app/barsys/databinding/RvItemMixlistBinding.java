/*
 * Binds a list item layout whose RelativeLayout root holds two RoundedImageView views, an
 * ImageView and a title TextView, exposing them as final fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves the four children by id, in the same order as
 * the fields, and stops at the first one that cannot be found.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class RvItemMixlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivMixlistImg;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView mixListTitleTv;

  @NonNull
  public final RoundedImageView riBlurImg;

  private RvItemMixlistBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivMixlistImg, @NonNull ImageView ivNext,
      @NonNull TextView mixListTitleTv, @NonNull RoundedImageView riBlurImg) {
    this.rootView = rootView;
    this.ivMixlistImg = ivMixlistImg;
    this.ivNext = ivNext;
    this.mixListTitleTv = mixListTitleTv;
    this.riBlurImg = riBlurImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemMixlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMixlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout parameters suited to it while keeping it
    // detached until addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.rv_item_mixlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemMixlistBinding bind(@NonNull View rootView) {
    int id;
    // A break from here skips the constructor call, so no partly filled binding is returned.
    missingId: {
      id = R.id.ivMixlistImg;
      RoundedImageView ivMixlistImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMixlistImg == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.mixListTitleTv;
      TextView mixListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mixListTitleTv == null) {
        break missingId;
      }

      id = R.id.riBlurImg;
      RoundedImageView riBlurImg = ViewBindings.findChildViewById(rootView, id);
      if (riBlurImg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; another root type throws
      // ClassCastException.
      return new RvItemMixlistBinding((RelativeLayout) rootView, ivMixlistImg, ivNext,
          mixListTitleTv, riBlurImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException naming the absent view, for example one ending in id/ivNext
    // when that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
