/*
 * Holds the adapter_blogs_pair_new layout's root and its two AppCompatTextView children as final
 * fields. The instance is built through inflate or bind. Construction fails fast with a
 * NullPointerException that names the first child id bind cannot find.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class AdapterBlogsPairNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView textView;

  private AdapterBlogsPairNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView dateTextView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBlogsPairNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached, so the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBlogsPairNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_blogs_pair_new, parent, false);
    // When this is true, parent must be non-null; the view is added with addView after inflation
    // rather than through the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBlogsPairNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // dateTextView is checked before textView, so if both are missing, the reported id is
      // R.id.dateTextView.
      id = R.id.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a RelativeLayout; the field and getRoot
      // both rely on that type.
      return new AdapterBlogsPairNewBinding((RelativeLayout) rootView, dateTextView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is always thrown on this path, because the only way out of the labelled block
    // without returning is a failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
