/*
 * Holds typed references to the my-mix-list layout's root, its list view and a text view. Both
 * inflate overloads end in bind, which finds the two children in order and either returns a
 * binding with both set or throws naming the first ID it could not find.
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

public final class FragmentMyMixListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView myMixListRv;

  @NonNull
  public final TextView noDataFoundTv;

  private FragmentMyMixListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView myMixListRv, @NonNull TextView noDataFoundTv) {
    this.rootView = rootView;
    this.myMixListRv = myMixListRv;
    this.noDataFoundTv = noDataFoundTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMixListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_mix_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMixListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.myMixListRv;
      RecyclerView myMixListRv = ViewBindings.findChildViewById(rootView, id);
      if (myMixListRv == null) {
        break missingId;
      }

      id = R.id.noDataFoundTv;
      TextView noDataFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have already succeeded.
      return new FragmentMyMixListBinding((RelativeLayout) rootView, myMixListRv, noDataFoundTv);
    }
    // Reached only by a break, when id holds whichever of the two IDs had no match.
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
