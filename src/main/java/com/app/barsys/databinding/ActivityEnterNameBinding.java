/*
 * Inflates the activity_enter_name layout and binds eight child views, including one
 * EditTextBackEvent and three RelativeLayout containers, to public final fields. Field names are
 * camel-case forms of the layout IDs, so next_tv becomes nextTv. Both inflate overloads end in
 * bind. bind checks each ID in order and builds the binding only when all eight are found;
 * otherwise it throws for the first one absent.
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

/**
 * A view binding class for the layout file R.layout.activity_enter_name.
 */
public final class ActivityEnterNameBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Its ID must name an EditTextBackEvent in the layout; any other view class under firstNameEt
   * makes bind throw ClassCastException at the typed assignment.
   */
  @NonNull
  public final EditTextBackEvent firstNameEt;

  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * firstNameTv and nextTv are both TextView, and bottomLayout, optionLayout and topLayout are all
   * RelativeLayout, so the argument order in bind must match this list; a swap compiles but binds
   * the wrong view.
   */
  private ActivityEnterNameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout bottomLayout, @NonNull EditTextBackEvent firstNameEt,
      @NonNull TextView firstNameTv, @NonNull TextView nextTv,
      @NonNull RelativeLayout optionLayout, @NonNull LinearLayout titleLayout,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.firstNameEt = firstNameEt;
    this.firstNameTv = firstNameTv;
    this.nextTv = nextTv;
    this.optionLayout = optionLayout;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root that bind needs;
    // attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_enter_name, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterNameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups stop at the first missing view. For example, if next_tv is absent, the four earlier
    // lookups pass, id is left at R.id.next_tv, and the message shows that resource name rather
    // than the field name nextTv.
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

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      RelativeLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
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

      // Reached only after all eight lookups succeed; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ActivityEnterNameBinding((RelativeLayout) rootView, backBtn, bottomLayout,
          firstNameEt, firstNameTv, nextTv, optionLayout, titleLayout, topLayout);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
