/*
 * Holds typed references to every view of the my-bar layout that callers need, so they can reach
 * headers, counters, images and the two list views without searching by ID. inflate creates the
 * layout and hands it to bind, or callers give bind a view that is already inflated. bind looks up
 * each required child in a fixed order and builds the binding only after all of them are found. If
 * any lookup comes back empty it throws, so a returned binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class FragmentMyBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addLiquorLayout;

  @NonNull
  public final RelativeLayout addLiquorMainLayout;

  @NonNull
  public final ImageView addicon;

  @NonNull
  public final ImageView addicon2;

  @NonNull
  public final ImageView backImg;

  /**
   * Typed as plain View, so callers get only the base View API on it unless they cast it
   * themselves.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView barsysImg;

  @NonNull
  public final ImageView bluetoothImg;

  @NonNull
  public final LinearLayout headerIconLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView liquorCountTv;

  @NonNull
  public final LinearLayout llHeadline;

  @NonNull
  public final TextView mixerCountTv;

  /**
   * bind sets this from the root itself, so it is the same object that getRoot returns, not a
   * separate child.
   */
  @NonNull
  public final RelativeLayout myBarMainLayout;

  @NonNull
  public final RecyclerView myLiquorSelectRv;

  @NonNull
  public final TextView myLiquorTextTv;

  @NonNull
  public final RelativeLayout myMixerLayout;

  @NonNull
  public final RelativeLayout myMixerMainLayout;

  @NonNull
  public final RecyclerView myMixerSelectRv;

  @NonNull
  public final TextView myMixerTextTv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvMenuInfo;

  @NonNull
  public final ImageView userImg;

  private FragmentMyBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addLiquorLayout, @NonNull RelativeLayout addLiquorMainLayout,
      @NonNull ImageView addicon, @NonNull ImageView addicon2, @NonNull ImageView backImg,
      @NonNull View backgroundView, @NonNull ImageView barsysImg, @NonNull ImageView bluetoothImg,
      @NonNull LinearLayout headerIconLayout, @NonNull ImageView ivBack, @NonNull ImageView ivInfo,
      @NonNull ImageView likeImg, @NonNull TextView liquorCountTv,
      @NonNull LinearLayout llHeadline, @NonNull TextView mixerCountTv,
      @NonNull RelativeLayout myBarMainLayout, @NonNull RecyclerView myLiquorSelectRv,
      @NonNull TextView myLiquorTextTv, @NonNull RelativeLayout myMixerLayout,
      @NonNull RelativeLayout myMixerMainLayout, @NonNull RecyclerView myMixerSelectRv,
      @NonNull TextView myMixerTextTv, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvMenuInfo, @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.addLiquorLayout = addLiquorLayout;
    this.addLiquorMainLayout = addLiquorMainLayout;
    this.addicon = addicon;
    this.addicon2 = addicon2;
    this.backImg = backImg;
    this.backgroundView = backgroundView;
    this.barsysImg = barsysImg;
    this.bluetoothImg = bluetoothImg;
    this.headerIconLayout = headerIconLayout;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.likeImg = likeImg;
    this.liquorCountTv = liquorCountTv;
    this.llHeadline = llHeadline;
    this.mixerCountTv = mixerCountTv;
    this.myBarMainLayout = myBarMainLayout;
    this.myLiquorSelectRv = myLiquorSelectRv;
    this.myLiquorTextTv = myLiquorTextTv;
    this.myMixerLayout = myMixerLayout;
    this.myMixerMainLayout = myMixerMainLayout;
    this.myMixerSelectRv = myMixerSelectRv;
    this.myMixerTextTv = myMixerTextTv;
    this.topLayout = topLayout;
    this.tvMenuInfo = tvMenuInfo;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout rather than the View declared by ViewBinding, so callers can use the
    // root's layout API without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentMyBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips every later lookup and jumps straight to the error
    // path, with id still holding the ID that had no match. Because lookups run in this fixed
    // order, only the first missing view is named. For example, if both likeImg and userImg were
    // absent, the message would name likeImg alone.
    missingId: {
      id = R.id.addLiquorLayout;
      // findChildViewById searches the views beneath rootView. A null result means no descendant
      // has this ID. A view with the right ID but a different class passes this check and then
      // throws ClassCastException on assignment.
      RelativeLayout addLiquorLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLiquorLayout == null) {
        break missingId;
      }

      id = R.id.addLiquorMainLayout;
      RelativeLayout addLiquorMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLiquorMainLayout == null) {
        break missingId;
      }

      id = R.id.addicon;
      ImageView addicon = ViewBindings.findChildViewById(rootView, id);
      if (addicon == null) {
        break missingId;
      }

      id = R.id.addicon2;
      ImageView addicon2 = ViewBindings.findChildViewById(rootView, id);
      if (addicon2 == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.barsysImg;
      ImageView barsysImg = ViewBindings.findChildViewById(rootView, id);
      if (barsysImg == null) {
        break missingId;
      }

      id = R.id.bluetoothImg;
      ImageView bluetoothImg = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothImg == null) {
        break missingId;
      }

      id = R.id.headerIconLayout;
      LinearLayout headerIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerIconLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.liquorCountTv;
      TextView liquorCountTv = ViewBindings.findChildViewById(rootView, id);
      if (liquorCountTv == null) {
        break missingId;
      }

      id = R.id.llHeadline;
      LinearLayout llHeadline = ViewBindings.findChildViewById(rootView, id);
      if (llHeadline == null) {
        break missingId;
      }

      id = R.id.mixerCountTv;
      TextView mixerCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mixerCountTv == null) {
        break missingId;
      }

      // Not looked up, because the search only covers views beneath rootView, and this field
      // stands for the root itself. The cast cannot yield null, so id keeps the previous ID and no
      // check is needed.
      RelativeLayout myBarMainLayout = (RelativeLayout) rootView;

      id = R.id.myLiquorSelectRv;
      RecyclerView myLiquorSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (myLiquorSelectRv == null) {
        break missingId;
      }

      id = R.id.myLiquorTextTv;
      TextView myLiquorTextTv = ViewBindings.findChildViewById(rootView, id);
      if (myLiquorTextTv == null) {
        break missingId;
      }

      id = R.id.myMixerLayout;
      RelativeLayout myMixerLayout = ViewBindings.findChildViewById(rootView, id);
      if (myMixerLayout == null) {
        break missingId;
      }

      id = R.id.myMixerMainLayout;
      RelativeLayout myMixerMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (myMixerMainLayout == null) {
        break missingId;
      }

      id = R.id.myMixerSelectRv;
      RecyclerView myMixerSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (myMixerSelectRv == null) {
        break missingId;
      }

      id = R.id.myMixerTextTv;
      TextView myMixerTextTv = ViewBindings.findChildViewById(rootView, id);
      if (myMixerTextTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvMenuInfo;
      TextView tvMenuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuInfo == null) {
        break missingId;
      }

      id = R.id.userImg;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many of them share a
      // type, for example eight ImageViews, so swapping two of them would still compile but bind
      // the wrong views to those fields.
      return new FragmentMyBarBinding((RelativeLayout) rootView, addLiquorLayout,
          addLiquorMainLayout, addicon, addicon2, backImg, backgroundView, barsysImg, bluetoothImg,
          headerIconLayout, ivBack, ivInfo, likeImg, liquorCountTv, llHeadline, mixerCountTv,
          myBarMainLayout, myLiquorSelectRv, myLiquorTextTv, myMixerLayout, myMixerMainLayout,
          myMixerSelectRv, myMixerTextTv, topLayout, tvMenuInfo, userImg);
    }
    // getResourceName turns the numeric ID back into its full resource name, in the
    // package:type/entry form, so the message names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
