/*
 * Declares a single Room query that returns the base_name of the userbasemodel row whose baseid
 * equals the given id.
 */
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

    @Query("SELECT base_name FROM userbasemodel WHERE baseid=(:baseId)")
    String getBaseName(int baseId);

}
