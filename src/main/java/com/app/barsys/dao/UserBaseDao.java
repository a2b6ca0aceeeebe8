package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.app.barsys.database.UserBaseModel;

import java.util.List;

@Dao
public interface UserBaseDao {
    /**
     * Returns rows of the userbasemodel table.
     */
    @Query("SELECT * FROM userbasemodel")
    List<UserBaseModel> getAll();

    /**
     * Uses Room's default abort strategy, so inserting a duplicate key throws instead of
     * replacing.
     */
    @Insert
    void insert(UserBaseModel userBaseModel);

    @Update
    void update(UserBaseModel userBaseModel);

    @Delete
    void delete(UserBaseModel userBaseModel);

    @Query("SELECT base_name FROM userbasemodel WHERE baseid=(:baseId)")
    String getBaseName(int baseId);

    @Query("SELECT baseid FROM userbasemodel WHERE base_name=(:baseName)")
    int getBaseId(String baseName);

    /**
     * Counts rows in myglass, not in userbasemodel, for the given baseId.
     */
    @Query("SELECT COUNT(*) FROM myglass WHERE baseId = :baseId")
    int getCount(int baseId);

    @Query("SELECT base_type FROM userbasemodel WHERE baseid=(:nodeMCUId)")
    String getType(int nodeMCUId);
    @Insert
    void insertAll(List<UserBaseModel> userBaseModel);

    @Query("DELETE FROM userbasemodel")
    public void deleteAll();

}
