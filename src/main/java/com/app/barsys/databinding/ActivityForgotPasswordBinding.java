/*
 * Gives typed access to the activity_forgot_password layout: a RelativeLayout root holding a back
 * image, one EditTextBackEvent input, a send button, an invalid-input text view and several
 * descriptive text views. Either inflate overload turns the layout into a view tree and passes it
 * to bind. bind checks the eight child ids in a fixed order and builds the binding only when every
 * one is found. A missing id or a root of the wrong type ends in an exception rather than a partly
 * filled binding.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.app.barsys.utils.EditTextBackEvent;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageView;

  /**
   * Must be an EditTextBackEvent in the layout, since bind assigns the lookup result to this type
   * and a plain EditText would fail the cast.
   */
  @NonNull
  public final EditTextBackEvent edittext;

  @NonNull
  public final TextView invalidTextView;

  /**
   * Despite its name, this field is a ScrollView; bind looks up R.id.relativeLayout and assigns it
   * as a ScrollView, so the view with that id must be one.
   */
  @NonNull
  public final ScrollView relativeLayout;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView welcomeTextView;

  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageView, @NonNull EditTextBackEvent edittext,
      @NonNull TextView invalidTextView, @NonNull ScrollView relativeLayout,
      @NonNull AppCompatButton sendButton, @NonNull TextView textView,
      @NonNull TextView textViewDesc, @NonNull TextView welcomeTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.edittext = edittext;
    this.invalidTextView = invalidTextView;
    this.relativeLayout = relativeLayout;
    this.sendButton = sendButton;
    this.textView = textView;
    this.textViewDesc = textViewDesc;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditTextBackEvent edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.invalidTextView;
      TextView invalidTextView = ViewBindings.findChildViewById(rootView, id);
      if (invalidTextView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ScrollView relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.sendButton;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.welcomeTextView;
      TextView welcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // Called only when all eight lookups succeed; the cast needs the layout root to be a
      // RelativeLayout.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, backImageView, edittext,
          invalidTextView, relativeLayout, sendButton, textView, textViewDesc, welcomeTextView);
    }
    // For example, if invalidTextView is absent, id is still R.id.invalidTextView here, and its
    // full resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
