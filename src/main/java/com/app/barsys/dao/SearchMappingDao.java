/*
 * Declares one Room query, getBrandId, that reads an int from the SearchMappingModel rows matching
 * a given fk_ingredient_id and name.
 */
package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.app.barsys.database.SearchMappingModel;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface SearchMappingDao {

    @Query("SELECT * FROM SearchMappingModel WHERE fk_ingredient_id=:fkId AND name=:brandName")
    int getBrandId(int fkId, String brandName);
}
