/*
 * Binds the fragment_recipe_details layout, whose root is a NestedScrollView, to twenty-two typed
 * fields. inflate creates the tree from that layout and hands the root to bind. bind resolves each
 * child id in the order the fields are declared and builds the binding only when every lookup
 * succeeds; otherwise it throws an exception naming the first id it could not find. The object
 * only holds view references: filling the recycler views, text and images is left to the caller,
 * which uses getRoot as the fragment's view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.barsys.R;

public final class FragmentRecipeDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type follows the cast in bind, which fails
   * with a ClassCastException if the layout root is not a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is final and set once in the constructor. A binding therefore keeps
   * pointing at the same view objects for as long as it lives, and a fresh inflate is needed to
   * get new ones.
   */
  @NonNull
  public final TextView additionalIngredientTitleTv;

  @NonNull
  public final RecyclerView additionalIngredientsRecyclerView;

  @NonNull
  public final ImageView arrowIngredientIV;

  @NonNull
  public final TextView craftInstructionTitleTv;

  @NonNull
  public final TextView craftInstructionTv;

  @NonNull
  public final TextView garnishInfoTv;

  @NonNull
  public final TextView garnishTitleTv;

  @NonNull
  public final TextView glassInfoTv;

  @NonNull
  public final TextView glassTitleTv;

  @NonNull
  public final RelativeLayout headerOptionLayout;

  @NonNull
  public final RelativeLayout infoText1Layout;

  @NonNull
  public final RelativeLayout infoText3Layout;

  @NonNull
  public final TextView ingredientCountTv;

  @NonNull
  public final RecyclerView ingredientRv;

  @NonNull
  public final TextView recipeDetailsTitleTv;

  @NonNull
  public final TextView recipeHeaderTv;

  @NonNull
  public final TextView shakTechniqueText;

  /**
   * view1 through view5 are typed as plain View, so their lookups accept any kind of view carrying
   * those ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Twenty-two children plus the root. bind passes the arguments in exactly this order, so adding
   * or moving a view means changing the fields, this signature and the call at the end of bind
   * together.
   */
  private FragmentRecipeDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView additionalIngredientTitleTv,
      @NonNull RecyclerView additionalIngredientsRecyclerView, @NonNull ImageView arrowIngredientIV,
      @NonNull TextView craftInstructionTitleTv, @NonNull TextView craftInstructionTv,
      @NonNull TextView garnishInfoTv, @NonNull TextView garnishTitleTv,
      @NonNull TextView glassInfoTv, @NonNull TextView glassTitleTv,
      @NonNull RelativeLayout headerOptionLayout, @NonNull RelativeLayout infoText1Layout,
      @NonNull RelativeLayout infoText3Layout, @NonNull TextView ingredientCountTv,
      @NonNull RecyclerView ingredientRv, @NonNull TextView recipeDetailsTitleTv,
      @NonNull TextView recipeHeaderTv, @NonNull TextView shakTechniqueText, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.additionalIngredientTitleTv = additionalIngredientTitleTv;
    this.additionalIngredientsRecyclerView = additionalIngredientsRecyclerView;
    this.arrowIngredientIV = arrowIngredientIV;
    this.craftInstructionTitleTv = craftInstructionTitleTv;
    this.craftInstructionTv = craftInstructionTv;
    this.garnishInfoTv = garnishInfoTv;
    this.garnishTitleTv = garnishTitleTv;
    this.glassInfoTv = glassInfoTv;
    this.glassTitleTv = glassTitleTv;
    this.headerOptionLayout = headerOptionLayout;
    this.infoText1Layout = infoText1Layout;
    this.infoText3Layout = infoText3Layout;
    this.ingredientCountTv = ingredientCountTv;
    this.ingredientRv = ingredientRv;
    this.recipeDetailsTitleTv = recipeDetailsTitleTv;
    this.recipeHeaderTv = recipeHeaderTv;
    this.shakTechniqueText = shakTechniqueText;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: no layout params come from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would then search the wrong tree. The parent still supplies
    // layout params, and the addView below does the attaching; that branch needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_recipe_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the constructor call and lands on the error code after
    // it. Because id is overwritten just before each lookup, it always holds the id that failed.
    missingId: {
      id = R.id.additionalIngredientTitleTv;
      // findChildViewById is generic in its return type. The assignment to TextView therefore
      // throws a ClassCastException if the view with this id is some other class, rather than
      // returning null.
      TextView additionalIngredientTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (additionalIngredientTitleTv == null) {
        break missingId;
      }

      id = R.id.additionalIngredientsRecyclerView;
      RecyclerView additionalIngredientsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionalIngredientsRecyclerView == null) {
        break missingId;
      }

      id = R.id.arrowIngredientIV;
      // The only ImageView lookup. The layout must carry an ImageView, or a subclass of one, under
      // arrowIngredientIV.
      ImageView arrowIngredientIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIngredientIV == null) {
        break missingId;
      }

      id = R.id.craftInstructionTitleTv;
      TextView craftInstructionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (craftInstructionTitleTv == null) {
        break missingId;
      }

      id = R.id.craftInstructionTv;
      TextView craftInstructionTv = ViewBindings.findChildViewById(rootView, id);
      if (craftInstructionTv == null) {
        break missingId;
      }

      id = R.id.garnishInfoTv;
      TextView garnishInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (garnishInfoTv == null) {
        break missingId;
      }

      id = R.id.garnishTitleTv;
      TextView garnishTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (garnishTitleTv == null) {
        break missingId;
      }

      id = R.id.glassInfoTv;
      TextView glassInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (glassInfoTv == null) {
        break missingId;
      }

      id = R.id.glassTitleTv;
      TextView glassTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (glassTitleTv == null) {
        break missingId;
      }

      id = R.id.headerOptionLayout;
      // headerOptionLayout, infoText1Layout and infoText3Layout must each be RelativeLayout
      // instances in the layout, or the assignment cast fails.
      RelativeLayout headerOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerOptionLayout == null) {
        break missingId;
      }

      id = R.id.infoText1Layout;
      RelativeLayout infoText1Layout = ViewBindings.findChildViewById(rootView, id);
      if (infoText1Layout == null) {
        break missingId;
      }

      id = R.id.infoText3Layout;
      RelativeLayout infoText3Layout = ViewBindings.findChildViewById(rootView, id);
      if (infoText3Layout == null) {
        break missingId;
      }

      id = R.id.ingredientCountTv;
      TextView ingredientCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ingredientCountTv == null) {
        break missingId;
      }

      id = R.id.ingredientRv;
      RecyclerView ingredientRv = ViewBindings.findChildViewById(rootView, id);
      if (ingredientRv == null) {
        break missingId;
      }

      id = R.id.recipeDetailsTitleTv;
      TextView recipeDetailsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailsTitleTv == null) {
        break missingId;
      }

      id = R.id.recipeHeaderTv;
      TextView recipeHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (recipeHeaderTv == null) {
        break missingId;
      }

      id = R.id.shakTechniqueText;
      TextView shakTechniqueText = ViewBindings.findChildViewById(rootView, id);
      if (shakTechniqueText == null) {
        break missingId;
      }

      id = R.id.view1;
      // Since View is the declared type, these five lookups can fail only by returning null, never
      // by a type mismatch.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view. The root is cast here, after the
      // children, so a missing child is reported before a wrong root type would be.
      return new FragmentRecipeDetailsBinding((NestedScrollView) rootView, additionalIngredientTitleTv,
          additionalIngredientsRecyclerView, arrowIngredientIV, craftInstructionTitleTv,
          craftInstructionTv, garnishInfoTv, garnishTitleTv, glassInfoTv, glassTitleTv,
          headerOptionLayout, infoText1Layout, infoText3Layout, ingredientCountTv, ingredientRv,
          recipeDetailsTitleTv, recipeHeaderTv, shakTechniqueText, view1, view2, view3, view4,
          view5);
    }
    // The id here is the one that broke out of the block. If view3 were absent, for example, the
    // message would end with the resource name of R.id.view3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
