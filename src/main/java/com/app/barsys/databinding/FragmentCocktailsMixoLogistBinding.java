/*
 * Exposes the fragment_cocktails_mixo_logist layout's RelativeLayout root, its RecyclerView and a
 * TextView as final fields. Callers inflate through inflate or pass an existing root to bind. bind
 * finds both children by id and either constructs the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class FragmentCocktailsMixoLogistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cocktailMixologistRv;

  /**
   * Searched only inside this binding's root, so the same noDataFoundTv id in another layout does
   * not interfere.
   */
  @NonNull
  public final TextView noDataFoundTv;

  private FragmentCocktailsMixoLogistBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cocktailMixologistRv, @NonNull TextView noDataFoundTv) {
    this.rootView = rootView;
    this.cocktailMixologistRv = cocktailMixologistRv;
    this.noDataFoundTv = noDataFoundTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCocktailsMixoLogistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCocktailsMixoLogistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added with addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_cocktails_mixo_logist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCocktailsMixoLogistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks the RecyclerView before the TextView. If both are missing, the error names
    // cocktailMixologistRv and the second lookup is skipped.
    missingId: {
      id = R.id.cocktailMixologistRv;
      RecyclerView cocktailMixologistRv = ViewBindings.findChildViewById(rootView, id);
      if (cocktailMixologistRv == null) {
        break missingId;
      }

      id = R.id.noDataFoundTv;
      TextView noDataFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentCocktailsMixoLogistBinding((RelativeLayout) rootView,
          cocktailMixologistRv, noDataFoundTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
