/*
 * Binds the second preference dialog layout to typed fields, nine child views under a
 * RelativeLayout root. They are a title and a question text, a FlexboxLayout, an option
 * LinearLayout, back and next views, an error text, and the date and number-entry layouts. inflate
 * loads the layout and passes its root to bind, which resolves the children in alphabetical id
 * order and builds one instance, or throws naming the first id it could not find. Several ids,
 * such as backBtn and questionTextView, also appear in the first preference dialog; each lookup
 * runs only inside its own root, so they don't clash.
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

public final class DialogPreferenceTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final LinearLayout enterNumberLayout;

  @NonNull
  public final TextView errorTv;

  /**
   * The type comes from the flexbox library imported above, not from the platform.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final TextView nextTv;

  /**
   * Holds the view with id option_layout; the field name drops the underscore.
   */
  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Arguments follow alphabetical id order. questionTextView and titleTextView are adjacent
   * TextViews, so swapping them compiles but wires the wrong view.
   */
  private DialogPreferenceTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout dateLayout, @NonNull LinearLayout enterNumberLayout,
      @NonNull TextView errorTv, @NonNull FlexboxLayout flexboxLayout, @NonNull TextView nextTv,
      @NonNull LinearLayout optionLayout, @NonNull TextView questionTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dateLayout = dateLayout;
    this.enterNumberLayout = enterNumberLayout;
    this.errorTv = errorTv;
    this.flexboxLayout = flexboxLayout;
    this.nextTv = nextTv;
    this.optionLayout = optionLayout;
    this.questionTextView = questionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreferenceTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreferenceTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_preference_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreferenceTwoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.enterNumberLayout;
      LinearLayout enterNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterNumberLayout == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      // A view with this id that is not a FlexboxLayout throws ClassCastException on assignment
      // rather than breaking out.
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.nextTv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.option_layout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new DialogPreferenceTwoBinding((RelativeLayout) rootView, backBtn, dateLayout,
          enterNumberLayout, errorTv, flexboxLayout, nextTv, optionLayout, questionTextView,
          titleTextView);
    }
    // Example: with option_layout absent, the six earlier lookups succeed and id is
    // R.id.option_layout. questionTextView and titleTextView are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
