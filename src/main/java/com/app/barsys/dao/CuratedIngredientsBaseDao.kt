/*
 * Room queries on the curatedIngredients table. They fetch rows by primary key, map one ingredient
 * id to its row ids, map a set of ingredient ids to recipe ids, bulk-insert rows and clear the
 * table.
 */
package com.app.barsys.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.app.barsys.models.CuratedIngredientsBaseModel

@Dao
interface CuratedIngredientsBaseDao {
    @Query("SELECT * FROM curatedIngredients Where pkCuratedIngId==:id")
    fun getAll(id: Int): List<CuratedIngredientsBaseModel>

    @Query("SELECT pkCuratedIngId  FROM curatedIngredients Where fkIngredientId==:id")
    fun getAllids(id: Int): List<Int>

    /**
     * With no DISTINCT, a recipe appears once for each given ingredient it contains. An empty list
     * matches no rows.
     */
    @Query("SELECT pkRecipeId  FROM curatedIngredients Where fkIngredientId IN (:ids)")
    fun getRecipesids(ids: List<Int?>?): List<Int>

    @Insert
    fun insertAll(curatedIngredientsBaseModel: List<CuratedIngredientsBaseModel?>?)

    @Query("DELETE FROM curatedIngredients")
    fun deleteAll()
}
