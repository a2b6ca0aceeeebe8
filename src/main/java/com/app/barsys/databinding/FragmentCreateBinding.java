/*
 * Binds the root and twenty-nine child views of the fragment_create layout to typed final fields.
 * The inflate overloads inflate the layout, attach it to a parent only on request, and hand the
 * root to bind. bind finds each child by id in a fixed order and passes all of them positionally
 * to the private constructor. If any view is absent, bind throws a NullPointerException naming the
 * first missing id, so a returned binding never holds a null field.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

/**
 * The constructor is private, so bind is the only way to create an instance, and all view fields
 * are final once set.
 */
public final class FragmentCreateBinding implements ViewBinding {
  /**
   * Holds the inflated layout's top view, which bind casts to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addIngredientLayout;

  @NonNull
  public final RelativeLayout addItemLayout;

  @NonNull
  public final ImageView addicon;

  @NonNull
  public final ImageView barsysImg;

  @NonNull
  public final ImageView bluetoothImg;

  @NonNull
  public final LinearLayout bottomOptionLayout;

  @NonNull
  public final RelativeLayout bottomViewRelativeLayout;

  @NonNull
  public final TextView craftTv;

  @NonNull
  public final TextView itemCountTv;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemTotalQtyTextTv;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView liqourButtonTv;

  @NonNull
  public final LinearLayout llScreenTitle;

  /**
   * Declared as plain View, so bind accepts any view class under this id and checks only that it
   * exists.
   */
  @NonNull
  public final View mainBGLayout;

  @NonNull
  public final TextView mixerButtonTv;

  /**
   * Typed ScrollView, so the view with this id in the layout must be a ScrollView or a subclass,
   * or bind fails on the assignment.
   */
  @NonNull
  public final ScrollView myBarCreateLayout;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView placeHolderTextView;

  /**
   * Typed RelativeLayout despite its suffix; bind requires that class for this id, and the code
   * goes by the type, not the name.
   */
  @NonNull
  public final RelativeLayout plusSignTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView selectionTextTv;

  /**
   * bind only finds this list; any adapter setup is left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView singleItemSelectRv;

  @NonNull
  public final RelativeLayout stationCreateLayout;

  @NonNull
  public final RecyclerView stationCreateRv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView userImg;

  /**
   * Like mainBGLayout, typed plain View, so only its presence is required.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Thirty positional parameters, many of the same type, must arrive in exactly this order from
   * bind. Adding a view means adding a field, a parameter here, a lookup block in bind, and an
   * argument in the matching position of the constructor call.
   */
  private FragmentCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addIngredientLayout, @NonNull RelativeLayout addItemLayout,
      @NonNull ImageView addicon, @NonNull ImageView barsysImg, @NonNull ImageView bluetoothImg,
      @NonNull LinearLayout bottomOptionLayout, @NonNull RelativeLayout bottomViewRelativeLayout,
      @NonNull TextView craftTv, @NonNull TextView itemCountTv, @NonNull RelativeLayout itemLayout,
      @NonNull TextView itemTotalQtyTextTv, @NonNull ImageView ivInfo, @NonNull ImageView likeImg,
      @NonNull TextView liqourButtonTv, @NonNull LinearLayout llScreenTitle,
      @NonNull View mainBGLayout, @NonNull TextView mixerButtonTv,
      @NonNull ScrollView myBarCreateLayout, @NonNull LinearLayout optionLayout,
      @NonNull TextView placeHolderTextView, @NonNull RelativeLayout plusSignTv,
      @NonNull TextView saveTv, @NonNull TextView selectionTextTv,
      @NonNull RecyclerView singleItemSelectRv, @NonNull RelativeLayout stationCreateLayout,
      @NonNull RecyclerView stationCreateRv, @NonNull RelativeLayout topLayout,
      @NonNull ImageView userImg, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.addIngredientLayout = addIngredientLayout;
    this.addItemLayout = addItemLayout;
    this.addicon = addicon;
    this.barsysImg = barsysImg;
    this.bluetoothImg = bluetoothImg;
    this.bottomOptionLayout = bottomOptionLayout;
    this.bottomViewRelativeLayout = bottomViewRelativeLayout;
    this.craftTv = craftTv;
    this.itemCountTv = itemCountTv;
    this.itemLayout = itemLayout;
    this.itemTotalQtyTextTv = itemTotalQtyTextTv;
    this.ivInfo = ivInfo;
    this.likeImg = likeImg;
    this.liqourButtonTv = liqourButtonTv;
    this.llScreenTitle = llScreenTitle;
    this.mainBGLayout = mainBGLayout;
    this.mixerButtonTv = mixerButtonTv;
    this.myBarCreateLayout = myBarCreateLayout;
    this.optionLayout = optionLayout;
    this.placeHolderTextView = placeHolderTextView;
    this.plusSignTv = plusSignTv;
    this.saveTv = saveTv;
    this.selectionTextTv = selectionTextTv;
    this.singleItemSelectRv = singleItemSelectRv;
    this.stationCreateLayout = stationCreateLayout;
    this.stationCreateRv = stationCreateRv;
    this.topLayout = topLayout;
    this.userImg = userImg;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent. The explicit
    // addView then does the attaching, so bind always receives the layout root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block is left by break as soon as a view is null, skipping the return so the
    // code below can report the id last stored in id.
    missingId: {
      id = R.id.addIngredientLayout;
      // findChildViewById is generic, so the assignment fixes the expected class; a view with this
      // id of a different class throws ClassCastException here instead of yielding null.
      RelativeLayout addIngredientLayout = ViewBindings.findChildViewById(rootView, id);
      if (addIngredientLayout == null) {
        break missingId;
      }

      id = R.id.addItemLayout;
      RelativeLayout addItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (addItemLayout == null) {
        break missingId;
      }

      id = R.id.addicon;
      ImageView addicon = ViewBindings.findChildViewById(rootView, id);
      if (addicon == null) {
        break missingId;
      }

      // The resource id keeps the layout's underscore spelling while the field is camel case, so
      // renaming the id in the layout means changing this R.id reference, not the field name.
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

      id = R.id.bottomOptionLayout;
      LinearLayout bottomOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOptionLayout == null) {
        break missingId;
      }

      id = R.id.bottomViewRelativeLayout;
      RelativeLayout bottomViewRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewRelativeLayout == null) {
        break missingId;
      }

      id = R.id.craftTv;
      TextView craftTv = ViewBindings.findChildViewById(rootView, id);
      if (craftTv == null) {
        break missingId;
      }

      id = R.id.itemCountTv;
      TextView itemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCountTv == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.itemTotalQtyTextTv;
      TextView itemTotalQtyTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalQtyTextTv == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.likeImg;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.liqourButtonTv;
      TextView liqourButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (liqourButtonTv == null) {
        break missingId;
      }

      // Same pattern: the resource is ll_screen_title but the field is llScreenTitle.
      id = R.id.ll_screen_title;
      LinearLayout llScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (llScreenTitle == null) {
        break missingId;
      }

      id = R.id.mainBGLayout;
      // Any View type passes here, so this step can fail only when no view has the id.
      View mainBGLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBGLayout == null) {
        break missingId;
      }

      id = R.id.mixerButtonTv;
      TextView mixerButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (mixerButtonTv == null) {
        break missingId;
      }

      id = R.id.myBarCreateLayout;
      ScrollView myBarCreateLayout = ViewBindings.findChildViewById(rootView, id);
      if (myBarCreateLayout == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.placeHolderTextView;
      TextView placeHolderTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderTextView == null) {
        break missingId;
      }

      id = R.id.plusSignTv;
      RelativeLayout plusSignTv = ViewBindings.findChildViewById(rootView, id);
      if (plusSignTv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.selectionTextTv;
      TextView selectionTextTv = ViewBindings.findChildViewById(rootView, id);
      if (selectionTextTv == null) {
        break missingId;
      }

      id = R.id.singleItemSelectRv;
      // Because lookups run top to bottom, a layout missing both this list and stationCreateRv
      // reports singleItemSelectRv, the earlier of the two.
      RecyclerView singleItemSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (singleItemSelectRv == null) {
        break missingId;
      }

      id = R.id.stationCreateLayout;
      RelativeLayout stationCreateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationCreateLayout == null) {
        break missingId;
      }

      id = R.id.stationCreateRv;
      RecyclerView stationCreateRv = ViewBindings.findChildViewById(rootView, id);
      if (stationCreateRv == null) {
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

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeeded. The root cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout, and the arguments
      // must mirror the constructor's parameter order.
      return new FragmentCreateBinding((RelativeLayout) rootView, addIngredientLayout, addItemLayout,
          addicon, barsysImg, bluetoothImg, bottomOptionLayout, bottomViewRelativeLayout, craftTv,
          itemCountTv, itemLayout, itemTotalQtyTextTv, ivInfo, likeImg, liqourButtonTv,
          llScreenTitle, mainBGLayout, mixerButtonTv, myBarCreateLayout, optionLayout,
          placeHolderTextView, plusSignTv, saveTv, selectionTextTv, singleItemSelectRv,
          stationCreateLayout, stationCreateRv, topLayout, userImg, viewBottom);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
