/*
 * Declares the operations on UserPlayListsTable rows: a count, list queries by int or search text,
 * an insert, an update by id, a delete, and name and image lookups.
 */
package com.app.barsys.dao;

import com.app.barsys.database.UserPlayListsTable;

import java.util.List;

public interface UserPlaylistDao {

    int getCount();

    List<UserPlayListsTable> getLimitedPlaylists(int from);

    List<UserPlayListsTable> getAllRecipe(int id);

    List<UserPlayListsTable> getSearchMixList(String text);

    void insert(UserPlayListsTable user);

    void updatesByPlayListId(int id, String name, String image, String ing);

    void delete(int id);

    String getName(int id);

    String getPlayListImage(int id);
}
