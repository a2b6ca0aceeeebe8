/*
 * Reads and writes the ingredients table through one RoomDatabase handle. Writes use a
 * thirteen-column insert-or-replace adapter and a shared DELETE, each inside a transaction. Reads
 * fall into three shapes: full rows mapped into an IngredientsTable list, a single full row or
 * null, and a single int or name. The list and row reads repeat the same mapping of all thirteen
 * columns. Queries select rows by a row limit, a name substring, an exact name or id,
 * parent_ingredient_id, or the brand value. Every read closes its cursor and releases its pooled
 * query in finally.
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

import com.app.barsys.database.IngredientsTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of IngredientsDao over the `ingredients` table. A row whose brand is 0 is
 * a generic ingredient; any other brand id makes it a branded one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IngredientsDao_Impl implements IngredientsDao {
  // One database handle shared by every query, transaction and reusable statement in this class.
  private final RoomDatabase __db;

  // Reused for each insertAll call. Placeholders 1 to 13 follow the column list in the INSERT
  // text, and bind() fills them in that same order, so the two must change together.
  private final EntityInsertionAdapter<IngredientsTable> __insertionAdapterOfIngredientsTable;

  // Compiled once and lent out per deleteAll call through acquire/release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IngredientsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIngredientsTable = new EntityInsertionAdapter<IngredientsTable>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE lets a row with an already stored id overwrite the old row, so a repeated
        // sync of the same ids does not fail on the key. The model field zero_proof is stored in
        // the is_zero_proof column.
        return "INSERT OR REPLACE INTO `ingredients` (`id`,`name`,`baseSponsor`,`baseSponsorImage`,`addedByAdminId`,`lastModifiedByAdminId`,`created`,`updated`,`ingredient_quantity`,`upc_number`,`brand`,`parent_ingredient_id`,`is_zero_proof`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final IngredientsTable value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.baseSponsor == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.baseSponsor);
        }
        if (value.baseSponsorImage == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.baseSponsorImage);
        }
        // The admin ids, ingredient_quantity, brand and parent_ingredient_id are primitive ints
        // bound with bindLong. This adapter never writes NULL into them.
        stmt.bindLong(5, value.addedByAdminId);
        stmt.bindLong(6, value.lastModifiedByAdminId);
        if (value.created == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.created);
        }
        if (value.updated == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.updated);
        }
        stmt.bindLong(9, value.ingredient_quantity);
        if (value.upc_number == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.upc_number);
        }
        stmt.bindLong(11, value.brand);
        stmt.bindLong(12, value.parent_ingredient_id);
        // zero_proof is a String, so is_zero_proof receives text or NULL, not a number.
        if (value.zero_proof == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.zero_proof);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ingredients";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<IngredientsTable> list) {
    // The whole list is written in one transaction. An exception from any row skips
    // setTransactionSuccessful, so endTransaction rolls back the rows already inserted. An empty
    // list commits with nothing written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIngredientsTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // returns to the shared slot even if the delete or commit throws.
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
  public List<IngredientsTable> getAllLimitNoSearch(final int number) {
    // The argument only caps the row count. For example, 5 yields at most five rows. Since there
    // is no ORDER BY, which five is up to SQLite. A limit of 0 gives an empty list, and SQLite
    // treats a negative limit as no limit.
    final String _sql = "SELECT * FROM ingredients LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, number);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All thirteen column positions are found by name once, before the loop. A missing column
      // throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBaseSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSponsor");
      final int _cursorIndexOfBaseSponsorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSponsorImage");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfIngredientQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_quantity");
      final int _cursorIndexOfUpcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "upc_number");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfParentIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ingredient_id");
      final int _cursorIndexOfIsZeroProof = CursorUtil.getColumnIndexOrThrow(_cursor, "is_zero_proof");
      // The list is sized to the row count. No rows gives an empty list, not null.
      final List<IngredientsTable> _result = new ArrayList<IngredientsTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IngredientsTable _item;
        _item = new IngredientsTable();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final String _tmpBaseSponsor = _cursor.isNull(_cursorIndexOfBaseSponsor) ? null : _cursor.getString(_cursorIndexOfBaseSponsor);
        _item.baseSponsor = _tmpBaseSponsor;
        final String _tmpBaseSponsorImage = _cursor.isNull(_cursorIndexOfBaseSponsorImage) ? null : _cursor.getString(_cursorIndexOfBaseSponsorImage);
        _item.baseSponsorImage = _tmpBaseSponsorImage;
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.addedByAdminId = _tmpAddedByAdminId;
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.lastModifiedByAdminId = _tmpLastModifiedByAdminId;
        final String _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
        _item.created = _tmpCreated;
        final String _tmpUpdated = _cursor.isNull(_cursorIndexOfUpdated) ? null : _cursor.getString(_cursorIndexOfUpdated);
        _item.updated = _tmpUpdated;
        // ingredient_quantity, brand and parent_ingredient_id are read with getInt and no null
        // check. Only the String columns go through isNull.
        final int _tmpIngredient_quantity = _cursor.getInt(_cursorIndexOfIngredientQuantity);
        _item.ingredient_quantity = _tmpIngredient_quantity;
        final String _tmpUpc_number = _cursor.isNull(_cursorIndexOfUpcNumber) ? null : _cursor.getString(_cursorIndexOfUpcNumber);
        _item.upc_number = _tmpUpc_number;
        final int _tmpBrand = _cursor.getInt(_cursorIndexOfBrand);
        _item.brand = _tmpBrand;
        final int _tmpParent_ingredient_id = _cursor.getInt(_cursorIndexOfParentIngredientId);
        _item.parent_ingredient_id = _tmpParent_ingredient_id;
        // is_zero_proof is read as a String and stored on the zero_proof field, matching how the
        // adapter writes it.
        final String _tmpZero_proof = _cursor.isNull(_cursorIndexOfIsZeroProof) ? null : _cursor.getString(_cursorIndexOfIsZeroProof);
        _item.zero_proof = _tmpZero_proof;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IngredientsTable> getAllLimit(final String name) {
    // The argument is wrapped as '%' + name + '%'. For example, "gin" matches any name containing
    // gin, and ASCII letters compare case-insensitively under SQLite LIKE. Matches are sorted by
    // name and cut to the first three. An empty string matches every non-null name, so the first
    // three names come back. A % or _ inside the argument acts as a wildcard.
    final String _sql = "SELECT * FROM ingredients WHERE name LIKE '%' || ? || '%' ORDER BY name LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null name the concatenation yields NULL, LIKE NULL matches no row, and the list comes
    // back empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBaseSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSponsor");
      final int _cursorIndexOfBaseSponsorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSponsorImage");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfIngredientQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_quantity");
      final int _cursorIndexOfUpcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "upc_number");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfParentIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ingredient_id");
      final int _cursorIndexOfIsZeroProof = CursorUtil.getColumnIndexOrThrow(_cursor, "is_zero_proof");
      // The result holds at most three items, because the query caps the rows.
      final List<IngredientsTable> _result = new ArrayList<IngredientsTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IngredientsTable _item;
        _item = new IngredientsTable();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final String _tmpBaseSponsor = _cursor.isNull(_cursorIndexOfBaseSponsor) ? null : _cursor.getString(_cursorIndexOfBaseSponsor);
        _item.baseSponsor = _tmpBaseSponsor;
        final String _tmpBaseSponsorImage = _cursor.isNull(_cursorIndexOfBaseSponsorImage) ? null : _cursor.getString(_cursorIndexOfBaseSponsorImage);
        _item.baseSponsorImage = _tmpBaseSponsorImage;
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.addedByAdminId = _tmpAddedByAdminId;
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.lastModifiedByAdminId = _tmpLastModifiedByAdminId;
        final String _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
        _item.created = _tmpCreated;
        final String _tmpUpdated = _cursor.isNull(_cursorIndexOfUpdated) ? null : _cursor.getString(_cursorIndexOfUpdated);
        _item.updated = _tmpUpdated;
        final int _tmpIngredient_quantity = _cursor.getInt(_cursorIndexOfIngredientQuantity);
        _item.ingredient_quantity = _tmpIngredient_quantity;
        final String _tmpUpc_number = _cursor.isNull(_cursorIndexOfUpcNumber) ? null : _cursor.getString(_cursorIndexOfUpcNumber);
        _item.upc_number = _tmpUpc_number;
        final int _tmpBrand = _cursor.getInt(_cursorIndexOfBrand);
        _item.brand = _tmpBrand;
        final int _tmpParent_ingredient_id = _cursor.getInt(_cursorIndexOfParentIngredientId);
        _item.parent_ingredient_id = _tmpParent_ingredient_id;
        final String _tmpZero_proof = _cursor.isNull(_cursorIndexOfIsZeroProof) ? null : _cursor.getString(_cursorIndexOfIsZeroProof);
        _item.zero_proof = _tmpZero_proof;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IngredientsTable> getIngredientsByParentId(final int ingredientId) {
    // Returns every row whose parent_ingredient_id equals the argument, in no fixed order. For
    // example, 0 returns the rows stored with parent 0.
    final String _sql = "SELECT * FROM ingredients WHERE parent_ingredient_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ingredientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBaseSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSponsor");
      final int _cursorIndexOfBaseSponsorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSponsorImage");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfIngredientQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_quantity");
      final int _cursorIndexOfUpcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "upc_number");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfParentIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ingredient_id");
      final int _cursorIndexOfIsZeroProof = CursorUtil.getColumnIndexOrThrow(_cursor, "is_zero_proof");
      // No matching parent gives an empty list rather than null.
      final List<IngredientsTable> _result = new ArrayList<IngredientsTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IngredientsTable _item;
        _item = new IngredientsTable();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final String _tmpBaseSponsor = _cursor.isNull(_cursorIndexOfBaseSponsor) ? null : _cursor.getString(_cursorIndexOfBaseSponsor);
        _item.baseSponsor = _tmpBaseSponsor;
        final String _tmpBaseSponsorImage = _cursor.isNull(_cursorIndexOfBaseSponsorImage) ? null : _cursor.getString(_cursorIndexOfBaseSponsorImage);
        _item.baseSponsorImage = _tmpBaseSponsorImage;
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.addedByAdminId = _tmpAddedByAdminId;
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.lastModifiedByAdminId = _tmpLastModifiedByAdminId;
        final String _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
        _item.created = _tmpCreated;
        final String _tmpUpdated = _cursor.isNull(_cursorIndexOfUpdated) ? null : _cursor.getString(_cursorIndexOfUpdated);
        _item.updated = _tmpUpdated;
        final int _tmpIngredient_quantity = _cursor.getInt(_cursorIndexOfIngredientQuantity);
        _item.ingredient_quantity = _tmpIngredient_quantity;
        final String _tmpUpc_number = _cursor.isNull(_cursorIndexOfUpcNumber) ? null : _cursor.getString(_cursorIndexOfUpcNumber);
        _item.upc_number = _tmpUpc_number;
        final int _tmpBrand = _cursor.getInt(_cursorIndexOfBrand);
        _item.brand = _tmpBrand;
        final int _tmpParent_ingredient_id = _cursor.getInt(_cursorIndexOfParentIngredientId);
        _item.parent_ingredient_id = _tmpParent_ingredient_id;
        final String _tmpZero_proof = _cursor.isNull(_cursorIndexOfIsZeroProof) ? null : _cursor.getString(_cursorIndexOfIsZeroProof);
        _item.zero_proof = _tmpZero_proof;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getParentIngredientId(final int ingredientId) {
    // Looks up one row by id and returns its parent_ingredient_id.
    final String _sql = "SELECT parent_ingredient_id FROM ingredients WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ingredientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // If no row has this id the result is 0, the same value as a stored parent of 0, so the
      // caller cannot tell the two apart.
      if (_cursor.moveToFirst()) {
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

  @Override
  public int getParentIngredientIdByName(final String name) {
    // The match is exact and, unlike the LIKE search, case-sensitive. When several rows share the
    // name, only the first one SQLite returns is read.
    final String _sql = "SELECT parent_ingredient_id FROM ingredients WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name compares against NULL, matches nothing, and gives 0.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public String getName(final int id) {
    // Returns the name of the row with this id. A missing row and a stored NULL name both give
    // null.
    final String _sql = "SELECT name FROM ingredients WHERE id = ?";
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
  public IngredientsTable getIngredientsByName(final String name) {
    // The lookup is an exact, case-sensitive name match that returns one full row, or null when
    // nothing matches. A null name binds NULL and therefore also returns null.
    final String _sql = "SELECT * FROM ingredients WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBaseSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSponsor");
      final int _cursorIndexOfBaseSponsorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSponsorImage");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfIngredientQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_quantity");
      final int _cursorIndexOfUpcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "upc_number");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfParentIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ingredient_id");
      final int _cursorIndexOfIsZeroProof = CursorUtil.getColumnIndexOrThrow(_cursor, "is_zero_proof");
      final IngredientsTable _result;
      // Only the first matching row is mapped. Any other rows with the same name are ignored.
      if (_cursor.moveToFirst()) {
        _result = new IngredientsTable();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _result.name = _tmpName;
        final String _tmpBaseSponsor = _cursor.isNull(_cursorIndexOfBaseSponsor) ? null : _cursor.getString(_cursorIndexOfBaseSponsor);
        _result.baseSponsor = _tmpBaseSponsor;
        final String _tmpBaseSponsorImage = _cursor.isNull(_cursorIndexOfBaseSponsorImage) ? null : _cursor.getString(_cursorIndexOfBaseSponsorImage);
        _result.baseSponsorImage = _tmpBaseSponsorImage;
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _result.addedByAdminId = _tmpAddedByAdminId;
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _result.lastModifiedByAdminId = _tmpLastModifiedByAdminId;
        final String _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
        _result.created = _tmpCreated;
        final String _tmpUpdated = _cursor.isNull(_cursorIndexOfUpdated) ? null : _cursor.getString(_cursorIndexOfUpdated);
        _result.updated = _tmpUpdated;
        final int _tmpIngredient_quantity = _cursor.getInt(_cursorIndexOfIngredientQuantity);
        _result.ingredient_quantity = _tmpIngredient_quantity;
        final String _tmpUpc_number = _cursor.isNull(_cursorIndexOfUpcNumber) ? null : _cursor.getString(_cursorIndexOfUpcNumber);
        _result.upc_number = _tmpUpc_number;
        final int _tmpBrand = _cursor.getInt(_cursorIndexOfBrand);
        _result.brand = _tmpBrand;
        final int _tmpParent_ingredient_id = _cursor.getInt(_cursorIndexOfParentIngredientId);
        _result.parent_ingredient_id = _tmpParent_ingredient_id;
        final String _tmpZero_proof = _cursor.isNull(_cursorIndexOfIsZeroProof) ? null : _cursor.getString(_cursorIndexOfIsZeroProof);
        _result.zero_proof = _tmpZero_proof;
      } else {
        // No matching row leaves the result null instead of an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public IngredientsTable getIngredientById(final int id) {
    // Same mapping as the name lookup, keyed on id. It returns null when no row has the id.
    final String _sql = "SELECT * FROM ingredients WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBaseSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSponsor");
      final int _cursorIndexOfBaseSponsorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSponsorImage");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfIngredientQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_quantity");
      final int _cursorIndexOfUpcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "upc_number");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfParentIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ingredient_id");
      final int _cursorIndexOfIsZeroProof = CursorUtil.getColumnIndexOrThrow(_cursor, "is_zero_proof");
      final IngredientsTable _result;
      // Only the first row is read. If the id is the table's key this is at most one row.
      if (_cursor.moveToFirst()) {
        _result = new IngredientsTable();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _result.name = _tmpName;
        final String _tmpBaseSponsor = _cursor.isNull(_cursorIndexOfBaseSponsor) ? null : _cursor.getString(_cursorIndexOfBaseSponsor);
        _result.baseSponsor = _tmpBaseSponsor;
        final String _tmpBaseSponsorImage = _cursor.isNull(_cursorIndexOfBaseSponsorImage) ? null : _cursor.getString(_cursorIndexOfBaseSponsorImage);
        _result.baseSponsorImage = _tmpBaseSponsorImage;
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _result.addedByAdminId = _tmpAddedByAdminId;
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _result.lastModifiedByAdminId = _tmpLastModifiedByAdminId;
        final String _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
        _result.created = _tmpCreated;
        final String _tmpUpdated = _cursor.isNull(_cursorIndexOfUpdated) ? null : _cursor.getString(_cursorIndexOfUpdated);
        _result.updated = _tmpUpdated;
        final int _tmpIngredient_quantity = _cursor.getInt(_cursorIndexOfIngredientQuantity);
        _result.ingredient_quantity = _tmpIngredient_quantity;
        final String _tmpUpc_number = _cursor.isNull(_cursorIndexOfUpcNumber) ? null : _cursor.getString(_cursorIndexOfUpcNumber);
        _result.upc_number = _tmpUpc_number;
        final int _tmpBrand = _cursor.getInt(_cursorIndexOfBrand);
        _result.brand = _tmpBrand;
        final int _tmpParent_ingredient_id = _cursor.getInt(_cursorIndexOfParentIngredientId);
        _result.parent_ingredient_id = _tmpParent_ingredient_id;
        final String _tmpZero_proof = _cursor.isNull(_cursorIndexOfIsZeroProof) ? null : _cursor.getString(_cursorIndexOfIsZeroProof);
        _result.zero_proof = _tmpZero_proof;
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
  public List<IngredientsTable> getAllGeneric() {
    // Only rows whose stored brand is exactly 0 qualify. A row with a NULL brand fails both this
    // test and brand != 0, so it appears in neither this list nor the branded one.
    final String _sql = "SELECT * FROM ingredients WHERE brand = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBaseSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSponsor");
      final int _cursorIndexOfBaseSponsorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSponsorImage");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfIngredientQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_quantity");
      final int _cursorIndexOfUpcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "upc_number");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfParentIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ingredient_id");
      final int _cursorIndexOfIsZeroProof = CursorUtil.getColumnIndexOrThrow(_cursor, "is_zero_proof");
      // An empty list means no row has brand 0.
      final List<IngredientsTable> _result = new ArrayList<IngredientsTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IngredientsTable _item;
        _item = new IngredientsTable();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final String _tmpBaseSponsor = _cursor.isNull(_cursorIndexOfBaseSponsor) ? null : _cursor.getString(_cursorIndexOfBaseSponsor);
        _item.baseSponsor = _tmpBaseSponsor;
        final String _tmpBaseSponsorImage = _cursor.isNull(_cursorIndexOfBaseSponsorImage) ? null : _cursor.getString(_cursorIndexOfBaseSponsorImage);
        _item.baseSponsorImage = _tmpBaseSponsorImage;
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.addedByAdminId = _tmpAddedByAdminId;
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.lastModifiedByAdminId = _tmpLastModifiedByAdminId;
        final String _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
        _item.created = _tmpCreated;
        final String _tmpUpdated = _cursor.isNull(_cursorIndexOfUpdated) ? null : _cursor.getString(_cursorIndexOfUpdated);
        _item.updated = _tmpUpdated;
        final int _tmpIngredient_quantity = _cursor.getInt(_cursorIndexOfIngredientQuantity);
        _item.ingredient_quantity = _tmpIngredient_quantity;
        final String _tmpUpc_number = _cursor.isNull(_cursorIndexOfUpcNumber) ? null : _cursor.getString(_cursorIndexOfUpcNumber);
        _item.upc_number = _tmpUpc_number;
        final int _tmpBrand = _cursor.getInt(_cursorIndexOfBrand);
        _item.brand = _tmpBrand;
        final int _tmpParent_ingredient_id = _cursor.getInt(_cursorIndexOfParentIngredientId);
        _item.parent_ingredient_id = _tmpParent_ingredient_id;
        final String _tmpZero_proof = _cursor.isNull(_cursorIndexOfIsZeroProof) ? null : _cursor.getString(_cursorIndexOfIsZeroProof);
        _item.zero_proof = _tmpZero_proof;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IngredientsTable> getAllBranded() {
    // Any brand other than 0 qualifies, negative values included. Together with the brand = 0
    // query this splits every row with a non-NULL brand into exactly one of the two lists.
    final String _sql = "SELECT * FROM ingredients WHERE brand != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBaseSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSponsor");
      final int _cursorIndexOfBaseSponsorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSponsorImage");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfIngredientQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_quantity");
      final int _cursorIndexOfUpcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "upc_number");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfParentIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ingredient_id");
      final int _cursorIndexOfIsZeroProof = CursorUtil.getColumnIndexOrThrow(_cursor, "is_zero_proof");
      // Presized to the number of matching rows; empty when every stored brand is 0.
      final List<IngredientsTable> _result = new ArrayList<IngredientsTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IngredientsTable _item;
        _item = new IngredientsTable();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final String _tmpBaseSponsor = _cursor.isNull(_cursorIndexOfBaseSponsor) ? null : _cursor.getString(_cursorIndexOfBaseSponsor);
        _item.baseSponsor = _tmpBaseSponsor;
        final String _tmpBaseSponsorImage = _cursor.isNull(_cursorIndexOfBaseSponsorImage) ? null : _cursor.getString(_cursorIndexOfBaseSponsorImage);
        _item.baseSponsorImage = _tmpBaseSponsorImage;
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.addedByAdminId = _tmpAddedByAdminId;
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.lastModifiedByAdminId = _tmpLastModifiedByAdminId;
        final String _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
        _item.created = _tmpCreated;
        final String _tmpUpdated = _cursor.isNull(_cursorIndexOfUpdated) ? null : _cursor.getString(_cursorIndexOfUpdated);
        _item.updated = _tmpUpdated;
        final int _tmpIngredient_quantity = _cursor.getInt(_cursorIndexOfIngredientQuantity);
        _item.ingredient_quantity = _tmpIngredient_quantity;
        final String _tmpUpc_number = _cursor.isNull(_cursorIndexOfUpcNumber) ? null : _cursor.getString(_cursorIndexOfUpcNumber);
        _item.upc_number = _tmpUpc_number;
        final int _tmpBrand = _cursor.getInt(_cursorIndexOfBrand);
        _item.brand = _tmpBrand;
        final int _tmpParent_ingredient_id = _cursor.getInt(_cursorIndexOfParentIngredientId);
        _item.parent_ingredient_id = _tmpParent_ingredient_id;
        final String _tmpZero_proof = _cursor.isNull(_cursorIndexOfIsZeroProof) ? null : _cursor.getString(_cursorIndexOfIsZeroProof);
        _item.zero_proof = _tmpZero_proof;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs whether mapping succeeds or throws, which returns the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Every column here maps to an int or a String, so no type converter is required and the list is
  // empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
