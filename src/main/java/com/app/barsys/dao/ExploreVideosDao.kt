/*
 * Room DAO for exploreVideos. It reads all rows in ascending pkVideoId order, bulk-inserts with
 * the default abort-on-conflict strategy, and deletes every row so the table can be reloaded.
 */
package com.app.barsys.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.app.barsys.models.ExploreVideoModel

@Dao
interface ExploreVideosDao {
    @Query("SELECT * FROM exploreVideos Order By pkVideoId ASC")
    fun getGetAll(): List<ExploreVideoModel>

    @Insert
    fun insertAll(ingredients: ArrayList<ExploreVideoModel>?)

    @Query("DELETE FROM exploreVideos")
    fun deleteAll()
}
