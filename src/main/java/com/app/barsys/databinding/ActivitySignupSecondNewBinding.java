/*
 * Binds the activity_signup_second_new layout, which holds password and confirmation fields, to
 * thirteen typed fields. Both inflate overloads create the tree and pass its root to bind; bind
 * can also wrap a tree inflated elsewhere. bind checks each required id in turn, builds the object
 * only when all are present, and otherwise throws with the missing id's resource name. The root
 * and each child reference are fixed at bind time and never reassigned.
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
 * Instances come only from bind, because the constructor is private; a caller holding one can rely
 * on every field being non-null.
 */
public final class ActivitySignupSecondNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are final and are filled with the views bind found under the root; the two
   * edit texts are read through these references rather than by a fresh lookup.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final AppCompatEditText confirmPasswordEditText;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final RelativeLayout enterValue2Layout;

  @NonNull
  public final RelativeLayout enterValueLayout;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView headerTv2;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Assigns its fourteen arguments without checks; only bind calls it, and only after every
   * argument has been found.
   */
  private ActivitySignupSecondNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull RelativeLayout bottomLayout,
      @NonNull AppCompatEditText confirmPasswordEditText, @NonNull RelativeLayout emailLayout,
      @NonNull RelativeLayout enterValue2Layout, @NonNull RelativeLayout enterValueLayout,
      @NonNull TextView headerTv, @NonNull TextView headerTv2, @NonNull TextView nextTv,
      @NonNull RelativeLayout optionLayout, @NonNull AppCompatEditText passwordEditText,
      @NonNull RelativeLayout passwordLayout, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.emailLayout = emailLayout;
    this.enterValue2Layout = enterValue2Layout;
    this.enterValueLayout = enterValueLayout;
    this.headerTv = headerTv;
    this.headerTv2 = headerTv2;
    this.nextTv = nextTv;
    this.optionLayout = optionLayout;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupSecondNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must install getRoot() where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupSecondNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined here and done on the next lines instead, so the view is added
    // at most once; the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_signup_second_new, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupSecondNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The block is exited early at the first id that finds no view, leaving the rest unchecked and
    // id pointing at the one to report.
    missingId: {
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

      id = R.id.confirmPasswordEditText;
      AppCompatEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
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

      // This lookup uses R.id.nextTv, while the first signup binding uses R.id.next_tv, so this
      // layout must declare the id with this spelling.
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
      // If the view found for this id is not an AppCompatEditText, the implicit cast throws
      // ClassCastException at this point.
      AppCompatEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      RelativeLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new ActivitySignupSecondNewBinding((RelativeLayout) rootView, backBtn, bottomLayout,
          confirmPasswordEditText, emailLayout, enterValue2Layout, enterValueLayout, headerTv,
          headerTv2, nextTv, optionLayout, passwordEditText, passwordLayout, topLayout);
    }
    // getResourceName produces package:id/name text for the id left by the break, so the message
    // names the view that must be restored in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
