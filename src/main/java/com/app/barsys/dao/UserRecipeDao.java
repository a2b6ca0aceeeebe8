/*
 * Declares the operations on the recipe table. It covers a bulk insert that replaces clashing
 * rows, whole-row updates matched by id and a narrow like-flag update. It also covers deletes by
 * id, by author or of everything, and reads by id, by author or by a list of ids.
 */
package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.barsys.models.UserRecipeModel;

import java.util.List;

/**
 * Room DAO for user_receipe, the recipes made by the user and by mixologists. fkUserId is the
 * author.
 */
@Dao
public interface UserRecipeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<UserRecipeModel> userRecipeModels);

    @Update
    void update(List<UserRecipeModel> userRecipeModels);

    @Update
    void update(UserRecipeModel userRecipeModel);

    /**
     * Room binds by name, so the id-then-flag parameter order need not follow the SQL's
     * flag-then-id order.
     */
    @Query("UPDATE user_receipe SET likedByYou = :likedByYou WHERE id = :id")
    void update(int id, int likedByYou);

    @Query("DELETE FROM user_receipe WHERE id = :id")
    void delete(int id);

    @Query("DELETE FROM user_receipe")
    void deleteAll();

    @Query("DELETE FROM user_receipe WHERE fkUserId = :userId")
    void deleteByUser(int userId);

    @Query("SELECT * FROM user_receipe WHERE id = :id")
    UserRecipeModel getById(int id);

    @Query("SELECT * FROM user_receipe WHERE fkUserId = :userId")
    List<UserRecipeModel> getAll(int userId);

    @Query("SELECT * FROM user_receipe WHERE id IN (:ids)")
    List<UserRecipeModel> getAllById(List<Integer> ids);

    /**
     * Returns 0 when no row has this id, the same value as a stored 0.
     */
    @Query("SELECT likedByYou FROM user_receipe WHERE id = :id")
    int getLikeById(int id);
}
