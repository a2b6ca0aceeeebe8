/*
 * Binds the screen for pouring additional ingredients, whose root is a ScrollView, to seven child
 * views including a RecyclerView, a next text and a close image. The two inflate overloads and
 * bind share one path: inflate builds the view tree and hands it to bind, which looks up each id
 * in order. The first missing id stops the lookups and becomes the message of a
 * NullPointerException, so a binding is only returned when every view is present. Callers reach
 * the tree through getRoot and the public final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ActivityPouringAdditionalIngredientsBinding implements ViewBinding {
  /**
   * The whole screen sits inside this ScrollView, and getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addIngredientsTv;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView cocktailsNameTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private; bind is the only caller and has already checked each argument for null.
   */
  private ActivityPouringAdditionalIngredientsBinding(@NonNull ScrollView rootView,
      @NonNull TextView addIngredientsTv, @NonNull LinearLayout buttonsLayout,
      @NonNull ImageView closeImg, @NonNull TextView cocktailsNameTv, @NonNull TextView nextTv,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.addIngredientsTv = addIngredientsTv;
    this.buttonsLayout = buttonsLayout;
    this.closeImg = closeImg;
    this.cocktailsNameTv = cocktailsNameTv;
    this.nextTv = nextTv;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so layout params are not taken from any container and the
   * caller attaches getRoot.
   */
  @NonNull
  public static ActivityPouringAdditionalIngredientsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPouringAdditionalIngredientsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false; adding happens below only when asked, so the returned root is the
    // inflated ScrollView.
    View root = inflater.inflate(R.layout.activity_pouring_additional_ingredients, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPouringAdditionalIngredientsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids here mix spellings, add_ingredients_tv and close_img beside buttonsLayout and
      // recyclerView, while the field names are all camel case, so each id must match the layout
      // exactly.
      id = R.id.add_ingredients_tv;
      TextView addIngredientsTv = ViewBindings.findChildViewById(rootView, id);
      if (addIngredientsTv == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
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

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      // Lookups follow declaration order; if both next_tv and recyclerView are missing, the error
      // names next_tv because it is checked first.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ScrollView.
      return new ActivityPouringAdditionalIngredientsBinding((ScrollView) rootView, addIngredientsTv,
          buttonsLayout, closeImg, cocktailsNameTv, nextTv, recyclerView, topLayout);
    }
    // Builds the message from the full resource name, such as package:id/next_tv, rather than the
    // int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
