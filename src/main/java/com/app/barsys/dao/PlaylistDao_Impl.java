/*
 * Implements PlaylistDao on a RoomDatabase by running SQL against the playlists table and mapping
 * each cursor row onto a PlayListsTable through its setters. The constructor builds two reusable
 * statement holders over the shared database, one for insert-or-replace and one for deleting every
 * row. The write methods wrap them in a transaction, while the reads acquire a pooled query, walk
 * a cursor and release both in finally. List queries read all seven columns by name; the three
 * lookups read a single column from the first matching row. Every database method first checks
 * that it is not running inside a suspending transaction.
 */
package com.app.barsys.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.barsys.database.PlayListsTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PlaylistDao over the `playlists` table, the catalogue mixlists. Their
 * recipes are in `playlistrecipes` (PlayListRecipeDao). Rows are looked up by the server's
 * playListId; id is the local key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaylistDao_Impl implements PlaylistDao {
  // The one database that every statement and query runs against; the insertion adapter and the
  // delete statement are bound to it in the constructor, so they share its connection and
  // transactions.
  private final RoomDatabase __db;

  // Holds the INSERT compiled from createQuery for reuse across inserts; bind fills in its
  // parameters for each entity.
  private final EntityInsertionAdapter<PlayListsTable> __insertionAdapterOfPlayListsTable;

  // Reusable compiled DELETE; deleteAll must acquire it before use and release it afterwards so
  // the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlaylistDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayListsTable = new EntityInsertionAdapter<PlayListsTable>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns a new key; a non-zero id
        // is written as given and, because of OR REPLACE, a row already holding that id is
        // replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `playlists` (`id`,`name`,`playListId`,`playListImage`,`description`,`isLikedByYou`,`isStarterKit`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final PlayListsTable value) {
        // Parameter positions follow the column list above: 1 id, 2 name, 3 playListId, 4
        // playListImage, 5 description, 6 isLikedByYou, 7 isStarterKit; reordering either side
        // silently writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // The three String columns are null-checked because bindString does not accept null; a
        // null name is stored as SQL NULL through bindNull.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getPlayListId());
        if (value.getPlayListImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlayListImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // The like and starter flags are plain ints written as they are; getAllStarterKit later
        // selects only rows whose isStarterKit is exactly 1.
        stmt.bindLong(6, value.getLikedByYou());
        stmt.bindLong(7, value.getStarterKit());
      }
    };
    // A DELETE with no WHERE clause empties the table; it takes no parameters, so the statement
    // can be reused without rebinding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlists";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<PlayListsTable> list) {
    // Room rejects this blocking call from inside a suspending transaction; the check comes before
    // beginTransaction, so nothing has been opened if it throws.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, all or nothing: if the third of three rows throws,
    // endTransaction runs without the success mark and the first two are rolled back too. An empty
    // list commits a transaction that writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayListsTable.insert(list);
      // Must stay the last step in the try; anything that throws before it leaves the transaction
      // unmarked, and finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the statement goes
    // back for reuse even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded; deleting from an empty table succeeds with zero.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PlayListsTable> getAll() {
    final String _sql = "SELECT * FROM playlists";
    // Takes zero bind arguments; the pooled query object must be released in finally once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal; the false flag asks DBUtil not to
    // copy the cursor into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row; a
      // missing column throws here instead of yielding partly filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "playListId");
      final int _cursorIndexOfPlayListImage = CursorUtil.getColumnIndexOrThrow(_cursor, "playListImage");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsLikedByYou = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByYou");
      final int _cursorIndexOfIsStarterKit = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarterKit");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<PlayListsTable> _result = new ArrayList<PlayListsTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlayListsTable _item;
        _item = new PlayListsTable();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        // Nullable text columns are checked with isNull first so that SQL NULL becomes a Java
        // null.
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
        _item.setPlayListId(_tmpPlayListId);
        final String _tmpPlayListImage = _cursor.isNull(_cursorIndexOfPlayListImage) ? null : _cursor.getString(_cursorIndexOfPlayListImage);
        _item.setPlayListImage(_tmpPlayListImage);
        final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpLikedByYou = _cursor.getInt(_cursorIndexOfIsLikedByYou);
        _item.setLikedByYou(_tmpLikedByYou);
        final int _tmpStarterKit = _cursor.getInt(_cursorIndexOfIsStarterKit);
        _item.setStarterKit(_tmpStarterKit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlayListsTable> getAllStarterKit() {
    // Only rows whose isStarterKit equals 1 are returned, sorted by id ascending; the row mapping
    // below is the same as in getAll.
    final String _sql = "SELECT * FROM playlists WHERE isStarterKit = 1 ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "playListId");
      final int _cursorIndexOfPlayListImage = CursorUtil.getColumnIndexOrThrow(_cursor, "playListImage");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsLikedByYou = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByYou");
      final int _cursorIndexOfIsStarterKit = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarterKit");
      final List<PlayListsTable> _result = new ArrayList<PlayListsTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlayListsTable _item;
        _item = new PlayListsTable();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
        _item.setPlayListId(_tmpPlayListId);
        final String _tmpPlayListImage = _cursor.isNull(_cursorIndexOfPlayListImage) ? null : _cursor.getString(_cursorIndexOfPlayListImage);
        _item.setPlayListImage(_tmpPlayListImage);
        final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpLikedByYou = _cursor.getInt(_cursorIndexOfIsLikedByYou);
        _item.setLikedByYou(_tmpLikedByYou);
        final int _tmpStarterKit = _cursor.getInt(_cursorIndexOfIsStarterKit);
        _item.setStarterKit(_tmpStarterKit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlayListsTable> getAllStarterKitLimit() {
    // Same filter and order as getAllStarterKit, keeping the first five: with starter rows of id
    // 3, 5, 8, 9, 12 and 15 this returns 3, 5, 8, 9 and 12, and fewer than five matches are all
    // returned.
    final String _sql = "SELECT * FROM playlists WHERE isStarterKit = 1 ORDER BY id ASC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "playListId");
      final int _cursorIndexOfPlayListImage = CursorUtil.getColumnIndexOrThrow(_cursor, "playListImage");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsLikedByYou = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByYou");
      final int _cursorIndexOfIsStarterKit = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarterKit");
      final List<PlayListsTable> _result = new ArrayList<PlayListsTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlayListsTable _item;
        _item = new PlayListsTable();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
        _item.setPlayListId(_tmpPlayListId);
        final String _tmpPlayListImage = _cursor.isNull(_cursorIndexOfPlayListImage) ? null : _cursor.getString(_cursorIndexOfPlayListImage);
        _item.setPlayListImage(_tmpPlayListImage);
        final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpLikedByYou = _cursor.getInt(_cursorIndexOfIsLikedByYou);
        _item.setLikedByYou(_tmpLikedByYou);
        final int _tmpStarterKit = _cursor.getInt(_cursorIndexOfIsStarterKit);
        _item.setStarterKit(_tmpStarterKit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlayListsTable> getAllStarterKitLimited() {
    // Same as getAllStarterKitLimit but capped at four: starter rows 3, 5, 8, 9, 12 and 15 give 3,
    // 5, 8 and 9.
    final String _sql = "SELECT * FROM playlists WHERE isStarterKit = 1 ORDER BY id ASC LIMIT 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "playListId");
      final int _cursorIndexOfPlayListImage = CursorUtil.getColumnIndexOrThrow(_cursor, "playListImage");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsLikedByYou = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByYou");
      final int _cursorIndexOfIsStarterKit = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarterKit");
      final List<PlayListsTable> _result = new ArrayList<PlayListsTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlayListsTable _item;
        _item = new PlayListsTable();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
        _item.setPlayListId(_tmpPlayListId);
        final String _tmpPlayListImage = _cursor.isNull(_cursorIndexOfPlayListImage) ? null : _cursor.getString(_cursorIndexOfPlayListImage);
        _item.setPlayListImage(_tmpPlayListImage);
        final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpLikedByYou = _cursor.getInt(_cursorIndexOfIsLikedByYou);
        _item.setLikedByYou(_tmpLikedByYou);
        final int _tmpStarterKit = _cursor.getInt(_cursorIndexOfIsStarterKit);
        _item.setStarterKit(_tmpStarterKit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getDescription(final int playListId) {
    // Matches on playListId, not on the local id key.
    final String _sql = "SELECT description FROM playlists WHERE playListId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions are 1-based; the int argument is widened to a long for SQLite.
    _statement.bindLong(_argIndex, playListId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read, and any others sharing the playListId are ignored.
      // Null comes back both when no row matches and when the description is NULL, so callers
      // cannot tell the two apart.
      if (_cursor.moveToFirst()) {
        _result = _cursor.isNull(0) ? null : _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getName(final int playListId) {
    // Same single-row pattern as getDescription: null for no match or for a NULL name.
    final String _sql = "SELECT name FROM playlists WHERE playListId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playListId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.isNull(0) ? null : _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getPlayListImage(final int playListId) {
    // Reads the playListImage column by the same single-row pattern; null when no row matches or
    // when the column is NULL.
    final String _sql = "SELECT playListImage FROM playlists WHERE playListId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playListId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.isNull(0) ? null : _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlayListsTable> getAllLimit5() {
    // Takes the five rows with the highest id whatever their starter flag: with ids 1 to 8 the
    // result is 8, 7, 6, 5 and 4, in that order.
    final String _sql = "SELECT * FROM playlists ORDER BY id DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "playListId");
      final int _cursorIndexOfPlayListImage = CursorUtil.getColumnIndexOrThrow(_cursor, "playListImage");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsLikedByYou = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByYou");
      final int _cursorIndexOfIsStarterKit = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarterKit");
      final List<PlayListsTable> _result = new ArrayList<PlayListsTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlayListsTable _item;
        _item = new PlayListsTable();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
        _item.setPlayListId(_tmpPlayListId);
        final String _tmpPlayListImage = _cursor.isNull(_cursorIndexOfPlayListImage) ? null : _cursor.getString(_cursorIndexOfPlayListImage);
        _item.setPlayListImage(_tmpPlayListImage);
        final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpLikedByYou = _cursor.getInt(_cursorIndexOfIsLikedByYou);
        _item.setLikedByYou(_tmpLikedByYou);
        final int _tmpStarterKit = _cursor.getInt(_cursorIndexOfIsStarterKit);
        _item.setStarterKit(_tmpStarterKit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column mapped here is an int or a String, and neither
  // needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
