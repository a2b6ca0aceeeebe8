/*
 * Declares Room operations on the garnish lines of user-made recipes, with Room supplying the
 * implementation; every per-recipe query selects rows by fkCustomRecipeDisp.
 */
package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.barsys.models.UserCuratedIngredientsGarnishModel;

import java.util.List;

/**
 * Room DAO for user_ingredients_garnish, the garnish lines of the user's own recipes.
 */
@Dao
public interface UserCuratedIngredientsGarnishDao {

    /**
     * On a key clash the stored row is replaced by this model instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserCuratedIngredientsGarnishModel userCuratedIngredientsGarnishModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<UserCuratedIngredientsGarnishModel> userCuratedIngredientsGarnishModel);

    @Delete
    void delete(UserCuratedIngredientsGarnishModel userCuratedIngredientsGarnishModel);

    @Update
    void update(UserCuratedIngredientsGarnishModel userCuratedIngredientsGarnishModel);

    @Query("DELETE FROM user_ingredients_garnish")
    void deleteAll();

    /**
     * Removes every garnish line of one recipe; an id with no rows deletes nothing and is not an
     * error.
     */
    @Query("DELETE FROM user_ingredients_garnish where fkCustomRecipeDisp = :id")
    void deleteAllForRecipe(int id);

    @Query("SELECT * FROM user_ingredients_garnish")
    List<UserCuratedIngredientsGarnishModel> getAll();

    @Query("SELECT * FROM user_ingredients_garnish where fkCustomRecipeDisp = :id")
    List<UserCuratedIngredientsGarnishModel> getAllById(int id);

    /**
     * Keeps rows where isRequiredExtra is anything but 1; a NULL isRequiredExtra makes the SQL
     * test NULL, so those rows are left out too.
     */
    @Query("SELECT * FROM user_ingredients_garnish where fkCustomRecipeDisp = :recipeId AND isRequiredExtra != 1")
    List<UserCuratedIngredientsGarnishModel> getAllNotRequired(int recipeId);
}
