/*
 * Declares Room access to inter_curated_base_mapping, whose rows pair an fkIngredientBase with an
 * isChildOfBase value.
 */
package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.barsys.database.InterCuratedBaseMapping;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface InterCuratedBaseDao {

    /**
     * REPLACE makes an insert that hits an existing key overwrite that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(InterCuratedBaseMapping ingredients);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<InterCuratedBaseMapping> ingredients);

    /**
     * Delete and update find the row by its id.
     */
    @Delete
    void delete(InterCuratedBaseMapping ingredients);

    @Update
    void update(InterCuratedBaseMapping ingredients);

    @Query("DELETE FROM inter_curated_base_mapping")
    void deleteAll();

    @Query("SELECT * FROM inter_curated_base_mapping")
    List<InterCuratedBaseMapping> getAll();

    /**
     * Returns only the fkIngredientBase column for rows whose isChildOfBase equals the argument;
     * getAllByParent runs the same filter.
     */
    @Query("SELECT fkIngredientBase FROM inter_curated_base_mapping where isChildOfBase = :isChildOfBase")
    List<Integer> getAll(final int isChildOfBase);

    @Query("SELECT fkIngredientBase FROM inter_curated_base_mapping where isChildOfBase = :id")
    List<Integer> getAllByParent(final int id);
}
