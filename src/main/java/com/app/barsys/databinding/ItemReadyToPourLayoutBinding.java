/*
 * Holds the views of one row layout: the root RelativeLayout plus six children, each in a final
 * field. Both inflate overloads funnel into bind, the only path to the private constructor. bind
 * either returns an instance with every field set or throws for the first child it cannot find.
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

public final class ItemReadyToPourLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomOptionLayout;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final RoundedImageView readyToPourIv;

  @NonNull
  public final TextView readyToPourTitleTv;

  private ItemReadyToPourLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomOptionLayout, @NonNull TextView countTv,
      @NonNull TextView infoTv, @NonNull ImageView likeIv, @NonNull RoundedImageView readyToPourIv,
      @NonNull TextView readyToPourTitleTv) {
    this.rootView = rootView;
    this.bottomOptionLayout = bottomOptionLayout;
    this.countTv = countTv;
    this.infoTv = infoTv;
    this.likeIv = likeIv;
    this.readyToPourIv = readyToPourIv;
    this.readyToPourTitleTv = readyToPourTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadyToPourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have nothing to resolve against, and the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadyToPourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the row root itself rather than the parent, while a
    // given parent still supplies layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_ready_to_pour_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadyToPourLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    // Every break jumps past the return to the throw, with id left at the ID that just failed;
    // children after it are not checked.
    missingId: {
      id = R.id.bottomOptionLayout;
      RelativeLayout bottomOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptionLayout == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.likeIv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.readyToPourIv;
      RoundedImageView readyToPourIv = ViewBindings.findChildViewById(rootView, id);
      if (readyToPourIv == null) {
        break missingId;
      }

      id = R.id.readyToPourTitleTv;
      TextView readyToPourTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (readyToPourTitleTv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the row root to be a
      // RelativeLayout.
      return new ItemReadyToPourLayoutBinding((RelativeLayout) rootView, bottomOptionLayout,
          countTv, infoTv, likeIv, readyToPourIv, readyToPourTitleTv);
    }
    // Converts the failing ID to its package:type/entry name, so a missing countTv gives a message
    // ending in id/countTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
