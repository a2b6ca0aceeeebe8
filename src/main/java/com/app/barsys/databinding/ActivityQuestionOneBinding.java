/*
 * Binds the views of the activity_question_one layout into one object with a public final field
 * per required child view, each typed as the layout declares it. The two inflate overloads turn
 * the layout resource into a view tree and hand its root to bind. bind looks up every child id in
 * a fixed order and either builds the holder or throws, naming the first id it could not find.
 * Once built, the holder does not change: the private constructor stores each found view, and
 * getRoot returns the root RelativeLayout that was bound.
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

/**
 * Instances exist only through bind, called directly or via inflate, so every field holds a view
 * that was present when binding ran.
 */
public final class ActivityQuestionOneBinding implements ViewBinding {
  /**
   * The bound root itself; it is kept private and handed out only by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alterDialog;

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

  /**
   * Looked up under the id back_btn; field names drop the underscores of the layout ids.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView noDataFoundTv;

  @NonNull
  public final RelativeLayout optionLayout;

  /**
   * que1 to que3 come from the ids que_1 to que_3, and queOneIv, queThreeIv and queTwoIv come from
   * que_one_iv, que_three_iv and que_two_iv.
   */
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
  public final TextView textView1;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Declared as a TextView, so the view under try_again_btn must be a TextView or one of its
   * subclasses for bind to succeed.
   */
  @NonNull
  public final TextView tryAgainBtn;

  /**
   * Only bind calls this, after all twenty-two lookups have returned non-null views, so the
   * arguments match the fields one for one.
   */
  private ActivityQuestionOneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alterDialog, @NonNull TextView answerOneSubTitle,
      @NonNull TextView answerOneTitle, @NonNull TextView answerThreeSubTitle,
      @NonNull TextView answerThreeTitle, @NonNull TextView answerTwoSubTitle,
      @NonNull TextView answerTwoTitle, @NonNull ImageView backBtn,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView nextTv,
      @NonNull TextView noDataFoundTv, @NonNull RelativeLayout optionLayout,
      @NonNull LinearLayout que1, @NonNull LinearLayout que2, @NonNull LinearLayout que3,
      @NonNull ImageView queOneIv, @NonNull ImageView queThreeIv, @NonNull ImageView queTwoIv,
      @NonNull TextView questionTextView, @NonNull TextView textView1,
      @NonNull RelativeLayout topLayout, @NonNull TextView tryAgainBtn) {
    this.rootView = rootView;
    this.alterDialog = alterDialog;
    this.answerOneSubTitle = answerOneSubTitle;
    this.answerOneTitle = answerOneTitle;
    this.answerThreeSubTitle = answerThreeSubTitle;
    this.answerThreeTitle = answerThreeTitle;
    this.answerTwoSubTitle = answerTwoSubTitle;
    this.answerTwoTitle = answerTwoTitle;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.nextTv = nextTv;
    this.noDataFoundTv = noDataFoundTv;
    this.optionLayout = optionLayout;
    this.que1 = que1;
    this.que2 = que2;
    this.que3 = que3;
    this.queOneIv = queOneIv;
    this.queThreeIv = queThreeIv;
    this.queTwoIv = queTwoIv;
    this.questionTextView = questionTextView;
    this.textView1 = textView1;
    this.topLayout = topLayout;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, already cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityQuestionOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to build LayoutParams from, so the
    // root gets none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is still passed so the root gets
    // LayoutParams built from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_question_one, parent, false);
    // Passing true with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, starting with alterDialog. When several views are missing, the
      // error names the first one reached.
      id = R.id.alterDialog;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException instead of breaking out.
      RelativeLayout alterDialog = ViewBindings.findChildViewById(rootView, id);
      if (alterDialog == null) {
        break missingId;
      }

      id = R.id.answerOneSubTitle;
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

      id = R.id.nextTv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.noDataFoundTv;
      TextView noDataFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTv == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      RelativeLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.que_1;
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

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      TextView tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root view throws
      // ClassCastException after all lookups have passed.
      return new ActivityQuestionOneBinding((RelativeLayout) rootView, alterDialog,
          answerOneSubTitle, answerOneTitle, answerThreeSubTitle, answerThreeTitle,
          answerTwoSubTitle, answerTwoTitle, backBtn, bottomLayout, nextTv, noDataFoundTv,
          optionLayout, que1, que2, que3, queOneIv, queThreeIv, queTwoIv, questionTextView,
          textView1, topLayout, tryAgainBtn);
    }
    // Reached only through a break, with id still holding the view that was null. getResourceName
    // turns that id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
