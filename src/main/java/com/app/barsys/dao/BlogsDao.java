/*
 * Declares the Room queries on the `blogs` table: reads ordered by pkBlogId in either direction,
 * the two newest ids, lookups by id or slug, and plain insert, update and delete.
 */
package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.app.barsys.models.BlogsModel;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface BlogsDao {
    @Query("SELECT * FROM blogs Order By pkBlogId ASC")
    List<BlogsModel> getAll();

    @Query("SELECT * FROM blogs Order By pkBlogId DESC")
    List<BlogsModel> getAllDesc();

    /**
     * DESC with LIMIT 2 returns the two rows with the highest pkBlogId, or fewer if the table
     * holds fewer.
     */
    @Query("SELECT * FROM blogs Order By pkBlogId DESC LIMIT 2")
    List<BlogsModel> getAllLimit();

    @Query("SELECT * FROM blogs WHERE pkBlogId==:id")
    BlogsModel get(int id);

    @Query("SELECT pkBlogId FROM blogs WHERE slug==:slug")
    int getBySlug(String slug);

    /**
     * With no conflict strategy, inserting a row whose key already exists aborts with an
     * exception.
     */
    @Insert
    void insertAll(ArrayList<BlogsModel> ingredients);

    @Delete
    void delete(BlogsModel ingredients);

    @Update
    void update(BlogsModel ingredients);

    @Insert
    void insert(BlogsModel ingredients);

    @Query("DELETE FROM blogs")
    void deleteAll();
}
