/*
 * Wraps the fragment_barsys_mixlist layout, exposing its RelativeLayout root, a RecyclerView and a
 * TextView as final fields. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up both children and either builds the object or throws a NullPointerException naming
 * the id that was not found.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

/**
 * Built only through bind, so both child fields are non-null for every instance.
 */
public final class FragmentBarsysMixlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView barsysMixListRv;

  @NonNull
  public final TextView noDataFoundTv;

  private FragmentBarsysMixlistBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView barsysMixListRv, @NonNull TextView noDataFoundTv) {
    this.rootView = rootView;
    this.barsysMixListRv = barsysMixListRv;
    this.noDataFoundTv = noDataFoundTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarsysMixlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarsysMixlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself, so parent only contributes layout params.
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_barsys_mixlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarsysMixlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If barsysMixListRv is missing, the block exits at once with id still R.id.barsysMixListRv,
    // and noDataFoundTv is never looked up.
    missingId: {
      id = R.id.barsysMixListRv;
      RecyclerView barsysMixListRv = ViewBindings.findChildViewById(rootView, id);
      if (barsysMixListRv == null) {
        break missingId;
      }

      id = R.id.noDataFoundTv;
      TextView noDataFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException even though both children were found.
      return new FragmentBarsysMixlistBinding((RelativeLayout) rootView, barsysMixListRv,
          noDataFoundTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
