/*
 * Gives typed access to the activity_forgot_password_view layout, whose RelativeLayout root holds
 * a resend button and a description text view. inflate creates the tree and hands it to bind,
 * which must find both children before it calls the private constructor.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ActivityForgotPasswordViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton resendButton;

  @NonNull
  public final TextView textViewDesc;

  /**
   * Reached only from bind once both views are found, so neither field is null.
   */
  private ActivityForgotPasswordViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton resendButton, @NonNull TextView textViewDesc) {
    this.rootView = rootView;
    this.resendButton = resendButton;
    this.textViewDesc = textViewDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means parent is required only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.resendButton;
      AppCompatButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree passed in is not a RelativeLayout.
      return new ActivityForgotPasswordViewBinding((RelativeLayout) rootView, resendButton,
          textViewDesc);
    }
    // id is the lookup that broke out; getResourceName turns it into the full name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
