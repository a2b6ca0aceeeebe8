/*
 * Binds dialog_confirm_code, a RelativeLayout with four EditTextBackEvent code fields, a back
 * button, error, timer and resend views and several layouts, to final fields so callers avoid
 * repeated view lookups. inflate builds the tree, and bind resolves fourteen children in
 * declaration order, stopping at the first one that is absent. When all are present, the
 * constructor stores the views as given. Otherwise a NullPointerException reports the missing id's
 * resource name.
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

public final class DialogConfirmCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout codeLayout;

  /**
   * The four code fields are separate views with their own ids, and bind checks each one; a layout
   * holding only the first three fails at editText4.
   */
  @NonNull
  public final EditTextBackEvent editText1;

  @NonNull
  public final EditTextBackEvent editText2;

  @NonNull
  public final EditTextBackEvent editText3;

  @NonNull
  public final EditTextBackEvent editText4;

  @NonNull
  public final LinearLayout enterNumberLayout;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView needAccountTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView resendCodeTv;

  @NonNull
  public final RelativeLayout resendLayout;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameter order must match the argument order in bind's return; several parameters share a
   * type, so swapping, say, errorTv and nextTv would still compile but bind the wrong views.
   */
  private DialogConfirmCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout codeLayout, @NonNull EditTextBackEvent editText1,
      @NonNull EditTextBackEvent editText2, @NonNull EditTextBackEvent editText3,
      @NonNull EditTextBackEvent editText4, @NonNull LinearLayout enterNumberLayout,
      @NonNull TextView errorTv, @NonNull TextView needAccountTv, @NonNull TextView nextTv,
      @NonNull TextView resendCodeTv, @NonNull RelativeLayout resendLayout,
      @NonNull TextView timerTv, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.codeLayout = codeLayout;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.enterNumberLayout = enterNumberLayout;
    this.errorTv = errorTv;
    this.needAccountTv = needAccountTv;
    this.nextTv = nextTv;
    this.resendCodeTv = resendCodeTv;
    this.resendLayout = resendLayout;
    this.timerTv = timerTv;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_code, parent, false);
    // Attaching after inflation, rather than through the inflater's attachToRoot, keeps the
    // returned view the layout root; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // findChildViewById searches beneath rootView, not rootView itself, so if the root is not a
    // ViewGroup every lookup returns null and the first id, backBtn, is the one reported.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditTextBackEvent editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditTextBackEvent editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditTextBackEvent editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      EditTextBackEvent editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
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

      id = R.id.needAccountTv;
      TextView needAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (needAccountTv == null) {
        break missingId;
      }

      id = R.id.nextTv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.resendCodeTv;
      TextView resendCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeTv == null) {
        break missingId;
      }

      id = R.id.resendLayout;
      RelativeLayout resendLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendLayout == null) {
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

      // rootView is cast to RelativeLayout only after all fourteen lookups succeed, so a wrong
      // root type surfaces as ClassCastException here and not as a missing id.
      return new DialogConfirmCodeBinding((RelativeLayout) rootView, backBtn, codeLayout, editText1,
          editText2, editText3, editText4, enterNumberLayout, errorTv, needAccountTv, nextTv,
          resendCodeTv, resendLayout, timerTv, titleTextView);
    }
    // For a tree missing only timerTv, the twelve earlier checks pass, id is left as R.id.timerTv,
    // and the message names timerTv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
