/*
 * Binds the activity_your_info layout, a profile form, to typed fields. The form has a top bar
 * with back, title, save and delete controls, a profile picture area, and labelled layouts for the
 * email, first name, last name and phone fields. inflate builds the view tree and hands its root
 * to bind. bind resolves twenty-two children by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Once every child is found, bind casts
 * the root to RelativeLayout and passes all views to the private constructor, whose final fields
 * keep the binding fixed to that one tree.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.app.barsys.utils.EditTextBackEvent;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityYourInfoBinding implements ViewBinding {
  /**
   * Root of the inflated form; getRoot returns it, and it is the view searched for every child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView deleteTv;

  /**
   * One of four input fields typed as the app's EditTextBackEvent (emailET, firstNameET, nameET,
   * phoneNumberET), so callers get that subclass's API without a cast.
   */
  @NonNull
  public final EditTextBackEvent emailET;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final TextView emailTv;

  /**
   * This field is bound to firstNameET, while lastNameLayout below has no matching
   * EditTextBackEvent field of its own; nameET is a separate lookup.
   */
  @NonNull
  public final EditTextBackEvent firstNameET;

  @NonNull
  public final RelativeLayout firstNameLayout;

  @NonNull
  public final RelativeLayout lastNameLayout;

  @NonNull
  public final TextView lastNameTv;

  @NonNull
  public final EditTextBackEvent nameET;

  @NonNull
  public final EditTextBackEvent phoneNumberET;

  @NonNull
  public final RelativeLayout phoneNumberLayout;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final ImageView placerHolderIv;

  /**
   * The field name differs from its id: bind finds this view by R.id.profile_layout, not
   * profileLayout.
   */
  @NonNull
  public final RelativeLayout profileLayout;

  /**
   * Typed as the RoundedImageView from the makeramen library, so its rounding setters are
   * available without a cast.
   */
  @NonNull
  public final RoundedImageView profilePictureIv;

  @NonNull
  public final TextView saveTv;

  /**
   * A CardView from AndroidX; bind requires it to be present like every other child.
   */
  @NonNull
  public final CardView selectImageCardView;

  /**
   * Bound by the id textView2 exactly as written in the layout.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView userNameTv;

  /**
   * Constructor parameters follow the same order as the lookups in bind, and the call at the end
   * of bind must match it argument for argument.
   */
  private ActivityYourInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView deleteTv, @NonNull EditTextBackEvent emailET,
      @NonNull RelativeLayout emailLayout, @NonNull TextView emailTv,
      @NonNull EditTextBackEvent firstNameET, @NonNull RelativeLayout firstNameLayout,
      @NonNull RelativeLayout lastNameLayout, @NonNull TextView lastNameTv,
      @NonNull EditTextBackEvent nameET, @NonNull EditTextBackEvent phoneNumberET,
      @NonNull RelativeLayout phoneNumberLayout, @NonNull TextView phoneNumberTv,
      @NonNull ImageView placerHolderIv, @NonNull RelativeLayout profileLayout,
      @NonNull RoundedImageView profilePictureIv, @NonNull TextView saveTv,
      @NonNull CardView selectImageCardView, @NonNull TextView textView2,
      @NonNull TextView titleTv, @NonNull RelativeLayout topLayout, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.deleteTv = deleteTv;
    this.emailET = emailET;
    this.emailLayout = emailLayout;
    this.emailTv = emailTv;
    this.firstNameET = firstNameET;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.lastNameTv = lastNameTv;
    this.nameET = nameET;
    this.phoneNumberET = phoneNumberET;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberTv = phoneNumberTv;
    this.placerHolderIv = placerHolderIv;
    this.profileLayout = profileLayout;
    this.profilePictureIv = profilePictureIv;
    this.saveTv = saveTv;
    this.selectImageCardView = selectImageCardView;
    this.textView2 = textView2;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYourInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYourInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; the root is attached afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_your_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYourInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Twenty-two lookups, each guarded by a null check; the first absent view ends the block with
    // id left pointing at it.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      // The result is assigned straight to an EditTextBackEvent; the layout must declare that
      // class for this id, or the assignment fails with ClassCastException.
      id = R.id.emailET;
      EditTextBackEvent emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailTv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.firstNameET;
      EditTextBackEvent firstNameET = ViewBindings.findChildViewById(rootView, id);
      if (firstNameET == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      RelativeLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.lastNameLayout;
      RelativeLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.lastNameTv;
      TextView lastNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTv == null) {
        break missingId;
      }

      id = R.id.nameET;
      EditTextBackEvent nameET = ViewBindings.findChildViewById(rootView, id);
      if (nameET == null) {
        break missingId;
      }

      id = R.id.phoneNumberET;
      EditTextBackEvent phoneNumberET = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberET == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      RelativeLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberTv;
      TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.placerHolderIv;
      ImageView placerHolderIv = ViewBindings.findChildViewById(rootView, id);
      if (placerHolderIv == null) {
        break missingId;
      }

      // This is the only lookup whose id uses an underscore; renaming the id in the layout means
      // changing this line, while the field name stays profileLayout.
      id = R.id.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profilePictureIv;
      // As with the EditTextBackEvent fields, the view declared under this id must be a
      // RoundedImageView.
      RoundedImageView profilePictureIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureIv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.selectImageCardView;
      CardView selectImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (selectImageCardView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all twenty-two children were found; a root other than RelativeLayout
      // throws ClassCastException here.
      return new ActivityYourInfoBinding((RelativeLayout) rootView, backImg, deleteTv, emailET,
          emailLayout, emailTv, firstNameET, firstNameLayout, lastNameLayout, lastNameTv, nameET,
          phoneNumberET, phoneNumberLayout, phoneNumberTv, placerHolderIv, profileLayout,
          profilePictureIv, saveTv, selectImageCardView, textView2, titleTv, topLayout,
          userNameTv);
    }
    // For example, if the form lacks saveTv but has every earlier view, id is R.id.saveTv and the
    // exception names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
