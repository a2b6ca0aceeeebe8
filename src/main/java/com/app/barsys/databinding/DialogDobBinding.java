/*
 * Inflates the R.layout.dialog_dob layout and binds its RelativeLayout root plus ten child views
 * to public final fields, among them three EditTextBackEvent views named dayEdt, monthEdt and
 * yearEdt. inflate hands the new tree to bind, which resolves each ID in alphabetical order and
 * constructs the object only when all are present. A layout missing any ID produces an exception
 * naming the first missing one instead of an instance.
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

public final class DialogDobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final EditTextBackEvent dayEdt;

  @NonNull
  public final LinearLayout enterNumberLayout;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final EditTextBackEvent monthEdt;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final EditTextBackEvent yearEdt;

  /**
   * Called only by bind after every lookup succeeded; each field is assigned once and never
   * reassigned.
   */
  private DialogDobBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout dateLayout, @NonNull EditTextBackEvent dayEdt,
      @NonNull LinearLayout enterNumberLayout, @NonNull TextView errorTv,
      @NonNull EditTextBackEvent monthEdt, @NonNull TextView nextTv, @NonNull TextView timerTv,
      @NonNull TextView titleTextView, @NonNull EditTextBackEvent yearEdt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dateLayout = dateLayout;
    this.dayEdt = dayEdt;
    this.enterNumberLayout = enterNumberLayout;
    this.errorTv = errorTv;
    this.monthEdt = monthEdt;
    this.nextTv = nextTv;
    this.timerTv = timerTv;
    this.titleTextView = titleTextView;
    this.yearEdt = yearEdt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDobBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand instead of through the inflater, so parent is needed only
    // for layout params unless the flag is true, in which case a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDobBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Worked case: when backBtn is absent the first check already breaks with id equal to
      // R.id.backBtn, so the message names backBtn and none of the nine other IDs is looked up.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dayEdt;
      // findChildViewById is generic, so if the view with this ID is not an EditTextBackEvent the
      // assignment throws ClassCastException instead of reaching the missing-view message; the
      // same holds for monthEdt and yearEdt.
      EditTextBackEvent dayEdt = ViewBindings.findChildViewById(rootView, id);
      if (dayEdt == null) {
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

      id = R.id.monthEdt;
      EditTextBackEvent monthEdt = ViewBindings.findChildViewById(rootView, id);
      if (monthEdt == null) {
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

      id = R.id.yearEdt;
      EditTextBackEvent yearEdt = ViewBindings.findChildViewById(rootView, id);
      if (yearEdt == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, after all ten lookups, so a root of another
      // class fails here with ClassCastException.
      return new DialogDobBinding((RelativeLayout) rootView, backBtn, dateLayout, dayEdt,
          enterNumberLayout, errorTv, monthEdt, nextTv, timerTv, titleTextView, yearEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
