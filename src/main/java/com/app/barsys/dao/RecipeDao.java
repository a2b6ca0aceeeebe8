/*
 * Room DAO over the recipe table: reads pages of 20 in case-insensitive name order, looks recipes
 * up by id or name, reads and sets the like value, and inserts, updates or clears rows in bulk.
 */
package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.app.barsys.models.RecipeModel;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface RecipeDao {
    @Query("SELECT * FROM recipe")
    List<RecipeModel> getAll();

    /**
     * Only liked recipes (isliked_by_you above 0), the first three by name.
     */
    @Query("SELECT * FROM recipe  WHERE isliked_by_you>0 ORDER BY name COLLATE NOCASE ASC LIMIT 3")
    List<RecipeModel> getCrowdFav();

    /**
     * Matches the recipe name or its ingredients against :name as a prefix pattern.
     */
    @Query("SELECT * FROM receipe WHERE name LIKE :name || '%' OR recipesIngredients LIKE :name || '%' ORDER BY name COLLATE NOCASE ASC LIMIT 20 OFFSET :offset")
    List<RecipeModel> getAllSearchWithIngredient(String name, int offset);

    /**
     * The offset counts rows, not pages: offset 40 returns rows 41 to 60.
     */
    @Query("SELECT * FROM recipe ORDER BY name COLLATE NOCASE ASC LIMIT 20 OFFSET :offset")
    List<RecipeModel> getAllLimit(int offset);

    @Query("SELECT * FROM recipe WHERE pk_id==:id1")
    List<RecipeModel> getAllById(int id1);

    /**
     * At most eight of the given ids come back, highest pk_id first.
     */
    @Query("SELECT * FROM recipe WHERE pk_id IN(:ids) ORDER BY pk_id DESC LIMIT 8")
    List<RecipeModel> getAllById(List<Integer> ids);

    @Query("SELECT * FROM recipe Where pk_id == :id")
    RecipeModel getFromId(int id);

    @Query("SELECT * FROM recipe Where name == :name")
    RecipeModel getFromName(String name);

    /**
     * With a non-null int return, a missing recipe yields 0, the same as a stored 0.
     */
    @Query("SELECT isliked_by_you FROM recipe Where pk_id == :id")
    int getLikeById(int id);

    /**
     * With no conflict strategy, Room aborts and throws when a pk_id already exists.
     */
    @Insert
    void insertAll(ArrayList<RecipeModel> recipeModel);

    @Update
    void update(List<RecipeModel> recipeModel);

    @Query("UPDATE recipe SET isliked_by_you = :isLikedBy Where pk_id == :id")
    void update(int id, int isLikedBy);

    @Query("DELETE FROM recipe")
    void deleteAll();
}
