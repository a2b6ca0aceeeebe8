/*
 * Maps the fragment_craft layout to typed fields: header images, a search row with an edit text,
 * placeholder texts, two RecyclerViews, lock and option layouts, and the root RelativeLayout. The
 * inflate overloads inflate the layout without attaching it and pass the root to bind. bind
 * resolves twenty-two children by id, treats the root itself as mainLayout, and constructs the
 * binding only when every lookup succeeds. Otherwise the first missing id is reported by resource
 * name. Every field is final and set once.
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

/**
 * The private constructor means instances exist only after bind has found every view, so no field
 * is ever null.
 */
public final class FragmentCraftBinding implements ViewBinding {
  /**
   * The same object as mainLayout, because bind passes the cast root for both arguments; getRoot()
   * therefore returns mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barsysImg;

  @NonNull
  public final ImageView bluetoothImg;

  @NonNull
  public final TextView layoutTitleText;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final RelativeLayout lockLayout;

  /**
   * Not looked up by id: it is the root view itself. Changing the layout's root type away from
   * RelativeLayout breaks bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout optionlayout;

  @NonNull
  public final LinearLayout placeHolderLayout;

  @NonNull
  public final TextView placeHolderTextView;

  @NonNull
  public final TextView placeHolderTextView2;

  @NonNull
  public final TextView placeHolderTextView3;

  /**
   * readyToPourCustomRv and readyToPourRv share the RecyclerView type, so swapping their ids in
   * the layout would silently swap which list each field refers to, with no error from bind.
   */
  @NonNull
  public final RecyclerView readyToPourCustomRv;

  @NonNull
  public final ImageView readyToPourInfoIv;

  @NonNull
  public final RecyclerView readyToPourRv;

  @NonNull
  public final RelativeLayout rlTopLayout;

  /**
   * The only editable view here. It is assigned from a generic lookup, so the searchEditText id
   * must be on an EditText or subclass.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView secondPlaceHolderTextView;

  @NonNull
  public final TextView starterKitTv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView userImg;

  /**
   * Parameters mirror field order. The one call site passes the root twice: as rootView and as
   * mainLayout.
   */
  private FragmentCraftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barsysImg,
      @NonNull ImageView bluetoothImg, @NonNull TextView layoutTitleText,
      @NonNull ImageView likeImg, @NonNull ImageView lockIv, @NonNull RelativeLayout lockLayout,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout optionlayout,
      @NonNull LinearLayout placeHolderLayout, @NonNull TextView placeHolderTextView,
      @NonNull TextView placeHolderTextView2, @NonNull TextView placeHolderTextView3,
      @NonNull RecyclerView readyToPourCustomRv, @NonNull ImageView readyToPourInfoIv,
      @NonNull RecyclerView readyToPourRv, @NonNull RelativeLayout rlTopLayout,
      @NonNull EditText searchEditText, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchLayout, @NonNull TextView secondPlaceHolderTextView,
      @NonNull TextView starterKitTv, @NonNull RelativeLayout topLayout,
      @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.barsysImg = barsysImg;
    this.bluetoothImg = bluetoothImg;
    this.layoutTitleText = layoutTitleText;
    this.likeImg = likeImg;
    this.lockIv = lockIv;
    this.lockLayout = lockLayout;
    this.mainLayout = mainLayout;
    this.optionlayout = optionlayout;
    this.placeHolderLayout = placeHolderLayout;
    this.placeHolderTextView = placeHolderTextView;
    this.placeHolderTextView2 = placeHolderTextView2;
    this.placeHolderTextView3 = placeHolderTextView3;
    this.readyToPourCustomRv = readyToPourCustomRv;
    this.readyToPourInfoIv = readyToPourInfoIv;
    this.readyToPourRv = readyToPourRv;
    this.rlTopLayout = rlTopLayout;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.secondPlaceHolderTextView = secondPlaceHolderTextView;
    this.starterKitTv = starterKitTv;
    this.topLayout = topLayout;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCraftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root rather than parent.
    // When attachToParent is true, addView on parent is the only attachment, and it needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_craft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCraftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A miss breaks out with id holding the failed lookup. For example, if lockIv is absent, the
    // four lookups before it succeed, id is R.id.lockIv, and nothing after it, including the root
    // cast, runs.
    missingId: {
      // The id barsys_img is snake case while the field is barsysImg, so renaming one does not
      // rename the other.
      id = R.id.barsys_img;
      ImageView barsysImg = ViewBindings.findChildViewById(rootView, id);
      if (barsysImg == null) {
        break missingId;
      }

      id = R.id.bluetoothImg;
      ImageView bluetoothImg = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothImg == null) {
        break missingId;
      }

      id = R.id.layoutTitleText;
      TextView layoutTitleText = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleText == null) {
        break missingId;
      }

      id = R.id.likeImg;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.lockIv;
      ImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
        break missingId;
      }

      id = R.id.lockLayout;
      RelativeLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      // No lookup and no id assignment here: the root is cast directly. A non-RelativeLayout root
      // throws ClassCastException at this point, but only after the six lookups above succeed. A
      // missing barsysImg, for instance, is reported first as a NullPointerException.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // From here on id moves past the root, so a reported missing view can never be mainLayout,
      // which is always present.
      id = R.id.optionlayout;
      RelativeLayout optionlayout = ViewBindings.findChildViewById(rootView, id);
      if (optionlayout == null) {
        break missingId;
      }

      id = R.id.placeHolderLayout;
      LinearLayout placeHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderLayout == null) {
        break missingId;
      }

      id = R.id.placeHolderTextView;
      TextView placeHolderTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderTextView == null) {
        break missingId;
      }

      id = R.id.placeHolderTextView2;
      TextView placeHolderTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderTextView2 == null) {
        break missingId;
      }

      id = R.id.placeHolderTextView3;
      TextView placeHolderTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderTextView3 == null) {
        break missingId;
      }

      // The custom list is looked up before the plain one. If both are missing, the error names
      // readyToPourCustomRv.
      id = R.id.readyToPourCustomRv;
      RecyclerView readyToPourCustomRv = ViewBindings.findChildViewById(rootView, id);
      if (readyToPourCustomRv == null) {
        break missingId;
      }

      id = R.id.readyToPourInfoIv;
      ImageView readyToPourInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (readyToPourInfoIv == null) {
        break missingId;
      }

      id = R.id.readyToPourRv;
      RecyclerView readyToPourRv = ViewBindings.findChildViewById(rootView, id);
      if (readyToPourRv == null) {
        break missingId;
      }

      id = R.id.rlTopLayout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      // An assignment of a non-EditText view here throws ClassCastException rather than breaking
      // to the missing-id message.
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

      id = R.id.secondPlaceHolderTextView;
      TextView secondPlaceHolderTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaceHolderTextView == null) {
        break missingId;
      }

      id = R.id.starterKitTv;
      TextView starterKitTv = ViewBindings.findChildViewById(rootView, id);
      if (starterKitTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.userImg;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // All twenty-two looked-up children are non-null here. mainLayout fills both the root slot
      // and its own field slot, so those two fields are always the same object.
      return new FragmentCraftBinding(mainLayout, barsysImg, bluetoothImg, layoutTitleText, likeImg,
          lockIv, lockLayout, mainLayout, optionlayout, placeHolderLayout, placeHolderTextView,
          placeHolderTextView2, placeHolderTextView3, readyToPourCustomRv, readyToPourInfoIv,
          readyToPourRv, rlTopLayout, searchEditText, searchIcon, searchLayout,
          secondPlaceHolderTextView, starterKitTv, topLayout, userImg);
    }
    // Reached only through a break. getResourceName turns the last attempted id into its qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that lacks any of these ids fails at bind time instead
    // of leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
