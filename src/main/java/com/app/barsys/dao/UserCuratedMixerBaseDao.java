package com.app.barsys.dao;

import com.app.barsys.models.UserCuratedMixersBaseModel;

import java.util.List;

/**
 * Data access for user-curated mixer rows. The int id in the recipe-scoped methods is a recipe id,
 * as their comments say.
 */
public interface UserCuratedMixerBaseDao {
    /**
     * Insert Mixers into tables
     *
     */
    void insert(UserCuratedMixersBaseModel mixerBaseModel);

    /**
     * Insert Mixers into tables
     *
     */
    void insertAll(List<UserCuratedMixersBaseModel> mixerBaseModel);

    /**
     * Delete a mixer from the table
     *
     */
    void delete(UserCuratedMixersBaseModel mixerBaseModel);

    /**
     * Overload that takes a bare id instead of the whole model.
     */
    void delete(int id);

    /**
     * Rewrites an existing mixer row from the given model.
     */
    void update(UserCuratedMixersBaseModel mixerBaseModel);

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
     * get list of all mixers
     */
    List<UserCuratedMixersBaseModel> getAll();

    /**
     * get ids of the mixers of a recipe
     */
    List<Integer> getAllIds(int id);

    /**
     * get a single mixer
     */
    UserCuratedMixersBaseModel getMixer(int id);

    /**
     * get recipe ids for the given mixer ids
     */
    List<Integer> getRecipesids(List<Integer> favouriteIds);

}
