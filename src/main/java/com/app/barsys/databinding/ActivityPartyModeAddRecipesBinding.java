/*
 * Binds the activity_party_mode_add_recipes layout, whose root is a LinearLayout, and exposes its
 * EditText, ImageView, RecyclerView, RelativeLayout and TextView children as final fields. inflate
 * builds the view tree and hands its root to bind. bind resolves all five children by id and
 * throws a NullPointerException naming the first one not found. getRoot returns the same
 * LinearLayout that bind was given.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

/**
 * A view binding class for the layout activity_party_mode_add_recipes.xml.
 */
public final class ActivityPartyModeAddRecipesBinding implements ViewBinding {
  /**
   * The getRoot return type and the cast in bind both assume a LinearLayout root, so changing the
   * layout's root element type means changing both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchMixlist;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvAddRecipes;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView tvNoDataAvailable;

  private ActivityPartyModeAddRecipesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchMixlist, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvAddRecipes, @NonNull RelativeLayout searchLayout,
      @NonNull TextView tvNoDataAvailable) {
    this.rootView = rootView;
    this.etSearchMixlist = etSearchMixlist;
    this.ivSearch = ivSearch;
    this.rvAddRecipes = rvAddRecipes;
    this.searchLayout = searchLayout;
    this.tvNoDataAvailable = tvNoDataAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyModeAddRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyModeAddRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_party_mode_add_recipes, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must not be null, or addView throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyModeAddRecipesBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // etSearchMixlist is checked first, so when several views are absent the exception names it
      // before any later id.
      id = R.id.etSearchMixlist;
      EditText etSearchMixlist = ViewBindings.findChildViewById(rootView, id);
      if (etSearchMixlist == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvAddRecipes;
      RecyclerView rvAddRecipes = ViewBindings.findChildViewById(rootView, id);
      if (rvAddRecipes == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvNoDataAvailable;
      TextView tvNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataAvailable == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPartyModeAddRecipesBinding((LinearLayout) rootView, etSearchMixlist,
          ivSearch, rvAddRecipes, searchLayout, tvNoDataAvailable);
    }
    // id keeps the value that failed, because each step assigns it before looking up the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
