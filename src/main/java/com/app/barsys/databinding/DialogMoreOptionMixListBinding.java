/*
 * Binds the dialog_more_option_mix_list layout, a CardView root holding two TextViews looked up as
 * deleteTextView and editTextView. inflate creates the views and bind resolves both, throwing if
 * either is absent.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class DialogMoreOptionMixListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final TextView editTextView;

  private DialogMoreOptionMixListBinding(@NonNull CardView rootView,
      @NonNull TextView deleteTextView, @NonNull TextView editTextView) {
    this.rootView = rootView;
    this.deleteTextView = deleteTextView;
    this.editTextView = editTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreOptionMixListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreOptionMixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root, which is what bind expects,
    // even when parent is supplied.
    View root = inflater.inflate(R.layout.dialog_more_option_mix_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreOptionMixListBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block at the first one missing.
    int id;
    // deleteTextView is checked first, so if both views are missing the exception names
    // deleteTextView.
    missingId: {
      id = R.id.deleteTextView;
      TextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.editTextView;
      TextView editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      // Both lookups succeeded here; rootView must be a CardView for the cast to pass.
      return new DialogMoreOptionMixListBinding((CardView) rootView, deleteTextView, editTextView);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
