package com.app.barsys.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.app.barsys.models.BlogsModel

@Dao
interface BlogsDao {
    /**
     * Ascending by id; the DESC and LIMIT 2 variants below read the same table in reverse.
     */
    @get:Query("SELECT * FROM blogs Order By pkBlogId ASC")
    val all: List<BlogsModel?>?

    @get:Query("SELECT * FROM blogs Order By pkBlogId DESC")
    val allDesc: List<BlogsModel?>?

    @get:Query("SELECT * FROM blogs Order By pkBlogId DESC LIMIT 2")
    val allLimit: List<BlogsModel?>?

    @Query("SELECT * FROM blogs WHERE pkBlogId==:id")
    operator fun get(id: Int): BlogsModel?

    @Query("SELECT pkBlogId FROM blogs WHERE slug==:slug")
    fun getBySlug(slug: String?): Int

    /**
     * Room runs the whole list in one transaction; with the default ABORT strategy a duplicate key
     * fails the batch.
     */
    @Insert
    fun insertAll(ingredients: ArrayList<BlogsModel?>?)

    @Delete
    fun delete(ingredients: BlogsModel?)

    @Update
    fun update(ingredients: BlogsModel?)

    @Insert
    fun insert(ingredients: BlogsModel?)

    @Query("DELETE FROM blogs")
    fun deleteAll()
}
