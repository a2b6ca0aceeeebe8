package com.app.barsys.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.app.barsys.models.CuratedIngredientsBaseModel
import com.app.barsys.models.CuratedMixersBaseModel

/**
 * DAO over curatedMixers; lookups by name return the fkIngredientId values, and by id return the
 * mixer name.
 */
@Dao
interface CuratedIngredientsMixerDao {
    /**
     * No ORDER BY, so callers get rows in whatever order SQLite returns.
     */
    @get:Query("SELECT * FROM curatedMixers")
    val all: List<CuratedMixersBaseModel?>?

    @Query("SELECT * FROM curatedMixers Where pkId==:id")
    fun getAll(id: Int): List<CuratedMixersBaseModel?>?

    @Query("SELECT pkId  FROM curatedMixers Where fkIngredientId==:id")
    fun getAllids(id: Int): List<Int?>?

    @Query("SELECT pkRecipeId  FROM curatedMixers Where fkIngredientId==:ids")
    fun getRecipeIdsByMixer(ids: Int): List<Int?>?

    @Query("SELECT pkRecipeId  FROM curatedMixers Where fkIngredientId==:ids AND pkRecipeId=:recipeId")
    fun getRecipeIds(ids: Int, recipeId: Int): List<Int?>?

    @Query("SELECT pkRecipeId  FROM curatedMixers Where fkIngredientId IN (:ids)")
    fun getRecipesids(ids: List<Int?>?): List<Int?>?

    @Query("SELECT fkIngredientId  FROM curatedMixers Where mixerName==:name")
    fun getMixer(name: String?): List<Int?>?

    @Query("SELECT * FROM curatedMixers Where mixerName==:name")
    fun getMixerModel(name: String?): CuratedMixersBaseModel?

    @Query("SELECT mixerName FROM curatedMixers where fkIngredientId==:id")
    fun getIngredientName(id: Int): String?

    @Insert
    fun insertAll(curatedMixersBaseModels: List<CuratedMixersBaseModel?>?)

    @Delete
    fun delete(curatedMixersBaseModels: CuratedIngredientsBaseModel?)

    @Update
    fun update(curatedMixersBaseModels: CuratedIngredientsBaseModel?)

    /**
     * Default ABORT strategy: a duplicate primary key throws.
     */
    @Insert
    fun insert(curatedMixersBaseModels: CuratedMixersBaseModel?)

    /**
     * Removes every row in a single statement.
     */
    @Query("DELETE FROM curatedMixers")
    fun deleteAll()
}
