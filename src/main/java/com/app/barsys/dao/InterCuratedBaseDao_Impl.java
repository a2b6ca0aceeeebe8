/*
 * Implements InterCuratedBaseDao over the RoomDatabase passed to the constructor. Insert, delete,
 * update and delete-all statements are built once, and each write runs in its own transaction that
 * commits only after the statement succeeds. Reads map cursor rows, then close the cursor and
 * release the pooled query in finally. Entities are read and written through their public id,
 * fkIngredientBase and isChildOfBase fields rather than through getters. The two integer-list
 * queries return just the fkIngredientBase column for a given isChildOfBase value.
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

import com.app.barsys.database.InterCuratedBaseMapping;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InterCuratedBaseDao_Impl implements InterCuratedBaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InterCuratedBaseMapping> __insertionAdapterOfInterCuratedBaseMapping;

  private final EntityDeletionOrUpdateAdapter<InterCuratedBaseMapping> __deletionAdapterOfInterCuratedBaseMapping;

  private final EntityDeletionOrUpdateAdapter<InterCuratedBaseMapping> __updateAdapterOfInterCuratedBaseMapping;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InterCuratedBaseDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInterCuratedBaseMapping = new EntityInsertionAdapter<InterCuratedBaseMapping>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final InterCuratedBaseMapping entity) {
        // Binds follow the column list: id, fkIngredientBase, isChildOfBase.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.fkIngredientBase);
        statement.bindLong(3, entity.isChildOfBase);
      }

      @Override
      protected String createQuery() {
        // There is no nullif here, so the id is stored as given: an id of 0 is written as 0. If id
        // is the table's key, OR REPLACE overwrites any row already holding that id. For example,
        // inserting two mappings that both have id 0 leaves only the second.
        return "INSERT OR REPLACE INTO `inter_curated_base_mapping` (`id`,`fkIngredientBase`,`isChildOfBase`) VALUES (?,?,?)";
      }
    };
    this.__deletionAdapterOfInterCuratedBaseMapping = new EntityDeletionOrUpdateAdapter<InterCuratedBaseMapping>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final InterCuratedBaseMapping entity) {
        // Deletes by id only; the other fields of the passed mapping are ignored.
        statement.bindLong(1, entity.id);
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `inter_curated_base_mapping` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfInterCuratedBaseMapping = new EntityDeletionOrUpdateAdapter<InterCuratedBaseMapping>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final InterCuratedBaseMapping entity) {
        // id fills both the SET slot and the WHERE slot, so the row keeps its id.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.fkIngredientBase);
        statement.bindLong(3, entity.isChildOfBase);
        statement.bindLong(4, entity.id);
      }

      @Override
      protected String createQuery() {
        // A constraint violation aborts and throws, and update then rolls back because it never
        // reaches setTransactionSuccessful.
        return "UPDATE OR ABORT `inter_curated_base_mapping` SET `id` = ?,`fkIngredientBase` = ?,`isChildOfBase` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inter_curated_base_mapping";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InterCuratedBaseMapping ingredients) {
    // Blocking write; rejected while a suspending transaction is active on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInterCuratedBaseMapping.insert(ingredients);
      // The commit is flagged only after the insert succeeds; otherwise endTransaction in finally
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<InterCuratedBaseMapping> ingredients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure part-way undoes the earlier rows.
      __insertionAdapterOfInterCuratedBaseMapping.insert(ingredients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final InterCuratedBaseMapping ingredients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInterCuratedBaseMapping.handle(ingredients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final InterCuratedBaseMapping ingredients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by id; an id not in the table updates nothing.
      __updateAdapterOfInterCuratedBaseMapping.handle(ingredients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the pooled statement
    // comes back even if the delete throws.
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
  public List<InterCuratedBaseMapping> getAll() {
    final String _sql = "SELECT * FROM inter_curated_base_mapping";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkIngredientBase = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientBase");
      final int _cursorIndexOfIsChildOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "isChildOfBase");
      final List<InterCuratedBaseMapping> _result = new ArrayList<InterCuratedBaseMapping>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InterCuratedBaseMapping _item;
        // Built with the no-argument constructor and filled field by field.
        _item = new InterCuratedBaseMapping();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.fkIngredientBase = _cursor.getInt(_cursorIndexOfFkIngredientBase);
        _item.isChildOfBase = _cursor.getInt(_cursorIndexOfIsChildOfBase);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getAll(final int isChildOfBase) {
    // A single column is selected, so values are read at cursor index 0.
    final String _sql = "SELECT fkIngredientBase FROM inter_curated_base_mapping where isChildOfBase = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isChildOfBase);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL fkIngredientBase becomes a null element in the list, so callers that unbox to int
        // must expect it.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every exit.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getAllByParent(final int id) {
    // Same SQL and binding as getAll(int): the argument is matched against isChildOfBase, not
    // against the mapping's own id.
    final String _sql = "SELECT fkIngredientBase FROM inter_curated_base_mapping where isChildOfBase = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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

  /**
   * No converters are needed: all mapped fields are integers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
