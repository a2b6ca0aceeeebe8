/*
 * Binds the first preference dialog layout to typed fields, twenty child views in all. They are
 * six answer title and subtitle text views, three que LinearLayouts, three que image views, and
 * the back, next, error, timer, date, number-entry, question and title views. inflate loads the
 * layout and passes its root to bind, which either returns one instance holding every view with
 * the RelativeLayout root or throws for the first id not found. After bind, callers work only
 * through the public final fields and getRoot, and nothing is looked up again.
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

public final class DialogPreferenceOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and non-null once bind returns, so callers need no null checks on
   * these views.
   */
  @NonNull
  public final TextView answerOneSubTitle;

  @NonNull
  public final TextView answerOneTitle;

  @NonNull
  public final TextView answerThreeSubTitle;

  @NonNull
  public final TextView answerThreeTitle;

  @NonNull
  public final TextView answerTwoSubTitle;

  @NonNull
  public final TextView answerTwoTitle;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final LinearLayout enterNumberLayout;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final LinearLayout que1;

  @NonNull
  public final LinearLayout que2;

  @NonNull
  public final LinearLayout que3;

  @NonNull
  public final ImageView queOneIv;

  @NonNull
  public final ImageView queThreeIv;

  @NonNull
  public final ImageView queTwoIv;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameters follow alphabetical id order, so queThreeIv comes before queTwoIv and answerThree
   * before answerTwo. Most parameters are TextViews, so a swapped pair still compiles and silently
   * wires the wrong view.
   */
  private DialogPreferenceOneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerOneSubTitle, @NonNull TextView answerOneTitle,
      @NonNull TextView answerThreeSubTitle, @NonNull TextView answerThreeTitle,
      @NonNull TextView answerTwoSubTitle, @NonNull TextView answerTwoTitle,
      @NonNull ImageView backBtn, @NonNull RelativeLayout dateLayout,
      @NonNull LinearLayout enterNumberLayout, @NonNull TextView errorTv, @NonNull TextView nextTv,
      @NonNull LinearLayout que1, @NonNull LinearLayout que2, @NonNull LinearLayout que3,
      @NonNull ImageView queOneIv, @NonNull ImageView queThreeIv, @NonNull ImageView queTwoIv,
      @NonNull TextView questionTextView, @NonNull TextView timerTv,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.answerOneSubTitle = answerOneSubTitle;
    this.answerOneTitle = answerOneTitle;
    this.answerThreeSubTitle = answerThreeSubTitle;
    this.answerThreeTitle = answerThreeTitle;
    this.answerTwoSubTitle = answerTwoSubTitle;
    this.answerTwoTitle = answerTwoTitle;
    this.backBtn = backBtn;
    this.dateLayout = dateLayout;
    this.enterNumberLayout = enterNumberLayout;
    this.errorTv = errorTv;
    this.nextTv = nextTv;
    this.que1 = que1;
    this.que2 = que2;
    this.que3 = que3;
    this.queOneIv = queOneIv;
    this.queThreeIv = queThreeIv;
    this.queTwoIv = queTwoIv;
    this.questionTextView = questionTextView;
    this.timerTv = timerTv;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind was given, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static DialogPreferenceOneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unused, since there is no container to
    // build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreferenceOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and bound. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_preference_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreferenceOneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // All twenty lookups must succeed, and no later view is searched once one is missing.
    missingId: {
      id = R.id.answerOneSubTitle;
      // findChildViewById searches beneath rootView only, so an id set on the root itself is not
      // found.
      TextView answerOneSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerOneSubTitle == null) {
        break missingId;
      }

      id = R.id.answerOneTitle;
      TextView answerOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerOneTitle == null) {
        break missingId;
      }

      id = R.id.answerThreeSubTitle;
      TextView answerThreeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerThreeSubTitle == null) {
        break missingId;
      }

      id = R.id.answerThreeTitle;
      TextView answerThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerThreeTitle == null) {
        break missingId;
      }

      id = R.id.answerTwoSubTitle;
      TextView answerTwoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerTwoSubTitle == null) {
        break missingId;
      }

      id = R.id.answerTwoTitle;
      TextView answerTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerTwoTitle == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      // dateLayout is a RelativeLayout under the RelativeLayout root. A view with this id of
      // another type throws ClassCastException here instead of breaking out.
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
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

      id = R.id.nextTv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.que_1;
      // que1 to que3 come from ids que_1 to que_3; the underscore is dropped in the local and
      // field names.
      LinearLayout que1 = ViewBindings.findChildViewById(rootView, id);
      if (que1 == null) {
        break missingId;
      }

      id = R.id.que_2;
      LinearLayout que2 = ViewBindings.findChildViewById(rootView, id);
      if (que2 == null) {
        break missingId;
      }

      id = R.id.que_3;
      LinearLayout que3 = ViewBindings.findChildViewById(rootView, id);
      if (que3 == null) {
        break missingId;
      }

      id = R.id.que_one_iv;
      ImageView queOneIv = ViewBindings.findChildViewById(rootView, id);
      if (queOneIv == null) {
        break missingId;
      }

      id = R.id.que_three_iv;
      // queThreeIv is searched before queTwoIv because "three" sorts before "two".
      ImageView queThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (queThreeIv == null) {
        break missingId;
      }

      id = R.id.que_two_iv;
      ImageView queTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (queTwoIv == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      // titleTextView is the last lookup, so getting past this check means all twenty views were
      // found.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. This line is reached only when none of the twenty
      // lookups broke out.
      return new DialogPreferenceOneBinding((RelativeLayout) rootView, answerOneSubTitle,
          answerOneTitle, answerThreeSubTitle, answerThreeTitle, answerTwoSubTitle, answerTwoTitle,
          backBtn, dateLayout, enterNumberLayout, errorTv, nextTv, que1, que2, que3, queOneIv,
          queThreeIv, queTwoIv, questionTextView, timerTv, titleTextView);
    }
    // Example: if que_2 is absent, id holds R.id.que_2 here, and the message ends with its full
    // resource name in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
