/*
 * Room DAO for curatedIngredientsGarnish, the rows that tie an ingredient to a recipe with a
 * quantity, metric and isRequired flag. The getAllRequired, getAllNotRequired and getAllGarnish
 * queries join to curatedIngredients on fkIngredientId = pkCuratedIngId to sort by fields of the
 * ingredient. Single-row insert, update and delete sit alongside bulk insert and clear.
 */
package com.app.barsys.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.app.barsys.models.CuratedIngredientsGarnishModel

@Dao
interface CuratedIngredientsGarnishDao {
    /**
     * Returns every row with no filter and no set order.
     */
    @get:Query("SELECT * FROM curatedIngredientsGarnish")
    val all: List<CuratedIngredientsGarnishModel>

    @Query("SELECT * FROM curatedIngredientsGarnish WHERE fkRecipeId =:recipeId")
    fun getAll(recipeId: Int): List<CuratedIngredientsGarnishModel>

    /**
     * Filters on the garnish table's own pkCuratedIngId, not on the recipe.
     */
    @Query("SELECT * FROM curatedIngredientsGarnish WHERE pkCuratedIngId=:id")
    fun getAllById(id: Int): List<CuratedIngredientsGarnishModel>

    /**
     * SELECT * over the join returns columns from both tables, and Room fills the model by column
     * name. Only rows with isRequired = 1 are returned, sorted by the ingredient's
     * humanReadableId. A garnish whose ingredient has no curatedIngredients row is dropped by the
     * inner join.
     */
    @Query("SELECT * FROM curatedIngredientsGarnish INNER JOIN curatedIngredients ON curatedIngredientsGarnish.fkIngredientId=curatedIngredients.pkCuratedIngId  WHERE curatedIngredientsGarnish.fkRecipeId =:recipeId AND curatedIngredientsGarnish.isRequired=1 ORDER BY curatedIngredients.humanReadableId ASC")
    fun getAllRequired(recipeId: Int): ArrayList<CuratedIngredientsGarnishModel>

    /**
     * Returns the same join as getAllRequired, limited to rows with isRequired = 0.
     */
    @Query("SELECT * FROM curatedIngredientsGarnish INNER JOIN curatedIngredients ON curatedIngredientsGarnish.fkIngredientId=curatedIngredients.pkCuratedIngId  WHERE curatedIngredientsGarnish.fkRecipeId =:recipeId AND curatedIngredientsGarnish.isRequired=0 ORDER BY curatedIngredients.humanReadableId ASC")
    fun getAllNotRequired(recipeId: Int): List<CuratedIngredientsGarnishModel>

    /**
     * Returns required and optional rows together, sorted by ingredient primary key rather than
     * humanReadableId.
     */
    @Query("SELECT * FROM curatedIngredientsGarnish INNER JOIN curatedIngredients ON curatedIngredientsGarnish.fkIngredientId=curatedIngredients.pkCuratedIngId  WHERE curatedIngredientsGarnish.fkRecipeId =:recipeId ORDER BY curatedIngredients.pkCuratedIngId ASC")
    fun getAllGarnish(recipeId: Int): ArrayList<CuratedIngredientsGarnishModel>

    /**
     * Room reads only the first matching row, so duplicate recipe and ingredient pairs yield a
     * single value.
     */
    @Query("SELECT quantityValueMl  FROM curatedIngredientsGarnish  WHERE fkRecipeId =:id AND fkIngredientId =:garnishId ")
    fun getQuantValue(id: Int, garnishId: Int): Double

    /**
     * Returns the metric stored beside the quantity for the same recipe and ingredient pair.
     */
    @Query("SELECT garnishQuantMetric  FROM curatedIngredientsGarnish  WHERE fkRecipeId =:id AND fkIngredientId =:garnishId ")
    fun garnishQuantMetric(id: Int, garnishId: Int): Int

    @Insert
    fun insertAll(curatedIngredientsGarnishModel: List<CuratedIngredientsGarnishModel?>?)

    @Delete
    fun delete(curatedIngredientsGarnishModel: CuratedIngredientsGarnishModel?)

    @Update
    fun update(curatedIngredientsGarnishModel: CuratedIngredientsGarnishModel?)

    @Insert
    fun insert(curatedIngredientsGarnishModel: CuratedIngredientsGarnishModel?)

    @Query("DELETE FROM curatedIngredientsGarnish")
    fun deleteAll()
}
