/*
 * Implements RecipeCountDao with Room against the recipeCountModel table, whose rows hold two
 * recipe keys, a user key and a count. Writes go through adapters and shared statements built once
 * in the constructor, and each runs inside a transaction that commits only on success. The table
 * is searched by fkRecipeDisp in get and deleteForId, and by fkCustomRecipeDisp in getCustom,
 * while delete and update match on id. Reads build each RecipeCountModel through its five-argument
 * constructor from columns located by name. Each DAO method first checks that no coroutine
 * transaction is in progress.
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

import com.app.barsys.models.RecipeCountModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipeCountDao_Impl implements RecipeCountDao {
  // Database on which every adapter, shared statement and query here runs.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecipeCountModel> __insertionAdapterOfRecipeCountModel;

  private final EntityDeletionOrUpdateAdapter<RecipeCountModel> __deletionAdapterOfRecipeCountModel;

  private final EntityDeletionOrUpdateAdapter<RecipeCountModel> __updateAdapterOfRecipeCountModel;

  // Reusable DELETE-all statement, acquired and released around each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable delete statement keyed on fkRecipeDisp, rebound with a new argument on each
  // deleteForId call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForId;

  public RecipeCountDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecipeCountModel = new EntityInsertionAdapter<RecipeCountModel>(__db) {
      @Override
      protected String createQuery() {
        // A bound id of 0 becomes NULL through nullif, so a model with an unset id is not stored
        // under key 0. With OR REPLACE, inserting a model whose nonzero id already exists swaps
        // out the old row.
        return "INSERT OR REPLACE INTO `recipeCountModel` (`id`,`fkRecipeDisp`,`fkUserId`,`count`,`fkCustomRecipeDisp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RecipeCountModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFkRecipeDisp());
        stmt.bindLong(3, value.getFkUserId());
        stmt.bindLong(4, value.getCount());
        // Every field is bound as a long, so there is no null case for any column here.
        stmt.bindLong(5, value.getFkCustomRecipeDisp());
      }
    };
    this.__deletionAdapterOfRecipeCountModel = new EntityDeletionOrUpdateAdapter<RecipeCountModel>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched by id alone; the other fields of the model passed in play no part in
        // the delete.
        return "DELETE FROM `recipeCountModel` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RecipeCountModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRecipeCountModel = new EntityDeletionOrUpdateAdapter<RecipeCountModel>(__db) {
      @Override
      protected String createQuery() {
        // The sixth argument repeats the id for the WHERE clause, so the key itself is rewritten
        // to the same value. With OR ABORT, a constraint violation throws and the transaction
        // rolls back.
        return "UPDATE OR ABORT `recipeCountModel` SET `id` = ?,`fkRecipeDisp` = ?,`fkUserId` = ?,`count` = ?,`fkCustomRecipeDisp` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RecipeCountModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFkRecipeDisp());
        stmt.bindLong(3, value.getFkUserId());
        stmt.bindLong(4, value.getCount());
        stmt.bindLong(5, value.getFkCustomRecipeDisp());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recipeCountModel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recipeCountModel WHERE fkRecipeDisp == ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RecipeCountModel recipeCount) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only when setTransactionSuccessful runs; an exception skips it, and
    // endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecipeCountModel.insert(recipeCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<RecipeCountModel> recipeCount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every model in the list is written in one transaction: either all rows land or, on a
      // failure, none do.
      __insertionAdapterOfRecipeCountModel.insert(recipeCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecipeCountModel recipeCount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle removes the row with a matching id, or nothing if there is none.
      __deletionAdapterOfRecipeCountModel.handle(recipeCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RecipeCountModel recipeCount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A model whose id matches no stored row changes nothing.
      __updateAdapterOfRecipeCountModel.handle(recipeCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in the outer finally,
    // even when the delete throws.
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
  public void deleteForId(final int recipe_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForId.acquire();
    int _argIndex = 1;
    // The argument is bound before the try block and matched against fkRecipeDisp, not id, so
    // every row carrying that recipe key is removed. For example, deleteForId(12) deletes all rows
    // where fkRecipeDisp is 12.
    _stmt.bindLong(_argIndex, recipe_id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing the statement lets the next deleteForId call reuse it with a fresh binding.
      __preparedStmtOfDeleteForId.release(_stmt);
    }
  }

  @Override
  public List<RecipeCountModel> getAll() {
    final String _sql = "SELECT * FROM recipeCountModel";
    // The 0 is the bind-argument count; this query takes none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found by name once, and a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkRecipeDisp");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfFkCustomRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkCustomRecipeDisp");
      // The result list is pre-sized to the number of rows in the cursor.
      final List<RecipeCountModel> _result = new ArrayList<RecipeCountModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecipeCountModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFkRecipeDisp;
        _tmpFkRecipeDisp = _cursor.getInt(_cursorIndexOfFkRecipeDisp);
        final int _tmpFkUserId;
        _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpFkCustomRecipeDisp;
        _tmpFkCustomRecipeDisp = _cursor.getInt(_cursorIndexOfFkCustomRecipeDisp);
        // The arguments follow the constructor's parameter order: id, fkRecipeDisp, fkUserId,
        // count, fkCustomRecipeDisp. Swapping two of them would compile, because all are int, and
        // silently mix up the fields.
        _item = new RecipeCountModel(_tmpId,_tmpFkRecipeDisp,_tmpFkUserId,_tmpCount,_tmpFkCustomRecipeDisp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecipeCountModel get(final int recipe_id) {
    // Matches on fkRecipeDisp, the same key deleteForId uses.
    final String _sql = "SELECT * FROM recipeCountModel WHERE fkRecipeDisp == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recipe_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkRecipeDisp");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfFkCustomRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkCustomRecipeDisp");
      final RecipeCountModel _result;
      // Only the first matching row is read; with several matches and no ORDER BY, which one comes
      // first is not fixed.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFkRecipeDisp;
        _tmpFkRecipeDisp = _cursor.getInt(_cursorIndexOfFkRecipeDisp);
        final int _tmpFkUserId;
        _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpFkCustomRecipeDisp;
        _tmpFkCustomRecipeDisp = _cursor.getInt(_cursorIndexOfFkCustomRecipeDisp);
        _result = new RecipeCountModel(_tmpId,_tmpFkRecipeDisp,_tmpFkUserId,_tmpCount,_tmpFkCustomRecipeDisp);
      } else {
        // When no row has this fkRecipeDisp the result is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecipeCountModel getCustom(final int recipe_id) {
    // Same lookup as get, but on fkCustomRecipeDisp instead of fkRecipeDisp.
    final String _sql = "SELECT * FROM recipeCountModel WHERE fkCustomRecipeDisp == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recipe_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkRecipeDisp");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfFkCustomRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkCustomRecipeDisp");
      final RecipeCountModel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFkRecipeDisp;
        _tmpFkRecipeDisp = _cursor.getInt(_cursorIndexOfFkRecipeDisp);
        final int _tmpFkUserId;
        _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpFkCustomRecipeDisp;
        _tmpFkCustomRecipeDisp = _cursor.getInt(_cursorIndexOfFkCustomRecipeDisp);
        _result = new RecipeCountModel(_tmpId,_tmpFkRecipeDisp,_tmpFkUserId,_tmpCount,_tmpFkCustomRecipeDisp);
      } else {
        // When no row has this fkCustomRecipeDisp the result is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecipeCountModel> getAllLimit() {
    // Returns at most four rows with a nonzero count and fkRecipeDisp, in descending count order,
    // or fewer when fewer rows match.
    final String _sql = "SELECT * FROM recipeCountModel WHERE count != 0 AND fkRecipeDisp != 0 ORDER BY count DESC LIMIT 4";
    // Example: rows with counts 5, 0, 9, 3, 7 and 2, all with a nonzero fkRecipeDisp, come back in
    // the order 9, 7, 5, 3. The 0 row is filtered out and the 2 row is cut by LIMIT.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkRecipeDisp");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfFkCustomRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkCustomRecipeDisp");
      // The list is pre-sized to the number of filtered rows, which is four at most.
      final List<RecipeCountModel> _result = new ArrayList<RecipeCountModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecipeCountModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFkRecipeDisp;
        _tmpFkRecipeDisp = _cursor.getInt(_cursorIndexOfFkRecipeDisp);
        final int _tmpFkUserId;
        _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpFkCustomRecipeDisp;
        _tmpFkCustomRecipeDisp = _cursor.getInt(_cursorIndexOfFkCustomRecipeDisp);
        // Built with the same constructor argument order as in getAll.
        _item = new RecipeCountModel(_tmpId,_tmpFkRecipeDisp,_tmpFkUserId,_tmpCount,_tmpFkCustomRecipeDisp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether the mapping finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The empty list means no type converters are needed for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
