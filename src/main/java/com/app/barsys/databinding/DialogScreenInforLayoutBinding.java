/*
 * Binds the dialog_screen_infor_layout tree to typed fields: a nested RelativeLayout, six numbered
 * point rows each made of a LinearLayout and a TextView, a title, a triangle ImageView and two
 * indent TextViews. inflate builds the tree and forwards its root to bind. bind runs seventeen
 * lookups in a fixed order and builds the binding only if all succeed, so every public field is
 * non-null once construction returns. The root must be a RelativeLayout.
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

public final class DialogScreenInforLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * infoLayout is a separate RelativeLayout found inside rootView, not the root itself. getRoot
   * and infoLayout therefore return different views.
   */
  @NonNull
  public final RelativeLayout infoLayout;

  /**
   * Each numbered point has a LinearLayout row and a TextView. bind requires both halves of all
   * six pairs, so removing one point from the layout breaks binding for the whole dialog.
   */
  @NonNull
  public final LinearLayout pointFiveLayout;

  @NonNull
  public final TextView pointFiveTv;

  @NonNull
  public final LinearLayout pointFourLayout;

  @NonNull
  public final TextView pointFourTv;

  @NonNull
  public final LinearLayout pointOneLayout;

  @NonNull
  public final TextView pointOneTv;

  @NonNull
  public final LinearLayout pointSixLayout;

  @NonNull
  public final TextView pointSixTv;

  @NonNull
  public final LinearLayout pointThreeLayout;

  @NonNull
  public final TextView pointThreeTv;

  @NonNull
  public final LinearLayout pointTwoLayout;

  @NonNull
  public final TextView pointTwoTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView triangleIv;

  @NonNull
  public final TextView tvIndentFive;

  @NonNull
  public final TextView tvIndentSix;

  /**
   * Only bind calls this constructor, and it passes arguments by position. Many parameters share
   * the TextView or LinearLayout type, so swapping two of them still compiles but wires the wrong
   * view to a field.
   */
  private DialogScreenInforLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout infoLayout, @NonNull LinearLayout pointFiveLayout,
      @NonNull TextView pointFiveTv, @NonNull LinearLayout pointFourLayout,
      @NonNull TextView pointFourTv, @NonNull LinearLayout pointOneLayout,
      @NonNull TextView pointOneTv, @NonNull LinearLayout pointSixLayout,
      @NonNull TextView pointSixTv, @NonNull LinearLayout pointThreeLayout,
      @NonNull TextView pointThreeTv, @NonNull LinearLayout pointTwoLayout,
      @NonNull TextView pointTwoTv, @NonNull TextView titleTv, @NonNull ImageView triangleIv,
      @NonNull TextView tvIndentFive, @NonNull TextView tvIndentSix) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.pointFiveLayout = pointFiveLayout;
    this.pointFiveTv = pointFiveTv;
    this.pointFourLayout = pointFourLayout;
    this.pointFourTv = pointFourTv;
    this.pointOneLayout = pointOneLayout;
    this.pointOneTv = pointOneTv;
    this.pointSixLayout = pointSixLayout;
    this.pointSixTv = pointSixTv;
    this.pointThreeLayout = pointThreeLayout;
    this.pointThreeTv = pointThreeTv;
    this.pointTwoLayout = pointTwoLayout;
    this.pointTwoTv = pointTwoTv;
    this.titleTv = titleTv;
    this.triangleIv = triangleIv;
    this.tvIndentFive = tvIndentFive;
    this.tvIndentSix = tvIndentSix;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenInforLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The returned root has no parent and no
    // LayoutParams derived from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenInforLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root.
    // parent.addView then attaches it when asked, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_screen_infor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenInforLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups follow alphabetical order of the ids. When several views are missing, the one
      // earliest in that order is the one reported.
      id = R.id.infoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.pointFiveLayout;
      LinearLayout pointFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointFiveLayout == null) {
        break missingId;
      }

      id = R.id.pointFiveTv;
      TextView pointFiveTv = ViewBindings.findChildViewById(rootView, id);
      if (pointFiveTv == null) {
        break missingId;
      }

      id = R.id.pointFourLayout;
      LinearLayout pointFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointFourLayout == null) {
        break missingId;
      }

      id = R.id.pointFourTv;
      TextView pointFourTv = ViewBindings.findChildViewById(rootView, id);
      if (pointFourTv == null) {
        break missingId;
      }

      id = R.id.pointOneLayout;
      LinearLayout pointOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointOneLayout == null) {
        break missingId;
      }

      id = R.id.pointOneTv;
      TextView pointOneTv = ViewBindings.findChildViewById(rootView, id);
      if (pointOneTv == null) {
        break missingId;
      }

      id = R.id.pointSixLayout;
      LinearLayout pointSixLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointSixLayout == null) {
        break missingId;
      }

      id = R.id.pointSixTv;
      TextView pointSixTv = ViewBindings.findChildViewById(rootView, id);
      if (pointSixTv == null) {
        break missingId;
      }

      id = R.id.pointThreeLayout;
      LinearLayout pointThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointThreeLayout == null) {
        break missingId;
      }

      id = R.id.pointThreeTv;
      TextView pointThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (pointThreeTv == null) {
        break missingId;
      }

      id = R.id.pointTwoLayout;
      LinearLayout pointTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointTwoLayout == null) {
        break missingId;
      }

      id = R.id.pointTwoTv;
      TextView pointTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (pointTwoTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.triangleIv;
      // triangleIv is the only ImageView among the lookups. A view with this id of another type
      // throws ClassCastException here instead of breaking out.
      ImageView triangleIv = ViewBindings.findChildViewById(rootView, id);
      if (triangleIv == null) {
        break missingId;
      }

      id = R.id.tvIndentFive;
      TextView tvIndentFive = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentFive == null) {
        break missingId;
      }

      id = R.id.tvIndentSix;
      TextView tvIndentSix = ViewBindings.findChildViewById(rootView, id);
      if (tvIndentSix == null) {
        break missingId;
      }

      // The cast applies to rootView itself. A layout whose root is not a RelativeLayout fails
      // here after every child has been found.
      return new DialogScreenInforLayoutBinding((RelativeLayout) rootView, infoLayout,
          pointFiveLayout, pointFiveTv, pointFourLayout, pointFourTv, pointOneLayout, pointOneTv,
          pointSixLayout, pointSixTv, pointThreeLayout, pointThreeTv, pointTwoLayout, pointTwoTv,
          titleTv, triangleIv, tvIndentFive, tvIndentSix);
    }
    // If pointFourTv and titleTv are both absent, id stops at R.id.pointFourTv, because that
    // lookup runs first. The exception names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
