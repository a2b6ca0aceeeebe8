/*
 * Binds the dialog_party_mode layout, a ConstraintLayout root with an AppCompatButton, a close
 * ImageView, a LinearLayout and a TextView. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the four children in order and throws a NullPointerException naming
 * the first one that is missing.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class DialogPartyModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView ivClose;

  /**
   * Bound from the ID ll_party_mode_top, whose snake-case name differs from this field's name; the
   * other IDs here match their field names exactly.
   */
  @NonNull
  public final LinearLayout llPartyModeTop;

  @NonNull
  public final TextView tvCleanStations;

  private DialogPartyModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ImageView ivClose,
      @NonNull LinearLayout llPartyModeTop, @NonNull TextView tvCleanStations) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.llPartyModeTop = llPartyModeTop;
    this.tvCleanStations = tvCleanStations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartyModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind casts, not parent.
    View root = inflater.inflate(R.layout.dialog_party_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyModeBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block at the first one missing.
    int id;
    // id is set before each lookup so the error path knows which one failed; with btnNext and
    // ivClose present but tvCleanStations absent, id is R.id.tvCleanStations at the break.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // If this view is missing, the exception reports it under ll_party_mode_top, not under the
      // field name llPartyModeTop.
      id = R.id.ll_party_mode_top;
      LinearLayout llPartyModeTop = ViewBindings.findChildViewById(rootView, id);
      if (llPartyModeTop == null) {
        break missingId;
      }

      id = R.id.tvCleanStations;
      TextView tvCleanStations = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanStations == null) {
        break missingId;
      }

      // All four children were found; rootView must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new DialogPartyModeBinding((ConstraintLayout) rootView, btnNext, ivClose,
          llPartyModeTop, tvCleanStations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
