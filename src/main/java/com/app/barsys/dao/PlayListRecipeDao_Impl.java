/*
 * Implements PlayListRecipeDao over a RoomDatabase for the playlistrecipes table, where each row
 * has its own id and links a playlist (fkPlayList) to a recipe (fkRecipeDisp). Writes go through
 * insertion, deletion and update adapters built once in the constructor, plus a shared DELETE
 * statement. Each write runs inside a transaction that commits only on a normal return. Reads bind
 * a playlist id or row id into a pooled query and walk the cursor. They either build
 * PlayListCategoryModel objects through their setters or collect the fkRecipeDisp column as
 * Integers.
 */
package com.app.barsys.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.barsys.models.PlayListCategoryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayListRecipeDao_Impl implements PlayListRecipeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlayListCategoryModel> __insertionAdapterOfPlayListCategoryModel;

  private final EntityDeletionOrUpdateAdapter<PlayListCategoryModel> __deletionAdapterOfPlayListCategoryModel;

  private final EntityDeletionOrUpdateAdapter<PlayListCategoryModel> __updateAdapterOfPlayListCategoryModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlayListRecipeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayListCategoryModel = new EntityInsertionAdapter<PlayListCategoryModel>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, PlayListCategoryModel value) {
        // Values come through getters rather than fields, in the order of the three placeholders
        // of the INSERT below.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getFkPlayList());
        statement.bindLong(3, value.getFkRecipeDisp());
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so a new model with id 0 gets a key chosen by
        // SQLite when id is an integer primary key, while a nonzero id replaces the row that
        // already holds it.
        return "INSERT OR REPLACE INTO `playlistrecipes` (`id`,`fkPlayList`,`fkRecipeDisp`) VALUES (nullif(?, 0),?,?)";
      }
    };
    this.__deletionAdapterOfPlayListCategoryModel = new EntityDeletionOrUpdateAdapter<PlayListCategoryModel>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, PlayListCategoryModel value) {
        // Deletion matches only on id; the playlist and recipe values of the passed model are
        // ignored.
        statement.bindLong(1, value.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `playlistrecipes` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfPlayListCategoryModel = new EntityDeletionOrUpdateAdapter<PlayListCategoryModel>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, PlayListCategoryModel value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getFkPlayList());
        statement.bindLong(3, value.getFkRecipeDisp());
        // Slot 4 is the WHERE key and slot 1 rewrites id to the same value; unlike insert, an id
        // of 0 is not turned into NULL here, so it matches only a row whose id is 0.
        statement.bindLong(4, value.getId());
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `playlistrecipes` SET `id` = ?,`fkPlayList` = ?,`fkRecipeDisp` = ? WHERE `id` = ?";
      }
    };
    // Compiled once and reused by deleteAll, which clears the links of every playlist, not just
    // one.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlistrecipes";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PlayListCategoryModel recipeModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On an exception setTransactionSuccessful is skipped, so endTransaction rolls back.
      __insertionAdapterOfPlayListCategoryModel.insert(recipeModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<PlayListCategoryModel> recipeModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models go in one transaction: a failure on any element undoes the whole batch.
      __insertionAdapterOfPlayListCategoryModel.insert(recipeModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PlayListCategoryModel recipeModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlayListCategoryModel.handle(recipeModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PlayListCategoryModel recipeModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlayListCategoryModel.handle(recipeModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returned in the outer finally so the shared statement comes back even when the delete or
      // the commit throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PlayListCategoryModel> getAll(final int playListId) {
    // Every link of one playlist, in whatever order SQLite yields; an unknown playlist id gives an
    // empty list.
    final String _sql = "SELECT * FROM playlistrecipes where fkPlayList = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playListId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, and a missing column throws rather than mapping
      // the wrong value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkPlayList = CursorUtil.getColumnIndexOrThrow(_cursor, "fkPlayList");
      final int _cursorIndexOfFkRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkRecipeDisp");
      final List<PlayListCategoryModel> _result = new ArrayList<PlayListCategoryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayListCategoryModel _item;
        _item = new PlayListCategoryModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFkPlayList;
        _tmpFkPlayList = _cursor.getInt(_cursorIndexOfFkPlayList);
        _item.setFkPlayList(_tmpFkPlayList);
        final int _tmpFkRecipeDisp;
        _tmpFkRecipeDisp = _cursor.getInt(_cursorIndexOfFkRecipeDisp);
        _item.setFkRecipeDisp(_tmpFkRecipeDisp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getAllRecipesWithLimit(final int playListId) {
    // At most the 4 newest links, newest first.
    final String _sql = "SELECT fkRecipeDisp FROM playlistrecipes where fkPlayList = ? ORDER BY id DESC Limit 4";
    // The second argument of acquire is the placeholder count, which must equal the single ? in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playListId);
    __db.assertNotSuspendingTransaction();
    // For a playlist whose links have ids 3, 7, 9, 12 and 15, rows come back for 15, 12, 9 and 7,
    // and their fkRecipeDisp values are returned in that order.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL fkRecipeDisp is kept as a null element rather than being read as 0 by getInt.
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
  public List<Integer> getAllRecipes(final int playListId) {
    // The recipe id of each link in the playlist, unordered, with a duplicate kept if the same
    // recipe is linked twice.
    final String _sql = "SELECT fkRecipeDisp FROM playlistrecipes where fkPlayList = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playListId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
  public List<Integer> getAllIds(final int playListId) {
    // The values are fkRecipeDisp entries rather than the rows' own id column, giving the same
    // result as getAllRecipes.
    final String _sql = "SELECT fkRecipeDisp FROM playlistrecipes where fkPlayList = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playListId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
  public PlayListCategoryModel getFromId(final int id) {
    final String _sql = "SELECT * FROM playlistrecipes where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkPlayList = CursorUtil.getColumnIndexOrThrow(_cursor, "fkPlayList");
      final int _cursorIndexOfFkRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkRecipeDisp");
      final PlayListCategoryModel _result;
      // Only the first row is mapped; when no row has this id the method returns null, so callers
      // must check the result before using it.
      if(_cursor.moveToFirst()) {
        _result = new PlayListCategoryModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpFkPlayList;
        _tmpFkPlayList = _cursor.getInt(_cursorIndexOfFkPlayList);
        _result.setFkPlayList(_tmpFkPlayList);
        final int _tmpFkRecipeDisp;
        _tmpFkRecipeDisp = _cursor.getInt(_cursorIndexOfFkRecipeDisp);
        _result.setFkRecipeDisp(_tmpFkRecipeDisp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to an int through bindLong and getInt, which needs no type
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
