/*
 * Maps UserCuratedMixersBaseModel objects to rows of user_mixers_base and back, through statements
 * prepared in the constructor and reused on each call. Writes run inside a transaction on the
 * RoomDatabase held in __db, so a statement that throws leaves the table as it was. Reads bind
 * their arguments into a pooled query, walk the cursor and copy each row into a new model or
 * Integer. The cursor and the query are closed and released in finally blocks, so both are
 * returned even when mapping throws.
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

import com.app.barsys.models.UserCuratedMixersBaseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of UserCuratedMixerBaseDao over `user_mixers_base`: the mixer lines of the
 * user's own recipes, keyed to their recipe by fkCustomRecipeDisp.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCuratedMixerBaseDao_Impl implements UserCuratedMixerBaseDao {
  // Database every statement runs against; its beginTransaction and endTransaction calls wrap each
  // write.
  private final RoomDatabase __db;

  // Builds and binds the insert-or-replace statement, one model per row.
  private final EntityInsertionAdapter<UserCuratedMixersBaseModel> __insertionAdapterOfUserCuratedMixersBaseModel;

  // This and the next statement are compiled once and lent out per call through acquire and
  // release, so repeated deletes skip recompiling the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForRecipe;

  public UserCuratedMixerBaseDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCuratedMixersBaseModel = new EntityInsertionAdapter<UserCuratedMixersBaseModel>(__db) {
      @Override
      protected String createQuery() {
        // Eleven placeholders in column order; bind fills them by the same positions, so adding a
        // column means changing both lists together. With OR REPLACE, a row whose key already
        // exists is deleted and written anew.
        return "INSERT OR REPLACE INTO `user_mixers_base` (`id`,`inputUserName`,`fkCustomRecipeDisp`,`fkIngredientMixer`,`fkNewIngredientMixer`,`mixerQuantValue`,`fkUserId`,`mixerQuantMetric`,`created`,`updated`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserCuratedMixersBaseModel value) {
        // id is bound as given, with no nullif, so each model must carry its own key; two models
        // with the same id end as one row, holding the later model.
        stmt.bindLong(1, value.getId());
        // Nullable String fields bind NULL explicitly; the int and double fields always bind a
        // number, so they are never stored as NULL from here.
        if (value.getInputUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInputUserName());
        }
        stmt.bindLong(3, value.getFkCustomRecipeDisp());
        stmt.bindLong(4, value.getFkIngredientMixer());
        stmt.bindLong(5, value.getFkNewIngredientMixer());
        stmt.bindDouble(6, value.getMixerQuantValue());
        stmt.bindLong(7, value.getFkUserId());
        if (value.getMixerQuantMetric() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMixerQuantMetric());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreated());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdated());
        }
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
      }
    };
    // No WHERE clause: this empties the mixer lines of every recipe and every fkUserId.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_mixers_base";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForRecipe = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only this placeholder varies; deleteAllForRecipe binds it before each run.
        final String _query = "DELETE FROM user_mixers_base WHERE fkCustomRecipeDisp = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<UserCuratedMixersBaseModel> list) {
    // Room's guard against running this blocking call inside a suspending transaction; it throws
    // instead of going on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the list row by row through one compiled statement; an empty list runs nothing and
      // still commits.
      __insertionAdapterOfUserCuratedMixersBaseModel.insert(list);
      // Reached only when every insert succeeded; if one throws, endTransaction rolls back the
      // rows already written in this call, so the list goes in whole or not at all.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back even if beginTransaction or the delete throws.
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
  public void deleteAllForRecipe(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForRecipe.acquire();
    int _argIndex = 1;
    // The statement is shared, so the recipe id is rebound on every call; a recipe with no rows
    // deletes nothing and still commits.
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
  public List<UserCuratedMixersBaseModel> getAll(final int id) {
    final String _sql = "SELECT * FROM user_mixers_base WHERE fkCustomRecipeDisp = ?";
    // Takes a pooled query sized for one argument; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly instead of copying it into memory first; null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // rather than on each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInputUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "inputUserName");
      final int _cursorIndexOfFkCustomRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkCustomRecipeDisp");
      final int _cursorIndexOfFkIngredientMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientMixer");
      final int _cursorIndexOfFkNewIngredientMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewIngredientMixer");
      final int _cursorIndexOfMixerQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mixerQuantValue");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfMixerQuantMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "mixerQuantMetric");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sized from the row count; a recipe with no mixers gives an empty list, never null.
      final List<UserCuratedMixersBaseModel> _result = new ArrayList<UserCuratedMixersBaseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserCuratedMixersBaseModel _item;
        _item = new UserCuratedMixersBaseModel();
        // Each row becomes a fresh model through its setters; nullable text columns are checked
        // with isNull first so SQL NULL maps to null, while numeric columns are read straight.
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpInputUserName = _cursor.isNull(_cursorIndexOfInputUserName) ? null : _cursor.getString(_cursorIndexOfInputUserName);
        _item.setInputUserName(_tmpInputUserName);
        final int _tmpFkCustomRecipeDisp = _cursor.getInt(_cursorIndexOfFkCustomRecipeDisp);
        _item.setFkCustomRecipeDisp(_tmpFkCustomRecipeDisp);
        final int _tmpFkIngredientMixer = _cursor.getInt(_cursorIndexOfFkIngredientMixer);
        _item.setFkIngredientMixer(_tmpFkIngredientMixer);
        final int _tmpFkNewIngredientMixer = _cursor.getInt(_cursorIndexOfFkNewIngredientMixer);
        _item.setFkNewIngredientMixer(_tmpFkNewIngredientMixer);
        final double _tmpMixerQuantValue = _cursor.getDouble(_cursorIndexOfMixerQuantValue);
        _item.setMixerQuantValue(_tmpMixerQuantValue);
        final int _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.setFkUserId(_tmpFkUserId);
        final String _tmpMixerQuantMetric = _cursor.isNull(_cursorIndexOfMixerQuantMetric) ? null : _cursor.getString(_cursorIndexOfMixerQuantMetric);
        _item.setMixerQuantMetric(_tmpMixerQuantMetric);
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
      // Runs on every exit, including when getColumnIndexOrThrow or a setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getAllIds(final int id) {
    // One fkIngredientMixer per line of the recipe; repeats are kept.
    final String _sql = "SELECT fkIngredientMixer FROM user_mixers_base WHERE fkCustomRecipeDisp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // The selected column is the only one, hence index 0; NULL becomes a null Integer rather
        // than 0, so callers that unbox entries must allow for it.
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
  public List<Integer> getRecipesids(final List<Integer> favouriteIds) {
    // The IN list length depends on the argument, so the SQL is built per call instead of held as
    // a shared statement.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT fkCustomRecipeDisp FROM user_mixers_base WHERE fkIngredientMixer IN (");
    // An empty list yields IN (), which SQLite accepts and which matches no row; a null list
    // throws on size().
    final int _inputSize = favouriteIds.size();
    // Appends one ? per element, comma-joined: for favouriteIds [3, 7] the SQL ends in IN (?,?),
    // and the loop below binds 3 at index 1 and 7 at index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments plus one per element; this must equal the number of placeholders appended
    // above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : favouriteIds) {
      // A null element binds NULL, and x IN (NULL) is never true, so that element matches nothing.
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
      // One entry per matching line, not per recipe: a recipe holding two of the listed mixers
      // appears twice.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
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

  // All columns map from int, double or String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
