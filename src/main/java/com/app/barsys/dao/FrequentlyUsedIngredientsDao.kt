/*
 * Room DAO for frequent_ingredients, keyed in its queries by ingredientName. It lists all rows,
 * upserts a single row, fetches a row by name and deletes a row by name, returning the number of
 * rows removed.
 */
package com.app.barsys.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.barsys.database.FrequentlyUsedIngredientsModel

@Dao
interface FrequentlyUsedIngredientsDao {
    @Query("SELECT * FROM frequent_ingredients")
    fun getAllIngredients(): List<FrequentlyUsedIngredientsModel>

    /**
     * A row whose primary key or unique index clashes with a stored row replaces it instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIngredients(ingredient: FrequentlyUsedIngredientsModel?)

    /**
     * Returns null when no row has that name. If several match, Room returns the first.
     */
    @Query("SELECT * FROM frequent_ingredients where ingredientName=:name")
    fun getIngredientByName(name: String?): FrequentlyUsedIngredientsModel?

    @Query("DELETE FROM frequent_ingredients where ingredientName=:name")
    fun deleteIngredientByName(name: String?): Int
}
