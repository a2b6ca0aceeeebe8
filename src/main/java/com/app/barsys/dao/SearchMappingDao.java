package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.app.barsys.database.SearchMappingModel;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface SearchMappingDao {

    @Query("SELECT * FROM SearchMappingModel")
    List<SearchMappingModel> getAll();

    /**
     * No conflict strategy is set, so a duplicate key makes the insert fail instead of replacing
     * the row.
     */
    @Insert
    void insert(SearchMappingModel data);

    @Insert
    void insertAll(ArrayList<SearchMappingModel> data);

    @Delete
    void delete(SearchMappingModel data);

    @Update
    void update(SearchMappingModel data);

    @Query("DELETE FROM SearchMappingModel")
    void deleteAll();

    @Query("SELECT name FROM SearchMappingModel WHERE id=:iD ")
    String getName(int iD);

    @Query("SELECT * FROM SearchMappingModel WHERE fk_ingredient_id=:fkId AND name=:brandName")
    int getBrandId(int fkId, String brandName);

    @Query("SELECT * FROM SearchMappingModel WHERE fk_ingredient_id=:fkId AND base=:flags")
    List<SearchMappingModel> getByFkIngredientBase(int fkId, String flags);

    /**
     * The third LIKE already covers the other two. LIKE ignores ASCII case, and % or _ in search
     * act as wildcards. GROUP BY keeps one row per ingredient name. Empty and NULL names are
     * excluded, and a negative limit returns every group.
     */
    @Query("SELECT * FROM SearchMappingModel WHERE (name LIKE :search OR name LIKE  :search ||'%' OR  name LIKE '%' || :search || '%' ) AND ingredientName <> ''  GROUP BY ingredientName ORDER BY ingredientName ASC LIMIT :limit")
    List<SearchMappingModel> getAllLimit(int limit, String search);

    /**
     * After grouping, recently_add_date is taken from one arbitrary row of each group, and the
     * ordering follows that row's date.
     */
    @Query("SELECT * FROM SearchMappingModel  WHERE ingredientName <> ''  GROUP BY ingredientName ORDER BY recently_add_date DESC  LIMIT :limit")
    List<SearchMappingModel> getAllLimitNoSearch(int limit);

    /**
     * A missing row or a NULL value yields 0.
     */
    @Query("SELECT barkeeper_brand_id FROM SearchMappingModel WHERE id=:fkId")
    int getMixerBrandId(int fkId);

    @Query("SELECT base_brand_id FROM SearchMappingModel WHERE id=:fkId")
    int getBaseBrandId(int fkId);
}
