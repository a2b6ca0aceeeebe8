/*
 * Gives typed access to the fragment_cocktail_bars layout, whose RelativeLayout root holds a
 * single RecyclerView. inflate builds the view tree and passes the root to bind, which fetches the
 * RecyclerView and throws with its resource name if it is absent.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class FragmentCocktailBarsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child field. It is non-null in every instance, since bind will not construct without
   * it.
   */
  @NonNull
  public final RecyclerView cocktailBarsRv;

  private FragmentCocktailBarsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cocktailBarsRv) {
    this.rootView = rootView;
    this.cocktailBarsRv = cocktailBarsRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCocktailBarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCocktailBarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent, if given, only supplies layout params, and is required when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cocktail_bars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCocktailBarsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup the labeled block still routes a miss to the shared error path. The reported
    // id can then only be R.id.cocktailBarsRv.
    missingId: {
      id = R.id.cocktailBarsRv;
      RecyclerView cocktailBarsRv = ViewBindings.findChildViewById(rootView, id);
      if (cocktailBarsRv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException after the
      // lookup succeeds.
      return new FragmentCocktailBarsBinding((RelativeLayout) rootView, cocktailBarsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
