/*
 * Gives typed access to the views of the activity_enter_phone_num_email layout, so callers read
 * fields such as phoneEditText or nextTx directly instead of searching by id. inflate builds the
 * view tree from that layout and hands it to bind. bind looks up each of the sixteen required
 * children by id and passes them, with the root RelativeLayout, to the private constructor. An
 * instance can only come from one of the two inflate overloads or from bind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.app.barsys.utils.EditTextBackEvent;

public final class ActivityEnterPhoneNumEmailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout.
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

  /**
   * Both text entry fields are declared as the app's EditTextBackEvent, so the views with these
   * ids must be of that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditTextBackEvent emailEditText;

  @NonNull
  public final RelativeLayout enterValueLayout;

  @NonNull
  public final AppCompatImageView flagImageView;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final TextView nextTx;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final EditTextBackEvent phoneEditText;

  @NonNull
  public final RelativeLayout phoneNumberLayout;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of an
   * instance is ever null.
   */
  private ActivityEnterPhoneNumEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView codeTextView, @NonNull AppCompatImageView downArrowIv,
      @NonNull EditTextBackEvent emailEditText, @NonNull RelativeLayout enterValueLayout,
      @NonNull AppCompatImageView flagImageView, @NonNull TextView headerTv,
      @NonNull ImageView menuBtn, @NonNull TextView nextTx, @NonNull RelativeLayout optionLayout,
      @NonNull EditTextBackEvent phoneEditText, @NonNull RelativeLayout phoneNumberLayout,
      @NonNull TextView subTitleTv, @NonNull TextView titleTv, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.codeTextView = codeTextView;
    this.downArrowIv = downArrowIv;
    this.emailEditText = emailEditText;
    this.enterValueLayout = enterValueLayout;
    this.flagImageView = flagImageView;
    this.headerTv = headerTv;
    this.menuBtn = menuBtn;
    this.nextTx = nextTx;
    this.optionLayout = optionLayout;
    this.phoneEditText = phoneEditText;
    this.phoneNumberLayout = phoneNumberLayout;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: it delegates with a null parent and no attachment, so the root is
   * inflated detached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityEnterPhoneNumEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPhoneNumEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so parent
    // only supplies layout params; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_enter_phone_num_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout missing a required view throws only after its
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPhoneNumEmailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches beneath rootView, and the result is cast to the declared type,
      // so a view with this id but another class throws ClassCastException.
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

      id = R.id.emailEditText;
      EditTextBackEvent emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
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

      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.next_tx;
      TextView nextTx = ViewBindings.findChildViewById(rootView, id);
      if (nextTx == null) {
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

      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new ActivityEnterPhoneNumEmailBinding((RelativeLayout) rootView, backBtn, bottomLayout,
          codeTextView, downArrowIv, emailEditText, enterValueLayout, flagImageView, headerTv,
          menuBtn, nextTx, optionLayout, phoneEditText, phoneNumberLayout, subTitleTv, titleTv,
          topLayout);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // back_btn is found but bottomLayout is not, id is R.id.bottomLayout and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
