/*
 * Room DAO for recipeCounter. A row is found by rid, or by mId through getCustom. It lists all
 * rows, returns the four most-counted, and fetches, inserts, updates and deletes rows, either
 * singly, by rid or all at once.
 */
package com.app.barsys.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.app.barsys.models.RecipeCountModel

@Dao
interface RecipeCountDao {
    @Query("SELECT * FROM recipeCounter")
    fun getAll(): List<RecipeCountModel>

    /**
     * Skips rows with rid 0 or a counter of zero or less, then returns at most four, highest
     * counter first.
     */
    @get:Query("SELECT * FROM recipeCounter WHERE rid!=0 AND counter>0 Order By counter DESC LIMIT 4")
    val allLimit: List<RecipeCountModel>

    /**
     * The operator modifier lets callers write dao[id]. Returns null when no row has that rid.
     */
    @Query("SELECT * FROM recipeCounter where rid==:id")
    operator fun get(id: Int): RecipeCountModel?

    @Query("SELECT * FROM recipeCounter where mId==:id")
    fun getCustom(id: Int): RecipeCountModel?

    @Insert
    fun insertAll(recipeCount: List<RecipeCountModel?>?)

    @Delete
    fun delete(recipeCount: RecipeCountModel?)

    @Update
    fun update(recipeCount: RecipeCountModel?)

    @Query("DELETE FROM recipeCounter")
    fun deleteAll()

    /**
     * Deletes only by rid. Rows located through mId by getCustom are left alone unless their rid
     * also matches.
     */
    @Query("DELETE FROM recipeCounter where rid==:id")
    fun deleteForId(id: Int)

    /**
     * Inserts with the default abort-on-conflict strategy, so an existing primary key makes the
     * call fail.
     */
    @Insert
    fun insert(recipeCount: RecipeCountModel?)
}
