/*
 * Wraps the errordialog_layout layout, whose RelativeLayout root contains a message TextView and a
 * TextView named okaybtn. inflate creates the views and forwards the root to bind. bind checks
 * both IDs in order and either builds the binding or throws naming the first absent view. Callers
 * set the error text on message and attach a listener to okaybtn.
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

public final class ErrordialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView okaybtn;

  private ErrordialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull TextView okaybtn) {
    this.rootView = rootView;
    this.message = message;
    this.okaybtn = okaybtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrordialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the dialog's root is inflated standalone, and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrordialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView is the single place the view is
    // attached.
    View root = inflater.inflate(R.layout.errordialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrordialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // message is looked up before okaybtn, so a layout missing both reports message.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.okaybtn;
      // okaybtn is typed as a TextView. Any TextView subclass declared in the layout fits this
      // assignment.
      TextView okaybtn = ViewBindings.findChildViewById(rootView, id);
      if (okaybtn == null) {
        break missingId;
      }

      // Both lookups succeeded by this point, so neither field can be null.
      return new ErrordialogLayoutBinding((RelativeLayout) rootView, message, okaybtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
