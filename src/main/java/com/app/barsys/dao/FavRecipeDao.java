/*
 * Declares the favourites table access: read every row, insert a list with replace on conflict,
 * and delete every row.
 */
package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.barsys.database.UserFavoritesModel;

import java.util.List;

/**
 * Room DAO for user_fav_receipe, the user's favourite recipes.
 */
@Dao
public interface FavRecipeDao {

    @Query("SELECT * FROM user_fav_receipe")
    List<UserFavoritesModel> getAll();

    /**
     * REPLACE means a favourite that clashes on a key overwrites the stored one instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<UserFavoritesModel> favorites);

    @Query("DELETE FROM user_fav_receipe")
    void deleteAll();
}
