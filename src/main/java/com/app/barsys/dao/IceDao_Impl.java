/*
 * Reads and writes the ice table through a single RoomDatabase handle. Inserts go through an
 * insert-or-replace adapter that binds seven columns, and deletes through one shared DELETE
 * statement; both run inside a transaction. Reads borrow a pooled query and map the cursor either
 * into IceModel objects or into one name or id. They release the cursor and query in finally. A
 * lookup with no match gives null for a name and 0 for an id.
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

import com.app.barsys.database.IceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of IceDao over the `ice` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IceDao_Impl implements IceDao {
  // The same handle serves every transaction, reusable statement and query below.
  private final RoomDatabase __db;

  // The insert text and bind() share the column order id, iceName, iceImage, addedByAdminId,
  // lastModifiedByAdminId, created, updated, so a column added to one must be added to the other
  // at the same position.
  private final EntityInsertionAdapter<IceModel> __insertionAdapterOfIceModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIceModel = new EntityInsertionAdapter<IceModel>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row carrying an id that is already stored overwrites the old row
        // instead of raising a key conflict.
        return "INSERT OR REPLACE INTO `ice` (`id`,`iceName`,`iceImage`,`addedByAdminId`,`lastModifiedByAdminId`,`created`,`updated`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final IceModel value) {
        stmt.bindLong(1, value.id);
        if (value.iceName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iceName);
        }
        if (value.iceImage == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.iceImage);
        }
        // The two admin ids are primitive ints and always bind as numbers. The String fields
        // around them bind NULL when they are null.
        stmt.bindLong(4, value.addedByAdminId);
        stmt.bindLong(5, value.lastModifiedByAdminId);
        if (value.created == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.created);
        }
        if (value.updated == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.updated);
        }
      }
    };
    // A single compiled DELETE is shared and lent out per call through acquire/release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ice";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<IceModel> list) {
    // The whole list is inserted in one transaction. If an insert throws, the success flag is
    // never set and endTransaction rolls back every row of the batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIceModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so a failed delete or commit still returns
    // it for the next call.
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<IceModel> getAll() {
    final String _sql = "SELECT * FROM ice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once per query. The loop below then reads each row by
      // position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIceName = CursorUtil.getColumnIndexOrThrow(_cursor, "iceName");
      final int _cursorIndexOfIceImage = CursorUtil.getColumnIndexOrThrow(_cursor, "iceImage");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final List<IceModel> _result = new ArrayList<IceModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IceModel _item;
        _item = new IceModel();
        // String columns are checked with isNull so NULL maps to null. The int columns use getInt
        // directly.
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpIceName = _cursor.isNull(_cursorIndexOfIceName) ? null : _cursor.getString(_cursorIndexOfIceName);
        _item.iceName = _tmpIceName;
        final String _tmpIceImage = _cursor.isNull(_cursorIndexOfIceImage) ? null : _cursor.getString(_cursorIndexOfIceImage);
        _item.iceImage = _tmpIceImage;
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.addedByAdminId = _tmpAddedByAdminId;
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.lastModifiedByAdminId = _tmpLastModifiedByAdminId;
        final String _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
        _item.created = _tmpCreated;
        final String _tmpUpdated = _cursor.isNull(_cursorIndexOfUpdated) ? null : _cursor.getString(_cursorIndexOfUpdated);
        _item.updated = _tmpUpdated;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even if row mapping throws, which returns the borrowed query to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getById(final int id) {
    final String _sql = "SELECT iceName FROM ice WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row counts. No matching id and a NULL iceName both give null.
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
  public int getIdByName(final String name) {
    final String _sql = "SELECT id FROM ice WHERE iceName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding a null name makes the WHERE compare against NULL, which matches nothing, so the
    // result is 0. When several rows share a name, the first one returned by SQLite is used.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // No converter is needed because all ice columns are plain ints or Strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
