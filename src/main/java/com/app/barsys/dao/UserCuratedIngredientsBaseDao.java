package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.barsys.models.UserCuratedIngredientsBaseModel;

import java.util.List;

/**
 * Room DAO for user_ingredients_base, the base lines of the user's own recipes. Each row belongs
 * to the recipe whose id is in fkCustomRecipeDisp.
 */
@Dao
public interface UserCuratedIngredientsBaseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<UserCuratedIngredientsBaseModel> baseModels);

    @Query("DELETE FROM user_ingredients_base")
    void deleteAll();

    @Query("DELETE FROM user_ingredients_base WHERE fkCustomRecipeDisp = :id")
    void deleteAllForRecipe(int id);

    @Query("SELECT * FROM user_ingredients_base WHERE fkCustomRecipeDisp = :id")
    List<UserCuratedIngredientsBaseModel> getAll(int id);

    /**
     * The base ingredient ids of one recipe.
     */
    @Query("SELECT fkIngredientBase FROM user_ingredients_base WHERE fkCustomRecipeDisp = :id")
    List<Integer> getAllIds(int id);

    /**
     * The ids of the recipes that use any of these base ingredients.
     */
    @Query("SELECT fkCustomRecipeDisp FROM user_ingredients_base WHERE fkIngredientBase IN (:ids)")
    List<Integer> getRecipesids(List<Integer> ids);
}
