/*
 * Binds the activity_web_view layout's left icon ImageView, title TextView and WebView to final
 * fields. inflate builds the view tree and passes its root to bind, which looks up the three
 * children in that order. A missing child causes a NullPointerException naming its id; otherwise
 * bind casts the root to RelativeLayout and wraps everything in a new binding.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; leftIcon, titleTextView and webView are found
   * beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftIcon,
      @NonNull TextView titleTextView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.titleTextView = titleTextView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is done just below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The first null lookup breaks out of this block, so later ids are never checked.
    missingId: {
      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityWebViewBinding((RelativeLayout) rootView, leftIcon, titleTextView,
          webView);
    }
    // For example, if the WebView is absent, id is still webView and the message gives its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
