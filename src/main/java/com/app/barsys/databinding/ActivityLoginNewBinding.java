/*
 * Gives typed access to the views of the activity_login_new layout, which holds email and password
 * fields along with header, option and sign-up areas. Inflation goes through one inflate overload
 * into the other, and that one always ends in bind. bind looks up the 18 required views in a fixed
 * order and builds the binding only when every lookup succeeds. Otherwise it throws, naming the
 * first id it could not find, so a binding object always holds a non-null reference in every
 * field.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

/**
 * Immutable after construction; each public field points into the single tree whose top is
 * returned by getRoot.
 */
public final class ActivityLoginNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Both edit text fields are declared as AppCompatEditText, so the views with these ids in the
   * layout must be that class or a subclass for the casts in bind to pass.
   */
  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final RelativeLayout enterValue2Layout;

  @NonNull
  public final RelativeLayout enterValueLayout;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final ImageView googleLoginImageView;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView headerTv2;

  /**
   * Declared as a RelativeLayout despite its name, so the view carrying this id must be a
   * RelativeLayout or bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout iOsLoginImageView;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final RelativeLayout phoneNumberLayout;

  @NonNull
  public final TextView retriveTv;

  @NonNull
  public final RelativeLayout signupRelativeLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private ActivityLoginNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout bottomLayout, @NonNull AppCompatEditText emailEditText,
      @NonNull RelativeLayout enterValue2Layout, @NonNull RelativeLayout enterValueLayout,
      @NonNull TextView forgotPasswordTv, @NonNull ImageView googleLoginImageView,
      @NonNull TextView headerTv, @NonNull TextView headerTv2,
      @NonNull RelativeLayout iOsLoginImageView, @NonNull TextView nextTv,
      @NonNull RelativeLayout optionLayout, @NonNull AppCompatEditText passwordEditText,
      @NonNull RelativeLayout passwordLayout, @NonNull RelativeLayout phoneNumberLayout,
      @NonNull TextView retriveTv, @NonNull RelativeLayout signupRelativeLayout,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.emailEditText = emailEditText;
    this.enterValue2Layout = enterValue2Layout;
    this.enterValueLayout = enterValueLayout;
    this.forgotPasswordTv = forgotPasswordTv;
    this.googleLoginImageView = googleLoginImageView;
    this.headerTv = headerTv;
    this.headerTv2 = headerTv2;
    this.iOsLoginImageView = iOsLoginImageView;
    this.nextTv = nextTv;
    this.optionLayout = optionLayout;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.retriveTv = retriveTv;
    this.signupRelativeLayout = signupRelativeLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the root's layout parameters
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the parent only supplies LayoutParams, then adds the view
   * by hand when asked; attachToParent true with a null parent throws a NullPointerException
   * before bind runs.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout and every id below to be found among its descendants.
   */
  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that was not found.
    int id;
    missingId: {
      // Each step first stores the id, so that when the block is left early the id of the failed
      // lookup is still in hand for the message.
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

      id = R.id.emailEditText;
      AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.enterValue2Layout;
      RelativeLayout enterValue2Layout = ViewBindings.findChildViewById(rootView, id);
      if (enterValue2Layout == null) {
        break missingId;
      }

      id = R.id.enterValueLayout;
      RelativeLayout enterValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterValueLayout == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTv;
      TextView forgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.googleLoginImageView;
      ImageView googleLoginImageView = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginImageView == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.headerTv2;
      TextView headerTv2 = ViewBindings.findChildViewById(rootView, id);
      if (headerTv2 == null) {
        break missingId;
      }

      // findChildViewById returns null for an absent id; a present view of the wrong class fails
      // with a ClassCastException instead.
      id = R.id.iOsLoginImageView;
      RelativeLayout iOsLoginImageView = ViewBindings.findChildViewById(rootView, id);
      if (iOsLoginImageView == null) {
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

      id = R.id.passwordEditText;
      AppCompatEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      RelativeLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      RelativeLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.retriveTv;
      TextView retriveTv = ViewBindings.findChildViewById(rootView, id);
      if (retriveTv == null) {
        break missingId;
      }

      id = R.id.signupRelativeLayout;
      RelativeLayout signupRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupRelativeLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a missing child is reported before any
      // mismatch in the root's class.
      return new ActivityLoginNewBinding((RelativeLayout) rootView, backBtn, bottomLayout,
          emailEditText, enterValue2Layout, enterValueLayout, forgotPasswordTv, googleLoginImageView,
          headerTv, headerTv2, iOsLoginImageView, nextTv, optionLayout, passwordEditText,
          passwordLayout, phoneNumberLayout, retriveTv, signupRelativeLayout, topLayout);
    }
    // The numeric id is turned into its resource name so the exception shows which view was
    // missing, e.g. a name ending in id/emailEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
