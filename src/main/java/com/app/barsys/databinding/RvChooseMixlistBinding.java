/*
 * Holds typed references to the five child views of the rv_choose_mixlist layout, whose root is a
 * ConstraintLayout. The inflate methods build the layout and pass its root to bind. bind looks
 * each child up by id and constructs the binding only when all five are found; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class RvChooseMixlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSeeAll;

  @NonNull
  public final LinearLayout llTitleMixlist;

  /**
   * Exposed as a RecyclerView. The binding only locates it, so setting a layout manager and
   * adapter is left to the caller.
   */
  @NonNull
  public final RecyclerView rvChooserMixlist;

  @NonNull
  public final TextView tvSeeAllOfMixlist;

  @NonNull
  public final TextView tvTitleOfMixlist;

  private RvChooseMixlistBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llSeeAll,
      @NonNull LinearLayout llTitleMixlist, @NonNull RecyclerView rvChooserMixlist,
      @NonNull TextView tvSeeAllOfMixlist, @NonNull TextView tvTitleOfMixlist) {
    this.rootView = rootView;
    this.llSeeAll = llSeeAll;
    this.llTitleMixlist = llTitleMixlist;
    this.rvChooserMixlist = rvChooserMixlist;
    this.tvSeeAllOfMixlist = tvSeeAllOfMixlist;
    this.tvTitleOfMixlist = tvTitleOfMixlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvChooseMixlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvChooseMixlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the ConstraintLayout itself. As in the
    // other overload, true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.rv_choose_mixlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvChooseMixlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view. For
    // example, a missing ll_title_mixlist is reported before rvChooserMixlist is ever searched.
    missingId: {
      id = R.id.ll_see_all;
      LinearLayout llSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llSeeAll == null) {
        break missingId;
      }

      id = R.id.ll_title_mixlist;
      LinearLayout llTitleMixlist = ViewBindings.findChildViewById(rootView, id);
      if (llTitleMixlist == null) {
        break missingId;
      }

      id = R.id.rvChooserMixlist;
      RecyclerView rvChooserMixlist = ViewBindings.findChildViewById(rootView, id);
      if (rvChooserMixlist == null) {
        break missingId;
      }

      id = R.id.tvSeeAllOfMixlist;
      TextView tvSeeAllOfMixlist = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllOfMixlist == null) {
        break missingId;
      }

      id = R.id.tvTitleOfMixlist;
      TextView tvTitleOfMixlist = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOfMixlist == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the passed root is not a ConstraintLayout.
      return new RvChooseMixlistBinding((ConstraintLayout) rootView, llSeeAll, llTitleMixlist,
          rvChooserMixlist, tvSeeAllOfMixlist, tvTitleOfMixlist);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
