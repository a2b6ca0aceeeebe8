/*
 * Binds the file_upload_popup layout: a RelativeLayout root around a LinearLayout named
 * bottomSheetRoot and three LinearLayout option rows. inflate builds the tree and hands the root
 * to bind. bind resolves the four children in order and aborts at the first one missing. Callers
 * typically register click handling on the three option fields and use bottomSheetRoot as the
 * panel that contains them.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class FileUploadPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetRoot;

  @NonNull
  public final LinearLayout optionCamera;

  @NonNull
  public final LinearLayout optionFiles;

  @NonNull
  public final LinearLayout optionPhotos;

  private FileUploadPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSheetRoot, @NonNull LinearLayout optionCamera,
      @NonNull LinearLayout optionFiles, @NonNull LinearLayout optionPhotos) {
    this.rootView = rootView;
    this.bottomSheetRoot = bottomSheetRoot;
    this.optionCamera = optionCamera;
    this.optionFiles = optionFiles;
    this.optionPhotos = optionPhotos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileUploadPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileUploadPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. Attaching is done
    // once, below, when requested.
    View root = inflater.inflate(R.layout.file_upload_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileUploadPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The layout IDs use underscores while the fields use camel case. For example,
      // R.id.bottom_sheet_root maps to bottomSheetRoot and R.id.option_camera to optionCamera.
      id = R.id.bottom_sheet_root;
      LinearLayout bottomSheetRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRoot == null) {
        break missingId;
      }

      // If option_camera is missing, only bottom_sheet_root has been found. The exception names
      // option_camera and the two remaining options are not searched.
      id = R.id.option_camera;
      LinearLayout optionCamera = ViewBindings.findChildViewById(rootView, id);
      if (optionCamera == null) {
        break missingId;
      }

      id = R.id.option_files;
      LinearLayout optionFiles = ViewBindings.findChildViewById(rootView, id);
      if (optionFiles == null) {
        break missingId;
      }

      id = R.id.option_photos;
      LinearLayout optionPhotos = ViewBindings.findChildViewById(rootView, id);
      if (optionPhotos == null) {
        break missingId;
      }

      // All four option views exist at this point, and the root must be a RelativeLayout for the
      // cast to succeed.
      return new FileUploadPopupBinding((RelativeLayout) rootView, bottomSheetRoot, optionCamera,
          optionFiles, optionPhotos);
    }
    // The resource name comes from the ID that broke the block, giving a message like "Missing
    // required view with ID: com.app.barsys:id/option_files".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
