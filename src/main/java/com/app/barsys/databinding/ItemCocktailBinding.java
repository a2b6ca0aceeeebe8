/*
 * Wraps the item_cocktail layout in typed fields: inflate builds the view tree and hands its root
 * to bind, which looks up an image and two text views by id and passes them to the private
 * constructor. A binding therefore exists only once all three children are found; otherwise bind
 * throws and names the missing id.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ItemCocktailBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so the layout's top element must be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cocktailImage;

  @NonNull
  public final TextView cocktailIngredients;

  @NonNull
  public final TextView cocktailName;

  private ItemCocktailBinding(@NonNull CardView rootView, @NonNull ImageView cocktailImage,
      @NonNull TextView cocktailIngredients, @NonNull TextView cocktailName) {
    this.rootView = rootView;
    this.cocktailImage = cocktailImage;
    this.cocktailIngredients = cocktailIngredients;
    this.cocktailName = cocktailName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCocktailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCocktailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done just below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cocktail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCocktailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // id keeps the last id tried, so a break reports that view; for example, a missing
    // cocktailName leaves id at R.id.cocktailName.
    missingId: {
      id = R.id.cocktailImage;
      ImageView cocktailImage = ViewBindings.findChildViewById(rootView, id);
      if (cocktailImage == null) {
        break missingId;
      }

      id = R.id.cocktailIngredients;
      TextView cocktailIngredients = ViewBindings.findChildViewById(rootView, id);
      if (cocktailIngredients == null) {
        break missingId;
      }

      id = R.id.cocktailName;
      TextView cocktailName = ViewBindings.findChildViewById(rootView, id);
      if (cocktailName == null) {
        break missingId;
      }

      return new ItemCocktailBinding((CardView) rootView, cocktailImage, cocktailIngredients,
          cocktailName);
    }
    // Only the first missing view in check order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
