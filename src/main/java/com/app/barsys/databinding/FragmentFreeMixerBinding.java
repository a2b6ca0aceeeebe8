/*
 * Binds the three required views of the fragment_free_mixer layout, an image, a button and a text
 * view, to final fields of one object. Both inflate overloads build the tree and pass its root to
 * bind, which checks mixerImg, nextBtn and skipTv in that order and throws naming the first one
 * not found; otherwise it calls the private constructor with the root cast to RelativeLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class FragmentFreeMixerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mixerImg;

  /**
   * nextBtn is typed as AppCompatButton, so the view under this id must be that class or a
   * subclass, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final TextView skipTv;

  private FragmentFreeMixerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mixerImg,
      @NonNull AppCompatButton nextBtn, @NonNull TextView skipTv) {
    this.rootView = rootView;
    this.mixerImg = mixerImg;
    this.nextBtn = nextBtn;
    this.skipTv = skipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeMixerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root itself; attaching is done
    // next by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_free_mixer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeMixerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.mixerImg;
      ImageView mixerImg = ViewBindings.findChildViewById(rootView, id);
      if (mixerImg == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.skipTv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      return new FragmentFreeMixerBinding((RelativeLayout) rootView, mixerImg, nextBtn, skipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
