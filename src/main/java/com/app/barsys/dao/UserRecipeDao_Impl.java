/*
 * Moves recipe rows between SQLite and UserRecipeModel objects, with twenty-two columns per row.
 * The constructor builds the write objects once: an insertion adapter for replace-inserts, an
 * update adapter that rewrites a whole row matched by id, and four shared statements for the
 * like-flag update and the three deletes. Each write runs inside its own transaction and returns
 * any borrowed statement to its pool in a finally block. The three model reads share one mapping.
 * Each looks up every column index by name, then copies each cursor row into a new model through
 * its setters.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.barsys.models.UserRecipeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of UserRecipeDao over `user_receipe`, the user's and the mixologists' own
 * recipes; fkUserId is the author.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserRecipeDao_Impl implements UserRecipeDao {
  // Database handle behind every transaction and query in this class.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the model-to-placeholder binding; insertAll passes it the
  // whole list.
  private final EntityInsertionAdapter<UserRecipeModel> __insertionAdapterOfUserRecipeModel;

  // Holds the whole-row UPDATE matched by id, and serves both update overloads that take models.
  private final EntityDeletionOrUpdateAdapter<UserRecipeModel> __updateAdapterOfUserRecipeModel;

  // Each shared statement is compiled once and lent out by acquire; every method that borrows one
  // releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Backs update(int, int), the like-flag change, not the model updates.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUser;

  public UserRecipeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL and bind fills one row; the adapter binds and executes once per
    // model it is handed.
    this.__insertionAdapterOfUserRecipeModel = new EntityInsertionAdapter<UserRecipeModel>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE: a new row that clashes with a stored one on a unique or key column replaces
        // it instead of failing the batch.
        return "INSERT OR REPLACE INTO `user_receipe` (`id`,`name`,`description`,`image`,`fkIngrediendGlass`,`fkIngredientIce`,`iceQuantValue`,`additionalInstrucutions`,`hasTags`,`tagName`,`hasNewTechnique`,`mixTechnique`,`fkNewTechnique`,`byMixologist`,`fkUserId`,`likedByYou`,`created`,`updated`,`authorName`,`is_zero_proof`,`is_barsys_360_recipe`,`recipesIngredients`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserRecipeModel value) {
        // Placeholders follow the column list one for one; int fields bind as longs and text
        // fields through bindString.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getDescription());
        stmt.bindString(4, value.getImage());
        stmt.bindLong(5, value.getFkIngrediendGlass());
        stmt.bindLong(6, value.getFkIngredientIce());
        stmt.bindLong(7, value.getIceQuantValue());
        stmt.bindString(8, value.getAdditionalInstrucutions());
        stmt.bindLong(9, value.getHasTags());
        stmt.bindString(10, value.getTagName());
        stmt.bindLong(11, value.getHasNewTechnique());
        stmt.bindLong(12, value.getMixTechnique());
        stmt.bindLong(13, value.getFkNewTechnique());
        stmt.bindLong(14, value.getByMixologist());
        stmt.bindLong(15, value.getFkUserId());
        // likedByYou travels with the rest of the row, so a replace-insert also overwrites any
        // flag set earlier through update(int, int).
        stmt.bindLong(16, value.getLikedByYou());
        stmt.bindString(17, value.getCreated());
        stmt.bindString(18, value.getUpdated());
        stmt.bindString(19, value.getAuthorName());
        stmt.bindString(20, value.getZero_proof());
        stmt.bindString(21, value.getBarsys_360_recipe());
        // Only recipesIngredients has a null branch. The other text columns go through bindString,
        // which on Android's framework SQLite rejects null. Their getters must therefore return
        // non-null values, or the whole insertAll call throws and rolls back.
        if (value.getRecipesIngredients() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRecipesIngredients());
        }
      }
    };
    // Same pattern as the insert adapter, with one extra placeholder for the WHERE id.
    this.__updateAdapterOfUserRecipeModel = new EntityDeletionOrUpdateAdapter<UserRecipeModel>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT: a constraint failure stops this statement with an error and undoes its
        // change. A model whose id matches no row updates nothing and inserts nothing.
        return "UPDATE OR ABORT `user_receipe` SET `id` = ?,`name` = ?,`description` = ?,`image` = ?,`fkIngrediendGlass` = ?,`fkIngredientIce` = ?,`iceQuantValue` = ?,`additionalInstrucutions` = ?,`hasTags` = ?,`tagName` = ?,`hasNewTechnique` = ?,`mixTechnique` = ?,`fkNewTechnique` = ?,`byMixologist` = ?,`fkUserId` = ?,`likedByYou` = ?,`created` = ?,`updated` = ?,`authorName` = ?,`is_zero_proof` = ?,`is_barsys_360_recipe` = ?,`recipesIngredients` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserRecipeModel value) {
        // Placeholders 1 to 22 mirror the insert binding, so the id column is also written back
        // with its own value.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getDescription());
        stmt.bindString(4, value.getImage());
        stmt.bindLong(5, value.getFkIngrediendGlass());
        stmt.bindLong(6, value.getFkIngredientIce());
        stmt.bindLong(7, value.getIceQuantValue());
        stmt.bindString(8, value.getAdditionalInstrucutions());
        stmt.bindLong(9, value.getHasTags());
        stmt.bindString(10, value.getTagName());
        stmt.bindLong(11, value.getHasNewTechnique());
        stmt.bindLong(12, value.getMixTechnique());
        stmt.bindLong(13, value.getFkNewTechnique());
        stmt.bindLong(14, value.getByMixologist());
        stmt.bindLong(15, value.getFkUserId());
        // As with the insert, a whole-row update replaces the stored like flag with whatever the
        // model holds.
        stmt.bindLong(16, value.getLikedByYou());
        stmt.bindString(17, value.getCreated());
        stmt.bindString(18, value.getUpdated());
        stmt.bindString(19, value.getAuthorName());
        stmt.bindString(20, value.getZero_proof());
        stmt.bindString(21, value.getBarsys_360_recipe());
        if (value.getRecipesIngredients() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRecipesIngredients());
        }
        // Placeholder 23 is the WHERE id. It comes from the same getId as placeholder 1, so the
        // row is located by the model's current id.
        stmt.bindLong(23, value.getId());
      }
    };
    // Empties the whole table, every author included; deleteByUser is the narrower form.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_receipe";
        return _query;
      }
    };
    // Placeholder 1 takes the new flag and placeholder 2 the id, the reverse of the parameter
    // order of update(int, int).
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_receipe SET likedByYou = ? WHERE id = ?";
        return _query;
      }
    };
    // Deletes by id alone, whatever the author.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_receipe WHERE id = ?";
        return _query;
      }
    };
    // Deletes every recipe written by the given user and leaves other authors' rows.
    this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_receipe WHERE fkUserId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<UserRecipeModel> list) {
    // Fails fast when a suspending transaction is open but not on this thread, before the blocking
    // transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction. If any row throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
      // written. An empty list commits with no change.
      __insertionAdapterOfUserRecipeModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the outer try, whose finally returns the statement to the pool even when the
    // delete or the transaction throws.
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
  public void update(final List<UserRecipeModel> userRecipeModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each model is updated in turn within this one transaction, so an ABORT on any of them also
      // rolls back the earlier ones. Models with no matching id are passed over.
      __updateAdapterOfUserRecipeModel.handleMultiple(userRecipeModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserRecipeModel userRecipeModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Changes nothing when no row has the model's id. The row count that handle returns is
      // dropped, so the caller cannot tell a match from a miss.
      __updateAdapterOfUserRecipeModel.handle(userRecipeModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final int id, final int likedByYou) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // Example: update(42, 1) binds 1 to placeholder 1 and 42 to placeholder 2, setting likedByYou
    // to 1 on row 42 and touching no other column. An unknown id changes nothing.
    _stmt.bindLong(_argIndex, likedByYou);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Runs in its own short transaction, like the other single-statement writes here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // An absent id deletes nothing and raises no error; the transaction still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteByUser(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUser.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        // When the user has no recipes this is a no-op that still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUser.release(_stmt);
    }
  }

  @Override
  public UserRecipeModel getById(final int id) {
    final String _sql = "SELECT * FROM user_receipe WHERE id = ?";
    // Pooled query for one argument, released in the finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal and without first copying the cursor into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column position is looked up by name before any row is read, so the SELECT * order
      // does not matter; a column missing from the table throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFkIngrediendGlass = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngrediendGlass");
      final int _cursorIndexOfFkIngredientIce = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientIce");
      final int _cursorIndexOfIceQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "iceQuantValue");
      final int _cursorIndexOfAdditionalInstrucutions = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInstrucutions");
      final int _cursorIndexOfHasTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTags");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfHasNewTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNewTechnique");
      final int _cursorIndexOfMixTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "mixTechnique");
      final int _cursorIndexOfFkNewTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewTechnique");
      final int _cursorIndexOfByMixologist = CursorUtil.getColumnIndexOrThrow(_cursor, "byMixologist");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfLikedByYou = CursorUtil.getColumnIndexOrThrow(_cursor, "likedByYou");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfIsZeroProof = CursorUtil.getColumnIndexOrThrow(_cursor, "is_zero_proof");
      final int _cursorIndexOfIsBarsys360Recipe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_barsys_360_recipe");
      final int _cursorIndexOfRecipesIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipesIngredients");
      final UserRecipeModel _result;
      // Only the first row is mapped. When no row has this id, the method returns null, so callers
      // must check for it.
      if (_cursor.moveToFirst()) {
        _result = new UserRecipeModel();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final int _tmpFkIngrediendGlass = _cursor.getInt(_cursorIndexOfFkIngrediendGlass);
        _result.setFkIngrediendGlass(_tmpFkIngrediendGlass);
        final int _tmpFkIngredientIce = _cursor.getInt(_cursorIndexOfFkIngredientIce);
        _result.setFkIngredientIce(_tmpFkIngredientIce);
        final int _tmpIceQuantValue = _cursor.getInt(_cursorIndexOfIceQuantValue);
        _result.setIceQuantValue(_tmpIceQuantValue);
        final String _tmpAdditionalInstrucutions = _cursor.getString(_cursorIndexOfAdditionalInstrucutions);
        _result.setAdditionalInstrucutions(_tmpAdditionalInstrucutions);
        final int _tmpHasTags = _cursor.getInt(_cursorIndexOfHasTags);
        _result.setHasTags(_tmpHasTags);
        final String _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        _result.setTagName(_tmpTagName);
        final int _tmpHasNewTechnique = _cursor.getInt(_cursorIndexOfHasNewTechnique);
        _result.setHasNewTechnique(_tmpHasNewTechnique);
        final int _tmpMixTechnique = _cursor.getInt(_cursorIndexOfMixTechnique);
        _result.setMixTechnique(_tmpMixTechnique);
        final int _tmpFkNewTechnique = _cursor.getInt(_cursorIndexOfFkNewTechnique);
        _result.setFkNewTechnique(_tmpFkNewTechnique);
        final int _tmpByMixologist = _cursor.getInt(_cursorIndexOfByMixologist);
        _result.setByMixologist(_tmpByMixologist);
        final int _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _result.setFkUserId(_tmpFkUserId);
        final int _tmpLikedByYou = _cursor.getInt(_cursorIndexOfLikedByYou);
        _result.setLikedByYou(_tmpLikedByYou);
        final String _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _result.setCreated(_tmpCreated);
        final String _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        _result.setUpdated(_tmpUpdated);
        final String _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _result.setAuthorName(_tmpAuthorName);
        // The two flag columns are text columns, read with getString and handed to the setters as
        // strings.
        final String _tmpZero_proof = _cursor.getString(_cursorIndexOfIsZeroProof);
        _result.setZero_proof(_tmpZero_proof);
        final String _tmpBarsys_360_recipe = _cursor.getString(_cursorIndexOfIsBarsys360Recipe);
        _result.setBarsys_360_recipe(_tmpBarsys_360_recipe);
        // recipesIngredients alone checks isNull first, matching the null branch in the binding. A
        // NULL in another text column still comes back from getString as null, and a NULL in an
        // int column reads as 0.
        final String _tmpRecipesIngredients = _cursor.isNull(_cursorIndexOfRecipesIngredients) ? null : _cursor.getString(_cursorIndexOfRecipesIngredients);
        _result.setRecipesIngredients(_tmpRecipesIngredients);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes before the pooled query is released, on both normal and exception paths.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserRecipeModel> getAll(final int userId) {
    // Matches rows whose author column equals this user, in SQLite's scan order.
    final String _sql = "SELECT * FROM user_receipe WHERE fkUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFkIngrediendGlass = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngrediendGlass");
      final int _cursorIndexOfFkIngredientIce = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientIce");
      final int _cursorIndexOfIceQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "iceQuantValue");
      final int _cursorIndexOfAdditionalInstrucutions = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInstrucutions");
      final int _cursorIndexOfHasTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTags");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfHasNewTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNewTechnique");
      final int _cursorIndexOfMixTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "mixTechnique");
      final int _cursorIndexOfFkNewTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewTechnique");
      final int _cursorIndexOfByMixologist = CursorUtil.getColumnIndexOrThrow(_cursor, "byMixologist");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfLikedByYou = CursorUtil.getColumnIndexOrThrow(_cursor, "likedByYou");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfIsZeroProof = CursorUtil.getColumnIndexOrThrow(_cursor, "is_zero_proof");
      final int _cursorIndexOfIsBarsys360Recipe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_barsys_360_recipe");
      final int _cursorIndexOfRecipesIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipesIngredients");
      // Sized from the row count. With no rows the method returns an empty list, never null.
      final List<UserRecipeModel> _result = new ArrayList<UserRecipeModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserRecipeModel _item;
        _item = new UserRecipeModel();
        // Same column-by-column mapping as getById, with a fresh model for each row.
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final int _tmpFkIngrediendGlass = _cursor.getInt(_cursorIndexOfFkIngrediendGlass);
        _item.setFkIngrediendGlass(_tmpFkIngrediendGlass);
        final int _tmpFkIngredientIce = _cursor.getInt(_cursorIndexOfFkIngredientIce);
        _item.setFkIngredientIce(_tmpFkIngredientIce);
        final int _tmpIceQuantValue = _cursor.getInt(_cursorIndexOfIceQuantValue);
        _item.setIceQuantValue(_tmpIceQuantValue);
        final String _tmpAdditionalInstrucutions = _cursor.getString(_cursorIndexOfAdditionalInstrucutions);
        _item.setAdditionalInstrucutions(_tmpAdditionalInstrucutions);
        final int _tmpHasTags = _cursor.getInt(_cursorIndexOfHasTags);
        _item.setHasTags(_tmpHasTags);
        final String _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        _item.setTagName(_tmpTagName);
        final int _tmpHasNewTechnique = _cursor.getInt(_cursorIndexOfHasNewTechnique);
        _item.setHasNewTechnique(_tmpHasNewTechnique);
        final int _tmpMixTechnique = _cursor.getInt(_cursorIndexOfMixTechnique);
        _item.setMixTechnique(_tmpMixTechnique);
        final int _tmpFkNewTechnique = _cursor.getInt(_cursorIndexOfFkNewTechnique);
        _item.setFkNewTechnique(_tmpFkNewTechnique);
        final int _tmpByMixologist = _cursor.getInt(_cursorIndexOfByMixologist);
        _item.setByMixologist(_tmpByMixologist);
        final int _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.setFkUserId(_tmpFkUserId);
        final int _tmpLikedByYou = _cursor.getInt(_cursorIndexOfLikedByYou);
        _item.setLikedByYou(_tmpLikedByYou);
        final String _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        _item.setUpdated(_tmpUpdated);
        final String _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _item.setAuthorName(_tmpAuthorName);
        final String _tmpZero_proof = _cursor.getString(_cursorIndexOfIsZeroProof);
        _item.setZero_proof(_tmpZero_proof);
        final String _tmpBarsys_360_recipe = _cursor.getString(_cursorIndexOfIsBarsys360Recipe);
        _item.setBarsys_360_recipe(_tmpBarsys_360_recipe);
        final String _tmpRecipesIngredients = _cursor.isNull(_cursorIndexOfRecipesIngredients) ? null : _cursor.getString(_cursorIndexOfRecipesIngredients);
        _item.setRecipesIngredients(_tmpRecipesIngredients);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserRecipeModel> getAllById(final List<Integer> ids) {
    // The SQL is built on each call because the IN list needs one placeholder per id.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM user_receipe WHERE id IN (");
    final int _inputSize = ids.size();
    // Example: ids [3, 8, 8] give IN (?,?,?) bound to 3, 8, 8. Each stored row matches at most
    // once, so row 8 comes back once and an unknown id adds nothing. An empty list gives IN (),
    // which SQLite treats as matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per id, so the list must stay within SQLite's limit on bound variables.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null entry binds NULL, and id = NULL is never true in SQL, so that entry matches no row.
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFkIngrediendGlass = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngrediendGlass");
      final int _cursorIndexOfFkIngredientIce = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientIce");
      final int _cursorIndexOfIceQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "iceQuantValue");
      final int _cursorIndexOfAdditionalInstrucutions = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInstrucutions");
      final int _cursorIndexOfHasTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTags");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfHasNewTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNewTechnique");
      final int _cursorIndexOfMixTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "mixTechnique");
      final int _cursorIndexOfFkNewTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewTechnique");
      final int _cursorIndexOfByMixologist = CursorUtil.getColumnIndexOrThrow(_cursor, "byMixologist");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfLikedByYou = CursorUtil.getColumnIndexOrThrow(_cursor, "likedByYou");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfIsZeroProof = CursorUtil.getColumnIndexOrThrow(_cursor, "is_zero_proof");
      final int _cursorIndexOfIsBarsys360Recipe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_barsys_360_recipe");
      final int _cursorIndexOfRecipesIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipesIngredients");
      // Rows come back in SQLite's order, not in the order of ids, so callers that need the input
      // order must re-sort.
      final List<UserRecipeModel> _result = new ArrayList<UserRecipeModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserRecipeModel _item;
        _item = new UserRecipeModel();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final int _tmpFkIngrediendGlass = _cursor.getInt(_cursorIndexOfFkIngrediendGlass);
        _item.setFkIngrediendGlass(_tmpFkIngrediendGlass);
        final int _tmpFkIngredientIce = _cursor.getInt(_cursorIndexOfFkIngredientIce);
        _item.setFkIngredientIce(_tmpFkIngredientIce);
        final int _tmpIceQuantValue = _cursor.getInt(_cursorIndexOfIceQuantValue);
        _item.setIceQuantValue(_tmpIceQuantValue);
        final String _tmpAdditionalInstrucutions = _cursor.getString(_cursorIndexOfAdditionalInstrucutions);
        _item.setAdditionalInstrucutions(_tmpAdditionalInstrucutions);
        final int _tmpHasTags = _cursor.getInt(_cursorIndexOfHasTags);
        _item.setHasTags(_tmpHasTags);
        final String _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        _item.setTagName(_tmpTagName);
        final int _tmpHasNewTechnique = _cursor.getInt(_cursorIndexOfHasNewTechnique);
        _item.setHasNewTechnique(_tmpHasNewTechnique);
        final int _tmpMixTechnique = _cursor.getInt(_cursorIndexOfMixTechnique);
        _item.setMixTechnique(_tmpMixTechnique);
        final int _tmpFkNewTechnique = _cursor.getInt(_cursorIndexOfFkNewTechnique);
        _item.setFkNewTechnique(_tmpFkNewTechnique);
        final int _tmpByMixologist = _cursor.getInt(_cursorIndexOfByMixologist);
        _item.setByMixologist(_tmpByMixologist);
        final int _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.setFkUserId(_tmpFkUserId);
        final int _tmpLikedByYou = _cursor.getInt(_cursorIndexOfLikedByYou);
        _item.setLikedByYou(_tmpLikedByYou);
        final String _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        _item.setUpdated(_tmpUpdated);
        final String _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _item.setAuthorName(_tmpAuthorName);
        final String _tmpZero_proof = _cursor.getString(_cursorIndexOfIsZeroProof);
        _item.setZero_proof(_tmpZero_proof);
        final String _tmpBarsys_360_recipe = _cursor.getString(_cursorIndexOfIsBarsys360Recipe);
        _item.setBarsys_360_recipe(_tmpBarsys_360_recipe);
        final String _tmpRecipesIngredients = _cursor.isNull(_cursorIndexOfRecipesIngredients) ? null : _cursor.getString(_cursorIndexOfRecipesIngredients);
        _item.setRecipesIngredients(_tmpRecipesIngredients);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getLikeById(final int id) {
    final String _sql = "SELECT likedByYou FROM user_receipe WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Reads the first row. An absent id returns 0, the same as a stored 0, so this method cannot
      // tell a missing recipe from an unliked one.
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

  // Empty because every column maps straight to an int or a String, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
