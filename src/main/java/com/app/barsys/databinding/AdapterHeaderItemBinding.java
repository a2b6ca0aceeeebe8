/*
 * Binds the adapter_header_item layout: an ImageView, a CenterCropPlayerView and a
 * RoundedImageView under a RelativeLayout root. inflate creates the tree and passes it to bind.
 * bind fetches the three children by id and stores them in final public fields. Callers then reach
 * each view through this object instead of searching the tree themselves.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.app.barsys.utils.CenterCropPlayerView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as the project's CenterCropPlayerView, so the view found under R.id.playerView must be
   * of that class; a different class fails when assigned in bind.
   */
  @NonNull
  public final CenterCropPlayerView playerView;

  @NonNull
  public final RoundedImageView thumbnail;

  private AdapterHeaderItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull CenterCropPlayerView playerView, @NonNull RoundedImageView thumbnail) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.playerView = playerView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never lets the inflater attach the view; attaching, when requested, happens in the
    // next step so the same root always reaches bind.
    View root = inflater.inflate(R.layout.adapter_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeaderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The three ids are checked in the order image, player, thumbnail. If only the thumbnail is
      // absent, the two earlier lookups succeed and the error names R.id.thumbnail.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.playerView;
      CenterCropPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      RoundedImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, which is what makes the
      // @NonNull fields hold.
      return new AdapterHeaderItemBinding((RelativeLayout) rootView, imageView, playerView,
          thumbnail);
    }
    // The id of the failed lookup is turned into its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
