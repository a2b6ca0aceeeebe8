/*
 * Declares the Room data-access methods for the inter_curated_mixer_mapping table: single and
 * batch inserts that overwrite on a key clash, delete and update of one entity, a full wipe and a
 * full read.
 */
package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.barsys.database.InterCuratedMixerMapping;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface InterCuratedMixerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(InterCuratedMixerMapping ingredients);

    /**
     * Batch insert; under REPLACE, a row whose key already exists is swapped for the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<InterCuratedMixerMapping> ingredients);

    @Delete
    void delete(InterCuratedMixerMapping ingredients);

    @Update
    void update(InterCuratedMixerMapping ingredients);

    @Query("DELETE FROM inter_curated_mixer_mapping")
    void deleteAll();

    @Query("SELECT * FROM inter_curated_mixer_mapping")
    List<InterCuratedMixerMapping> getAll();
}
