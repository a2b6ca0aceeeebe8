/*
 * Resolves a user base id to its name with a single-row query on user_bases, returning null when
 * no row has that id.
 */
package com.app.barsys.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.app.barsys.database.UserBaseModel;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of UserBaseDao over the `user_bases` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserBaseDao_Impl implements UserBaseDao {
  private final RoomDatabase __db;

  public UserBaseDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public String getBaseName(final int baseId) {
    final String _sql = "SELECT name FROM user_bases WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, baseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // A NULL name column and a missing row both produce null, so a null result alone doesn't
        // tell the two cases apart.
        _result = _cursor.isNull(0) ? null : _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object comes from Room's shared pool and goes back to it here after the cursor
      // closes, even when reading throws.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
