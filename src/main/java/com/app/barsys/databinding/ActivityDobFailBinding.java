/*
 * Inflates the activity_dob_fail layout and exposes its root plus five child views through public
 * final fields. Field names are camel-case forms of the layout IDs, so back_btn becomes backBtn
 * and back_home_btn becomes backHomeBtn. Both inflate overloads end in bind. bind looks up each ID
 * under the root and either builds the binding or throws for the first one absent.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

/**
 * A view binding class for the layout file R.layout.activity_dob_fail.
 */
public final class ActivityDobFailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView backHomeBtn;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RelativeLayout topLayout;

  private ActivityDobFailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView backHomeBtn, @NonNull RelativeLayout optionLayout,
      @NonNull TextView textView1, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backHomeBtn = backHomeBtn;
    this.optionLayout = optionLayout;
    this.textView1 = textView1;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDobFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDobFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs; any attaching
    // is done by the explicit addView.
    View root = inflater.inflate(R.layout.activity_dob_fail, parent, false);
    // Requires a non-null parent when true; a null one throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDobFailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Checks run in field order. For example, if the layout lacks textView1, backBtn, backHomeBtn
    // and optionLayout are found first, the break leaves id at R.id.textView1, and topLayout is
    // never checked.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.back_home_btn;
      TextView backHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (backHomeBtn == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      RelativeLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new ActivityDobFailBinding((RelativeLayout) rootView, backBtn, backHomeBtn,
          optionLayout, textView1, topLayout);
    }
    // Converts the failing ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
