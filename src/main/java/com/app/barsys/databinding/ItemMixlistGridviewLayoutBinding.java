/*
 * Binds the six views of the item_mixlist_gridview_layout layout to typed fields, including a
 * RelativeLayout container and two image views. Both inflate overloads funnel into bind, which
 * resolves each ID under the given root in a fixed order. bind returns a binding only when every
 * lookup succeeds; otherwise it throws a NullPointerException that carries the resource name of
 * the first ID it could not resolve. ItemMixlistLayoutBinding has the same IDs and field types,
 * but it inflates a different layout resource, so the two classes cannot stand in for each other.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMixlistGridviewLayoutBinding implements ViewBinding {
  /**
   * Root of the layout. bind treats it as a LinearLayout, so a layout whose root is another class
   * fails with a ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView mixListIV;

  @NonNull
  public final RelativeLayout mixListMainLayout;

  @NonNull
  public final TextView mixListSubTitleTv;

  @NonNull
  public final TextView mixListTitleTv;

  @NonNull
  public final ImageView moreOptionIv;

  @NonNull
  public final ImageView rightArrowIv;

  private ItemMixlistGridviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView mixListIV, @NonNull RelativeLayout mixListMainLayout,
      @NonNull TextView mixListSubTitleTv, @NonNull TextView mixListTitleTv,
      @NonNull ImageView moreOptionIv, @NonNull ImageView rightArrowIv) {
    this.rootView = rootView;
    this.mixListIV = mixListIV;
    this.mixListMainLayout = mixListMainLayout;
    this.mixListSubTitleTv = mixListSubTitleTv;
    this.mixListTitleTv = mixListTitleTv;
    this.moreOptionIv = moreOptionIv;
    this.rightArrowIv = rightArrowIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMixlistGridviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload attaches to nothing and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMixlistGridviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added to parent by hand
    // afterwards, so a true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_mixlist_gridview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMixlistGridviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.mixListIV;
      // The lookup result is cast to the declared type, so a view with this ID but of a different
      // class throws a ClassCastException instead of breaking out.
      RoundedImageView mixListIV = ViewBindings.findChildViewById(rootView, id);
      if (mixListIV == null) {
        break missingId;
      }

      id = R.id.mixListMainLayout;
      // The container is looked up by its own ID like any other view. Its children, such as the
      // title views, are also found through rootView rather than through this container.
      RelativeLayout mixListMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mixListMainLayout == null) {
        break missingId;
      }

      id = R.id.mixListSubTitleTv;
      TextView mixListSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mixListSubTitleTv == null) {
        break missingId;
      }

      id = R.id.mixListTitleTv;
      TextView mixListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mixListTitleTv == null) {
        break missingId;
      }

      id = R.id.moreOptionIv;
      ImageView moreOptionIv = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionIv == null) {
        break missingId;
      }

      id = R.id.rightArrowIv;
      ImageView rightArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIv == null) {
        break missingId;
      }

      // Only this line returns. Every earlier failed lookup leaves the labelled block with id
      // pointing at the absent view.
      return new ItemMixlistGridviewLayoutBinding((LinearLayout) rootView, mixListIV,
          mixListMainLayout, mixListSubTitleTv, mixListTitleTv, moreOptionIv, rightArrowIv);
    }
    // getResourceName gives the full package:type/entry name of the ID. For example, a missing
    // moreOptionIv, with the four views before it present, produces a message ending in
    // id/moreOptionIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
