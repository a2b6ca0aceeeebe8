/*
 * Stores and reads recipe ingredient lines in the `ingredients_base` SQLite table through Room.
 * insertAll and deleteAll run a prebuilt thirteen-column insert-or-replace and a delete of all
 * rows inside a transaction on the shared RoomDatabase. Two reads filter by fkRecipeDisp,
 * returning either a recipe's full lines or only their fkIngredientBase values. getRecipesids goes
 * the other way, building an IN list to find the recipes that use given fkIngredientBase values.
 * Each read closes its cursor and releases its pooled query in a finally block.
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

import com.app.barsys.models.CuratedIngredientsBaseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of CuratedIngredientsBaseDao over `ingredients_base`: the base lines of the
 * catalogue recipes, one row per line, keyed to its recipe by fkRecipeDisp.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CuratedIngredientsBaseDao_Impl implements CuratedIngredientsBaseDao {
  // Database that every statement here runs against and whose transactions wrap the writes.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CuratedIngredientsBaseModel> __insertionAdapterOfCuratedIngredientsBaseModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CuratedIngredientsBaseDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCuratedIngredientsBaseModel = new EntityInsertionAdapter<CuratedIngredientsBaseModel>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE overwrites a stored row that clashes on a unique or primary key, so reloading
        // the same lines updates them instead of failing.
        return "INSERT OR REPLACE INTO `ingredients_base` (`id`,`fkRecipeDisp`,`fkIngredientBase`,`fkNewIngredientBase`,`baseQuantValue`,`addedByAdminId`,`fkSearchBrandIngredientBaseSearchMapping`,`lastModifiedByAdminId`,`name`,`created`,`updated`,`brand`,`brandIcon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final CuratedIngredientsBaseModel value) {
        // Positions 1 to 13 follow the column list in createQuery. The numeric fields are bound
        // directly with no null branch; only the five text fields can be written as NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFkRecipeDisp());
        stmt.bindLong(3, value.getFkIngredientBase());
        stmt.bindLong(4, value.getFkNewIngredientBase());
        // baseQuantValue is bound and read as a double, so a quantity such as 1.5 keeps its
        // fraction.
        stmt.bindDouble(5, value.getBaseQuantValue());
        stmt.bindLong(6, value.getAddedByAdminId());
        stmt.bindLong(7, value.getFkSearchBrandIngredientBaseSearchMapping());
        stmt.bindLong(8, value.getLastModifiedByAdminId());
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreated());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdated());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBrand());
        }
        if (value.getBrandIcon() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBrandIcon());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ingredients_base";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<CuratedIngredientsBaseModel> list) {
    // One transaction covers the list: if any line fails, endTransaction rolls back every line of
    // the batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCuratedIngredientsBaseModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The pooled delete statement is released in the outer finally, after the transaction ends, so
    // it is returned even when the delete throws.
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
  public List<CuratedIngredientsBaseModel> getAll(final int id) {
    // There is no ORDER BY, so lines come back in whatever order SQLite scans them; callers that
    // need a fixed order must sort.
    final String _sql = "SELECT * FROM ingredients_base WHERE fkRecipeDisp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, and a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkRecipeDisp");
      final int _cursorIndexOfFkIngredientBase = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientBase");
      final int _cursorIndexOfFkNewIngredientBase = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewIngredientBase");
      final int _cursorIndexOfBaseQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "baseQuantValue");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfFkSearchBrandIngredientBaseSearchMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "fkSearchBrandIngredientBaseSearchMapping");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfBrandIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "brandIcon");
      final List<CuratedIngredientsBaseModel> _result = new ArrayList<CuratedIngredientsBaseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CuratedIngredientsBaseModel _item;
        _item = new CuratedIngredientsBaseModel();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFkRecipeDisp = _cursor.getInt(_cursorIndexOfFkRecipeDisp);
        _item.setFkRecipeDisp(_tmpFkRecipeDisp);
        final int _tmpFkIngredientBase = _cursor.getInt(_cursorIndexOfFkIngredientBase);
        _item.setFkIngredientBase(_tmpFkIngredientBase);
        final int _tmpFkNewIngredientBase = _cursor.getInt(_cursorIndexOfFkNewIngredientBase);
        _item.setFkNewIngredientBase(_tmpFkNewIngredientBase);
        final double _tmpBaseQuantValue = _cursor.getDouble(_cursorIndexOfBaseQuantValue);
        _item.setBaseQuantValue(_tmpBaseQuantValue);
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.setAddedByAdminId(_tmpAddedByAdminId);
        final int _tmpFkSearchBrandIngredientBaseSearchMapping = _cursor.getInt(_cursorIndexOfFkSearchBrandIngredientBaseSearchMapping);
        _item.setFkSearchBrandIngredientBaseSearchMapping(_tmpFkSearchBrandIngredientBaseSearchMapping);
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
        // isNull guards each text column so that a stored NULL stays null.
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpUpdated = _cursor.isNull(_cursorIndexOfUpdated) ? null : _cursor.getString(_cursorIndexOfUpdated);
        _item.setUpdated(_tmpUpdated);
        final String _tmpBrand = _cursor.isNull(_cursorIndexOfBrand) ? null : _cursor.getString(_cursorIndexOfBrand);
        _item.setBrand(_tmpBrand);
        final String _tmpBrandIcon = _cursor.isNull(_cursorIndexOfBrandIcon) ? null : _cursor.getString(_cursorIndexOfBrandIcon);
        _item.setBrandIcon(_tmpBrandIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getAllids(final int id) {
    // Returns one fkIngredientBase per line of the recipe, duplicates included; a recipe with no
    // lines gives an empty list.
    final String _sql = "SELECT fkIngredientBase FROM ingredients_base WHERE fkRecipeDisp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // A NULL fkIngredientBase becomes a null element rather than being skipped, so the list
        // size equals the number of matching lines.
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
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per id. For ids [4, 9, 12] the SQL becomes "... IN
    // (?,?,?)", with 4, 9 and 12 bound at indexes 1, 2 and 3.
    _stringBuilder.append("SELECT fkRecipeDisp FROM ingredients_base WHERE fkIngredientBase IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No arguments precede the list, so the argument count is just the list size; a very long list
    // can exceed SQLite's limit on bound parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element binds NULL, which never equals any value in an IN test, so it adds no
      // matches.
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
      // Without DISTINCT, a recipe appears once for each of its lines that matched, so a recipe
      // using two of the given ingredients is listed twice. An empty ids list gives IN (), which
      // SQLite treats as false, so the result is empty.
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

  // Empty because every column maps to an int, double or String that SQLite stores directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
