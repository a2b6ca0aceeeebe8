/*
 * Binds the views of the activity_station_summary layout to typed fields. inflate creates the tree
 * and passes it to bind. bind checks six required child ids in order and either builds the object
 * or throws, naming the first id that was missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ActivityStationSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnProceed;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivBack;

  /**
   * The RecyclerView is only bound here; no adapter or layout manager is set, so the caller must
   * supply both before it can show items.
   */
  @NonNull
  public final RecyclerView rvStationSummary;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  private ActivityStationSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnProceed, @NonNull TextView description, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvStationSummary, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.description = description;
    this.ivBack = ivBack;
    this.rvStationSummary = rvStationSummary;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so bind receives the layout's own
    // root rather than the parent. A null parent combined with attachToParent set to true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_station_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id btn_proceed differs in form from the field name btnProceed; the R.id
      // constant here follows the id exactly as it is written in the layout.
      id = R.id.btn_proceed;
      TextView btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvStationSummary;
      RecyclerView rvStationSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvStationSummary == null) {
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

      // Built only after all six lookups succeed. rootView must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ActivityStationSummaryBinding((RelativeLayout) rootView, btnProceed, description,
          ivBack, rvStationSummary, titleTv, topLayout);
    }
    // id still holds the first id that failed, so the message names that view, for example
    // com.app.barsys:id/rvStationSummary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
