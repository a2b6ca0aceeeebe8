/*
 * Binds the dialog_select_ingredients layout: a RecyclerView list, a search EditText with its
 * icon, the RelativeLayout around them, and the RelativeLayout root. inflate builds the tree and
 * hands its root to bind, which either returns a binding with all four children set or throws
 * naming the first absent id. Nothing here configures the views, so adapter, layout manager and
 * text listeners are left to the caller.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class DialogSelectIngredientsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerview;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  private DialogSelectIngredientsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemRecyclerview, @NonNull EditText searchEditText,
      @NonNull ImageView searchIcon, @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.itemRecyclerview = itemRecyclerview;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from the XML. The caller attaches the
    // result where it needs it, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means root is always the RelativeLayout from the
    // layout file, which bind casts to. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_select_ingredients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectIngredientsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemRecyclerview;
      // The RecyclerView is returned as found, with no adapter or layout manager set here.
      RecyclerView itemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerview == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. If it is not, this line throws
      // ClassCastException.
      return new DialogSelectIngredientsBinding((RelativeLayout) rootView, itemRecyclerview,
          searchEditText, searchIcon, searchLayout);
    }
    // If searchEditText is missing, the break leaves id at R.id.searchEditText. The message then
    // reads "Missing required view with ID: " followed by package:id/searchEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
