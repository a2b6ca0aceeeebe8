/*
 * Moves mixlist membership rows between SQLite and UserPlayListRecipes objects. The constructor
 * builds the two write objects once: an insertion adapter that holds the replace-insert, and a
 * shared delete statement. Each write runs in its own transaction, so a thrown error rolls it
 * back. Each read takes a pooled query, binds its arguments in placeholder order and walks the
 * cursor into a list or a single int. It then closes the cursor and returns the query to the pool
 * in a finally block. The membership and id queries filter by both mixlist and user, while getAll
 * and getAllRecipes filter by mixlist only.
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

import com.app.barsys.database.UserPlayListRecipes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of UserPlaylistRecipeDao over `user_playlist_recipes`: one row per recipe in
 * a user mixlist. A row names a catalogue recipe (fkRecipeDisp) or a user recipe
 * (fkCustomRecipeDisp); the other is 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserPlaylistRecipeDao_Impl implements UserPlaylistRecipeDao {
  // Database handle behind every transaction and query in this class.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the object-to-placeholder binding, reused by each insert
  // call.
  private final EntityInsertionAdapter<UserPlayListRecipes> __insertionAdapterOfUserPlayListRecipes;

  // One compiled DELETE reused across calls; each acquire must be paired with a release, which
  // delete does in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UserPlaylistRecipeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPlayListRecipes = new EntityInsertionAdapter<UserPlayListRecipes>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE: when the new row clashes with a stored one on a unique or key column, SQLite
        // removes the old row and writes this one instead of failing.
        return "INSERT OR REPLACE INTO `user_playlist_recipes` (`id`,`fkPlayList`,`fkRecipeDisp`,`fkCustomRecipeDisp`,`fkUserId`,`lastModifiedByAdminId`,`addedByAdminId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserPlayListRecipes value) {
        // Placeholders follow the column list one for one, and all seven fields bind as longs, so
        // the unused recipe reference is stored as 0, not NULL.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.fkPlayList);
        stmt.bindLong(3, value.fkRecipeDisp);
        stmt.bindLong(4, value.fkCustomRecipeDisp);
        stmt.bindLong(5, value.fkUserId);
        stmt.bindLong(6, value.lastModifiedByAdminId);
        stmt.bindLong(7, value.addedByAdminId);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // recipeId fills both of the first two placeholders, so the row goes whether the id sits
        // in the catalogue or the user recipe column; user and mixlist must match too.
        final String _query = "DELETE FROM user_playlist_recipes WHERE (fkRecipeDisp = ? OR fkCustomRecipeDisp = ?) AND fkUserId = ? AND fkPlayList = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserPlayListRecipes userPlayListRecipes) {
    // Fails fast when a suspending transaction is open but not on this thread, before any blocking
    // work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserPlayListRecipes.insert(userPlayListRecipes);
      // Reached only when the insert did not throw; without this mark, endTransaction in the
      // finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int recipeId, final int userId, final int playListId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Placeholders 1 and 2 both take recipeId, 3 the user and 4 the mixlist. Example: delete(57,
    // 3, 9) removes user 3's rows in mixlist 9 where either recipe column is 57; no match simply
    // deletes nothing.
    _stmt.bindLong(_argIndex, recipeId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, recipeId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, playListId);
    // The outer try returns the statement to its pool even when execution or the transaction
    // throws.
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
  public List<Integer> getAllIds(final int playListId, final int userId) {
    final String _sql = "SELECT fkRecipeDisp FROM user_playlist_recipes WHERE fkPlayList = ? AND fkUserId = ?";
    // Pooled query object sized for two arguments; the finally block releases it after closing the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playListId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal and without first copying the cursor into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One entry per matching row, in cursor order. No rows gives an empty list, never null. Rows
      // that name a user recipe contribute their 0 from this column.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // A NULL column becomes a null Integer, because getInt alone would turn NULL into 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the query goes back to the pool, on both normal and exception
      // paths.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getAllCustomIds(final int playListId, final int userId) {
    // Mirror of getAllIds over the user recipe column, so rows naming a catalogue recipe give 0
    // here.
    final String _sql = "SELECT fkCustomRecipeDisp FROM user_playlist_recipes WHERE fkPlayList = ? AND fkUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playListId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserPlayListRecipes> getAll(final int playListId) {
    final String _sql = "SELECT * FROM user_playlist_recipes WHERE fkPlayList = ?";
    // Filters by mixlist only, so rows of every user in that mixlist come back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playListId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, so the order of SELECT * columns does not
      // matter; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkPlayList = CursorUtil.getColumnIndexOrThrow(_cursor, "fkPlayList");
      final int _cursorIndexOfFkRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkRecipeDisp");
      final int _cursorIndexOfFkCustomRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkCustomRecipeDisp");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final List<UserPlayListRecipes> _result = new ArrayList<UserPlayListRecipes>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserPlayListRecipes _item;
        _item = new UserPlayListRecipes();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpFkPlayList = _cursor.getInt(_cursorIndexOfFkPlayList);
        _item.fkPlayList = _tmpFkPlayList;
        final int _tmpFkRecipeDisp = _cursor.getInt(_cursorIndexOfFkRecipeDisp);
        _item.fkRecipeDisp = _tmpFkRecipeDisp;
        final int _tmpFkCustomRecipeDisp = _cursor.getInt(_cursorIndexOfFkCustomRecipeDisp);
        _item.fkCustomRecipeDisp = _tmpFkCustomRecipeDisp;
        final int _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.fkUserId = _tmpFkUserId;
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.lastModifiedByAdminId = _tmpLastModifiedByAdminId;
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.addedByAdminId = _tmpAddedByAdminId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getAllRecipes(final int playListId) {
    // CASE takes the user recipe column when it is non-zero, else the catalogue one. Example: a
    // row (fkRecipeDisp 12, fkCustomRecipeDisp 0) gives 12, a row (0, 57) gives 57, and a row (0,
    // 0) gives 0.
    final String _sql = "SELECT CASE WHEN fkCustomRecipeDisp != 0 THEN fkCustomRecipeDisp ELSE fkRecipeDisp END FROM user_playlist_recipes WHERE fkPlayList = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playListId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getId(final int recipeId, final int userId, final int playListId) {
    // Same match as delete: recipeId is tested against both recipe columns, with user and mixlist
    // also required.
    final String _sql = "SELECT id FROM user_playlist_recipes WHERE (fkRecipeDisp = ? OR fkCustomRecipeDisp = ?) AND fkUserId = ? AND fkPlayList = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recipeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recipeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, playListId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first row is read. With several matches, the one returned follows SQLite's scan
      // order because there is no ORDER BY. With none, the result is 0.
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

  // Empty because every column maps straight to an int, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
