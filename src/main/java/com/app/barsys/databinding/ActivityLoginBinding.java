/*
 * Binds the activity_login layout to typed, final view fields so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree from the layout resource and
 * hands its root to bind. bind searches that tree for each required id in a fixed order and, only
 * when all are found, passes them with the root to the private constructor. A missing view or a
 * view of the wrong class stops binding with an exception, so no partly filled binding is ever
 * returned.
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

/**
 * Holds one reference per required view plus the root; callers read the public fields directly and
 * get the top of the tree through getRoot.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose RelativeLayout return type spares callers a
   * cast.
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
  public final TextView infoTextTv;

  @NonNull
  public final TextView needAccountTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final RelativeLayout optionLayout;

  /**
   * Declared as the app's EditTextBackEvent, so bind fails with a ClassCastException if the view
   * carrying this id is of another class.
   */
  @NonNull
  public final EditTextBackEvent phoneEditText;

  @NonNull
  public final RelativeLayout phoneNumberLayout;

  @NonNull
  public final AppCompatCheckBox privacyPolicyCb;

  @NonNull
  public final RelativeLayout privacyPolicyLayout;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final RelativeLayout relativeLayoutSignup;

  @NonNull
  public final TextView signUpTv;

  @NonNull
  public final RelativeLayout signupRelativeLayout;

  @NonNull
  public final AppCompatCheckBox termsOfServiceCb;

  @NonNull
  public final RelativeLayout termsOfServiceLayout;

  @NonNull
  public final TextView termsOfUseTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor just stores the references.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView codeTextView,
      @NonNull AppCompatImageView downArrowIv, @NonNull RelativeLayout enterValueLayout,
      @NonNull AppCompatImageView flagImageView, @NonNull TextView headerTv,
      @NonNull TextView infoTextTv, @NonNull TextView needAccountTv, @NonNull TextView nextTv,
      @NonNull RelativeLayout optionLayout, @NonNull EditTextBackEvent phoneEditText,
      @NonNull RelativeLayout phoneNumberLayout, @NonNull AppCompatCheckBox privacyPolicyCb,
      @NonNull RelativeLayout privacyPolicyLayout, @NonNull TextView privacyPolicyTv,
      @NonNull RelativeLayout relativeLayoutSignup, @NonNull TextView signUpTv,
      @NonNull RelativeLayout signupRelativeLayout, @NonNull AppCompatCheckBox termsOfServiceCb,
      @NonNull RelativeLayout termsOfServiceLayout, @NonNull TextView termsOfUseTextView,
      @NonNull TextView titleTextView, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.codeTextView = codeTextView;
    this.downArrowIv = downArrowIv;
    this.enterValueLayout = enterValueLayout;
    this.flagImageView = flagImageView;
    this.headerTv = headerTv;
    this.infoTextTv = infoTextTv;
    this.needAccountTv = needAccountTv;
    this.nextTv = nextTv;
    this.optionLayout = optionLayout;
    this.phoneEditText = phoneEditText;
    this.phoneNumberLayout = phoneNumberLayout;
    this.privacyPolicyCb = privacyPolicyCb;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.privacyPolicyTv = privacyPolicyTv;
    this.relativeLayoutSignup = relativeLayoutSignup;
    this.signUpTv = signUpTv;
    this.signupRelativeLayout = signupRelativeLayout;
    this.termsOfServiceCb = termsOfServiceCb;
    this.termsOfServiceLayout = termsOfServiceLayout;
    this.termsOfUseTextView = termsOfUseTextView;
    this.titleTextView = titleTextView;
    this.topLayout = topLayout;
  }

  /**
   * Returns the same root view that was passed to bind, the top of the inflated tree, for the
   * caller to place on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no container to build the root's layout parameters
   * from and ignores them until the view is added somewhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so it can create matching LayoutParams, and attachment
   * there is always false. addView attaches the view afterwards when attachToParent is true; a
   * null parent with attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws even though the view may already sit
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all required ids, not only on one produced by
   * inflate; the root itself must be a RelativeLayout or the cast at the end throws.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that was not found.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // nothing matches; the assignment casts its generic result to the declared field type.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Lookups run in the written order, so when several ids are absent the message names only
      // the earliest; with headerTv and nextTv both absent, id still holds R.id.headerTv when the
      // block is left.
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

      id = R.id.downArrowIv;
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

      id = R.id.infoTextTv;
      TextView infoTextTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTextTv == null) {
        break missingId;
      }

      // The resource id is spelled need_account_tv while the field is needAccountTv; code that
      // uses R.id directly must use the id spelling, as with back_btn and signUp_tv.
      id = R.id.need_account_tv;
      TextView needAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (needAccountTv == null) {
        break missingId;
      }

      id = R.id.nextTv;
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

      id = R.id.privacyPolicyLayout;
      RelativeLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSignup;
      RelativeLayout relativeLayoutSignup = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSignup == null) {
        break missingId;
      }

      id = R.id.signUp_tv;
      TextView signUpTv = ViewBindings.findChildViewById(rootView, id);
      if (signUpTv == null) {
        break missingId;
      }

      id = R.id.signupRelativeLayout;
      RelativeLayout signupRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupRelativeLayout == null) {
        break missingId;
      }

      id = R.id.termsOfServiceCb;
      AppCompatCheckBox termsOfServiceCb = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceCb == null) {
        break missingId;
      }

      id = R.id.termsOfServiceLayout;
      RelativeLayout termsOfServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceLayout == null) {
        break missingId;
      }

      id = R.id.termsOfUseTextView;
      TextView termsOfUseTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned a view; the cast requires the layout's root
      // element to be a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, backBtn, bottomLayout, codeTextView,
          downArrowIv, enterValueLayout, flagImageView, headerTv, infoTextTv, needAccountTv, nextTv,
          optionLayout, phoneEditText, phoneNumberLayout, privacyPolicyCb, privacyPolicyLayout,
          privacyPolicyTv, relativeLayoutSignup, signUpTv, signupRelativeLayout, termsOfServiceCb,
          termsOfServiceLayout, termsOfUseTextView, titleTextView, topLayout);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing back_btn
    // gives a name ending in id/back_btn; it throws Resources.NotFoundException for an id the
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
