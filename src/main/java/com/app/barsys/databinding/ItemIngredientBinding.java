/*
 * Wraps a view tree inflated from item_ingredient, whose root is a LinearLayout, and holds two
 * descendant views found by ID. inflate calls bind, and bind either returns a fully populated
 * instance or throws naming the first missing ID.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ItemIngredientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIngredientButton;

  @NonNull
  public final TextView ingredientName;

  private ItemIngredientBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addIngredientButton, @NonNull TextView ingredientName) {
    this.rootView = rootView;
    this.addIngredientButton = addIngredientButton;
    this.ingredientName = ingredientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it names the view not found; if both views
    // are missing, only addIngredientButton is reported because it is checked first.
    missingId: {
      id = R.id.addIngredientButton;
      ImageView addIngredientButton = ViewBindings.findChildViewById(rootView, id);
      if (addIngredientButton == null) {
        break missingId;
      }

      id = R.id.ingredientName;
      TextView ingredientName = ViewBindings.findChildViewById(rootView, id);
      if (ingredientName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemIngredientBinding((LinearLayout) rootView, addIngredientButton,
          ingredientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
