package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.barsys.database.GlassModel;

import java.util.List;

/**
 * Room DAO for the glass table.
 */
@Dao
public interface GlassDao {

    @Query("SELECT * FROM glass")
    List<GlassModel> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<GlassModel> glassModels);

    @Query("DELETE FROM glass")
    void deleteAll();

    /**
     * Returns the glass name, or null when no glass has this id.
     */
    @Query("SELECT name FROM glass WHERE id = :id")
    String getById(int id);

    /**
     * Returns 0 when no glass has this name.
     */
    @Query("SELECT id FROM glass WHERE name = :name")
    int getGlassIdByName(String name);
}
