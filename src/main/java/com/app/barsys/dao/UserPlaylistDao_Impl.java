/*
 * Stores and reads the user's playlist rows in user_playlists for a RoomDatabase, using one insert
 * adapter and two reusable statements built in the constructor. insert adds or replaces by the
 * local id, while updates, deletes and the name and image lookups find rows by playListId, and the
 * list reads select by fkUserId or by name. Every write runs in its own transaction that rolls
 * back if the statement throws. Every read copies the cursor into new UserPlayListsTable objects
 * or a single value before the finally block closes the cursor and releases the pooled query.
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

import com.app.barsys.database.UserPlayListsTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of UserPlaylistDao over `user_playlists`, the user's own mixlists. Rows are
 * looked up by the server's playListId; id is the local key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserPlaylistDao_Impl implements UserPlaylistDao {
  // Database all statements run against; write methods open and end their transactions on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserPlayListsTable> __insertionAdapterOfUserPlayListsTable;

  // This and the next statement are compiled once and lent per call through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfUpdatesByPlayListId;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UserPlaylistDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPlayListsTable = new EntityInsertionAdapter<UserPlayListsTable>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns a new key; any other id
        // keeps its value and, through OR REPLACE, overwrites the row holding it. Example: id 0
        // inserts a new row, id 12 rewrites row 12.
        return "INSERT OR REPLACE INTO `user_playlists` (`id`,`name`,`playListId`,`playListImage`,`description`,`fkUserId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserPlayListsTable value) {
        // Fields are read directly, not through getters; the column called name is filled from
        // playListName.
        stmt.bindLong(1, value.id);
        if (value.playListName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.playListName);
        }
        // playListId and fkUserId are ints, so they are always bound as numbers and never as NULL.
        stmt.bindLong(3, value.playListId);
        if (value.playListImage == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.playListImage);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        stmt.bindLong(6, value.fkUserId);
      }
    };
    // Rewrites name, image and description of the rows with one playListId; id and fkUserId stay
    // as they are.
    this.__preparedStmtOfUpdatesByPlayListId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_playlists SET name = ?, playListImage = ?, description = ? WHERE playListId = ?";
        return _query;
      }
    };
    // Deletes by playListId, not by the local id column.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_playlists WHERE playListId = ?";
        return _query;
      }
    };
  }

  // Wraps the single insert in a transaction so an insert that throws leaves nothing written.
  @Override
  public void insert(final UserPlayListsTable user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserPlayListsTable.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatesByPlayListId(final int id, final String name, final String image, final String ing) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatesByPlayListId.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (image == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, image);
    }
    _argIndex = 3;
    if (ing == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ing);
    }
    _argIndex = 4;
    // The WHERE placeholder comes last, so the playListId is bound at index 4 after the three new
    // values.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Zero matching rows is not an error: nothing changes, and no row is inserted.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released even if the update throws, so the shared statement is free for the next call.
      __preparedStmtOfUpdatesByPlayListId.release(_stmt);
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // An unknown playListId deletes nothing, and the transaction still commits.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int getCount() {
    // Counts the rows of every user; no fkUserId filter applies.
    final String _sql = "SELECT COUNT(*) FROM user_playlists";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 branch only covers a cursor that returns none.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserPlayListsTable> getLimitedPlaylists(final int from) {
    // The argument from is compared with fkUserId. At most four rows come back, and with no ORDER
    // BY, which four and in what order is left to SQLite.
    final String _sql = "SELECT * FROM user_playlists WHERE fkUserId = ? LIMIT 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "playListId");
      final int _cursorIndexOfPlayListImage = CursorUtil.getColumnIndexOrThrow(_cursor, "playListImage");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      // Sized to the row count, at most 4 here; no match gives an empty list.
      final List<UserPlayListsTable> _result = new ArrayList<UserPlayListsTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserPlayListsTable _item;
        _item = new UserPlayListsTable();
        // Each row becomes a new table object whose public fields are assigned directly; nullable
        // text columns are checked first so SQL NULL becomes null.
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpPlayListName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.playListName = _tmpPlayListName;
        final int _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
        _item.playListId = _tmpPlayListId;
        final String _tmpPlayListImage = _cursor.isNull(_cursorIndexOfPlayListImage) ? null : _cursor.getString(_cursorIndexOfPlayListImage);
        _item.playListImage = _tmpPlayListImage;
        final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
        _item.description = _tmpDescription;
        final int _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.fkUserId = _tmpFkUserId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserPlayListsTable> getAllRecipe(final int id) {
    // Same mapping as getLimitedPlaylists but with no row limit, so it returns every playlist with
    // this fkUserId.
    final String _sql = "SELECT * FROM user_playlists WHERE fkUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "playListId");
      final int _cursorIndexOfPlayListImage = CursorUtil.getColumnIndexOrThrow(_cursor, "playListImage");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final List<UserPlayListsTable> _result = new ArrayList<UserPlayListsTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserPlayListsTable _item;
        _item = new UserPlayListsTable();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpPlayListName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.playListName = _tmpPlayListName;
        final int _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
        _item.playListId = _tmpPlayListId;
        final String _tmpPlayListImage = _cursor.isNull(_cursorIndexOfPlayListImage) ? null : _cursor.getString(_cursorIndexOfPlayListImage);
        _item.playListImage = _tmpPlayListImage;
        final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
        _item.description = _tmpDescription;
        final int _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.fkUserId = _tmpFkUserId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserPlayListsTable> getSearchMixList(final String text) {
    // Matches names that contain text anywhere, with no fkUserId filter: for example, text "mix"
    // finds "Summer Mix 2", since SQLite's LIKE ignores ASCII case. A % or _ inside text also acts
    // as a wildcard.
    final String _sql = "SELECT * FROM user_playlists WHERE name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null text makes the pattern NULL, so LIKE is never true and the list comes back empty.
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "playListId");
      final int _cursorIndexOfPlayListImage = CursorUtil.getColumnIndexOrThrow(_cursor, "playListImage");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final List<UserPlayListsTable> _result = new ArrayList<UserPlayListsTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserPlayListsTable _item;
        _item = new UserPlayListsTable();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpPlayListName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.playListName = _tmpPlayListName;
        final int _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
        _item.playListId = _tmpPlayListId;
        final String _tmpPlayListImage = _cursor.isNull(_cursorIndexOfPlayListImage) ? null : _cursor.getString(_cursorIndexOfPlayListImage);
        _item.playListImage = _tmpPlayListImage;
        final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
        _item.description = _tmpDescription;
        final int _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.fkUserId = _tmpFkUserId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getName(final int id) {
    // Null comes back both when no row has this playListId and when its name is NULL; if several
    // rows match, the first one the cursor returns is used.
    final String _sql = "SELECT name FROM user_playlists WHERE playListId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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
  public String getPlayListImage(final int id) {
    // Works like getName on the playListImage column, with the same null cases.
    final String _sql = "SELECT playListImage FROM user_playlists WHERE playListId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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

  // Every column maps from int or String, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
