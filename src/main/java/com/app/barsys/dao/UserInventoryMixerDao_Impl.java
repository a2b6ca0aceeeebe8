/*
 * Stores and reads UserInventoryMixerModel rows in the user_inventory_mixer table through a
 * RoomDatabase. The constructor builds the write statements once. Each write then runs in its own
 * transaction, which is marked successful only if the statement returns without throwing, so a
 * failed batch leaves no partial rows. Each read builds a one-off query, copies every cursor row
 * field by field into a new model, and always closes the cursor and releases the query in finally.
 * The curated and user queries split rows on whether fkIngredientMixer is zero.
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

import com.app.barsys.database.UserInventoryMixerModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UserInventoryMixerDao_Impl implements UserInventoryMixerDao {
  /**
   * The database every adapter and statement below is bound to; it also supplies the transaction
   * each write runs in.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binding, shared by insert and insertAll.
   */
  private final EntityInsertionAdapter<UserInventoryMixerModel> __insertionAdapterOfUserInventoryMixerModel;

  /**
   * Deletes by the model's id only; every other field of the passed model is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<UserInventoryMixerModel> __deletionAdapterOfUserInventoryMixerModel;

  private final EntityDeletionOrUpdateAdapter<UserInventoryMixerModel> __updateAdapterOfUserInventoryMixerModel;

  /**
   * A reusable compiled statement for deleting by raw id. It must be acquired before binding and
   * released afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserInventoryMixerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a model whose id already exists overwrite the stored row instead of
    // failing. For example, inserting id 5 twice leaves one row holding the second call's values.
    this.__insertionAdapterOfUserInventoryMixerModel = new EntityInsertionAdapter<UserInventoryMixerModel>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_inventory_mixer` (`id`,`isActive`,`fkNewIngredientMixer`,`fkbrand`,`fkNewBrand`,`fkUserId`,`fkIngredientMixer`,`image`,`bar_name`,`originalQuanity`,`remaingQuantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserInventoryMixerModel value) {
        // Positions 1 to 11 follow the column order in the query above; reordering either side
        // would store values in the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.isActive);
        stmt.bindLong(3, value.fkNewIngredientMixer);
        stmt.bindLong(4, value.fkbrand);
        stmt.bindLong(5, value.fkNewBrand);
        stmt.bindLong(6, value.fkUserId);
        stmt.bindLong(7, value.fkIngredientMixer);
        // image and bar_name are the only nullable fields, so a null is bound as SQL NULL rather
        // than passed to bindString.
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
    };
    this.__deletionAdapterOfUserInventoryMixerModel = new EntityDeletionOrUpdateAdapter<UserInventoryMixerModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `user_inventory_mixer` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserInventoryMixerModel value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Finds the row by the model's id and overwrites every column. A constraint violation aborts
    // the statement, and the error leaves update before the transaction is marked successful.
    this.__updateAdapterOfUserInventoryMixerModel = new EntityDeletionOrUpdateAdapter<UserInventoryMixerModel>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `user_inventory_mixer` SET `id` = ?,`isActive` = ?,`fkNewIngredientMixer` = ?,`fkbrand` = ?,`fkNewBrand` = ?,`fkUserId` = ?,`fkIngredientMixer` = ?,`image` = ?,`bar_name` = ?,`originalQuanity` = ?,`remaingQuantity` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserInventoryMixerModel value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.isActive);
        stmt.bindLong(3, value.fkNewIngredientMixer);
        stmt.bindLong(4, value.fkbrand);
        stmt.bindLong(5, value.fkNewBrand);
        stmt.bindLong(6, value.fkUserId);
        stmt.bindLong(7, value.fkIngredientMixer);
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
        // The twelfth parameter fills the WHERE clause with the same id bound at position 1, so
        // the matched row's id is rewritten to its own value and does not change.
        stmt.bindLong(12, value.id);
      }
    };
    // Backs delete(int), which removes a row without needing a model object.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_inventory_mixer where id = ?";
        return _query;
      }
    };
    // Backs deleteAll, a statement with no parameters that clears the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_inventory_mixer";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<UserInventoryMixerModel> userInventoryMixerModels) {
    // Guards against being called inside a suspending transaction, where this blocking path is not
    // allowed; every method here makes the same check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in within one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the whole list.
      __insertionAdapterOfUserInventoryMixerModel.insert(userInventoryMixerModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserInventoryMixerModel userInventoryMixerModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInventoryMixerModel.insert(userInventoryMixerModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserInventoryMixerModel userInventoryMixerModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE by id; a model whose id is not stored removes nothing and raises no error.
      __deletionAdapterOfUserInventoryMixerModel.handle(userInventoryMixerModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserInventoryMixerModel userInventoryMixerModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A model whose id has no stored row changes nothing; update never inserts.
      __updateAdapterOfUserInventoryMixerModel.handle(userInventoryMixerModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The id is bound to the shared statement before the transaction opens, because the statement
    // holds no parameters between calls.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to its shared holder even if the delete throws, so later calls can
      // acquire it again.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row in one statement; on an empty table it simply affects nothing.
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
  public List<UserInventoryMixerModel> getAll() {
    // Reads every row with no filter; an empty table yields an empty list, not null.
    final String _sql = "SELECT * FROM user_inventory_mixer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query rather than once per row, and a
      // missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfFkNewIngredientMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewIngredientMixer");
      final int _cursorIndexOfFkbrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fkbrand");
      final int _cursorIndexOfFkNewBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewBrand");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfFkIngredientMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientMixer");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBarName = CursorUtil.getColumnIndexOrThrow(_cursor, "bar_name");
      final int _cursorIndexOfOriginalQuanity = CursorUtil.getColumnIndexOrThrow(_cursor, "originalQuanity");
      final int _cursorIndexOfRemaingQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "remaingQuantity");
      // getCount only presizes the list; the loop still adds one new model per row.
      final List<UserInventoryMixerModel> _result = new ArrayList<UserInventoryMixerModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInventoryMixerModel _item;
        _item = new UserInventoryMixerModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.isActive = _cursor.getInt(_cursorIndexOfIsActive);
        _item.fkNewIngredientMixer = _cursor.getInt(_cursorIndexOfFkNewIngredientMixer);
        _item.fkbrand = _cursor.getInt(_cursorIndexOfFkbrand);
        _item.fkNewBrand = _cursor.getInt(_cursorIndexOfFkNewBrand);
        _item.fkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.fkIngredientMixer = _cursor.getInt(_cursorIndexOfFkIngredientMixer);
        // Only image and bar_name are checked for NULL and kept as null; the int columns are read
        // directly.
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
      // The cursor is closed and the query released even if mapping throws, so the pooled query
      // object is returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserInventoryMixerModel> getAllCurated() {
    // Keeps only rows whose fkIngredientMixer is non-zero. This class always binds that column
    // with bindLong, so every row it writes falls into exactly one of this list or getAllUser's.
    final String _sql = "SELECT * FROM user_inventory_mixer where fkIngredientMixer != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfFkNewIngredientMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewIngredientMixer");
      final int _cursorIndexOfFkbrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fkbrand");
      final int _cursorIndexOfFkNewBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewBrand");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfFkIngredientMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientMixer");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBarName = CursorUtil.getColumnIndexOrThrow(_cursor, "bar_name");
      final int _cursorIndexOfOriginalQuanity = CursorUtil.getColumnIndexOrThrow(_cursor, "originalQuanity");
      final int _cursorIndexOfRemaingQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "remaingQuantity");
      final List<UserInventoryMixerModel> _result = new ArrayList<UserInventoryMixerModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInventoryMixerModel _item;
        _item = new UserInventoryMixerModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.isActive = _cursor.getInt(_cursorIndexOfIsActive);
        _item.fkNewIngredientMixer = _cursor.getInt(_cursorIndexOfFkNewIngredientMixer);
        _item.fkbrand = _cursor.getInt(_cursorIndexOfFkbrand);
        _item.fkNewBrand = _cursor.getInt(_cursorIndexOfFkNewBrand);
        _item.fkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.fkIngredientMixer = _cursor.getInt(_cursorIndexOfFkIngredientMixer);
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

  @Override
  public List<Integer> getAllCuratedIds() {
    // Returns only the fkIngredientMixer values of the curated rows, one per row, so duplicates
    // are kept. For example, two rows holding 12 give [12, 12].
    final String _sql = "SELECT fkIngredientMixer FROM user_inventory_mixer where fkIngredientMixer != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is the single selected column. A NULL would become a null element, but NULL !=
        // 0 is not true in SQL, so the filter already excludes such rows.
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

  @Override
  public List<UserInventoryMixerModel> getAllUser() {
    // Is the complement of getAllCurated: it reads only rows whose fkIngredientMixer is exactly 0,
    // mapped the same way.
    final String _sql = "SELECT * FROM user_inventory_mixer where fkIngredientMixer = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfFkNewIngredientMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewIngredientMixer");
      final int _cursorIndexOfFkbrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fkbrand");
      final int _cursorIndexOfFkNewBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewBrand");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfFkIngredientMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientMixer");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBarName = CursorUtil.getColumnIndexOrThrow(_cursor, "bar_name");
      final int _cursorIndexOfOriginalQuanity = CursorUtil.getColumnIndexOrThrow(_cursor, "originalQuanity");
      final int _cursorIndexOfRemaingQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "remaingQuantity");
      final List<UserInventoryMixerModel> _result = new ArrayList<UserInventoryMixerModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInventoryMixerModel _item;
        _item = new UserInventoryMixerModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.isActive = _cursor.getInt(_cursorIndexOfIsActive);
        _item.fkNewIngredientMixer = _cursor.getInt(_cursorIndexOfFkNewIngredientMixer);
        _item.fkbrand = _cursor.getInt(_cursorIndexOfFkbrand);
        _item.fkNewBrand = _cursor.getInt(_cursorIndexOfFkNewBrand);
        _item.fkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.fkIngredientMixer = _cursor.getInt(_cursorIndexOfFkIngredientMixer);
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

  @Override
  public int getCount(final int id) {
    final String _sql = "SELECT COUNT(*) FROM user_inventory_mixer WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even when nothing matches, so the 0 fallback covers only an empty
      // cursor.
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
   * Returns an empty list because every field here maps directly to an int or String column, so no
   * converter classes take part.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
