/*
 * Exposes the views of the fragment_about_bars layout, a NestedScrollView root, as typed fields.
 * These are a description TextView, a name TextView and image, a RelativeLayout holding the name,
 * a LinearLayout of social-media icons, and three ImageViews inside it. inflate turns the layout
 * into views and forwards the root to bind. bind looks up all eight children by ID in declaration
 * order. It returns a binding only when every lookup succeeds and otherwise throws a
 * NullPointerException naming the first missing view. A fragment usually calls the three-argument
 * inflate from its view-creation step and returns getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class FragmentAboutBarsBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so the whole page scrolls as one unit and getRoot returns that
   * scroll container.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView facebookImageView;

  @NonNull
  public final ImageView instagramImageView;

  @NonNull
  public final RelativeLayout nameLayout;

  /**
   * Declared as a plain ImageView. The mixologist layout's equivalent field instead requires a
   * RoundedImageView.
   */
  @NonNull
  public final ImageView personImg;

  @NonNull
  public final TextView personNameTv;

  @NonNull
  public final LinearLayout socialMediaLayout;

  @NonNull
  public final ImageView twitterImageView;

  private FragmentAboutBarsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView descriptionTv, @NonNull ImageView facebookImageView,
      @NonNull ImageView instagramImageView, @NonNull RelativeLayout nameLayout,
      @NonNull ImageView personImg, @NonNull TextView personNameTv,
      @NonNull LinearLayout socialMediaLayout, @NonNull ImageView twitterImageView) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.facebookImageView = facebookImageView;
    this.instagramImageView = instagramImageView;
    this.nameLayout = nameLayout;
    this.personImg = personImg;
    this.personNameTv = personNameTv;
    this.socialMediaLayout = socialMediaLayout;
    this.twitterImageView = twitterImageView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBarsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater pick layout params suited to
    // the container without adding the view. This matters for fragments, whose container is
    // attached later.
    View root = inflater.inflate(R.layout.fragment_about_bars, parent, false);
    // Fragments should pass false here, because their container attaches the view itself. Adding
    // it twice would fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBarsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. Each assignment to id marks which view
      // the next failure will report.
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.facebookImageView;
      ImageView facebookImageView = ViewBindings.findChildViewById(rootView, id);
      if (facebookImageView == null) {
        break missingId;
      }

      id = R.id.instagramImageView;
      ImageView instagramImageView = ViewBindings.findChildViewById(rootView, id);
      if (instagramImageView == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // Trace: if only personImg is missing, the first four lookups succeed, id is set to
      // R.id.personImg, the null check breaks out, and the message names personImg. The last three
      // views are never searched.
      id = R.id.personImg;
      ImageView personImg = ViewBindings.findChildViewById(rootView, id);
      if (personImg == null) {
        break missingId;
      }

      id = R.id.personNameTv;
      TextView personNameTv = ViewBindings.findChildViewById(rootView, id);
      if (personNameTv == null) {
        break missingId;
      }

      id = R.id.socialMediaLayout;
      LinearLayout socialMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaLayout == null) {
        break missingId;
      }

      id = R.id.twitterImageView;
      ImageView twitterImageView = ViewBindings.findChildViewById(rootView, id);
      if (twitterImageView == null) {
        break missingId;
      }

      // Only reached after all eight lookups return non-null, which keeps every final field
      // non-null. The cast needs a NestedScrollView root.
      return new FragmentAboutBarsBinding((NestedScrollView) rootView, descriptionTv,
          facebookImageView, instagramImageView, nameLayout, personImg, personNameTv,
          socialMediaLayout, twitterImageView);
    }
    // getResourceName converts the failing numeric ID to its package:id/name form, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
