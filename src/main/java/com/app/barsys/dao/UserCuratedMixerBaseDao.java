package com.app.barsys.dao;

import com.app.barsys.models.UserCuratedMixersBaseModel;

import java.util.List;

/**
 * Data access for user-curated mixer rows. The int id in the recipe-scoped methods is a recipe id,
 * as their comments say.
 */
public interface UserCuratedMixerBaseDao {    /**
     * Insert Mixers into tables
     *
     */
    void insertAll(List<UserCuratedMixersBaseModel> mixerBaseModel);

    /**
     * delete all mixers
     */
    void deleteAll();

    /**
     * delete all mixers of a recipe
     */
    void deleteAllForRecipe(int id);

    /**
     * get mixers of a recipe
     */
    List<UserCuratedMixersBaseModel> getAll(int id);

    /**
     * get ids of the mixers of a recipe
     */
    List<Integer> getAllIds(int id);

    /**
     * get recipe ids for the given mixer ids
     */
    List<Integer> getRecipesids(List<Integer> favouriteIds);

}
