/*
 * Binds dialog_create_custom_screen_info to typed fields: a RelativeLayout root with an info area,
 * a title, a triangle image and six numbered points, each a LinearLayout paired with a TextView.
 * inflate creates the tree and passes its root to bind. bind looks up all sixteen children by id
 * in alphabetical field order and builds the holder only when all of them exist. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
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

public final class DialogCreateCustomScreenInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The info TextView and the infoLayout container are separate ids, and bind requires both.
   */
  @NonNull
  public final TextView info;

  @NonNull
  public final RelativeLayout infoLayout;

  /**
   * Each point has its own layout field and text field, and bind requires both, so a point row
   * whose TextView id is absent fails binding even when its layout is present.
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

  /**
   * Takes seventeen views in the same order bind passes them; eight are TextViews and six are
   * LinearLayouts, so swapping two arguments of the same type would compile but bind the wrong
   * view.
   */
  private DialogCreateCustomScreenInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView info, @NonNull RelativeLayout infoLayout,
      @NonNull LinearLayout pointFiveLayout, @NonNull TextView pointFiveTv,
      @NonNull LinearLayout pointFourLayout, @NonNull TextView pointFourTv,
      @NonNull LinearLayout pointOneLayout, @NonNull TextView pointOneTv,
      @NonNull LinearLayout pointSixLayout, @NonNull TextView pointSixTv,
      @NonNull LinearLayout pointThreeLayout, @NonNull TextView pointThreeTv,
      @NonNull LinearLayout pointTwoLayout, @NonNull TextView pointTwoTv,
      @NonNull TextView titleTv, @NonNull ImageView triangleIv) {
    this.rootView = rootView;
    this.info = info;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateCustomScreenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateCustomScreenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_create_custom_screen_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateCustomScreenInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checks follow alphabetical name order, not point order: pointFive comes before pointOne, so
    // if both pointOneTv and pointFiveTv are missing the message names pointFiveTv.
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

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

      // Last lookup; reaching the return below means all sixteen ids resolved.
      id = R.id.triangleIv;
      ImageView triangleIv = ViewBindings.findChildViewById(rootView, id);
      if (triangleIv == null) {
        break missingId;
      }

      // Only here is rootView cast to RelativeLayout, so a root of another type passes every
      // lookup and then throws ClassCastException.
      return new DialogCreateCustomScreenInfoBinding((RelativeLayout) rootView, info, infoLayout,
          pointFiveLayout, pointFiveTv, pointFourLayout, pointFourTv, pointOneLayout, pointOneTv,
          pointSixLayout, pointSixTv, pointThreeLayout, pointThreeTv, pointTwoLayout, pointTwoTv,
          titleTv, triangleIv);
    }
    // id holds whichever lookup failed; with only pointTwoTv missing, the thirteen checks before
    // it pass and the message ends in id/pointTwoTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
