/*
 * Binds the adapter_additional_ingredients layout: a RelativeLayout root holding two TextViews,
 * bound as nameTextView and valueTextView. inflate builds this small tree and passes the root to
 * bind. bind finds both children by id and throws a NullPointerException naming the first one that
 * is missing. With both present, bind casts the root to RelativeLayout and wraps the views in a
 * new binding whose fields never change afterwards.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class AdapterAdditionalIngredientsBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it, and nameTextView and valueTextView are found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView valueTextView;

  private AdapterAdditionalIngredientsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nameTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdditionalIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdditionalIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; if attachToParent is true, the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_additional_ingredients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdditionalIngredientsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The name view is checked first, so if both are absent the error names nameTextView.
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new AdapterAdditionalIngredientsBinding((RelativeLayout) rootView, nameTextView,
          valueTextView);
    }
    // id names the lookup that failed, for example valueTextView when only the value text is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
