/*
 * Room DAO for ingredientCounter, whose rows are looked up by iid. It lists all rows, returns the
 * four with the highest bCount, and fetches one row by iid. It also inserts, updates, deletes and
 * clears rows.
 */
package com.app.barsys.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.app.barsys.models.IngredientCountModel

@Dao
interface IngredientCountDao {
    @Query("SELECT * FROM ingredientCounter")
    fun getAll(): MutableList<IngredientCountModel>

    /**
     * Returns at most four rows, highest bCount first. Ties come back in no set order.
     */
    @get:Query("SELECT * FROM ingredientCounter Order By bCount DESC LIMIT 4")
    val allLimit: List<IngredientCountModel>

    /**
     * Uses the default abort-on-conflict strategy, unlike the single insert below.
     */
    @Insert
    fun insertAll(ingredientCount: List<IngredientCountModel?>?)

    /**
     * getGarnish and getMixer run this same query on iid, so the three calls differ only by name.
     * Each returns null when no row matches.
     */
    @Query("SELECT * FROM ingredientCounter where iid==:id")
    fun getBase(id: Int): IngredientCountModel?

    @Query("SELECT * FROM ingredientCounter where iid==:id")
    fun getGarnish(id: Int): IngredientCountModel?

    @Query("SELECT * FROM ingredientCounter where iid==:id")
    fun getMixer(id: Int): IngredientCountModel?

    @Delete
    fun delete(ingredientCount: IngredientCountModel?)

    @Update
    fun update(ingredientCount: IngredientCountModel?)

    /**
     * REPLACE overwrites a row with the same primary key, so calling this again for an existing
     * key updates it instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(ingredientCount: IngredientCountModel?)

    @Query("DELETE FROM ingredientCounter")
    fun deleteAll()
}
