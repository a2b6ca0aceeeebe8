package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.barsys.database.IceModel;

import java.util.List;

/**
 * Room DAO for the ice table.
 */
@Dao
public interface IceDao {

    @Query("SELECT * FROM ice")
    List<IceModel> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<IceModel> iceModels);

    @Query("DELETE FROM ice")
    void deleteAll();

    /**
     * Returns the ice name, or null when no ice has this id.
     */
    @Query("SELECT iceName FROM ice WHERE id = :id")
    String getById(int id);

    /**
     * Returns 0 when no ice has this name.
     */
    @Query("SELECT id FROM ice WHERE iceName = :name")
    int getIdByName(String name);
}
