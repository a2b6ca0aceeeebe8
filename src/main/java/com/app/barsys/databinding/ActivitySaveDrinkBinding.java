/*
 * Holds typed references to the views of the activity_save_drink layout, so callers can reach each
 * view through a field instead of looking it up by id again. An instance is built through inflate,
 * which inflates the layout and can attach it to a parent, and then through bind. bind looks up
 * each required view beneath the root and passes them all to the private constructor. bind either
 * returns an instance with every field set or throws, so each public field stays non-null for the
 * life of the object. The views belong to the inflated hierarchy; this class only keeps references
 * to them and hands back the top-level RelativeLayout through getRoot.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ActivitySaveDrinkBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed only through getRoot. bind casts
   * the view it receives to RelativeLayout, so a layout whose root is another type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up in bind by R.id.ExtraLayoutOption, leading capital included. Each public field below
   * is filled from the id of the same name, except backImg and llCheckboxes, whose ids are spelled
   * differently.
   */
  @NonNull
  public final RelativeLayout ExtraLayoutOption;

  @NonNull
  public final TextView ExtraTv;

  /**
   * Declared only as View, like glassBottomView, iceBottomView and additionalIngredientBottomView,
   * so any View subclass in the layout satisfies the lookup, and callers get only the base View
   * API without a cast.
   */
  @NonNull
  public final View aboutBottomView;

  @NonNull
  public final RelativeLayout aboutDetailsLayout;

  /**
   * Typed as a plain EditText, as extraEt is, while descriptionEt and drinkNameEt are
   * AppCompatEditText. The lookup in bind casts to the declared type, so the view in the layout
   * must be an instance of that type or binding fails with a ClassCastException.
   */
  @NonNull
  public final EditText aboutEt;

  @NonNull
  public final TextView aboutItemTv;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final RelativeLayout aboutOption;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final RelativeLayout addAdditionalIngredientLayout;

  @NonNull
  public final RelativeLayout addDrinkRelativeLayout;

  @NonNull
  public final RelativeLayout addGarnishLayout;

  @NonNull
  public final TextView addImageTv;

  @NonNull
  public final RelativeLayout addIngredientLayout;

  @NonNull
  public final RelativeLayout addMixerLayout;

  @NonNull
  public final RelativeLayout additionalGarnishLayout;

  /**
   * One of four RecyclerView references, with garnishRv, ingredientsRv and mixerRv. This class
   * sets no adapter or layout manager on any of them; it only stores the reference.
   */
  @NonNull
  public final RecyclerView additionalGarnishRv;

  @NonNull
  public final View additionalIngredientBottomView;

  @NonNull
  public final TextView additionalIngredientItemTextTv;

  @NonNull
  public final TextView additionalItemCountTv;

  /**
   * Bound from R.id.back_img, not from an id named backImg. When searching the layout for this
   * view, look for the id, not the field name.
   */
  @NonNull
  public final ImageView backImg;

  /**
   * A CheckBox whose checked state is whatever it holds at inflation time; nothing in this class
   * reads or changes it, and the same holds for zeroproof.
   */
  @NonNull
  public final CheckBox chkbox360;

  /**
   * Typed as AppCompatEditText, as drinkNameEt is, so the view found under this id must be an
   * AppCompatEditText or a subclass of it for bind to succeed.
   */
  @NonNull
  public final AppCompatEditText descriptionEt;

  @NonNull
  public final ImageView downGlassArrow;

  @NonNull
  public final ImageView downIceArrow;

  @NonNull
  public final ImageView drinkImageView;

  @NonNull
  public final AppCompatEditText drinkNameEt;

  @NonNull
  public final EditText extraEt;

  @NonNull
  public final RelativeLayout garnishAdditionalItemLayout;

  @NonNull
  public final TextView garnishItemCountTv;

  @NonNull
  public final RelativeLayout garnishItemLayout;

  @NonNull
  public final TextView garnishItemTextTv;

  @NonNull
  public final RelativeLayout garnishLayout;

  @NonNull
  public final RecyclerView garnishRv;

  @NonNull
  public final TextView garnishTv;

  @NonNull
  public final View glassBottomView;

  @NonNull
  public final RelativeLayout glassLayout;

  @NonNull
  public final RelativeLayout glassOption;

  @NonNull
  public final TextView glassTextTv;

  @NonNull
  public final TextView glassTv;

  @NonNull
  public final View iceBottomView;

  @NonNull
  public final RelativeLayout iceLayout;

  @NonNull
  public final RelativeLayout iceOption;

  @NonNull
  public final TextView iceTextTv;

  @NonNull
  public final TextView iceTv;

  @NonNull
  public final TextView ingredientsItemCountTv;

  @NonNull
  public final RelativeLayout ingredientsItemLayout;

  @NonNull
  public final TextView ingredientsItemTextTv;

  @NonNull
  public final RecyclerView ingredientsRv;

  @NonNull
  public final TextView ingredientsTv;

  /**
   * Spelled exactly as the id R.id.ingredinetsLayout that bind looks up, so the field name and the
   * layout id must change together.
   */
  @NonNull
  public final RelativeLayout ingredinetsLayout;

  /**
   * Bound from R.id.ll_checkboxes; the field name and the id are spelled differently.
   */
  @NonNull
  public final LinearLayout llCheckboxes;

  @NonNull
  public final TextView mixerItemCountTv;

  @NonNull
  public final RelativeLayout mixerItemLayout;

  @NonNull
  public final TextView mixerItemTextTv;

  @NonNull
  public final RelativeLayout mixerLayout;

  @NonNull
  public final RecyclerView mixerRv;

  @NonNull
  public final TextView mixerTv;

  @NonNull
  public final ImageView moreIv;

  /**
   * Despite the Tv ending, this is a RelativeLayout, as are plusSignMixerTv, plusSignTv and
   * plusSignadditionalTv. Treat them as containers; TextView methods are not available on them
   * without a cast that would fail.
   */
  @NonNull
  public final RelativeLayout plusSignGarnishTv;

  @NonNull
  public final RelativeLayout plusSignMixerTv;

  @NonNull
  public final RelativeLayout plusSignTv;

  @NonNull
  public final RelativeLayout plusSignadditionalTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final CheckBox zeroproof;

  /**
   * Takes the root and one view per field, in declaration order, and only stores them. It is
   * private, so instances come only from bind, which has already checked each view for null before
   * calling it.
   */
  private ActivitySaveDrinkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ExtraLayoutOption, @NonNull TextView ExtraTv,
      @NonNull View aboutBottomView, @NonNull RelativeLayout aboutDetailsLayout,
      @NonNull EditText aboutEt, @NonNull TextView aboutItemTv,
      @NonNull RelativeLayout aboutLayout, @NonNull RelativeLayout aboutOption,
      @NonNull TextView aboutTv, @NonNull RelativeLayout addAdditionalIngredientLayout,
      @NonNull RelativeLayout addDrinkRelativeLayout, @NonNull RelativeLayout addGarnishLayout,
      @NonNull TextView addImageTv, @NonNull RelativeLayout addIngredientLayout,
      @NonNull RelativeLayout addMixerLayout, @NonNull RelativeLayout additionalGarnishLayout,
      @NonNull RecyclerView additionalGarnishRv, @NonNull View additionalIngredientBottomView,
      @NonNull TextView additionalIngredientItemTextTv, @NonNull TextView additionalItemCountTv,
      @NonNull ImageView backImg, @NonNull CheckBox chkbox360,
      @NonNull AppCompatEditText descriptionEt, @NonNull ImageView downGlassArrow,
      @NonNull ImageView downIceArrow, @NonNull ImageView drinkImageView,
      @NonNull AppCompatEditText drinkNameEt, @NonNull EditText extraEt,
      @NonNull RelativeLayout garnishAdditionalItemLayout, @NonNull TextView garnishItemCountTv,
      @NonNull RelativeLayout garnishItemLayout, @NonNull TextView garnishItemTextTv,
      @NonNull RelativeLayout garnishLayout, @NonNull RecyclerView garnishRv,
      @NonNull TextView garnishTv, @NonNull View glassBottomView,
      @NonNull RelativeLayout glassLayout, @NonNull RelativeLayout glassOption,
      @NonNull TextView glassTextTv, @NonNull TextView glassTv, @NonNull View iceBottomView,
      @NonNull RelativeLayout iceLayout, @NonNull RelativeLayout iceOption,
      @NonNull TextView iceTextTv, @NonNull TextView iceTv, @NonNull TextView ingredientsItemCountTv,
      @NonNull RelativeLayout ingredientsItemLayout, @NonNull TextView ingredientsItemTextTv,
      @NonNull RecyclerView ingredientsRv, @NonNull TextView ingredientsTv,
      @NonNull RelativeLayout ingredinetsLayout, @NonNull LinearLayout llCheckboxes,
      @NonNull TextView mixerItemCountTv, @NonNull RelativeLayout mixerItemLayout,
      @NonNull TextView mixerItemTextTv, @NonNull RelativeLayout mixerLayout,
      @NonNull RecyclerView mixerRv, @NonNull TextView mixerTv, @NonNull ImageView moreIv,
      @NonNull RelativeLayout plusSignGarnishTv, @NonNull RelativeLayout plusSignMixerTv,
      @NonNull RelativeLayout plusSignTv, @NonNull RelativeLayout plusSignadditionalTv,
      @NonNull TextView saveTv, @NonNull TextView titleTv, @NonNull RelativeLayout topLayout,
      @NonNull CheckBox zeroproof) {
    // Plain assignments with no checks. Every argument here has already passed the null check in
    // bind.
    this.rootView = rootView;
    this.ExtraLayoutOption = ExtraLayoutOption;
    this.ExtraTv = ExtraTv;
    this.aboutBottomView = aboutBottomView;
    this.aboutDetailsLayout = aboutDetailsLayout;
    this.aboutEt = aboutEt;
    this.aboutItemTv = aboutItemTv;
    this.aboutLayout = aboutLayout;
    this.aboutOption = aboutOption;
    this.aboutTv = aboutTv;
    this.addAdditionalIngredientLayout = addAdditionalIngredientLayout;
    this.addDrinkRelativeLayout = addDrinkRelativeLayout;
    this.addGarnishLayout = addGarnishLayout;
    this.addImageTv = addImageTv;
    this.addIngredientLayout = addIngredientLayout;
    this.addMixerLayout = addMixerLayout;
    this.additionalGarnishLayout = additionalGarnishLayout;
    this.additionalGarnishRv = additionalGarnishRv;
    this.additionalIngredientBottomView = additionalIngredientBottomView;
    this.additionalIngredientItemTextTv = additionalIngredientItemTextTv;
    this.additionalItemCountTv = additionalItemCountTv;
    this.backImg = backImg;
    this.chkbox360 = chkbox360;
    this.descriptionEt = descriptionEt;
    this.downGlassArrow = downGlassArrow;
    this.downIceArrow = downIceArrow;
    this.drinkImageView = drinkImageView;
    this.drinkNameEt = drinkNameEt;
    this.extraEt = extraEt;
    this.garnishAdditionalItemLayout = garnishAdditionalItemLayout;
    this.garnishItemCountTv = garnishItemCountTv;
    this.garnishItemLayout = garnishItemLayout;
    this.garnishItemTextTv = garnishItemTextTv;
    this.garnishLayout = garnishLayout;
    this.garnishRv = garnishRv;
    this.garnishTv = garnishTv;
    this.glassBottomView = glassBottomView;
    this.glassLayout = glassLayout;
    this.glassOption = glassOption;
    this.glassTextTv = glassTextTv;
    this.glassTv = glassTv;
    this.iceBottomView = iceBottomView;
    this.iceLayout = iceLayout;
    this.iceOption = iceOption;
    this.iceTextTv = iceTextTv;
    this.iceTv = iceTv;
    this.ingredientsItemCountTv = ingredientsItemCountTv;
    this.ingredientsItemLayout = ingredientsItemLayout;
    this.ingredientsItemTextTv = ingredientsItemTextTv;
    this.ingredientsRv = ingredientsRv;
    this.ingredientsTv = ingredientsTv;
    this.ingredinetsLayout = ingredinetsLayout;
    this.llCheckboxes = llCheckboxes;
    this.mixerItemCountTv = mixerItemCountTv;
    this.mixerItemLayout = mixerItemLayout;
    this.mixerItemTextTv = mixerItemTextTv;
    this.mixerLayout = mixerLayout;
    this.mixerRv = mixerRv;
    this.mixerTv = mixerTv;
    this.moreIv = moreIv;
    this.plusSignGarnishTv = plusSignGarnishTv;
    this.plusSignMixerTv = plusSignMixerTv;
    this.plusSignTv = plusSignTv;
    this.plusSignadditionalTv = plusSignadditionalTv;
    this.saveTv = saveTv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.zeroproof = zeroproof;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast. Each call returns the same stored instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and sits in no hierarchy until the caller adds it.
   */
  @NonNull
  public static ActivitySaveDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because the root is then added with parent.addView.
   */
  @NonNull
  public static ActivitySaveDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attachToParent is true. Giving the parent still lets
    // LayoutInflater build the root's layout params from it, and with false the call returns the
    // layout's own root rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_save_drink, parent, false);
    // Attachment happens before bind runs. If bind then throws for a missing view, the inflated
    // root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required view throws here instead of returning a binding with empty
    // fields.
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView in a fixed order and builds the binding only if
   * every lookup succeeds. The first id that cannot be found stops the search and leads to a
   * NullPointerException naming that id; ids later in the order are not checked. rootView must be
   * a RelativeLayout that holds all of these ids, as the root of activity_save_drink does.
   */
  @NonNull
  public static ActivitySaveDrinkBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried. It is declared outside the labelled block so that
    // after a break it still names the view that was not found, for the error message below.
    int id;
    // The labelled block gives failure one exit. Each null result breaks to the code after the
    // block, while success returns from inside it, so the code after the block runs only when a
    // view is missing.
    missingId: {
      // Each step sets id before the lookup, so a break leaves id at the missing view. Example: if
      // ExtraLayoutOption is found but R.id.ExtraTv is absent, id equals R.id.ExtraTv when that
      // null check breaks, and the message names ExtraTv.
      id = R.id.ExtraLayoutOption;
      // findChildViewById is generic, and the result is cast to the declared local type. A view
      // that has this id but belongs to another class therefore fails with a ClassCastException,
      // not with the missing-view error.
      RelativeLayout ExtraLayoutOption = ViewBindings.findChildViewById(rootView, id);
      if (ExtraLayoutOption == null) {
        break missingId;
      }

      id = R.id.ExtraTv;
      TextView ExtraTv = ViewBindings.findChildViewById(rootView, id);
      if (ExtraTv == null) {
        break missingId;
      }

      id = R.id.aboutBottomView;
      View aboutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (aboutBottomView == null) {
        break missingId;
      }

      id = R.id.aboutDetailsLayout;
      RelativeLayout aboutDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutDetailsLayout == null) {
        break missingId;
      }

      id = R.id.aboutEt;
      EditText aboutEt = ViewBindings.findChildViewById(rootView, id);
      if (aboutEt == null) {
        break missingId;
      }

      id = R.id.aboutItemTv;
      TextView aboutItemTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutItemTv == null) {
        break missingId;
      }

      id = R.id.aboutLayout;
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.aboutOption;
      RelativeLayout aboutOption = ViewBindings.findChildViewById(rootView, id);
      if (aboutOption == null) {
        break missingId;
      }

      id = R.id.aboutTv;
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.addAdditionalIngredientLayout;
      RelativeLayout addAdditionalIngredientLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAdditionalIngredientLayout == null) {
        break missingId;
      }

      // Same pattern as every step: assign id, look up, break on null. A new required view needs
      // its own three-part step here plus a matching constructor parameter and argument.
      id = R.id.addDrinkRelativeLayout;
      RelativeLayout addDrinkRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDrinkRelativeLayout == null) {
        break missingId;
      }

      id = R.id.addGarnishLayout;
      RelativeLayout addGarnishLayout = ViewBindings.findChildViewById(rootView, id);
      if (addGarnishLayout == null) {
        break missingId;
      }

      id = R.id.addImageTv;
      TextView addImageTv = ViewBindings.findChildViewById(rootView, id);
      if (addImageTv == null) {
        break missingId;
      }

      id = R.id.addIngredientLayout;
      RelativeLayout addIngredientLayout = ViewBindings.findChildViewById(rootView, id);
      if (addIngredientLayout == null) {
        break missingId;
      }

      id = R.id.addMixerLayout;
      RelativeLayout addMixerLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMixerLayout == null) {
        break missingId;
      }

      id = R.id.additionalGarnishLayout;
      RelativeLayout additionalGarnishLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalGarnishLayout == null) {
        break missingId;
      }

      id = R.id.additionalGarnishRv;
      RecyclerView additionalGarnishRv = ViewBindings.findChildViewById(rootView, id);
      if (additionalGarnishRv == null) {
        break missingId;
      }

      id = R.id.additionalIngredientBottomView;
      View additionalIngredientBottomView = ViewBindings.findChildViewById(rootView, id);
      if (additionalIngredientBottomView == null) {
        break missingId;
      }

      id = R.id.additionalIngredientItemTextTv;
      TextView additionalIngredientItemTextTv = ViewBindings.findChildViewById(rootView, id);
      if (additionalIngredientItemTextTv == null) {
        break missingId;
      }

      id = R.id.additionalItemCountTv;
      TextView additionalItemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (additionalItemCountTv == null) {
        break missingId;
      }

      // Looks up back_img, where the local and the field are named backImg. This lookup and the
      // one for ll_checkboxes are the only ones whose id differs from the variable name.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.chkbox360;
      CheckBox chkbox360 = ViewBindings.findChildViewById(rootView, id);
      if (chkbox360 == null) {
        break missingId;
      }

      // The found view is cast to AppCompatEditText, so a view of another class under this id
      // throws at this assignment.
      id = R.id.descriptionEt;
      AppCompatEditText descriptionEt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.downGlassArrow;
      ImageView downGlassArrow = ViewBindings.findChildViewById(rootView, id);
      if (downGlassArrow == null) {
        break missingId;
      }

      id = R.id.downIceArrow;
      ImageView downIceArrow = ViewBindings.findChildViewById(rootView, id);
      if (downIceArrow == null) {
        break missingId;
      }

      id = R.id.drinkImageView;
      ImageView drinkImageView = ViewBindings.findChildViewById(rootView, id);
      if (drinkImageView == null) {
        break missingId;
      }

      id = R.id.drinkNameEt;
      AppCompatEditText drinkNameEt = ViewBindings.findChildViewById(rootView, id);
      if (drinkNameEt == null) {
        break missingId;
      }

      // Declared as EditText, so an AppCompatEditText under this id also passes, since it extends
      // EditText.
      id = R.id.extraEt;
      EditText extraEt = ViewBindings.findChildViewById(rootView, id);
      if (extraEt == null) {
        break missingId;
      }

      id = R.id.garnishAdditionalItemLayout;
      RelativeLayout garnishAdditionalItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (garnishAdditionalItemLayout == null) {
        break missingId;
      }

      id = R.id.garnishItemCountTv;
      TextView garnishItemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (garnishItemCountTv == null) {
        break missingId;
      }

      id = R.id.garnishItemLayout;
      RelativeLayout garnishItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (garnishItemLayout == null) {
        break missingId;
      }

      id = R.id.garnishItemTextTv;
      TextView garnishItemTextTv = ViewBindings.findChildViewById(rootView, id);
      if (garnishItemTextTv == null) {
        break missingId;
      }

      id = R.id.garnishLayout;
      RelativeLayout garnishLayout = ViewBindings.findChildViewById(rootView, id);
      if (garnishLayout == null) {
        break missingId;
      }

      id = R.id.garnishRv;
      RecyclerView garnishRv = ViewBindings.findChildViewById(rootView, id);
      if (garnishRv == null) {
        break missingId;
      }

      id = R.id.garnishTv;
      TextView garnishTv = ViewBindings.findChildViewById(rootView, id);
      if (garnishTv == null) {
        break missingId;
      }

      // Only View is required here, so the lookup fails solely when the id is absent, never
      // because of the view's class.
      id = R.id.glassBottomView;
      View glassBottomView = ViewBindings.findChildViewById(rootView, id);
      if (glassBottomView == null) {
        break missingId;
      }

      id = R.id.glassLayout;
      RelativeLayout glassLayout = ViewBindings.findChildViewById(rootView, id);
      if (glassLayout == null) {
        break missingId;
      }

      id = R.id.glassOption;
      RelativeLayout glassOption = ViewBindings.findChildViewById(rootView, id);
      if (glassOption == null) {
        break missingId;
      }

      id = R.id.glassTextTv;
      TextView glassTextTv = ViewBindings.findChildViewById(rootView, id);
      if (glassTextTv == null) {
        break missingId;
      }

      id = R.id.glassTv;
      TextView glassTv = ViewBindings.findChildViewById(rootView, id);
      if (glassTv == null) {
        break missingId;
      }

      id = R.id.iceBottomView;
      View iceBottomView = ViewBindings.findChildViewById(rootView, id);
      if (iceBottomView == null) {
        break missingId;
      }

      id = R.id.iceLayout;
      RelativeLayout iceLayout = ViewBindings.findChildViewById(rootView, id);
      if (iceLayout == null) {
        break missingId;
      }

      id = R.id.iceOption;
      RelativeLayout iceOption = ViewBindings.findChildViewById(rootView, id);
      if (iceOption == null) {
        break missingId;
      }

      id = R.id.iceTextTv;
      TextView iceTextTv = ViewBindings.findChildViewById(rootView, id);
      if (iceTextTv == null) {
        break missingId;
      }

      id = R.id.iceTv;
      TextView iceTv = ViewBindings.findChildViewById(rootView, id);
      if (iceTv == null) {
        break missingId;
      }

      id = R.id.ingredientsItemCountTv;
      TextView ingredientsItemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsItemCountTv == null) {
        break missingId;
      }

      id = R.id.ingredientsItemLayout;
      RelativeLayout ingredientsItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsItemLayout == null) {
        break missingId;
      }

      id = R.id.ingredientsItemTextTv;
      TextView ingredientsItemTextTv = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsItemTextTv == null) {
        break missingId;
      }

      id = R.id.ingredientsRv;
      RecyclerView ingredientsRv = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsRv == null) {
        break missingId;
      }

      id = R.id.ingredientsTv;
      TextView ingredientsTv = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsTv == null) {
        break missingId;
      }

      id = R.id.ingredinetsLayout;
      RelativeLayout ingredinetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ingredinetsLayout == null) {
        break missingId;
      }

      // Looks up ll_checkboxes, whose spelling differs from the local llCheckboxes; it must be a
      // LinearLayout or a subclass.
      id = R.id.ll_checkboxes;
      LinearLayout llCheckboxes = ViewBindings.findChildViewById(rootView, id);
      if (llCheckboxes == null) {
        break missingId;
      }

      id = R.id.mixerItemCountTv;
      TextView mixerItemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mixerItemCountTv == null) {
        break missingId;
      }

      id = R.id.mixerItemLayout;
      RelativeLayout mixerItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (mixerItemLayout == null) {
        break missingId;
      }

      id = R.id.mixerItemTextTv;
      TextView mixerItemTextTv = ViewBindings.findChildViewById(rootView, id);
      if (mixerItemTextTv == null) {
        break missingId;
      }

      id = R.id.mixerLayout;
      RelativeLayout mixerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mixerLayout == null) {
        break missingId;
      }

      id = R.id.mixerRv;
      RecyclerView mixerRv = ViewBindings.findChildViewById(rootView, id);
      if (mixerRv == null) {
        break missingId;
      }

      id = R.id.mixerTv;
      TextView mixerTv = ViewBindings.findChildViewById(rootView, id);
      if (mixerTv == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      // Looked up as RelativeLayout despite the Tv ending. A TextView under this id would fail the
      // cast rather than bind.
      id = R.id.plusSignGarnishTv;
      RelativeLayout plusSignGarnishTv = ViewBindings.findChildViewById(rootView, id);
      if (plusSignGarnishTv == null) {
        break missingId;
      }

      id = R.id.plusSignMixerTv;
      RelativeLayout plusSignMixerTv = ViewBindings.findChildViewById(rootView, id);
      if (plusSignMixerTv == null) {
        break missingId;
      }

      id = R.id.plusSignTv;
      RelativeLayout plusSignTv = ViewBindings.findChildViewById(rootView, id);
      if (plusSignTv == null) {
        break missingId;
      }

      id = R.id.plusSignadditionalTv;
      RelativeLayout plusSignadditionalTv = ViewBindings.findChildViewById(rootView, id);
      if (plusSignadditionalTv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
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

      // Last lookup. Getting past this check means all 67 required views were found.
      id = R.id.zeroproof;
      CheckBox zeroproof = ViewBindings.findChildViewById(rootView, id);
      if (zeroproof == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout only here, after all lookups, so a root of another type
      // passes every lookup and only then throws ClassCastException. Arguments must follow the
      // constructor's parameter order exactly. Many neighbours share a type, so swapping two views
      // of the same type would still compile but put each view in the other's field.
      return new ActivitySaveDrinkBinding((RelativeLayout) rootView, ExtraLayoutOption, ExtraTv,
          aboutBottomView, aboutDetailsLayout, aboutEt, aboutItemTv, aboutLayout, aboutOption,
          aboutTv, addAdditionalIngredientLayout, addDrinkRelativeLayout, addGarnishLayout,
          addImageTv, addIngredientLayout, addMixerLayout, additionalGarnishLayout,
          additionalGarnishRv, additionalIngredientBottomView, additionalIngredientItemTextTv,
          additionalItemCountTv, backImg, chkbox360, descriptionEt, downGlassArrow, downIceArrow,
          drinkImageView, drinkNameEt, extraEt, garnishAdditionalItemLayout, garnishItemCountTv,
          garnishItemLayout, garnishItemTextTv, garnishLayout, garnishRv, garnishTv,
          glassBottomView, glassLayout, glassOption, glassTextTv, glassTv, iceBottomView, iceLayout,
          iceOption, iceTextTv, iceTv, ingredientsItemCountTv, ingredientsItemLayout,
          ingredientsItemTextTv, ingredientsRv, ingredientsTv, ingredinetsLayout, llCheckboxes,
          mixerItemCountTv, mixerItemLayout, mixerItemTextTv, mixerLayout, mixerRv, mixerTv, moreIv,
          plusSignGarnishTv, plusSignMixerTv, plusSignTv, plusSignadditionalTv, saveTv, titleTv,
          topLayout, zeroproof);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns that id into its full resource name, package, type and entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time with its id named in the message, rather than leaving
    // a null field that would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
