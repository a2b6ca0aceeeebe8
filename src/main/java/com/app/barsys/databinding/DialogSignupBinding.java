/*
 * Binds the dialog_signup layout to typed fields: a back button, the country code and flag views,
 * a phone entry field, two checkbox rows, header and info text, a next action and several grouping
 * layouts. Both inflate overloads end in bind. bind looks up nineteen children by id in a fixed
 * order, throwing for the first one absent, and only then calls the private constructor. Every
 * field of a returned binding is therefore non-null and refers into the same view tree, whose root
 * must be a RelativeLayout.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.app.barsys.utils.EditTextBackEvent;

public final class DialogSignupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final AppCompatImageView downArrowIv;

  @NonNull
  public final LinearLayout enterNumberLayout;

  @NonNull
  public final RelativeLayout enterValueLayout;

  @NonNull
  public final AppCompatImageView flagImageView;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView infoTextTv;

  @NonNull
  public final TextView nextTv;

  /**
   * phoneEditText is typed as the app's EditTextBackEvent class. The view with this id in the
   * layout must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final EditTextBackEvent phoneEditText;

  @NonNull
  public final RelativeLayout phoneNumberLayout;

  /**
   * privacyPolicyCb and termsOfServiceCb share the AppCompatCheckBox type. Each also has its own
   * RelativeLayout row and text view exposed as separate fields.
   */
  @NonNull
  public final AppCompatCheckBox privacyPolicyCb;

  @NonNull
  public final RelativeLayout privacyPolicyLayout;

  @NonNull
  public final TextView privacyPolicyTv;

  /**
   * relativeLayoutSignup is a child found by id inside rootView, distinct from the root that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLayoutSignup;

  @NonNull
  public final AppCompatCheckBox termsOfServiceCb;

  @NonNull
  public final RelativeLayout termsOfServiceLayout;

  @NonNull
  public final TextView termsOfUseTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this private constructor, so every instance has passed the null checks.
   * Arguments are positional, and many share TextView or RelativeLayout types, so a swapped pair
   * would compile but bind the wrong views.
   */
  private DialogSignupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView codeTextView, @NonNull AppCompatImageView downArrowIv,
      @NonNull LinearLayout enterNumberLayout, @NonNull RelativeLayout enterValueLayout,
      @NonNull AppCompatImageView flagImageView, @NonNull TextView headerTv,
      @NonNull TextView infoTextTv, @NonNull TextView nextTv,
      @NonNull EditTextBackEvent phoneEditText, @NonNull RelativeLayout phoneNumberLayout,
      @NonNull AppCompatCheckBox privacyPolicyCb, @NonNull RelativeLayout privacyPolicyLayout,
      @NonNull TextView privacyPolicyTv, @NonNull RelativeLayout relativeLayoutSignup,
      @NonNull AppCompatCheckBox termsOfServiceCb, @NonNull RelativeLayout termsOfServiceLayout,
      @NonNull TextView termsOfUseTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.codeTextView = codeTextView;
    this.downArrowIv = downArrowIv;
    this.enterNumberLayout = enterNumberLayout;
    this.enterValueLayout = enterValueLayout;
    this.flagImageView = flagImageView;
    this.headerTv = headerTv;
    this.infoTextTv = infoTextTv;
    this.nextTv = nextTv;
    this.phoneEditText = phoneEditText;
    this.phoneNumberLayout = phoneNumberLayout;
    this.privacyPolicyCb = privacyPolicyCb;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.privacyPolicyTv = privacyPolicyTv;
    this.relativeLayoutSignup = relativeLayoutSignup;
    this.termsOfServiceCb = termsOfServiceCb;
    this.termsOfServiceLayout = termsOfServiceLayout;
    this.termsOfUseTextView = termsOfUseTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The root view then carries no LayoutParams from its
    // XML attributes until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build LayoutParams, and attachToRoot stays false so
    // that root is the layout's own view. Attaching is done by hand below when attachToParent is
    // true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. backBtn
      // is checked first, so it is the one named if it is absent along with anything else.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      id = R.id.enterNumberLayout;
      LinearLayout enterNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterNumberLayout == null) {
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

      id = R.id.nextTv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      // The generic lookup returns whatever view carries this id. Assigning it to
      // EditTextBackEvent inserts a type check, so a plain EditText with this id throws
      // ClassCastException here rather than triggering the missing-view path.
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
      // A view with id privacyPolicyCb that is not an AppCompatCheckBox throws ClassCastException
      // at this assignment, not the missing-view exception.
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

      // Reached only after all nineteen lookups return non-null. The remaining failure is the
      // RelativeLayout cast of rootView.
      return new DialogSignupBinding((RelativeLayout) rootView, backBtn, codeTextView, downArrowIv,
          enterNumberLayout, enterValueLayout, flagImageView, headerTv, infoTextTv, nextTv,
          phoneEditText, phoneNumberLayout, privacyPolicyCb, privacyPolicyLayout, privacyPolicyTv,
          relativeLayoutSignup, termsOfServiceCb, termsOfServiceLayout, termsOfUseTextView,
          titleTextView);
    }
    // If, say, nextTv is the first absent view, id still holds R.id.nextTv. The exception message
    // ends with its name in package:id/nextTv form, while later views such as phoneEditText are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
