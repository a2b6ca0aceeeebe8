/*
 * Wraps one inflated chat row whose tree holds two LinearLayout sections, two RecyclerViews and
 * eight TextViews, and exposes each as a typed public field next to the LinearLayout root. Callers
 * either call inflate, which builds the tree from R.layout.item_assistant_chat_multiview and
 * passes it to bind, or call bind on a tree they already have. bind resolves all twelve child
 * views before the private constructor runs, so a finished instance never carries a null field. A
 * tree lacking any of them ends in a NullPointerException instead. The object holds only these
 * references and keeps no other state.
 */
package com.app.barsys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so the view
 * references cannot be swapped after binding.
 */
public final class ItemAssistantChatMultiviewBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; bind casts the given root to LinearLayout, so a
   * tree with another root class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyCocktail;

  @NonNull
  public final LinearLayout lyIngredients;

  /**
   * Only the reference is bound here; no adapter or layout manager is set, so the caller must
   * attach both before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvCocktailList;

  @NonNull
  public final RecyclerView rvIngredientsList;

  @NonNull
  public final TextView tvAssistantMessage;

  @NonNull
  public final TextView tvCocktailIdeasHdr;

  @NonNull
  public final TextView tvIdentifiable;

  @NonNull
  public final TextView tvIdentifiableHdr;

  @NonNull
  public final TextView tvIngredients;

  @NonNull
  public final TextView tvLetMeKnow;

  @NonNull
  public final TextView tvLetMeKnowInfo;

  @NonNull
  public final TextView tvMoreOption;

  private ItemAssistantChatMultiviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyCocktail, @NonNull LinearLayout lyIngredients,
      @NonNull RecyclerView rvCocktailList, @NonNull RecyclerView rvIngredientsList,
      @NonNull TextView tvAssistantMessage, @NonNull TextView tvCocktailIdeasHdr,
      @NonNull TextView tvIdentifiable, @NonNull TextView tvIdentifiableHdr,
      @NonNull TextView tvIngredients, @NonNull TextView tvLetMeKnow,
      @NonNull TextView tvLetMeKnowInfo, @NonNull TextView tvMoreOption) {
    this.rootView = rootView;
    this.lyCocktail = lyCocktail;
    this.lyIngredients = lyIngredients;
    this.rvCocktailList = rvCocktailList;
    this.rvIngredientsList = rvIngredientsList;
    this.tvAssistantMessage = tvAssistantMessage;
    this.tvCocktailIdeasHdr = tvCocktailIdeasHdr;
    this.tvIdentifiable = tvIdentifiable;
    this.tvIdentifiableHdr = tvIdentifiableHdr;
    this.tvIngredients = tvIngredients;
    this.tvLetMeKnow = tvLetMeKnow;
    this.tvLetMeKnowInfo = tvLetMeKnowInfo;
    this.tvMoreOption = tvMoreOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantChatMultiviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantChatMultiviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent then only supplies
    // LayoutParams, and the new root, not the parent, is returned and passed to bind. Passing true
    // would return the parent and make bind search the wrong tree.
    View root = inflater.inflate(R.layout.item_assistant_chat_multiview, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantChatMultiviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out past the return, leaving id set to the ID that was not found.
    // For example, if rvCocktailList is absent, id still equals R.id.rvCocktailList at the throw,
    // and the eight lookups after it never run. Only the first gap in this order is reported, even
    // when several views are missing.
    missingId: {
      id = R.id.lyCocktail;
      // The result is cast to the declared type at this assignment, so a view that has this ID but
      // a different class throws a ClassCastException rather than breaking out.
      LinearLayout lyCocktail = ViewBindings.findChildViewById(rootView, id);
      if (lyCocktail == null) {
        break missingId;
      }

      id = R.id.lyIngredients;
      LinearLayout lyIngredients = ViewBindings.findChildViewById(rootView, id);
      if (lyIngredients == null) {
        break missingId;
      }

      id = R.id.rvCocktailList;
      RecyclerView rvCocktailList = ViewBindings.findChildViewById(rootView, id);
      if (rvCocktailList == null) {
        break missingId;
      }

      id = R.id.rvIngredientsList;
      RecyclerView rvIngredientsList = ViewBindings.findChildViewById(rootView, id);
      if (rvIngredientsList == null) {
        break missingId;
      }

      id = R.id.tvAssistantMessage;
      TextView tvAssistantMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantMessage == null) {
        break missingId;
      }

      id = R.id.tvCocktailIdeasHdr;
      TextView tvCocktailIdeasHdr = ViewBindings.findChildViewById(rootView, id);
      if (tvCocktailIdeasHdr == null) {
        break missingId;
      }

      id = R.id.tvIdentifiable;
      TextView tvIdentifiable = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifiable == null) {
        break missingId;
      }

      id = R.id.tvIdentifiableHdr;
      TextView tvIdentifiableHdr = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifiableHdr == null) {
        break missingId;
      }

      id = R.id.tvIngredients;
      TextView tvIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredients == null) {
        break missingId;
      }

      id = R.id.tvLetMeKnow;
      TextView tvLetMeKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvLetMeKnow == null) {
        break missingId;
      }

      id = R.id.tvLetMeKnowInfo;
      TextView tvLetMeKnowInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLetMeKnowInfo == null) {
        break missingId;
      }

      id = R.id.tvMoreOption;
      TextView tvMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOption == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded, so the constructor always receives
      // non-null views.
      return new ItemAssistantChatMultiviewBinding((LinearLayout) rootView, lyCocktail,
          lyIngredients, rvCocktailList, rvIngredientsList, tvAssistantMessage, tvCocktailIdeasHdr,
          tvIdentifiable, tvIdentifiableHdr, tvIngredients, tvLetMeKnow, tvLetMeKnowInfo,
          tvMoreOption);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the XML id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
