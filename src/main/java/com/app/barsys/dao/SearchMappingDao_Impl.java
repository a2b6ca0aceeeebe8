/*
 * Looks up the brand id for an ingredient and a name in search_mapping by running one
 * parameterized query on the given Room database and reading only the first result row.
 */
package com.app.barsys.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.app.barsys.database.SearchMappingModel;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of SearchMappingDao over the `search_mapping` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchMappingDao_Impl implements SearchMappingDao {
  private final RoomDatabase __db;

  public SearchMappingDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public int getBrandId(final int fkId, final String brandName) {
    final String _sql = "SELECT fkbrand FROM search_mapping WHERE (fkIngredientBase = ? OR fkIngredientMixer = ?) AND name = ?";
    // The same fkId is bound to slots 1 and 2, so an id of 12 matches rows where either the base
    // column or the mixer column is 12.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fkId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fkId);
    _argIndex = 3;
    if (brandName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first row is read, and the query has no ORDER BY, so if several rows match, the
      // one returned is whichever SQLite yields first.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // With no matching row the method returns 0, which callers see the same way as a stored
        // brand id of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
