/*
 * Inflates the activity_create_edit_mix_list layout and keeps typed references to its root and
 * sixteen child views, so callers reach each view through a field instead of their own lookups.
 * Both inflate overloads end in bind. bind resolves every view by ID under the given root and
 * calls the private constructor only after all sixteen are found, so an instance never holds a
 * null field. A missing view ends bind with a NullPointerException naming that ID. Nothing is
 * cached between calls, so each inflate yields a fresh, independent view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.app.barsys.utils.EditTextBackEvent;

/**
 * A view binding class for the layout file R.layout.activity_create_edit_mix_list.
 */
public final class ActivityCreateEditMixListBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addDrinkRelativeLayout;

  @NonNull
  public final TextView addDrinksTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomOptionLayout;

  @NonNull
  public final TextView editImageTv;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView mixListImageView;

  /**
   * Like every field, this is filled from a generic lookup assigned to a typed local in bind, so a
   * view of another class under this ID makes bind throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final EditTextBackEvent mixListNameEt;

  @NonNull
  public final TextView mixListNameTv;

  @NonNull
  public final RecyclerView mixListRecipeRv;

  @NonNull
  public final TextView noDataFoundTv;

  @NonNull
  public final TextView recipeTv;

  @NonNull
  public final ImageView removeIv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null; it only stores what it is given.
   */
  private ActivityCreateEditMixListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addDrinkRelativeLayout, @NonNull TextView addDrinksTv,
      @NonNull ImageView backImg, @NonNull LinearLayout bottomOptionLayout,
      @NonNull TextView editImageTv, @NonNull RelativeLayout imageLayout,
      @NonNull ImageView mixListImageView, @NonNull EditTextBackEvent mixListNameEt,
      @NonNull TextView mixListNameTv, @NonNull RecyclerView mixListRecipeRv,
      @NonNull TextView noDataFoundTv, @NonNull TextView recipeTv, @NonNull ImageView removeIv,
      @NonNull TextView saveTv, @NonNull TextView titleTv, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.addDrinkRelativeLayout = addDrinkRelativeLayout;
    this.addDrinksTv = addDrinksTv;
    this.backImg = backImg;
    this.bottomOptionLayout = bottomOptionLayout;
    this.editImageTv = editImageTv;
    this.imageLayout = imageLayout;
    this.mixListImageView = mixListImageView;
    this.mixListNameEt = mixListNameEt;
    this.mixListNameTv = mixListNameTv;
    this.mixListRecipeRv = mixListRecipeRv;
    this.noDataFoundTv = noDataFoundTv;
    this.recipeTv = recipeTv;
    this.removeIv = removeIv;
    this.saveTv = saveTv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and is left detached for the caller
   * to place.
   */
  @NonNull
  public static ActivityCreateEditMixListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEditMixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns parent instead of
    // the layout root, and bind would then search the wrong view; parent is still passed so the
    // root receives layout params suited to it.
    View root = inflater.inflate(R.layout.activity_create_edit_mix_list, parent, false);
    // Precondition: attachToParent true with a null parent throws NullPointerException here, after
    // the layout is already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEditMixListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block is one shared failure exit: each break skips the constructor call and
    // leaves id holding the lookup that failed. For example, if only topLayout is absent, all
    // fifteen earlier lookups pass, id ends as R.id.topLayout and the exception names that
    // resource.
    missingId: {
      id = R.id.addDrinkRelativeLayout;
      RelativeLayout addDrinkRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDrinkRelativeLayout == null) {
        break missingId;
      }

      id = R.id.addDrinksTv;
      TextView addDrinksTv = ViewBindings.findChildViewById(rootView, id);
      if (addDrinksTv == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottomOptionLayout;
      LinearLayout bottomOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptionLayout == null) {
        break missingId;
      }

      id = R.id.editImageTv;
      TextView editImageTv = ViewBindings.findChildViewById(rootView, id);
      if (editImageTv == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.mixListImageView;
      ImageView mixListImageView = ViewBindings.findChildViewById(rootView, id);
      if (mixListImageView == null) {
        break missingId;
      }

      id = R.id.mixListNameEt;
      EditTextBackEvent mixListNameEt = ViewBindings.findChildViewById(rootView, id);
      if (mixListNameEt == null) {
        break missingId;
      }

      id = R.id.mixListNameTv;
      TextView mixListNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mixListNameTv == null) {
        break missingId;
      }

      id = R.id.mixListRecipeRv;
      RecyclerView mixListRecipeRv = ViewBindings.findChildViewById(rootView, id);
      if (mixListRecipeRv == null) {
        break missingId;
      }

      id = R.id.noDataFoundTv;
      TextView noDataFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTv == null) {
        break missingId;
      }

      id = R.id.recipeTv;
      TextView recipeTv = ViewBindings.findChildViewById(rootView, id);
      if (recipeTv == null) {
        break missingId;
      }

      id = R.id.removeIv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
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

      // The cast assumes the layout root is a RelativeLayout; since it runs only after all lookups
      // succeed, a different root type surfaces as ClassCastException.
      return new ActivityCreateEditMixListBinding((RelativeLayout) rootView,
          addDrinkRelativeLayout, addDrinksTv, backImg, bottomOptionLayout, editImageTv,
          imageLayout, mixListImageView, mixListNameEt, mixListNameTv, mixListRecipeRv,
          noDataFoundTv, recipeTv, removeIv, saveTv, titleTv, topLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
