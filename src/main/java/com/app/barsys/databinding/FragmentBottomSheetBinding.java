/*
 * Binds the fragment_bottom_sheet layout: a RelativeLayout root holding a blur view, a
 * RecyclerView, two text views, a close image and a linear layout. inflate produces the view tree
 * and hands its root to bind. bind resolves the six children in declaration order and only then
 * constructs the binding. The first child not found ends the search, and its resource name is
 * reported in a NullPointerException.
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

import eightbitlab.com.blurview.BlurView;

public final class FragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned from a generic lookup, so the view with id blurView must be a BlurView or subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final RecyclerView bottomSheetRv;

  @NonNull
  public final TextView craftTv;

  @NonNull
  public final ImageView ivBsdfClose;

  @NonNull
  public final LinearLayout llCraftSave;

  @NonNull
  public final TextView saveTv;

  private FragmentBottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull BlurView blurView,
      @NonNull RecyclerView bottomSheetRv, @NonNull TextView craftTv,
      @NonNull ImageView ivBsdfClose, @NonNull LinearLayout llCraftSave,
      @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.bottomSheetRv = bottomSheetRv;
    this.craftTv = craftTv;
    this.ivBsdfClose = ivBsdfClose;
    this.llCraftSave = llCraftSave;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides the later addView. The inflater never attaches, which keeps the
    // returned root the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order matters for error reporting: if both craftTv and saveTv are missing, the
    // message names craftTv because it is checked first.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottomSheetRv;
      RecyclerView bottomSheetRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRv == null) {
        break missingId;
      }

      id = R.id.craftTv;
      TextView craftTv = ViewBindings.findChildViewById(rootView, id);
      if (craftTv == null) {
        break missingId;
      }

      id = R.id.ivBsdfClose;
      ImageView ivBsdfClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBsdfClose == null) {
        break missingId;
      }

      id = R.id.llCraftSave;
      LinearLayout llCraftSave = ViewBindings.findChildViewById(rootView, id);
      if (llCraftSave == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      // Reached only with all six children non-null. The root must be a RelativeLayout for the
      // cast to succeed.
      return new FragmentBottomSheetBinding((RelativeLayout) rootView, blurView, bottomSheetRv,
          craftTv, ivBsdfClose, llCraftSave, saveTv);
    }
    // Only reached through a break, and id still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
