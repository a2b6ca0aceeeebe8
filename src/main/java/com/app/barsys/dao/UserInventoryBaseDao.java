/*
 * Declares Room reads and writes on the user's bar inventory rows, splitting them by whether
 * fkIngredientBase is 0.
 */
package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.barsys.database.UserInventoryBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for user_inventory_base, the spirits in the user's bar. A row with fkIngredientBase 0
 * is one the user added by hand.
 */
@Dao
public interface UserInventoryBaseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<UserInventoryBaseModel> userInventoryBaseModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserInventoryBaseModel userInventoryBaseModels);

    @Delete
    void delete(UserInventoryBaseModel userInventoryBaseModels);

    @Update
    void update(UserInventoryBaseModel userInventoryBaseModels);

    /**
     * Matches the id column only; it removes the row with that key.
     */
    @Query("DELETE FROM user_inventory_base where id = :userId")
    void delete(int userId);

    @Query("DELETE FROM user_inventory_base")
    void deleteAll();

    @Query("SELECT * FROM user_inventory_base")
    List<UserInventoryBaseModel> getAll();

    /**
     * A row whose fkIngredientBase is NULL matches neither this query nor getAllUser, since both
     * comparisons with NULL are not true.
     */
    @Query("SELECT * FROM user_inventory_base where fkIngredientBase != 0")
    List<UserInventoryBaseModel> getAllCurated();

    /**
     * One entry per row, so repeated fkIngredientBase values repeat in the list.
     */
    @Query("SELECT fkIngredientBase FROM user_inventory_base where fkIngredientBase != 0")
    List<Integer> getAllCuratedIds();

    @Query("SELECT * FROM user_inventory_base where fkIngredientBase = 0")
    List<UserInventoryBaseModel> getAllUser();

    /**
     * Returns 0 when no row has that id, so a result above 0 shows the row exists.
     */
    @Query("SELECT COUNT(*) FROM user_inventory_base WHERE id = :id")
    int getCount(int id);
}
