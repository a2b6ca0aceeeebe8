/*
 * Gives typed access to a list row layout with a RelativeLayout root containing an ImageView, a
 * RoundedImageView and two TextViews. Either inflate overload produces the root view and hands it
 * to bind, which fetches the four children by id and constructs the binding when every one is
 * present. The constructor is private, so bind is the single way to obtain an instance.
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

public final class RvItemPartyModeAddRecipesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView mixlistDetailsIv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private RvItemPartyModeAddRecipesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RoundedImageView mixlistDetailsIv,
      @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.mixlistDetailsIv = mixlistDetailsIv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPartyModeAddRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPartyModeAddRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_party_mode_add_recipes, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; bind runs afterwards either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPartyModeAddRecipesBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the error below can report it by name.
    int id;
    // The lookups run ivDelete, mixlistDetailsIv, subTitleTv, titleTv. If both text views were
    // missing, only subTitleTv would be reported, because the first break ends the block.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.mixlistDetailsIv;
      RoundedImageView mixlistDetailsIv = ViewBindings.findChildViewById(rootView, id);
      if (mixlistDetailsIv == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new RvItemPartyModeAddRecipesBinding((RelativeLayout) rootView, ivDelete,
          mixlistDetailsIv, subTitleTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
