/*
 * Carries out the recipe reads and writes against the `receipe` table through a RoomDatabase,
 * turning each row of the entity queries into a RecipeModel by reading 33 named columns into its
 * setters. The constructor builds the write helpers once: an insertion adapter and an update
 * adapter that bind a model's fields to numbered placeholders, and two shared statements that are
 * reused for clearing the table and for setting one like value. Each overridden method first
 * checks that it is not running inside a suspending transaction. Writes then wrap their statement
 * in a transaction that commits only if the statement finishes. Reads close the cursor and release
 * the query in a finally block. The read methods differ only in their SQL, the arguments they
 * bind, and whether they collect every row into a list or keep just the first row or a single int.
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

import com.app.barsys.models.RecipeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of RecipeDao over the `receipe` table, the catalogue recipes.
 * recipesIngredients holds the recipe's ingredient text that Config.getRecipes writes back after
 * the sync, so the ingredient search matches on it as well as on the name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipeDao_Impl implements RecipeDao {
  // The database that every statement and cursor here runs against. It also owns the transaction
  // calls, so each write commits or rolls back through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertAll. It compiles the INSERT OR REPLACE text
  // from createQuery and fills its placeholders through bind, once for each model.
  private final EntityInsertionAdapter<RecipeModel> __insertionAdapterOfRecipeModel;

  // Used by update(List). It binds a whole model into an UPDATE that finds the row by its id, so a
  // model whose id has no stored row changes nothing.
  private final EntityDeletionOrUpdateAdapter<RecipeModel> __updateAdapterOfRecipeModel;

  // Shared compiled DELETE for deleteAll. Acquiring and releasing it lets repeated clears reuse
  // one prepared statement instead of compiling the SQL on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared compiled statement for update(int, int), which changes a single row's like value. Its
  // two placeholders take the value first and the id second.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Only builds the statement helpers. No SQL runs here, and nothing is read or written until one
  // of the DAO methods is called.
  public RecipeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecipeModel = new EntityInsertionAdapter<RecipeModel>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, an incoming row that collides with a stored one on a uniqueness
        // constraint replaces that row instead of failing, so inserting a recipe that is already
        // present overwrites it. The 33 placeholders follow the column order written here, and the
        // bind method below must follow the same order.
        return "INSERT OR REPLACE INTO `receipe` (`id`,`name`,`description`,`about`,`image`,`fkPublishedBy`,`fkVideoMapping`,`fkIngredientGlass`,`fkIngredientIce`,`iceQuantValue`,`additionalInstrucutions`,`hasTags`,`tagName`,`mixTechnique`,`mixTechniqueStr`,`hasCurrentStatus`,`currentStatus`,`statusStartDate`,`statusEndDate`,`hasSponsor`,`sponsorName`,`hasAuthor`,`authorProfession`,`authorName`,`addedByAdminId`,`lastModifiedByAdminId`,`created`,`updated`,`isLikedByYou`,`likecount`,`makecount`,`recipesIngredients`,`slug`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes start at 1 and follow the column list in createQuery: 1 is id, 2 is
      // name, and so on up to 33 for slug. Adding or reordering a column means renumbering every
      // bind that comes after it.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RecipeModel value) {
        // Integer fields go through bindLong, which widens the int to the 64-bit integer that
        // SQLite stores.
        stmt.bindLong(1, value.getId());
        // Text fields other than recipesIngredients are bound with no null check, and the
        // framework statement rejects a null string. The model's text getters must therefore
        // return values, not null, before the model is inserted.
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getDescription());
        stmt.bindString(4, value.getAbout());
        stmt.bindString(5, value.getImage());
        // The fk-named columns are bound as plain ints. Nothing in this binding checks that the
        // rows they name exist.
        stmt.bindLong(6, value.getFkPublishedBy());
        stmt.bindLong(7, value.getFkVideoMapping());
        stmt.bindLong(8, value.getFkIngredientGlass());
        stmt.bindLong(9, value.getFkIngredientIce());
        // The ice quantity is the only floating-point column. It is bound with bindDouble and read
        // back with getDouble.
        stmt.bindDouble(10, value.getIceQuantValue());
        stmt.bindString(11, value.getAdditionalInstrucutions());
        stmt.bindLong(12, value.getHasTags());
        stmt.bindString(13, value.getTagName());
        stmt.bindLong(14, value.getMixTechnique());
        stmt.bindString(15, value.getMixTechniqueStr());
        stmt.bindLong(16, value.getHasCurrentStatus());
        stmt.bindString(17, value.getCurrentStatus());
        // Both status dates are longs on the model and are bound as longs, so they are not
        // narrowed to int on the way in.
        stmt.bindLong(18, value.getStatusStartDate());
        stmt.bindLong(19, value.getStatusEndDate());
        stmt.bindLong(20, value.getHasSponsor());
        stmt.bindString(21, value.getSponsorName());
        stmt.bindLong(22, value.getHasAuthor());
        stmt.bindString(23, value.getAuthorProfession());
        stmt.bindString(24, value.getAuthorName());
        stmt.bindLong(25, value.getAddedByAdminId());
        stmt.bindLong(26, value.getLastModifiedByAdminId());
        stmt.bindString(27, value.getCreated());
        stmt.bindString(28, value.getUpdated());
        // Position 29 writes getLikedByYou into the isLikedByYou column. getCrowdFav filters on
        // that column and getLikeById reads it.
        stmt.bindLong(29, value.getLikedByYou());
        stmt.bindLong(30, value.getLikecount());
        stmt.bindLong(31, value.getMakecount());
        // recipesIngredients is the only text column handled as nullable here. A null value is
        // bound as SQL NULL instead of reaching bindString, and the readers turn it back into null
        // with isNull.
        if (value.getRecipesIngredients() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRecipesIngredients());
        }
        // slug is the last value, at index 33, matching the final column in the INSERT list.
        stmt.bindString(33, value.getSlug());
      }
    };
    // Uses the insert adapter's binding layout for indexes 1 to 33 and adds a 34th placeholder for
    // the WHERE clause.
    this.__updateAdapterOfRecipeModel = new EntityDeletionOrUpdateAdapter<RecipeModel>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT stops the current statement on a constraint violation and raises an error,
        // which rolls back the surrounding transaction in update(List). The SET list repeats the
        // insert column order, so the same index numbering applies.
        return "UPDATE OR ABORT `receipe` SET `id` = ?,`name` = ?,`description` = ?,`about` = ?,`image` = ?,`fkPublishedBy` = ?,`fkVideoMapping` = ?,`fkIngredientGlass` = ?,`fkIngredientIce` = ?,`iceQuantValue` = ?,`additionalInstrucutions` = ?,`hasTags` = ?,`tagName` = ?,`mixTechnique` = ?,`mixTechniqueStr` = ?,`hasCurrentStatus` = ?,`currentStatus` = ?,`statusStartDate` = ?,`statusEndDate` = ?,`hasSponsor` = ?,`sponsorName` = ?,`hasAuthor` = ?,`authorProfession` = ?,`authorName` = ?,`addedByAdminId` = ?,`lastModifiedByAdminId` = ?,`created` = ?,`updated` = ?,`isLikedByYou` = ?,`likecount` = ?,`makecount` = ?,`recipesIngredients` = ?,`slug` = ? WHERE `id` = ?";
      }

      // Must stay in step with the insert bind above for indexes 1 to 33. A column added to one
      // and not the other shifts every later value into the wrong column.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RecipeModel value) {
        // Index 1 writes the model's own id back, and index 34 uses that same id to find the row,
        // so this path never changes a row's key.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getDescription());
        stmt.bindString(4, value.getAbout());
        stmt.bindString(5, value.getImage());
        stmt.bindLong(6, value.getFkPublishedBy());
        stmt.bindLong(7, value.getFkVideoMapping());
        stmt.bindLong(8, value.getFkIngredientGlass());
        stmt.bindLong(9, value.getFkIngredientIce());
        stmt.bindDouble(10, value.getIceQuantValue());
        stmt.bindString(11, value.getAdditionalInstrucutions());
        stmt.bindLong(12, value.getHasTags());
        stmt.bindString(13, value.getTagName());
        stmt.bindLong(14, value.getMixTechnique());
        stmt.bindString(15, value.getMixTechniqueStr());
        stmt.bindLong(16, value.getHasCurrentStatus());
        stmt.bindString(17, value.getCurrentStatus());
        stmt.bindLong(18, value.getStatusStartDate());
        stmt.bindLong(19, value.getStatusEndDate());
        stmt.bindLong(20, value.getHasSponsor());
        stmt.bindString(21, value.getSponsorName());
        stmt.bindLong(22, value.getHasAuthor());
        stmt.bindString(23, value.getAuthorProfession());
        stmt.bindString(24, value.getAuthorName());
        stmt.bindLong(25, value.getAddedByAdminId());
        stmt.bindLong(26, value.getLastModifiedByAdminId());
        stmt.bindString(27, value.getCreated());
        stmt.bindString(28, value.getUpdated());
        // A full-model update also rewrites isLikedByYou. If update(int, int) changed the like
        // value after this model was read, updating the model writes the old value back.
        stmt.bindLong(29, value.getLikedByYou());
        stmt.bindLong(30, value.getLikecount());
        stmt.bindLong(31, value.getMakecount());
        // The null handling matches the insert path, so a model read with null ingredient text
        // writes NULL back rather than failing.
        if (value.getRecipesIngredients() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRecipesIngredients());
        }
        stmt.bindString(33, value.getSlug());
        // The WHERE placeholder. A model with id 12 updates only the row whose id is 12; when no
        // such row exists, the statement matches nothing and raises no error.
        stmt.bindLong(34, value.getId());
      }
    };
    // Clears the whole table, since the DELETE has no WHERE clause. It is held as a shared
    // statement so repeated clears reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM receipe";
        return _query;
      }
    };
    // One compiled UPDATE is shared across calls. It writes only the like column, unlike the
    // update adapter above, which rewrites all 33 columns.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new like value and placeholder 2 is the id, which is the reverse of
        // the parameter order in update(int, int).
        final String _query = "UPDATE receipe SET isLikedByYou = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // The whole list is written inside one transaction, so its rows appear together. An exception
  // part-way through rolls back the rows this call has already inserted.
  @Override
  public void insertAll(final ArrayList<RecipeModel> list) {
    // Room throws IllegalStateException here if this blocking call is made while a suspending
    // transaction is active.
    __db.assertNotSuspendingTransaction();
    // Started after the guard, so a misuse fails before any transaction is opened.
    __db.beginTransaction();
    try {
      // Binds and executes the INSERT once for each element, in list order. Because of OR REPLACE,
      // two elements that collide on a unique column leave only the later one stored.
      __insertionAdapterOfRecipeModel.insert(list);
      // Marks the work as done. endTransaction in the finally block then commits, and it rolls
      // back instead when an exception skipped this line.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in every case, so the transaction is closed even when an insert throws. Without it
      // the transaction would stay open on this thread.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must be handed back by release in the outer finally
    // block, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The transaction starts inside the acquire/release try, so the statement is released even
      // if beginning the transaction fails.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows it deleted, and this method discards that
        // number. Callers cannot tell whether the table held rows before the call.
        _stmt.executeUpdateDelete();
        // Reached only if the delete returned normally. A failed delete rolls back and leaves
        // every row in place.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Handing the statement back lets the next deleteAll reuse it instead of compiling a new
      // one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Every model in the list is updated inside one transaction, so a row that fails undoes the
  // updates made before it in the same call.
  @Override
  public void update(final List<RecipeModel> recipeModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once for each model. Models whose id matches no stored row are passed over
      // without error, and an empty list only commits an empty transaction.
      __updateAdapterOfRecipeModel.handleMultiple(recipeModel);
      // Not reached if any model's UPDATE aborts, so the rollback in endTransaction covers the
      // whole list.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets only the isLikedByYou column of one row and leaves every other field as stored. An id
  // with no row changes nothing and raises no error.
  @Override
  public void update(final int id, final int isLikedBy) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // For update(7, 1), the value 1 goes to placeholder 1 and the id 7 goes to placeholder 2,
    // giving SET isLikedByYou = 1 WHERE id = 7.
    _stmt.bindLong(_argIndex, isLikedBy);
    _argIndex = 2;
    // Swapping these two binds would write the id into the like column of whichever row has an id
    // equal to the like value.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Runs in its own transaction. When no outer transaction is open, the single write commits
        // as soon as this method returns.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally block, so the shared statement goes back for reuse whether
      // the write succeeds or throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Reads the full table with no ORDER BY, so the list follows whatever order SQLite scans the
  // rows in. An empty table gives an empty list, never null.
  @Override
  public List<RecipeModel> getAll() {
    // SELECT * returns columns in table order, but the lookups below find each column by name, so
    // that order does not matter here.
    final String _sql = "SELECT * FROM receipe";
    // Takes a query holder from Room's pool with zero arguments. It must be released in the
    // finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads use the same guard as the writes, so they also fail when called inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread. The false argument asks for the cursor not to be copied into
    // memory first, and the null argument means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop, so the reads for each row use
      // plain integers. A column missing from the table makes this throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFkPublishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "fkPublishedBy");
      final int _cursorIndexOfFkVideoMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "fkVideoMapping");
      final int _cursorIndexOfFkIngredientGlass = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGlass");
      final int _cursorIndexOfFkIngredientIce = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientIce");
      final int _cursorIndexOfIceQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "iceQuantValue");
      final int _cursorIndexOfAdditionalInstrucutions = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInstrucutions");
      final int _cursorIndexOfHasTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTags");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfMixTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "mixTechnique");
      final int _cursorIndexOfMixTechniqueStr = CursorUtil.getColumnIndexOrThrow(_cursor, "mixTechniqueStr");
      final int _cursorIndexOfHasCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCurrentStatus");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
      final int _cursorIndexOfStatusStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statusStartDate");
      final int _cursorIndexOfStatusEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statusEndDate");
      final int _cursorIndexOfHasSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSponsor");
      final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
      final int _cursorIndexOfHasAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAuthor");
      final int _cursorIndexOfAuthorProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "authorProfession");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfIsLikedByYou = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByYou");
      final int _cursorIndexOfLikecount = CursorUtil.getColumnIndexOrThrow(_cursor, "likecount");
      final int _cursorIndexOfMakecount = CursorUtil.getColumnIndexOrThrow(_cursor, "makecount");
      final int _cursorIndexOfRecipesIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipesIngredients");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      // The list is sized to the row count up front, so it does not regrow while rows are added.
      final List<RecipeModel> _result = new ArrayList<RecipeModel>(_cursor.getCount());
      // Builds one new RecipeModel for each row. moveToNext returns false at once on an empty
      // cursor, so the list stays empty.
      while (_cursor.moveToNext()) {
        final RecipeModel _item;
        _item = new RecipeModel();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
        _item.setAbout(_tmpAbout);
        final String _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final int _tmpFkPublishedBy = _cursor.getInt(_cursorIndexOfFkPublishedBy);
        _item.setFkPublishedBy(_tmpFkPublishedBy);
        final int _tmpFkVideoMapping = _cursor.getInt(_cursorIndexOfFkVideoMapping);
        _item.setFkVideoMapping(_tmpFkVideoMapping);
        final int _tmpFkIngredientGlass = _cursor.getInt(_cursorIndexOfFkIngredientGlass);
        _item.setFkIngredientGlass(_tmpFkIngredientGlass);
        final int _tmpFkIngredientIce = _cursor.getInt(_cursorIndexOfFkIngredientIce);
        _item.setFkIngredientIce(_tmpFkIngredientIce);
        // Read as a double, matching the bindDouble used when writing.
        final double _tmpIceQuantValue = _cursor.getDouble(_cursorIndexOfIceQuantValue);
        _item.setIceQuantValue(_tmpIceQuantValue);
        final String _tmpAdditionalInstrucutions = _cursor.getString(_cursorIndexOfAdditionalInstrucutions);
        _item.setAdditionalInstrucutions(_tmpAdditionalInstrucutions);
        final int _tmpHasTags = _cursor.getInt(_cursorIndexOfHasTags);
        _item.setHasTags(_tmpHasTags);
        final String _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        _item.setTagName(_tmpTagName);
        final int _tmpMixTechnique = _cursor.getInt(_cursorIndexOfMixTechnique);
        _item.setMixTechnique(_tmpMixTechnique);
        final String _tmpMixTechniqueStr = _cursor.getString(_cursorIndexOfMixTechniqueStr);
        _item.setMixTechniqueStr(_tmpMixTechniqueStr);
        final int _tmpHasCurrentStatus = _cursor.getInt(_cursorIndexOfHasCurrentStatus);
        _item.setHasCurrentStatus(_tmpHasCurrentStatus);
        final String _tmpCurrentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
        _item.setCurrentStatus(_tmpCurrentStatus);
        // The status dates are read with getLong, so values beyond the int range come back intact.
        final long _tmpStatusStartDate = _cursor.getLong(_cursorIndexOfStatusStartDate);
        _item.setStatusStartDate(_tmpStatusStartDate);
        final long _tmpStatusEndDate = _cursor.getLong(_cursorIndexOfStatusEndDate);
        _item.setStatusEndDate(_tmpStatusEndDate);
        final int _tmpHasSponsor = _cursor.getInt(_cursorIndexOfHasSponsor);
        _item.setHasSponsor(_tmpHasSponsor);
        final String _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
        _item.setSponsorName(_tmpSponsorName);
        final int _tmpHasAuthor = _cursor.getInt(_cursorIndexOfHasAuthor);
        _item.setHasAuthor(_tmpHasAuthor);
        final String _tmpAuthorProfession = _cursor.getString(_cursorIndexOfAuthorProfession);
        _item.setAuthorProfession(_tmpAuthorProfession);
        final String _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _item.setAuthorName(_tmpAuthorName);
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.setAddedByAdminId(_tmpAddedByAdminId);
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
        final String _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        _item.setUpdated(_tmpUpdated);
        // The like value is copied exactly as stored, whatever its size, into setLikedByYou.
        final int _tmpLikedByYou = _cursor.getInt(_cursorIndexOfIsLikedByYou);
        _item.setLikedByYou(_tmpLikedByYou);
        final int _tmpLikecount = _cursor.getInt(_cursorIndexOfLikecount);
        _item.setLikecount(_tmpLikecount);
        final int _tmpMakecount = _cursor.getInt(_cursorIndexOfMakecount);
        _item.setMakecount(_tmpMakecount);
        // Only this column is checked for SQL NULL, so missing ingredient text reaches the model
        // as an explicit null.
        final String _tmpRecipesIngredients = _cursor.isNull(_cursorIndexOfRecipesIngredients) ? null : _cursor.getString(_cursorIndexOfRecipesIngredients);
        _item.setRecipesIngredients(_tmpRecipesIngredients);
        final String _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        // Rows are added in cursor order, which for this query is the table's scan order.
        _result.add(_item);
      }
      // Returned from inside the try block. The finally block still closes the cursor before the
      // caller gets the list.
      return _result;
    } finally {
      // Closing the cursor and releasing the statement here keeps both from leaking if a column
      // lookup or a setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most three liked recipes in case-insensitive name order, and an empty list when no
  // row has a like value above 0.
  @Override
  public List<RecipeModel> getCrowdFav() {
    // For liked recipes named mojito, Bellini, daiquiri and Negroni, NOCASE sorts them Bellini,
    // daiquiri, mojito, Negroni, and LIMIT 3 keeps the first three, dropping Negroni. NOCASE folds
    // only ASCII letters, so accented initials sort by their raw codes.
    final String _sql = "SELECT * FROM receipe WHERE isLikedByYou > 0 ORDER BY name COLLATE NOCASE ASC LIMIT 3";
    // No placeholders are bound, because the filter and the limit of 3 are written into the SQL
    // text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Executes right away on the caller's thread. Nothing is cached, so each call sees the table's
    // current like values.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFkPublishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "fkPublishedBy");
      final int _cursorIndexOfFkVideoMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "fkVideoMapping");
      final int _cursorIndexOfFkIngredientGlass = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGlass");
      final int _cursorIndexOfFkIngredientIce = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientIce");
      final int _cursorIndexOfIceQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "iceQuantValue");
      final int _cursorIndexOfAdditionalInstrucutions = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInstrucutions");
      final int _cursorIndexOfHasTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTags");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfMixTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "mixTechnique");
      final int _cursorIndexOfMixTechniqueStr = CursorUtil.getColumnIndexOrThrow(_cursor, "mixTechniqueStr");
      final int _cursorIndexOfHasCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCurrentStatus");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
      final int _cursorIndexOfStatusStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statusStartDate");
      final int _cursorIndexOfStatusEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statusEndDate");
      final int _cursorIndexOfHasSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSponsor");
      final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
      final int _cursorIndexOfHasAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAuthor");
      final int _cursorIndexOfAuthorProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "authorProfession");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfIsLikedByYou = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByYou");
      final int _cursorIndexOfLikecount = CursorUtil.getColumnIndexOrThrow(_cursor, "likecount");
      final int _cursorIndexOfMakecount = CursorUtil.getColumnIndexOrThrow(_cursor, "makecount");
      final int _cursorIndexOfRecipesIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipesIngredients");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      // The LIMIT caps the row count at three, so this list never holds more than three models.
      final List<RecipeModel> _result = new ArrayList<RecipeModel>(_cursor.getCount());
      // Rows arrive already sorted by the SQL, and the loop keeps that order.
      while (_cursor.moveToNext()) {
        final RecipeModel _item;
        _item = new RecipeModel();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
        _item.setAbout(_tmpAbout);
        final String _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final int _tmpFkPublishedBy = _cursor.getInt(_cursorIndexOfFkPublishedBy);
        _item.setFkPublishedBy(_tmpFkPublishedBy);
        final int _tmpFkVideoMapping = _cursor.getInt(_cursorIndexOfFkVideoMapping);
        _item.setFkVideoMapping(_tmpFkVideoMapping);
        final int _tmpFkIngredientGlass = _cursor.getInt(_cursorIndexOfFkIngredientGlass);
        _item.setFkIngredientGlass(_tmpFkIngredientGlass);
        final int _tmpFkIngredientIce = _cursor.getInt(_cursorIndexOfFkIngredientIce);
        _item.setFkIngredientIce(_tmpFkIngredientIce);
        final double _tmpIceQuantValue = _cursor.getDouble(_cursorIndexOfIceQuantValue);
        _item.setIceQuantValue(_tmpIceQuantValue);
        final String _tmpAdditionalInstrucutions = _cursor.getString(_cursorIndexOfAdditionalInstrucutions);
        _item.setAdditionalInstrucutions(_tmpAdditionalInstrucutions);
        final int _tmpHasTags = _cursor.getInt(_cursorIndexOfHasTags);
        _item.setHasTags(_tmpHasTags);
        final String _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        _item.setTagName(_tmpTagName);
        final int _tmpMixTechnique = _cursor.getInt(_cursorIndexOfMixTechnique);
        _item.setMixTechnique(_tmpMixTechnique);
        final String _tmpMixTechniqueStr = _cursor.getString(_cursorIndexOfMixTechniqueStr);
        _item.setMixTechniqueStr(_tmpMixTechniqueStr);
        final int _tmpHasCurrentStatus = _cursor.getInt(_cursorIndexOfHasCurrentStatus);
        _item.setHasCurrentStatus(_tmpHasCurrentStatus);
        final String _tmpCurrentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
        _item.setCurrentStatus(_tmpCurrentStatus);
        final long _tmpStatusStartDate = _cursor.getLong(_cursorIndexOfStatusStartDate);
        _item.setStatusStartDate(_tmpStatusStartDate);
        final long _tmpStatusEndDate = _cursor.getLong(_cursorIndexOfStatusEndDate);
        _item.setStatusEndDate(_tmpStatusEndDate);
        final int _tmpHasSponsor = _cursor.getInt(_cursorIndexOfHasSponsor);
        _item.setHasSponsor(_tmpHasSponsor);
        final String _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
        _item.setSponsorName(_tmpSponsorName);
        final int _tmpHasAuthor = _cursor.getInt(_cursorIndexOfHasAuthor);
        _item.setHasAuthor(_tmpHasAuthor);
        final String _tmpAuthorProfession = _cursor.getString(_cursorIndexOfAuthorProfession);
        _item.setAuthorProfession(_tmpAuthorProfession);
        final String _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _item.setAuthorName(_tmpAuthorName);
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.setAddedByAdminId(_tmpAddedByAdminId);
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
        final String _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        _item.setUpdated(_tmpUpdated);
        // Every row read here has a like value above 0 because of the WHERE clause.
        final int _tmpLikedByYou = _cursor.getInt(_cursorIndexOfIsLikedByYou);
        _item.setLikedByYou(_tmpLikedByYou);
        final int _tmpLikecount = _cursor.getInt(_cursorIndexOfLikecount);
        _item.setLikecount(_tmpLikecount);
        final int _tmpMakecount = _cursor.getInt(_cursorIndexOfMakecount);
        _item.setMakecount(_tmpMakecount);
        // Recipes with no ingredient text can still be favourites; their ingredient field stays
        // null.
        final String _tmpRecipesIngredients = _cursor.isNull(_cursorIndexOfRecipesIngredients) ? null : _cursor.getString(_cursorIndexOfRecipesIngredients);
        _item.setRecipesIngredients(_tmpRecipesIngredients);
        final String _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        _result.add(_item);
      }
      // May hold fewer than three models, or none, when few rows are liked.
      return _result;
    } finally {
      // Runs after the return value is computed, so the returned models stay usable after the
      // cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one page of recipes whose name or ingredient text begins with the given text.
  @Override
  public List<RecipeModel> getAllSearchWithIngredient(final String name, final int offset) {
    // `? || '%'` appends a wildcard to the bound text. The text "gin" matches a name such as "Gin
    // Fizz", because LIKE ignores ASCII case, and ingredient text that begins with "gin", but it
    // does not match "Pink Gin", because the match must start at the first character.
    final String _sql = "SELECT * FROM receipe WHERE name LIKE ? || '%' OR recipesIngredients LIKE ? || '%' ORDER BY name COLLATE NOCASE ASC LIMIT 20 OFFSET ?";
    // Three arguments: the search text at positions 1 and 2, and the offset at position 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null search text binds SQL NULL. NULL || '%' is NULL, so neither LIKE can be true and the
    // page comes back empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The same text is bound a second time because the SQL has two separate placeholders, one for
    // the name test and one for the ingredient test.
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    // The offset is bound as a number. With 20 rows per page, offset 20 skips the first twenty
    // matches and returns the 21st through the 40th.
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // A row that satisfies both LIKE tests still comes back only once, because the OR filters rows
    // rather than joining them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFkPublishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "fkPublishedBy");
      final int _cursorIndexOfFkVideoMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "fkVideoMapping");
      final int _cursorIndexOfFkIngredientGlass = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGlass");
      final int _cursorIndexOfFkIngredientIce = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientIce");
      final int _cursorIndexOfIceQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "iceQuantValue");
      final int _cursorIndexOfAdditionalInstrucutions = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInstrucutions");
      final int _cursorIndexOfHasTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTags");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfMixTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "mixTechnique");
      final int _cursorIndexOfMixTechniqueStr = CursorUtil.getColumnIndexOrThrow(_cursor, "mixTechniqueStr");
      final int _cursorIndexOfHasCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCurrentStatus");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
      final int _cursorIndexOfStatusStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statusStartDate");
      final int _cursorIndexOfStatusEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statusEndDate");
      final int _cursorIndexOfHasSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSponsor");
      final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
      final int _cursorIndexOfHasAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAuthor");
      final int _cursorIndexOfAuthorProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "authorProfession");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfIsLikedByYou = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByYou");
      final int _cursorIndexOfLikecount = CursorUtil.getColumnIndexOrThrow(_cursor, "likecount");
      final int _cursorIndexOfMakecount = CursorUtil.getColumnIndexOrThrow(_cursor, "makecount");
      final int _cursorIndexOfRecipesIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipesIngredients");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      // The LIMIT caps this list at 20 models.
      final List<RecipeModel> _result = new ArrayList<RecipeModel>(_cursor.getCount());
      // Matches arrive in case-insensitive name order, so the pages keep a stable sequence while
      // the table does not change between calls.
      while (_cursor.moveToNext()) {
        final RecipeModel _item;
        _item = new RecipeModel();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
        _item.setAbout(_tmpAbout);
        final String _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final int _tmpFkPublishedBy = _cursor.getInt(_cursorIndexOfFkPublishedBy);
        _item.setFkPublishedBy(_tmpFkPublishedBy);
        final int _tmpFkVideoMapping = _cursor.getInt(_cursorIndexOfFkVideoMapping);
        _item.setFkVideoMapping(_tmpFkVideoMapping);
        final int _tmpFkIngredientGlass = _cursor.getInt(_cursorIndexOfFkIngredientGlass);
        _item.setFkIngredientGlass(_tmpFkIngredientGlass);
        final int _tmpFkIngredientIce = _cursor.getInt(_cursorIndexOfFkIngredientIce);
        _item.setFkIngredientIce(_tmpFkIngredientIce);
        final double _tmpIceQuantValue = _cursor.getDouble(_cursorIndexOfIceQuantValue);
        _item.setIceQuantValue(_tmpIceQuantValue);
        final String _tmpAdditionalInstrucutions = _cursor.getString(_cursorIndexOfAdditionalInstrucutions);
        _item.setAdditionalInstrucutions(_tmpAdditionalInstrucutions);
        final int _tmpHasTags = _cursor.getInt(_cursorIndexOfHasTags);
        _item.setHasTags(_tmpHasTags);
        final String _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        _item.setTagName(_tmpTagName);
        final int _tmpMixTechnique = _cursor.getInt(_cursorIndexOfMixTechnique);
        _item.setMixTechnique(_tmpMixTechnique);
        final String _tmpMixTechniqueStr = _cursor.getString(_cursorIndexOfMixTechniqueStr);
        _item.setMixTechniqueStr(_tmpMixTechniqueStr);
        final int _tmpHasCurrentStatus = _cursor.getInt(_cursorIndexOfHasCurrentStatus);
        _item.setHasCurrentStatus(_tmpHasCurrentStatus);
        final String _tmpCurrentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
        _item.setCurrentStatus(_tmpCurrentStatus);
        final long _tmpStatusStartDate = _cursor.getLong(_cursorIndexOfStatusStartDate);
        _item.setStatusStartDate(_tmpStatusStartDate);
        final long _tmpStatusEndDate = _cursor.getLong(_cursorIndexOfStatusEndDate);
        _item.setStatusEndDate(_tmpStatusEndDate);
        final int _tmpHasSponsor = _cursor.getInt(_cursorIndexOfHasSponsor);
        _item.setHasSponsor(_tmpHasSponsor);
        final String _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
        _item.setSponsorName(_tmpSponsorName);
        final int _tmpHasAuthor = _cursor.getInt(_cursorIndexOfHasAuthor);
        _item.setHasAuthor(_tmpHasAuthor);
        final String _tmpAuthorProfession = _cursor.getString(_cursorIndexOfAuthorProfession);
        _item.setAuthorProfession(_tmpAuthorProfession);
        final String _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _item.setAuthorName(_tmpAuthorName);
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.setAddedByAdminId(_tmpAddedByAdminId);
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
        final String _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        _item.setUpdated(_tmpUpdated);
        final int _tmpLikedByYou = _cursor.getInt(_cursorIndexOfIsLikedByYou);
        _item.setLikedByYou(_tmpLikedByYou);
        final int _tmpLikecount = _cursor.getInt(_cursorIndexOfLikecount);
        _item.setLikecount(_tmpLikecount);
        final int _tmpMakecount = _cursor.getInt(_cursorIndexOfMakecount);
        _item.setMakecount(_tmpMakecount);
        // A row matched only by its name can still have null ingredient text, which is kept as
        // null here.
        final String _tmpRecipesIngredients = _cursor.isNull(_cursorIndexOfRecipesIngredients) ? null : _cursor.getString(_cursorIndexOfRecipesIngredients);
        _item.setRecipesIngredients(_tmpRecipesIngredients);
        final String _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        _result.add(_item);
      }
      // An empty list means no match at this offset. A caller paging forward can stop at the first
      // short or empty page.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages through every recipe in case-insensitive name order with no filter. An offset past the
  // last row gives an empty list.
  @Override
  public List<RecipeModel> getAllLimit(final int offset) {
    // With 45 rows, offset 40 returns only the last five, and offset 45 returns none.
    final String _sql = "SELECT * FROM receipe ORDER BY name COLLATE NOCASE ASC LIMIT 20 OFFSET ?";
    // One argument, the offset. The page size of 20 is fixed in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite treats a negative OFFSET as 0, so a negative offset returns the first page.
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFkPublishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "fkPublishedBy");
      final int _cursorIndexOfFkVideoMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "fkVideoMapping");
      final int _cursorIndexOfFkIngredientGlass = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGlass");
      final int _cursorIndexOfFkIngredientIce = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientIce");
      final int _cursorIndexOfIceQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "iceQuantValue");
      final int _cursorIndexOfAdditionalInstrucutions = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInstrucutions");
      final int _cursorIndexOfHasTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTags");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfMixTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "mixTechnique");
      final int _cursorIndexOfMixTechniqueStr = CursorUtil.getColumnIndexOrThrow(_cursor, "mixTechniqueStr");
      final int _cursorIndexOfHasCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCurrentStatus");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
      final int _cursorIndexOfStatusStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statusStartDate");
      final int _cursorIndexOfStatusEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statusEndDate");
      final int _cursorIndexOfHasSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSponsor");
      final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
      final int _cursorIndexOfHasAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAuthor");
      final int _cursorIndexOfAuthorProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "authorProfession");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfIsLikedByYou = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByYou");
      final int _cursorIndexOfLikecount = CursorUtil.getColumnIndexOrThrow(_cursor, "likecount");
      final int _cursorIndexOfMakecount = CursorUtil.getColumnIndexOrThrow(_cursor, "makecount");
      final int _cursorIndexOfRecipesIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipesIngredients");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      // The LIMIT caps this list at 20 models, whatever the table size.
      final List<RecipeModel> _result = new ArrayList<RecipeModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecipeModel _item;
        _item = new RecipeModel();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
        _item.setAbout(_tmpAbout);
        final String _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final int _tmpFkPublishedBy = _cursor.getInt(_cursorIndexOfFkPublishedBy);
        _item.setFkPublishedBy(_tmpFkPublishedBy);
        final int _tmpFkVideoMapping = _cursor.getInt(_cursorIndexOfFkVideoMapping);
        _item.setFkVideoMapping(_tmpFkVideoMapping);
        final int _tmpFkIngredientGlass = _cursor.getInt(_cursorIndexOfFkIngredientGlass);
        _item.setFkIngredientGlass(_tmpFkIngredientGlass);
        final int _tmpFkIngredientIce = _cursor.getInt(_cursorIndexOfFkIngredientIce);
        _item.setFkIngredientIce(_tmpFkIngredientIce);
        final double _tmpIceQuantValue = _cursor.getDouble(_cursorIndexOfIceQuantValue);
        _item.setIceQuantValue(_tmpIceQuantValue);
        final String _tmpAdditionalInstrucutions = _cursor.getString(_cursorIndexOfAdditionalInstrucutions);
        _item.setAdditionalInstrucutions(_tmpAdditionalInstrucutions);
        final int _tmpHasTags = _cursor.getInt(_cursorIndexOfHasTags);
        _item.setHasTags(_tmpHasTags);
        final String _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        _item.setTagName(_tmpTagName);
        final int _tmpMixTechnique = _cursor.getInt(_cursorIndexOfMixTechnique);
        _item.setMixTechnique(_tmpMixTechnique);
        final String _tmpMixTechniqueStr = _cursor.getString(_cursorIndexOfMixTechniqueStr);
        _item.setMixTechniqueStr(_tmpMixTechniqueStr);
        final int _tmpHasCurrentStatus = _cursor.getInt(_cursorIndexOfHasCurrentStatus);
        _item.setHasCurrentStatus(_tmpHasCurrentStatus);
        final String _tmpCurrentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
        _item.setCurrentStatus(_tmpCurrentStatus);
        final long _tmpStatusStartDate = _cursor.getLong(_cursorIndexOfStatusStartDate);
        _item.setStatusStartDate(_tmpStatusStartDate);
        final long _tmpStatusEndDate = _cursor.getLong(_cursorIndexOfStatusEndDate);
        _item.setStatusEndDate(_tmpStatusEndDate);
        final int _tmpHasSponsor = _cursor.getInt(_cursorIndexOfHasSponsor);
        _item.setHasSponsor(_tmpHasSponsor);
        final String _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
        _item.setSponsorName(_tmpSponsorName);
        final int _tmpHasAuthor = _cursor.getInt(_cursorIndexOfHasAuthor);
        _item.setHasAuthor(_tmpHasAuthor);
        final String _tmpAuthorProfession = _cursor.getString(_cursorIndexOfAuthorProfession);
        _item.setAuthorProfession(_tmpAuthorProfession);
        final String _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _item.setAuthorName(_tmpAuthorName);
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.setAddedByAdminId(_tmpAddedByAdminId);
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
        final String _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        _item.setUpdated(_tmpUpdated);
        final int _tmpLikedByYou = _cursor.getInt(_cursorIndexOfIsLikedByYou);
        _item.setLikedByYou(_tmpLikedByYou);
        final int _tmpLikecount = _cursor.getInt(_cursorIndexOfLikecount);
        _item.setLikecount(_tmpLikecount);
        final int _tmpMakecount = _cursor.getInt(_cursorIndexOfMakecount);
        _item.setMakecount(_tmpMakecount);
        final String _tmpRecipesIngredients = _cursor.isNull(_cursorIndexOfRecipesIngredients) ? null : _cursor.getString(_cursorIndexOfRecipesIngredients);
        _item.setRecipesIngredients(_tmpRecipesIngredients);
        final String _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        _result.add(_item);
      }
      // Each call starts a fresh query, so rows inserted or deleted between calls can shift which
      // recipes fall on a given page.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns matches as a list rather than as a single model, so an id with no row gives an empty
  // list instead of null.
  @Override
  public List<RecipeModel> getAllById(final int id1) {
    // An exact match on id, with no ORDER BY or LIMIT.
    final String _sql = "SELECT * FROM receipe WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding. Any int value, including negative ones, is
    // accepted.
    _statement.bindLong(_argIndex, id1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFkPublishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "fkPublishedBy");
      final int _cursorIndexOfFkVideoMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "fkVideoMapping");
      final int _cursorIndexOfFkIngredientGlass = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGlass");
      final int _cursorIndexOfFkIngredientIce = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientIce");
      final int _cursorIndexOfIceQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "iceQuantValue");
      final int _cursorIndexOfAdditionalInstrucutions = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInstrucutions");
      final int _cursorIndexOfHasTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTags");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfMixTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "mixTechnique");
      final int _cursorIndexOfMixTechniqueStr = CursorUtil.getColumnIndexOrThrow(_cursor, "mixTechniqueStr");
      final int _cursorIndexOfHasCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCurrentStatus");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
      final int _cursorIndexOfStatusStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statusStartDate");
      final int _cursorIndexOfStatusEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statusEndDate");
      final int _cursorIndexOfHasSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSponsor");
      final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
      final int _cursorIndexOfHasAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAuthor");
      final int _cursorIndexOfAuthorProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "authorProfession");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfIsLikedByYou = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByYou");
      final int _cursorIndexOfLikecount = CursorUtil.getColumnIndexOrThrow(_cursor, "likecount");
      final int _cursorIndexOfMakecount = CursorUtil.getColumnIndexOrThrow(_cursor, "makecount");
      final int _cursorIndexOfRecipesIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipesIngredients");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      // Sized to the number of rows that matched the id, which is zero when the id is absent.
      final List<RecipeModel> _result = new ArrayList<RecipeModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecipeModel _item;
        _item = new RecipeModel();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
        _item.setAbout(_tmpAbout);
        final String _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final int _tmpFkPublishedBy = _cursor.getInt(_cursorIndexOfFkPublishedBy);
        _item.setFkPublishedBy(_tmpFkPublishedBy);
        final int _tmpFkVideoMapping = _cursor.getInt(_cursorIndexOfFkVideoMapping);
        _item.setFkVideoMapping(_tmpFkVideoMapping);
        final int _tmpFkIngredientGlass = _cursor.getInt(_cursorIndexOfFkIngredientGlass);
        _item.setFkIngredientGlass(_tmpFkIngredientGlass);
        final int _tmpFkIngredientIce = _cursor.getInt(_cursorIndexOfFkIngredientIce);
        _item.setFkIngredientIce(_tmpFkIngredientIce);
        final double _tmpIceQuantValue = _cursor.getDouble(_cursorIndexOfIceQuantValue);
        _item.setIceQuantValue(_tmpIceQuantValue);
        final String _tmpAdditionalInstrucutions = _cursor.getString(_cursorIndexOfAdditionalInstrucutions);
        _item.setAdditionalInstrucutions(_tmpAdditionalInstrucutions);
        final int _tmpHasTags = _cursor.getInt(_cursorIndexOfHasTags);
        _item.setHasTags(_tmpHasTags);
        final String _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        _item.setTagName(_tmpTagName);
        final int _tmpMixTechnique = _cursor.getInt(_cursorIndexOfMixTechnique);
        _item.setMixTechnique(_tmpMixTechnique);
        final String _tmpMixTechniqueStr = _cursor.getString(_cursorIndexOfMixTechniqueStr);
        _item.setMixTechniqueStr(_tmpMixTechniqueStr);
        final int _tmpHasCurrentStatus = _cursor.getInt(_cursorIndexOfHasCurrentStatus);
        _item.setHasCurrentStatus(_tmpHasCurrentStatus);
        final String _tmpCurrentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
        _item.setCurrentStatus(_tmpCurrentStatus);
        final long _tmpStatusStartDate = _cursor.getLong(_cursorIndexOfStatusStartDate);
        _item.setStatusStartDate(_tmpStatusStartDate);
        final long _tmpStatusEndDate = _cursor.getLong(_cursorIndexOfStatusEndDate);
        _item.setStatusEndDate(_tmpStatusEndDate);
        final int _tmpHasSponsor = _cursor.getInt(_cursorIndexOfHasSponsor);
        _item.setHasSponsor(_tmpHasSponsor);
        final String _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
        _item.setSponsorName(_tmpSponsorName);
        final int _tmpHasAuthor = _cursor.getInt(_cursorIndexOfHasAuthor);
        _item.setHasAuthor(_tmpHasAuthor);
        final String _tmpAuthorProfession = _cursor.getString(_cursorIndexOfAuthorProfession);
        _item.setAuthorProfession(_tmpAuthorProfession);
        final String _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _item.setAuthorName(_tmpAuthorName);
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.setAddedByAdminId(_tmpAddedByAdminId);
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
        final String _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        _item.setUpdated(_tmpUpdated);
        final int _tmpLikedByYou = _cursor.getInt(_cursorIndexOfIsLikedByYou);
        _item.setLikedByYou(_tmpLikedByYou);
        final int _tmpLikecount = _cursor.getInt(_cursorIndexOfLikecount);
        _item.setLikecount(_tmpLikecount);
        final int _tmpMakecount = _cursor.getInt(_cursorIndexOfMakecount);
        _item.setMakecount(_tmpMakecount);
        final String _tmpRecipesIngredients = _cursor.isNull(_cursorIndexOfRecipesIngredients) ? null : _cursor.getString(_cursorIndexOfRecipesIngredients);
        _item.setRecipesIngredients(_tmpRecipesIngredients);
        final String _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        _result.add(_item);
      }
      // Callers can test isEmpty() to find out whether the id exists.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up several recipes at once and returns at most eight, highest id first. Ids that match
  // nothing are left out of the result.
  @Override
  public List<RecipeModel> getAllById(final List<Integer> ids) {
    // The SQL is assembled on every call because the number of placeholders depends on the list
    // size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM receipe WHERE id IN (");
    // A null list throws here, before any SQL runs.
    final int _inputSize = ids.size();
    // Appends one placeholder for each id, separated by commas. For ids [3, 9, 5] the text becomes
    // IN (?,?,?). An empty list gives IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows come back sorted by id in descending order and cut to eight. For ids [3, 9, 5] the
    // result order is 9, 5, 3, whatever the order of the list.
    _stringBuilder.append(") ORDER BY id DESC LIMIT 8");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the list, so the argument count is the list size alone. A
    // list larger than SQLite's host parameter limit makes the query fail.
    final int _argCount = 0 + _inputSize;
    // The pooled holder is sized to the argument count, so each id has its own slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in list order to placeholders 1 through n. Duplicates do no harm, because IN
    // returns each matching row only once.
    for (Integer _item : ids) {
      // A null element binds SQL NULL, which never equals any id, so that element matches nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The cursor holds at most eight rows because of the LIMIT.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFkPublishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "fkPublishedBy");
      final int _cursorIndexOfFkVideoMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "fkVideoMapping");
      final int _cursorIndexOfFkIngredientGlass = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGlass");
      final int _cursorIndexOfFkIngredientIce = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientIce");
      final int _cursorIndexOfIceQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "iceQuantValue");
      final int _cursorIndexOfAdditionalInstrucutions = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInstrucutions");
      final int _cursorIndexOfHasTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTags");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfMixTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "mixTechnique");
      final int _cursorIndexOfMixTechniqueStr = CursorUtil.getColumnIndexOrThrow(_cursor, "mixTechniqueStr");
      final int _cursorIndexOfHasCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCurrentStatus");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
      final int _cursorIndexOfStatusStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statusStartDate");
      final int _cursorIndexOfStatusEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statusEndDate");
      final int _cursorIndexOfHasSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSponsor");
      final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
      final int _cursorIndexOfHasAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAuthor");
      final int _cursorIndexOfAuthorProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "authorProfession");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfIsLikedByYou = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByYou");
      final int _cursorIndexOfLikecount = CursorUtil.getColumnIndexOrThrow(_cursor, "likecount");
      final int _cursorIndexOfMakecount = CursorUtil.getColumnIndexOrThrow(_cursor, "makecount");
      final int _cursorIndexOfRecipesIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipesIngredients");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      // Sized to the rows that matched, which is at most eight and can be fewer than the number of
      // ids.
      final List<RecipeModel> _result = new ArrayList<RecipeModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecipeModel _item;
        _item = new RecipeModel();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
        _item.setAbout(_tmpAbout);
        final String _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final int _tmpFkPublishedBy = _cursor.getInt(_cursorIndexOfFkPublishedBy);
        _item.setFkPublishedBy(_tmpFkPublishedBy);
        final int _tmpFkVideoMapping = _cursor.getInt(_cursorIndexOfFkVideoMapping);
        _item.setFkVideoMapping(_tmpFkVideoMapping);
        final int _tmpFkIngredientGlass = _cursor.getInt(_cursorIndexOfFkIngredientGlass);
        _item.setFkIngredientGlass(_tmpFkIngredientGlass);
        final int _tmpFkIngredientIce = _cursor.getInt(_cursorIndexOfFkIngredientIce);
        _item.setFkIngredientIce(_tmpFkIngredientIce);
        final double _tmpIceQuantValue = _cursor.getDouble(_cursorIndexOfIceQuantValue);
        _item.setIceQuantValue(_tmpIceQuantValue);
        final String _tmpAdditionalInstrucutions = _cursor.getString(_cursorIndexOfAdditionalInstrucutions);
        _item.setAdditionalInstrucutions(_tmpAdditionalInstrucutions);
        final int _tmpHasTags = _cursor.getInt(_cursorIndexOfHasTags);
        _item.setHasTags(_tmpHasTags);
        final String _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        _item.setTagName(_tmpTagName);
        final int _tmpMixTechnique = _cursor.getInt(_cursorIndexOfMixTechnique);
        _item.setMixTechnique(_tmpMixTechnique);
        final String _tmpMixTechniqueStr = _cursor.getString(_cursorIndexOfMixTechniqueStr);
        _item.setMixTechniqueStr(_tmpMixTechniqueStr);
        final int _tmpHasCurrentStatus = _cursor.getInt(_cursorIndexOfHasCurrentStatus);
        _item.setHasCurrentStatus(_tmpHasCurrentStatus);
        final String _tmpCurrentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
        _item.setCurrentStatus(_tmpCurrentStatus);
        final long _tmpStatusStartDate = _cursor.getLong(_cursorIndexOfStatusStartDate);
        _item.setStatusStartDate(_tmpStatusStartDate);
        final long _tmpStatusEndDate = _cursor.getLong(_cursorIndexOfStatusEndDate);
        _item.setStatusEndDate(_tmpStatusEndDate);
        final int _tmpHasSponsor = _cursor.getInt(_cursorIndexOfHasSponsor);
        _item.setHasSponsor(_tmpHasSponsor);
        final String _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
        _item.setSponsorName(_tmpSponsorName);
        final int _tmpHasAuthor = _cursor.getInt(_cursorIndexOfHasAuthor);
        _item.setHasAuthor(_tmpHasAuthor);
        final String _tmpAuthorProfession = _cursor.getString(_cursorIndexOfAuthorProfession);
        _item.setAuthorProfession(_tmpAuthorProfession);
        final String _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _item.setAuthorName(_tmpAuthorName);
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.setAddedByAdminId(_tmpAddedByAdminId);
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
        final String _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _item.setCreated(_tmpCreated);
        final String _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        _item.setUpdated(_tmpUpdated);
        final int _tmpLikedByYou = _cursor.getInt(_cursorIndexOfIsLikedByYou);
        _item.setLikedByYou(_tmpLikedByYou);
        final int _tmpLikecount = _cursor.getInt(_cursorIndexOfLikecount);
        _item.setLikecount(_tmpLikecount);
        final int _tmpMakecount = _cursor.getInt(_cursorIndexOfMakecount);
        _item.setMakecount(_tmpMakecount);
        final String _tmpRecipesIngredients = _cursor.isNull(_cursorIndexOfRecipesIngredients) ? null : _cursor.getString(_cursorIndexOfRecipesIngredients);
        _item.setRecipesIngredients(_tmpRecipesIngredients);
        final String _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        _result.add(_item);
      }
      // The returned order is the SQL's descending id order, not the order of the input list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps one row into a single RecipeModel instead of a list. Callers must handle the result that
  // comes back when no row exists before they use it.
  @Override
  public RecipeModel getFromId(final int id) {
    // The same filter as getAllById(int), with no LIMIT. The single result comes from taking only
    // the first row in the code below.
    final String _sql = "SELECT * FROM receipe WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long. There are no other arguments.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFkPublishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "fkPublishedBy");
      final int _cursorIndexOfFkVideoMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "fkVideoMapping");
      final int _cursorIndexOfFkIngredientGlass = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGlass");
      final int _cursorIndexOfFkIngredientIce = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientIce");
      final int _cursorIndexOfIceQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "iceQuantValue");
      final int _cursorIndexOfAdditionalInstrucutions = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInstrucutions");
      final int _cursorIndexOfHasTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTags");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfMixTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "mixTechnique");
      final int _cursorIndexOfMixTechniqueStr = CursorUtil.getColumnIndexOrThrow(_cursor, "mixTechniqueStr");
      final int _cursorIndexOfHasCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCurrentStatus");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
      final int _cursorIndexOfStatusStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statusStartDate");
      final int _cursorIndexOfStatusEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statusEndDate");
      final int _cursorIndexOfHasSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSponsor");
      final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
      final int _cursorIndexOfHasAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAuthor");
      final int _cursorIndexOfAuthorProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "authorProfession");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfIsLikedByYou = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByYou");
      final int _cursorIndexOfLikecount = CursorUtil.getColumnIndexOrThrow(_cursor, "likecount");
      final int _cursorIndexOfMakecount = CursorUtil.getColumnIndexOrThrow(_cursor, "makecount");
      final int _cursorIndexOfRecipesIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipesIngredients");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      // Declared final and assigned in exactly one branch below, so every path sets it exactly
      // once.
      final RecipeModel _result;
      // Only the first row is mapped, and any further rows with the same id are ignored. An empty
      // cursor takes the else branch.
      if (_cursor.moveToFirst()) {
        _result = new RecipeModel();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
        _result.setAbout(_tmpAbout);
        final String _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final int _tmpFkPublishedBy = _cursor.getInt(_cursorIndexOfFkPublishedBy);
        _result.setFkPublishedBy(_tmpFkPublishedBy);
        final int _tmpFkVideoMapping = _cursor.getInt(_cursorIndexOfFkVideoMapping);
        _result.setFkVideoMapping(_tmpFkVideoMapping);
        final int _tmpFkIngredientGlass = _cursor.getInt(_cursorIndexOfFkIngredientGlass);
        _result.setFkIngredientGlass(_tmpFkIngredientGlass);
        final int _tmpFkIngredientIce = _cursor.getInt(_cursorIndexOfFkIngredientIce);
        _result.setFkIngredientIce(_tmpFkIngredientIce);
        final double _tmpIceQuantValue = _cursor.getDouble(_cursorIndexOfIceQuantValue);
        _result.setIceQuantValue(_tmpIceQuantValue);
        final String _tmpAdditionalInstrucutions = _cursor.getString(_cursorIndexOfAdditionalInstrucutions);
        _result.setAdditionalInstrucutions(_tmpAdditionalInstrucutions);
        final int _tmpHasTags = _cursor.getInt(_cursorIndexOfHasTags);
        _result.setHasTags(_tmpHasTags);
        final String _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        _result.setTagName(_tmpTagName);
        final int _tmpMixTechnique = _cursor.getInt(_cursorIndexOfMixTechnique);
        _result.setMixTechnique(_tmpMixTechnique);
        final String _tmpMixTechniqueStr = _cursor.getString(_cursorIndexOfMixTechniqueStr);
        _result.setMixTechniqueStr(_tmpMixTechniqueStr);
        final int _tmpHasCurrentStatus = _cursor.getInt(_cursorIndexOfHasCurrentStatus);
        _result.setHasCurrentStatus(_tmpHasCurrentStatus);
        final String _tmpCurrentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
        _result.setCurrentStatus(_tmpCurrentStatus);
        final long _tmpStatusStartDate = _cursor.getLong(_cursorIndexOfStatusStartDate);
        _result.setStatusStartDate(_tmpStatusStartDate);
        final long _tmpStatusEndDate = _cursor.getLong(_cursorIndexOfStatusEndDate);
        _result.setStatusEndDate(_tmpStatusEndDate);
        final int _tmpHasSponsor = _cursor.getInt(_cursorIndexOfHasSponsor);
        _result.setHasSponsor(_tmpHasSponsor);
        final String _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
        _result.setSponsorName(_tmpSponsorName);
        final int _tmpHasAuthor = _cursor.getInt(_cursorIndexOfHasAuthor);
        _result.setHasAuthor(_tmpHasAuthor);
        final String _tmpAuthorProfession = _cursor.getString(_cursorIndexOfAuthorProfession);
        _result.setAuthorProfession(_tmpAuthorProfession);
        final String _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _result.setAuthorName(_tmpAuthorName);
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _result.setAddedByAdminId(_tmpAddedByAdminId);
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _result.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
        final String _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _result.setCreated(_tmpCreated);
        final String _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        _result.setUpdated(_tmpUpdated);
        final int _tmpLikedByYou = _cursor.getInt(_cursorIndexOfIsLikedByYou);
        _result.setLikedByYou(_tmpLikedByYou);
        final int _tmpLikecount = _cursor.getInt(_cursorIndexOfLikecount);
        _result.setLikecount(_tmpLikecount);
        final int _tmpMakecount = _cursor.getInt(_cursorIndexOfMakecount);
        _result.setMakecount(_tmpMakecount);
        final String _tmpRecipesIngredients = _cursor.isNull(_cursorIndexOfRecipesIngredients) ? null : _cursor.getString(_cursorIndexOfRecipesIngredients);
        _result.setRecipesIngredients(_tmpRecipesIngredients);
        final String _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _result.setSlug(_tmpSlug);
      } else {
        _result = null;
      }
      // The model is fully filled before it is returned, and the cursor is closed afterwards in
      // the finally block.
      return _result;
    } finally {
      // Closed in every case, including when the row is missing.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a recipe by its exact name. The = test does no wildcard matching, so '%' or '_' in the
  // name are matched literally.
  @Override
  public RecipeModel getFromName(final String name) {
    // Compares with =, unlike the LIKE prefix search, so "Gin" does not find "Gin Fizz".
    final String _sql = "SELECT * FROM receipe WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and name = NULL is never true, so the method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The text is bound as given, with no trimming or case change, so surrounding spaces are
      // part of the match.
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFkPublishedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "fkPublishedBy");
      final int _cursorIndexOfFkVideoMapping = CursorUtil.getColumnIndexOrThrow(_cursor, "fkVideoMapping");
      final int _cursorIndexOfFkIngredientGlass = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGlass");
      final int _cursorIndexOfFkIngredientIce = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientIce");
      final int _cursorIndexOfIceQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "iceQuantValue");
      final int _cursorIndexOfAdditionalInstrucutions = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInstrucutions");
      final int _cursorIndexOfHasTags = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTags");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfMixTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "mixTechnique");
      final int _cursorIndexOfMixTechniqueStr = CursorUtil.getColumnIndexOrThrow(_cursor, "mixTechniqueStr");
      final int _cursorIndexOfHasCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCurrentStatus");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
      final int _cursorIndexOfStatusStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statusStartDate");
      final int _cursorIndexOfStatusEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statusEndDate");
      final int _cursorIndexOfHasSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSponsor");
      final int _cursorIndexOfSponsorName = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorName");
      final int _cursorIndexOfHasAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAuthor");
      final int _cursorIndexOfAuthorProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "authorProfession");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfIsLikedByYou = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByYou");
      final int _cursorIndexOfLikecount = CursorUtil.getColumnIndexOrThrow(_cursor, "likecount");
      final int _cursorIndexOfMakecount = CursorUtil.getColumnIndexOrThrow(_cursor, "makecount");
      final int _cursorIndexOfRecipesIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipesIngredients");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final RecipeModel _result;
      // When several recipes share a name, only the first row SQLite returns is mapped, and with
      // no ORDER BY, which row that is is not fixed.
      if (_cursor.moveToFirst()) {
        _result = new RecipeModel();
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
        _result.setAbout(_tmpAbout);
        final String _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final int _tmpFkPublishedBy = _cursor.getInt(_cursorIndexOfFkPublishedBy);
        _result.setFkPublishedBy(_tmpFkPublishedBy);
        final int _tmpFkVideoMapping = _cursor.getInt(_cursorIndexOfFkVideoMapping);
        _result.setFkVideoMapping(_tmpFkVideoMapping);
        final int _tmpFkIngredientGlass = _cursor.getInt(_cursorIndexOfFkIngredientGlass);
        _result.setFkIngredientGlass(_tmpFkIngredientGlass);
        final int _tmpFkIngredientIce = _cursor.getInt(_cursorIndexOfFkIngredientIce);
        _result.setFkIngredientIce(_tmpFkIngredientIce);
        final double _tmpIceQuantValue = _cursor.getDouble(_cursorIndexOfIceQuantValue);
        _result.setIceQuantValue(_tmpIceQuantValue);
        final String _tmpAdditionalInstrucutions = _cursor.getString(_cursorIndexOfAdditionalInstrucutions);
        _result.setAdditionalInstrucutions(_tmpAdditionalInstrucutions);
        final int _tmpHasTags = _cursor.getInt(_cursorIndexOfHasTags);
        _result.setHasTags(_tmpHasTags);
        final String _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        _result.setTagName(_tmpTagName);
        final int _tmpMixTechnique = _cursor.getInt(_cursorIndexOfMixTechnique);
        _result.setMixTechnique(_tmpMixTechnique);
        final String _tmpMixTechniqueStr = _cursor.getString(_cursorIndexOfMixTechniqueStr);
        _result.setMixTechniqueStr(_tmpMixTechniqueStr);
        final int _tmpHasCurrentStatus = _cursor.getInt(_cursorIndexOfHasCurrentStatus);
        _result.setHasCurrentStatus(_tmpHasCurrentStatus);
        final String _tmpCurrentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
        _result.setCurrentStatus(_tmpCurrentStatus);
        final long _tmpStatusStartDate = _cursor.getLong(_cursorIndexOfStatusStartDate);
        _result.setStatusStartDate(_tmpStatusStartDate);
        final long _tmpStatusEndDate = _cursor.getLong(_cursorIndexOfStatusEndDate);
        _result.setStatusEndDate(_tmpStatusEndDate);
        final int _tmpHasSponsor = _cursor.getInt(_cursorIndexOfHasSponsor);
        _result.setHasSponsor(_tmpHasSponsor);
        final String _tmpSponsorName = _cursor.getString(_cursorIndexOfSponsorName);
        _result.setSponsorName(_tmpSponsorName);
        final int _tmpHasAuthor = _cursor.getInt(_cursorIndexOfHasAuthor);
        _result.setHasAuthor(_tmpHasAuthor);
        final String _tmpAuthorProfession = _cursor.getString(_cursorIndexOfAuthorProfession);
        _result.setAuthorProfession(_tmpAuthorProfession);
        final String _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _result.setAuthorName(_tmpAuthorName);
        final int _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _result.setAddedByAdminId(_tmpAddedByAdminId);
        final int _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _result.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
        final String _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        _result.setCreated(_tmpCreated);
        final String _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        _result.setUpdated(_tmpUpdated);
        final int _tmpLikedByYou = _cursor.getInt(_cursorIndexOfIsLikedByYou);
        _result.setLikedByYou(_tmpLikedByYou);
        final int _tmpLikecount = _cursor.getInt(_cursorIndexOfLikecount);
        _result.setLikecount(_tmpLikecount);
        final int _tmpMakecount = _cursor.getInt(_cursorIndexOfMakecount);
        _result.setMakecount(_tmpMakecount);
        final String _tmpRecipesIngredients = _cursor.isNull(_cursorIndexOfRecipesIngredients) ? null : _cursor.getString(_cursorIndexOfRecipesIngredients);
        _result.setRecipesIngredients(_tmpRecipesIngredients);
        final String _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _result.setSlug(_tmpSlug);
      } else {
        _result = null;
      }
      // A null result means no recipe has this exact name.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads just the like column for one id without building a model.
  @Override
  public int getLikeById(final int id) {
    // Selecting a single column lets the code below read it at index 0 with no lookup by name.
    final String _sql = "SELECT isLikedByYou FROM receipe WHERE id = ?";
    // One argument, the id, bound as a long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The cursor holds at most the rows with this id, each with a single column.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // getInt(0) reads the only selected column. The value comes back as stored and is not
      // clamped, so a stored 2 returns 2, and getCrowdFav counts any value above 0 as liked.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closed and released in every case, including when no row matched.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports the type converters this DAO depends on. None are needed, because every mapped column
  // is a primitive number or a String.
  public static List<Class<?>> getRequiredConverters() {
    // An immutable empty list, so callers cannot add converters to it.
    return Collections.emptyList();
  }
}
