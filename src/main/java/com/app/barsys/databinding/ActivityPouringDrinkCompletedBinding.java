/*
 * Gives typed access to the views of the activity_pouring_drink_completed layout, so callers reach
 * its close image, text views and button container without repeated lookups. Both inflate methods
 * end in bind. bind can also be given a root that is already inflated. bind resolves eleven
 * required children in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class ActivityPouringDrinkCompletedBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot, whose return type is narrowed to
   * RelativeLayout so no cast is needed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView cocktailsNameTv;

  @NonNull
  public final TextView customizeTv;

  @NonNull
  public final TextView doneTv;

  @NonNull
  public final TextView drinkCompleteTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView ingredientTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView makeAgainTv;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Parameters are positional and several share the TextView type, so swapping two of them in
   * bind's call still compiles but binds the wrong view to a field.
   */
  private ActivityPouringDrinkCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull ImageView closeImg,
      @NonNull TextView cocktailsNameTv, @NonNull TextView customizeTv, @NonNull TextView doneTv,
      @NonNull TextView drinkCompleteTv, @NonNull TextView infoTv, @NonNull TextView ingredientTv,
      @NonNull TextView itemNameTv, @NonNull TextView makeAgainTv,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.closeImg = closeImg;
    this.cocktailsNameTv = cocktailsNameTv;
    this.customizeTv = customizeTv;
    this.doneTv = doneTv;
    this.drinkCompleteTv = drinkCompleteTv;
    this.infoTv = infoTv;
    this.ingredientTv = ingredientTv;
    this.itemNameTv = itemNameTv;
    this.makeAgainTv = makeAgainTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPouringDrinkCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container, and placing it on
    // screen is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPouringDrinkCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for parent while still
    // returning the inflated root. With true, LayoutInflater would return parent itself, which is
    // not the root bind expects.
    View root = inflater.inflate(R.layout.activity_pouring_drink_completed, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPouringDrinkCompletedBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.buttonsLayout;
      // findChildViewById searches the whole subtree under rootView, not only direct children, and
      // returns null when no view has the id. A view of another class with this id fails the typed
      // assignment with ClassCastException.
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.cocktails_name_tv;
      TextView cocktailsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cocktailsNameTv == null) {
        break missingId;
      }

      id = R.id.customize_tv;
      TextView customizeTv = ViewBindings.findChildViewById(rootView, id);
      if (customizeTv == null) {
        break missingId;
      }

      id = R.id.done_tv;
      TextView doneTv = ViewBindings.findChildViewById(rootView, id);
      if (doneTv == null) {
        break missingId;
      }

      id = R.id.drink_complete_tv;
      TextView drinkCompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (drinkCompleteTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.ingredient_tv;
      TextView ingredientTv = ViewBindings.findChildViewById(rootView, id);
      if (ingredientTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.make_again_tv;
      TextView makeAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (makeAgainTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a RelativeLayout; any other root class
      // throws ClassCastException here.
      return new ActivityPouringDrinkCompletedBinding((RelativeLayout) rootView, buttonsLayout,
          closeImg, cocktailsNameTv, customizeTv, doneTv, drinkCompleteTv, infoTv, ingredientTv,
          itemNameTv, makeAgainTv, topLayout);
    }
    // id still holds the last value assigned before the break. For example, if only close_img is
    // absent, the message ends with a name of the form package:id/close_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
