/*
 * Exposes the three TextViews of the dialog_save_drink layout and its RelativeLayout root as typed
 * fields, so callers need no findViewById of their own. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds every required child before calling the private
 * constructor, so a returned binding never holds a null view.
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

public final class DialogSaveDrinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView okaybtn;

  @NonNull
  public final TextView takeMeThereBtn;

  private DialogSaveDrinkBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull TextView okaybtn, @NonNull TextView takeMeThereBtn) {
    this.rootView = rootView;
    this.message = message;
    this.okaybtn = okaybtn;
    this.takeMeThereBtn = takeMeThereBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams built from its XML layout_ attributes.
    // Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root as the layout's
    // own RelativeLayout. With true, the parent would come back instead, and bind would search the
    // wrong view. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_save_drink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveDrinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.okaybtn;
      TextView okaybtn = ViewBindings.findChildViewById(rootView, id);
      if (okaybtn == null) {
        break missingId;
      }

      id = R.id.takeMeThereBtn;
      TextView takeMeThereBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeMeThereBtn == null) {
        break missingId;
      }

      return new DialogSaveDrinkBinding((RelativeLayout) rootView, message, okaybtn,
          takeMeThereBtn);
    }
    // If only takeMeThereBtn is absent, id still holds R.id.takeMeThereBtn after the break. The
    // message then ends with that id's resource name, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
