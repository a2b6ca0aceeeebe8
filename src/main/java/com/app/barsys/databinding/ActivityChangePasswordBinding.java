/*
 * Holds typed references to the eleven child views of the activity_change_password layout plus its
 * root, all final and set once by the private constructor. Both inflate overloads inflate that
 * layout and hand the result to bind. bind resolves each id under the root in declaration order
 * and stops at the first miss, throwing a NullPointerException that carries that id's resource
 * name. Two fields use the app's EditTextBackEvent class rather than a platform widget, so the
 * typed assignment in bind throws ClassCastException if the layout declares another class for
 * those ids.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.app.barsys.utils.EditTextBackEvent;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to that class; a root of another
   * class makes bind throw ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final AppCompatImageView confirmpasswordToggleImageView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final EditTextBackEvent edittext3;

  @NonNull
  public final EditTextBackEvent edittext4;

  @NonNull
  public final TextView invalidTextView;

  @NonNull
  public final AppCompatImageView passwordToggleImageView;

  @NonNull
  public final ScrollView relativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageView, @NonNull AppCompatImageView confirmpasswordToggleImageView,
      @NonNull AppCompatButton continueButton, @NonNull EditTextBackEvent edittext3,
      @NonNull EditTextBackEvent edittext4, @NonNull TextView invalidTextView,
      @NonNull AppCompatImageView passwordToggleImageView, @NonNull ScrollView relativeLayout,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.confirmpasswordToggleImageView = confirmpasswordToggleImageView;
    this.continueButton = continueButton;
    this.edittext3 = edittext3;
    this.edittext4 = edittext4;
    this.invalidTextView = invalidTextView;
    this.passwordToggleImageView = passwordToggleImageView;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must place getRoot into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so the view is added at most once, by the explicit addView below,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView is called on null.
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout lacking a required id makes inflate throw as well.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the error names whichever comes
      // first here, for example backImageView before continueButton.
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.confirmpasswordToggleImageView;
      AppCompatImageView confirmpasswordToggleImageView = ViewBindings.findChildViewById(rootView, id);
      if (confirmpasswordToggleImageView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.edittext3;
      EditTextBackEvent edittext3 = ViewBindings.findChildViewById(rootView, id);
      if (edittext3 == null) {
        break missingId;
      }

      id = R.id.edittext4;
      EditTextBackEvent edittext4 = ViewBindings.findChildViewById(rootView, id);
      if (edittext4 == null) {
        break missingId;
      }

      id = R.id.invalidTextView;
      TextView invalidTextView = ViewBindings.findChildViewById(rootView, id);
      if (invalidTextView == null) {
        break missingId;
      }

      id = R.id.passwordToggleImageView;
      AppCompatImageView passwordToggleImageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggleImageView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ScrollView relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, so every field satisfies its
      // NonNull annotation.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, backImageView,
          confirmpasswordToggleImageView, continueButton, edittext3, edittext4, invalidTextView,
          passwordToggleImageView, relativeLayout, textView, textView3, textView4);
    }
    // This line is reached only through a break, so id still holds the one lookup that returned
    // null; getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
