/*
 * Holds typed references to the views of the dialog_login layout so callers can reach them without
 * repeated lookups. The inflate overloads build the view tree from R.layout.dialog_login and pass
 * it to bind. bind finds every required child by ID and hands them to the private constructor.
 * bind can also be called directly on a view inflated elsewhere. Instances are only created
 * through bind, so every public field is set and non-null once an instance exists.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.app.barsys.utils.EditTextBackEvent;

public final class DialogLoginBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot. bind casts the passed view to
   * RelativeLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final TextView dontHaveAccountTv;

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
  public final TextView migrateAppTextTv;

  @NonNull
  public final TextView migrateClickHereTv;

  @NonNull
  public final TextView nextTv;

  /**
   * Typed as the project's EditTextBackEvent, so the view under R.id.phoneEditText must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditTextBackEvent phoneEditText;

  @NonNull
  public final RelativeLayout phoneNumberLayout;

  @NonNull
  public final TextView signUpTv;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, and only after each argument has been checked for null.
   */
  private DialogLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView codeTextView, @NonNull TextView dontHaveAccountTv,
      @NonNull AppCompatImageView downArrowIv, @NonNull LinearLayout enterNumberLayout,
      @NonNull RelativeLayout enterValueLayout, @NonNull AppCompatImageView flagImageView,
      @NonNull TextView headerTv, @NonNull TextView migrateAppTextTv,
      @NonNull TextView migrateClickHereTv, @NonNull TextView nextTv,
      @NonNull EditTextBackEvent phoneEditText, @NonNull RelativeLayout phoneNumberLayout,
      @NonNull TextView signUpTv, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.codeTextView = codeTextView;
    this.dontHaveAccountTv = dontHaveAccountTv;
    this.downArrowIv = downArrowIv;
    this.enterNumberLayout = enterNumberLayout;
    this.enterValueLayout = enterValueLayout;
    this.flagImageView = flagImageView;
    this.headerTv = headerTv;
    this.migrateAppTextTv = migrateAppTextTv;
    this.migrateClickHereTv = migrateClickHereTv;
    this.nextTv = nextTv;
    this.phoneEditText = phoneEditText;
    this.phoneNumberLayout = phoneNumberLayout;
    this.signUpTv = signUpTv;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root that match parent's type,
   * while the view itself is not yet added to parent.
   */
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups happen in bind, so both inflate paths and direct bind calls fail the same
    // way when an ID is missing.
    return bind(root);
  }

  /**
   * Accepts any view inflated from dialog_login, whether it came from inflate or from elsewhere;
   * this method never inflates anything itself.
   */
  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block at the first one missing.
    int id;
    // id is assigned before each lookup so that, on break, it still holds the ID that failed. For
    // example, if backBtn is found but codeTextView is not, id equals R.id.codeTextView when the
    // block is left.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // of another class under this ID throws ClassCastException instead of reaching the null
      // check.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.codeTextView;
      TextView codeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.dontHaveAccountTv;
      TextView dontHaveAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveAccountTv == null) {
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

      id = R.id.migrateAppTextTv;
      TextView migrateAppTextTv = ViewBindings.findChildViewById(rootView, id);
      if (migrateAppTextTv == null) {
        break missingId;
      }

      id = R.id.migrateClickHereTv;
      TextView migrateClickHereTv = ViewBindings.findChildViewById(rootView, id);
      if (migrateClickHereTv == null) {
        break missingId;
      }

      id = R.id.nextTv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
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

      id = R.id.signUpTv;
      TextView signUpTv = ViewBindings.findChildViewById(rootView, id);
      if (signUpTv == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast of rootView throws if the
      // layout's root is not a RelativeLayout.
      return new DialogLoginBinding((RelativeLayout) rootView, backBtn, codeTextView,
          dontHaveAccountTv, downArrowIv, enterNumberLayout, enterValueLayout, flagImageView,
          headerTv, migrateAppTextTv, migrateClickHereTv, nextTv, phoneEditText, phoneNumberLayout,
          signUpTv, titleTextView);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException at bind time, instead of
    // surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
