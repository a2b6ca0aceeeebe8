/*
 * Declares the Room data access for the playlists table: all rows, rows with the starter flag set
 * in ascending pkPlaylistId order with optional caps, single-column lookups by playlistId, the
 * five rows with the highest pkPlaylistId, a bulk insert and a delete of every row.
 */
package com.app.barsys.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.app.barsys.database.PlayListsTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lookups filter on playlistId while ordering and limits use pkPlaylistId.
 */
@Dao
public interface PlaylistDao {
    /**
     * No ORDER BY, unlike the starter-kit queries, which sort by pkPlaylistId.
     */
    @Query("SELECT * FROM playlists")
    List<PlayListsTable> getAll();

    @Query("SELECT * FROM playlists  Where isStarter=1 ORDER BY pkPlaylistId ASC")
    List<PlayListsTable> getAllStarterKit();

    /**
     * Same query as getAllStarterKit but capped at five rows; getAllStarterKitLimited below keeps
     * four.
     */
    @Query("SELECT * FROM playlists  Where isStarter=1 ORDER BY pkPlaylistId ASC Limit 5")
    List<PlayListsTable> getAllStarterKitLimit();

    @Query("SELECT * FROM playlists  Where isStarter=1 ORDER BY pkPlaylistId ASC Limit 4")
    List<PlayListsTable> getAllStarterKitLimited();

    /**
     * Each of these lookups returns one column as a String from the first row that matches.
     */
    @Query("SELECT description FROM playlists Where playlistId==:playListId")
    String getDescription(int playListId);

    @Query("SELECT name  FROM playlists Where playlistId==:playListId")
    String getName(int playListId);

    @Query("SELECT image  FROM playlists Where playlistId==:playListId")
    String getPlayListImage(int playListId);

    @Query("SELECT * FROM playlists  Order By pkPlaylistId DESC LIMIT 5")
    List<PlayListsTable> getAllLimit5();

    /**
     * Takes a whole list so all rows are written together in one call.
     */
    @Insert
    void insertAll(ArrayList<PlayListsTable> playListsTable);

    @Query("DELETE FROM playlists")
    void deleteAll();
}
