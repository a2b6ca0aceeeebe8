/*
 * Reads and writes the glass table through one RoomDatabase handle kept for the object's life.
 * Writes use two reusable statements built in the constructor: an insert-or-replace adapter that
 * binds nine columns, and a shared delete-all statement. Each write runs inside its own
 * transaction. Reads take a pooled query, bind any argument, walk the cursor into GlassModel
 * objects or a single value, then close the cursor and release the query in a finally block. A
 * lookup that finds no row returns null for a name and 0 for an id.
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

import com.app.barsys.database.GlassModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of GlassDao over the `glass` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GlassDao_Impl implements GlassDao {
  // Every query, transaction and reusable statement in this class runs against this one database
  // handle.
  private final RoomDatabase __db;

  // Reused by every insertAll call. The SQL text and bind() share one column order (id, name,
  // glassSponsor, glassSponsorImage, glassType, addedByAdminId, lastModifiedByAdminId, created,
  // updated), so placeholder n gets the nth column. Adding a column means changing both in step.
  private final EntityInsertionAdapter<GlassModel> __insertionAdapterOfGlassModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GlassDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGlassModel = new EntityInsertionAdapter<GlassModel>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row whose id is already stored replaces the old row instead of
        // failing on the key. Inserting the same list twice therefore leaves one copy of each
        // glass.
        return "INSERT OR REPLACE INTO `glass` (`id`,`name`,`glassSponsor`,`glassSponsorImage`,`glassType`,`addedByAdminId`,`lastModifiedByAdminId`,`created`,`updated`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final GlassModel value) {
        stmt.bindLong(1, value.id);
        // Each String field may be null and is bound as SQL NULL. The int fields are bound as
        // numbers without a check, so this adapter never writes NULL into those columns.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.glassSponsor == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.glassSponsor);
        }
        if (value.glassSponsorImage == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.glassSponsorImage);
        }
        stmt.bindLong(5, value.glassType);
        stmt.bindLong(6, value.addedByAdminId);
        stmt.bindLong(7, value.lastModifiedByAdminId);
        if (value.created == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.created);
        }
        if (value.updated == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.updated);
        }
      }
    };
    // One compiled DELETE is kept and lent out through acquire/release, so repeated deleteAll
    // calls reuse it instead of recompiling.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM glass";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<GlassModel> list) {
    // All rows go in one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row of the list. An empty list commits with no change.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGlassModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the outer finally, so
    // it goes back to the shared slot even when the delete or the commit throws.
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
  public List<GlassModel> getAll() {
    final String _sql = "SELECT * FROM glass";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, rather than on each
      // row. A column missing from the result throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGlassSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "glassSponsor");
      final int _cursorIndexOfGlassSponsorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "glassSponsorImage");
      final int _cursorIndexOfGlassType = CursorUtil.getColumnIndexOrThrow(_cursor, "glassType");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      // The list is sized to the row count, so an empty table gives an empty list, never null.
      final List<GlassModel> _result = new ArrayList<GlassModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GlassModel _item;
        _item = new GlassModel();
        // Int columns are read with getInt and no null check. String columns go through isNull
        // first, so a stored NULL stays null on the model.
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final String _tmpGlassSponsor = _cursor.isNull(_cursorIndexOfGlassSponsor) ? null : _cursor.getString(_cursorIndexOfGlassSponsor);
        _item.glassSponsor = _tmpGlassSponsor;
        final String _tmpGlassSponsorImage = _cursor.isNull(_cursorIndexOfGlassSponsorImage) ? null : _cursor.getString(_cursorIndexOfGlassSponsorImage);
        _item.glassSponsorImage = _tmpGlassSponsorImage;
        final int _tmpGlassType = _cursor.getInt(_cursorIndexOfGlassType);
        _item.glassType = _tmpGlassType;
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
      // The cursor is closed and the pooled query returned even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getById(final int id) {
    final String _sql = "SELECT name FROM glass WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. A missing id and a stored NULL name both end as null, so the
      // caller cannot tell them apart.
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
  public int getGlassIdByName(final String name) {
    final String _sql = "SELECT id FROM glass WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and name = NULL is never true, so the call returns 0. With
    // duplicate names the first row wins, and without ORDER BY SQLite does not fix which row that
    // is. A glass whose stored id is 0 also reads as 0.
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

  // Every column here maps to a plain int or String, so the list of needed type converters is
  // empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
