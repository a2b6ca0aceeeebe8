package com.app.barsys.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.app.barsys.models.ExploreVideoModel

@Dao
interface ExploreVideosDao {
    /**
     * The two rows with the largest pkVideoId, highest first.
     */
    @get:Query("SELECT * FROM exploreVideos  Order By pkVideoId DESC LIMIT 2")
    val getAllLimit: List<ExploreVideoModel?>?

    @get:Query("SELECT * FROM exploreVideos Order By pkVideoId ASC")
    val getAll: List<ExploreVideoModel?>?

    @Insert
    fun insertAll(ingredients: ArrayList<ExploreVideoModel?>?)

    @Delete
    fun delete(ingredients: ExploreVideoModel?)

    @Update
    fun update(ingredients: ExploreVideoModel?)

    @Insert
    fun insert(ingredients: ExploreVideoModel?)

    /**
     * Removes every row in a single statement.
     */
    @Query("DELETE FROM exploreVideos")
    fun deleteAll()
}
