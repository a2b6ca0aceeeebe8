/*
 * Wraps the layout_clean_instructions layout and exposes its root container and instruction text
 * as typed fields. Both inflate overloads build the view tree and pass it to bind. The container
 * is the root itself, so the instruction text is the only child that has to be found.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class LayoutCleanInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCleanInstructions;

  @NonNull
  public final TextView instructTv;

  /**
   * rootView and clCleanInstructions receive the same object from bind, so they always refer to
   * one view.
   */
  private LayoutCleanInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCleanInstructions, @NonNull TextView instructTv) {
    this.rootView = rootView;
    this.clCleanInstructions = clCleanInstructions;
    this.instructTv = instructTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCleanInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCleanInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view; attaching is
    // done just below.
    View root = inflater.inflate(R.layout.layout_clean_instructions, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCleanInstructionsBinding bind(@NonNull View rootView) {
    // The root view itself is the clCleanInstructions layout.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout clCleanInstructions = (ConstraintLayout) rootView;

      id = R.id.instructTv;
      TextView instructTv = ViewBindings.findChildViewById(rootView, id);
      if (instructTv == null) {
        break missingId;
      }

      return new LayoutCleanInstructionsBinding((ConstraintLayout) rootView, clCleanInstructions,
          instructTv);
    }
    // instructTv is the only lookup, so this always reports R.id.instructTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
