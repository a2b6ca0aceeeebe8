/*
 * Binds the views of the activity_station_selection layout to typed fields, so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new view tree to bind, or passes an already inflated tree straight to
 * bind. bind looks up every required child id in a fixed order and builds the object only when all
 * of them are found. Otherwise it throws, naming the first id that was absent. Once built, the
 * object holds no state beyond these final view references.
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
import com.example.circularprogressbar.CircularProgressBar;

/**
 * Holds the root RelativeLayout plus six per-station groups (One through Six), each made of an
 * ImageView, two CircularProgressBar views, a LinearLayout and two TextViews. Beside these are
 * nine other views, such as titleTv, startTv and the two option layouts. Fields follow the layout
 * ids in alphabetical order, not screen order.
 */
public final class ActivityStationSelectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding contract expects; it is the
   * same object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned exactly once in the constructor, from a lookup that bind has
   * already checked for null, so no field can be null on a built instance.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout firstOptionLayout;

  @NonNull
  public final ImageView fiveStationIv;

  /**
   * Each station has two CircularProgressBar fields, xStationProgress and
   * xStationSelectionProgress, bound from separate ids, so they are different views and each must
   * be addressed on its own.
   */
  @NonNull
  public final CircularProgressBar fiveStationProgress;

  @NonNull
  public final CircularProgressBar fiveStationSelectionProgress;

  @NonNull
  public final ImageView fourStationIv;

  @NonNull
  public final CircularProgressBar fourStationProgress;

  @NonNull
  public final CircularProgressBar fourStationSelectionProgress;

  @NonNull
  public final TextView instructionTv;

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
  public final TextView nameFiveStation;

  @NonNull
  public final TextView nameFiveStationIngredient;

  @NonNull
  public final TextView nameFourStation;

  @NonNull
  public final TextView nameFourStationIngredient;

  @NonNull
  public final TextView nameOneStation;

  @NonNull
  public final TextView nameOneStationIngredient;

  @NonNull
  public final TextView nameSixStation;

  @NonNull
  public final TextView nameSixStationIngredient;

  @NonNull
  public final TextView nameThreeStation;

  @NonNull
  public final TextView nameThreeStationIngredient;

  @NonNull
  public final TextView nameTwoStation;

  @NonNull
  public final TextView nameTwoStationIngredient;

  @NonNull
  public final ImageView oneStationIv;

  @NonNull
  public final CircularProgressBar oneStationProgress;

  @NonNull
  public final CircularProgressBar oneStationSelectionProgress;

  @NonNull
  public final LinearLayout secondOptionLayout;

  @NonNull
  public final ImageView sixStationIv;

  @NonNull
  public final CircularProgressBar sixStationProgress;

  @NonNull
  public final CircularProgressBar sixStationSelectionProgress;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final ImageView threeStationIv;

  @NonNull
  public final CircularProgressBar threeStationProgress;

  @NonNull
  public final CircularProgressBar threeStationSelectionProgress;

  @NonNull
  public final TextView titleTv;

  /**
   * Looked up among the descendants of the root, so this is a nested RelativeLayout separate from
   * rootView, even though both have the same type.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView twoStationIv;

  @NonNull
  public final CircularProgressBar twoStationProgress;

  @NonNull
  public final CircularProgressBar twoStationSelectionProgress;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded.
   * The argument order must match the call in bind exactly: many parameters share a type, and a
   * swap would still compile but wire the wrong view to a field.
   */
  private ActivityStationSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout buttonsLayout,
      @NonNull LinearLayout firstOptionLayout, @NonNull ImageView fiveStationIv,
      @NonNull CircularProgressBar fiveStationProgress,
      @NonNull CircularProgressBar fiveStationSelectionProgress, @NonNull ImageView fourStationIv,
      @NonNull CircularProgressBar fourStationProgress,
      @NonNull CircularProgressBar fourStationSelectionProgress, @NonNull TextView instructionTv,
      @NonNull LinearLayout layoutFiveStation, @NonNull LinearLayout layoutFourStation,
      @NonNull LinearLayout layoutOneStation, @NonNull LinearLayout layoutSixStation,
      @NonNull LinearLayout layoutThreeStation, @NonNull LinearLayout layoutTwoStation,
      @NonNull TextView nameFiveStation, @NonNull TextView nameFiveStationIngredient,
      @NonNull TextView nameFourStation, @NonNull TextView nameFourStationIngredient,
      @NonNull TextView nameOneStation, @NonNull TextView nameOneStationIngredient,
      @NonNull TextView nameSixStation, @NonNull TextView nameSixStationIngredient,
      @NonNull TextView nameThreeStation, @NonNull TextView nameThreeStationIngredient,
      @NonNull TextView nameTwoStation, @NonNull TextView nameTwoStationIngredient,
      @NonNull ImageView oneStationIv, @NonNull CircularProgressBar oneStationProgress,
      @NonNull CircularProgressBar oneStationSelectionProgress,
      @NonNull LinearLayout secondOptionLayout, @NonNull ImageView sixStationIv,
      @NonNull CircularProgressBar sixStationProgress,
      @NonNull CircularProgressBar sixStationSelectionProgress, @NonNull TextView startTv,
      @NonNull TextView subTitleTv, @NonNull ImageView threeStationIv,
      @NonNull CircularProgressBar threeStationProgress,
      @NonNull CircularProgressBar threeStationSelectionProgress, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLayout, @NonNull ImageView twoStationIv,
      @NonNull CircularProgressBar twoStationProgress,
      @NonNull CircularProgressBar twoStationSelectionProgress) {
    // Plain assignments only; no listeners, text or visibility are set here, so any setup of these
    // views is left to the caller.
    this.rootView = rootView;
    this.backImg = backImg;
    this.buttonsLayout = buttonsLayout;
    this.firstOptionLayout = firstOptionLayout;
    this.fiveStationIv = fiveStationIv;
    this.fiveStationProgress = fiveStationProgress;
    this.fiveStationSelectionProgress = fiveStationSelectionProgress;
    this.fourStationIv = fourStationIv;
    this.fourStationProgress = fourStationProgress;
    this.fourStationSelectionProgress = fourStationSelectionProgress;
    this.instructionTv = instructionTv;
    this.layoutFiveStation = layoutFiveStation;
    this.layoutFourStation = layoutFourStation;
    this.layoutOneStation = layoutOneStation;
    this.layoutSixStation = layoutSixStation;
    this.layoutThreeStation = layoutThreeStation;
    this.layoutTwoStation = layoutTwoStation;
    this.nameFiveStation = nameFiveStation;
    this.nameFiveStationIngredient = nameFiveStationIngredient;
    this.nameFourStation = nameFourStation;
    this.nameFourStationIngredient = nameFourStationIngredient;
    this.nameOneStation = nameOneStation;
    this.nameOneStationIngredient = nameOneStationIngredient;
    this.nameSixStation = nameSixStation;
    this.nameSixStationIngredient = nameSixStationIngredient;
    this.nameThreeStation = nameThreeStation;
    this.nameThreeStationIngredient = nameThreeStationIngredient;
    this.nameTwoStation = nameTwoStation;
    this.nameTwoStationIngredient = nameTwoStationIngredient;
    this.oneStationIv = oneStationIv;
    this.oneStationProgress = oneStationProgress;
    this.oneStationSelectionProgress = oneStationSelectionProgress;
    this.secondOptionLayout = secondOptionLayout;
    this.sixStationIv = sixStationIv;
    this.sixStationProgress = sixStationProgress;
    this.sixStationSelectionProgress = sixStationSelectionProgress;
    this.startTv = startTv;
    this.subTitleTv = subTitleTv;
    this.threeStationIv = threeStationIv;
    this.threeStationProgress = threeStationProgress;
    this.threeStationSelectionProgress = threeStationSelectionProgress;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.twoStationIv = twoStationIv;
    this.twoStationProgress = twoStationProgress;
    this.twoStationSelectionProgress = twoStationSelectionProgress;
  }

  /**
   * Returns the outer RelativeLayout of the inflated layout; every call returns the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout params for the root from its XML layout
   * attributes, and the new tree is attached to nothing.
   */
  @NonNull
  public static ActivityStationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If it is true and parent is null,
   * parent.addView throws NullPointerException after inflation has already run.
   */
  @NonNull
  public static ActivityStationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching, because inflating with true
    // would return the parent instead of the layout's own root. A non-null parent is still passed,
    // so the root receives layout params that suit that parent.
    View root = inflater.inflate(R.layout.activity_station_selection, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's top view, which is
      // the view bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from activity_station_selection, for example one inflated
   * elsewhere. rootView must be a RelativeLayout, or the cast before the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityStationSelectionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, and the error message can name that id.
    int id;
    // Each lookup sets id first and breaks out of this block on null. Because the lookups run in a
    // fixed order, only the first missing view is reported and later ids are never checked.
    // Example: if backImg through layoutThreeStation are all found but layoutTwoStation is absent,
    // id equals R.id.layoutTwoStation at the break, and nameFiveStation onward are never searched.
    missingId: {
      id = R.id.backImg;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent or when rootView is not a ViewGroup.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.firstOptionLayout;
      LinearLayout firstOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionLayout == null) {
        break missingId;
      }

      id = R.id.fiveStationIv;
      ImageView fiveStationIv = ViewBindings.findChildViewById(rootView, id);
      if (fiveStationIv == null) {
        break missingId;
      }

      id = R.id.fiveStationProgress;
      // The custom CircularProgressBar type is assigned through the generic return of
      // findChildViewById, so a view of another class under this id fails with ClassCastException
      // rather than reaching the null check.
      CircularProgressBar fiveStationProgress = ViewBindings.findChildViewById(rootView, id);
      if (fiveStationProgress == null) {
        break missingId;
      }

      id = R.id.fiveStationSelectionProgress;
      CircularProgressBar fiveStationSelectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (fiveStationSelectionProgress == null) {
        break missingId;
      }

      id = R.id.fourStationIv;
      ImageView fourStationIv = ViewBindings.findChildViewById(rootView, id);
      if (fourStationIv == null) {
        break missingId;
      }

      id = R.id.fourStationProgress;
      CircularProgressBar fourStationProgress = ViewBindings.findChildViewById(rootView, id);
      if (fourStationProgress == null) {
        break missingId;
      }

      id = R.id.fourStationSelectionProgress;
      CircularProgressBar fourStationSelectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (fourStationSelectionProgress == null) {
        break missingId;
      }

      id = R.id.instructionTv;
      TextView instructionTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionTv == null) {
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

      id = R.id.nameFiveStation;
      TextView nameFiveStation = ViewBindings.findChildViewById(rootView, id);
      if (nameFiveStation == null) {
        break missingId;
      }

      id = R.id.nameFiveStationIngredient;
      TextView nameFiveStationIngredient = ViewBindings.findChildViewById(rootView, id);
      if (nameFiveStationIngredient == null) {
        break missingId;
      }

      id = R.id.nameFourStation;
      TextView nameFourStation = ViewBindings.findChildViewById(rootView, id);
      if (nameFourStation == null) {
        break missingId;
      }

      id = R.id.nameFourStationIngredient;
      TextView nameFourStationIngredient = ViewBindings.findChildViewById(rootView, id);
      if (nameFourStationIngredient == null) {
        break missingId;
      }

      id = R.id.nameOneStation;
      TextView nameOneStation = ViewBindings.findChildViewById(rootView, id);
      if (nameOneStation == null) {
        break missingId;
      }

      id = R.id.nameOneStationIngredient;
      TextView nameOneStationIngredient = ViewBindings.findChildViewById(rootView, id);
      if (nameOneStationIngredient == null) {
        break missingId;
      }

      id = R.id.nameSixStation;
      TextView nameSixStation = ViewBindings.findChildViewById(rootView, id);
      if (nameSixStation == null) {
        break missingId;
      }

      id = R.id.nameSixStationIngredient;
      TextView nameSixStationIngredient = ViewBindings.findChildViewById(rootView, id);
      if (nameSixStationIngredient == null) {
        break missingId;
      }

      id = R.id.nameThreeStation;
      TextView nameThreeStation = ViewBindings.findChildViewById(rootView, id);
      if (nameThreeStation == null) {
        break missingId;
      }

      id = R.id.nameThreeStationIngredient;
      TextView nameThreeStationIngredient = ViewBindings.findChildViewById(rootView, id);
      if (nameThreeStationIngredient == null) {
        break missingId;
      }

      id = R.id.nameTwoStation;
      TextView nameTwoStation = ViewBindings.findChildViewById(rootView, id);
      if (nameTwoStation == null) {
        break missingId;
      }

      id = R.id.nameTwoStationIngredient;
      TextView nameTwoStationIngredient = ViewBindings.findChildViewById(rootView, id);
      if (nameTwoStationIngredient == null) {
        break missingId;
      }

      id = R.id.oneStationIv;
      ImageView oneStationIv = ViewBindings.findChildViewById(rootView, id);
      if (oneStationIv == null) {
        break missingId;
      }

      id = R.id.oneStationProgress;
      CircularProgressBar oneStationProgress = ViewBindings.findChildViewById(rootView, id);
      if (oneStationProgress == null) {
        break missingId;
      }

      id = R.id.oneStationSelectionProgress;
      CircularProgressBar oneStationSelectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (oneStationSelectionProgress == null) {
        break missingId;
      }

      id = R.id.secondOptionLayout;
      LinearLayout secondOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionLayout == null) {
        break missingId;
      }

      id = R.id.sixStationIv;
      ImageView sixStationIv = ViewBindings.findChildViewById(rootView, id);
      if (sixStationIv == null) {
        break missingId;
      }

      id = R.id.sixStationProgress;
      CircularProgressBar sixStationProgress = ViewBindings.findChildViewById(rootView, id);
      if (sixStationProgress == null) {
        break missingId;
      }

      id = R.id.sixStationSelectionProgress;
      CircularProgressBar sixStationSelectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (sixStationSelectionProgress == null) {
        break missingId;
      }

      id = R.id.startTv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.threeStationIv;
      ImageView threeStationIv = ViewBindings.findChildViewById(rootView, id);
      if (threeStationIv == null) {
        break missingId;
      }

      id = R.id.threeStationProgress;
      CircularProgressBar threeStationProgress = ViewBindings.findChildViewById(rootView, id);
      if (threeStationProgress == null) {
        break missingId;
      }

      id = R.id.threeStationSelectionProgress;
      CircularProgressBar threeStationSelectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (threeStationSelectionProgress == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // The same implicit cast applies here: if the view with this id is not a RelativeLayout,
      // this assignment throws ClassCastException instead of breaking with a missing-id error.
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.twoStationIv;
      ImageView twoStationIv = ViewBindings.findChildViewById(rootView, id);
      if (twoStationIv == null) {
        break missingId;
      }

      id = R.id.twoStationProgress;
      CircularProgressBar twoStationProgress = ViewBindings.findChildViewById(rootView, id);
      if (twoStationProgress == null) {
        break missingId;
      }

      id = R.id.twoStationSelectionProgress;
      CircularProgressBar twoStationSelectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (twoStationSelectionProgress == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast of rootView is the only
      // check that the root itself has the expected type.
      return new ActivityStationSelectionBinding((RelativeLayout) rootView, backImg, buttonsLayout,
          firstOptionLayout, fiveStationIv, fiveStationProgress, fiveStationSelectionProgress,
          fourStationIv, fourStationProgress, fourStationSelectionProgress, instructionTv,
          layoutFiveStation, layoutFourStation, layoutOneStation, layoutSixStation,
          layoutThreeStation, layoutTwoStation, nameFiveStation, nameFiveStationIngredient,
          nameFourStation, nameFourStationIngredient, nameOneStation, nameOneStationIngredient,
          nameSixStation, nameSixStationIngredient, nameThreeStation, nameThreeStationIngredient,
          nameTwoStation, nameTwoStationIngredient, oneStationIv, oneStationProgress,
          oneStationSelectionProgress, secondOptionLayout, sixStationIv, sixStationProgress,
          sixStationSelectionProgress, startTv, subTitleTv, threeStationIv, threeStationProgress,
          threeStationSelectionProgress, titleTv, topLayout, twoStationIv, twoStationProgress,
          twoStationSelectionProgress);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like com.app.barsys:id/layoutTwoStation. It throws Resources.NotFoundException if those
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
