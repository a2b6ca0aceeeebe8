/*
 * Gives typed access to the nineteen child views of the activity_new_payment_method layout, three
 * of them EditTextBackEvent fields from the app's utils package. Callers use either inflate
 * overload, which inflates the layout and passes its root to bind. bind looks up every view by id
 * in a fixed order and either returns a fully populated instance or throws a NullPointerException
 * naming the first id it could not find. No partial binding is ever produced, so every public
 * field is non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.app.barsys.utils.EditTextBackEvent;

public final class ActivityNewPaymentMethodBinding implements ViewBinding {
  /**
   * The layout's root, kept private and returned by getRoot; bind casts to RelativeLayout, so the
   * layout's root element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView businessTv;

  @NonNull
  public final RelativeLayout cardDetailsLayout;

  @NonNull
  public final RelativeLayout cardNickNameLayout;

  /**
   * Declared as EditTextBackEvent, so the layout element with this id must be that class or a
   * subclass; a plain EditText there makes the typed assignment in bind fail with
   * ClassCastException.
   */
  @NonNull
  public final EditTextBackEvent cardNoET;

  @NonNull
  public final TextView cardNoTv;

  @NonNull
  public final RelativeLayout cardNumberLayout;

  @NonNull
  public final EditTextBackEvent expireDateET;

  @NonNull
  public final RelativeLayout expireDateLayout;

  @NonNull
  public final TextView expireDateTv;

  @NonNull
  public final EditTextBackEvent fullNameET;

  @NonNull
  public final RelativeLayout fullNameLayout;

  @NonNull
  public final TextView fullNameTv;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final TextView nickNameCardTv;

  @NonNull
  public final TextView personalTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores the references without checking them again.
   */
  private ActivityNewPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView businessTv,
      @NonNull RelativeLayout cardDetailsLayout, @NonNull RelativeLayout cardNickNameLayout,
      @NonNull EditTextBackEvent cardNoET, @NonNull TextView cardNoTv,
      @NonNull RelativeLayout cardNumberLayout, @NonNull EditTextBackEvent expireDateET,
      @NonNull RelativeLayout expireDateLayout, @NonNull TextView expireDateTv,
      @NonNull EditTextBackEvent fullNameET, @NonNull RelativeLayout fullNameLayout,
      @NonNull TextView fullNameTv, @NonNull TextView homeTv, @NonNull TextView nickNameCardTv,
      @NonNull TextView personalTv, @NonNull TextView saveTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.businessTv = businessTv;
    this.cardDetailsLayout = cardDetailsLayout;
    this.cardNickNameLayout = cardNickNameLayout;
    this.cardNoET = cardNoET;
    this.cardNoTv = cardNoTv;
    this.cardNumberLayout = cardNumberLayout;
    this.expireDateET = expireDateET;
    this.expireDateLayout = expireDateLayout;
    this.expireDateTv = expireDateTv;
    this.fullNameET = fullNameET;
    this.fullNameLayout = fullNameLayout;
    this.fullNameTv = fullNameTv;
    this.homeTv = homeTv;
    this.nickNameCardTv = nickNameCardTv;
    this.personalTv = personalTv;
    this.saveTv = saveTv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent while leaving the actual attaching to the step below.
    View root = inflater.inflate(R.layout.activity_new_payment_method, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPaymentMethodBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it; the
    // block's last statement returns, so the error path runs only after a break.
    missingId: {
      // The layout id is back_img while the field is backImg; the layout must keep this spelling.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.businessTv;
      TextView businessTv = ViewBindings.findChildViewById(rootView, id);
      if (businessTv == null) {
        break missingId;
      }

      id = R.id.cardDetailsLayout;
      RelativeLayout cardDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsLayout == null) {
        break missingId;
      }

      id = R.id.cardNickNameLayout;
      RelativeLayout cardNickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNickNameLayout == null) {
        break missingId;
      }

      // Lookups run in field order, so the first gap decides the message: a layout lacking both
      // expireDateET and saveTv fails at expireDateET, and saveTv is never checked.
      id = R.id.cardNoET;
      EditTextBackEvent cardNoET = ViewBindings.findChildViewById(rootView, id);
      if (cardNoET == null) {
        break missingId;
      }

      id = R.id.cardNoTv;
      TextView cardNoTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNoTv == null) {
        break missingId;
      }

      id = R.id.cardNumberLayout;
      RelativeLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.expireDateET;
      EditTextBackEvent expireDateET = ViewBindings.findChildViewById(rootView, id);
      if (expireDateET == null) {
        break missingId;
      }

      id = R.id.expireDateLayout;
      RelativeLayout expireDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (expireDateLayout == null) {
        break missingId;
      }

      id = R.id.expireDateTv;
      TextView expireDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expireDateTv == null) {
        break missingId;
      }

      id = R.id.fullNameET;
      EditTextBackEvent fullNameET = ViewBindings.findChildViewById(rootView, id);
      if (fullNameET == null) {
        break missingId;
      }

      id = R.id.fullNameLayout;
      RelativeLayout fullNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameLayout == null) {
        break missingId;
      }

      id = R.id.fullNameTv;
      TextView fullNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTv == null) {
        break missingId;
      }

      id = R.id.homeTv;
      TextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.nickNameCardTv;
      TextView nickNameCardTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameCardTv == null) {
        break missingId;
      }

      id = R.id.personalTv;
      TextView personalTv = ViewBindings.findChildViewById(rootView, id);
      if (personalTv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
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

      // The argument order must match the constructor's parameter list exactly; many parameters
      // share a type, so swapping two of them would still compile but bind the wrong view to a
      // field.
      return new ActivityNewPaymentMethodBinding((RelativeLayout) rootView, backImg, businessTv,
          cardDetailsLayout, cardNickNameLayout, cardNoET, cardNoTv, cardNumberLayout,
          expireDateET, expireDateLayout, expireDateTv, fullNameET, fullNameLayout, fullNameTv,
          homeTv, nickNameCardTv, personalTv, saveTv, titleTv, topLayout);
    }
    // id still holds the failed lookup's id, because each step assigns it first; getResourceName
    // turns it into a qualified package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
