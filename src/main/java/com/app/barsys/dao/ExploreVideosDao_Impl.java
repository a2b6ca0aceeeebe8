/*
 * Keeps explore videos in explore_video. insertAll writes a batch through an INSERT OR REPLACE
 * adapter in one transaction, deleteAll empties the table with a reusable statement, and getGetAll
 * reads every row back in id order into ExploreVideoModel objects. The three methods share the
 * same database handle and run synchronously.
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

import com.app.barsys.models.ExploreVideoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of ExploreVideosDao over the `explore_video` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExploreVideosDao_Impl implements ExploreVideosDao {
  private final RoomDatabase __db;

  // Prepared once and reused for every batch insert; a row that conflicts on a key replaces the
  // stored one.
  private final EntityInsertionAdapter<ExploreVideoModel> __insertionAdapterOfExploreVideoModel;

  // A reusable DELETE that must be released after every acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ExploreVideosDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExploreVideoModel = new EntityInsertionAdapter<ExploreVideoModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a model whose id was never set gets an id assigned
        // by the database instead of all such models colliding on 0.
        return "INSERT OR REPLACE INTO `explore_video` (`id`,`fkUserId`,`fkPostId`,`url`,`thumbimage`,`name`,`productLink`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ExploreVideoModel value) {
        // Index 1 feeds the nullif placeholder; the remaining indexes follow the column list in
        // createQuery. Every String field goes through bindNull when it is null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFkUserId());
        stmt.bindLong(3, value.getFkPostId());
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getThumbimage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbimage());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getProductLink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductLink());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM explore_video";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<ExploreVideoModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExploreVideoModel.insert(list);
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
      // Released in the outer finally so a failed delete does not keep the statement checked out.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ExploreVideoModel> getGetAll() {
    final String _sql = "SELECT * FROM explore_video ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfFkPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkPostId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbimage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbimage");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProductLink = CursorUtil.getColumnIndexOrThrow(_cursor, "productLink");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<ExploreVideoModel> _result = new ArrayList<ExploreVideoModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExploreVideoModel _item;
        _item = new ExploreVideoModel();
        // The integer columns are read without a null check; the String columns below turn SQL
        // NULL into null.
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.setFkUserId(_tmpFkUserId);
        final int _tmpFkPostId = _cursor.getInt(_cursorIndexOfFkPostId);
        _item.setFkPostId(_tmpFkPostId);
        final String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpThumbimage = _cursor.isNull(_cursorIndexOfThumbimage) ? null : _cursor.getString(_cursorIndexOfThumbimage);
        _item.setThumbimage(_tmpThumbimage);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpProductLink = _cursor.isNull(_cursorIndexOfProductLink) ? null : _cursor.getString(_cursorIndexOfProductLink);
        _item.setProductLink(_tmpProductLink);
        final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if building a model throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
