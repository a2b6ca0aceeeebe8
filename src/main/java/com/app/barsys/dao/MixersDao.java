package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.app.barsys.database.MixersTable;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface MixersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MixersTable ingredients);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ArrayList<MixersTable> ingredients);

    @Delete
    void delete(MixersTable ingredients);

    @Update
    void update(MixersTable ingredients);

    @Query("Delete From ingredients_mixers")
    void deleteAll();

    /**
     * Only child rows (fkParentID != 0) with IsAlcohol = 1.
     */
    @Query("SELECT * FROM ingredients_mixers Where fkParentID != 0 and IsAlcohol = 1")
    List<MixersTable> getAll();

    /**
     * There is no ORDER BY, so which 7 rows come back is left to SQLite.
     */
    @Query("SELECT * FROM ingredients_mixers Where fkParentID != 0 and IsAlcohol = 1 limit 7")
    List<MixersTable> getHome();

    /**
     * Top-level rows, plus any row with IsAlcohol = 2, in DisplaySeq order.
     */
    @Query("SELECT * FROM ingredients_mixers Where IsAlcohol = 2 or fkParentID = 0 Order By DisplaySeq asc")
    List<MixersTable> getAllExcept();

    /**
     * The argument is matched as a substring of the trimmed name, ignoring ASCII case. Only rows
     * with display = 1 are included. A % or _ in the argument acts as a wildcard.
     */
    @Query("SELECT * FROM ingredients_mixers WHERE (fkParentID != 0 and IsAlcohol = 1 and display = 1 and trim(name) like '%' || :limit || '%' COLLATE NOCASE) order by NewDisSeq ASC  ")
    List<MixersTable> getAllLimitNoSearch(int limit);

    @Query("SELECT  * FROM ingredients_mixers WHERE (trim(name) like '%' || :keyword || '%' COLLATE NOCASE) AND (fkParentID != 0) and IsAlcohol = 1 order by NewDisSeq asc")
    List<MixersTable> getMixers(String keyword);

    // Ids of the top-level mixers whose name matches the keyword
    @Query("SELECT id FROM ingredients_mixers where (fkParentID = 0 or IsAlcohol = 2) and trim(name) like '%' || :keyword || '%' COLLATE NOCASE")
    List<Integer> getMixersIds(String keyword);

    @Query("SELECT name From ingredients_mixers WHERE id = :ID")
    String getName(int ID);

    /**
     * An empty list matches no rows.
     */
    @Query("SELECT * FROM ingredients_mixers WHERE id IN(:id)")
    List<MixersTable> getAllByIds(List<Integer> id);

    /**
     * Returns 0 when no row has this id.
     */
    @Query("SELECT fkParentID From ingredients_mixers WHERE id = :ID")
    int getParentIngredientId(int ID);

    @Query("SELECT fkParentID From ingredients_mixers WHERE name = :name")
    int getParentIngredientIdByName(String name);

    @Query("SELECT id From ingredients_mixers WHERE name = :name")
    int getIngredientIdByName(String name);

    @Query("SELECT * From ingredients_mixers WHERE fkParentID = :ingredientId")
    List<MixersTable> getIngredientsByParentId(int ingredientId);
    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * From ingredients_mixers WHERE id = :ingredientId")
    MixersTable getIngredientsById(int ingredientId);

    @Query("SELECT * From ingredients_mixers WHERE name = :name")
    MixersTable getIngredientsByName(String name);

    @Query("SELECT * From ingredients_mixers WHERE name in (:name)")
    List<MixersTable> getIngredientsByNames(String name);

    @Query("SELECT ImageFileName From ingredients_mixers WHERE id = :ID")
    String getIngredientImage(int ID);

    @Query("SELECT name FROM ingredients_mixers WHERE id = :ID")
    String getIngredientName(int ID);

    /**
     * Pages of 30 rows in NewDisSeq order. i is a row offset, not a page number: i = 60 returns
     * rows 61 to 90.
     */
    @Query("SELECT * FROM ingredients_mixers WHERE (fkParentID != 0 and IsAlcohol = 1 and trim(name) like '%' || :keyword || '%' COLLATE NOCASE) order by NewDisSeq ASC  LIMIT 30 OFFSET :i")
    List<MixersTable> getAllLimit(int i, String keyword);

    @Query("SELECT * FROM ingredients_mixers WHERE (fkParentID != 0 and IsAlcohol = 1 and trim(name) like '%' || :keyword || '%' COLLATE NOCASE)")
    List<MixersTable> getAllLimit(String keyword);

    /**
     * The pattern can match several rows. Only the first is returned, and null when none match.
     */
    @Query("SELECT * FROM ingredients_mixers WHERE trim(name) like '%' || :name || '%' COLLATE NOCASE and  IsAlcohol = 1")
    MixersTable getMixerByName(String name);
}
