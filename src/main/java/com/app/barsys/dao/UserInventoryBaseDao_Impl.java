/*
 * Persists inventory rows of the `user_inventory_base` table through one shared RoomDatabase,
 * turning model objects into SQL parameters for writes and turning cursor rows back into model
 * objects for reads. The constructor builds each write statement once: an insert that replaces on
 * conflict, a delete and an update keyed on `id`, and two reusable delete statements. Every write
 * method runs its single statement inside its own transaction, and every read method opens a
 * cursor and always closes it in a finally block. The three list queries split the table on
 * whether `fkIngredientBase` is zero.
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

import com.app.barsys.database.UserInventoryBaseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the UserInventoryBaseDao interface against the `user_inventory_base` table; every
 * method works synchronously on the calling thread.
 */
@SuppressWarnings("unchecked")
public final class UserInventoryBaseDao_Impl implements UserInventoryBaseDao {
  /**
   * Database shared by all adapters and statements below; its beginTransaction and endTransaction
   * calls frame every write.
   */
  private final RoomDatabase __db;

  /**
   * Its SQL uses INSERT OR REPLACE, so inserting a model whose key clashes with a stored row
   * replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<UserInventoryBaseModel> __insertionAdapterOfUserInventoryBaseModel;

  private final EntityDeletionOrUpdateAdapter<UserInventoryBaseModel> __deletionAdapterOfUserInventoryBaseModel;

  private final EntityDeletionOrUpdateAdapter<UserInventoryBaseModel> __updateAdapterOfUserInventoryBaseModel;

  /**
   * Shared statements are compiled once and handed out by acquire; callers must release them so
   * that the next call can reuse them.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserInventoryBaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 11 must follow the column order in createQuery; swapping two lines would
    // silently write values into the wrong columns.
    this.__insertionAdapterOfUserInventoryBaseModel = new EntityInsertionAdapter<UserInventoryBaseModel>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, UserInventoryBaseModel value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.isActive);
        stmt.bindLong(3, value.fkNewIngredientBase);
        stmt.bindLong(4, value.fkbrand);
        stmt.bindLong(5, value.fkNewBrand);
        stmt.bindLong(6, value.fkUserId);
        stmt.bindLong(7, value.fkIngredientBase);
        // A null image or bar_name is stored as SQL NULL, and the read methods turn that NULL back
        // into a null field.
        if (value.image == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.image);
        }
        if (value.bar_name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.bar_name);
        }
        stmt.bindLong(10, value.originalQuanity);
        stmt.bindLong(11, value.remaingQuantity);
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_inventory_base` (`id`,`isActive`,`fkNewIngredientBase`,`fkbrand`,`fkNewBrand`,`fkUserId`,`fkIngredientBase`,`image`,`bar_name`,`originalQuanity`,`remaingQuantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Only `id` is bound, so the delete removes whichever row has that id, whatever the model's
    // other fields hold.
    this.__deletionAdapterOfUserInventoryBaseModel = new EntityDeletionOrUpdateAdapter<UserInventoryBaseModel>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, UserInventoryBaseModel value) {
        stmt.bindLong(1, value.id);
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `user_inventory_base` WHERE `id` = ?";
      }
    };
    // Binds 12 parameters: 11 SET values, then `id` again for the WHERE clause. For a model with
    // id 5, every column of the row with id 5 is overwritten, and if no such row exists nothing
    // changes. OR ABORT makes a constraint clash fail the statement with an error.
    this.__updateAdapterOfUserInventoryBaseModel = new EntityDeletionOrUpdateAdapter<UserInventoryBaseModel>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, UserInventoryBaseModel value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.isActive);
        stmt.bindLong(3, value.fkNewIngredientBase);
        stmt.bindLong(4, value.fkbrand);
        stmt.bindLong(5, value.fkNewBrand);
        stmt.bindLong(6, value.fkUserId);
        stmt.bindLong(7, value.fkIngredientBase);
        if (value.image == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.image);
        }
        if (value.bar_name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.bar_name);
        }
        stmt.bindLong(10, value.originalQuanity);
        stmt.bindLong(11, value.remaingQuantity);
        stmt.bindLong(12, value.id);
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `user_inventory_base` SET `id` = ?,`isActive` = ?,`fkNewIngredientBase` = ?,`fkbrand` = ?,`fkNewBrand` = ?,`fkUserId` = ?,`fkIngredientBase` = ?,`image` = ?,`bar_name` = ?,`originalQuanity` = ?,`remaingQuantity` = ? WHERE `id` = ?";
      }
    };
    // Deletes by the `id` column using the single value that delete(int) binds.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_inventory_base where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_inventory_base";
        return _query;
      }
    };
  }

  /**
   * The whole list is written in one transaction, so a failure on any element leaves none of them
   * committed.
   */
  @Override
  public void insertAll(final ArrayList<UserInventoryBaseModel> userInventoryBaseModels) {
    // Room throws here if the call is made inside a suspending transaction, where this blocking
    // call cannot be used.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInventoryBaseModel.insert(userInventoryBaseModels);
      // Marks the commit. If insert throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserInventoryBaseModel userInventoryBaseModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInventoryBaseModel.insert(userInventoryBaseModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row matching the model's id. A model with no matching row deletes nothing and
   * raises no error.
   */
  @Override
  public void delete(final UserInventoryBaseModel userInventoryBaseModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserInventoryBaseModel.handle(userInventoryBaseModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has the same id. Any exception skips setTransactionSuccessful,
   * so the transaction rolls back.
   */
  @Override
  public void update(final UserInventoryBaseModel userInventoryBaseModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserInventoryBaseModel.handle(userInventoryBaseModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The parameter is matched against the `id` column. It is bound before the transaction starts,
   * and the outer finally returns the statement to the pool even if the delete throws.
   */
  @Override
  public void delete(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Empties the table in one statement. The table itself is kept.
   */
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Column positions are looked up by name once, before the loop. getColumnIndexOrThrow fails if a
   * column is absent from the result. An empty table gives an empty list, not null.
   */
  @Override
  public List<UserInventoryBaseModel> getAll() {
    final String _sql = "SELECT * FROM user_inventory_base";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfFkNewIngredientBase = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewIngredientBase");
      final int _cursorIndexOfFkbrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fkbrand");
      final int _cursorIndexOfFkNewBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewBrand");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfFkIngredientBase = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientBase");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBarName = CursorUtil.getColumnIndexOrThrow(_cursor, "bar_name");
      final int _cursorIndexOfOriginalQuanity = CursorUtil.getColumnIndexOrThrow(_cursor, "originalQuanity");
      final int _cursorIndexOfRemaingQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "remaingQuantity");
      // The list is sized to the cursor's row count, so adding rows never grows it.
      final List<UserInventoryBaseModel> _result = new ArrayList<UserInventoryBaseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInventoryBaseModel _item;
        _item = new UserInventoryBaseModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.isActive = _cursor.getInt(_cursorIndexOfIsActive);
        _item.fkNewIngredientBase = _cursor.getInt(_cursorIndexOfFkNewIngredientBase);
        _item.fkbrand = _cursor.getInt(_cursorIndexOfFkbrand);
        _item.fkNewBrand = _cursor.getInt(_cursorIndexOfFkNewBrand);
        _item.fkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.fkIngredientBase = _cursor.getInt(_cursorIndexOfFkIngredientBase);
        // isNull is checked first so that a NULL column gives a null field, as the insert and
        // update adapters store it.
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.image = null;
        } else {
          _item.image = _cursor.getString(_cursorIndexOfImage);
        }
        if (_cursor.isNull(_cursorIndexOfBarName)) {
          _item.bar_name = null;
        } else {
          _item.bar_name = _cursor.getString(_cursorIndexOfBarName);
        }
        _item.originalQuanity = _cursor.getInt(_cursorIndexOfOriginalQuanity);
        _item.remaingQuantity = _cursor.getInt(_cursorIndexOfRemaingQuantity);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserInventoryBaseModel> getAllCurated() {
    // Same mapping as getAll, limited to rows whose `fkIngredientBase` is not 0.
    final String _sql = "SELECT * FROM user_inventory_base where fkIngredientBase != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfFkNewIngredientBase = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewIngredientBase");
      final int _cursorIndexOfFkbrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fkbrand");
      final int _cursorIndexOfFkNewBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewBrand");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfFkIngredientBase = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientBase");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBarName = CursorUtil.getColumnIndexOrThrow(_cursor, "bar_name");
      final int _cursorIndexOfOriginalQuanity = CursorUtil.getColumnIndexOrThrow(_cursor, "originalQuanity");
      final int _cursorIndexOfRemaingQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "remaingQuantity");
      final List<UserInventoryBaseModel> _result = new ArrayList<UserInventoryBaseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInventoryBaseModel _item;
        _item = new UserInventoryBaseModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.isActive = _cursor.getInt(_cursorIndexOfIsActive);
        _item.fkNewIngredientBase = _cursor.getInt(_cursorIndexOfFkNewIngredientBase);
        _item.fkbrand = _cursor.getInt(_cursorIndexOfFkbrand);
        _item.fkNewBrand = _cursor.getInt(_cursorIndexOfFkNewBrand);
        _item.fkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.fkIngredientBase = _cursor.getInt(_cursorIndexOfFkIngredientBase);
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.image = null;
        } else {
          _item.image = _cursor.getString(_cursorIndexOfImage);
        }
        if (_cursor.isNull(_cursorIndexOfBarName)) {
          _item.bar_name = null;
        } else {
          _item.bar_name = _cursor.getString(_cursorIndexOfBarName);
        }
        _item.originalQuanity = _cursor.getInt(_cursorIndexOfOriginalQuanity);
        _item.remaingQuantity = _cursor.getInt(_cursorIndexOfRemaingQuantity);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the `fkIngredientBase` values of non-zero rows, read from column index 0 of the
   * one-column result. Repeated values stay repeated, because the query has no DISTINCT.
   */
  @Override
  public List<Integer> getAllCuratedIds() {
    final String _sql = "SELECT fkIngredientBase FROM user_inventory_base where fkIngredientBase != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL value is added to the list as a null element rather than skipped.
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
   * Returns the rows where `fkIngredientBase` is 0, the other side of getAllCurated's filter.
   * Under SQL comparison rules a NULL in that column would match neither query.
   */
  @Override
  public List<UserInventoryBaseModel> getAllUser() {
    final String _sql = "SELECT * FROM user_inventory_base where fkIngredientBase = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfFkNewIngredientBase = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewIngredientBase");
      final int _cursorIndexOfFkbrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fkbrand");
      final int _cursorIndexOfFkNewBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewBrand");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfFkIngredientBase = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientBase");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBarName = CursorUtil.getColumnIndexOrThrow(_cursor, "bar_name");
      final int _cursorIndexOfOriginalQuanity = CursorUtil.getColumnIndexOrThrow(_cursor, "originalQuanity");
      final int _cursorIndexOfRemaingQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "remaingQuantity");
      final List<UserInventoryBaseModel> _result = new ArrayList<UserInventoryBaseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInventoryBaseModel _item;
        _item = new UserInventoryBaseModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.isActive = _cursor.getInt(_cursorIndexOfIsActive);
        _item.fkNewIngredientBase = _cursor.getInt(_cursorIndexOfFkNewIngredientBase);
        _item.fkbrand = _cursor.getInt(_cursorIndexOfFkbrand);
        _item.fkNewBrand = _cursor.getInt(_cursorIndexOfFkNewBrand);
        _item.fkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.fkIngredientBase = _cursor.getInt(_cursorIndexOfFkIngredientBase);
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.image = null;
        } else {
          _item.image = _cursor.getString(_cursorIndexOfImage);
        }
        if (_cursor.isNull(_cursorIndexOfBarName)) {
          _item.bar_name = null;
        } else {
          _item.bar_name = _cursor.getString(_cursorIndexOfBarName);
        }
        _item.originalQuanity = _cursor.getInt(_cursorIndexOfOriginalQuanity);
        _item.remaingQuantity = _cursor.getInt(_cursorIndexOfRemaingQuantity);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows with the given id. COUNT(*) always returns exactly one row, so the fallback to
   * 0 only applies if the cursor is unexpectedly empty.
   */
  @Override
  public int getCount(final int id) {
    final String _sql = "SELECT COUNT(*) FROM user_inventory_base WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  /**
   * Empty because every field maps straight to an integer or text column, so no type converters
   * are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
