/*
 * Stores and reads bar records in the `bars` SQLite table through Room. The constructor builds two
 * reusable statements: an insert-or-replace that binds the seven fields of each BarsModel, and a
 * delete of every row. insertAll and deleteAll run these inside a transaction on the shared
 * RoomDatabase. getAll runs a fresh query, maps each cursor row by column name onto a new
 * BarsModel and returns the list sorted by name. Each method first asserts it is not inside a
 * suspending transaction.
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

import com.app.barsys.models.BarsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of BarsDao over the `bars` table, filled by the catalogue sync.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BarsDao_Impl implements BarsDao {
  // The database that every statement and query here runs against; it also owns the transactions
  // that wrap the writes.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BarsModel> __insertionAdapterOfBarsModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BarsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds each model's fields to placeholders 1 to 7 in the order the column list names them, so
    // the bind positions and the SQL must change together if a column is added or moved.
    this.__insertionAdapterOfBarsModel = new EntityInsertionAdapter<BarsModel>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key overwrite the stored one
        // instead of failing, so inserting the same ids again updates them in place.
        return "INSERT OR REPLACE INTO `bars` (`id`,`name`,`slug`,`description`,`image_url`,`location`,`recipe_count`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final BarsModel value) {
        stmt.bindLong(1, value.getId());
        // Nulls are bound explicitly because the Android statement rejects a null String argument;
        // getAll turns these NULL columns back into null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocation());
        }
        stmt.bindLong(7, value.getRecipeCount());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bars";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<BarsModel> list) {
    // One transaction covers the whole list. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every row back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBarsModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement comes from a pool and is released in the outer finally, after the
    // transaction ends, so later deleteAll calls can reuse it even when the delete throws.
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
  public List<BarsModel> getAll() {
    // NOCASE ordering puts "apple" before "Zebra" rather than after all capitalised names; it
    // folds ASCII letters only.
    final String _sql = "SELECT * FROM bars ORDER BY name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws
      // instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfRecipeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recipe_count");
      final List<BarsModel> _result = new ArrayList<BarsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BarsModel _item;
        _item = new BarsModel();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSlug = _cursor.isNull(_cursorIndexOfSlug) ? null : _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpLocation = _cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final int _tmpRecipeCount = _cursor.getInt(_cursorIndexOfRecipeCount);
        _item.setRecipeCount(_tmpRecipeCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every mapped field is an int or String that SQLite stores directly, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
