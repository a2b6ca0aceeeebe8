/*
 * Wraps the layout_cleaning_timer layout and exposes its root container and timer text as typed
 * fields. Both inflate overloads build the view tree and pass it to bind. The root itself serves
 * as the container, so only the timer text has to be found.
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

public final class LayoutCleaningTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTimerLayout;

  @NonNull
  public final TextView timerTv;

  /**
   * rootView and clTimerLayout receive the same object from bind, so both fields refer to one
   * view.
   */
  private LayoutCleaningTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimerLayout, @NonNull TextView timerTv) {
    this.rootView = rootView;
    this.clTimerLayout = clTimerLayout;
    this.timerTv = timerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCleaningTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCleaningTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters; attaching happens only through addView
    // below.
    View root = inflater.inflate(R.layout.layout_cleaning_timer, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCleaningTimerBinding bind(@NonNull View rootView) {
    // The root view itself is the clTimerLayout layout.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout clTimerLayout = (ConstraintLayout) rootView;

      id = R.id.timerTv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      return new LayoutCleaningTimerBinding((ConstraintLayout) rootView, clTimerLayout, timerTv);
    }
    // timerTv is the only lookup, so the message always names R.id.timerTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
