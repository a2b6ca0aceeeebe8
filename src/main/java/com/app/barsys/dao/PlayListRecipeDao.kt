/*
 * Room DAO for playListAndRecipes, the rows that link a playlist id to a recipe id. Callers get a
 * playlist's recipe ids or its full link rows, or fetch a single link by pkListItemId. The DAO
 * also inserts, updates, deletes and clears links.
 */
package com.app.barsys.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.app.barsys.models.PlayListCategoryModel

@Dao
interface PlayListRecipeDao {
    /**
     * Returns recipe ids in no set order. A recipe linked twice to the same playlist appears
     * twice.
     */
    @Query("SELECT fkRecipeId FROM playListAndRecipes WHERE fkPlaylistId=:playListId")
    fun getAllRecipes(playListId: Int): List<Int>

    /**
     * Returns null when no link has that id.
     */
    @Query("SELECT * FROM playListAndRecipes WHERE pkListItemId=:id")
    fun getFromId(id: Int): PlayListCategoryModel?

    @Query("SELECT * FROM playListAndRecipes WHERE fkPlaylistId=:playListId ORDER BY pkListItemId DESC LIMIT 4")
    fun getAllRecipesWithLimit(playListId: Int): List<Int>

    /**
     * Runs the same query as getAllRecipes.
     */
    @Query("SELECT fkRecipeId FROM playListAndRecipes WHERE fkPlaylistId=:playListId")
    fun getAllIds(playListId: Int): List<Int>

    /**
     * Returns full link rows rather than ids, for callers that need pkListItemId for update or
     * delete.
     */
    @Query("SELECT * FROM playListAndRecipes WHERE fkPlaylistId=:playListId")
    fun getAll(playListId: Int): List<PlayListCategoryModel>

    /**
     * Inserts with the default abort-on-conflict strategy.
     */
    @Insert
    fun insertAll(recipeModel: ArrayList<PlayListCategoryModel>?)

    @Delete
    fun delete(recipeModel: PlayListCategoryModel?)

    @Update
    fun update(recipeModel: PlayListCategoryModel?)

    @Insert
    fun insert(recipeModel: PlayListCategoryModel?)

    @Query("DELETE FROM playListAndRecipes")
    fun deleteAll()
}
