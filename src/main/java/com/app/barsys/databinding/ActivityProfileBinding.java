/*
 * Gives typed access to the views of the activity_profile layout: header icons, a user row, a
 * cocktails count container, and account settings, payment method, referral credits and shipping
 * address rows with their arrows. inflate creates the layout and passes the root to bind, which is
 * also callable on its own. bind resolves twenty-two required children in a fixed order and builds
 * the binding only if all are present. On the first missing id it stops with a
 * NullPointerException naming it. The private constructor only stores references, so bind is the
 * single place that checks presence and view classes.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the field stays private so the root cannot be replaced from outside.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accountSettingsLayout;

  @NonNull
  public final TextView accountSettingsTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final LinearLayout cocktailsCountLayout;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final ImageView paymentMethodArrow;

  @NonNull
  public final RelativeLayout paymentMethodLayout;

  @NonNull
  public final RelativeLayout profileLayout;

  /**
   * Declared as RoundedImageView, so the layout element with id profile_picture_iv must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView profilePictureIv;

  @NonNull
  public final ImageView referelRightArrow;

  @NonNull
  public final RelativeLayout referelsCreditesLayout;

  @NonNull
  public final ImageView shippingAddressArrow;

  @NonNull
  public final RelativeLayout shippingAddressLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView userIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userRightArrow;

  @NonNull
  public final RelativeLayout yourInfoLayout;

  /**
   * The twenty-three parameters are positional. Many share ImageView or RelativeLayout, so
   * swapping two such as giftIv and homeIv compiles but wires each field to the other view.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountSettingsLayout, @NonNull TextView accountSettingsTv,
      @NonNull ImageView backImg, @NonNull ImageView cardIv,
      @NonNull LinearLayout cocktailsCountLayout, @NonNull ImageView giftIv,
      @NonNull ImageView homeIv, @NonNull ImageView moreIv, @NonNull ImageView paymentMethodArrow,
      @NonNull RelativeLayout paymentMethodLayout, @NonNull RelativeLayout profileLayout,
      @NonNull RoundedImageView profilePictureIv, @NonNull ImageView referelRightArrow,
      @NonNull RelativeLayout referelsCreditesLayout, @NonNull ImageView shippingAddressArrow,
      @NonNull RelativeLayout shippingAddressLayout, @NonNull TextView titleTv,
      @NonNull RelativeLayout topLayout, @NonNull ImageView userIv, @NonNull TextView userNameTv,
      @NonNull ImageView userRightArrow, @NonNull RelativeLayout yourInfoLayout) {
    this.rootView = rootView;
    this.accountSettingsLayout = accountSettingsLayout;
    this.accountSettingsTv = accountSettingsTv;
    this.backImg = backImg;
    this.cardIv = cardIv;
    this.cocktailsCountLayout = cocktailsCountLayout;
    this.giftIv = giftIv;
    this.homeIv = homeIv;
    this.moreIv = moreIv;
    this.paymentMethodArrow = paymentMethodArrow;
    this.paymentMethodLayout = paymentMethodLayout;
    this.profileLayout = profileLayout;
    this.profilePictureIv = profilePictureIv;
    this.referelRightArrow = referelRightArrow;
    this.referelsCreditesLayout = referelsCreditesLayout;
    this.shippingAddressArrow = shippingAddressArrow;
    this.shippingAddressLayout = shippingAddressLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.userIv = userIv;
    this.userNameTv = userNameTv;
    this.userRightArrow = userRightArrow;
    this.yourInfoLayout = yourInfoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root rather than parent, so bind receives the
    // layout's own outermost view. A non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.account_settings_layout;
      // findChildViewById searches all descendants of rootView and returns null when none has the
      // id; the null check turns that into a jump to the error path.
      RelativeLayout accountSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsLayout == null) {
        break missingId;
      }

      id = R.id.account_settings_tv;
      TextView accountSettingsTv = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cardIv;
      ImageView cardIv = ViewBindings.findChildViewById(rootView, id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.cocktailsCountLayout;
      LinearLayout cocktailsCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (cocktailsCountLayout == null) {
        break missingId;
      }

      id = R.id.giftIv;
      ImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.homeIv;
      ImageView homeIv = ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      // The resource id is more_Iv, spelled differently from the field name, so renaming the id in
      // the layout requires changing this reference while the field keeps its name.
      id = R.id.more_Iv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.payment_method_arrow;
      ImageView paymentMethodArrow = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodArrow == null) {
        break missingId;
      }

      id = R.id.payment_method_layout;
      RelativeLayout paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_picture_iv;
      // The generic lookup result is cast on assignment, so a plain ImageView carrying this id
      // would fail here with ClassCastException rather than returning null.
      RoundedImageView profilePictureIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureIv == null) {
        break missingId;
      }

      // Ids are spelled referel and referels_credites as they stand, and must match the layout
      // exactly or the lookup returns null and bind throws.
      id = R.id.referel_right_arrow;
      ImageView referelRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (referelRightArrow == null) {
        break missingId;
      }

      id = R.id.referels_credites_layout;
      RelativeLayout referelsCreditesLayout = ViewBindings.findChildViewById(rootView, id);
      if (referelsCreditesLayout == null) {
        break missingId;
      }

      id = R.id.shipping_address_arrow;
      ImageView shippingAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressArrow == null) {
        break missingId;
      }

      id = R.id.shipping_address_layout;
      RelativeLayout shippingAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressLayout == null) {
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

      id = R.id.userIv;
      ImageView userIv = ViewBindings.findChildViewById(rootView, id);
      if (userIv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_right_arrow;
      ImageView userRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (userRightArrow == null) {
        break missingId;
      }

      id = R.id.your_info_layout;
      RelativeLayout yourInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (yourInfoLayout == null) {
        break missingId;
      }

      // The order of arguments must follow the constructor's parameter order exactly. The cast
      // also requires the layout root to be a RelativeLayout.
      return new ActivityProfileBinding((RelativeLayout) rootView, accountSettingsLayout,
          accountSettingsTv, backImg, cardIv, cocktailsCountLayout, giftIv, homeIv, moreIv,
          paymentMethodArrow, paymentMethodLayout, profileLayout, profilePictureIv,
          referelRightArrow, referelsCreditesLayout, shippingAddressArrow, shippingAddressLayout,
          titleTv, topLayout, userIv, userNameTv, userRightArrow, yourInfoLayout);
    }
    // id still holds the value set just before the failed lookup. For example, if only
    // user_right_arrow is missing, every earlier lookup succeeded and the message ends with its
    // name in package:id/user_right_arrow form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
