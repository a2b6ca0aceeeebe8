/*
 * Reads and writes rows of the SQLite `mixers` table through Room, mapping each row to a
 * MixersTable object with ten fields. Writes use two objects built once in the constructor: an
 * insertion adapter that upserts a list inside one transaction, and a shared DELETE statement.
 * Every read follows the same path: acquire a pooled query, bind its arguments from index 1, run
 * it through DBUtil.query, copy cursor columns into objects, then close the cursor and release the
 * query in a finally block. Single-row lookups return null or 0 when no row matches, so a caller
 * cannot tell a missing row from a stored null or zero.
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

import com.app.barsys.database.MixersTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of MixersDao over the `mixers` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MixersDao_Impl implements MixersDao {
  // Database used by every method; both statement holders below are built against it, so they
  // cannot outlive or switch to another database.
  private final RoomDatabase __db;

  // Built once and reused by insertAll; it holds the upsert SQL and the rule for binding one
  // MixersTable into its ten placeholders.
  private final EntityInsertionAdapter<MixersTable> __insertionAdapterOfMixersTable;

  // Reusable DELETE statement; deleteAll must release what it acquires so that later calls can
  // reuse the same compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MixersDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMixersTable = new EntityInsertionAdapter<MixersTable>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a unique key overwrite it
        // instead of failing, so inserting the same list twice leaves one copy of each row.
        return "INSERT OR REPLACE INTO `mixers` (`id`,`name`,`fkBaseSponsor`,`baseSponsorImage`,`addedByAdminId`,`parent_ingredient_id`,`lastModifiedByAdminId`,`created`,`updated`,`is_zero_proof`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MixersTable value) {
        // Placeholder positions follow the column list in createQuery, so a column added there
        // needs a bind at the same index here; for example the zero_proof field goes to
        // is_zero_proof at position 10. Int fields such as this one and positions 5 to 7 are bound
        // directly, since a primitive can never be null.
        stmt.bindLong(1, value.id);
        // Each String field binds SQL NULL when it is null rather than passing null to bindString.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.fkBaseSponsor == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fkBaseSponsor);
        }
        if (value.baseSponsorImage == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.baseSponsorImage);
        }
        stmt.bindLong(5, value.addedByAdminId);
        stmt.bindLong(6, value.parent_ingredient_id);
        stmt.bindLong(7, value.lastModifiedByAdminId);
        if (value.created == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.created);
        }
        if (value.updated == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.updated);
        }
        if (value.zero_proof == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.zero_proof);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so each call clears every row in the table.
        final String _query = "DELETE FROM mixers";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<MixersTable> list) {
    // Fails fast if called from inside a suspending Room transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // One transaction around the whole list makes the insert all or nothing: if any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written.
    // An empty list commits with nothing written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMixersTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception, committing only when the transaction was marked
      // successful.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // goes back even if the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of deleted rows, which this method discards.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /** Every mixer except the ten everyday ones that Constants.getFinalMixers puts first. */
  @Override
  public List<MixersTable> getAllExcept() {
    // Bound one per placeholder, so this array and the ? list in the SQL below must stay the same
    // length; adding a name here needs another ? there.
    final String[] _everyday = {"Soda Water", "Tonic Water", "Cola", "Cranberry Juice", "Orange Juice", "Lemonade",
        "Lime Juice", "Sour Mix", "Simple Syrup", "Grenadine Syrup"};
    // Rows whose name is NULL are left out too, because in SQL `NULL NOT IN (...)` evaluates to
    // NULL rather than true.
    final String _sql = "SELECT * FROM mixers WHERE name NOT IN (?,?,?,?,?,?,?,?,?,?)";
    // Takes a pooled query object sized for ten arguments; it is released in the finally block
    // only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _everyday.length);
    // SQLite placeholders count from 1, hence the loop runs 1 to 10 and reads the array at index
    // minus one.
    for (int _argIndex = 1; _argIndex <= _everyday.length; _argIndex++) {
      _statement.bindString(_argIndex, _everyday[_argIndex - 1]);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor returned here must be closed by this method, which the finally block does on
    // every path.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, instead of per row;
      // getColumnIndexOrThrow throws if the result has no column of that name, for example if
      // is_zero_proof were renamed in the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFkBaseSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "fkBaseSponsor");
      final int _cursorIndexOfBaseSponsorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSponsorImage");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfParentIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ingredient_id");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfIsZeroProof = CursorUtil.getColumnIndexOrThrow(_cursor, "is_zero_proof");
      // getCount sizes the list up front; an empty result gives an empty list, never null.
      final List<MixersTable> _result = new ArrayList<MixersTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MixersTable _item;
        _item = new MixersTable();
        // Int columns are read with getInt and no null check, unlike the String columns.
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        // String columns keep SQL NULL as Java null through the isNull check instead of reading it
        // as text.
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final String _tmpFkBaseSponsor = _cursor.isNull(_cursorIndexOfFkBaseSponsor) ? null : _cursor.getString(_cursorIndexOfFkBaseSponsor);
        _item.fkBaseSponsor = _tmpFkBaseSponsor;
        final String _tmpBaseSponsorImage = _cursor.isNull(_cursorIndexOfBaseSponsorImage) ? null : _cursor.getString(_cursorIndexOfBaseSponsorImage);
        _item.baseSponsorImage = _tmpBaseSponsorImage;
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.addedByAdminId = _tmpAddedByAdminId;
        final int _tmpParent_ingredient_id = _cursor.getInt(_cursorIndexOfParentIngredientId);
        _item.parent_ingredient_id = _tmpParent_ingredient_id;
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.lastModifiedByAdminId = _tmpLastModifiedByAdminId;
        final String _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
        _item.created = _tmpCreated;
        final String _tmpUpdated = _cursor.isNull(_cursorIndexOfUpdated) ? null : _cursor.getString(_cursorIndexOfUpdated);
        _item.updated = _tmpUpdated;
        // The is_zero_proof column lands in the zero_proof field and is read as text, not as a
        // number.
        final String _tmpZero_proof = _cursor.isNull(_cursorIndexOfIsZeroProof) ? null : _cursor.getString(_cursorIndexOfIsZeroProof);
        _item.zero_proof = _tmpZero_proof;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed before the statement is released back to the pool; both calls sit in finally so
      // they also run when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getMixersIds(final String keyword) {
    // The keyword is wrapped in % on both sides for a substring match against the name with spaces
    // trimmed from its ends; for example "ton" matches " Tonic Water " and "Lemon Tonic" in any
    // case. An empty keyword becomes '%%' and matches every non-null name, and % or _ inside the
    // keyword act as wildcards.
    final String _sql = "SELECT id FROM mixers WHERE trim(name) LIKE '%' || ? || '%' COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null keyword makes the concatenated pattern NULL, so LIKE matches nothing and an empty
    // list is returned.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is the only selected column; the null check turns a NULL id into a null list
        // element instead of 0.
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
  public String getName(final int ID) {
    // Looks up a single name by id; the result carries no other columns.
    final String _sql = "SELECT name FROM mixers WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read; null is returned both when no row has this id and when that
      // row's name is NULL.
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
  public int getParentIngredientId(final int ID) {
    final String _sql = "SELECT parent_ingredient_id FROM mixers WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first matching row is read.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // 0 when no row has this id, which looks the same as a stored parent id of 0.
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
    // Exact match with `=`; when several rows share a name, moveToFirst takes whichever row SQLite
    // returns first, since the query has no ORDER BY.
    final String _sql = "SELECT parent_ingredient_id FROM mixers WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and `name = NULL` is never true, so the method then returns 0.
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
  public List<MixersTable> getIngredientsByParentId(final int ingredientId) {
    // Returns every row pointing at the given parent, for example all mixers whose
    // parent_ingredient_id is 5 when 5 is passed; an empty list when none do.
    final String _sql = "SELECT * FROM mixers WHERE parent_ingredient_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ingredientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFkBaseSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "fkBaseSponsor");
      final int _cursorIndexOfBaseSponsorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSponsorImage");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfParentIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ingredient_id");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfIsZeroProof = CursorUtil.getColumnIndexOrThrow(_cursor, "is_zero_proof");
      // The row-to-object mapping here matches getAllExcept and the other reads field for field,
      // so a column change has to be made in each copy.
      final List<MixersTable> _result = new ArrayList<MixersTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MixersTable _item;
        _item = new MixersTable();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final String _tmpFkBaseSponsor = _cursor.isNull(_cursorIndexOfFkBaseSponsor) ? null : _cursor.getString(_cursorIndexOfFkBaseSponsor);
        _item.fkBaseSponsor = _tmpFkBaseSponsor;
        final String _tmpBaseSponsorImage = _cursor.isNull(_cursorIndexOfBaseSponsorImage) ? null : _cursor.getString(_cursorIndexOfBaseSponsorImage);
        _item.baseSponsorImage = _tmpBaseSponsorImage;
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.addedByAdminId = _tmpAddedByAdminId;
        final int _tmpParent_ingredient_id = _cursor.getInt(_cursorIndexOfParentIngredientId);
        _item.parent_ingredient_id = _tmpParent_ingredient_id;
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.lastModifiedByAdminId = _tmpLastModifiedByAdminId;
        final String _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
        _item.created = _tmpCreated;
        final String _tmpUpdated = _cursor.isNull(_cursorIndexOfUpdated) ? null : _cursor.getString(_cursorIndexOfUpdated);
        _item.updated = _tmpUpdated;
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
  public MixersTable getIngredientsById(final int ingredientId) {
    // Looks up one full row by id.
    final String _sql = "SELECT * FROM mixers WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ingredientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFkBaseSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "fkBaseSponsor");
      final int _cursorIndexOfBaseSponsorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSponsorImage");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfParentIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ingredient_id");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfIsZeroProof = CursorUtil.getColumnIndexOrThrow(_cursor, "is_zero_proof");
      final MixersTable _result;
      // Only the first row is mapped; null is returned when no row has this id, so callers must
      // check for null before reading fields.
      if (_cursor.moveToFirst()) {
        _result = new MixersTable();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _result.name = _tmpName;
        final String _tmpFkBaseSponsor = _cursor.isNull(_cursorIndexOfFkBaseSponsor) ? null : _cursor.getString(_cursorIndexOfFkBaseSponsor);
        _result.fkBaseSponsor = _tmpFkBaseSponsor;
        final String _tmpBaseSponsorImage = _cursor.isNull(_cursorIndexOfBaseSponsorImage) ? null : _cursor.getString(_cursorIndexOfBaseSponsorImage);
        _result.baseSponsorImage = _tmpBaseSponsorImage;
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _result.addedByAdminId = _tmpAddedByAdminId;
        final int _tmpParent_ingredient_id = _cursor.getInt(_cursorIndexOfParentIngredientId);
        _result.parent_ingredient_id = _tmpParent_ingredient_id;
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _result.lastModifiedByAdminId = _tmpLastModifiedByAdminId;
        final String _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
        _result.created = _tmpCreated;
        final String _tmpUpdated = _cursor.isNull(_cursorIndexOfUpdated) ? null : _cursor.getString(_cursorIndexOfUpdated);
        _result.updated = _tmpUpdated;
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
  public MixersTable getIngredientsByName(final String name) {
    // Exact equality on name; a null argument matches no row and yields null.
    final String _sql = "SELECT * FROM mixers WHERE name = ?";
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
      final int _cursorIndexOfFkBaseSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "fkBaseSponsor");
      final int _cursorIndexOfBaseSponsorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSponsorImage");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfParentIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ingredient_id");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfIsZeroProof = CursorUtil.getColumnIndexOrThrow(_cursor, "is_zero_proof");
      final MixersTable _result;
      // When several rows share the name, only the first returned row is mapped, in an order the
      // query does not fix.
      if (_cursor.moveToFirst()) {
        _result = new MixersTable();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _result.name = _tmpName;
        final String _tmpFkBaseSponsor = _cursor.isNull(_cursorIndexOfFkBaseSponsor) ? null : _cursor.getString(_cursorIndexOfFkBaseSponsor);
        _result.fkBaseSponsor = _tmpFkBaseSponsor;
        final String _tmpBaseSponsorImage = _cursor.isNull(_cursorIndexOfBaseSponsorImage) ? null : _cursor.getString(_cursorIndexOfBaseSponsorImage);
        _result.baseSponsorImage = _tmpBaseSponsorImage;
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _result.addedByAdminId = _tmpAddedByAdminId;
        final int _tmpParent_ingredient_id = _cursor.getInt(_cursorIndexOfParentIngredientId);
        _result.parent_ingredient_id = _tmpParent_ingredient_id;
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _result.lastModifiedByAdminId = _tmpLastModifiedByAdminId;
        final String _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
        _result.created = _tmpCreated;
        final String _tmpUpdated = _cursor.isNull(_cursorIndexOfUpdated) ? null : _cursor.getString(_cursorIndexOfUpdated);
        _result.updated = _tmpUpdated;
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
  public List<MixersTable> getIngredientsByNames(final String name) {
    // The argument is used as the LIKE pattern as given, with no wildcards added: "cola" matches
    // only a name equal to it ignoring ASCII case, while "%cola%" also matches "Cherry Cola". A
    // null argument returns an empty list.
    final String _sql = "SELECT * FROM mixers WHERE name LIKE ?";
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
      final int _cursorIndexOfFkBaseSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "fkBaseSponsor");
      final int _cursorIndexOfBaseSponsorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSponsorImage");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfParentIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_ingredient_id");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfIsZeroProof = CursorUtil.getColumnIndexOrThrow(_cursor, "is_zero_proof");
      final List<MixersTable> _result = new ArrayList<MixersTable>(_cursor.getCount());
      // Each matching row becomes one new MixersTable, in cursor order.
      while (_cursor.moveToNext()) {
        final MixersTable _item;
        _item = new MixersTable();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final String _tmpFkBaseSponsor = _cursor.isNull(_cursorIndexOfFkBaseSponsor) ? null : _cursor.getString(_cursorIndexOfFkBaseSponsor);
        _item.fkBaseSponsor = _tmpFkBaseSponsor;
        final String _tmpBaseSponsorImage = _cursor.isNull(_cursorIndexOfBaseSponsorImage) ? null : _cursor.getString(_cursorIndexOfBaseSponsorImage);
        _item.baseSponsorImage = _tmpBaseSponsorImage;
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.addedByAdminId = _tmpAddedByAdminId;
        final int _tmpParent_ingredient_id = _cursor.getInt(_cursorIndexOfParentIngredientId);
        _item.parent_ingredient_id = _tmpParent_ingredient_id;
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.lastModifiedByAdminId = _tmpLastModifiedByAdminId;
        final String _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getString(_cursorIndexOfCreated);
        _item.created = _tmpCreated;
        final String _tmpUpdated = _cursor.isNull(_cursorIndexOfUpdated) ? null : _cursor.getString(_cursorIndexOfUpdated);
        _item.updated = _tmpUpdated;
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

  // Returns an empty list because every column maps to an int or String field, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
