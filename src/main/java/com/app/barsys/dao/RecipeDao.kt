package com.app.barsys.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.app.barsys.models.RecipeModel

/**
 * Paged queries return 20 rows from :offset, e.g. offset 40 gives rows 41–60; searches match name
 * as a prefix, so '%' and '_' in the input act as wildcards.
 */
@Dao
interface RecipeDao {
    /**
     * Loads every recipe into memory with no set order.
     */
    @get:Query("SELECT * FROM recipe")
    val all: List<RecipeModel?>?

    @Query("SELECT * FROM recipe  WHERE isliked_by_you>0")
    fun getAllCrowdFav(): List<RecipeModel?>?

    @Query("SELECT * FROM recipe  WHERE community_making>0")
    fun getAllCommunityMaking(): List<RecipeModel?>?

    @Query("SELECT * FROM recipe  WHERE brand>2")
    fun getRecipeForBrand(): List<RecipeModel?>?


    @Query("SELECT * FROM recipe WHERE fkPublishedBy !=-1")
    fun getAllRecipeForBrand(): List<RecipeModel?>?


    @Query("SELECT * FROM recipe  WHERE brand>2")
    fun getAllRecipeForBrand(ids: List<Int?>?): List<RecipeModel?>?

    @Query("SELECT * FROM recipe WHERE pk_id IN(:ids)")
    fun getRecipesForBrandIds(ids: List<Int?>?): List<RecipeModel?>?

    @Query("SELECT * FROM recipe  WHERE isliked_by_you>0 ORDER BY name COLLATE NOCASE ASC LIMIT 8")
    fun getAllPopularCocktails(): List<RecipeModel?>?

    @Query("SELECT * FROM recipe  WHERE recipe.strong_appropriate>0 ORDER BY name COLLATE NOCASE ASC LIMIT 8")
    fun getAllStrongCocktails(): List<RecipeModel?>?

    @Query("SELECT * FROM recipe  WHERE winter_cocktail>0 ORDER BY name COLLATE NOCASE ASC LIMIT 8")
    fun getAllWinterCocktails(): List<RecipeModel?>?

    @Query("SELECT * FROM recipe  WHERE isliked_by_you>0 ORDER BY name COLLATE NOCASE ASC LIMIT 3")
    fun getCrowdFav(): List<RecipeModel?>?

    @Query("SELECT * FROM recipe  WHERE community_making>0 ORDER BY name COLLATE NOCASE ASC LIMIT 3")
    fun getCommunityMaking(): List<RecipeModel?>?

    @Query("SELECT * FROM recipe  WHERE isliked_by_you>0 ORDER BY name COLLATE NOCASE ASC LIMIT 4")
    fun getPopularCocktails(): List<RecipeModel?>?

    @Query("SELECT * FROM recipe  WHERE recipe.strong_appropriate>0 ORDER BY name COLLATE NOCASE ASC LIMIT 4")
    fun getStrongCocktails(): List<RecipeModel?>?

    @Query("SELECT * FROM recipe  WHERE winter_cocktail>0 ORDER BY name COLLATE NOCASE ASC LIMIT 4")
    fun getWinterCocktails(): List<RecipeModel?>?

    @Query("SELECT * FROM recipe WHERE name LIKE :name || '%'  ORDER BY name COLLATE NOCASE ASC LIMIT 20 OFFSET :offset")
    fun getAllSearch(name: String?, offset: Int): List<RecipeModel?>?

    @Query("SELECT * FROM recipe m INNER JOIN smartBar s ON m.name like '%'||s.mItemName||'%' WHERE s.mItemName LIKE :name || '%'  ORDER BY s.fkTagname DESC LIMIT 20 OFFSET :offset")
    fun getAllSearchWithIngredient(name: String?, offset: Int): List<RecipeModel?>?

    @Query("SELECT * FROM recipe WHERE id_tags LIKE '%' || :tagName || '%' COLLATE NOCASE ORDER BY name COLLATE NOCASE ASC")
    fun getAllByTags(tagName: String?): List<RecipeModel?>?

    @Query("SELECT * FROM recipe ORDER BY name COLLATE NOCASE ASC LIMIT 20 OFFSET :offset")
    fun getAllLimit(offset: Int): List<RecipeModel?>?

    @Query("SELECT * FROM recipe WHERE pk_id in(:ids) ORDER BY name COLLATE NOCASE")
    fun getAllByIdLimit5(ids: List<Int?>?): List<RecipeModel?>?

    @Query("SELECT * FROM recipe WHERE pk_id in(:id) ORDER BY fkPublishedBy DESC LIMIT 5 ")
    fun getAllByBrandIdLimit5(id: Int): List<RecipeModel?>?

    @Query("SELECT * FROM recipe WHERE pk_id in(:id) ORDER BY fkPublishedBy ASC LIMIT 5 ")
    fun getAllByBrandIdLimit5ASC(id: Int): List<RecipeModel?>?

    @Query("SELECT * FROM recipe WHERE pk_id in(:ids) ORDER BY pk_id DESC LIMIT 5 ")
    fun getAllByIdDsc(ids: List<Int?>?): List<RecipeModel?>?

    @Query("SELECT * FROM recipe WHERE pk_id in(:ids) ORDER BY pk_id ASC LIMIT 5 ")
    fun getAllByIdAsc(ids: List<Int?>?): List<RecipeModel?>?

    @Query("SELECT * FROM recipe WHERE pk_id in(:ids)")
    fun getAllByIdLimit(ids: List<Int?>?): List<RecipeModel?>?

    @Query("SELECT * FROM recipe WHERE fkPublishedBy==:id")
    fun getAllByBrandId(id: Int): List<RecipeModel?>?

    @Query("SELECT * FROM recipe WHERE fkPublishedBy in(:ids) AND pk_id!=:fkPublishedBy")
    fun getAllByBrandId(ids: List<Int?>?, fkPublishedBy: Int): List<RecipeModel?>?

    @Query("SELECT * FROM recipe WHERE pk_id==:id1")
    fun getAllById(id1: Int): List<RecipeModel?>?

    @Query("SELECT * FROM recipe WHERE pk_id IN(:ids) ORDER BY pk_id DESC LIMIT 8")
    fun getAllById(ids: List<Int?>?): List<RecipeModel?>?

    @Query("SELECT * FROM recipe WHERE pk_id IN(:ids) ORDER BY pk_id DESC LIMIT :limit")
    fun getAllById(ids: List<Int?>?, limit: Int): List<RecipeModel?>?


    @get:Query("SELECT COUNT(*) FROM recipe")
    val count: Int

    /**
     * Returns null when no recipe has this id.
     */
    @Query("SELECT * FROM recipe Where pk_id == :id")
    fun getFromId(id: Int): RecipeModel?

    @Query("SELECT * FROM recipe Where name == :name")
    fun getFromName(name: String?): RecipeModel?

    @Query("SELECT * FROM recipe Where slug == :slug")
    fun getFromSlug(slug: String?): RecipeModel?

    @Query("SELECT canPublishedBy FROM recipe Where pk_id == :id")
    fun getPublishedBy(id: Int): Int

    /**
     * With a non-null Int return, a missing recipe yields 0, the same as a stored 0.
     */
    @Query("SELECT isliked_by_you FROM recipe Where pk_id == :id")
    fun getLikeById(id: Int): Int

    /**
     * One transaction for the whole list; the default ABORT strategy fails it on any duplicate
     * key.
     */
    @Insert
    fun insertAll(recipeModel: ArrayList<RecipeModel?>?)

    @Delete
    fun delete(recipeModel: RecipeModel?)


    /**
     * Writes every column of the matched row, not just the changed ones.
     */
    @Update
    fun update(recipeModel: RecipeModel?)

    /**
     * REPLACE deletes the row with the same primary key and reinserts it, so every column comes
     * from recipeModel.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recipeModel: RecipeModel?)

    /**
     * Each model is updated by its primary key in one transaction; models with no matching row are
     * skipped.
     */
    @Update
    fun update(recipeModel: List<RecipeModel?>?)

    /**
     * Changes only isliked_by_you, leaving the rest of the row as stored.
     */
    @Query("UPDATE recipe SET isliked_by_you = :isLikedBy Where pk_id == :id")
    fun update(id: Int, isLikedBy: Int)

    /**
     * Removes every recipe row in a single statement.
     */
    @Query("DELETE FROM recipe")
    fun deleteAll()
}
