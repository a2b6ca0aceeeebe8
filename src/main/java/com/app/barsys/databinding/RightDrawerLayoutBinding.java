/*
 * Holds typed references to the views of the right_drawer_layout layout, whose root is a CardView.
 * Callers either inflate the layout through one of the inflate methods or pass an already inflated
 * root to bind. Both routes end in bind, which looks up each child view by resource id and hands
 * all of them to the private constructor. If any view is absent, bind stops at the first missing
 * one and throws a NullPointerException naming that id, so an instance exists only when every view
 * was found. The class keeps no other state and does not change the views it holds.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so that code written against that interface can reach the drawer's root
 * through getRoot. All other access goes through the public final fields below, which are set once
 * and never reassigned.
 */
public final class RightDrawerLayoutBinding implements ViewBinding {
  /**
   * The inflated root. It is typed as CardView because bind casts the passed view to CardView
   * before constructing, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field holds the child found under the resource id whose name it mirrors. bind only
   * builds an instance after all of its lookups returned non-null, so none of these fields is null
   * on a constructed binding.
   */
  @NonNull
  public final TextView FAQTv;

  @NonNull
  public final RelativeLayout aboutBarsysDetailsLayout;

  @NonNull
  public final RelativeLayout aboutBarsysLayout;

  @NonNull
  public final TextView aboutBarsysTv;

  @NonNull
  public final TextView aboutUsTv;

  @NonNull
  public final LinearLayout aiChatbotLayout;

  @NonNull
  public final ImageView barsysImg;

  @NonNull
  public final ImageView bluetoothIv;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView contactUsTv;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceInfoTv;

  @NonNull
  public final RelativeLayout deviceLayout;

  @NonNull
  public final TextView deviceTv;

  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final RelativeLayout helpDetailsLayout;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final RelativeLayout helpLayout;

  @NonNull
  public final ImageView helpRightArrow;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final LinearLayout mixlistLayout;

  @NonNull
  public final LinearLayout myBarLayout;

  @NonNull
  public final LinearLayout myDrinkLayout;

  @NonNull
  public final LinearLayout partyModeLayout;

  @NonNull
  public final TextView preferenceTv;

  @NonNull
  public final RelativeLayout privacyDetailsLayout;

  @NonNull
  public final RelativeLayout privacyLegalLayout;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final ImageView privacyRightArrow;

  @NonNull
  public final TextView privacyTv;

  /**
   * Declared with the rounded image view type from the makeramen library rather than plain
   * ImageView. The lookup in bind is typed the same way, so callers can use that class's own
   * methods without a cast.
   */
  @NonNull
  public final RoundedImageView profileImg;

  @NonNull
  public final ImageView rightArrowAbout;

  @NonNull
  public final ImageView rightArrowDevice;

  @NonNull
  public final RelativeLayout settingsDetailsLayout;

  @NonNull
  public final ImageView settingsImg;

  @NonNull
  public final RelativeLayout settingsLayout;

  @NonNull
  public final ImageView settingsRightArrow;

  @NonNull
  public final TextView settingsTv;

  @NonNull
  public final TextView stationCleanTv;

  @NonNull
  public final TextView stationFlushTv;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final TextView systemResetTv;

  @NonNull
  public final TextView termsServiceTv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout userNameLayout;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final TextView yourProfileTv;

  private RightDrawerLayoutBinding(@NonNull CardView rootView, @NonNull TextView FAQTv,
      @NonNull RelativeLayout aboutBarsysDetailsLayout,
      @NonNull RelativeLayout aboutBarsysLayout, @NonNull TextView aboutBarsysTv,
      @NonNull TextView aboutUsTv, @NonNull LinearLayout aiChatbotLayout,
      @NonNull ImageView barsysImg, @NonNull ImageView bluetoothIv, @NonNull ImageView closeImg,
      @NonNull TextView contactUsTv, @NonNull ImageView deviceIcon, @NonNull TextView deviceInfoTv,
      @NonNull RelativeLayout deviceLayout, @NonNull TextView deviceTv,
      @NonNull LinearLayout favoriteLayout, @NonNull RelativeLayout helpDetailsLayout,
      @NonNull ImageView helpImg, @NonNull RelativeLayout helpLayout,
      @NonNull ImageView helpRightArrow, @NonNull TextView helpTv, @NonNull ImageView infoImg,
      @NonNull TextView logoutTv, @NonNull LinearLayout mixlistLayout,
      @NonNull LinearLayout myBarLayout, @NonNull LinearLayout myDrinkLayout,
      @NonNull LinearLayout partyModeLayout, @NonNull TextView preferenceTv,
      @NonNull RelativeLayout privacyDetailsLayout, @NonNull RelativeLayout privacyLegalLayout,
      @NonNull TextView privacyPolicyTv, @NonNull ImageView privacyRightArrow,
      @NonNull TextView privacyTv, @NonNull RoundedImageView profileImg,
      @NonNull ImageView rightArrowAbout, @NonNull ImageView rightArrowDevice,
      @NonNull RelativeLayout settingsDetailsLayout, @NonNull ImageView settingsImg,
      @NonNull RelativeLayout settingsLayout, @NonNull ImageView settingsRightArrow,
      @NonNull TextView settingsTv, @NonNull TextView stationCleanTv,
      @NonNull TextView stationFlushTv, @NonNull LinearLayout storeLayout,
      @NonNull TextView systemResetTv, @NonNull TextView termsServiceTv,
      @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout userNameLayout,
      @NonNull TextView userNameTv, @NonNull TextView versionTv, @NonNull TextView yourProfileTv) {
    // Plain assignments with no copying or validation. The binding keeps references to the views
    // themselves, so changes made through a field act on the views in the inflated hierarchy.
    this.rootView = rootView;
    this.FAQTv = FAQTv;
    this.aboutBarsysDetailsLayout = aboutBarsysDetailsLayout;
    this.aboutBarsysLayout = aboutBarsysLayout;
    this.aboutBarsysTv = aboutBarsysTv;
    this.aboutUsTv = aboutUsTv;
    this.aiChatbotLayout = aiChatbotLayout;
    this.barsysImg = barsysImg;
    this.bluetoothIv = bluetoothIv;
    this.closeImg = closeImg;
    this.contactUsTv = contactUsTv;
    this.deviceIcon = deviceIcon;
    this.deviceInfoTv = deviceInfoTv;
    this.deviceLayout = deviceLayout;
    this.deviceTv = deviceTv;
    this.favoriteLayout = favoriteLayout;
    this.helpDetailsLayout = helpDetailsLayout;
    this.helpImg = helpImg;
    this.helpLayout = helpLayout;
    this.helpRightArrow = helpRightArrow;
    this.helpTv = helpTv;
    this.infoImg = infoImg;
    this.logoutTv = logoutTv;
    this.mixlistLayout = mixlistLayout;
    this.myBarLayout = myBarLayout;
    this.myDrinkLayout = myDrinkLayout;
    this.partyModeLayout = partyModeLayout;
    this.preferenceTv = preferenceTv;
    this.privacyDetailsLayout = privacyDetailsLayout;
    this.privacyLegalLayout = privacyLegalLayout;
    this.privacyPolicyTv = privacyPolicyTv;
    this.privacyRightArrow = privacyRightArrow;
    this.privacyTv = privacyTv;
    this.profileImg = profileImg;
    this.rightArrowAbout = rightArrowAbout;
    this.rightArrowDevice = rightArrowDevice;
    this.settingsDetailsLayout = settingsDetailsLayout;
    this.settingsImg = settingsImg;
    this.settingsLayout = settingsLayout;
    this.settingsRightArrow = settingsRightArrow;
    this.settingsTv = settingsTv;
    this.stationCleanTv = stationCleanTv;
    this.stationFlushTv = stationFlushTv;
    this.storeLayout = storeLayout;
    this.systemResetTv = systemResetTv;
    this.termsServiceTv = termsServiceTv;
    this.titleLayout = titleLayout;
    this.userNameLayout = userNameLayout;
    this.userNameTv = userNameTv;
    this.versionTv = versionTv;
    this.yourProfileTv = yourProfileTv;
  }

  /**
   * Narrows the ViewBinding return type from View to CardView so callers can use card-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. With null as the root, LayoutInflater does not turn the layout_
   * attributes on the top-level element into layout params, so the caller must set them if it
   * later adds the view to a container.
   */
  @NonNull
  public static RightDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches only on request. Passing true for attachToParent with a null parent fails with a
   * NullPointerException at addView, so attaching needs a real container.
   */
  @NonNull
  public static RightDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the CardView
    // itself rather than the parent, which is what bind expects; parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.right_drawer_layout, parent, false);
    // Attaching happens by hand after inflation, which appends the root as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so the same missing-view check applies whichever
    // way the layout was created.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy matches right_drawer_layout, including one inflated
   * elsewhere. The lookups run in a fixed order, and the first one that returns null ends the
   * search, leaving later views unchecked. For example, if close_img and contactUsTv are both
   * absent, the error names close_img only.
   */
  @NonNull
  public static RightDrawerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump. Any break missingId skips the constructor call and
    // lands on the error path after the block, with id still holding the id whose lookup failed.
    missingId: {
      id = R.id.FAQTv;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches. The result is assigned straight to the declared type, so a view of another class
      // under this id fails with a ClassCastException rather than returning null.
      TextView FAQTv = ViewBindings.findChildViewById(rootView, id);
      if (FAQTv == null) {
        break missingId;
      }

      id = R.id.aboutBarsysDetailsLayout;
      RelativeLayout aboutBarsysDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutBarsysDetailsLayout == null) {
        break missingId;
      }

      id = R.id.about_barsys_layout;
      RelativeLayout aboutBarsysLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutBarsysLayout == null) {
        break missingId;
      }

      id = R.id.aboutBarsysTv;
      TextView aboutBarsysTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutBarsysTv == null) {
        break missingId;
      }

      // Mixed spellings also occur within one id: about_us_Tv still lands in aboutUsTv, so the
      // field name alone does not tell which id string to look for in the layout.
      id = R.id.about_us_Tv;
      TextView aboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTv == null) {
        break missingId;
      }

      id = R.id.ai_chatbot_layout;
      LinearLayout aiChatbotLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiChatbotLayout == null) {
        break missingId;
      }

      id = R.id.barsysImg;
      ImageView barsysImg = ViewBindings.findChildViewById(rootView, id);
      if (barsysImg == null) {
        break missingId;
      }

      id = R.id.bluetoothIv;
      ImageView bluetoothIv = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothIv == null) {
        break missingId;
      }

      // Ids in snake_case map to camelCase fields, as close_img does to closeImg. When searching
      // for where a field is filled, look for the id spelling, not the field name.
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.contactUsTv;
      TextView contactUsTv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTv == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.deviceInfoTv;
      TextView deviceInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoTv == null) {
        break missingId;
      }

      id = R.id.device_layout;
      RelativeLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.deviceTv;
      TextView deviceTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTv == null) {
        break missingId;
      }

      id = R.id.favorite_layout;
      LinearLayout favoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.helpDetailsLayout;
      RelativeLayout helpDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpDetailsLayout == null) {
        break missingId;
      }

      id = R.id.helpImg;
      ImageView helpImg = ViewBindings.findChildViewById(rootView, id);
      if (helpImg == null) {
        break missingId;
      }

      id = R.id.help_layout;
      RelativeLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.help_right_arrow;
      ImageView helpRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (helpRightArrow == null) {
        break missingId;
      }

      id = R.id.helpTv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.infoImg;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.logoutTv;
      TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.mixlist_layout;
      LinearLayout mixlistLayout = ViewBindings.findChildViewById(rootView, id);
      if (mixlistLayout == null) {
        break missingId;
      }

      id = R.id.myBarLayout;
      LinearLayout myBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (myBarLayout == null) {
        break missingId;
      }

      id = R.id.my_drink_layout;
      LinearLayout myDrinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (myDrinkLayout == null) {
        break missingId;
      }

      id = R.id.party_mode_layout;
      LinearLayout partyModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (partyModeLayout == null) {
        break missingId;
      }

      id = R.id.preferenceTv;
      TextView preferenceTv = ViewBindings.findChildViewById(rootView, id);
      if (preferenceTv == null) {
        break missingId;
      }

      id = R.id.privacyDetailsLayout;
      RelativeLayout privacyDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyDetailsLayout == null) {
        break missingId;
      }

      id = R.id.privacy_legal_layout;
      RelativeLayout privacyLegalLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLegalLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy_Tv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.privacy_right_arrow;
      ImageView privacyRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (privacyRightArrow == null) {
        break missingId;
      }

      id = R.id.privacyTv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      // Typed as RoundedImageView to match the field. If the view under profileImg is a plain
      // ImageView, this assignment throws a ClassCastException instead of breaking to the
      // missing-id path.
      id = R.id.profileImg;
      RoundedImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.right_arrow_about;
      ImageView rightArrowAbout = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowAbout == null) {
        break missingId;
      }

      id = R.id.right_arrow_device;
      ImageView rightArrowDevice = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowDevice == null) {
        break missingId;
      }

      id = R.id.settingsDetailsLayout;
      RelativeLayout settingsDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsLayout == null) {
        break missingId;
      }

      id = R.id.settingsImg;
      ImageView settingsImg = ViewBindings.findChildViewById(rootView, id);
      if (settingsImg == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      RelativeLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.settings_right_arrow;
      ImageView settingsRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingsRightArrow == null) {
        break missingId;
      }

      id = R.id.settingsTv;
      TextView settingsTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsTv == null) {
        break missingId;
      }

      id = R.id.stationCleanTv;
      TextView stationCleanTv = ViewBindings.findChildViewById(rootView, id);
      if (stationCleanTv == null) {
        break missingId;
      }

      id = R.id.stationFlushTv;
      TextView stationFlushTv = ViewBindings.findChildViewById(rootView, id);
      if (stationFlushTv == null) {
        break missingId;
      }

      id = R.id.store_layout;
      LinearLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.systemResetTv;
      TextView systemResetTv = ViewBindings.findChildViewById(rootView, id);
      if (systemResetTv == null) {
        break missingId;
      }

      id = R.id.terms_service_tv;
      TextView termsServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (termsServiceTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.userNameLayout;
      RelativeLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every earlier check passed, so all views handed to the
      // constructor are non-null.
      id = R.id.yourProfileTv;
      TextView yourProfileTv = ViewBindings.findChildViewById(rootView, id);
      if (yourProfileTv == null) {
        break missingId;
      }

      // The cast to CardView is the only check on the root's own type. The argument order must
      // match the constructor's parameter list exactly, since many neighbours share a type and a
      // swapped pair of TextViews would compile yet bind the wrong views.
      return new RightDrawerLayoutBinding((CardView) rootView, FAQTv, aboutBarsysDetailsLayout,
          aboutBarsysLayout, aboutBarsysTv, aboutUsTv, aiChatbotLayout, barsysImg, bluetoothIv,
          closeImg, contactUsTv, deviceIcon, deviceInfoTv, deviceLayout, deviceTv, favoriteLayout,
          helpDetailsLayout, helpImg, helpLayout, helpRightArrow, helpTv, infoImg, logoutTv,
          mixlistLayout, myBarLayout, myDrinkLayout, partyModeLayout, preferenceTv,
          privacyDetailsLayout, privacyLegalLayout, privacyPolicyTv, privacyRightArrow, privacyTv,
          profileImg, rightArrowAbout, rightArrowDevice, settingsDetailsLayout, settingsImg,
          settingsLayout, settingsRightArrow, settingsTv, stationCleanTv, stationFlushTv,
          storeLayout, systemResetTv, termsServiceTv, titleLayout, userNameLayout, userNameTv,
          versionTv, yourProfileTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the missing view; for example, a missing helpTv is reported as ending in id/helpTv. It
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, so callers that catch exceptions from
    // bind or inflate must expect that type and not a custom one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
