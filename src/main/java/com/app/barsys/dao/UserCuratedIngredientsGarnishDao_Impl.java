/*
 * Stores and reads the garnish rows of user-curated recipes in the user_ingredients_garnish SQLite
 * table through the Room library. The constructor prepares insertion, deletion and update adapters
 * and two reusable delete statements over one shared RoomDatabase. Each write method runs its
 * statement inside its own transaction, which commits only if the statement finishes without
 * throwing. The three read methods run a SELECT, look up column indexes by name, and copy each
 * cursor row into a new model object. Every instance method first checks that it is not being
 * called from inside a suspending transaction.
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

import com.app.barsys.models.UserCuratedIngredientsGarnishModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCuratedIngredientsGarnishDao_Impl implements UserCuratedIngredientsGarnishDao {
  // Shared database handle; the adapters and statements below are bound to it, and each method
  // opens its transaction or query through it.
  private final RoomDatabase __db;

  // Writes one or many models with INSERT OR REPLACE, so a row that collides on a unique key
  // replaces the old row instead of raising an error.
  private final EntityInsertionAdapter<UserCuratedIngredientsGarnishModel> __insertionAdapterOfUserCuratedIngredientsGarnishModel;

  // Deletes by the model's id alone; the model's other fields play no part in the match.
  private final EntityDeletionOrUpdateAdapter<UserCuratedIngredientsGarnishModel> __deletionAdapterOfUserCuratedIngredientsGarnishModel;

  // Rewrites every column of the row whose id equals the model's id.
  private final EntityDeletionOrUpdateAdapter<UserCuratedIngredientsGarnishModel> __updateAdapterOfUserCuratedIngredientsGarnishModel;

  // Reusable compiled statement that empties the table; deleteAll acquires it and releases it
  // around each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that removes the rows of one recipe; its single parameter is bound again on
  // each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForRecipe;

  // Only prepares SQL texts and binders; no statement runs until one of the DAO methods is called.
  public UserCuratedIngredientsGarnishDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter can write a single model or a list, reusing the same SQL and bind logic
    // for each element.
    this.__insertionAdapterOfUserCuratedIngredientsGarnishModel = new EntityInsertionAdapter<UserCuratedIngredientsGarnishModel>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_ingredients_garnish` (`id`,`fkCustomRecipeDisp`,`fkIngredientGarnish`,`fkNewIngredientGarnish`,`garnishQuantValue`,`garnishQuantMetric`,`fkUserId`,`created`,`updated`,`isRequiredExtra`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt,
          UserCuratedIngredientsGarnishModel value) {
        // Placeholders are 1-based and follow the column order in createQuery, so reordering
        // either the list or these binds would put values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFkCustomRecipeDisp());
        stmt.bindLong(3, value.getFkIngredientGarnish());
        stmt.bindLong(4, value.getFkNewIngredientGarnish());
        // The nullable text fields bind SQL NULL when the getter returns null, while the int
        // fields are always bound with bindLong.
        if (value.getGarnishQuantValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGarnishQuantValue());
        }
        if (value.getGarnishQuantMetric() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGarnishQuantMetric());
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
        // The isRequiredExtra column takes getRequiredExtra as an int; getAllNotRequired treats
        // the value 1 as required.
        stmt.bindLong(10, value.getRequiredExtra());
      }
    };
    this.__deletionAdapterOfUserCuratedIngredientsGarnishModel = new EntityDeletionOrUpdateAdapter<UserCuratedIngredientsGarnishModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `user_ingredients_garnish` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt,
          UserCuratedIngredientsGarnishModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserCuratedIngredientsGarnishModel = new EntityDeletionOrUpdateAdapter<UserCuratedIngredientsGarnishModel>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint violation throws, so update never reaches
        // setTransactionSuccessful and its transaction rolls back.
        return "UPDATE OR ABORT `user_ingredients_garnish` SET `id` = ?,`fkCustomRecipeDisp` = ?,`fkIngredientGarnish` = ?,`fkNewIngredientGarnish` = ?,`garnishQuantValue` = ?,`garnishQuantMetric` = ?,`fkUserId` = ?,`created` = ?,`updated` = ?,`isRequiredExtra` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt,
          UserCuratedIngredientsGarnishModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFkCustomRecipeDisp());
        stmt.bindLong(3, value.getFkIngredientGarnish());
        stmt.bindLong(4, value.getFkNewIngredientGarnish());
        if (value.getGarnishQuantValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGarnishQuantValue());
        }
        if (value.getGarnishQuantMetric() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGarnishQuantMetric());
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
        stmt.bindLong(10, value.getRequiredExtra());
        // Parameter 11 feeds the WHERE clause with the same id as parameter 1. For a model with id
        // 7, the row with id 7 is rewritten and keeps id 7. An update therefore cannot move a row
        // to another id, and an id with no matching row changes nothing.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_ingredients_garnish";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForRecipe = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on fkCustomRecipeDisp, the recipe reference, not on the row id.
        final String _query = "DELETE FROM user_ingredients_garnish where fkCustomRecipeDisp = ?";
        return _query;
      }
    };
  }

  // Runs the single insert in its own transaction. endTransaction in the finally commits only if
  // setTransactionSuccessful was reached; otherwise it rolls back and the exception propagates to
  // the caller.
  @Override
  public void insert(final UserCuratedIngredientsGarnishModel userCuratedIngredientsGarnishModel) {
    // Must come before beginTransaction. It is Room's guard against making this blocking call from
    // within a suspending transaction, and it throws rather than go on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserCuratedIngredientsGarnishModel.insert(userCuratedIngredientsGarnishModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<UserCuratedIngredientsGarnishModel> userCuratedIngredientsGarnishModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any element's insert throws, none of
      // the list is kept. An empty list commits an empty transaction.
      __insertionAdapterOfUserCuratedIngredientsGarnishModel.insert(userCuratedIngredientsGarnishModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserCuratedIngredientsGarnishModel userCuratedIngredientsGarnishModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this model's id. A model whose id matches no row deletes
      // nothing and raises no error.
      __deletionAdapterOfUserCuratedIngredientsGarnishModel.handle(userCuratedIngredientsGarnishModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserCuratedIngredientsGarnishModel userCuratedIngredientsGarnishModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert; a thrown abort from the UPDATE rolls everything back.
      __updateAdapterOfUserCuratedIngredientsGarnishModel.handle(userCuratedIngredientsGarnishModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the inner try and released in the outer finally, so it
    // always returns for reuse, even when the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The transaction sits inside the acquire/release pair, so it is ended before the shared
      // statement is released.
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
    // The recipe id is bound before the transaction starts. It has to be bound on every call
    // because the statement object is shared between calls.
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

  // Returns every row as a new model object, in whatever order SQLite yields, since the query has
  // no ORDER BY. An empty table gives an empty list, not null.
  @Override
  public List<UserCuratedIngredientsGarnishModel> getAll() {
    final String _sql = "SELECT * FROM user_ingredients_garnish";
    // acquire takes a pooled query object sized for the argument count, here 0; the release in the
    // finally hands it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor, and null passes no cancellation
    // signal, so rows are read straight from the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once before the loop, so the mapping does not depend on the
      // column order that SELECT * returns. A missing column throws IllegalArgumentException
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkCustomRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkCustomRecipeDisp");
      final int _cursorIndexOfFkIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGarnish");
      final int _cursorIndexOfFkNewIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewIngredientGarnish");
      final int _cursorIndexOfGarnishQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishQuantValue");
      final int _cursorIndexOfGarnishQuantMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishQuantMetric");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfRequiredExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequiredExtra");
      // Sizing the list from getCount avoids regrowth while rows are added.
      final List<UserCuratedIngredientsGarnishModel> _result = new ArrayList<UserCuratedIngredientsGarnishModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserCuratedIngredientsGarnishModel _item;
        // A fresh model is made for each row and filled through its setters, so each list element
        // is a separate object.
        _item = new UserCuratedIngredientsGarnishModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFkCustomRecipeDisp;
        _tmpFkCustomRecipeDisp = _cursor.getInt(_cursorIndexOfFkCustomRecipeDisp);
        _item.setFkCustomRecipeDisp(_tmpFkCustomRecipeDisp);
        final int _tmpFkIngredientGarnish;
        _tmpFkIngredientGarnish = _cursor.getInt(_cursorIndexOfFkIngredientGarnish);
        _item.setFkIngredientGarnish(_tmpFkIngredientGarnish);
        final int _tmpFkNewIngredientGarnish;
        _tmpFkNewIngredientGarnish = _cursor.getInt(_cursorIndexOfFkNewIngredientGarnish);
        _item.setFkNewIngredientGarnish(_tmpFkNewIngredientGarnish);
        final String _tmpGarnishQuantValue;
        // The isNull check carries SQL NULL through as Java null for the four text columns. The
        // int columns have no such check and are read with getInt.
        if (_cursor.isNull(_cursorIndexOfGarnishQuantValue)) {
          _tmpGarnishQuantValue = null;
        } else {
          _tmpGarnishQuantValue = _cursor.getString(_cursorIndexOfGarnishQuantValue);
        }
        _item.setGarnishQuantValue(_tmpGarnishQuantValue);
        final String _tmpGarnishQuantMetric;
        if (_cursor.isNull(_cursorIndexOfGarnishQuantMetric)) {
          _tmpGarnishQuantMetric = null;
        } else {
          _tmpGarnishQuantMetric = _cursor.getString(_cursorIndexOfGarnishQuantMetric);
        }
        _item.setGarnishQuantMetric(_tmpGarnishQuantMetric);
        final int _tmpFkUserId;
        _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.setFkUserId(_tmpFkUserId);
        final String _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        }
        _item.setCreated(_tmpCreated);
        final String _tmpUpdated;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        }
        _item.setUpdated(_tmpUpdated);
        final int _tmpRequiredExtra;
        // The stored isRequiredExtra int goes back into the model unchanged, mirroring how insert
        // and update bind it.
        _tmpRequiredExtra = _cursor.getInt(_cursorIndexOfRequiredExtra);
        _item.setRequiredExtra(_tmpRequiredExtra);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then the statement is released in the finally, so both are freed
      // even if a getter or setter throws partway through a row.
      _cursor.close();
      _statement.release();
    }
  }

  // Despite its parameter name, id is matched against fkCustomRecipeDisp. So id 12 returns every
  // row whose fkCustomRecipeDisp is 12, mapped the same way as in getAll.
  @Override
  public List<UserCuratedIngredientsGarnishModel> getAllById(final int id) {
    final String _sql = "SELECT * FROM user_ingredients_garnish where fkCustomRecipeDisp = ?";
    // One argument slot, filled by bindLong at index 1 before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkCustomRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkCustomRecipeDisp");
      final int _cursorIndexOfFkIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGarnish");
      final int _cursorIndexOfFkNewIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewIngredientGarnish");
      final int _cursorIndexOfGarnishQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishQuantValue");
      final int _cursorIndexOfGarnishQuantMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishQuantMetric");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfRequiredExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequiredExtra");
      final List<UserCuratedIngredientsGarnishModel> _result = new ArrayList<UserCuratedIngredientsGarnishModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserCuratedIngredientsGarnishModel _item;
        _item = new UserCuratedIngredientsGarnishModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFkCustomRecipeDisp;
        _tmpFkCustomRecipeDisp = _cursor.getInt(_cursorIndexOfFkCustomRecipeDisp);
        _item.setFkCustomRecipeDisp(_tmpFkCustomRecipeDisp);
        final int _tmpFkIngredientGarnish;
        _tmpFkIngredientGarnish = _cursor.getInt(_cursorIndexOfFkIngredientGarnish);
        _item.setFkIngredientGarnish(_tmpFkIngredientGarnish);
        final int _tmpFkNewIngredientGarnish;
        _tmpFkNewIngredientGarnish = _cursor.getInt(_cursorIndexOfFkNewIngredientGarnish);
        _item.setFkNewIngredientGarnish(_tmpFkNewIngredientGarnish);
        final String _tmpGarnishQuantValue;
        if (_cursor.isNull(_cursorIndexOfGarnishQuantValue)) {
          _tmpGarnishQuantValue = null;
        } else {
          _tmpGarnishQuantValue = _cursor.getString(_cursorIndexOfGarnishQuantValue);
        }
        _item.setGarnishQuantValue(_tmpGarnishQuantValue);
        final String _tmpGarnishQuantMetric;
        if (_cursor.isNull(_cursorIndexOfGarnishQuantMetric)) {
          _tmpGarnishQuantMetric = null;
        } else {
          _tmpGarnishQuantMetric = _cursor.getString(_cursorIndexOfGarnishQuantMetric);
        }
        _item.setGarnishQuantMetric(_tmpGarnishQuantMetric);
        final int _tmpFkUserId;
        _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.setFkUserId(_tmpFkUserId);
        final String _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        }
        _item.setCreated(_tmpCreated);
        final String _tmpUpdated;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        }
        _item.setUpdated(_tmpUpdated);
        final int _tmpRequiredExtra;
        _tmpRequiredExtra = _cursor.getInt(_cursorIndexOfRequiredExtra);
        _item.setRequiredExtra(_tmpRequiredExtra);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows of one recipe that are not flagged as required, mapped the same way as in
  // getAll.
  @Override
  public List<UserCuratedIngredientsGarnishModel> getAllNotRequired(final int recipeId) {
    // Under SQL comparison, a row with isRequiredExtra 0 or 2 is returned and one with 1 is
    // excluded. A row holding NULL is also excluded, because NULL != 1 is not true.
    final String _sql = "SELECT * FROM user_ingredients_garnish where fkCustomRecipeDisp = ? AND isRequiredExtra != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recipeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkCustomRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkCustomRecipeDisp");
      final int _cursorIndexOfFkIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGarnish");
      final int _cursorIndexOfFkNewIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewIngredientGarnish");
      final int _cursorIndexOfGarnishQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishQuantValue");
      final int _cursorIndexOfGarnishQuantMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishQuantMetric");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfRequiredExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequiredExtra");
      final List<UserCuratedIngredientsGarnishModel> _result = new ArrayList<UserCuratedIngredientsGarnishModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserCuratedIngredientsGarnishModel _item;
        _item = new UserCuratedIngredientsGarnishModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFkCustomRecipeDisp;
        _tmpFkCustomRecipeDisp = _cursor.getInt(_cursorIndexOfFkCustomRecipeDisp);
        _item.setFkCustomRecipeDisp(_tmpFkCustomRecipeDisp);
        final int _tmpFkIngredientGarnish;
        _tmpFkIngredientGarnish = _cursor.getInt(_cursorIndexOfFkIngredientGarnish);
        _item.setFkIngredientGarnish(_tmpFkIngredientGarnish);
        final int _tmpFkNewIngredientGarnish;
        _tmpFkNewIngredientGarnish = _cursor.getInt(_cursorIndexOfFkNewIngredientGarnish);
        _item.setFkNewIngredientGarnish(_tmpFkNewIngredientGarnish);
        final String _tmpGarnishQuantValue;
        if (_cursor.isNull(_cursorIndexOfGarnishQuantValue)) {
          _tmpGarnishQuantValue = null;
        } else {
          _tmpGarnishQuantValue = _cursor.getString(_cursorIndexOfGarnishQuantValue);
        }
        _item.setGarnishQuantValue(_tmpGarnishQuantValue);
        final String _tmpGarnishQuantMetric;
        if (_cursor.isNull(_cursorIndexOfGarnishQuantMetric)) {
          _tmpGarnishQuantMetric = null;
        } else {
          _tmpGarnishQuantMetric = _cursor.getString(_cursorIndexOfGarnishQuantMetric);
        }
        _item.setGarnishQuantMetric(_tmpGarnishQuantMetric);
        final int _tmpFkUserId;
        _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.setFkUserId(_tmpFkUserId);
        final String _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        }
        _item.setCreated(_tmpCreated);
        final String _tmpUpdated;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        }
        _item.setUpdated(_tmpUpdated);
        final int _tmpRequiredExtra;
        _tmpRequiredExtra = _cursor.getInt(_cursorIndexOfRequiredExtra);
        _item.setRequiredExtra(_tmpRequiredExtra);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to an int or a String, so this DAO
  // declares no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
