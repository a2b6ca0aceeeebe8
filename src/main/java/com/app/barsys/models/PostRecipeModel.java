/*
 * Carries recipe data in public mutable fields: int ids and flags, text fields, and three lists of
 * base, garnish and mixer ingredient models. A single constructor fills most of the fields in one
 * step. Nothing in the class reads or validates the values.
 */
package com.app.barsys.models;

import java.util.ArrayList;

public class PostRecipeModel {
    public int id;
    public String name;
    public String description;
    public String image;
    /**
     * created and updated are not constructor parameters, so they stay null until assigned
     * directly.
     */
    public String created;
    public String updated;
    public int hasTags;
    public String tagName;
    public int hasNewTechnique;
    public int fkUserId;
    public String mixTechnique;
    public int fkNewTechnique;
    public int iceQuantValue;
    public String additionalInstrucutions;
    public String authorName;
    public int fkIngrediendGlass;
    public int fkIngredientIce;
    public int fkVideoMapping;
    public int isPublic;
    public int byMixologist;
    public int isActive;

    public ArrayList<UserCuratedIngredientsBaseModel> custom_recipe_ingredient_base;
    public ArrayList<UserCuratedIngredientsGarnishModel> custom_recipe_ingredient_garnish;
    public ArrayList<UserCuratedMixersBaseModel> custom_recipe_ingredient_mixer;
    /**
     * is_zero_proof and is_barsys_360_recipe are Strings, unlike the int flags above, so callers
     * pass their values as text.
     */
    public String is_zero_proof;
    public String is_barsys_360_recipe;

    /**
     * Parameter order differs from field order. iceQuantValue comes right after fkIngredientIce,
     * fkVideoMapping after isPublic, and authorName after the three lists. Because many
     * neighbouring parameters are ints, a swapped argument still compiles.
     */
    public PostRecipeModel(int id, String name, String description, String image, int fkIngrediendGlass, int fkIngredientIce, int iceQuantValue, String additionalInstrucutions, int hasTags, String tagName, int hasNewTechnique, String mixTechnique, int fkNewTechnique, int fkUserId, int byMixologist, int isActive, int isPublic, int fkVideoMapping, ArrayList<UserCuratedIngredientsBaseModel> custom_recipe_ingredient_base, ArrayList<UserCuratedIngredientsGarnishModel> custom_recipe_ingredient_garnish, ArrayList<UserCuratedMixersBaseModel> custom_recipe_ingredient_mixer, String authorName, String isZeroProof, String is_barsys_360_recipe) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
        this.fkIngrediendGlass = fkIngrediendGlass;
        this.fkIngredientIce = fkIngredientIce;
        this.iceQuantValue=iceQuantValue;
        this.additionalInstrucutions = additionalInstrucutions;
        this.fkVideoMapping = fkVideoMapping;
        this.hasTags = hasTags;
        this.tagName = tagName;
        this.hasNewTechnique = hasNewTechnique;
        this.mixTechnique = mixTechnique;
        this.fkNewTechnique = fkNewTechnique;
        this.byMixologist=byMixologist;
        this.isPublic=isPublic;
        this.isActive=isActive;
        this.fkUserId = fkUserId;
        // The lists are stored by reference, so later changes to the caller's lists also show up
        // in this object.
        this.custom_recipe_ingredient_base = custom_recipe_ingredient_base;
        this.custom_recipe_ingredient_garnish = custom_recipe_ingredient_garnish;
        this.custom_recipe_ingredient_mixer = custom_recipe_ingredient_mixer;
        this.authorName = authorName;
        // Parameter isZeroProof fills the snake_case field is_zero_proof.
        this.is_zero_proof = isZeroProof;
        this.is_barsys_360_recipe = is_barsys_360_recipe;
    }


}
