/*
 * Binds the six views of the item_mixlist_layout layout to typed fields: an image, a
 * RelativeLayout container, two text views and two icons. Callers get a binding from either
 * inflate overload or from bind on a root they already hold. bind checks the IDs one after another
 * and throws a NullPointerException naming the first absent view, so a returned binding never has
 * a null field. The ID set and field types match ItemMixlistGridviewLayoutBinding, but this class
 * inflates its own layout resource, and each binding only works with the layout whose views it
 * finds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMixlistLayoutBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts the root to LinearLayout, so changing the root tag
   * of the layout breaks the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView mixListIV;

  @NonNull
  public final RelativeLayout mixListMainLayout;

  @NonNull
  public final TextView mixListSubTitleTv;

  @NonNull
  public final TextView mixListTitleTv;

  @NonNull
  public final ImageView moreOptionIv;

  @NonNull
  public final ImageView rightArrowIv;

  private ItemMixlistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView mixListIV, @NonNull RelativeLayout mixListMainLayout,
      @NonNull TextView mixListSubTitleTv, @NonNull TextView mixListTitleTv,
      @NonNull ImageView moreOptionIv, @NonNull ImageView rightArrowIv) {
    this.rootView = rootView;
    this.mixListIV = mixListIV;
    this.mixListMainLayout = mixListMainLayout;
    this.mixListSubTitleTv = mixListSubTitleTv;
    this.mixListTitleTv = mixListTitleTv;
    this.moreOptionIv = moreOptionIv;
    this.rightArrowIv = rightArrowIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMixlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps whatever layout params inflation gives it without a
    // container. It stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMixlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches the root. Attaching is done with addView only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mixlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMixlistLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.mixListIV;
      // Each step first stores the ID and then checks the lookup. Keeping that order makes id name
      // the view that was not found when the block is left.
      RoundedImageView mixListIV = ViewBindings.findChildViewById(rootView, id);
      if (mixListIV == null) {
        break missingId;
      }

      id = R.id.mixListMainLayout;
      RelativeLayout mixListMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mixListMainLayout == null) {
        break missingId;
      }

      id = R.id.mixListSubTitleTv;
      TextView mixListSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mixListSubTitleTv == null) {
        break missingId;
      }

      id = R.id.mixListTitleTv;
      TextView mixListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mixListTitleTv == null) {
        break missingId;
      }

      id = R.id.moreOptionIv;
      // If all views up to mixListTitleTv resolve but moreOptionIv does not, the block is left
      // here and rightArrowIv is never looked up.
      ImageView moreOptionIv = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionIv == null) {
        break missingId;
      }

      id = R.id.rightArrowIv;
      ImageView rightArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIv == null) {
        break missingId;
      }

      // This point is reached only after all six lookups succeed, and the constructor stores them
      // unchanged.
      return new ItemMixlistLayoutBinding((LinearLayout) rootView, mixListIV, mixListMainLayout,
          mixListSubTitleTv, mixListTitleTv, moreOptionIv, rightArrowIv);
    }
    // Resolves the recorded ID to its resource name for the exception text. The message names only
    // one view, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
