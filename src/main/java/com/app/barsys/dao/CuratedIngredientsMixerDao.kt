/*
 * Room queries on the curatedMixers table, which mirror the base-ingredient DAO. They fetch rows
 * by pkId, map an ingredient id to its row ids, map a set of ingredient ids to recipe ids,
 * bulk-insert rows and clear the table.
 */
package com.app.barsys.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedMixersBaseModel

@Dao
interface CuratedIngredientsMixerDao {
    @Query("SELECT * FROM curatedMixers Where pkId==:id")
    fun getAll(id: Int): List<CuratedMixersBaseModel>

    @Query("SELECT pkId  FROM curatedMixers Where fkIngredientId==:id")
    fun getAllids(id: Int): List<Int>

    /**
     * With no DISTINCT, a recipe appears once for each matching mixer. An empty list returns
     * nothing.
     */
    @Query("SELECT pkRecipeId  FROM curatedMixers Where fkIngredientId IN (:ids)")
    fun getRecipesids(ids: List<Int?>?): List<Int>

    @Insert
    fun insertAll(curatedMixersBaseModels: List<CuratedMixersBaseModel?>?)

    @Query("DELETE FROM curatedMixers")
    fun deleteAll()
}
