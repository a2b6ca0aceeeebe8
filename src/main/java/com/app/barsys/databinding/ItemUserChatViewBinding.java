/*
 * Wraps the item_user_chat_view layout so callers get its upload image and message text as typed
 * fields. Both inflate overloads build the view tree and pass it to bind, which looks up each
 * required child in order and either returns the finished holder or throws naming the first view
 * it could not find.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemUserChatViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgUserUpload;

  @NonNull
  public final TextView tvUserMessage;

  /**
   * Private, so the only way to get an instance is through bind, after every field has been
   * checked as non-null.
   */
  private ItemUserChatViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgUserUpload, @NonNull TextView tvUserMessage) {
    this.rootView = rootView;
    this.imgUserUpload = imgUserUpload;
    this.tvUserMessage = tvUserMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view; attaching is
    // done just below instead.
    View root = inflater.inflate(R.layout.item_user_chat_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserChatViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own resource name.
    int id;
    missingId: {
      id = R.id.imgUserUpload;
      ShapeableImageView imgUserUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUserUpload == null) {
        break missingId;
      }

      id = R.id.tvUserMessage;
      TextView tvUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemUserChatViewBinding((RelativeLayout) rootView, imgUserUpload, tvUserMessage);
    }
    // Reached only by a break. For example, if tvUserMessage is absent, id still holds
    // R.id.tvUserMessage, so the message shows its full resource name, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
