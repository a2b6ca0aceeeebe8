/*
 * Binds the dialog_overpouring_warning layout, a ConstraintLayout root with an AppCompatButton and
 * a CheckBox. inflate builds the tree and bind resolves btnGotIt, then cbDoNotRemind, constructing
 * the binding only when both exist.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class DialogOverpouringWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGotIt;

  @NonNull
  public final CheckBox cbDoNotRemind;

  private DialogOverpouringWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGotIt, @NonNull CheckBox cbDoNotRemind) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.cbDoNotRemind = cbDoNotRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverpouringWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverpouringWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than parent depends on attachToRoot being false here, since
    // bind casts what it receives.
    View root = inflater.inflate(R.layout.dialog_overpouring_warning, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverpouringWarningBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block at the first one missing.
    int id;
    // Because btnGotIt is looked up first, a layout missing both views reports btnGotIt.
    missingId: {
      id = R.id.btnGotIt;
      AppCompatButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.cbDoNotRemind;
      CheckBox cbDoNotRemind = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotRemind == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogOverpouringWarningBinding((ConstraintLayout) rootView, btnGotIt,
          cbDoNotRemind);
    }
    // Converts the failed numeric ID to its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
