/*
 * Binds the single-message chat row R.layout.item_assistant_chat_view, exposing its one TextView
 * as a field next to the RelativeLayout root. inflate builds the tree and delegates to bind, which
 * either finds the TextView and builds the instance or throws a NullPointerException naming the
 * missing ID, so a finished instance always has both references set.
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

public final class ItemAssistantChatViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAssistantMessage;

  private ItemAssistantChatViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAssistantMessage) {
    this.rootView = rootView;
    this.tvAssistantMessage = tvAssistantMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the new root is what comes back and goes to bind; a given
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_assistant_chat_view, parent, false);
    // A null parent together with attachToParent true would call addView on null, so callers pass
    // a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantChatViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // On a failed lookup the break skips the return, and id still holds R.id.tvAssistantMessage
    // for the message below.
    missingId: {
      id = R.id.tvAssistantMessage;
      TextView tvAssistantMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantMessage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // class.
      return new ItemAssistantChatViewBinding((RelativeLayout) rootView, tvAssistantMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
