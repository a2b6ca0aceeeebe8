/*
 * Binds the activity_station_clean_and_flush layout to thirteen typed views: text views, a
 * RelativeLayout for the bottom options and a LinearLayout for the yes/no choices. inflate builds
 * the tree from the layout and passes the root to bind. bind looks up every required id among the
 * root's descendants and constructs the binding only when all are found, so callers may use any
 * field without null checks. A missing id ends in a NullPointerException that names it.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

/**
 * The constructor is private, so bind, directly or via inflate, is the only way to obtain one.
 */
public final class ActivityStationCleanAndFlushBinding implements ViewBinding {
  /**
   * The root exposed by getRoot; bind casts it to RelativeLayout, so a layout whose root is
   * another class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The final fields are set once, by bind, to the views found under the root; replacing a view in
   * the live tree does not update the field that refers to it.
   */
  @NonNull
  public final RelativeLayout bottomOptionLayout;

  @NonNull
  public final TextView buttonOneTv;

  @NonNull
  public final TextView buttonTwoTv;

  @NonNull
  public final TextView continueTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView instructionTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView startCraftingTv;

  @NonNull
  public final TextView stationNameTv;

  @NonNull
  public final TextView stationProcessTv;

  @NonNull
  public final LinearLayout yesNoLayout;

  @NonNull
  public final TextView yesTv;

  /**
   * Copies its arguments unchecked; bind calls it only after every lookup has returned a view.
   */
  private ActivityStationCleanAndFlushBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomOptionLayout, @NonNull TextView buttonOneTv,
      @NonNull TextView buttonTwoTv, @NonNull TextView continueTv, @NonNull TextView infoTv,
      @NonNull TextView instructionTv, @NonNull TextView itemNameTv, @NonNull TextView noTv,
      @NonNull TextView startCraftingTv, @NonNull TextView stationNameTv,
      @NonNull TextView stationProcessTv, @NonNull LinearLayout yesNoLayout,
      @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.bottomOptionLayout = bottomOptionLayout;
    this.buttonOneTv = buttonOneTv;
    this.buttonTwoTv = buttonTwoTv;
    this.continueTv = continueTv;
    this.infoTv = infoTv;
    this.instructionTv = instructionTv;
    this.itemNameTv = itemNameTv;
    this.noTv = noTv;
    this.startCraftingTv = startCraftingTv;
    this.stationNameTv = stationNameTv;
    this.stationProcessTv = stationProcessTv;
    this.yesNoLayout = yesNoLayout;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationCleanAndFlushBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to place getRoot() on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationCleanAndFlushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the optional add below happens at most once; passing
    // the parent lets the root's layout parameters be generated for it.
    View root = inflater.inflate(R.layout.activity_station_clean_and_flush, parent, false);
    // Requires a non-null parent when the flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationCleanAndFlushBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run in the order listed; if several views are absent, only the first one is reported.
    missingId: {
      id = R.id.bottomOptionLayout;
      RelativeLayout bottomOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptionLayout == null) {
        break missingId;
      }

      id = R.id.buttonOneTv;
      TextView buttonOneTv = ViewBindings.findChildViewById(rootView, id);
      if (buttonOneTv == null) {
        break missingId;
      }

      id = R.id.buttonTwoTv;
      TextView buttonTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwoTv == null) {
        break missingId;
      }

      id = R.id.continueTv;
      TextView continueTv = ViewBindings.findChildViewById(rootView, id);
      if (continueTv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.instructionTv;
      TextView instructionTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionTv == null) {
        break missingId;
      }

      id = R.id.itemNameTv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.startCraftingTv;
      TextView startCraftingTv = ViewBindings.findChildViewById(rootView, id);
      if (startCraftingTv == null) {
        break missingId;
      }

      id = R.id.stationNameTv;
      TextView stationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stationNameTv == null) {
        break missingId;
      }

      id = R.id.stationProcessTv;
      TextView stationProcessTv = ViewBindings.findChildViewById(rootView, id);
      if (stationProcessTv == null) {
        break missingId;
      }

      id = R.id.yesNoLayout;
      // yesNoLayout is the only lookup cast to LinearLayout; if the view with this id has another
      // class, the assignment throws ClassCastException.
      LinearLayout yesNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesNoLayout == null) {
        break missingId;
      }

      id = R.id.yesTv;
      TextView yesTv = ViewBindings.findChildViewById(rootView, id);
      if (yesTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityStationCleanAndFlushBinding((RelativeLayout) rootView, bottomOptionLayout,
          buttonOneTv, buttonTwoTv, continueTv, infoTv, instructionTv, itemNameTv, noTv,
          startCraftingTv, stationNameTv, stationProcessTv, yesNoLayout, yesTv);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into package:id/name
    // text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
