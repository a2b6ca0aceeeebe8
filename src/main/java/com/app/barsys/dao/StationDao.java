/*
 * Room DAO for the station table, whose rows are found by station_name: reads one or all, inserts,
 * deletes, and updates a whole row, its quantity alone, or its ingredient, quantity and type
 * together.
 */
package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.app.barsys.models.StationModel;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface StationDao {
    @Query("SELECT * FROM station")
    List<StationModel> getAll();

    @Query("SELECT * FROM station Where station_name==:station")
    StationModel getAll(String station);

    @Insert
    void insert(StationModel iceModel);

    @Insert
    void insertAll(List<StationModel> iceModel);

    @Delete
    void delete(StationModel iceModel);

    @Update
    void update(StationModel iceModel);

    /**
     * Changes only quentity; the station's ingredient and type stay.
     */
    @Query("UPDATE station SET quentity =:quentity Where station_name ==:station_name")
    void update(String station_name, double quentity);

    /**
     * Rebinds the station to another ingredient, setting its amount and type in one statement.
     */
    @Query("UPDATE station SET fkIngredientId =:ingredient,quentity =:quentity,INGRIENDER_TYPE =:type Where station_name ==:station_name")
    void update(String station_name, int ingredient, double quentity, String type);

    @Query("DELETE FROM station")
    void deleteAll();
}
