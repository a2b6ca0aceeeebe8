/*
 * Keeps garnishes in the garnish table. insertAll writes a list atomically through an INSERT OR
 * REPLACE adapter and deleteAll clears the table. getAll, getGarnishById and getNameById read rows
 * back, mapping them to GarnishTable's public fields or to a single name. The two row readers hold
 * identical column mapping code, so a column added to the table has to be mapped in both places
 * and in bind.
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

import com.app.barsys.database.GarnishTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of GarnishDao over the `garnish` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GarnishDao_Impl implements GarnishDao {
  // Database handle used by every query, statement and transaction here.
  private final RoomDatabase __db;

  // Prepared once; binds a GarnishTable's public fields into the INSERT OR REPLACE statement.
  private final EntityInsertionAdapter<GarnishTable> __insertionAdapterOfGarnishTable;

  // A reusable DELETE for the whole table, released after every acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GarnishDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGarnishTable = new EntityInsertionAdapter<GarnishTable>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound as given, with no nullif, so callers are expected to supply ids; a row
        // that clashes on a key is replaced.
        return "INSERT OR REPLACE INTO `garnish` (`id`,`name`,`garnishSponsor`,`garnishSponsorImage`,`addedByAdminId`,`lastModifiedByAdminId`,`created`,`updated`,`quantity`,`is_zero_proof`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final GarnishTable value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.garnishSponsor == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.garnishSponsor);
        }
        if (value.garnishSponsorImage == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.garnishSponsorImage);
        }
        stmt.bindLong(5, value.addedByAdminId);
        stmt.bindLong(6, value.lastModifiedByAdminId);
        if (value.created == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.created);
        }
        if (value.updated == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.updated);
        }
        if (value.quantity == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.quantity);
        }
        // The model field zero_proof is stored in the column named is_zero_proof, and as text
        // rather than an integer flag.
        if (value.zero_proof == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.zero_proof);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM garnish";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<GarnishTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGarnishTable.insert(list);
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
      // The statement is released even if the delete or the commit throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<GarnishTable> getAll() {
    final String _sql = "SELECT * FROM garnish";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGarnishSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishSponsor");
      final int _cursorIndexOfGarnishSponsorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishSponsorImage");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      // The lookup uses the column name is_zero_proof, which differs from the model field
      // zero_proof that it fills.
      final int _cursorIndexOfIsZeroProof = CursorUtil.getColumnIndexOrThrow(_cursor, "is_zero_proof");
      final List<GarnishTable> _result = new ArrayList<GarnishTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GarnishTable _item;
        _item = new GarnishTable();
        // id and the admin ids are read as ints without a null check; every String column maps SQL
        // NULL to null.
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final String _tmpGarnishSponsor = _cursor.isNull(_cursorIndexOfGarnishSponsor) ? null : _cursor.getString(_cursorIndexOfGarnishSponsor);
        _item.garnishSponsor = _tmpGarnishSponsor;
        final String _tmpGarnishSponsorImage = _cursor.isNull(_cursorIndexOfGarnishSponsorImage) ? null : _cursor.getString(_cursorIndexOfGarnishSponsorImage);
        _item.garnishSponsorImage = _tmpGarnishSponsorImage;
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.addedByAdminId = _tmpAddedByAdminId;
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.lastModifiedByAdminId = _tmpLastModifiedByAdminId;
        final String _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
        _item.created = _tmpCreated;
        final String _tmpUpdated = _cursor.isNull(_cursorIndexOfUpdated) ? null : _cursor.getString(_cursorIndexOfUpdated);
        _item.updated = _tmpUpdated;
        final String _tmpQuantity = _cursor.isNull(_cursorIndexOfQuantity) ? null : _cursor.getString(_cursorIndexOfQuantity);
        _item.quantity = _tmpQuantity;
        final String _tmpZero_proof = _cursor.isNull(_cursorIndexOfIsZeroProof) ? null : _cursor.getString(_cursorIndexOfIsZeroProof);
        _item.zero_proof = _tmpZero_proof;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GarnishTable getGarnishById(final int id) {
    final String _sql = "SELECT * FROM garnish WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGarnishSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishSponsor");
      final int _cursorIndexOfGarnishSponsorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishSponsorImage");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfIsZeroProof = CursorUtil.getColumnIndexOrThrow(_cursor, "is_zero_proof");
      final GarnishTable _result;
      // moveToFirst is false when no garnish has this id, which leads to the null branch.
      if (_cursor.moveToFirst()) {
        _result = new GarnishTable();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _result.name = _tmpName;
        final String _tmpGarnishSponsor = _cursor.isNull(_cursorIndexOfGarnishSponsor) ? null : _cursor.getString(_cursorIndexOfGarnishSponsor);
        _result.garnishSponsor = _tmpGarnishSponsor;
        final String _tmpGarnishSponsorImage = _cursor.isNull(_cursorIndexOfGarnishSponsorImage) ? null : _cursor.getString(_cursorIndexOfGarnishSponsorImage);
        _result.garnishSponsorImage = _tmpGarnishSponsorImage;
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _result.addedByAdminId = _tmpAddedByAdminId;
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _result.lastModifiedByAdminId = _tmpLastModifiedByAdminId;
        final String _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
        _result.created = _tmpCreated;
        final String _tmpUpdated = _cursor.isNull(_cursorIndexOfUpdated) ? null : _cursor.getString(_cursorIndexOfUpdated);
        _result.updated = _tmpUpdated;
        final String _tmpQuantity = _cursor.isNull(_cursorIndexOfQuantity) ? null : _cursor.getString(_cursorIndexOfQuantity);
        _result.quantity = _tmpQuantity;
        final String _tmpZero_proof = _cursor.isNull(_cursorIndexOfIsZeroProof) ? null : _cursor.getString(_cursorIndexOfIsZeroProof);
        _result.zero_proof = _tmpZero_proof;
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
  public String getNameById(final int id) {
    final String _sql = "SELECT name FROM garnish WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // The lone selected column sits at index 0; a stored NULL name becomes null, the same
        // value returned for a missing row.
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

  // Returns an empty list because every mapped column is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
