/*
 * Binds the dialog_more_option_craft layout, a CardView root with a close ImageView and four
 * LinearLayout children. Views reach the constructor only through bind, which both inflate
 * overloads call after inflating. bind checks closeIv, faqLayout, favoriteLayout, myDrinkLayout
 * and preferenceLayout in that order and throws on the first one it cannot find.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class DialogMoreOptionCraftBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout faqLayout;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final LinearLayout myDrinkLayout;

  @NonNull
  public final LinearLayout preferenceLayout;

  /**
   * Private, so every instance comes from bind with all five child references already checked as
   * non-null.
   */
  private DialogMoreOptionCraftBinding(@NonNull CardView rootView, @NonNull ImageView closeIv,
      @NonNull LinearLayout faqLayout, @NonNull LinearLayout favoriteLayout,
      @NonNull LinearLayout myDrinkLayout, @NonNull LinearLayout preferenceLayout) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.faqLayout = faqLayout;
    this.favoriteLayout = favoriteLayout;
    this.myDrinkLayout = myDrinkLayout;
    this.preferenceLayout = preferenceLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreOptionCraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreOptionCraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says. Adding to parent happens separately, so
    // bind always receives the layout's own root rather than parent, which the inflater would
    // return if attachToRoot were true.
    View root = inflater.inflate(R.layout.dialog_more_option_craft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreOptionCraftBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block at the first one missing.
    int id;
    // id tracks the lookup in progress, so after a break it identifies the missing view; with
    // closeIv found and faqLayout missing, the message names faqLayout.
    missingId: {
      id = R.id.closeIv;
      // The result is cast to ImageView at this assignment, so a different view class under
      // closeIv throws ClassCastException instead of being treated as missing.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.faqLayout;
      LinearLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.favoriteLayout;
      LinearLayout favoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.myDrinkLayout;
      LinearLayout myDrinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (myDrinkLayout == null) {
        break missingId;
      }

      id = R.id.preferenceLayout;
      LinearLayout preferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferenceLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new DialogMoreOptionCraftBinding((CardView) rootView, closeIv, faqLayout, favoriteLayout,
          myDrinkLayout, preferenceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
