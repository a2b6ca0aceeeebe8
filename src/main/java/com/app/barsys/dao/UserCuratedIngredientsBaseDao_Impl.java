/*
 * Stores and reads the base lines of a user's recipes in user_ingredients_base through the Room
 * database passed to the constructor. The constructor builds one insertion adapter and two
 * reusable delete statements once. Each write method runs its statement inside its own
 * transaction, so a batch either commits fully or not at all. Each read method binds a recipe id
 * or a list of ingredient ids, walks a cursor into models or plain integers, and closes the cursor
 * and releases the pooled query in a finally block.
 */
package com.app.barsys.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.barsys.models.UserCuratedIngredientsBaseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of UserCuratedIngredientsBaseDao over `user_ingredients_base`: the base lines
 * of the user's own recipes, keyed to their recipe by fkCustomRecipeDisp.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCuratedIngredientsBaseDao_Impl implements UserCuratedIngredientsBaseDao {
  private final RoomDatabase __db;

  // Maps one model onto the ten placeholders of the insert statement; it is created once and
  // reused for every insertAll call.
  private final EntityInsertionAdapter<UserCuratedIngredientsBaseModel> __insertionAdapterOfUserCuratedIngredientsBaseModel;

  // Compiled delete statements shared across calls: acquire hands the statement out and release
  // returns it, so each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForRecipe;

  public UserCuratedIngredientsBaseDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCuratedIngredientsBaseModel = new EntityInsertionAdapter<UserCuratedIngredientsBaseModel>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a model whose id already exists overwrites that row instead of failing;
        // inserting id 5 twice leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `user_ingredients_base` (`id`,`inputUserName`,`fkCustomRecipeDisp`,`fkIngredientBase`,`fkNewIngredientBase`,`baseQuantValue`,`fkUserId`,`created`,`updated`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserCuratedIngredientsBaseModel value) {
        // The binding order must match the column list above, from id in slot 1 to name in slot
        // 10. Nullable String fields bind NULL explicitly, and int fields are bound as longs.
        stmt.bindLong(1, value.getId());
        if (value.getInputUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInputUserName());
        }
        stmt.bindLong(3, value.getFkCustomRecipeDisp());
        stmt.bindLong(4, value.getFkIngredientBase());
        stmt.bindLong(5, value.getFkNewIngredientBase());
        if (value.getBaseQuantValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBaseQuantValue());
        }
        stmt.bindLong(7, value.getFkUserId());
        if (value.getCreated() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdated());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_ingredients_base";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForRecipe = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_ingredients_base WHERE fkCustomRecipeDisp = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<UserCuratedIngredientsBaseModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models in the list are inserted within this one transaction, so an exception on any
      // row ends the transaction without success and rolls back the rows before it.
      __insertionAdapterOfUserCuratedIngredientsBaseModel.insert(list);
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
      // The release sits in the outer finally so the shared statement is returned even if the
      // transaction throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllForRecipe(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForRecipe.acquire();
    int _argIndex = 1;
    // The recipe id is bound before the delete runs; only that recipe's lines are removed, and
    // other recipes' rows stay.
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
      __preparedStmtOfDeleteAllForRecipe.release(_stmt);
    }
  }

  @Override
  public List<UserCuratedIngredientsBaseModel> getAll(final int id) {
    final String _sql = "SELECT * FROM user_ingredients_base WHERE fkCustomRecipeDisp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the result lacks any of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInputUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "inputUserName");
      final int _cursorIndexOfFkCustomRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkCustomRecipeDisp");
      final int _cursorIndexOfFkIngredientBase = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientBase");
      final int _cursorIndexOfFkNewIngredientBase = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewIngredientBase");
      final int _cursorIndexOfBaseQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "baseQuantValue");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The capacity is preset to the row count; a recipe with no lines yields an empty list, not
      // null.
      final List<UserCuratedIngredientsBaseModel> _result = new ArrayList<UserCuratedIngredientsBaseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserCuratedIngredientsBaseModel _item;
        _item = new UserCuratedIngredientsBaseModel();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        // Text columns go through isNull so a stored NULL stays null in the model, while int
        // columns are read directly with getInt.
        final String _tmpInputUserName = _cursor.isNull(_cursorIndexOfInputUserName) ? null : _cursor.getString(_cursorIndexOfInputUserName);
        _item.setInputUserName(_tmpInputUserName);
        final int _tmpFkCustomRecipeDisp = _cursor.getInt(_cursorIndexOfFkCustomRecipeDisp);
        _item.setFkCustomRecipeDisp(_tmpFkCustomRecipeDisp);
        final int _tmpFkIngredientBase = _cursor.getInt(_cursorIndexOfFkIngredientBase);
        _item.setFkIngredientBase(_tmpFkIngredientBase);
        final int _tmpFkNewIngredientBase = _cursor.getInt(_cursorIndexOfFkNewIngredientBase);
        _item.setFkNewIngredientBase(_tmpFkNewIngredientBase);
        final String _tmpBaseQuantValue = _cursor.isNull(_cursorIndexOfBaseQuantValue) ? null : _cursor.getString(_cursorIndexOfBaseQuantValue);
        _item.setBaseQuantValue(_tmpBaseQuantValue);
        final int _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.setFkUserId(_tmpFkUserId);
        final String _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpUpdated = _cursor.isNull(_cursorIndexOfUpdated) ? null : _cursor.getString(_cursorIndexOfUpdated);
        _item.setUpdated(_tmpUpdated);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getAllIds(final int id) {
    final String _sql = "SELECT fkIngredientBase FROM user_ingredients_base WHERE fkCustomRecipeDisp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the single selected column is read, so index 0 is used directly instead of looking it
      // up by name.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // The list holds Integer, so a NULL fkIngredientBase is kept as a null element rather than
        // dropped.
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
  public List<Integer> getRecipesids(final List<Integer> ids) {
    // The IN list is built at run time with one placeholder per id: for ids [4, 7] the SQL ends in
    // IN (?,?), with 4 bound to slot 1 and 7 to slot 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT fkCustomRecipeDisp FROM user_ingredients_base WHERE fkIngredientBase IN (");
    // ids must be non-null, since size() is called on it before anything else.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element binds SQL NULL, which never equals any fkIngredientBase, so it matches no
      // rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      // There is no DISTINCT, so a recipe with two matching base lines appears twice in the
      // result, and with no ORDER BY the order is whatever SQLite returns.
      while (_cursor.moveToNext()) {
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

  // Returns an empty list because these queries use no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
