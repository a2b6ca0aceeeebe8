/*
 * Gives typed access to the views of the welcome_screen_layout resource, whose root is a
 * LinearLayout. Both inflate methods build the view tree and pass it to bind. bind looks up each
 * required child by id and throws on the first one it cannot find. When all are found, it hands
 * the root and the found views to the private constructor. Callers then read the public final
 * fields and getRoot, and no method changes them after construction.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

/**
 * Instances come only from bind, since the constructor is private, so every field holds a view
 * that was already found in the inflated tree.
 */
public final class WelcomeScreenLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so the root is reached through the ViewBinding interface
   * method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is set once from a lookup in bind and is never null, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView createNewAccountTv;

  @NonNull
  public final TextView downloadingTv;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView migrateAccountTv;

  @NonNull
  public final LinearLayout migrationOptionLayout;

  @NonNull
  public final RelativeLayout migrationOptionMainLayout;

  @NonNull
  public final TextView migrationUserTitleTv;

  @NonNull
  public final TextView newUserTitleTv;

  @NonNull
  public final TextView nextButtonTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores the references as passed with no checks of its own; the argument order must match the
   * constructor call at the end of bind.
   */
  private WelcomeScreenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createNewAccountTv, @NonNull TextView downloadingTv,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView iconIv, @NonNull ImageView imageView,
      @NonNull RelativeLayout infoLayout, @NonNull TextView migrateAccountTv,
      @NonNull LinearLayout migrationOptionLayout,
      @NonNull RelativeLayout migrationOptionMainLayout,
      @NonNull TextView migrationUserTitleTv, @NonNull TextView newUserTitleTv,
      @NonNull TextView nextButtonTv, @NonNull ProgressBar progressBar,
      @NonNull TextView subTitleTv, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.createNewAccountTv = createNewAccountTv;
    this.downloadingTv = downloadingTv;
    this.headerLayout = headerLayout;
    this.iconIv = iconIv;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.migrateAccountTv = migrateAccountTv;
    this.migrationOptionLayout = migrationOptionLayout;
    this.migrationOptionMainLayout = migrationOptionMainLayout;
    this.migrationUserTitleTv = migrationUserTitleTv;
    this.newUserTitleTv = newUserTitleTv;
    this.nextButtonTv = nextButtonTv;
    this.progressBar = progressBar;
    this.subTitleTv = subTitleTv;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; with true, inflate would return
    // parent instead of the welcome layout's root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.welcome_screen_layout, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeScreenLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // id is reassigned before every lookup, so on a break it names the view that failed. For
      // example, if createNewAccountTv and downloadingTv are found but headerLayout is not, id
      // holds R.id.headerLayout when control leaves the block.
      id = R.id.createNewAccountTv;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches.
      TextView createNewAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (createNewAccountTv == null) {
        break missingId;
      }

      id = R.id.downloadingTv;
      TextView downloadingTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadingTv == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.migrateAccountTv;
      TextView migrateAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (migrateAccountTv == null) {
        break missingId;
      }

      id = R.id.migrationOptionLayout;
      LinearLayout migrationOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (migrationOptionLayout == null) {
        break missingId;
      }

      id = R.id.migrationOptionMainLayout;
      RelativeLayout migrationOptionMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (migrationOptionMainLayout == null) {
        break missingId;
      }

      id = R.id.migrationUserTitleTv;
      TextView migrationUserTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (migrationUserTitleTv == null) {
        break missingId;
      }

      id = R.id.newUserTitleTv;
      TextView newUserTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newUserTitleTv == null) {
        break missingId;
      }

      id = R.id.nextButtonTv;
      TextView nextButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new WelcomeScreenLayoutBinding((LinearLayout) rootView, createNewAccountTv,
          downloadingTv, headerLayout, iconIv, imageView, infoLayout, migrateAccountTv,
          migrationOptionLayout, migrationOptionMainLayout, migrationUserTitleTv, newUserTitleTv,
          nextButtonTv, progressBar, subTitleTv, textView1, textView2, titleTv);
    }
    // getResourceName turns the failing int id into a package:type/entry name, so the message
    // shows the view's resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
