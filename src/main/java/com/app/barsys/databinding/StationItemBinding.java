/*
 * Binds a row layout with a LinearLayout root containing two ImageViews and two TextViews, exposed
 * as final public fields. The inflate overloads inflate the row and call bind. bind looks up
 * btnDecrement, btnIncrement, tvDrinkQuantity and tvStationLabel in that order and builds the
 * binding only when all are found; otherwise it throws naming the missing one.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class StationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDecrement;

  @NonNull
  public final ImageView btnIncrement;

  @NonNull
  public final TextView tvDrinkQuantity;

  @NonNull
  public final TextView tvStationLabel;

  private StationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDecrement,
      @NonNull ImageView btnIncrement, @NonNull TextView tvDrinkQuantity,
      @NonNull TextView tvStationLabel) {
    this.rootView = rootView;
    this.btnDecrement = btnDecrement;
    this.btnIncrement = btnIncrement;
    this.tvDrinkQuantity = tvDrinkQuantity;
    this.tvStationLabel = tvStationLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets addView below decide attachment; a true
    // flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.station_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationItemBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out, so later ids are not checked.
    missingId: {
      id = R.id.btnDecrement;
      ImageView btnDecrement = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrement == null) {
        break missingId;
      }

      id = R.id.btnIncrement;
      ImageView btnIncrement = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrement == null) {
        break missingId;
      }

      id = R.id.tvDrinkQuantity;
      TextView tvDrinkQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkQuantity == null) {
        break missingId;
      }

      id = R.id.tvStationLabel;
      TextView tvStationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStationLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new StationItemBinding((LinearLayout) rootView, btnDecrement, btnIncrement,
          tvDrinkQuantity, tvStationLabel);
    }
    // For example, a layout lacking btnIncrement ends here with id equal to R.id.btnIncrement, and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
