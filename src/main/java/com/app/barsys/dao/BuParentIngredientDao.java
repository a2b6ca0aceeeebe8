/*
 * Declares the Room queries on `bu_parent_ingredients`: bulk replace-insert and clear, listing by
 * category with an optional name search, and single-value lookups by id or name.
 */
package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.barsys.database.BuParentIngredientsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for bu_parent_ingredients, the parent (generic) ingredients. ingredient_category_id is
 * 1 for spirits and 2 for mixers.
 */
@Dao
public interface BuParentIngredientDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<BuParentIngredientsModel> models);

    @Query("DELETE FROM bu_parent_ingredients")
    void deleteAll();

    @Query("SELECT * FROM bu_parent_ingredients WHERE ingredient_category_id = :categoryId ORDER BY name COLLATE NOCASE ASC")
    List<BuParentIngredientsModel> getAllByCategoryId(int categoryId);

    /**
     * The search text is wrapped in % on both sides, so "gin" matches "Sloe Gin". An empty string
     * matches every non-null name, and a null search makes the pattern NULL so no rows come back.
     */
    @Query("SELECT * FROM bu_parent_ingredients WHERE ingredient_category_id = :categoryId AND name LIKE '%' || :search || '%' ORDER BY name COLLATE NOCASE ASC")
    List<BuParentIngredientsModel> getAllLimit(String search, int categoryId);

    @Query("SELECT * FROM bu_parent_ingredients WHERE id = :id")
    BuParentIngredientsModel getAllById(int id);

    /**
     * Boxed return types let these lookups return null when no row has the given id.
     */
    @Query("SELECT ingredient_category_id FROM bu_parent_ingredients WHERE id = :id")
    Integer getCategoryId(int id);

    @Query("SELECT id FROM bu_parent_ingredients WHERE name = :name")
    Integer getIngredientIdByName(String name);

    @Query("SELECT name FROM bu_parent_ingredients WHERE id = :id")
    String getName(int id);

    @Query("SELECT is_perishable FROM bu_parent_ingredients WHERE id = :id")
    Boolean getPerishableById(int id);
}
