/*
 * Stores and reads the mixer rows of catalogue recipes in ingredients_mixer. Every write runs
 * inside its own transaction: insertAll goes through a single INSERT OR REPLACE adapter, and
 * deleteAll empties the table through a reusable compiled statement. The reads bind either a
 * recipe id or a list of mixer ids. They turn cursor rows into CuratedMixersBaseModel objects or
 * plain Integer lists, and always close the cursor and release the query afterwards. Every method
 * is synchronous and calls assertNotSuspendingTransaction before it touches the database.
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

import com.app.barsys.models.CuratedMixersBaseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of CuratedIngredientsMixerDao over `ingredients_mixer`: the mixer lines of
 * the catalogue recipes, keyed to their recipe by fkRecipeDisp.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CuratedIngredientsMixerDao_Impl implements CuratedIngredientsMixerDao {
  // Database handle on which every query, statement and transaction in this class runs.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insertAll call. Its REPLACE conflict rule
  // makes a row that clashes on a key overwrite the stored row instead of failing the insert.
  private final EntityInsertionAdapter<CuratedMixersBaseModel> __insertionAdapterOfCuratedMixersBaseModel;

  // acquire returns the cached compiled DELETE when it is free and a fresh statement otherwise, so
  // every acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only prepares the adapter and the delete statement here; no SQL runs until a method is called.
  public CuratedIngredientsMixerDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCuratedMixersBaseModel = new EntityInsertionAdapter<CuratedMixersBaseModel>(__db) {
      @Override
      protected String createQuery() {
        // Unlike the nullif(?, 0) form used for other tables, id is bound exactly as given, so an
        // id of 0 is written as 0 and the database does not assign one.
        return "INSERT OR REPLACE INTO `ingredients_mixer` (`id`,`fkRecipeDisp`,`fkIngredientMixer`,`fkNewIngredientMixer`,`mixerQuantValue`,`isRequiredExtra`,`fkSearchBrandIngredientMixerSearchMapping`,`mixerQuantMetric`,`fkPublishedBy`,`fkSponsor`,`isOptional`,`addedByAdminId`,`lastModifiedByAdminId`,`name`,`created`,`updated`,`brand`,`brandIcon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final CuratedMixersBaseModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFkRecipeDisp());
        stmt.bindLong(3, value.getFkIngredientMixer());
        stmt.bindLong(4, value.getFkNewIngredientMixer());
        // Bound as a double, so a fractional quantity such as 1.5 keeps its decimals in the table.
        stmt.bindDouble(5, value.getMixerQuantValue());
        // The required-extra and optional flags (index 6 and index 11) are stored as integers, not
        // booleans.
        stmt.bindLong(6, value.getRequiredExtra());
        stmt.bindLong(7, value.getFkSearchBrandIngredientMixerSearchMapping());
        if (value.getMixerQuantMetric() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMixerQuantMetric());
        }
        stmt.bindLong(9, value.getFkPublishedBy());
        stmt.bindLong(10, value.getFkSponsor());
        stmt.bindLong(11, value.getOptional());
        stmt.bindLong(12, value.getAddedByAdminId());
        stmt.bindLong(13, value.getLastModifiedByAdminId());
        if (value.getName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getName());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreated());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdated());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBrand());
        }
        if (value.getBrandIcon() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBrandIcon());
        }
      }
    };
    // Takes no arguments and has no WHERE clause, so each run removes the mixer rows of every
    // recipe.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ingredients_mixer";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<CuratedMixersBaseModel> list) {
    // Room throws here if the call comes from inside a coroutine-based suspending transaction,
    // which these blocking methods cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCuratedMixersBaseModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction always closes; it commits only when
      // setTransactionSuccessful was reached on the line before.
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
      // The outer finally hands the statement back even when the delete or the commit throws, so
      // the cached statement is not left checked out.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CuratedMixersBaseModel> getAll(final int id) {
    final String _sql = "SELECT * FROM ingredients_mixer WHERE fkRecipeDisp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The false flag skips copying the cursor into memory and null means no cancellation signal,
    // so the cursor stays live until the finally closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, and throw if the table lacks any of
      // these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkRecipeDisp");
      final int _cursorIndexOfFkIngredientMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientMixer");
      final int _cursorIndexOfFkNewIngredientMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewIngredientMixer");
      final int _cursorIndexOfMixerQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mixerQuantValue");
      final int _cursorIndexOfIsRequiredExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequiredExtra");
      final int _cursorIndexOfFkSearchBrandIngredientMixerSearchMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "fkSearchBrandIngredientMixerSearchMapping");
      final int _cursorIndexOfMixerQuantMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "mixerQuantMetric");
      final int _cursorIndexOfFkPublishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "fkPublishedBy");
      final int _cursorIndexOfFkSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "fkSponsor");
      final int _cursorIndexOfIsOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptional");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfBrandIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "brandIcon");
      // Pre-sized to the row count, so adding the items never grows the list.
      final List<CuratedMixersBaseModel> _result = new ArrayList<CuratedMixersBaseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CuratedMixersBaseModel _item;
        _item = new CuratedMixersBaseModel();
        // Numeric columns are read with no null check, while each String column below maps SQL
        // NULL to Java null.
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFkRecipeDisp = _cursor.getInt(_cursorIndexOfFkRecipeDisp);
        _item.setFkRecipeDisp(_tmpFkRecipeDisp);
        final int _tmpFkIngredientMixer = _cursor.getInt(_cursorIndexOfFkIngredientMixer);
        _item.setFkIngredientMixer(_tmpFkIngredientMixer);
        final int _tmpFkNewIngredientMixer = _cursor.getInt(_cursorIndexOfFkNewIngredientMixer);
        _item.setFkNewIngredientMixer(_tmpFkNewIngredientMixer);
        final double _tmpMixerQuantValue = _cursor.getDouble(_cursorIndexOfMixerQuantValue);
        _item.setMixerQuantValue(_tmpMixerQuantValue);
        final int _tmpRequiredExtra = _cursor.getInt(_cursorIndexOfIsRequiredExtra);
        _item.setRequiredExtra(_tmpRequiredExtra);
        final int _tmpFkSearchBrandIngredientMixerSearchMapping = _cursor.getInt(_cursorIndexOfFkSearchBrandIngredientMixerSearchMapping);
        _item.setFkSearchBrandIngredientMixerSearchMapping(_tmpFkSearchBrandIngredientMixerSearchMapping);
        final String _tmpMixerQuantMetric = _cursor.isNull(_cursorIndexOfMixerQuantMetric) ? null : _cursor.getString(_cursorIndexOfMixerQuantMetric);
        _item.setMixerQuantMetric(_tmpMixerQuantMetric);
        final int _tmpFkPublishedBy = _cursor.getInt(_cursorIndexOfFkPublishedBy);
        _item.setFkPublishedBy(_tmpFkPublishedBy);
        final int _tmpFkSponsor = _cursor.getInt(_cursorIndexOfFkSponsor);
        _item.setFkSponsor(_tmpFkSponsor);
        final int _tmpOptional = _cursor.getInt(_cursorIndexOfIsOptional);
        _item.setOptional(_tmpOptional);
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.setAddedByAdminId(_tmpAddedByAdminId);
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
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
      // Closing the cursor and releasing the statement in finally returns the pooled query object
      // even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getAllids(final int id) {
    final String _sql = "SELECT fkIngredientMixer FROM ingredients_mixer WHERE fkRecipeDisp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // The SELECT names a single column, so its values are always at cursor index 0.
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
    _stringBuilder.append("SELECT fkRecipeDisp FROM ingredients_mixer WHERE fkIngredientMixer IN (");
    final int _inputSize = ids.size();
    // Adds one placeholder per id, so three ids give "IN (?,?,?)". A very large list can exceed
    // SQLite's limit on bound parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the IN list holds the only placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id is bound as NULL. In SQL, NULL never equals a value in an IN list, so it matches
      // no row.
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

  // Returns an empty list because every mapped column is a primitive or a String and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
