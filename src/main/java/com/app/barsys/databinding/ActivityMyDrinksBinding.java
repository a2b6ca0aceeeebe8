/*
 * Gives typed access to six required views of the my drinks layout. The inflate overloads build
 * the tree and pass its root to bind, which resolves each child by id in a fixed order. bind
 * throws on the first missing view and otherwise returns an immutable holder whose getRoot gives
 * back that root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ActivityMyDrinksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView layoutTitleText;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final RecyclerView myDrinksRv;

  @NonNull
  public final TextView noDataFoundTv;

  /**
   * A LinearLayout in this layout, whereas topLayout in the mix details and mixologist bindings is
   * a RelativeLayout. Code that handles those fields must not assume a common type.
   */
  @NonNull
  public final LinearLayout topLayout;

  /**
   * Called only from bind after every lookup has returned non-null.
   */
  private ActivityMyDrinksBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView layoutTitleText, @NonNull ImageView moreIv,
      @NonNull RecyclerView myDrinksRv, @NonNull TextView noDataFoundTv,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.layoutTitleText = layoutTitleText;
    this.moreIv = moreIv;
    this.myDrinksRv = myDrinksRv;
    this.noDataFoundTv = noDataFoundTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDrinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDrinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root. The explicit
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_drinks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores each id before looking it up, so a break out of the labeled block reports the view that
   * failed. With both moreIv and noDataFoundTv absent, the message names moreIv.
   */
  @NonNull
  public static ActivityMyDrinksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.layoutTitleText;
      TextView layoutTitleText = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleText == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.myDrinksRv;
      RecyclerView myDrinksRv = ViewBindings.findChildViewById(rootView, id);
      if (myDrinksRv == null) {
        break missingId;
      }

      id = R.id.noDataFoundTv;
      TextView noDataFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // Looked up as a LinearLayout, so a view of another class under this id fails the assignment
      // with a ClassCastException.
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a RelativeLayout.
      return new ActivityMyDrinksBinding((RelativeLayout) rootView, backImg, layoutTitleText, moreIv,
          myDrinksRv, noDataFoundTv, topLayout);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
