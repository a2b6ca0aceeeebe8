/*
 * Declares Room queries on the ingredients_mixers table: a batch replace-insert and a wipe, a
 * listing of top-level entries, a keyword search for ids, and lookups of a name, a parent id or
 * full rows by id, name or parent.
 */
package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.barsys.database.MixersTable;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface MixersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<MixersTable> ingredients);

    @Query("Delete From ingredients_mixers")
    void deleteAll();

    /**
     * Returns every row flagged IsAlcohol = 2 plus every row with fkParentID = 0, in ascending
     * DisplaySeq order.
     */
    @Query("SELECT * FROM ingredients_mixers Where IsAlcohol = 2 or fkParentID = 0 Order By DisplaySeq asc")
    List<MixersTable> getAllExcept();

    // Ids of the top-level mixers whose name matches the keyword
    @Query("SELECT id FROM ingredients_mixers where (fkParentID = 0 or IsAlcohol = 2) and trim(name) like '%' || :keyword || '%' COLLATE NOCASE")
    List<Integer> getMixersIds(String keyword);

    @Query("SELECT name From ingredients_mixers WHERE id = :ID")
    String getName(int ID);

    @Query("SELECT fkParentID From ingredients_mixers WHERE id = :ID")
    int getParentIngredientId(int ID);

    @Query("SELECT fkParentID From ingredients_mixers WHERE name = :name")
    int getParentIngredientIdByName(String name);

    /**
     * Children of one parent, unordered; passing 0 returns the rows that getAllExcept picks up
     * through its fkParentID test.
     */
    @Query("SELECT * From ingredients_mixers WHERE fkParentID = :ingredientId")
    List<MixersTable> getIngredientsByParentId(int ingredientId);
    @Query("SELECT * From ingredients_mixers WHERE id = :ingredientId")
    MixersTable getIngredientsById(int ingredientId);

    @Query("SELECT * From ingredients_mixers WHERE name = :name")
    MixersTable getIngredientsByName(String name);

    /**
     * The argument is used as the whole LIKE pattern, so the caller adds any % or _ wildcards;
     * "%rum%" matches "Dark Rum".
     */
    @Query("SELECT * From ingredients_mixers WHERE name LIKE :name")
    List<MixersTable> getIngredientsByNames(String name);
}
