/*
 * Unlike most bindings here, this one for adapter_recipe_mixer_additional_ingredients has a
 * LinearLayout root holding a name TextView and a value TextView. inflate creates the tree and
 * calls bind. bind checks both children and either returns a ready binding or throws a
 * NullPointerException naming the first child it cannot find.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class AdapterRecipeMixerAdditionalIngredientsBinding implements ViewBinding {
  /**
   * The root field's type follows the layout's top element, a LinearLayout here, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView valueTextView;

  private AdapterRecipeMixerAdditionalIngredientsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecipeMixerAdditionalIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecipeMixerAdditionalIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added to it just
    // below.
    View root = inflater.inflate(R.layout.adapter_recipe_mixer_additional_ingredients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecipeMixerAdditionalIngredientsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // nameTextView is resolved first; if it is missing, the block breaks before valueTextView is
      // ever looked up.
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

      // Casting to LinearLayout means a root of any other type throws ClassCastException instead
      // of the missing-view error.
      return new AdapterRecipeMixerAdditionalIngredientsBinding((LinearLayout) rootView, nameTextView,
          valueTextView);
    }
    // The resource name of the failed id is used so the message names the view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
