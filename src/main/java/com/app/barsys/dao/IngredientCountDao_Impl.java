/*
 * Stores and reads IngredientCountModel rows in the ingredientCountModel table through the
 * RoomDatabase passed to the constructor. The constructor builds one insert, one delete and one
 * update adapter, plus a shared delete-all statement. Each write method wraps its statement in its
 * own transaction, so a failure rolls that call back and a list insert lands whole or not at all.
 * Read methods bind any argument, run a pooled query and map the six integer columns into new
 * model objects. They close the cursor and release the query in a finally block, and every call
 * blocks the calling thread until it is done.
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

import com.app.barsys.models.IngredientCountModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IngredientCountDao_Impl implements IngredientCountDao {
  /**
   * Shared by every adapter and query below; all transactions and cursors go through this handle.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert and insertAll; it binds all six columns in
   * order.
   */
  private final EntityInsertionAdapter<IngredientCountModel> __insertionAdapterOfIngredientCountModel;

  /**
   * Keys on id alone, so only the id of the object passed to delete matters.
   */
  private final EntityDeletionOrUpdateAdapter<IngredientCountModel> __deletionAdapterOfIngredientCountModel;

  /**
   * Binds all six columns, then the id a second time for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<IngredientCountModel> __updateAdapterOfIngredientCountModel;

  /**
   * Pooled delete-all statement; deleteAll must pair each acquire with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IngredientCountDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIngredientCountModel = new EntityInsertionAdapter<IngredientCountModel>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final IngredientCountModel entity) {
        // Bind slots are 1-based and follow the column list in createQuery; reordering one without
        // the other would write fields into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getFkIngredientBase());
        statement.bindLong(3, entity.getFkIngredientMixer());
        statement.bindLong(4, entity.getFkIngredientGarnish());
        statement.bindLong(5, entity.getFkUserId());
        statement.bindLong(6, entity.getCount());
      }

      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a new model with id 0 gets an id chosen by SQLite
        // if id is an integer primary key. A nonzero id that already exists makes OR REPLACE drop
        // the old row and write this one. Example: id 0 goes in as NULL, while id 7 overwrites row
        // 7.
        return "INSERT OR REPLACE INTO `ingredientCountModel` (`id`,`fkIngredientBase`,`fkIngredientMixer`,`fkIngredientGarnish`,`fkUserId`,`count`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfIngredientCountModel = new EntityDeletionOrUpdateAdapter<IngredientCountModel>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final IngredientCountModel entity) {
        // Only the id is bound; a model whose id matches no row deletes nothing and raises no
        // error.
        statement.bindLong(1, entity.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `ingredientCountModel` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfIngredientCountModel = new EntityDeletionOrUpdateAdapter<IngredientCountModel>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final IngredientCountModel entity) {
        // Slot 1 writes id and slot 7 selects the row by id; both take the same value, so an
        // update never moves a row to a new id.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getFkIngredientBase());
        statement.bindLong(3, entity.getFkIngredientMixer());
        statement.bindLong(4, entity.getFkIngredientGarnish());
        statement.bindLong(5, entity.getFkUserId());
        statement.bindLong(6, entity.getCount());
        statement.bindLong(7, entity.getId());
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw, and because update then never reaches
        // setTransactionSuccessful, the change is rolled back.
        return "UPDATE OR ABORT `ingredientCountModel` SET `id` = ?,`fkIngredientBase` = ?,`fkIngredientMixer` = ?,`fkIngredientGarnish` = ?,`fkUserId` = ?,`count` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM ingredientCountModel";
        return _query;
      }
    };
  }

  @Override
  public void insert(final IngredientCountModel ingredientCount) {
    // Rejects this blocking call while a suspending transaction is active on the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIngredientCountModel.insert(ingredientCount);
      // Flags the commit only after the insert returned; if the insert throws, endTransaction in
      // finally rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<IngredientCountModel> ingredientCount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written inside one transaction, so an exception on any element undoes the
      // ones already written; an empty list writes nothing.
      __insertionAdapterOfIngredientCountModel.insert(ingredientCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final IngredientCountModel ingredientCount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the by-id delete for this one entity, inside the same commit-or-rollback
      // pattern as insert.
      __deletionAdapterOfIngredientCountModel.handle(ingredientCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final IngredientCountModel ingredientCount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by id; a model whose id is not in the table changes nothing.
      __updateAdapterOfIngredientCountModel.handle(ingredientCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the pool before the transaction starts and given back in the
    // outer finally, so it is released even when the delete or the commit fails.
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
  public List<IngredientCountModel> getAll() {
    final String _sql = "SELECT * FROM ingredientCountModel";
    // No arguments; the query object comes from a pool and goes back through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkIngredientBase = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientBase");
      final int _cursorIndexOfFkIngredientMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientMixer");
      final int _cursorIndexOfFkIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGarnish");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<IngredientCountModel> _result = new ArrayList<IngredientCountModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IngredientCountModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFkIngredientBase;
        _tmpFkIngredientBase = _cursor.getInt(_cursorIndexOfFkIngredientBase);
        final int _tmpFkIngredientMixer;
        _tmpFkIngredientMixer = _cursor.getInt(_cursorIndexOfFkIngredientMixer);
        final int _tmpFkIngredientGarnish;
        _tmpFkIngredientGarnish = _cursor.getInt(_cursorIndexOfFkIngredientGarnish);
        final int _tmpFkUserId;
        _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        // Constructor arguments follow the column order: id, base, mixer, garnish, user, count.
        _item = new IngredientCountModel(_tmpId,_tmpFkIngredientBase,_tmpFkIngredientMixer,_tmpFkIngredientGarnish,_tmpFkUserId,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed on both return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public IngredientCountModel getBase(final int ingredientId) {
    // Filters on the base foreign key only; the mixer and garnish columns are not checked.
    final String _sql = "SELECT * FROM ingredientCountModel WHERE fkIngredientBase == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Index 1 fills the single ? placeholder.
    _statement.bindLong(_argIndex, ingredientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkIngredientBase = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientBase");
      final int _cursorIndexOfFkIngredientMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientMixer");
      final int _cursorIndexOfFkIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGarnish");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final IngredientCountModel _result;
      // Only the first matching row is read, and with no ORDER BY the query does not fix which of
      // several matches comes first. When no row matches the result is null, so callers must check
      // for it.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFkIngredientBase;
        _tmpFkIngredientBase = _cursor.getInt(_cursorIndexOfFkIngredientBase);
        final int _tmpFkIngredientMixer;
        _tmpFkIngredientMixer = _cursor.getInt(_cursorIndexOfFkIngredientMixer);
        final int _tmpFkIngredientGarnish;
        _tmpFkIngredientGarnish = _cursor.getInt(_cursorIndexOfFkIngredientGarnish);
        final int _tmpFkUserId;
        _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result = new IngredientCountModel(_tmpId,_tmpFkIngredientBase,_tmpFkIngredientMixer,_tmpFkIngredientGarnish,_tmpFkUserId,_tmpCount);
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
  public IngredientCountModel getMixer(final int ingredientId) {
    // Same shape as getBase, but filtered on fkIngredientMixer; returns null when no row matches.
    final String _sql = "SELECT * FROM ingredientCountModel WHERE fkIngredientMixer == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ingredientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkIngredientBase = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientBase");
      final int _cursorIndexOfFkIngredientMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientMixer");
      final int _cursorIndexOfFkIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGarnish");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final IngredientCountModel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFkIngredientBase;
        _tmpFkIngredientBase = _cursor.getInt(_cursorIndexOfFkIngredientBase);
        final int _tmpFkIngredientMixer;
        _tmpFkIngredientMixer = _cursor.getInt(_cursorIndexOfFkIngredientMixer);
        final int _tmpFkIngredientGarnish;
        _tmpFkIngredientGarnish = _cursor.getInt(_cursorIndexOfFkIngredientGarnish);
        final int _tmpFkUserId;
        _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result = new IngredientCountModel(_tmpId,_tmpFkIngredientBase,_tmpFkIngredientMixer,_tmpFkIngredientGarnish,_tmpFkUserId,_tmpCount);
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
  public IngredientCountModel getGarnish(final int ingredientId) {
    // Same as getBase, with fkIngredientGarnish as the filter and null on no match.
    final String _sql = "SELECT * FROM ingredientCountModel WHERE fkIngredientGarnish == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ingredientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkIngredientBase = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientBase");
      final int _cursorIndexOfFkIngredientMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientMixer");
      final int _cursorIndexOfFkIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGarnish");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final IngredientCountModel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFkIngredientBase;
        _tmpFkIngredientBase = _cursor.getInt(_cursorIndexOfFkIngredientBase);
        final int _tmpFkIngredientMixer;
        _tmpFkIngredientMixer = _cursor.getInt(_cursorIndexOfFkIngredientMixer);
        final int _tmpFkIngredientGarnish;
        _tmpFkIngredientGarnish = _cursor.getInt(_cursorIndexOfFkIngredientGarnish);
        final int _tmpFkUserId;
        _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result = new IngredientCountModel(_tmpId,_tmpFkIngredientBase,_tmpFkIngredientMixer,_tmpFkIngredientGarnish,_tmpFkUserId,_tmpCount);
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
  public List<IngredientCountModel> getAllLimit() {
    // At most four rows, highest count first. With fewer rows it returns what exists.
    final String _sql = "SELECT * FROM ingredientCountModel ORDER BY count DESC LIMIT 4";
    // Rows tied on count have no tiebreaker, so which of them fill the four places is not fixed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkIngredientBase = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientBase");
      final int _cursorIndexOfFkIngredientMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientMixer");
      final int _cursorIndexOfFkIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGarnish");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final List<IngredientCountModel> _result = new ArrayList<IngredientCountModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IngredientCountModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFkIngredientBase;
        _tmpFkIngredientBase = _cursor.getInt(_cursorIndexOfFkIngredientBase);
        final int _tmpFkIngredientMixer;
        _tmpFkIngredientMixer = _cursor.getInt(_cursorIndexOfFkIngredientMixer);
        final int _tmpFkIngredientGarnish;
        _tmpFkIngredientGarnish = _cursor.getInt(_cursorIndexOfFkIngredientGarnish);
        final int _tmpFkUserId;
        _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item = new IngredientCountModel(_tmpId,_tmpFkIngredientBase,_tmpFkIngredientMixer,_tmpFkIngredientGarnish,_tmpFkUserId,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty list: every mapped column is read and bound as an integer, so no type converters are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
