/*
 * Inflates the activity_dobactivity layout and binds fifteen child views to public final fields,
 * among them eight EditTextBackEvent fields, editText1 through editText8, each under the ID of the
 * same name. Both inflate overloads end in bind. bind looks up each ID in a fixed order and calls
 * the private constructor only when all are present. The first absent ID ends bind with a
 * NullPointerException naming it. Each call builds a new, independent binding; no state is shared.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.app.barsys.utils.EditTextBackEvent;

/**
 * A view binding class for the layout file R.layout.activity_dobactivity.
 */
public final class ActivityDobactivityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView continueTv;

  /**
   * This is the androidx LinearLayoutCompat while titleLayout is the framework LinearLayout; the
   * layout must use matching classes for each ID or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat dateLayout;

  /**
   * The eight fields are looked up from 1 to 8 in bind, so when several are missing the
   * lowest-numbered one is the one reported.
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
  public final EditTextBackEvent editText5;

  @NonNull
  public final EditTextBackEvent editText6;

  @NonNull
  public final EditTextBackEvent editText7;

  @NonNull
  public final EditTextBackEvent editText8;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Many neighbouring parameters share a type (eight EditTextBackEvent, four RelativeLayout), so
   * the argument list in bind must follow this order exactly; a swap would still compile but put
   * the wrong view in a field.
   */
  private ActivityDobactivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView continueTv,
      @NonNull LinearLayoutCompat dateLayout, @NonNull EditTextBackEvent editText1,
      @NonNull EditTextBackEvent editText2, @NonNull EditTextBackEvent editText3,
      @NonNull EditTextBackEvent editText4, @NonNull EditTextBackEvent editText5,
      @NonNull EditTextBackEvent editText6, @NonNull EditTextBackEvent editText7,
      @NonNull EditTextBackEvent editText8, @NonNull RelativeLayout optionLayout,
      @NonNull LinearLayout titleLayout, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.continueTv = continueTv;
    this.dateLayout = dateLayout;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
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
  public static ActivityDobactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDobactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind searches; with true the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_dobactivity, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDobactivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block is a single failure exit that keeps id as the last ID tried. For example,
    // if editText5 is missing, backBtn through editText4 succeed, the break leaves id at
    // R.id.editText5, and the seven later lookups are skipped.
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

      id = R.id.continueTv;
      TextView continueTv = ViewBindings.findChildViewById(rootView, id);
      if (continueTv == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayoutCompat dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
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

      id = R.id.editText5;
      EditTextBackEvent editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editText6;
      EditTextBackEvent editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.editText7;
      EditTextBackEvent editText7 = ViewBindings.findChildViewById(rootView, id);
      if (editText7 == null) {
        break missingId;
      }

      id = R.id.editText8;
      EditTextBackEvent editText8 = ViewBindings.findChildViewById(rootView, id);
      if (editText8 == null) {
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

      // Runs only after all fifteen lookups succeed; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ActivityDobactivityBinding((RelativeLayout) rootView, backBtn, bottomLayout,
          continueTv, dateLayout, editText1, editText2, editText3, editText4, editText5, editText6,
          editText7, editText8, optionLayout, titleLayout, topLayout);
    }
    // Looks up the readable resource name for the failing ID to put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
