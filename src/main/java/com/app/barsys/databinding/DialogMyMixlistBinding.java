/*
 * Binds the dialog_my_mixlist layout, a RelativeLayout root holding a BlurView from the blurview
 * library, a RecyclerView, a search EditText with its icon and container, and further TextViews
 * and layouts. Both inflate overloads inflate the layout and call bind. bind resolves nine
 * children in declared order and passes them to the private constructor. A missing child stops
 * binding at once with a NullPointerException naming it, so no partially filled binding is
 * returned.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

import eightbitlab.com.blurview.BlurView;

public final class DialogMyMixlistBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the passed view to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the blurview library's BlurView; the view under R.id.blurView must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView createMixListTv;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView myMixListRv;

  @NonNull
  public final TextView noDataFoundTv;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  private DialogMyMixlistBinding(@NonNull RelativeLayout rootView, @NonNull BlurView blurView,
      @NonNull ImageView closeImageView, @NonNull TextView createMixListTv,
      @NonNull RecyclerView myMixListRv, @NonNull TextView noDataFoundTv,
      @NonNull EditText searchEditText, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchLayout, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.closeImageView = closeImageView;
    this.createMixListTv = createMixListTv;
    this.myMixListRv = myMixListRv;
    this.noDataFoundTv = noDataFoundTv;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyMixlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyMixlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not parent, which bind then casts
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_my_mixlist, parent, false);
    // Manual attach; requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyMixlistBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block at the first one missing.
    int id;
    // Each step reassigns id before searching, so the error path below reports the exact view that
    // was missing. For example, if searchEditText is absent while the five views before it exist,
    // id is R.id.searchEditText.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.createMixListTv;
      TextView createMixListTv = ViewBindings.findChildViewById(rootView, id);
      if (createMixListTv == null) {
        break missingId;
      }

      // The generic result is cast to RecyclerView here, so a view of another class under this ID
      // throws ClassCastException rather than failing the null check.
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

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the root cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new DialogMyMixlistBinding((RelativeLayout) rootView, blurView, closeImageView,
          createMixListTv, myMixListRv, noDataFoundTv, searchEditText, searchIcon, searchLayout,
          titleLayout);
    }
    // getResourceName yields the package:type/name form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
