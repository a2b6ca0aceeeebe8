package com.app.barsys.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.app.barsys.models.CuratedIngredientsBaseModel

/**
 * Room generates this implementation; these calls block, so run them off the main thread unless
 * the database allows main-thread queries.
 */
@Dao
interface CuratedIngredientsBaseDao {
    /**
     * No ORDER BY, so row order is whatever SQLite returns and cannot be relied on.
     */
    @get:Query("SELECT * FROM curatedIngredients")
    val all: List<CuratedIngredientsBaseModel?>?

    @Query("SELECT * FROM curatedIngredients Where pkCuratedIngId==:id")
    fun getAll(id: Int): List<CuratedIngredientsBaseModel?>?

    @Query("SELECT pkCuratedIngId  FROM curatedIngredients Where fkIngredientId==:id")
    fun getAllids(id: Int): List<Int?>?

    @Query("SELECT pkRecipeId  FROM curatedIngredients Where fkIngredientId==:ids")
    fun getRecipeIds(ids: Int): List<Int?>?

    @Query("SELECT pkRecipeId  FROM curatedIngredients Where fkIngredientId==:ids AND fkRecipeId=:recipeId")
    fun getRecipeIds(ids: Int, recipeId: Int): List<Int?>?

    @Query("SELECT pkRecipeId  FROM curatedIngredients Where fkIngredientId IN (:ids)")
    fun getRecipesids(ids: List<Int?>?): List<Int?>?

    @Query("SELECT pkRecipeId  FROM curatedIngredients Where fkIngredientId IN (:ids) AND pkRecipeId=:id")
    fun getRecipesids(ids: List<Int?>?, id: Int): List<Int?>?

    @Query("SELECT fkIngredientId  FROM curatedIngredients Where categoryName==:name")
    fun getIngredient(name: String?): List<Int?>?

    @Query("SELECT * FROM curatedIngredients Where categoryName==:name")
    fun getIngredientModel(name: String?): CuratedIngredientsBaseModel?

    @Query("SELECT categoryName FROM curatedIngredients where fkIngredientId==:id")
    fun getIngredientName(id: Int): String?

    @Insert
    fun insertAll(curatedIngredientsBaseModel: List<CuratedIngredientsBaseModel?>?)

    @Delete
    fun delete(curatedIngredientsBaseModel: CuratedIngredientsBaseModel?)

    @Update
    fun update(curatedIngredientsBaseModel: CuratedIngredientsBaseModel?)

    @Insert
    fun insert(curatedIngredientsBaseModel: CuratedIngredientsBaseModel?)

    /**
     * Removes every row in a single statement.
     */
    @Query("DELETE FROM curatedIngredients")
    fun deleteAll()
}
