/*
 * Binds the fragment_about_mixologist layout, a NestedScrollView root, to eight typed fields. They
 * cover a description TextView, a name TextView, a RelativeLayout around the name, a LinearLayout
 * of social-media icons with three ImageViews, and the person image. The structure matches the
 * about-bars binding, except that personImg must be a RoundedImageView from the makeramen library.
 * inflate creates the view tree and calls bind. bind resolves the children in declaration order
 * and throws, naming the first view absent, unless all are present. Callers fill the texts and
 * images through the fields and return getRoot as the fragment's view.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentAboutMixologistBinding implements ViewBinding {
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
   * Typed as RoundedImageView, so the layout must declare that class for personImg. A plain
   * ImageView under this ID would fail the cast in bind.
   */
  @NonNull
  public final RoundedImageView personImg;

  @NonNull
  public final TextView personNameTv;

  @NonNull
  public final LinearLayout socialMediaLayout;

  @NonNull
  public final ImageView twitterImageView;

  private FragmentAboutMixologistBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView descriptionTv, @NonNull ImageView facebookImageView,
      @NonNull ImageView instagramImageView, @NonNull RelativeLayout nameLayout,
      @NonNull RoundedImageView personImg, @NonNull TextView personNameTv,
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
  public static FragmentAboutMixologistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutMixologistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the scroll view itself and bind receives the
    // correct root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_about_mixologist, parent, false);
    // When a fragment's container will add the view, attachToParent must be false, or the view
    // would be added twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutMixologistBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The first failed lookup ends the block. If descriptionTv is missing, nothing after it is
      // searched and the message names descriptionTv.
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

      id = R.id.personImg;
      // The generic lookup result is cast to RoundedImageView on assignment. A view of another
      // type with this ID throws ClassCastException, not the missing-view exception.
      RoundedImageView personImg = ViewBindings.findChildViewById(rootView, id);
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

      // Every lookup has succeeded here, so all eight fields are non-null. The root must be a
      // NestedScrollView for the cast to pass.
      return new FragmentAboutMixologistBinding((NestedScrollView) rootView, descriptionTv,
          facebookImageView, instagramImageView, nameLayout, personImg, personNameTv,
          socialMediaLayout, twitterImageView);
    }
    // id still holds the ID of the view that broke the block. It is turned into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
