package com.app.barsys.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.app.barsys.database.PlayListsTable

/**
 * Lookups filter on playlistId while ordering and limits use pkPlaylistId; getAllsearch matches
 * name as a substring, ignoring case only for ASCII letters.
 */
@Dao
interface PlaylistDao {
    /**
     * No ORDER BY, unlike the starter-kit queries, which sort by pkPlaylistId.
     */
    @get:Query("SELECT * FROM playlists")
    val all: List<PlayListsTable?>?

    @get:Query("SELECT * FROM playlists  Where isStarter=1 ORDER BY pkPlaylistId ASC")
    val allStarterKit: List<PlayListsTable?>?

    @get:Query("SELECT * FROM playlists  Where isStarter=1 ORDER BY pkPlaylistId ASC Limit 5")
    val allStarterKitLimit: List<PlayListsTable?>?

    @get:Query("SELECT * FROM playlists  Where isStarter=1 ORDER BY pkPlaylistId ASC Limit 4")
    val allStarterKitLimited: List<PlayListsTable?>?

    @Query("SELECT * FROM playlists Where playlistId==:playListId")
    fun getAll(playListId: Int): List<PlayListsTable?>?

    @Query("SELECT * FROM playlists WHERE slug==:name")
    fun getBySlugName(name: String?): List<PlayListsTable?>?

    @Query("SELECT description FROM playlists Where playlistId==:playListId")
    fun getDescription(playListId: Int): String?

    @Query("SELECT name  FROM playlists Where playlistId==:playListId")
    fun getName(playListId: Int): String?

    @Query("SELECT isLikedByYou  FROM playlists Where playlistId==:playListId")
    fun getIsLikedByYou(playListId: Int): Int

    /**
     * Returns null when no playlist has this playlistId or its image is null.
     */
    @Query("SELECT image  FROM playlists Where playlistId==:playListId")
    fun getPlayListImage(playListId: Int): String?

    @Query("SELECT * FROM playlists  Order By pkPlaylistId DESC LIMIT 5")
    fun getAllLimit5(): List<PlayListsTable?>?

    @Query("SELECT * FROM playlists  WHERE name LIKE '%' || :name || '%'")
    fun getAllsearch(name: String?): List<PlayListsTable?>?

    @Insert
    fun insertAll(playListsTable: ArrayList<PlayListsTable?>?)

    @Delete
    fun delete(playListsTable: PlayListsTable?)

    @Update
    fun update(playListsTable: PlayListsTable?)

    @Insert
    fun insert(recipeModel: PlayListsTable?)

    /**
     * Removes every playlist row.
     */
    @Query("DELETE FROM playlists")
    fun deleteAll()
}
