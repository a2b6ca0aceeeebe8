package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.barsys.database.UserPlayListRecipes;

import java.util.List;

/**
 * Room DAO for user_playlist_recipes, one row per recipe in a user mixlist. A row names either a
 * catalogue recipe (fkRecipeDisp) or a user recipe (fkCustomRecipeDisp); the other is 0.
 */
@Dao
public interface UserPlaylistRecipeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserPlayListRecipes userPlayListRecipes);

    @Query("DELETE FROM user_playlist_recipes WHERE (fkRecipeDisp = :recipeId OR fkCustomRecipeDisp = :recipeId) AND fkUserId = :userId AND fkPlayList = :playListId")
    void delete(int recipeId, int userId, int playListId);

    @Query("SELECT fkRecipeDisp FROM user_playlist_recipes WHERE fkPlayList = :playListId AND fkUserId = :userId")
    List<Integer> getAllIds(int playListId, int userId);

    @Query("SELECT fkCustomRecipeDisp FROM user_playlist_recipes WHERE fkPlayList = :playListId AND fkUserId = :userId")
    List<Integer> getAllCustomIds(int playListId, int userId);

    @Query("SELECT * FROM user_playlist_recipes WHERE fkPlayList = :playListId")
    List<UserPlayListRecipes> getAll(int playListId);

    /**
     * The id of each recipe in the mixlist, the user recipe's id where the row names one.
     */
    @Query("SELECT CASE WHEN fkCustomRecipeDisp != 0 THEN fkCustomRecipeDisp ELSE fkRecipeDisp END FROM user_playlist_recipes WHERE fkPlayList = :playListId")
    List<Integer> getAllRecipes(int playListId);

    /**
     * The server id of the row for this recipe in the user's mixlist, or 0 when there is none.
     */
    @Query("SELECT id FROM user_playlist_recipes WHERE (fkRecipeDisp = :recipeId OR fkCustomRecipeDisp = :recipeId) AND fkUserId = :userId AND fkPlayList = :playListId")
    int getId(int recipeId, int userId, int playListId);
}
