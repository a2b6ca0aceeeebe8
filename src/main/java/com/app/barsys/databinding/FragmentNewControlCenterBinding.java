/*
 * Holds typed references to the views of the new control-center layout: header images, action
 * rows, two scroll containers and status texts. Both inflate overloads inflate the layout and then
 * call bind, which can also be given an already inflated view. bind finds every required child in
 * a fixed order and builds the binding only when all are present. Otherwise it throws with the
 * resource name of the first ID it could not find, so a returned binding never holds a null field.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class FragmentNewControlCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView barsysImg;

  @NonNull
  public final ImageView bluetoothImg;

  @NonNull
  public final ImageView ivConnectedInfo;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final LinearLayout llConnectedLayout;

  @NonNull
  public final LinearLayout llDisconnect;

  @NonNull
  public final LinearLayout llDisconnectCoaster;

  @NonNull
  public final LinearLayout llHeadline;

  @NonNull
  public final LinearLayout llMyBar;

  @NonNull
  public final LinearLayout llStationClean;

  @NonNull
  public final LinearLayout llStationFlush;

  @NonNull
  public final LinearLayout llStationMenu;

  @NonNull
  public final LinearLayout llSystemReset;

  @NonNull
  public final LinearLayout llSystemResetCoaster;

  @NonNull
  public final RelativeLayout rlHeaderLayout;

  /**
   * Both scroll views are required children, so every successful bind yields a binding holding
   * both of them.
   */
  @NonNull
  public final ScrollView svBarsys360ControlCenter;

  @NonNull
  public final ScrollView svBarsysCoasterControlCenter;

  @NonNull
  public final TextView tvConnectedInfo;

  @NonNull
  public final TextView tvWhichCenter;

  @NonNull
  public final ImageView userImg;

  /**
   * Typed as plain View, so callers get only the base View API on it unless they cast it
   * themselves.
   */
  @NonNull
  public final View viewBackGround;

  private FragmentNewControlCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView barsysImg, @NonNull ImageView bluetoothImg,
      @NonNull ImageView ivConnectedInfo, @NonNull ImageView ivInfo, @NonNull ImageView likeImg,
      @NonNull LinearLayout llConnectedLayout, @NonNull LinearLayout llDisconnect,
      @NonNull LinearLayout llDisconnectCoaster, @NonNull LinearLayout llHeadline,
      @NonNull LinearLayout llMyBar, @NonNull LinearLayout llStationClean,
      @NonNull LinearLayout llStationFlush, @NonNull LinearLayout llStationMenu,
      @NonNull LinearLayout llSystemReset, @NonNull LinearLayout llSystemResetCoaster,
      @NonNull RelativeLayout rlHeaderLayout, @NonNull ScrollView svBarsys360ControlCenter,
      @NonNull ScrollView svBarsysCoasterControlCenter, @NonNull TextView tvConnectedInfo,
      @NonNull TextView tvWhichCenter, @NonNull ImageView userImg, @NonNull View viewBackGround) {
    this.rootView = rootView;
    this.barsysImg = barsysImg;
    this.bluetoothImg = bluetoothImg;
    this.ivConnectedInfo = ivConnectedInfo;
    this.ivInfo = ivInfo;
    this.likeImg = likeImg;
    this.llConnectedLayout = llConnectedLayout;
    this.llDisconnect = llDisconnect;
    this.llDisconnectCoaster = llDisconnectCoaster;
    this.llHeadline = llHeadline;
    this.llMyBar = llMyBar;
    this.llStationClean = llStationClean;
    this.llStationFlush = llStationFlush;
    this.llStationMenu = llStationMenu;
    this.llSystemReset = llSystemReset;
    this.llSystemResetCoaster = llSystemResetCoaster;
    this.rlHeaderLayout = rlHeaderLayout;
    this.svBarsys360ControlCenter = svBarsys360ControlCenter;
    this.svBarsysCoasterControlCenter = svBarsysCoasterControlCenter;
    this.tvConnectedInfo = tvConnectedInfo;
    this.tvWhichCenter = tvWhichCenter;
    this.userImg = userImg;
    this.viewBackGround = viewBackGround;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout rather than the View declared by ViewBinding, so callers get the
    // root's layout API without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentNewControlCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewControlCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand below. A true
    // attachToParent with a null parent therefore needs a real parent, or addView cannot be
    // reached.
    View root = inflater.inflate(R.layout.fragment_new_control_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws only after the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewControlCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips every later lookup and jumps to the error path,
    // with id still holding the ID that had no match. Because lookups run in a fixed order, only
    // the first missing view is reported. For example, if llMyBar and userImg were both absent,
    // only llMyBar would be named.
    missingId: {
      id = R.id.barsysImg;
      // findChildViewById searches beneath rootView and returns null when no descendant has the
      // ID. A view with the ID but the wrong class passes the null check and throws
      // ClassCastException on assignment.
      ImageView barsysImg = ViewBindings.findChildViewById(rootView, id);
      if (barsysImg == null) {
        break missingId;
      }

      id = R.id.bluetoothImg;
      ImageView bluetoothImg = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothImg == null) {
        break missingId;
      }

      id = R.id.ivConnectedInfo;
      ImageView ivConnectedInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectedInfo == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.likeImg;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.llConnectedLayout;
      LinearLayout llConnectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llConnectedLayout == null) {
        break missingId;
      }

      id = R.id.llDisconnect;
      LinearLayout llDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (llDisconnect == null) {
        break missingId;
      }

      id = R.id.llDisconnectCoaster;
      LinearLayout llDisconnectCoaster = ViewBindings.findChildViewById(rootView, id);
      if (llDisconnectCoaster == null) {
        break missingId;
      }

      id = R.id.llHeadline;
      LinearLayout llHeadline = ViewBindings.findChildViewById(rootView, id);
      if (llHeadline == null) {
        break missingId;
      }

      id = R.id.llMyBar;
      LinearLayout llMyBar = ViewBindings.findChildViewById(rootView, id);
      if (llMyBar == null) {
        break missingId;
      }

      id = R.id.llStationClean;
      LinearLayout llStationClean = ViewBindings.findChildViewById(rootView, id);
      if (llStationClean == null) {
        break missingId;
      }

      id = R.id.llStationFlush;
      LinearLayout llStationFlush = ViewBindings.findChildViewById(rootView, id);
      if (llStationFlush == null) {
        break missingId;
      }

      id = R.id.llStationMenu;
      LinearLayout llStationMenu = ViewBindings.findChildViewById(rootView, id);
      if (llStationMenu == null) {
        break missingId;
      }

      id = R.id.llSystemReset;
      LinearLayout llSystemReset = ViewBindings.findChildViewById(rootView, id);
      if (llSystemReset == null) {
        break missingId;
      }

      id = R.id.llSystemResetCoaster;
      LinearLayout llSystemResetCoaster = ViewBindings.findChildViewById(rootView, id);
      if (llSystemResetCoaster == null) {
        break missingId;
      }

      id = R.id.rlHeaderLayout;
      RelativeLayout rlHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderLayout == null) {
        break missingId;
      }

      // Each scroll view has its own ID and its own check, so a layout that has one of them but
      // not the other still fails at the missing one.
      id = R.id.svBarsys360ControlCenter;
      ScrollView svBarsys360ControlCenter = ViewBindings.findChildViewById(rootView, id);
      if (svBarsys360ControlCenter == null) {
        break missingId;
      }

      id = R.id.svBarsysCoasterControlCenter;
      ScrollView svBarsysCoasterControlCenter = ViewBindings.findChildViewById(rootView, id);
      if (svBarsysCoasterControlCenter == null) {
        break missingId;
      }

      id = R.id.tvConnectedInfo;
      TextView tvConnectedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedInfo == null) {
        break missingId;
      }

      id = R.id.tvWhichCenter;
      TextView tvWhichCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvWhichCenter == null) {
        break missingId;
      }

      id = R.id.userImg;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.viewBackGround;
      // This is the last lookup. Once it passes, every required view is known to be non-null.
      View viewBackGround = ViewBindings.findChildViewById(rootView, id);
      if (viewBackGround == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order exactly. Many share a type,
      // such as the ten LinearLayouts, so a swap would compile but bind the wrong views to those
      // fields. The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentNewControlCenterBinding((ConstraintLayout) rootView, barsysImg,
          bluetoothImg, ivConnectedInfo, ivInfo, likeImg, llConnectedLayout, llDisconnect,
          llDisconnectCoaster, llHeadline, llMyBar, llStationClean, llStationFlush, llStationMenu,
          llSystemReset, llSystemResetCoaster, rlHeaderLayout, svBarsys360ControlCenter,
          svBarsysCoasterControlCenter, tvConnectedInfo, tvWhichCenter, userImg, viewBackGround);
    }
    // Reached only by a break. getResourceName turns the failing numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
