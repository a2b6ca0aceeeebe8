/*
 * Holds typed references to the views of the activity_signup_new layout, so callers can skip
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind can also be called on a tree inflated elsewhere; it finds thirteen required child views by
 * id and stores them in final fields. If any id is absent, bind throws instead of returning, so
 * every instance it returns has all fields non-null. getRoot returns the same root object that
 * bind received.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

/**
 * The constructor is private, so the static bind is the only way to get an instance, and bind
 * checks every view before constructing.
 */
public final class ActivitySignupNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is typed RelativeLayout because bind casts the root to that
   * class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is found by its own id among the root's descendants and is final, so it
   * keeps pointing at the view found at bind time even if the tree changes later.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final RelativeLayout enterValueLayout;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final RelativeLayout phoneNumberLayout;

  @NonNull
  public final AppCompatCheckBox privacyPolicyCb;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final AppCompatCheckBox termsOfServiceCb;

  @NonNull
  public final TextView termsOfUseTextView;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Stores its arguments without checking them; their non-null state rests on bind, which calls
   * this only after every lookup has succeeded.
   */
  private ActivitySignupNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout bottomLayout, @NonNull AppCompatEditText emailEditText,
      @NonNull RelativeLayout enterValueLayout, @NonNull TextView headerTv, @NonNull TextView nextTv,
      @NonNull RelativeLayout optionLayout, @NonNull RelativeLayout phoneNumberLayout,
      @NonNull AppCompatCheckBox privacyPolicyCb, @NonNull TextView privacyPolicyTv,
      @NonNull AppCompatCheckBox termsOfServiceCb, @NonNull TextView termsOfUseTextView,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.emailEditText = emailEditText;
    this.enterValueLayout = enterValueLayout;
    this.headerTv = headerTv;
    this.nextTv = nextTv;
    this.optionLayout = optionLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.privacyPolicyCb = privacyPolicyCb;
    this.privacyPolicyTv = privacyPolicyTv;
    this.termsOfServiceCb = termsOfServiceCb;
    this.termsOfUseTextView = termsOfUseTextView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached; the caller must place getRoot() itself, as an activity does with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the view is added to the parent at most once, on
    // the next lines; the parent is still passed so the root's layout parameters can be built for
    // it.
    View root = inflater.inflate(R.layout.activity_signup_new, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in declaration order and stop at the first absent view, so the error names only
    // that one id even if several are missing.
    missingId: {
      id = R.id.back_btn;
      // The generic return is cast to the declared type here, so a view with this id but an
      // incompatible class throws ClassCastException instead of breaking out.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.enterValueLayout;
      RelativeLayout enterValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterValueLayout == null) {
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

      id = R.id.privacyPolicyTv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.termsOfServiceCb;
      AppCompatCheckBox termsOfServiceCb = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceCb == null) {
        break missingId;
      }

      id = R.id.termsOfUseTextView;
      TextView termsOfUseTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseTextView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivitySignupNewBinding((RelativeLayout) rootView, backBtn, bottomLayout,
          emailEditText, enterValueLayout, headerTv, nextTv, optionLayout, phoneNumberLayout,
          privacyPolicyCb, privacyPolicyTv, termsOfServiceCb, termsOfUseTextView, topLayout);
    }
    // Reached only through a break, so id holds a missing view's id; getResourceName turns it into
    // the form package:id/back_btn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
