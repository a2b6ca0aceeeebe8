/*
 * Binds the item_suggestion_ai_chat layout, a RelativeLayout root with one required TextView,
 * tvSuggestion. Each inflate overload inflates the layout without attaching, optionally adds it to
 * the parent, and passes the root to bind. bind throws if tvSuggestion cannot be found.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class ItemSuggestionAiChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSuggestion;

  private ItemSuggestionAiChatBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSuggestion) {
    this.rootView = rootView;
    this.tvSuggestion = tvSuggestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it next.
    View root = inflater.inflate(R.layout.item_suggestion_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionAiChatBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tvSuggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new ItemSuggestionAiChatBinding((RelativeLayout) rootView, tvSuggestion);
    }
    // A missing tvSuggestion yields a message ending in id/tvSuggestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
