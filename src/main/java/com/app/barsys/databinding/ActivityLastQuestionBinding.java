/*
 * Binds the activity_last_question layout, whose root is a RelativeLayout, to typed final fields.
 * These include a FlexboxLayout from the Google flexbox library, several labels and two option
 * containers with different ids. inflate builds the tree and passes it to bind. bind looks up the
 * eight children in a fixed order and throws a NullPointerException that names the first id it
 * cannot find.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityLastQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the layout id back_btn rather than an id matching the field name.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView continueTv;

  /**
   * Typed as com.google.android.flexbox.FlexboxLayout; the layout must use that class for this id,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final TextView noDataFoundTv;

  @NonNull
  public final RelativeLayout optionLayout;

  /**
   * Comes from the separate id option_layout and is a LinearLayout, unlike optionLayout, which
   * comes from R.id.optionLayout and is a RelativeLayout; swapping the two ids in bind would fail
   * at the type check.
   */
  @NonNull
  public final LinearLayout optionLayout1;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private; bind is the only caller and passes only views already found.
   */
  private ActivityLastQuestionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView continueTv, @NonNull FlexboxLayout flexboxLayout,
      @NonNull TextView noDataFoundTv, @NonNull RelativeLayout optionLayout,
      @NonNull LinearLayout optionLayout1, @NonNull TextView questionTextView,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.continueTv = continueTv;
    this.flexboxLayout = flexboxLayout;
    this.noDataFoundTv = noDataFoundTv;
    this.optionLayout = optionLayout;
    this.optionLayout1 = optionLayout1;
    this.questionTextView = questionTextView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLastQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLastQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that the root, not the parent, is returned; a non-null
    // parent still supplies layout params, and attachToParent true requires one.
    View root = inflater.inflate(R.layout.activity_last_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLastQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run from back_btn to topLayout, so the first missing view in this order is the one
      // reported.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.continueTv;
      TextView continueTv = ViewBindings.findChildViewById(rootView, id);
      if (continueTv == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.noDataFoundTv;
      TextView noDataFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTv == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      RelativeLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      // Only this lookup targets option_layout; R.id.optionLayout was resolved just above as a
      // different view.
      id = R.id.option_layout;
      LinearLayout optionLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout1 == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must itself be a RelativeLayout,
      // or this cast throws ClassCastException.
      return new ActivityLastQuestionBinding((RelativeLayout) rootView, backBtn, continueTv,
          flexboxLayout, noDataFoundTv, optionLayout, optionLayout1, questionTextView, topLayout);
    }
    // Reached only through a break; a missing flexboxLayout, for example, produces "Missing
    // required view with ID: " followed by a name ending in ":id/flexboxLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
