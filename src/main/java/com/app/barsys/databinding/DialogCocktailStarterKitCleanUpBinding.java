/*
 * Binds dialog_cocktail_starter_kit_clean_up, a ConstraintLayout holding a continue button, a
 * close image and a text view, to typed fields. inflate creates the tree and bind resolves the
 * three children in order. The holder is returned only when all three exist; otherwise bind throws
 * a NullPointerException with the first missing id's resource name.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class DialogCocktailStarterKitCleanUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the view under this id must be that class or a subclass; any
   * other type fails the cast when bind assigns the lookup result.
   */
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCleanStation;

  private DialogCocktailStarterKitCleanUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ImageView ivClose,
      @NonNull TextView tvCleanStation) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.tvCleanStation = tvCleanStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCocktailStarterKitCleanUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCocktailStarterKitCleanUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attachment happens below, so the
    // returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.dialog_cocktail_starter_kit_clean_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCocktailStarterKitCleanUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // break leaves this block and skips the return, so control reaches the throw only with id set
    // to the view that was not found.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCleanStation;
      TextView tvCleanStation = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanStation == null) {
        break missingId;
      }

      return new DialogCocktailStarterKitCleanUpBinding((ConstraintLayout) rootView, btnContinue,
          ivClose, tvCleanStation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
