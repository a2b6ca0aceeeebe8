/*
 * Binds the dialog_zipcode layout, whose RelativeLayout root holds a button-like TextView, an
 * EditTextBackEvent input, a LinearLayout container and two TextViews. inflate builds the view
 * tree and calls bind. bind resolves all five children by ID in declaration order and throws at
 * the first missing one. Only a layout containing every one of the five yields a binding, and
 * callers then use the fields to read the entered code and react to the continue view.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.app.barsys.utils.EditTextBackEvent;

public final class DialogZipcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnContinueWithInstacart;

  /**
   * Typed as the app's EditTextBackEvent, so the layout must declare that class for this ID, not a
   * plain EditText.
   */
  @NonNull
  public final EditTextBackEvent etZipCode;

  @NonNull
  public final LinearLayout llZipCode;

  @NonNull
  public final TextView tvZipHeading;

  @NonNull
  public final TextView tvZipInfo;

  private DialogZipcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinueWithInstacart, @NonNull EditTextBackEvent etZipCode,
      @NonNull LinearLayout llZipCode, @NonNull TextView tvZipHeading,
      @NonNull TextView tvZipInfo) {
    this.rootView = rootView;
    this.btnContinueWithInstacart = btnContinueWithInstacart;
    this.etZipCode = etZipCode;
    this.llZipCode = llZipCode;
    this.tvZipHeading = tvZipHeading;
    this.tvZipInfo = tvZipInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZipcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving placement of the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZipcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params but keeps the
    // returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_zipcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZipcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Each of the five lookups sets id before searching. After a break, id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.btnContinueWithInstacart;
      TextView btnContinueWithInstacart = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithInstacart == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      // If the view with this ID is not an EditTextBackEvent, the assignment throws
      // ClassCastException rather than reaching the missing-view path.
      EditTextBackEvent etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.llZipCode;
      // If llZipCode is absent but the first two views exist, the block breaks here. The message
      // then names llZipCode, and the later two views are never looked up.
      LinearLayout llZipCode = ViewBindings.findChildViewById(rootView, id);
      if (llZipCode == null) {
        break missingId;
      }

      id = R.id.tvZipHeading;
      TextView tvZipHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvZipHeading == null) {
        break missingId;
      }

      id = R.id.tvZipInfo;
      TextView tvZipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvZipInfo == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout.
      return new DialogZipcodeBinding((RelativeLayout) rootView, btnContinueWithInstacart,
          etZipCode, llZipCode, tvZipHeading, tvZipInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
