/*
 * Keeps the user's favourite recipes in user_fav_receipe. insertAll writes a list in one
 * transaction through an INSERT OR REPLACE adapter, deleteAll clears the table, and getAll maps
 * every row back to UserFavoritesModel. The model's public fields are read and written directly
 * instead of through accessors.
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

import com.app.barsys.database.UserFavoritesModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of FavRecipeDao over the `user_fav_receipe` table, the user's favourites.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavRecipeDao_Impl implements FavRecipeDao {
  private final RoomDatabase __db;

  // Prepared once; each insert binds the model's fields into the INSERT OR REPLACE statement.
  private final EntityInsertionAdapter<UserFavoritesModel> __insertionAdapterOfUserFavoritesModel;

  // A reusable DELETE for the whole table, released after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavRecipeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserFavoritesModel = new EntityInsertionAdapter<UserFavoritesModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an unset id of 0 into NULL so the database supplies the id, while a
        // non-zero id replaces the row stored under that id.
        return "INSERT OR REPLACE INTO `user_fav_receipe` (`id`,`fkUserId`,`fkCuratedRecipeDisp`,`fkCustomRecipeDisp`,`isLike`,`ismixologist`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserFavoritesModel value) {
        // The six ints are bound in the column order of createQuery. isLike and ismixologist are
        // stored as integers, not booleans.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.fkUserId);
        stmt.bindLong(3, value.fkCuratedRecipeDisp);
        stmt.bindLong(4, value.fkCustomRecipeDisp);
        stmt.bindLong(5, value.isLike);
        stmt.bindLong(6, value.ismixologist);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_fav_receipe";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<UserFavoritesModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserFavoritesModel.insert(list);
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
      // The statement is returned in finally even when the delete or the commit fails.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<UserFavoritesModel> getAll() {
    final String _sql = "SELECT * FROM user_fav_receipe";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfFkCuratedRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkCuratedRecipeDisp");
      final int _cursorIndexOfFkCustomRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkCustomRecipeDisp");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfIsmixologist = CursorUtil.getColumnIndexOrThrow(_cursor, "ismixologist");
      final List<UserFavoritesModel> _result = new ArrayList<UserFavoritesModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserFavoritesModel _item;
        _item = new UserFavoritesModel();
        // Every column is an int read straight into the public fields, with no null handling.
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.fkUserId = _tmpFkUserId;
        final int _tmpFkCuratedRecipeDisp = _cursor.getInt(_cursorIndexOfFkCuratedRecipeDisp);
        _item.fkCuratedRecipeDisp = _tmpFkCuratedRecipeDisp;
        final int _tmpFkCustomRecipeDisp = _cursor.getInt(_cursorIndexOfFkCustomRecipeDisp);
        _item.fkCustomRecipeDisp = _tmpFkCustomRecipeDisp;
        final int _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
        _item.isLike = _tmpIsLike;
        final int _tmpIsmixologist = _cursor.getInt(_cursorIndexOfIsmixologist);
        _item.ismixologist = _tmpIsmixologist;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released whether or not mapping succeeds.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because only int columns are mapped.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
