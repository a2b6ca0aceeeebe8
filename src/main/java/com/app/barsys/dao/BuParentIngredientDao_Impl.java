/*
 * Reads and writes parent ingredient rows in the `bu_parent_ingredients` SQLite table through
 * Room. The constructor builds a reusable insert-or-replace of five columns and a delete of every
 * row; insertAll and deleteAll run these inside a transaction on the shared RoomDatabase. Each
 * read binds its arguments into a pooled query and maps the cursor, by column name or by position
 * 0 for single-column selects. It then closes the cursor and releases the query in a finally
 * block. The perishable flag is a nullable Boolean stored as 1, 0 or NULL.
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

import com.app.barsys.database.BuParentIngredientsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of BuParentIngredientDao over the `bu_parent_ingredients` table.
 * ingredient_category_id is 1 for spirits and 2 for mixers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BuParentIngredientDao_Impl implements BuParentIngredientDao {
  // Database shared by every statement here; it owns the transactions around the writes.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BuParentIngredientsModel> __insertionAdapterOfBuParentIngredientsModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BuParentIngredientDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 5 follow the column list in createQuery, so the two must change
    // together.
    this.__insertionAdapterOfBuParentIngredientsModel = new EntityInsertionAdapter<BuParentIngredientsModel>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE overwrites a stored row that clashes on a unique or primary key instead of
        // failing the batch, so loading the same rows again updates them in place.
        return "INSERT OR REPLACE INTO `bu_parent_ingredients` (`id`,`category_name`,`ingredient_category_id`,`name`,`is_perishable`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final BuParentIngredientsModel value) {
        stmt.bindLong(1, value.getId());
        // A null String is bound as NULL explicitly because the Android statement rejects a null
        // string argument.
        if (value.getCategory_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategory_name());
        }
        stmt.bindLong(3, value.getIngredient_category_id());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // Keeps three states: true is stored as 1, false as 0 and null as NULL. The read methods
        // turn these back the same way.
        final Integer _tmp5 = value.getPerishable() == null ? null : (value.getPerishable() ? 1 : 0);
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bu_parent_ingredients";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<BuParentIngredientsModel> list) {
    // A single transaction covers the list, so one failing row rolls back all of them.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBuParentIngredientsModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is released in the outer finally, after endTransaction, so it returns
    // to the pool even when the delete throws.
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
  public List<BuParentIngredientsModel> getAllByCategoryId(final int categoryId) {
    // NOCASE sorts names without regard to ASCII case, so "absinthe" comes before "Bourbon".
    final String _sql = "SELECT * FROM bu_parent_ingredients WHERE ingredient_category_id = ? ORDER BY name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once, before the loop; a missing column throws instead of
      // reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfIngredientCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_category_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsPerishable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_perishable");
      final List<BuParentIngredientsModel> _result = new ArrayList<BuParentIngredientsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BuParentIngredientsModel _item;
        _item = new BuParentIngredientsModel();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategory_name = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategory_name(_tmpCategory_name);
        final int _tmpIngredient_category_id = _cursor.getInt(_cursorIndexOfIngredientCategoryId);
        _item.setIngredient_category_id(_tmpIngredient_category_id);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        // Any nonzero stored value reads as true, 0 as false and NULL as null, mirroring how
        // insertAll writes the flag.
        final Boolean _tmpPerishable = _cursor.isNull(_cursorIndexOfIsPerishable) ? null : _cursor.getInt(_cursorIndexOfIsPerishable) != 0;
        _item.setPerishable(_tmpPerishable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BuParentIngredientsModel> getAllLimit(final String search, final int categoryId) {
    // The category placeholder comes first in the SQL, so categoryId is bound at index 1 and
    // search at index 2, even though the method takes search first.
    final String _sql = "SELECT * FROM bu_parent_ingredients WHERE ingredient_category_id = ? AND name LIKE '%' || ? || '%' ORDER BY name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    // A null search binds NULL, which makes the concatenated pattern NULL so LIKE matches nothing
    // and the list comes back empty.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfIngredientCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_category_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsPerishable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_perishable");
      final List<BuParentIngredientsModel> _result = new ArrayList<BuParentIngredientsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BuParentIngredientsModel _item;
        _item = new BuParentIngredientsModel();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategory_name = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategory_name(_tmpCategory_name);
        final int _tmpIngredient_category_id = _cursor.getInt(_cursorIndexOfIngredientCategoryId);
        _item.setIngredient_category_id(_tmpIngredient_category_id);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Boolean _tmpPerishable = _cursor.isNull(_cursorIndexOfIsPerishable) ? null : _cursor.getInt(_cursorIndexOfIsPerishable) != 0;
        _item.setPerishable(_tmpPerishable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BuParentIngredientsModel getAllById(final int id) {
    final String _sql = "SELECT * FROM bu_parent_ingredients WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfIngredientCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_category_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsPerishable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_perishable");
      final BuParentIngredientsModel _result;
      // Only the first row is mapped; when no row has the id, the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new BuParentIngredientsModel();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCategory_name = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
        _result.setCategory_name(_tmpCategory_name);
        final int _tmpIngredient_category_id = _cursor.getInt(_cursorIndexOfIngredientCategoryId);
        _result.setIngredient_category_id(_tmpIngredient_category_id);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final Boolean _tmpPerishable = _cursor.isNull(_cursorIndexOfIsPerishable) ? null : _cursor.getInt(_cursorIndexOfIsPerishable) != 0;
        _result.setPerishable(_tmpPerishable);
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
  public Integer getCategoryId(final int id) {
    final String _sql = "SELECT ingredient_category_id FROM bu_parent_ingredients WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only selected column. Null comes back both when no row matches and when
        // the stored category is NULL, and callers cannot tell these apart.
        _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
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
  public Integer getIngredientIdByName(final String name) {
    final String _sql = "SELECT id FROM bu_parent_ingredients WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and `name = NULL` is never true in SQL, so the result is null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // If several rows share the name, only the first row the query yields is used, and the SQL
      // does not fix that order.
      if (_cursor.moveToFirst()) {
        _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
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
  public String getName(final int id) {
    final String _sql = "SELECT name FROM bu_parent_ingredients WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.isNull(0) ? null : _cursor.getString(0);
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
  public Boolean getPerishableById(final int id) {
    final String _sql = "SELECT is_perishable FROM bu_parent_ingredients WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      if (_cursor.moveToFirst()) {
        // Three outcomes: null for a missing row or a NULL flag, true for any nonzero value, and
        // false for 0.
        _result = _cursor.isNull(0) ? null : _cursor.getInt(0) != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the Boolean is converted inline to an integer and back, so no type converter is
  // registered.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
