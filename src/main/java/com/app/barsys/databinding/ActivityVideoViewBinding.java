/*
 * Binds the activity_video_view layout: a top RelativeLayout holding a back ImageView and a title
 * TextView, plus a VideoView. inflate builds the view tree and delegates to bind. bind looks up
 * the four children by id and throws a NullPointerException that names the first one it cannot
 * find. The root is cast to RelativeLayout, so the layout must use one as its root element.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ActivityVideoViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and it is the view searched for every child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView titleTv, @NonNull RelativeLayout topLayout,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params. Attaching happens in the next step, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run back image, title, top bar, then video, so that order decides which missing view
    // is named.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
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

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Four children were found; the cast fails with ClassCastException unless the root is a
      // RelativeLayout.
      return new ActivityVideoViewBinding((RelativeLayout) rootView, backImg, titleTv, topLayout,
          videoView);
    }
    // id is the id of the lookup that returned null, for example videoView if only the video is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
