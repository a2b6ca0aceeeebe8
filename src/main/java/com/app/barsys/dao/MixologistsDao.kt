/*
 * Room DAO for mixologists. It lists rows in ascending id order, returns the five with the highest
 * ids, and looks up one row by id, slug or mName, where null means no match. It also inserts,
 * updates, deletes and clears rows.
 */
package com.app.barsys.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.app.barsys.models.MixologistModel

@Dao
interface MixologistsDao {
    @Query("SELECT * FROM mixologists ORDER BY pkMixologistId ASC")
    fun getAll(): MutableList<MixologistModel>

    /**
     * Returns at most five rows, largest pkMixologistId first.
     */
    @Query("SELECT * FROM mixologists ORDER BY pkMixologistId DESC LIMIT 5 ")
    fun getAllLimit5(): List<MixologistModel>

    /**
     * Returns null when the id is absent. getAll(id) returns the same match as a list, which is
     * empty when nothing matches.
     */
    @Query("SELECT * FROM mixologists WHERE pkMixologistId==:id")
    fun getFromId(id: Int): MixologistModel?

    @Query("SELECT * FROM mixologists WHERE slug==:slug")
    fun getFromSlug(slug: String?): MixologistModel?

    @Query("SELECT * FROM mixologists WHERE mName==:name")
    fun getFromName(name: String?): MixologistModel?

    @Query("SELECT * FROM mixologists WHERE pkMixologistId==:id")
    fun getAll(id: Int): List<MixologistModel>

    /**
     * Inserts with the default abort-on-conflict strategy, so a duplicate pkMixologistId makes the
     * batch fail.
     */
    @Insert
    fun insertAll(ingredients: ArrayList<MixologistModel>?)

    @Delete
    fun delete(ingredients: MixologistModel?)

    @Update
    fun update(ingredients: MixologistModel?)

    @Insert
    fun insert(ingredients: MixologistModel?)

    @Query("DELETE FROM mixologists")
    fun deleteAll()
}
