/*
 * Gives typed access to the six child views of the activity_choose_mixlist layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an existing root to bind. Both paths end in bind, which searches for each id in turn and throws
 * on the first absent one. Once built, the instance only hands out the same view objects it found;
 * it does no further lookups.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ActivityChooseMixlistBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the RelativeLayout roots of the other screens, because bind casts
   * the root to this class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateNewMixlist;

  @NonNull
  public final EditText etSearchMixlist;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvChooseMixlist;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView tvNoDataAvailable;

  private ActivityChooseMixlistBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCreateNewMixlist, @NonNull EditText etSearchMixlist,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rvChooseMixlist,
      @NonNull RelativeLayout searchLayout, @NonNull TextView tvNoDataAvailable) {
    this.rootView = rootView;
    this.btnCreateNewMixlist = btnCreateNewMixlist;
    this.etSearchMixlist = etSearchMixlist;
    this.ivSearch = ivSearch;
    this.rvChooseMixlist = rvChooseMixlist;
    this.searchLayout = searchLayout;
    this.tvNoDataAvailable = tvNoDataAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMixlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for setContentView-style use, where the root is shown later through
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMixlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching waits for the check below, so the root
    // is never added twice.
    View root = inflater.inflate(R.layout.activity_choose_mixlist, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMixlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one is missing;
      // btnCreateNewMixlist is checked first.
      id = R.id.btnCreateNewMixlist;
      AppCompatButton btnCreateNewMixlist = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewMixlist == null) {
        break missingId;
      }

      id = R.id.etSearchMixlist;
      EditText etSearchMixlist = ViewBindings.findChildViewById(rootView, id);
      if (etSearchMixlist == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvChooseMixlist;
      RecyclerView rvChooseMixlist = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseMixlist == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvNoDataAvailable;
      TextView tvNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataAvailable == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the LinearLayout cast throws
      // ClassCastException if rootView is some other view class.
      return new ActivityChooseMixlistBinding((LinearLayout) rootView, btnCreateNewMixlist,
          etSearchMixlist, ivSearch, rvChooseMixlist, searchLayout, tvNoDataAvailable);
    }
    // id still holds the id whose lookup returned null, since each id is assigned just before its
    // own check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
