/*
 * Binds the activity_medyo_recipe layout, with back and more images, a title, a RecyclerView and a
 * no-data text view, to typed final fields. Both inflate overloads end in bind, which looks up the
 * six child views in a fixed order. Only when every view is found does it construct the binding
 * around the RelativeLayout root. A missing id makes it throw a NullPointerException carrying that
 * id's resource name.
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

public final class ActivityMedyoRecipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Holds the RecyclerView reference only; filling it with an adapter is left to the caller.
   */
  @NonNull
  public final RecyclerView medyoDetailsRv;

  @NonNull
  public final ImageView moreIv;

  /**
   * Bound like every other field, so the view must exist in the layout even if a caller keeps it
   * hidden.
   */
  @NonNull
  public final TextView noDataFoundTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  private ActivityMedyoRecipeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RecyclerView medyoDetailsRv, @NonNull ImageView moreIv,
      @NonNull TextView noDataFoundTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.medyoDetailsRv = medyoDetailsRv;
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
  public static ActivityMedyoRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedyoRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; with attachToParent true, addView on a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_medyo_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedyoRecipeBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that was not found.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id pointing at the view that
      // was not found; findChildViewById searches below rootView only.
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.medyoDetailsRv;
      RecyclerView medyoDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (medyoDetailsRv == null) {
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

      // All six children were found by this point, so the constructor receives no null; the cast
      // requires the root to be a RelativeLayout.
      return new ActivityMedyoRecipeBinding((RelativeLayout) rootView, backImg, medyoDetailsRv,
          moreIv, noDataFoundTv, titleTv, topLayout);
    }
    // Converts the int id to a readable resource name, e.g. one ending in id/medyoDetailsRv,
    // before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
