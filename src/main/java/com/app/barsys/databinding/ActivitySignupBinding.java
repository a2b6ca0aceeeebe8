/*
 * Binds the activity_signup layout's views to typed fields. inflate creates the view tree and
 * passes its root to bind, which looks up fourteen children by ID in a fixed order. bind then
 * either constructs the binding or throws naming the first missing ID. After construction the
 * fields never change, and each holds a non-null view.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.app.barsys.utils.EditTextBackEvent;

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * rootView and topLayout are separate views: bind casts the given root itself and looks up
   * topLayout as a child under its own ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final AppCompatImageView downArrowIv;

  @NonNull
  public final RelativeLayout enterValueLayout;

  @NonNull
  public final AppCompatImageView flagImageView;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final RelativeLayout optionLayout;

  /**
   * Typed as the app's EditTextBackEvent, so the layout must declare that class, or a subclass,
   * under phoneEditText; a plain EditText there would fail the cast during bind.
   */
  @NonNull
  public final EditTextBackEvent phoneEditText;

  @NonNull
  public final RelativeLayout phoneNumberLayout;

  @NonNull
  public final AppCompatCheckBox privacyPolicyCb;

  @NonNull
  public final AppCompatCheckBox termsOfServiceCb;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private, so bind is the only way to get an instance. The 14 views arrive in field order, and
   * since several share a type, swapping two arguments would still compile but bind the wrong
   * views.
   */
  private ActivitySignupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView codeTextView,
      @NonNull AppCompatImageView downArrowIv, @NonNull RelativeLayout enterValueLayout,
      @NonNull AppCompatImageView flagImageView, @NonNull TextView headerTv,
      @NonNull TextView nextTv, @NonNull RelativeLayout optionLayout,
      @NonNull EditTextBackEvent phoneEditText, @NonNull RelativeLayout phoneNumberLayout,
      @NonNull AppCompatCheckBox privacyPolicyCb, @NonNull AppCompatCheckBox termsOfServiceCb,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.codeTextView = codeTextView;
    this.downArrowIv = downArrowIv;
    this.enterValueLayout = enterValueLayout;
    this.flagImageView = flagImageView;
    this.headerTv = headerTv;
    this.nextTv = nextTv;
    this.optionLayout = optionLayout;
    this.phoneEditText = phoneEditText;
    this.phoneNumberLayout = phoneNumberLayout;
    this.privacyPolicyCb = privacyPolicyCb;
    this.termsOfServiceCb = termsOfServiceCb;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned root is the layout's top view; passing parent
    // still lets the inflater create layout params from it.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the first missing view in this order is the one reported.
    missingId: {
      // Resource IDs keep the layout's names, so back_btn, downArrow_iv and next_tv map to the
      // camel-case fields backBtn, downArrowIv and nextTv.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.codeTextView;
      TextView codeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.downArrow_iv;
      AppCompatImageView downArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (downArrowIv == null) {
        break missingId;
      }

      id = R.id.enterValueLayout;
      RelativeLayout enterValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterValueLayout == null) {
        break missingId;
      }

      id = R.id.flagImageView;
      AppCompatImageView flagImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagImageView == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      RelativeLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditTextBackEvent phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      RelativeLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicyCb;
      AppCompatCheckBox privacyPolicyCb = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCb == null) {
        break missingId;
      }

      id = R.id.termsOfServiceCb;
      AppCompatCheckBox termsOfServiceCb = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceCb == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all 14 lookups succeed; the cast still requires the layout's root to be
      // a RelativeLayout and throws ClassCastException otherwise.
      return new ActivitySignupBinding((RelativeLayout) rootView, backBtn, bottomLayout,
          codeTextView, downArrowIv, enterValueLayout, flagImageView, headerTv, nextTv,
          optionLayout, phoneEditText, phoneNumberLayout, privacyPolicyCb, termsOfServiceCb,
          topLayout);
    }
    // Example: if back_btn is found but bottomLayout is not, id equals R.id.bottomLayout and the
    // exception message ends with id/bottomLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
