/*
 * Binds the pouring complete screen layout, whose root is a RelativeLayout, to eight child views,
 * including next and skip texts, a close image and a buttons row. inflate builds the tree and
 * hands it to bind, which looks up each id in order and throws a NullPointerException naming the
 * first missing one. Several ids, such as close_img, info_tv and topLayout, also appear in the
 * pouring screen's binding; lookups search only under the root passed to bind, so the same id in
 * another layout never resolves here.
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

public final class ActivityPouringCompleteBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView cocktailsNameTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView pouringCompleteTv;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private; bind supplies every argument after its null checks, so the constructor only stores
   * them.
   */
  private ActivityPouringCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull ImageView closeImg,
      @NonNull TextView cocktailsNameTv, @NonNull TextView infoTv, @NonNull TextView nextTv,
      @NonNull TextView pouringCompleteTv, @NonNull TextView skipTv,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.closeImg = closeImg;
    this.cocktailsNameTv = cocktailsNameTv;
    this.infoTv = infoTv;
    this.nextTv = nextTv;
    this.pouringCompleteTv = pouringCompleteTv;
    this.skipTv = skipTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityPouringCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPouringCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false; the view joins the parent below only when requested, and the
    // binding's root is always the inflated view.
    View root = inflater.inflate(R.layout.activity_pouring_complete, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPouringCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run from buttonsLayout to topLayout; if skip_tv and topLayout are both missing, id
    // holds R.id.skip_tv when the block is left, so that id is reported.
    missingId: {
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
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

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.pouring_complete_tv;
      TextView pouringCompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (pouringCompleteTv == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityPouringCompleteBinding((RelativeLayout) rootView, buttonsLayout, closeImg,
          cocktailsNameTv, infoTv, nextTv, pouringCompleteTv, skipTv, topLayout);
    }
    // The full resource name, of the form package:id/entry, makes the message identify the view
    // rather than show a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
