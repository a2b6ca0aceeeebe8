/*
 * Room DAO for the myBars table. It reads every row sorted by mBarName, ignoring case,
 * bulk-inserts a list and deletes every row. Because insertAll uses Room's default
 * abort-on-conflict strategy, replacing the contents needs deleteAll before insertAll.
 */
package com.app.barsys.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.app.barsys.models.BarsModel

@Dao
interface BarsDao {
    @Query("SELECT * FROM myBars ORDER BY mBarName COLLATE NOCASE ASC")
    fun getAll(): List<BarsModel>

    @Insert
    fun insertAll(ingredients: ArrayList<BarsModel>?)

    @Query("DELETE FROM myBars")
    fun deleteAll()
}
