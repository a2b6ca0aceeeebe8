/*
 * Binds the views of the fragment_about_recipe layout to typed, final fields, so callers reach its
 * text views, four info rows, name row, image and divider without repeated lookups. Callers either
 * use an inflate overload, which inflates the layout and hands the new root to bind, or call bind
 * on a root they inflated themselves. bind looks up all thirteen children in a fixed order and
 * builds an instance only when every one is found. Otherwise it throws, naming the first missing
 * id.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * The constructor is private, so instances come only from bind, and every field is non-null
 * because bind rejects a missing view before constructing.
 */
public final class FragmentAboutRecipeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, held as a NestedScrollView and returned by getRoot for callers
   * that need the top view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView extraTextView;

  @NonNull
  public final TextView garnishTextView;

  @NonNull
  public final TextView glassTextView;

  @NonNull
  public final TextView iceTextView;

  @NonNull
  public final LinearLayout infoLayout1;

  @NonNull
  public final LinearLayout infoLayout2;

  @NonNull
  public final LinearLayout infoLayout3;

  @NonNull
  public final LinearLayout infoLayout4;

  @NonNull
  public final RelativeLayout nameLayout;

  /**
   * The lookup result is assigned to a RoundedImageView, so the view with id person_img must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView personImg;

  @NonNull
  public final TextView personNameTv;

  /**
   * Typed only as View, so a widget of any kind with id view1 satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Takes the views in field declaration order; bind calls it only after every lookup has
   * succeeded.
   */
  private FragmentAboutRecipeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView descriptionTv, @NonNull TextView extraTextView,
      @NonNull TextView garnishTextView, @NonNull TextView glassTextView,
      @NonNull TextView iceTextView, @NonNull LinearLayout infoLayout1,
      @NonNull LinearLayout infoLayout2, @NonNull LinearLayout infoLayout3,
      @NonNull LinearLayout infoLayout4, @NonNull RelativeLayout nameLayout,
      @NonNull RoundedImageView personImg, @NonNull TextView personNameTv, @NonNull View view1) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.extraTextView = extraTextView;
    this.garnishTextView = garnishTextView;
    this.glassTextView = glassTextView;
    this.iceTextView = iceTextView;
    this.infoLayout1 = infoLayout1;
    this.infoLayout2 = infoLayout2;
    this.infoLayout3 = infoLayout3;
    this.infoLayout4 = infoLayout4;
    this.nameLayout = nameLayout;
    this.personImg = personImg;
    this.personNameTv = personNameTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // returned view is the layout's own root, not the parent. Attaching happens below with
    // addView, so passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutRecipeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks past the return, leaving id set to the missing view.
    // For example, if glassTextView is absent, descriptionTv, extraTextView and garnishTextView
    // are found, id holds R.id.glassTextView, and the later lookups never run.
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.extraTextView;
      TextView extraTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraTextView == null) {
        break missingId;
      }

      id = R.id.garnishTextView;
      TextView garnishTextView = ViewBindings.findChildViewById(rootView, id);
      if (garnishTextView == null) {
        break missingId;
      }

      id = R.id.glassTextView;
      TextView glassTextView = ViewBindings.findChildViewById(rootView, id);
      if (glassTextView == null) {
        break missingId;
      }

      id = R.id.iceTextView;
      TextView iceTextView = ViewBindings.findChildViewById(rootView, id);
      if (iceTextView == null) {
        break missingId;
      }

      id = R.id.infoLayout1;
      LinearLayout infoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout1 == null) {
        break missingId;
      }

      id = R.id.infoLayout2;
      LinearLayout infoLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout2 == null) {
        break missingId;
      }

      id = R.id.infoLayout3;
      LinearLayout infoLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout3 == null) {
        break missingId;
      }

      id = R.id.infoLayout4;
      LinearLayout infoLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout4 == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // These ids are snake case (person_img, person_name_tv) while the fields are camel case, so
      // renaming the layout ids means changing these constants.
      id = R.id.person_img;
      RoundedImageView personImg = ViewBindings.findChildViewById(rootView, id);
      if (personImg == null) {
        break missingId;
      }

      id = R.id.person_name_tv;
      TextView personNameTv = ViewBindings.findChildViewById(rootView, id);
      if (personNameTv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. A root that is not a
      // NestedScrollView fails here with ClassCastException.
      return new FragmentAboutRecipeBinding((NestedScrollView) rootView, descriptionTv,
          extraTextView, garnishTextView, glassTextView, iceTextView, infoLayout1, infoLayout2,
          infoLayout3, infoLayout4, nameLayout, personImg, personNameTv, view1);
    }
    // getResourceName turns the numeric id into its qualified resource name, which becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that does not match this class fails as a crash at bind
    // time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
