/*
 * Inflates or wraps the activity_aichat layout and holds its RelativeLayout root together with
 * twelve child views in final fields. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so every instance has all twelve views present. bind looks
 * the IDs up in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. A layout edit that drops or renames one of these IDs therefore fails when binding, not
 * later when a field is read.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("deprecation")
public final class ActivityAichatBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts whatever root it receives to RelativeLayout, so the
   * layout must keep that root type.
   */
  private final @NonNull RelativeLayout rootView;

  public final @NonNull RelativeLayout aiChateditView;

  public final @NonNull ShapeableImageView ingredientImage;

  public final @NonNull ImageView ivAlbums;

  public final @NonNull ImageView ivBack;

  public final @NonNull ImageView ivClose;

  public final @NonNull ImageView ivSend;

  public final @NonNull TextView lblTitle;

  public final @NonNull RelativeLayout lyHeader;

  public final @NonNull RelativeLayout lyUploadPhoto;

  public final @NonNull EditText messageInput;

  public final @NonNull RecyclerView rvChat;

  public final @NonNull RecyclerView rvSuggestion;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * all fields are final and set once here.
   */
  private ActivityAichatBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aiChateditView, @NonNull ShapeableImageView ingredientImage,
      @NonNull ImageView ivAlbums, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivSend, @NonNull TextView lblTitle, @NonNull RelativeLayout lyHeader,
      @NonNull RelativeLayout lyUploadPhoto, @NonNull EditText messageInput,
      @NonNull RecyclerView rvChat, @NonNull RecyclerView rvSuggestion) {
    this.rootView = rootView;
    this.aiChateditView = aiChateditView;
    this.ingredientImage = ingredientImage;
    this.ivAlbums = ivAlbums;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivSend = ivSend;
    this.lblTitle = lblTitle;
    this.lyHeader = lyHeader;
    this.lyUploadPhoto = lyUploadPhoto;
    this.messageInput = messageInput;
    this.rvChat = rvChat;
    this.rvSuggestion = rvSuggestion;
  }

  /**
   * Returns the same view that was passed to bind, whether it came from inflate or from a caller's
   * existing view.
   */
  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAichatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachToRoot stays false.
    // Otherwise inflate would return the parent instead of the layout's own root, and that root is
    // what bind needs. The add is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_aichat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. It throws NullPointerException if any required ID is absent
   * below it, and ClassCastException if the root is not a RelativeLayout.
   */
  @NonNull
  public static ActivityAichatBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Suppose aiChateditView and ingredientImage are found but ivAlbums is not. Then id still
    // holds R.id.ivAlbums at the break and the message names that resource; ivBack and the views
    // after it are never looked up.
    missingId: {
      id = R.id.aiChateditView;
      RelativeLayout aiChateditView = ViewBindings.findChildViewById(rootView, id);
      if (aiChateditView == null) {
        break missingId;
      }

      id = R.id.ingredientImage;
      ShapeableImageView ingredientImage = ViewBindings.findChildViewById(rootView, id);
      if (ingredientImage == null) {
        break missingId;
      }

      id = R.id.ivAlbums;
      ImageView ivAlbums = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbums == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lyHeader;
      RelativeLayout lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.id.lyUploadPhoto;
      RelativeLayout lyUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lyUploadPhoto == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.rvSuggestion;
      RecyclerView rvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestion == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root is cast only at this
      // point, after the ID checks.
      return new ActivityAichatBinding((RelativeLayout) rootView, aiChateditView, ingredientImage,
          ivAlbums, ivBack, ivClose, ivSend, lblTitle, lyHeader, lyUploadPhoto, messageInput,
          rvChat, rvSuggestion);
    }
    // Turns the numeric ID left by the break into its resource name, so the exception names the
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
