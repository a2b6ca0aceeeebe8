/*
 * Tracks ingredients by name in frequently_used_ingredients, each with a count and two stored time
 * values. insertIngredients writes one model with replace-on-conflict semantics, getAllIngredients
 * and getIngredientByName read rows back through the model's four-argument constructor, and
 * deleteIngredientByName removes one name and reports how many rows went. Because a write replaces
 * rather than merges, a caller that changes a count has to read the model, build the new values,
 * and write the whole model back.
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

import com.app.barsys.database.FrequentlyUsedIngredientsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of FrequentlyUsedIngredientsDao over `frequently_used_ingredients`, keyed by
 * ingredient name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FrequentlyUsedIngredientsDao_Impl implements FrequentlyUsedIngredientsDao {
  private final RoomDatabase __db;

  // Prepared once and reused for every single-model insert.
  private final EntityInsertionAdapter<FrequentlyUsedIngredientsModel> __insertionAdapterOfFrequentlyUsedIngredientsModel;

  // A reusable DELETE with one name placeholder; it is bound before each use and released
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIngredientByName;

  public FrequentlyUsedIngredientsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFrequentlyUsedIngredientsModel = new EntityInsertionAdapter<FrequentlyUsedIngredientsModel>(__db) {
      @Override
      protected String createQuery() {
        // There is no nullif here, so the name is written as given; a second model with the same
        // name replaces the stored row wherever name is the conflicting key.
        return "INSERT OR REPLACE INTO `frequently_used_ingredients` (`name`,`count`,`createdAt`,`dateAfterTwoMonths`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final FrequentlyUsedIngredientsModel value) {
        // bindString is called without a null check, so a model with a null name throws instead of
        // storing NULL.
        stmt.bindString(1, value.getName());
        stmt.bindLong(2, value.getCount());
        stmt.bindLong(3, value.getCreatedAt());
        stmt.bindLong(4, value.getDateAfterTwoMonths());
      }
    };
    this.__preparedStmtOfDeleteIngredientByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM frequently_used_ingredients WHERE name = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertIngredients(final FrequentlyUsedIngredientsModel ingredient) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFrequentlyUsedIngredientsModel.insert(ingredient);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FrequentlyUsedIngredientsModel> getAllIngredients() {
    final String _sql = "SELECT * FROM frequently_used_ingredients";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDateAfterTwoMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAfterTwoMonths");
      final List<FrequentlyUsedIngredientsModel> _result = new ArrayList<FrequentlyUsedIngredientsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FrequentlyUsedIngredientsModel _item;
        // Each row's four values are read and passed to the constructor, so the model is built
        // whole rather than filled through setters.
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpCreatedAt = _cursor.getInt(_cursorIndexOfCreatedAt);
        final int _tmpDateAfterTwoMonths = _cursor.getInt(_cursorIndexOfDateAfterTwoMonths);
        _item = new FrequentlyUsedIngredientsModel(_tmpName, _tmpCount, _tmpCreatedAt, _tmpDateAfterTwoMonths);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FrequentlyUsedIngredientsModel getIngredientByName(final String name) {
    final String _sql = "SELECT * FROM frequently_used_ingredients WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL. "name = NULL" is never true in SQL, so a null name always
    // yields null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDateAfterTwoMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAfterTwoMonths");
      final FrequentlyUsedIngredientsModel _result;
      // moveToFirst is false on an empty result, which sends the method to the null branch.
      if (_cursor.moveToFirst()) {
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpCreatedAt = _cursor.getInt(_cursorIndexOfCreatedAt);
        final int _tmpDateAfterTwoMonths = _cursor.getInt(_cursorIndexOfDateAfterTwoMonths);
        _result = new FrequentlyUsedIngredientsModel(_tmpName, _tmpCount, _tmpCreatedAt, _tmpDateAfterTwoMonths);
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
  public int deleteIngredientByName(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIngredientByName.acquire();
    int _argIndex = 1;
    // As in the lookup, a null name binds NULL and matches no row, so the result is 0.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        // Returning inside the try still runs endTransaction in finally, and that commits because
        // setTransactionSuccessful has already been called.
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release runs last so the bound statement is returned on every path.
      __preparedStmtOfDeleteIngredientByName.release(_stmt);
    }
  }

  // Returns an empty list since only Strings and ints are mapped.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
