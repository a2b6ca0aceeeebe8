/*
 * Maps the eighteen child views of the activity_confirm_code layout, plus its RelativeLayout root,
 * onto final typed fields. Four of the fields are the app's EditTextBackEvent class and the rest
 * are platform or layout widgets. The inflate overloads build the view tree and pass it to bind.
 * bind checks each id in a fixed sequence and aborts on the first missing one with a
 * NullPointerException naming that id. The private constructor runs only once every lookup has
 * succeeded, so no field of a returned instance is null.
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

public final class ActivityConfirmCodeBinding implements ViewBinding {
  /**
   * Stays private; callers get it through getRoot, which returns it typed as RelativeLayout, not
   * as View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alterDialog;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView continueTv;

  /**
   * editText1 through editText4 are looked up one by one, so a layout missing only editText3 fails
   * on that id after editText1 and editText2 were already found.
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
  public final TextView needAccountTv;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final TextView resendCodeTv;

  @NonNull
  public final RelativeLayout resendLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tryAgainBtn;

  private ActivityConfirmCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alterDialog, @NonNull ImageView backBtn,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout codeLayout,
      @NonNull TextView continueTv, @NonNull EditTextBackEvent editText1,
      @NonNull EditTextBackEvent editText2, @NonNull EditTextBackEvent editText3,
      @NonNull EditTextBackEvent editText4, @NonNull TextView needAccountTv,
      @NonNull RelativeLayout optionLayout, @NonNull TextView resendCodeTv,
      @NonNull RelativeLayout resendLayout, @NonNull TextView textView1,
      @NonNull TextView timerTv, @NonNull LinearLayout titleLayout,
      @NonNull RelativeLayout topLayout, @NonNull TextView tryAgainBtn) {
    this.rootView = rootView;
    this.alterDialog = alterDialog;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.codeLayout = codeLayout;
    this.continueTv = continueTv;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.needAccountTv = needAccountTv;
    this.optionLayout = optionLayout;
    this.resendCodeTv = resendCodeTv;
    this.resendLayout = resendLayout;
    this.textView1 = textView1;
    this.timerTv = timerTv;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root's layout params then come from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the view is added at most once, by the guarded addView below,
    // even when parent is given for layout params.
    View root = inflater.inflate(R.layout.activity_confirm_code, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Any missing required id makes this inflate call throw through bind.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error: the first null result in this sequence is the id
      // reported, alterDialog first.
      id = R.id.alterDialog;
      RelativeLayout alterDialog = ViewBindings.findChildViewById(rootView, id);
      if (alterDialog == null) {
        break missingId;
      }

      // The layout id is back_btn while the field is backBtn, so a failure here reports back_btn
      // in the message, not the field name.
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

      id = R.id.codeLayout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.continueTv;
      TextView continueTv = ViewBindings.findChildViewById(rootView, id);
      if (continueTv == null) {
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

      id = R.id.needAccountTv;
      TextView needAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (needAccountTv == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      RelativeLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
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

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // As with back_btn, the reported name on failure is the layout id try_again_btn rather than
      // the field tryAgainBtn.
      id = R.id.try_again_btn;
      TextView tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // Only reached after all eighteen lookups returned non-null; the cast then throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityConfirmCodeBinding((RelativeLayout) rootView, alterDialog, backBtn,
          bottomLayout, codeLayout, continueTv, editText1, editText2, editText3, editText4,
          needAccountTv, optionLayout, resendCodeTv, resendLayout, textView1, timerTv, titleLayout,
          topLayout, tryAgainBtn);
    }
    // Reached solely through a break, so id is the last one assigned, which is exactly the lookup
    // that returned null; getResourceName renders it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
