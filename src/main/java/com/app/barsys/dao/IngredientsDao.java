/*
 * Declares the queries on the ingredients table; Room builds the implementation from these
 * annotations, so each SQL string defines what its method returns.
 */
package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.barsys.database.IngredientsTable;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface IngredientsDao {

    /**
     * REPLACE overwrites any existing row that clashes on a key with an incoming one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<IngredientsTable> ingredients);

    @Query("DELETE FROM ingredients")
    void deleteAll();
    @Query("SELECT * FROM ingredients LIMIT :number")
    List<IngredientsTable> getAllLimitNoSearch(int number);
    /**
     * Substring match built by wrapping the argument in %, restricted to rows with
     * adminIngredientId above 0, sorted by name and cut to three rows. Example: "gin" matches
     * "Sloe Gin" under SQLite's default ASCII case-insensitive LIKE.
     */
    @Query("SELECT * FROM ingredients wHERE adminIngredientId > 0 AND ingredientName LIKE '%' || :name || '%' ORDER BY ingredientName LIMIT 3 ")
    List<IngredientsTable> getAllLimit(String name);

    @Query("SELECT * FROM ingredients WHERE parentIngredientId =:ingredientId")
    List<IngredientsTable> getIngredientsByParentId(int ingredientId);

    @Query("SELECT parentIngredientId FROM ingredients WHERE ingredientId =:ingredientId")
    int getParentIngredientId(int ingredientId);

    @Query("SELECT parentIngredientId FROM ingredients WHERE ingredientName =:name")
    int getParentIngredientIdByName(String name);

    /**
     * Matches on adminIngredientId, not on ingredientId as getIngredientById does.
     */
    @Query("SELECT name FROM ingredients WHERE adminIngredientId =:id")
    String getName(int id);
    @Query("SELECT * FROM ingredients WHERE name =:name")
    IngredientsTable getIngredientsByName(String name);
    @Query("SELECT * FROM ingredients WHERE ingredientId =:id")
    IngredientsTable getIngredientById(int id);
    /**
     * isBranded is compared with 0 here and with 1 in getAllBranded.
     */
    @Query("SELECT * FROM ingredients WHERE isBranded = 0")
    List<IngredientsTable> getAllGeneric();

    @Query("SELECT * FROM ingredients WHERE isBranded = 1")
    List<IngredientsTable> getAllBranded();

}
