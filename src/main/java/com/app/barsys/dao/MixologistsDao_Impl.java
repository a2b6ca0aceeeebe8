/*
 * Stores MixologistModel objects in the SQLite table `mixologists` through a Room database and
 * rebuilds them from rows. The constructor builds four reusable statement holders over one shared
 * RoomDatabase: an insert-or-replace adapter, a delete-by-id adapter, an update-by-id adapter and
 * a delete-everything statement. Each write method opens and closes its own transaction around its
 * statement, so a thrown exception rolls that write back. Each read method acquires a pooled
 * query, resolves column positions by name and fills new models field by field. It then closes the
 * cursor and releases the query in a finally block.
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

import com.app.barsys.models.MixologistModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only silences unchecked and deprecation warnings for the class body; it changes nothing at run
 * time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MixologistsDao_Impl implements MixologistsDao {
  // Shared database handle; every method below uses it for the not-suspending check, for
  // transactions and for queries, and all four statement holders are bound to it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binder; both insert and insertAll use it, so a
  // change to its column order affects both.
  private final EntityInsertionAdapter<MixologistModel> __insertionAdapterOfMixologistModel;

  // Binds only the id, so deletion matches rows by id alone whatever the model's other fields
  // hold.
  private final EntityDeletionOrUpdateAdapter<MixologistModel> __deletionAdapterOfMixologistModel;

  // Writes all twelve columns of the row whose id equals the model's id; only update uses it.
  private final EntityDeletionOrUpdateAdapter<MixologistModel> __updateAdapterOfMixologistModel;

  // Parameterless statement that empties the table; it is acquired and released around each
  // deleteAll call rather than rebuilt.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Every adapter is created against the database passed here, so all reads and writes of this
  // object target that one database; each holder supplies its SQL through createQuery.
  public MixologistsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Positions in bind are 1-based and must line up with the column list in createQuery: 1 id, 2
    // username, 3 email, 4 aboutMe, 5 userCoverImage, 6 userDisplayImage, 7 to 9 the three profile
    // URLs, 10 hasHardware, 11 slug, 12 usertype.
    this.__insertionAdapterOfMixologistModel = new EntityInsertionAdapter<MixologistModel>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, MixologistModel value) {
        // id, hasHardware and usertype are bound with bindLong and have no null branch, unlike the
        // eight string columns.
        stmt.bindLong(1, value.getId());
        // A null string goes in as SQL NULL through bindNull, since Android's bindString rejects a
        // null value; for example a model with no username stores NULL at position 2 instead of
        // failing the bind.
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getAboutMe() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAboutMe());
        }
        if (value.getUserCoverImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserCoverImage());
        }
        if (value.getUserDisplayImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserDisplayImage());
        }
        if (value.getFacebook_profile_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFacebook_profile_url());
        }
        if (value.getTwitter_profile_url() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTwitter_profile_url());
        }
        if (value.getInstagram_profile_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInstagram_profile_url());
        }
        // hasHardware is stored as an integer column; the read methods turn it back into a number
        // with getInt.
        stmt.bindLong(10, value.getHasHardware());
        if (value.getSlug() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSlug());
        }
        // Position 12 is the last placeholder; adding a column means adding a placeholder in
        // createQuery and a bind call here at the next position, or values land in the wrong
        // column or binding fails.
        stmt.bindLong(12, value.getUsertype());
      }

      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that violates a uniqueness constraint is removed and the new row
        // inserted in its place instead of the insert failing, so inserting a model whose id
        // already exists overwrites the stored row when id is the unique key.
        return "INSERT OR REPLACE INTO `mixologists` (`id`,`username`,`email`,`aboutMe`,`userCoverImage`,`userDisplayImage`,`facebook_profile_url`,`twitter_profile_url`,`instagram_profile_url`,`hasHardware`,`slug`,`usertype`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Delete binds a single parameter, the model's id, at position 1.
    this.__deletionAdapterOfMixologistModel = new EntityDeletionOrUpdateAdapter<MixologistModel>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, MixologistModel value) {
        stmt.bindLong(1, value.getId());
      }

      @Override
      protected String createQuery() {
        // If no row has this id, the statement affects zero rows and raises no error.
        return "DELETE FROM `mixologists` WHERE `id` = ?";
      }
    };
    // Same twelve column bindings as the insert adapter at positions 1 to 12, followed by the id
    // again at 13 for the WHERE clause.
    this.__updateAdapterOfMixologistModel = new EntityDeletionOrUpdateAdapter<MixologistModel>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, MixologistModel value) {
        // Position 1 feeds `SET id = ?`; because position 13 carries the same getId value, the
        // matched row keeps its id.
        stmt.bindLong(1, value.getId());
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getAboutMe() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAboutMe());
        }
        if (value.getUserCoverImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserCoverImage());
        }
        if (value.getUserDisplayImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserDisplayImage());
        }
        if (value.getFacebook_profile_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFacebook_profile_url());
        }
        if (value.getTwitter_profile_url() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTwitter_profile_url());
        }
        if (value.getInstagram_profile_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInstagram_profile_url());
        }
        stmt.bindLong(10, value.getHasHardware());
        if (value.getSlug() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSlug());
        }
        stmt.bindLong(12, value.getUsertype());
        // Position 13 selects the row to change; a model whose id matches no row updates nothing
        // and raises no error.
        stmt.bindLong(13, value.getId());
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw, which skips
        // setTransactionSuccessful in update so the transaction rolls back.
        return "UPDATE OR ABORT `mixologists` SET `id` = ?,`username` = ?,`email` = ?,`aboutMe` = ?,`userCoverImage` = ?,`userDisplayImage` = ?,`facebook_profile_url` = ?,`twitter_profile_url` = ?,`instagram_profile_url` = ?,`hasHardware` = ?,`slug` = ?,`usertype` = ? WHERE `id` = ?";
      }
    };
    // One compiled statement is shared across deleteAll calls; each acquire must be matched by a
    // release so the holder can hand it out again.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause and no parameters, so it removes every row of the table.
        final String _query = "DELETE FROM mixologists";
        return _query;
      }
    };
  }

  // Inserts one model, replacing any conflicting row, inside its own transaction.
  @Override
  public void insert(final MixologistModel ingredients) {
    // Room's guard that this blocking call is not made from inside a suspending transaction; it
    // runs before the transaction starts so the check comes first.
    __db.assertNotSuspendingTransaction();
    // beginTransaction must pair with the endTransaction in finally; endTransaction commits only
    // if setTransactionSuccessful was reached, otherwise it rolls back.
    __db.beginTransaction();
    try {
      // If this throws, the next line is skipped, the finally block rolls the insert back and the
      // exception reaches the caller.
      __insertionAdapterOfMixologistModel.insert(ingredients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the whole list in one transaction, so either every element is written or, if any insert
  // throws, none are; an empty list commits an empty transaction.
  @Override
  public void insertAll(final ArrayList<MixologistModel> ingredients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The Iterable overload binds and executes the shared insert once per element in list order;
      // if id is the unique key, a later element with the same id replaces an earlier one, so the
      // last one wins.
      __insertionAdapterOfMixologistModel.insert(ingredients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches the model's id; no other field of the argument is read.
  @Override
  public void delete(final MixologistModel ingredients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the delete once; its affected-row count is discarded, so a
      // missing row goes unreported.
      __deletionAdapterOfMixologistModel.handle(ingredients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the matching row with the model's current values, including NULL
  // for string fields that are null.
  @Override
  public void update(final MixologistModel ingredients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, zero matched rows is not an error and the returned count is dropped.
      __updateAdapterOfMixologistModel.handle(ingredients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction using the shared parameterless delete statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // handed back whether the delete succeeds, throws, or the commit fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, which is ignored here; on an
        // empty table it deletes zero rows.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row as a new list of models; an empty table gives an empty list, never null.
  @Override
  public List<MixologistModel> getAll() {
    final String _sql = "SELECT * FROM mixologists";
    // Takes a pooled query object sized for zero arguments; it must be released after use, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; the cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop, so the mapping does not
      // depend on the table's column order; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutMe");
      final int _cursorIndexOfUserCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userCoverImage");
      final int _cursorIndexOfUserDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayImage");
      final int _cursorIndexOfFacebookProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_profile_url");
      final int _cursorIndexOfTwitterProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_profile_url");
      final int _cursorIndexOfInstagramProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram_profile_url");
      final int _cursorIndexOfHasHardware = CursorUtil.getColumnIndexOrThrow(_cursor, "hasHardware");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfUsertype = CursorUtil.getColumnIndexOrThrow(_cursor, "usertype");
      // Capacity is set to the cursor's row count, so the list does not grow while filling.
      final List<MixologistModel> _result = new ArrayList<MixologistModel>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once and does not run
      // at all when there are none.
      while(_cursor.moveToNext()) {
        final MixologistModel _item;
        _item = new MixologistModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpUsername;
        // String columns are checked with isNull first so SQL NULL becomes a Java null on the
        // model; the integer columns id, hasHardware and usertype are read with getInt and have no
        // such check.
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpAboutMe;
        if (_cursor.isNull(_cursorIndexOfAboutMe)) {
          _tmpAboutMe = null;
        } else {
          _tmpAboutMe = _cursor.getString(_cursorIndexOfAboutMe);
        }
        _item.setAboutMe(_tmpAboutMe);
        final String _tmpUserCoverImage;
        if (_cursor.isNull(_cursorIndexOfUserCoverImage)) {
          _tmpUserCoverImage = null;
        } else {
          _tmpUserCoverImage = _cursor.getString(_cursorIndexOfUserCoverImage);
        }
        _item.setUserCoverImage(_tmpUserCoverImage);
        final String _tmpUserDisplayImage;
        if (_cursor.isNull(_cursorIndexOfUserDisplayImage)) {
          _tmpUserDisplayImage = null;
        } else {
          _tmpUserDisplayImage = _cursor.getString(_cursorIndexOfUserDisplayImage);
        }
        _item.setUserDisplayImage(_tmpUserDisplayImage);
        final String _tmpFacebook_profile_url;
        if (_cursor.isNull(_cursorIndexOfFacebookProfileUrl)) {
          _tmpFacebook_profile_url = null;
        } else {
          _tmpFacebook_profile_url = _cursor.getString(_cursorIndexOfFacebookProfileUrl);
        }
        _item.setFacebook_profile_url(_tmpFacebook_profile_url);
        final String _tmpTwitter_profile_url;
        if (_cursor.isNull(_cursorIndexOfTwitterProfileUrl)) {
          _tmpTwitter_profile_url = null;
        } else {
          _tmpTwitter_profile_url = _cursor.getString(_cursorIndexOfTwitterProfileUrl);
        }
        _item.setTwitter_profile_url(_tmpTwitter_profile_url);
        final String _tmpInstagram_profile_url;
        if (_cursor.isNull(_cursorIndexOfInstagramProfileUrl)) {
          _tmpInstagram_profile_url = null;
        } else {
          _tmpInstagram_profile_url = _cursor.getString(_cursorIndexOfInstagramProfileUrl);
        }
        _item.setInstagram_profile_url(_tmpInstagram_profile_url);
        _item.setHasHardware(_cursor.getInt(_cursorIndexOfHasHardware));
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        _item.setSlug(_tmpSlug);
        _item.setUsertype(_cursor.getInt(_cursorIndexOfUsertype));
        _result.add(_item);
      }
      // The return value is fixed before the finally block runs, so the cursor and query are
      // released only after the list is complete.
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool; both steps run even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row except the one with the given id. For stored ids 1, 2 and 3, passing 2
  // yields the rows for 1 and 3, and passing an absent id yields all rows.
  @Override
  public List<MixologistModel> getAll(final int id) {
    // No ORDER BY, so the order of the result follows SQLite's scan and is not guaranteed.
    final String _sql = "SELECT * FROM mixologists where id != ?";
    // Acquired for one argument, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indexes start at 1; the int id is widened to long for binding.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutMe");
      final int _cursorIndexOfUserCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userCoverImage");
      final int _cursorIndexOfUserDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayImage");
      final int _cursorIndexOfFacebookProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_profile_url");
      final int _cursorIndexOfTwitterProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_profile_url");
      final int _cursorIndexOfInstagramProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram_profile_url");
      final int _cursorIndexOfHasHardware = CursorUtil.getColumnIndexOrThrow(_cursor, "hasHardware");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfUsertype = CursorUtil.getColumnIndexOrThrow(_cursor, "usertype");
      final List<MixologistModel> _result = new ArrayList<MixologistModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MixologistModel _item;
        _item = new MixologistModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpAboutMe;
        if (_cursor.isNull(_cursorIndexOfAboutMe)) {
          _tmpAboutMe = null;
        } else {
          _tmpAboutMe = _cursor.getString(_cursorIndexOfAboutMe);
        }
        _item.setAboutMe(_tmpAboutMe);
        final String _tmpUserCoverImage;
        if (_cursor.isNull(_cursorIndexOfUserCoverImage)) {
          _tmpUserCoverImage = null;
        } else {
          _tmpUserCoverImage = _cursor.getString(_cursorIndexOfUserCoverImage);
        }
        _item.setUserCoverImage(_tmpUserCoverImage);
        final String _tmpUserDisplayImage;
        if (_cursor.isNull(_cursorIndexOfUserDisplayImage)) {
          _tmpUserDisplayImage = null;
        } else {
          _tmpUserDisplayImage = _cursor.getString(_cursorIndexOfUserDisplayImage);
        }
        _item.setUserDisplayImage(_tmpUserDisplayImage);
        final String _tmpFacebook_profile_url;
        if (_cursor.isNull(_cursorIndexOfFacebookProfileUrl)) {
          _tmpFacebook_profile_url = null;
        } else {
          _tmpFacebook_profile_url = _cursor.getString(_cursorIndexOfFacebookProfileUrl);
        }
        _item.setFacebook_profile_url(_tmpFacebook_profile_url);
        final String _tmpTwitter_profile_url;
        if (_cursor.isNull(_cursorIndexOfTwitterProfileUrl)) {
          _tmpTwitter_profile_url = null;
        } else {
          _tmpTwitter_profile_url = _cursor.getString(_cursorIndexOfTwitterProfileUrl);
        }
        _item.setTwitter_profile_url(_tmpTwitter_profile_url);
        final String _tmpInstagram_profile_url;
        if (_cursor.isNull(_cursorIndexOfInstagramProfileUrl)) {
          _tmpInstagram_profile_url = null;
        } else {
          _tmpInstagram_profile_url = _cursor.getString(_cursorIndexOfInstagramProfileUrl);
        }
        _item.setInstagram_profile_url(_tmpInstagram_profile_url);
        _item.setHasHardware(_cursor.getInt(_cursorIndexOfHasHardware));
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        _item.setSlug(_tmpSlug);
        _item.setUsertype(_cursor.getInt(_cursorIndexOfUsertype));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads at most six rows from the table, using the same field-by-field mapping as getAll.
  @Override
  public List<MixologistModel> getAllLimit5() {
    // LIMIT 6 with no ORDER BY caps the result at six rows but leaves which six up to SQLite; a
    // table with three rows returns all three.
    final String _sql = "SELECT * FROM mixologists LIMIT 6";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutMe");
      final int _cursorIndexOfUserCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userCoverImage");
      final int _cursorIndexOfUserDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayImage");
      final int _cursorIndexOfFacebookProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_profile_url");
      final int _cursorIndexOfTwitterProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_profile_url");
      final int _cursorIndexOfInstagramProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram_profile_url");
      final int _cursorIndexOfHasHardware = CursorUtil.getColumnIndexOrThrow(_cursor, "hasHardware");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfUsertype = CursorUtil.getColumnIndexOrThrow(_cursor, "usertype");
      final List<MixologistModel> _result = new ArrayList<MixologistModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MixologistModel _item;
        _item = new MixologistModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpAboutMe;
        if (_cursor.isNull(_cursorIndexOfAboutMe)) {
          _tmpAboutMe = null;
        } else {
          _tmpAboutMe = _cursor.getString(_cursorIndexOfAboutMe);
        }
        _item.setAboutMe(_tmpAboutMe);
        final String _tmpUserCoverImage;
        if (_cursor.isNull(_cursorIndexOfUserCoverImage)) {
          _tmpUserCoverImage = null;
        } else {
          _tmpUserCoverImage = _cursor.getString(_cursorIndexOfUserCoverImage);
        }
        _item.setUserCoverImage(_tmpUserCoverImage);
        final String _tmpUserDisplayImage;
        if (_cursor.isNull(_cursorIndexOfUserDisplayImage)) {
          _tmpUserDisplayImage = null;
        } else {
          _tmpUserDisplayImage = _cursor.getString(_cursorIndexOfUserDisplayImage);
        }
        _item.setUserDisplayImage(_tmpUserDisplayImage);
        final String _tmpFacebook_profile_url;
        if (_cursor.isNull(_cursorIndexOfFacebookProfileUrl)) {
          _tmpFacebook_profile_url = null;
        } else {
          _tmpFacebook_profile_url = _cursor.getString(_cursorIndexOfFacebookProfileUrl);
        }
        _item.setFacebook_profile_url(_tmpFacebook_profile_url);
        final String _tmpTwitter_profile_url;
        if (_cursor.isNull(_cursorIndexOfTwitterProfileUrl)) {
          _tmpTwitter_profile_url = null;
        } else {
          _tmpTwitter_profile_url = _cursor.getString(_cursorIndexOfTwitterProfileUrl);
        }
        _item.setTwitter_profile_url(_tmpTwitter_profile_url);
        final String _tmpInstagram_profile_url;
        if (_cursor.isNull(_cursorIndexOfInstagramProfileUrl)) {
          _tmpInstagram_profile_url = null;
        } else {
          _tmpInstagram_profile_url = _cursor.getString(_cursorIndexOfInstagramProfileUrl);
        }
        _item.setInstagram_profile_url(_tmpInstagram_profile_url);
        _item.setHasHardware(_cursor.getInt(_cursorIndexOfHasHardware));
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        _item.setSlug(_tmpSlug);
        _item.setUsertype(_cursor.getInt(_cursorIndexOfUsertype));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a single model by id and returns null when no row matches.
  @Override
  public MixologistModel getFromId(final int id) {
    final String _sql = "SELECT * FROM mixologists where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutMe");
      final int _cursorIndexOfUserCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userCoverImage");
      final int _cursorIndexOfUserDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayImage");
      final int _cursorIndexOfFacebookProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_profile_url");
      final int _cursorIndexOfTwitterProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_profile_url");
      final int _cursorIndexOfInstagramProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram_profile_url");
      final int _cursorIndexOfHasHardware = CursorUtil.getColumnIndexOrThrow(_cursor, "hasHardware");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfUsertype = CursorUtil.getColumnIndexOrThrow(_cursor, "usertype");
      final MixologistModel _result;
      // moveToFirst is false on an empty cursor, which leads to the null result below; if several
      // rows matched, only the first would be mapped.
      if(_cursor.moveToFirst()) {
        _result = new MixologistModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpAboutMe;
        if (_cursor.isNull(_cursorIndexOfAboutMe)) {
          _tmpAboutMe = null;
        } else {
          _tmpAboutMe = _cursor.getString(_cursorIndexOfAboutMe);
        }
        _result.setAboutMe(_tmpAboutMe);
        final String _tmpUserCoverImage;
        if (_cursor.isNull(_cursorIndexOfUserCoverImage)) {
          _tmpUserCoverImage = null;
        } else {
          _tmpUserCoverImage = _cursor.getString(_cursorIndexOfUserCoverImage);
        }
        _result.setUserCoverImage(_tmpUserCoverImage);
        final String _tmpUserDisplayImage;
        if (_cursor.isNull(_cursorIndexOfUserDisplayImage)) {
          _tmpUserDisplayImage = null;
        } else {
          _tmpUserDisplayImage = _cursor.getString(_cursorIndexOfUserDisplayImage);
        }
        _result.setUserDisplayImage(_tmpUserDisplayImage);
        final String _tmpFacebook_profile_url;
        if (_cursor.isNull(_cursorIndexOfFacebookProfileUrl)) {
          _tmpFacebook_profile_url = null;
        } else {
          _tmpFacebook_profile_url = _cursor.getString(_cursorIndexOfFacebookProfileUrl);
        }
        _result.setFacebook_profile_url(_tmpFacebook_profile_url);
        final String _tmpTwitter_profile_url;
        if (_cursor.isNull(_cursorIndexOfTwitterProfileUrl)) {
          _tmpTwitter_profile_url = null;
        } else {
          _tmpTwitter_profile_url = _cursor.getString(_cursorIndexOfTwitterProfileUrl);
        }
        _result.setTwitter_profile_url(_tmpTwitter_profile_url);
        final String _tmpInstagram_profile_url;
        if (_cursor.isNull(_cursorIndexOfInstagramProfileUrl)) {
          _tmpInstagram_profile_url = null;
        } else {
          _tmpInstagram_profile_url = _cursor.getString(_cursorIndexOfInstagramProfileUrl);
        }
        _result.setInstagram_profile_url(_tmpInstagram_profile_url);
        _result.setHasHardware(_cursor.getInt(_cursorIndexOfHasHardware));
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        _result.setSlug(_tmpSlug);
        _result.setUsertype(_cursor.getInt(_cursorIndexOfUsertype));
      } else {
        // Callers must handle null; no exception signals a missing row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the model whose username equals the argument; the match uses SQLite's `=` on text,
  // which is case-sensitive under the default collation.
  @Override
  public MixologistModel getFromName(final String name) {
    final String _sql = "SELECT * FROM mixologists where username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and `username = NULL` is never true in SQL, so a null argument
    // always returns null even when rows have a NULL username.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutMe");
      final int _cursorIndexOfUserCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userCoverImage");
      final int _cursorIndexOfUserDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayImage");
      final int _cursorIndexOfFacebookProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_profile_url");
      final int _cursorIndexOfTwitterProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_profile_url");
      final int _cursorIndexOfInstagramProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram_profile_url");
      final int _cursorIndexOfHasHardware = CursorUtil.getColumnIndexOrThrow(_cursor, "hasHardware");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfUsertype = CursorUtil.getColumnIndexOrThrow(_cursor, "usertype");
      final MixologistModel _result;
      // If more than one row shares the username, only the first row the cursor returns is mapped
      // and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new MixologistModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpAboutMe;
        if (_cursor.isNull(_cursorIndexOfAboutMe)) {
          _tmpAboutMe = null;
        } else {
          _tmpAboutMe = _cursor.getString(_cursorIndexOfAboutMe);
        }
        _result.setAboutMe(_tmpAboutMe);
        final String _tmpUserCoverImage;
        if (_cursor.isNull(_cursorIndexOfUserCoverImage)) {
          _tmpUserCoverImage = null;
        } else {
          _tmpUserCoverImage = _cursor.getString(_cursorIndexOfUserCoverImage);
        }
        _result.setUserCoverImage(_tmpUserCoverImage);
        final String _tmpUserDisplayImage;
        if (_cursor.isNull(_cursorIndexOfUserDisplayImage)) {
          _tmpUserDisplayImage = null;
        } else {
          _tmpUserDisplayImage = _cursor.getString(_cursorIndexOfUserDisplayImage);
        }
        _result.setUserDisplayImage(_tmpUserDisplayImage);
        final String _tmpFacebook_profile_url;
        if (_cursor.isNull(_cursorIndexOfFacebookProfileUrl)) {
          _tmpFacebook_profile_url = null;
        } else {
          _tmpFacebook_profile_url = _cursor.getString(_cursorIndexOfFacebookProfileUrl);
        }
        _result.setFacebook_profile_url(_tmpFacebook_profile_url);
        final String _tmpTwitter_profile_url;
        if (_cursor.isNull(_cursorIndexOfTwitterProfileUrl)) {
          _tmpTwitter_profile_url = null;
        } else {
          _tmpTwitter_profile_url = _cursor.getString(_cursorIndexOfTwitterProfileUrl);
        }
        _result.setTwitter_profile_url(_tmpTwitter_profile_url);
        final String _tmpInstagram_profile_url;
        if (_cursor.isNull(_cursorIndexOfInstagramProfileUrl)) {
          _tmpInstagram_profile_url = null;
        } else {
          _tmpInstagram_profile_url = _cursor.getString(_cursorIndexOfInstagramProfileUrl);
        }
        _result.setInstagram_profile_url(_tmpInstagram_profile_url);
        _result.setHasHardware(_cursor.getInt(_cursorIndexOfHasHardware));
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        _result.setSlug(_tmpSlug);
        _result.setUsertype(_cursor.getInt(_cursorIndexOfUsertype));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a model by slug with the same single-row mapping as getFromName.
  @Override
  public MixologistModel getFromSlug(final String slug) {
    final String _sql = "SELECT * FROM mixologists where slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same NULL rule as getFromName: a null slug matches no row, so the method returns null.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutMe");
      final int _cursorIndexOfUserCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userCoverImage");
      final int _cursorIndexOfUserDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userDisplayImage");
      final int _cursorIndexOfFacebookProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_profile_url");
      final int _cursorIndexOfTwitterProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_profile_url");
      final int _cursorIndexOfInstagramProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram_profile_url");
      final int _cursorIndexOfHasHardware = CursorUtil.getColumnIndexOrThrow(_cursor, "hasHardware");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfUsertype = CursorUtil.getColumnIndexOrThrow(_cursor, "usertype");
      final MixologistModel _result;
      // Only the first matching row is read; with duplicate slugs, which one comes first is not
      // fixed because the SQL has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new MixologistModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpAboutMe;
        if (_cursor.isNull(_cursorIndexOfAboutMe)) {
          _tmpAboutMe = null;
        } else {
          _tmpAboutMe = _cursor.getString(_cursorIndexOfAboutMe);
        }
        _result.setAboutMe(_tmpAboutMe);
        final String _tmpUserCoverImage;
        if (_cursor.isNull(_cursorIndexOfUserCoverImage)) {
          _tmpUserCoverImage = null;
        } else {
          _tmpUserCoverImage = _cursor.getString(_cursorIndexOfUserCoverImage);
        }
        _result.setUserCoverImage(_tmpUserCoverImage);
        final String _tmpUserDisplayImage;
        if (_cursor.isNull(_cursorIndexOfUserDisplayImage)) {
          _tmpUserDisplayImage = null;
        } else {
          _tmpUserDisplayImage = _cursor.getString(_cursorIndexOfUserDisplayImage);
        }
        _result.setUserDisplayImage(_tmpUserDisplayImage);
        final String _tmpFacebook_profile_url;
        if (_cursor.isNull(_cursorIndexOfFacebookProfileUrl)) {
          _tmpFacebook_profile_url = null;
        } else {
          _tmpFacebook_profile_url = _cursor.getString(_cursorIndexOfFacebookProfileUrl);
        }
        _result.setFacebook_profile_url(_tmpFacebook_profile_url);
        final String _tmpTwitter_profile_url;
        if (_cursor.isNull(_cursorIndexOfTwitterProfileUrl)) {
          _tmpTwitter_profile_url = null;
        } else {
          _tmpTwitter_profile_url = _cursor.getString(_cursorIndexOfTwitterProfileUrl);
        }
        _result.setTwitter_profile_url(_tmpTwitter_profile_url);
        final String _tmpInstagram_profile_url;
        if (_cursor.isNull(_cursorIndexOfInstagramProfileUrl)) {
          _tmpInstagram_profile_url = null;
        } else {
          _tmpInstagram_profile_url = _cursor.getString(_cursorIndexOfInstagramProfileUrl);
        }
        _result.setInstagram_profile_url(_tmpInstagram_profile_url);
        _result.setHasHardware(_cursor.getInt(_cursorIndexOfHasHardware));
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        _result.setSlug(_tmpSlug);
        _result.setUsertype(_cursor.getInt(_cursorIndexOfUsertype));
      } else {
        // No matching row gives null rather than an empty model.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so this object declares no type converters; every mapped field is a
  // String or an integer handled directly by the cursor and statement calls above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
