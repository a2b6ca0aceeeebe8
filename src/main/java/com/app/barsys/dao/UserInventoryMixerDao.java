/*
 * Declares the data access operations for the `user_inventory_mixers` table; the operations match
 * the base inventory DAO's, with the same conflict rules. Inserts replace any row that clashes on
 * key, an update aborts on conflict, and the reads split rows on whether `fkIngredientBase` is
 * zero.
 */
package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.barsys.database.UserInventoryMixerModel;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface UserInventoryMixerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<UserInventoryMixerModel> userInventoryMixerModels);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserInventoryMixerModel userInventoryMixerModels);

    @Delete
    void delete(UserInventoryMixerModel userInventoryMixerModels);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(UserInventoryMixerModel user);

    /**
     * The parameter is compared against the `id` column.
     */
    @Query("DELETE FROM user_inventory_mixers where id = :userId")
    void delete(int userId);

    @Query("DELETE FROM user_inventory_mixers")
    void deleteAll();


    @Query("SELECT * FROM user_inventory_mixers")
    List<UserInventoryMixerModel> getAll();

    @Query("SELECT * FROM user_inventory_mixers where fkIngredientBase != 0")
    List<UserInventoryMixerModel> getAllCurated();

    /**
     * Returns one value per matching row, so repeated ids stay repeated.
     */
    @Query("SELECT fkIngredientBase FROM user_inventory_mixers where fkIngredientBase != 0")
    List<Integer> getAllCuratedIds();

    @Query("SELECT * FROM user_inventory_mixers where fkIngredientBase = 0")
    List<UserInventoryMixerModel> getAllUser();


    @Query("SELECT COUNT(*) FROM user_inventory_mixers WHERE id = :id")
    int getCount(int id);
}
