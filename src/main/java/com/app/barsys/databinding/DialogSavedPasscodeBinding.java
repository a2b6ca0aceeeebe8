/*
 * Builds the dialog_saved_passcode view tree, or takes one already built, and exposes its header
 * ImageView, three TextViews and RelativeLayout root as typed, non-null fields. Control always
 * ends in bind, which looks up each child in turn and either builds the binding or throws for the
 * first id it cannot find. The fields are final, so one binding object stays tied to one inflated
 * tree.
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

public final class DialogSavedPasscodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final TextView startCraftingTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private DialogSavedPasscodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headerIv,
      @NonNull TextView startCraftingTv, @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.headerIv = headerIv;
    this.startCraftingTv = startCraftingTv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavedPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavedPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching
    // happens separately so that bind receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.dialog_saved_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavedPasscodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headerIv;
      // findChildViewById returns a generic type. If a view with this id exists but is not an
      // ImageView, this assignment throws ClassCastException instead of yielding null.
      ImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.startCraftingTv;
      TextView startCraftingTv = ViewBindings.findChildViewById(rootView, id);
      if (startCraftingTv == null) {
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

      // The root itself must be a RelativeLayout. Any other root type fails here with
      // ClassCastException, even after all four lookups have succeeded.
      return new DialogSavedPasscodeBinding((RelativeLayout) rootView, headerIv, startCraftingTv,
          subTitleTv, titleTv);
    }
    // For example, if subTitleTv and titleTv are both missing, the break happens at subTitleTv.
    // Only that name reaches the message, because the later lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
