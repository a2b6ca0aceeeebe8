/*
 * Gives typed, non-null references to the views of the fragment_station layout so callers skip
 * their own lookups. Both inflate methods inflate that layout without attaching it, optionally add
 * the root to a parent, and then pass the root to bind, which can also wrap a root inflated
 * elsewhere. bind resolves each child by ID under the root in a fixed order and either builds a
 * binding with every view present or throws naming the first missing ID. The root must be a
 * RelativeLayout, and it serves both as getRoot's result and as the stationMainLayout field.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.example.circularprogressbar.CircularProgressBar;

/**
 * Every public field is final and set once by the private constructor, which only bind reaches, so
 * an instance never holds a null or partial set of views and nothing here changes after
 * construction.
 */
public final class FragmentStationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind also stores in
   * stationMainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barsys360Iv;

  @NonNull
  public final ImageView bluetoothImg;

  @NonNull
  public final AppCompatButton btnStartHosting;

  @NonNull
  public final LinearLayout firstOptionLayout;

  @NonNull
  public final LinearLayout headerIconLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  /**
   * The station groups run from One to Six, and each has a layout, a name TextView, a qty TextView
   * and a CircularProgressBar field, each with its own ID, so a layout lacking any of these 24
   * views fails bind.
   */
  @NonNull
  public final LinearLayout layoutFiveStation;

  @NonNull
  public final LinearLayout layoutFourStation;

  @NonNull
  public final LinearLayout layoutOneStation;

  @NonNull
  public final LinearLayout layoutSixStation;

  @NonNull
  public final LinearLayout layoutThreeStation;

  @NonNull
  public final LinearLayout layoutTwoStation;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final LinearLayout llHeadline;

  @NonNull
  public final LinearLayout llStartHosting;

  @NonNull
  public final TextView nameFiveStation;

  @NonNull
  public final TextView nameFourStation;

  @NonNull
  public final TextView nameOneStation;

  @NonNull
  public final TextView nameSixStation;

  @NonNull
  public final TextView nameThreeStation;

  @NonNull
  public final TextView nameTwoStation;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final TextView qtyFiveStation;

  /**
   * CircularProgressBar comes from the imported circularprogressbar package; bind assigns each
   * looked-up view straight to its field type, so a view of another class under this ID throws
   * ClassCastException at that assignment instead of the missing-view error.
   */
  @NonNull
  public final CircularProgressBar qtyFiveStationProgress;

  @NonNull
  public final TextView qtyFourStation;

  @NonNull
  public final CircularProgressBar qtyFourStationProgress;

  @NonNull
  public final TextView qtyOneStation;

  @NonNull
  public final CircularProgressBar qtyOneStationProgress;

  @NonNull
  public final TextView qtySixStation;

  @NonNull
  public final CircularProgressBar qtySixStationProgress;

  @NonNull
  public final TextView qtyThreeStation;

  @NonNull
  public final CircularProgressBar qtyThreeStationProgress;

  @NonNull
  public final TextView qtyTwoStation;

  @NonNull
  public final CircularProgressBar qtyTwoStationProgress;

  @NonNull
  public final LinearLayout secondOptionLayout;

  /**
   * The A to F TextViews are separate from the One to Six name views; bind checks them in letter
   * order, with stationBgView checked between B and C.
   */
  @NonNull
  public final TextView stationATextView;

  @NonNull
  public final TextView stationBTextView;

  /**
   * Declared as plain View, so a view of any class under this ID satisfies bind.
   */
  @NonNull
  public final View stationBgView;

  @NonNull
  public final TextView stationCTextView;

  @NonNull
  public final TextView stationDTextView;

  @NonNull
  public final TextView stationETextView;

  @NonNull
  public final TextView stationFTextView;

  /**
   * Not looked up by ID: bind stores the root here, so this is the same object as rootView and as
   * the result of getRoot().
   */
  @NonNull
  public final RelativeLayout stationMainLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvStationInfo;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null; many
   * parameters share a type, so the argument order in bind must match this list exactly, or a swap
   * would still compile but wire the wrong view to a field.
   */
  private FragmentStationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barsys360Iv,
      @NonNull ImageView bluetoothImg, @NonNull AppCompatButton btnStartHosting,
      @NonNull LinearLayout firstOptionLayout, @NonNull LinearLayout headerIconLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivInfo,
      @NonNull LinearLayout layoutFiveStation, @NonNull LinearLayout layoutFourStation,
      @NonNull LinearLayout layoutOneStation, @NonNull LinearLayout layoutSixStation,
      @NonNull LinearLayout layoutThreeStation, @NonNull LinearLayout layoutTwoStation,
      @NonNull ImageView likeImg, @NonNull LinearLayout llHeadline,
      @NonNull LinearLayout llStartHosting, @NonNull TextView nameFiveStation,
      @NonNull TextView nameFourStation, @NonNull TextView nameOneStation,
      @NonNull TextView nameSixStation, @NonNull TextView nameThreeStation,
      @NonNull TextView nameTwoStation, @NonNull ImageView profileImg,
      @NonNull TextView qtyFiveStation, @NonNull CircularProgressBar qtyFiveStationProgress,
      @NonNull TextView qtyFourStation, @NonNull CircularProgressBar qtyFourStationProgress,
      @NonNull TextView qtyOneStation, @NonNull CircularProgressBar qtyOneStationProgress,
      @NonNull TextView qtySixStation, @NonNull CircularProgressBar qtySixStationProgress,
      @NonNull TextView qtyThreeStation, @NonNull CircularProgressBar qtyThreeStationProgress,
      @NonNull TextView qtyTwoStation, @NonNull CircularProgressBar qtyTwoStationProgress,
      @NonNull LinearLayout secondOptionLayout, @NonNull TextView stationATextView,
      @NonNull TextView stationBTextView, @NonNull View stationBgView,
      @NonNull TextView stationCTextView, @NonNull TextView stationDTextView,
      @NonNull TextView stationETextView, @NonNull TextView stationFTextView,
      @NonNull RelativeLayout stationMainLayout, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvStationInfo) {
    this.rootView = rootView;
    this.barsys360Iv = barsys360Iv;
    this.bluetoothImg = bluetoothImg;
    this.btnStartHosting = btnStartHosting;
    this.firstOptionLayout = firstOptionLayout;
    this.headerIconLayout = headerIconLayout;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.layoutFiveStation = layoutFiveStation;
    this.layoutFourStation = layoutFourStation;
    this.layoutOneStation = layoutOneStation;
    this.layoutSixStation = layoutSixStation;
    this.layoutThreeStation = layoutThreeStation;
    this.layoutTwoStation = layoutTwoStation;
    this.likeImg = likeImg;
    this.llHeadline = llHeadline;
    this.llStartHosting = llStartHosting;
    this.nameFiveStation = nameFiveStation;
    this.nameFourStation = nameFourStation;
    this.nameOneStation = nameOneStation;
    this.nameSixStation = nameSixStation;
    this.nameThreeStation = nameThreeStation;
    this.nameTwoStation = nameTwoStation;
    this.profileImg = profileImg;
    this.qtyFiveStation = qtyFiveStation;
    this.qtyFiveStationProgress = qtyFiveStationProgress;
    this.qtyFourStation = qtyFourStation;
    this.qtyFourStationProgress = qtyFourStationProgress;
    this.qtyOneStation = qtyOneStation;
    this.qtyOneStationProgress = qtyOneStationProgress;
    this.qtySixStation = qtySixStation;
    this.qtySixStationProgress = qtySixStationProgress;
    this.qtyThreeStation = qtyThreeStation;
    this.qtyThreeStationProgress = qtyThreeStationProgress;
    this.qtyTwoStation = qtyTwoStation;
    this.qtyTwoStationProgress = qtyTwoStationProgress;
    this.secondOptionLayout = secondOptionLayout;
    this.stationATextView = stationATextView;
    this.stationBTextView = stationBTextView;
    this.stationBgView = stationBgView;
    this.stationCTextView = stationCTextView;
    this.stationDTextView = stationDTextView;
    this.stationETextView = stationETextView;
    this.stationFTextView = stationFTextView;
    this.stationMainLayout = stationMainLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.tvStationInfo = tvStationInfo;
  }

  /**
   * Returns the exact view given to bind or produced by inflate, not a copy, so changes made
   * through it show in the live hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_* attributes on the layout's root, so the
   * root gets no layout params from a container; use the three-argument form when the parent is
   * known.
   */
  @NonNull
  public static FragmentStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params for the root; attachment is
   * always left to the explicit addView below, so bind is handed the new root whether or not it
   * gets attached.
   */
  @NonNull
  public static FragmentStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed: with true, LayoutInflater returns the parent rather than the new
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_station, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it holds the fragment_station children.
   * If rootView is not a ViewGroup, every lookup returns null, so barsys360Iv, the first ID
   * checked, is reported missing. If it is a ViewGroup but not a RelativeLayout, the cast further
   * down throws ClassCastException.
   */
  @NonNull
  public static FragmentStationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // id is assigned before each lookup and left as is on break, so after the block it holds
    // exactly the ID that failed; the block otherwise ends only by returning.
    missingId: {
      // Lookups search the root's descendants, not the root itself. The check order decides which
      // ID is reported: with both ivBack and titleTv absent, the message names ivBack, because it
      // is checked first.
      id = R.id.barsys360Iv;
      ImageView barsys360Iv = ViewBindings.findChildViewById(rootView, id);
      if (barsys360Iv == null) {
        break missingId;
      }

      id = R.id.bluetoothImg;
      ImageView bluetoothImg = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothImg == null) {
        break missingId;
      }

      id = R.id.btnStartHosting;
      AppCompatButton btnStartHosting = ViewBindings.findChildViewById(rootView, id);
      if (btnStartHosting == null) {
        break missingId;
      }

      id = R.id.firstOptionLayout;
      LinearLayout firstOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionLayout == null) {
        break missingId;
      }

      id = R.id.headerIconLayout;
      LinearLayout headerIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerIconLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layoutFiveStation;
      LinearLayout layoutFiveStation = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiveStation == null) {
        break missingId;
      }

      id = R.id.layoutFourStation;
      LinearLayout layoutFourStation = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourStation == null) {
        break missingId;
      }

      id = R.id.layoutOneStation;
      LinearLayout layoutOneStation = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneStation == null) {
        break missingId;
      }

      id = R.id.layoutSixStation;
      LinearLayout layoutSixStation = ViewBindings.findChildViewById(rootView, id);
      if (layoutSixStation == null) {
        break missingId;
      }

      id = R.id.layoutThreeStation;
      LinearLayout layoutThreeStation = ViewBindings.findChildViewById(rootView, id);
      if (layoutThreeStation == null) {
        break missingId;
      }

      id = R.id.layoutTwoStation;
      LinearLayout layoutTwoStation = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwoStation == null) {
        break missingId;
      }

      id = R.id.likeImg;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.llHeadline;
      LinearLayout llHeadline = ViewBindings.findChildViewById(rootView, id);
      if (llHeadline == null) {
        break missingId;
      }

      // The layout ID uses underscores (ll_start_hosting) while the field is llStartHosting;
      // renaming the ID in the layout means changing this reference, or bind no longer compiles.
      id = R.id.ll_start_hosting;
      LinearLayout llStartHosting = ViewBindings.findChildViewById(rootView, id);
      if (llStartHosting == null) {
        break missingId;
      }

      id = R.id.nameFiveStation;
      TextView nameFiveStation = ViewBindings.findChildViewById(rootView, id);
      if (nameFiveStation == null) {
        break missingId;
      }

      id = R.id.nameFourStation;
      TextView nameFourStation = ViewBindings.findChildViewById(rootView, id);
      if (nameFourStation == null) {
        break missingId;
      }

      id = R.id.nameOneStation;
      TextView nameOneStation = ViewBindings.findChildViewById(rootView, id);
      if (nameOneStation == null) {
        break missingId;
      }

      id = R.id.nameSixStation;
      TextView nameSixStation = ViewBindings.findChildViewById(rootView, id);
      if (nameSixStation == null) {
        break missingId;
      }

      id = R.id.nameThreeStation;
      TextView nameThreeStation = ViewBindings.findChildViewById(rootView, id);
      if (nameThreeStation == null) {
        break missingId;
      }

      id = R.id.nameTwoStation;
      TextView nameTwoStation = ViewBindings.findChildViewById(rootView, id);
      if (nameTwoStation == null) {
        break missingId;
      }

      id = R.id.profileImg;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.qtyFiveStation;
      TextView qtyFiveStation = ViewBindings.findChildViewById(rootView, id);
      if (qtyFiveStation == null) {
        break missingId;
      }

      id = R.id.qtyFiveStationProgress;
      CircularProgressBar qtyFiveStationProgress = ViewBindings.findChildViewById(rootView, id);
      if (qtyFiveStationProgress == null) {
        break missingId;
      }

      id = R.id.qtyFourStation;
      TextView qtyFourStation = ViewBindings.findChildViewById(rootView, id);
      if (qtyFourStation == null) {
        break missingId;
      }

      id = R.id.qtyFourStationProgress;
      CircularProgressBar qtyFourStationProgress = ViewBindings.findChildViewById(rootView, id);
      if (qtyFourStationProgress == null) {
        break missingId;
      }

      id = R.id.qtyOneStation;
      TextView qtyOneStation = ViewBindings.findChildViewById(rootView, id);
      if (qtyOneStation == null) {
        break missingId;
      }

      id = R.id.qtyOneStationProgress;
      CircularProgressBar qtyOneStationProgress = ViewBindings.findChildViewById(rootView, id);
      if (qtyOneStationProgress == null) {
        break missingId;
      }

      id = R.id.qtySixStation;
      TextView qtySixStation = ViewBindings.findChildViewById(rootView, id);
      if (qtySixStation == null) {
        break missingId;
      }

      id = R.id.qtySixStationProgress;
      CircularProgressBar qtySixStationProgress = ViewBindings.findChildViewById(rootView, id);
      if (qtySixStationProgress == null) {
        break missingId;
      }

      id = R.id.qtyThreeStation;
      TextView qtyThreeStation = ViewBindings.findChildViewById(rootView, id);
      if (qtyThreeStation == null) {
        break missingId;
      }

      id = R.id.qtyThreeStationProgress;
      CircularProgressBar qtyThreeStationProgress = ViewBindings.findChildViewById(rootView, id);
      if (qtyThreeStationProgress == null) {
        break missingId;
      }

      id = R.id.qtyTwoStation;
      TextView qtyTwoStation = ViewBindings.findChildViewById(rootView, id);
      if (qtyTwoStation == null) {
        break missingId;
      }

      id = R.id.qtyTwoStationProgress;
      CircularProgressBar qtyTwoStationProgress = ViewBindings.findChildViewById(rootView, id);
      if (qtyTwoStationProgress == null) {
        break missingId;
      }

      id = R.id.secondOptionLayout;
      LinearLayout secondOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionLayout == null) {
        break missingId;
      }

      id = R.id.stationATextView;
      TextView stationATextView = ViewBindings.findChildViewById(rootView, id);
      if (stationATextView == null) {
        break missingId;
      }

      id = R.id.stationBTextView;
      TextView stationBTextView = ViewBindings.findChildViewById(rootView, id);
      if (stationBTextView == null) {
        break missingId;
      }

      id = R.id.stationBgView;
      View stationBgView = ViewBindings.findChildViewById(rootView, id);
      if (stationBgView == null) {
        break missingId;
      }

      id = R.id.stationCTextView;
      TextView stationCTextView = ViewBindings.findChildViewById(rootView, id);
      if (stationCTextView == null) {
        break missingId;
      }

      id = R.id.stationDTextView;
      TextView stationDTextView = ViewBindings.findChildViewById(rootView, id);
      if (stationDTextView == null) {
        break missingId;
      }

      id = R.id.stationETextView;
      TextView stationETextView = ViewBindings.findChildViewById(rootView, id);
      if (stationETextView == null) {
        break missingId;
      }

      id = R.id.stationFTextView;
      TextView stationFTextView = ViewBindings.findChildViewById(rootView, id);
      if (stationFTextView == null) {
        break missingId;
      }

      // No lookup, because the root is never returned by the child search. This cast runs before
      // the titleTv, topLayout and tvStationInfo checks, so a root that is not a RelativeLayout
      // fails here with ClassCastException even when those later children are missing.
      RelativeLayout stationMainLayout = (RelativeLayout) rootView;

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

      // tvStationInfo is the last lookup; once it passes, every required ID has been found.
      id = R.id.tvStationInfo;
      TextView tvStationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStationInfo == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast again for the rootView
      // parameter and also passed as stationMainLayout, so both fields point at one object.
      return new FragmentStationBinding((RelativeLayout) rootView, barsys360Iv, bluetoothImg,
          btnStartHosting, firstOptionLayout, headerIconLayout, ivBack, ivInfo, layoutFiveStation,
          layoutFourStation, layoutOneStation, layoutSixStation, layoutThreeStation,
          layoutTwoStation, likeImg, llHeadline, llStartHosting, nameFiveStation, nameFourStation,
          nameOneStation, nameSixStation, nameThreeStation, nameTwoStation, profileImg,
          qtyFiveStation, qtyFiveStationProgress, qtyFourStation, qtyFourStationProgress,
          qtyOneStation, qtyOneStationProgress, qtySixStation, qtySixStationProgress,
          qtyThreeStation, qtyThreeStationProgress, qtyTwoStation, qtyTwoStationProgress,
          secondOptionLayout, stationATextView, stationBTextView, stationBgView, stationCTextView,
          stationDTextView, stationETextView, stationFTextView, stationMainLayout, titleTv,
          topLayout, tvStationInfo);
    }
    // Reached only by break. getResourceName turns the numeric ID into its package:type/entry
    // name, so a missing ivBack is reported as com.app.barsys:id/ivBack rather than as a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no try block, and a layout
    // that lacks a required view fails at bind time instead of later, when one of its fields is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
