/*
 * Declares garnish table access: read every row, bulk insert with replace on conflict, delete
 * every row, and look up either a whole row or only its name by id.
 */
package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.barsys.database.GarnishTable;

import java.util.List;

/**
 * Room DAO for the garnish table.
 */
@Dao
public interface GarnishDao {

    @Query("SELECT * FROM garnish")
    List<GarnishTable> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<GarnishTable> garnishTables);

    @Query("DELETE FROM garnish")
    void deleteAll();

    @Query("SELECT * FROM garnish WHERE id = :id")
    GarnishTable getGarnishById(int id);

    /**
     * Selects only the name column; a caller gets null both when no garnish has the id and when
     * the stored name is NULL.
     */
    @Query("SELECT name FROM garnish WHERE id = :id")
    String getNameById(int id);
}
