/*
 * Binds the pouring screen layout, whose root is a RelativeLayout, to ten child views: texts for
 * the cocktail, item, quantity and info, an add text, a close image, a lock image, a progress row
 * and a top bar. inflate creates the tree and passes it to bind, which checks each id in a fixed
 * order and throws a NullPointerException naming the first missing one. Every instance therefore
 * holds ten non-null views, set once in the private constructor and never changed.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ActivityPouringBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a RelativeLayout so callers get the concrete root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView cocktailsNameTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final TextView nowCraftTv;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView qtyTv;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Only bind calls this, after confirming all ten views exist, so no null checks are made here.
   */
  private ActivityPouringBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv,
      @NonNull ImageView closeImg, @NonNull TextView cocktailsNameTv, @NonNull TextView infoTv,
      @NonNull TextView itemNameTv, @NonNull ImageView lockIv, @NonNull TextView nowCraftTv,
      @NonNull LinearLayout progressLayout, @NonNull TextView qtyTv,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.closeImg = closeImg;
    this.cocktailsNameTv = cocktailsNameTv;
    this.infoTv = infoTv;
    this.itemNameTv = itemNameTv;
    this.lockIv = lockIv;
    this.nowCraftTv = nowCraftTv;
    this.progressLayout = progressLayout;
    this.qtyTv = qtyTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving it to the caller to place getRoot in a
   * window or view.
   */
  @NonNull
  public static ActivityPouringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPouringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params because attach is false; joining the
    // parent happens below.
    View root = inflater.inflate(R.layout.activity_pouring, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths pass through bind, so a layout that lacks any required view fails right
    // at inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityPouringBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ten lookups run in declaration order; if lockIv and qty_tv are both missing, the thrown
    // message names lockIv, which is checked first.
    missingId: {
      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.cocktails_name_tv;
      TextView cocktailsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cocktailsNameTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      // This id keeps camel case, lockIv, while its neighbours use snake case, such as
      // item_name_tv.
      id = R.id.lockIv;
      ImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
        break missingId;
      }

      id = R.id.now_craft_tv;
      TextView nowCraftTv = ViewBindings.findChildViewById(rootView, id);
      if (nowCraftTv == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.qty_tv;
      TextView qtyTv = ViewBindings.findChildViewById(rootView, id);
      if (qtyTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all ten views exist; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityPouringBinding((RelativeLayout) rootView, addTv, closeImg,
          cocktailsNameTv, infoTv, itemNameTv, lockIv, nowCraftTv, progressLayout, qtyTv,
          topLayout);
    }
    // Resolves the failing id to its package:id/entry name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
