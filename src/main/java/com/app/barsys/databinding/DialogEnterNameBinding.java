/*
 * Inflates the R.layout.dialog_enter_name layout and exposes its RelativeLayout root and nine
 * child views as public final fields, including one EditTextBackEvent and a nested RelativeLayout.
 * inflate funnels into bind, which checks the IDs in alphabetical order and builds the object only
 * once all nine are found. The first absent ID ends the checks and is reported in a
 * NullPointerException. Callers holding an instance can therefore read every field without null
 * checks.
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
import com.app.barsys.utils.EditTextBackEvent;

public final class DialogEnterNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout enterNumberLayout;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final EditTextBackEvent firstNameEt;

  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind invokes this, once each lookup has returned a view; the fields are final, so the
   * references stay fixed for the binding's lifetime.
   */
  private DialogEnterNameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout enterNumberLayout, @NonNull TextView errorTv,
      @NonNull EditTextBackEvent firstNameEt, @NonNull TextView firstNameTv,
      @NonNull RelativeLayout nameLayout, @NonNull TextView nextTv, @NonNull TextView timerTv,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.enterNumberLayout = enterNumberLayout;
    this.errorTv = errorTv;
    this.firstNameEt = firstNameEt;
    this.firstNameTv = firstNameTv;
    this.nameLayout = nameLayout;
    this.nextTv = nextTv;
    this.timerTv = timerTv;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent serves only for layout params, and when
    // attachToParent is true the manual addView needs a non-null parent or throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_enter_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterNameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      // Worked case: with backBtn, enterNumberLayout and errorTv found but firstNameEt absent, id
      // holds R.id.firstNameEt at the break, so the message names it and the five later IDs are
      // skipped.
      id = R.id.firstNameEt;
      EditTextBackEvent firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.firstNameTv;
      TextView firstNameTv = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTv == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nextTv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all nine lookups, so a root of another class
      // throws ClassCastException here.
      return new DialogEnterNameBinding((RelativeLayout) rootView, backBtn, enterNumberLayout,
          errorTv, firstNameEt, firstNameTv, nameLayout, nextTv, timerTv, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
