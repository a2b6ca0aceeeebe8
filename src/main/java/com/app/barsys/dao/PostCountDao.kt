/*
 * Room DAO for postCounter, where a row is picked out by both iid and type. It lists all rows,
 * returns the four with the highest sum, fetches one row by iid and type, and inserts, updates,
 * deletes or clears rows.
 */
package com.app.barsys.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.app.barsys.models.PostCountModel

@Dao
interface PostCountDao {
    @Query("SELECT * FROM postCounter")
    fun getAll(): List<PostCountModel>

    /**
     * Returns at most four rows, highest sum first.
     */
    @get:Query("SELECT * FROM postCounter Order By sum DESC LIMIT 4")
    val allLimit: List<PostCountModel>

    /**
     * The same iid can occur under different types, so both values are needed. Returns null when
     * no row matches.
     */
    @Query("SELECT * FROM postCounter where iid==:id AND type=:type")
    fun getPost(id: Int, type: Int): PostCountModel?

    @Insert
    fun insertAll(postCountModels: List<PostCountModel?>?)

    @Delete
    fun delete(postCountModel: PostCountModel?)

    @Update
    fun update(postCountModel: PostCountModel?)

    @Insert
    fun insert(postCountModel: PostCountModel?)

    @Query("DELETE FROM postCounter")
    fun deleteAll()
}
