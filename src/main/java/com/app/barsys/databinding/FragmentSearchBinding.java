/*
 * Binds the fragment_search layout, a RelativeLayout root with fourteen required descendants, to
 * public final fields. inflate builds the views from that layout and always finishes in bind. bind
 * either returns a complete binding or throws an exception naming the missing id. A binding can
 * exist only when every field refers to a real view, so callers never need null checks on these
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot. bind casts the incoming view to RelativeLayout, so
   * the layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout labelsLinearLayout;

  /**
   * Typed as plain View, so the layout may use any view class for this id. The same holds for
   * view1, view2 and view3.
   */
  @NonNull
  public final View mainBGLayout;

  @NonNull
  public final TextView noDataFoundTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An EditText lookup. The view with id searchEditText must be an EditText or a subclass,
   * otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final LinearLayout viewLineLinearLayout;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout labelsLinearLayout, @NonNull View mainBGLayout,
      @NonNull TextView noDataFoundTv, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEditText, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchLayout, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull LinearLayout viewLineLinearLayout) {
    this.rootView = rootView;
    this.labelsLinearLayout = labelsLinearLayout;
    this.mainBGLayout = mainBGLayout;
    this.noDataFoundTv = noDataFoundTv;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewLineLinearLayout = viewLineLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot stays false so this call returns the
    // inflated root that bind expects. attachToParent then adds it by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null jumps past the return to the exception. If
    // both textView2 and view1 were missing, for instance, only textView2 would be reported.
    missingId: {
      id = R.id.labelsLinearLayout;
      // The generic return type means a view of the wrong class surfaces as a ClassCastException
      // on this assignment, not as a null.
      LinearLayout labelsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelsLinearLayout == null) {
        break missingId;
      }

      id = R.id.mainBGLayout;
      View mainBGLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBGLayout == null) {
        break missingId;
      }

      id = R.id.noDataFoundTv;
      TextView noDataFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewLineLinearLayout;
      LinearLayout viewLineLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLinearLayout == null) {
        break missingId;
      }

      // Reached only after all fourteen children were found. The final step casts the root, so a
      // wrong root type still fails here even when every child exists.
      return new FragmentSearchBinding((RelativeLayout) rootView, labelsLinearLayout, mainBGLayout,
          noDataFoundTv, recyclerView, searchEditText, searchIcon, searchLayout, textView1,
          textView2, textView3, view1, view2, view3, viewLineLinearLayout);
    }
    // id still holds the failing lookup's id, and getResourceName expands it to its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
