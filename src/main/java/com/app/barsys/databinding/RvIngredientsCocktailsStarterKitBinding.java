/*
 * Wraps a layout whose root is a single TextView, so getRoot returns that view and no children are
 * looked up. Both inflate overloads end in bind, which casts the view it is given.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.barsys.R;

public final class RvIngredientsCocktailsStarterKitBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RvIngredientsCocktailsStarterKitBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvIngredientsCocktailsStarterKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvIngredientsCocktailsStarterKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView below.
    View root = inflater.inflate(R.layout.rv_ingredients_cocktails_starter_kit, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvIngredientsCocktailsStarterKitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new RvIngredientsCocktailsStarterKitBinding((TextView) rootView);
  }
}
