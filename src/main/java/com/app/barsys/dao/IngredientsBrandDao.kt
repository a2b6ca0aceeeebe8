/*
 * Room DAO for ingredientsBrand. Rows can point to another row through fkPublishedBy, and the
 * value -1 is filtered out of the "all" lists. The queries cover listing, lookups by id or name,
 * parent-to-child id lists, fixed-size samples and the usual insert, update, delete and clear.
 */
package com.app.barsys.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.app.barsys.models.IngredientsBrand

@Dao
interface IngredientsBrandDao {
    /**
     * Returns the two rows with the largest pkBrandID.
     */
    @get:Query("SELECT * FROM ingredientsBrand  Order By pkBrandID DESC LIMIT 2")
    val home: List<IngredientsBrand>

    /**
     * Rows whose fkPublishedBy is -1 are excluded. allExceptParent runs the identical query.
     */
    @get:Query("SELECT * FROM ingredientsBrand WHERE fkPublishedBy!=-1 Order By brandName COLLATE NOCASE ASC")
    val all: List<IngredientsBrand>

    /**
     * Room reads only the first matching row. The ORDER BY has no effect once the name is fixed.
     */
    @Query("SELECT  pkBrandID FROM ingredientsBrand Where brandName==:name Order By brandName COLLATE NOCASE ASC")
    fun getBrandId(name: String?): Int

    @Query("SELECT  brandName FROM ingredientsBrand Where pkBrandID==:id Order By brandName COLLATE NOCASE ASC")
    fun getBrandName(id: Int): String?

    @Query("SELECT  brandIcon FROM ingredientsBrand Where pkBrandID==:id Order By brandName COLLATE NOCASE ASC")
    fun getIcon(id: Int): String?

    @Query("SELECT * FROM ingredientsBrand Where fkPublishedBy==:parentId AND pkBrandID!=:id")
    fun getIdsForParentExcept(parentId: Int, id: Int): List<IngredientsBrand>

    /**
     * Returns the ids of every row whose fkPublishedBy equals the given id. getIdsForParentExcept
     * returns the full rows and leaves one id out.
     */
    @Query("SELECT pkBrandID FROM ingredientsBrand Where fkPublishedBy==:id")
    fun getIdsForParent(id: Int): List<Int>


    @get:Query("SELECT * FROM ingredientsBrand WHERE fkPublishedBy!=-1 Order By brandName COLLATE NOCASE ASC")
    val allExceptParent: List<IngredientsBrand>

    /**
     * Uses the default abort-on-conflict strategy, so a duplicate primary key makes the call fail.
     */
    @Insert
    fun insertAll(ingredients: ArrayList<IngredientsBrand>?)

    @Delete
    fun delete(ingredients: IngredientsBrand?)

    @Update
    fun update(ingredients: IngredientsBrand?)

    @Insert
    fun insert(ingredients: IngredientsBrand?)


    /**
     * getAll(ids) runs the same query.
     */
    @Query("SELECT * FROM ingredientsBrand Where pkBrandID IN(:ids) Order By brandName COLLATE NOCASE ASC")
    fun getByBrandIds(ids: List<Int>?): List<IngredientsBrand>


    @Query("SELECT * FROM ingredientsBrand Where pkBrandID IN(:ids) Order By brandName COLLATE NOCASE ASC")
    fun getAll(ids: List<Int>?): List<IngredientsBrand>

    /**
     * The single string binds as a one-item IN list, so this acts as an exact name match and
     * returns every id with that name.
     */
    @Query("SELECT pkBrandID FROM ingredientsBrand Where brandName IN(:name) Order By brandName COLLATE NOCASE ASC")
    fun getIngredient(name: String?): List<Int>

    /**
     * Sorts without NOCASE, so with SQLite's binary order "Zinfandel" comes before "apple".
     */
    @get:Query("SELECT * FROM ingredientsBrand  Order By brandName ASC LIMIT 2")
    val allLimit: List<IngredientsBrand>

    /**
     * Returns null when no brand has that id.
     */
    @Query("SELECT * FROM ingredientsBrand Where pkBrandID==:id")
    fun getIngredientById(id: Int): IngredientsBrand?

    @Query("DELETE FROM ingredientsBrand")
    fun deleteAll()
}
