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

/**
 * Room DAO for the ingredients table. Ingredients are keyed both by ingredientId and by
 * adminIngredientId, and each query states which one it uses.
 */
@Dao
public interface IngredientsDao {

    /**
     * Default conflict handling aborts, so inserting an existing primary key throws. insertAll
     * instead replaces the existing row.
     */
    @Insert
    void insert(IngredientsTable ingredients);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<IngredientsTable> ingredients);

    @Delete
    void delete(IngredientsTable ingredients);

    @Update
    void update(IngredientsTable ingredients);

    @Query("DELETE FROM ingredients")
    void deleteAll();

    @Query("SELECT * FROM ingredients")
    List<IngredientsTable> getAll();
    /**
     * A negative number means no limit in SQLite.
     */
    @Query("SELECT * FROM ingredients LIMIT :number")
    List<IngredientsTable> getAllLimitNoSearch(int number);


    /**
     * The offset counts rows, not pages. With five rows per page, the third page needs an offset
     * of 10.
     */
    @Query("SELECT * FROM ingredients wHERE adminIngredientId > 0 ORDER BY adminIngredientId asc Limit 5 Offset :page")
    List<IngredientsTable> getAllBrandedOfset(int page);

    /**
     * Here the page argument is a row count.
     */
    @Query("SELECT * FROM ingredients wHERE adminIngredientId > 0 ORDER BY adminIngredientId ASC Limit :page")
    List<IngredientsTable> getAllLimit(int page,String name);
    @Query("SELECT * FROM ingredients wHERE adminIngredientId > 0 ORDER BY ingredientName LIMIT 3 ")
    List<IngredientsTable> getAllLimit(String name);

    @Query("SELECT img FROM ingredients WHERE adminIngredientId =:ingredientId")
    String getImage(int ingredientId);

    @Query("SELECT * FROM ingredients WHERE parentIngredientId =:ingredientId")
    List<IngredientsTable> getIngredientsByParentId(int ingredientId);

    @Query("SELECT parentIngredientId FROM ingredients WHERE ingredientId =:ingredientId")
    int getParentIngredientId(int ingredientId);

    @Query("SELECT parentIngredientId FROM ingredients WHERE ingredientName =:name")
    int getParentIngredientIdByName(String name);

    @Query("SELECT * FROM ingredients WHERE isBranded = 0")
    List<IngredientsTable> getAlls();
    /**
     * The search text is wrapped in percent signs for a substring match. Any percent or underscore
     * inside it also acts as a wildcard.
     */
    @Query("SELECT * FROM ingredients  WHERE ingredientName like '%'||:search||'%'")
    List<IngredientsTable> getIngredients(String search);

    @Query("SELECT isBranded FROM ingredients WHERE ingredientId =:id")
    int getBrand(int id);

    /**
     * Returns the isBranded flag of the row with this adminIngredientId.
     */
    @Query("SELECT isBranded FROM ingredients WHERE adminIngredientId =:id")
    int getQuantity(int id);

    @Query("SELECT name FROM ingredients WHERE adminIngredientId =:id")
    String getName(int id);

    @Query("SELECT name FROM ingredients WHERE ingredientId =:id")
    String getIngredientName(int id);
    @Query("SELECT img FROM ingredients WHERE ingredientId =:id")
    String getIngredientImage(int id);
    @Query("SELECT adminIngredientId FROM ingredients WHERE name =:name")
    int getIngredientIdByName(String name);
    @Query("SELECT * FROM ingredients WHERE name =:name")
    IngredientsTable getIngredientsByName(String name);
    @Query("SELECT * FROM ingredients WHERE adminIngredientId =:id")
    IngredientsTable getIngredient(String id);
    @Query("SELECT * FROM ingredients WHERE ingredientId =:id")
    IngredientsTable getIngredientById(int id);

    @Query("SELECT * FROM ingredients WHERE isBranded = 0 Limit 5")
    List<IngredientsTable> getHome();

    /**
     * Room expands the list into one placeholder per element.
     */
    @Query("SELECT * FROM ingredients WHERE adminIngredientId IN (:ids)")
    List<IngredientsTable> getAllByIds(List<Integer> ids);

    @Query("SELECT * FROM ingredients WHERE adminIngredientId IN (:ids)")
    List<IngredientsTable> getAll(List<String> ids);
    @Query("SELECT * FROM ingredients WHERE isBranded = 0")
    List<IngredientsTable> getAllGeneric();

    @Query("SELECT * FROM ingredients WHERE isBranded = 1")
    List<IngredientsTable> getAllBranded();

    @Query("SELECT * FROM ingredients WHERE isBranded = 1 And brandId =:brandId")
    List<IngredientsTable> getAllBranded(final int brandId);

}
