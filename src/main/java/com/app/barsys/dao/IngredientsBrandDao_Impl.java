/*
 * Moves brand records between the SQLite table ingredients_brand and IngredientsBrand objects,
 * working on the RoomDatabase passed to the constructor. The constructor builds four reusable
 * statements: insert-or-replace, delete by id, update by id and delete-all. The write methods run
 * these inside a transaction that is committed only when the statement returns normally. Read
 * methods bind their arguments into a pooled RoomSQLiteQuery, open a cursor through DBUtil and
 * either copy the fifteen columns of each row into a new IngredientsBrand by column name or read
 * the single selected column at position 0. Every method is blocking and closes its cursor and
 * releases its query or statement in a finally block, so an exception still returns pooled
 * resources.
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

import com.app.barsys.models.IngredientsBrand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements IngredientsBrandDao over one database. Its only state is the final fields set in the
 * constructor, so its behaviour depends on nothing but the database and the table contents.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IngredientsBrandDao_Impl implements IngredientsBrandDao {
  // Database that every method queries, asserts against and opens transactions on. The adapters
  // and the shared statement below are built from this same instance.
  private final RoomDatabase __db;

  // Writes a whole IngredientsBrand as one row. Because the SQL is INSERT OR REPLACE, a row that
  // clashes with the new one on a primary-key or unique constraint is deleted and the new row is
  // written, instead of the insert failing.
  private final EntityInsertionAdapter<IngredientsBrand> __insertionAdapterOfIngredientsBrand;

  // Deletes the row whose id equals the object's id. No other field of the object takes part in
  // the match.
  private final EntityDeletionOrUpdateAdapter<IngredientsBrand> __deletionAdapterOfIngredientsBrand;

  // Rewrites all fifteen columns of the row whose id equals the object's id.
  private final EntityDeletionOrUpdateAdapter<IngredientsBrand> __updateAdapterOfIngredientsBrand;

  // Reusable statement that empties the table. It binds no arguments, so one compiled instance can
  // be handed out repeatedly through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the statement objects. Nothing is read or written until one of the methods below
  // runs.
  public IngredientsBrandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIngredientsBrand = new EntityInsertionAdapter<IngredientsBrand>(__db) {
      @Override
      protected String createQuery() {
        // The order of the column list fixes the bind indexes in bind below: id is 1, brandName is
        // 2, and so on up to instagram_profile_url at 15. A column added here needs a matching
        // question mark and a bind call at the same index, or every later value lands in the wrong
        // column.
        return "INSERT OR REPLACE INTO `ingredients_brand` (`id`,`brandName`,`isParentCompany`,`parentCompanyName`,`brandIcon`,`brandCoverImage`,`brandPageImage`,`brandInfo`,`addedByAdminId`,`lastModifiedByAdminId`,`created`,`updated`,`facebook_profile_url`,`twitter_profile_url`,`instagram_profile_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IngredientsBrand value) {
        // The id is bound without a null branch, and getAll reads it back with getInt, so it
        // travels as an integer both ways.
        stmt.bindLong(1, value.getId());
        if (value.getBrandName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrandName());
        }
        // isParentCompany is stored as an integer. getAllExceptParent and getHome later compare
        // this value with 1.
        stmt.bindLong(3, value.getParentCompany());
        // parentCompanyName is bound with bindLong, so the column holds a number. getIdsForParent
        // and getIdsForParentExcept match their integer argument against this number.
        stmt.bindLong(4, value.getParentCompanyName());
        if (value.getBrandIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrandIcon());
        }
        if (value.getBrandCoverImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrandCoverImage());
        }
        if (value.getBrandPageImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrandPageImage());
        }
        if (value.getBrandInfo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBrandInfo());
        }
        // Both admin ids are bound as integers with no null branch, unlike the text columns around
        // them.
        stmt.bindLong(9, value.getAddedByAdminId());
        stmt.bindLong(10, value.getLastModifiedByAdminId());
        // created and updated are bound as text, or NULL when absent. No format is checked or
        // converted here.
        if (value.getCreated() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreated());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdated());
        }
        // The three profile URL fields are text columns at indexes 13 to 15 and follow the same
        // null-to-NULL rule as the other strings.
        if (value.getFacebook_profile_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFacebook_profile_url());
        }
        if (value.getTwitter_profile_url() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTwitter_profile_url());
        }
        if (value.getInstagram_profile_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInstagram_profile_url());
        }
      }
    };
    this.__deletionAdapterOfIngredientsBrand = new EntityDeletionOrUpdateAdapter<IngredientsBrand>(__db) {
      @Override
      protected String createQuery() {
        // Matching on id alone means an object whose other fields are out of date still deletes
        // the stored row, provided its id is right.
        return "DELETE FROM `ingredients_brand` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IngredientsBrand value) {
        // The single placeholder takes the id. Deleting an object whose id has no row changes
        // nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfIngredientsBrand = new EntityDeletionOrUpdateAdapter<IngredientsBrand>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation stop the statement and undo its changes.
        // The resulting exception also skips setTransactionSuccessful in update, so the
        // surrounding transaction rolls back. The SET list must keep the same column order as the
        // insert statement because bind below reuses indexes 1 to 15.
        return "UPDATE OR ABORT `ingredients_brand` SET `id` = ?,`brandName` = ?,`isParentCompany` = ?,`parentCompanyName` = ?,`brandIcon` = ?,`brandCoverImage` = ?,`brandPageImage` = ?,`brandInfo` = ?,`addedByAdminId` = ?,`lastModifiedByAdminId` = ?,`created` = ?,`updated` = ?,`facebook_profile_url` = ?,`twitter_profile_url` = ?,`instagram_profile_url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IngredientsBrand value) {
        // Indexes 1 to 15 repeat the insert binding exactly. A change to one bind method has to be
        // copied into the other, or inserts and updates will store fields in different columns.
        stmt.bindLong(1, value.getId());
        if (value.getBrandName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrandName());
        }
        stmt.bindLong(3, value.getParentCompany());
        stmt.bindLong(4, value.getParentCompanyName());
        if (value.getBrandIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrandIcon());
        }
        if (value.getBrandCoverImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrandCoverImage());
        }
        if (value.getBrandPageImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrandPageImage());
        }
        if (value.getBrandInfo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBrandInfo());
        }
        stmt.bindLong(9, value.getAddedByAdminId());
        stmt.bindLong(10, value.getLastModifiedByAdminId());
        if (value.getCreated() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreated());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdated());
        }
        if (value.getFacebook_profile_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFacebook_profile_url());
        }
        if (value.getTwitter_profile_url() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTwitter_profile_url());
        }
        if (value.getInstagram_profile_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInstagram_profile_url());
        }
        // Placeholder 16 is the WHERE id and receives the same value as index 1, so the key column
        // is rewritten with its own value. Example: an object with id 7 produces SET id = 7, ...
        // WHERE id = 7; if no row has id 7, nothing changes and no error is raised.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so executing it removes every row of the table.
        final String _query = "DELETE FROM ingredients_brand";
        return _query;
      }
    };
  }

  @Override
  public void insert(final IngredientsBrand ingredients) {
    // Throws if this blocking call is made from inside a suspending transaction, before any
    // database work starts.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the change back.
    __db.beginTransaction();
    try {
      // A single object is written as one row with INSERT OR REPLACE semantics.
      __insertionAdapterOfIngredientsBrand.insert(ingredients);
      // Marks the transaction for commit. This must come after the insert and before
      // endTransaction, or the row is discarded.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<IngredientsBrand> ingredients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is written inside the one transaction opened above. If the third of three
      // elements fails, the exception skips the commit and none of the three rows is kept. An
      // empty list commits an empty transaction and changes nothing.
      __insertionAdapterOfIngredientsBrand.insert(ingredients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final IngredientsBrand ingredients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, but the count is dropped here, so callers
      // cannot tell whether the id existed.
      __deletionAdapterOfIngredientsBrand.handle(ingredients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final IngredientsBrand ingredients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update count is also discarded. Updating an id that has no row finishes normally with
      // the table unchanged.
      __updateAdapterOfIngredientsBrand.handle(ingredients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins. It is given back in the
    // outer finally, after endTransaction, so it returns to the pool even when the delete or the
    // commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports the number of rows removed, which is not passed on to the
        // caller.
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
  public List<IngredientsBrand> getAll() {
    // The query has no ORDER BY, so the rows come back in whatever order SQLite produces. Callers
    // that need a fixed order must sort the list themselves.
    final String _sql = "SELECT * FROM ingredients_brand";
    // Takes a pooled query object sized for zero arguments. It must be released once the cursor is
    // finished with, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than copied, and null means no
    // cancellation signal. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row. A
      // missing column throws IllegalArgumentException at this point instead of producing objects
      // with silently wrong fields. Because the lookup is by name, the column order that SELECT *
      // returns does not matter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfParentCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "isParentCompany");
      final int _cursorIndexOfParentCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCompanyName");
      final int _cursorIndexOfBrandIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "brandIcon");
      final int _cursorIndexOfBrandCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCoverImage");
      final int _cursorIndexOfBrandPageImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandPageImage");
      final int _cursorIndexOfBrandInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandInfo");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfFacebookProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_profile_url");
      final int _cursorIndexOfTwitterProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_profile_url");
      final int _cursorIndexOfInstagramProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram_profile_url");
      // The list is created with capacity for the full row count, so adding rows does not make it
      // grow.
      final List<IngredientsBrand> _result = new ArrayList<IngredientsBrand>(_cursor.getCount());
      // The cursor starts before the first row. On an empty table the loop body never runs and the
      // method returns an empty list, not null.
      while(_cursor.moveToNext()) {
        final IngredientsBrand _item;
        _item = new IngredientsBrand();
        final int _tmpId;
        // Integer columns are read directly with getInt and have no isNull branch.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBrandName;
        // Text columns are checked with isNull first, so a stored NULL comes back as a Java null
        // and not as some string value.
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        final int _tmpParentCompany;
        // Reads back the 1 or other number that the insert bound for isParentCompany.
        _tmpParentCompany = _cursor.getInt(_cursorIndexOfParentCompany);
        _item.setParentCompany(_tmpParentCompany);
        final int _tmpParentCompanyName;
        // parentCompanyName comes back as an int, the same type that the parent lookups compare
        // against.
        _tmpParentCompanyName = _cursor.getInt(_cursorIndexOfParentCompanyName);
        _item.setParentCompanyName(_tmpParentCompanyName);
        final String _tmpBrandIcon;
        if (_cursor.isNull(_cursorIndexOfBrandIcon)) {
          _tmpBrandIcon = null;
        } else {
          _tmpBrandIcon = _cursor.getString(_cursorIndexOfBrandIcon);
        }
        _item.setBrandIcon(_tmpBrandIcon);
        final String _tmpBrandCoverImage;
        if (_cursor.isNull(_cursorIndexOfBrandCoverImage)) {
          _tmpBrandCoverImage = null;
        } else {
          _tmpBrandCoverImage = _cursor.getString(_cursorIndexOfBrandCoverImage);
        }
        _item.setBrandCoverImage(_tmpBrandCoverImage);
        final String _tmpBrandPageImage;
        if (_cursor.isNull(_cursorIndexOfBrandPageImage)) {
          _tmpBrandPageImage = null;
        } else {
          _tmpBrandPageImage = _cursor.getString(_cursorIndexOfBrandPageImage);
        }
        _item.setBrandPageImage(_tmpBrandPageImage);
        final String _tmpBrandInfo;
        if (_cursor.isNull(_cursorIndexOfBrandInfo)) {
          _tmpBrandInfo = null;
        } else {
          _tmpBrandInfo = _cursor.getString(_cursorIndexOfBrandInfo);
        }
        _item.setBrandInfo(_tmpBrandInfo);
        final int _tmpAddedByAdminId;
        _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.setAddedByAdminId(_tmpAddedByAdminId);
        final int _tmpLastModifiedByAdminId;
        _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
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
        // Every row becomes a new, independent IngredientsBrand object. No instance is reused
        // between rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Both calls sit in finally, so
      // they also run when a column lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IngredientsBrand> getAll(final List<Integer> listIds) {
    // Builds the SQL text at call time because the number of placeholders depends on the list.
    // Example: listIds [3, 8, 12] produces SELECT * FROM ingredients_brand WHERE id IN (?,?,?),
    // and 3, 8 and 12 are bound to positions 1, 2 and 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ingredients_brand WHERE id IN (");
    // A null listIds throws NullPointerException here, before any query is built or acquired.
    final int _inputSize = listIds.size();
    // Appends one question mark per element, joined by commas. With an empty list nothing is
    // appended, giving IN (), which SQLite accepts and which matches no rows, so the result is an
    // empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, because the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds elements in list order starting at 1, which keeps each value aligned with its own
    // question mark.
    for (Integer _item : listIds) {
      // A null element is bound as NULL. Since id IN (NULL) is never true, a null element adds no
      // row. Duplicates add no extra rows either: [5, 5] returns the row with id 5 once, because
      // IN tests membership.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The bound query goes through the same DBUtil path as the parameterless reads, and the cursor
    // is closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfParentCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "isParentCompany");
      final int _cursorIndexOfParentCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCompanyName");
      final int _cursorIndexOfBrandIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "brandIcon");
      final int _cursorIndexOfBrandCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCoverImage");
      final int _cursorIndexOfBrandPageImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandPageImage");
      final int _cursorIndexOfBrandInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandInfo");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfFacebookProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_profile_url");
      final int _cursorIndexOfTwitterProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_profile_url");
      final int _cursorIndexOfInstagramProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram_profile_url");
      // The result order follows SQLite, not the order of listIds, so the output cannot be matched
      // to the input by position. An id with no stored row is simply absent.
      final List<IngredientsBrand> _result = new ArrayList<IngredientsBrand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IngredientsBrand _item_1;
        _item_1 = new IngredientsBrand();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item_1.setBrandName(_tmpBrandName);
        final int _tmpParentCompany;
        _tmpParentCompany = _cursor.getInt(_cursorIndexOfParentCompany);
        _item_1.setParentCompany(_tmpParentCompany);
        final int _tmpParentCompanyName;
        _tmpParentCompanyName = _cursor.getInt(_cursorIndexOfParentCompanyName);
        _item_1.setParentCompanyName(_tmpParentCompanyName);
        final String _tmpBrandIcon;
        if (_cursor.isNull(_cursorIndexOfBrandIcon)) {
          _tmpBrandIcon = null;
        } else {
          _tmpBrandIcon = _cursor.getString(_cursorIndexOfBrandIcon);
        }
        _item_1.setBrandIcon(_tmpBrandIcon);
        final String _tmpBrandCoverImage;
        if (_cursor.isNull(_cursorIndexOfBrandCoverImage)) {
          _tmpBrandCoverImage = null;
        } else {
          _tmpBrandCoverImage = _cursor.getString(_cursorIndexOfBrandCoverImage);
        }
        _item_1.setBrandCoverImage(_tmpBrandCoverImage);
        final String _tmpBrandPageImage;
        if (_cursor.isNull(_cursorIndexOfBrandPageImage)) {
          _tmpBrandPageImage = null;
        } else {
          _tmpBrandPageImage = _cursor.getString(_cursorIndexOfBrandPageImage);
        }
        _item_1.setBrandPageImage(_tmpBrandPageImage);
        final String _tmpBrandInfo;
        if (_cursor.isNull(_cursorIndexOfBrandInfo)) {
          _tmpBrandInfo = null;
        } else {
          _tmpBrandInfo = _cursor.getString(_cursorIndexOfBrandInfo);
        }
        _item_1.setBrandInfo(_tmpBrandInfo);
        final int _tmpAddedByAdminId;
        _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item_1.setAddedByAdminId(_tmpAddedByAdminId);
        final int _tmpLastModifiedByAdminId;
        _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item_1.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
        final String _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        }
        _item_1.setCreated(_tmpCreated);
        final String _tmpUpdated;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        }
        _item_1.setUpdated(_tmpUpdated);
        final String _tmpFacebook_profile_url;
        if (_cursor.isNull(_cursorIndexOfFacebookProfileUrl)) {
          _tmpFacebook_profile_url = null;
        } else {
          _tmpFacebook_profile_url = _cursor.getString(_cursorIndexOfFacebookProfileUrl);
        }
        _item_1.setFacebook_profile_url(_tmpFacebook_profile_url);
        final String _tmpTwitter_profile_url;
        if (_cursor.isNull(_cursorIndexOfTwitterProfileUrl)) {
          _tmpTwitter_profile_url = null;
        } else {
          _tmpTwitter_profile_url = _cursor.getString(_cursorIndexOfTwitterProfileUrl);
        }
        _item_1.setTwitter_profile_url(_tmpTwitter_profile_url);
        final String _tmpInstagram_profile_url;
        if (_cursor.isNull(_cursorIndexOfInstagramProfileUrl)) {
          _tmpInstagram_profile_url = null;
        } else {
          _tmpInstagram_profile_url = _cursor.getString(_cursorIndexOfInstagramProfileUrl);
        }
        _item_1.setInstagram_profile_url(_tmpInstagram_profile_url);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IngredientsBrand> getAllLimit() {
    // LIMIT 5 without ORDER BY returns at most five rows, but which five is not fixed. With fewer
    // than five rows in the table, all of them are returned.
    final String _sql = "SELECT * FROM ingredients_brand LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction or arguments, in the same way as the unrestricted getAll.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfParentCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "isParentCompany");
      final int _cursorIndexOfParentCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCompanyName");
      final int _cursorIndexOfBrandIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "brandIcon");
      final int _cursorIndexOfBrandCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCoverImage");
      final int _cursorIndexOfBrandPageImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandPageImage");
      final int _cursorIndexOfBrandInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandInfo");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfFacebookProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_profile_url");
      final int _cursorIndexOfTwitterProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_profile_url");
      final int _cursorIndexOfInstagramProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram_profile_url");
      // Capacity is the row count after LIMIT is applied, so it is at most five.
      final List<IngredientsBrand> _result = new ArrayList<IngredientsBrand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IngredientsBrand _item;
        _item = new IngredientsBrand();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        final int _tmpParentCompany;
        _tmpParentCompany = _cursor.getInt(_cursorIndexOfParentCompany);
        _item.setParentCompany(_tmpParentCompany);
        final int _tmpParentCompanyName;
        _tmpParentCompanyName = _cursor.getInt(_cursorIndexOfParentCompanyName);
        _item.setParentCompanyName(_tmpParentCompanyName);
        final String _tmpBrandIcon;
        if (_cursor.isNull(_cursorIndexOfBrandIcon)) {
          _tmpBrandIcon = null;
        } else {
          _tmpBrandIcon = _cursor.getString(_cursorIndexOfBrandIcon);
        }
        _item.setBrandIcon(_tmpBrandIcon);
        final String _tmpBrandCoverImage;
        if (_cursor.isNull(_cursorIndexOfBrandCoverImage)) {
          _tmpBrandCoverImage = null;
        } else {
          _tmpBrandCoverImage = _cursor.getString(_cursorIndexOfBrandCoverImage);
        }
        _item.setBrandCoverImage(_tmpBrandCoverImage);
        final String _tmpBrandPageImage;
        if (_cursor.isNull(_cursorIndexOfBrandPageImage)) {
          _tmpBrandPageImage = null;
        } else {
          _tmpBrandPageImage = _cursor.getString(_cursorIndexOfBrandPageImage);
        }
        _item.setBrandPageImage(_tmpBrandPageImage);
        final String _tmpBrandInfo;
        if (_cursor.isNull(_cursorIndexOfBrandInfo)) {
          _tmpBrandInfo = null;
        } else {
          _tmpBrandInfo = _cursor.getString(_cursorIndexOfBrandInfo);
        }
        _item.setBrandInfo(_tmpBrandInfo);
        final int _tmpAddedByAdminId;
        _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.setAddedByAdminId(_tmpAddedByAdminId);
        final int _tmpLastModifiedByAdminId;
        _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IngredientsBrand> getAllExceptParent() {
    // isParentCompany != 1 keeps rows holding 0 or any number other than 1. A row whose value is
    // NULL is dropped as well, because the comparison yields NULL rather than true. Names are
    // sorted with SQLite's default binary collation, so uppercase sorts before lowercase: "Zeta"
    // comes before "apple". NULL names come first.
    final String _sql = "SELECT * FROM ingredients_brand where isParentCompany != 1 ORDER BY brandName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfParentCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "isParentCompany");
      final int _cursorIndexOfParentCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCompanyName");
      final int _cursorIndexOfBrandIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "brandIcon");
      final int _cursorIndexOfBrandCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCoverImage");
      final int _cursorIndexOfBrandPageImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandPageImage");
      final int _cursorIndexOfBrandInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandInfo");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfFacebookProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_profile_url");
      final int _cursorIndexOfTwitterProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_profile_url");
      final int _cursorIndexOfInstagramProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram_profile_url");
      // The list order is the sorted brand-name order from the query, because rows are appended in
      // the order the cursor returns them.
      final List<IngredientsBrand> _result = new ArrayList<IngredientsBrand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IngredientsBrand _item;
        _item = new IngredientsBrand();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        final int _tmpParentCompany;
        _tmpParentCompany = _cursor.getInt(_cursorIndexOfParentCompany);
        _item.setParentCompany(_tmpParentCompany);
        final int _tmpParentCompanyName;
        _tmpParentCompanyName = _cursor.getInt(_cursorIndexOfParentCompanyName);
        _item.setParentCompanyName(_tmpParentCompanyName);
        final String _tmpBrandIcon;
        if (_cursor.isNull(_cursorIndexOfBrandIcon)) {
          _tmpBrandIcon = null;
        } else {
          _tmpBrandIcon = _cursor.getString(_cursorIndexOfBrandIcon);
        }
        _item.setBrandIcon(_tmpBrandIcon);
        final String _tmpBrandCoverImage;
        if (_cursor.isNull(_cursorIndexOfBrandCoverImage)) {
          _tmpBrandCoverImage = null;
        } else {
          _tmpBrandCoverImage = _cursor.getString(_cursorIndexOfBrandCoverImage);
        }
        _item.setBrandCoverImage(_tmpBrandCoverImage);
        final String _tmpBrandPageImage;
        if (_cursor.isNull(_cursorIndexOfBrandPageImage)) {
          _tmpBrandPageImage = null;
        } else {
          _tmpBrandPageImage = _cursor.getString(_cursorIndexOfBrandPageImage);
        }
        _item.setBrandPageImage(_tmpBrandPageImage);
        final String _tmpBrandInfo;
        if (_cursor.isNull(_cursorIndexOfBrandInfo)) {
          _tmpBrandInfo = null;
        } else {
          _tmpBrandInfo = _cursor.getString(_cursorIndexOfBrandInfo);
        }
        _item.setBrandInfo(_tmpBrandInfo);
        final int _tmpAddedByAdminId;
        _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.setAddedByAdminId(_tmpAddedByAdminId);
        final int _tmpLastModifiedByAdminId;
        _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IngredientsBrand> getHome() {
    // Applies the same parent filter and name order as getAllExceptParent, then keeps the first
    // five. Example: non-parent names "Gin", "Absolut" and "Rum" with two more would give
    // "Absolut", "Gin", "Rum" and the next two in byte order.
    final String _sql = "SELECT * FROM ingredients_brand where isParentCompany != 1 ORDER BY brandName ASC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfParentCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "isParentCompany");
      final int _cursorIndexOfParentCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCompanyName");
      final int _cursorIndexOfBrandIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "brandIcon");
      final int _cursorIndexOfBrandCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCoverImage");
      final int _cursorIndexOfBrandPageImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandPageImage");
      final int _cursorIndexOfBrandInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandInfo");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfFacebookProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_profile_url");
      final int _cursorIndexOfTwitterProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_profile_url");
      final int _cursorIndexOfInstagramProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram_profile_url");
      // At most five rows can arrive here because of the LIMIT in the query.
      final List<IngredientsBrand> _result = new ArrayList<IngredientsBrand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IngredientsBrand _item;
        _item = new IngredientsBrand();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        final int _tmpParentCompany;
        _tmpParentCompany = _cursor.getInt(_cursorIndexOfParentCompany);
        _item.setParentCompany(_tmpParentCompany);
        final int _tmpParentCompanyName;
        _tmpParentCompanyName = _cursor.getInt(_cursorIndexOfParentCompanyName);
        _item.setParentCompanyName(_tmpParentCompanyName);
        final String _tmpBrandIcon;
        if (_cursor.isNull(_cursorIndexOfBrandIcon)) {
          _tmpBrandIcon = null;
        } else {
          _tmpBrandIcon = _cursor.getString(_cursorIndexOfBrandIcon);
        }
        _item.setBrandIcon(_tmpBrandIcon);
        final String _tmpBrandCoverImage;
        if (_cursor.isNull(_cursorIndexOfBrandCoverImage)) {
          _tmpBrandCoverImage = null;
        } else {
          _tmpBrandCoverImage = _cursor.getString(_cursorIndexOfBrandCoverImage);
        }
        _item.setBrandCoverImage(_tmpBrandCoverImage);
        final String _tmpBrandPageImage;
        if (_cursor.isNull(_cursorIndexOfBrandPageImage)) {
          _tmpBrandPageImage = null;
        } else {
          _tmpBrandPageImage = _cursor.getString(_cursorIndexOfBrandPageImage);
        }
        _item.setBrandPageImage(_tmpBrandPageImage);
        final String _tmpBrandInfo;
        if (_cursor.isNull(_cursorIndexOfBrandInfo)) {
          _tmpBrandInfo = null;
        } else {
          _tmpBrandInfo = _cursor.getString(_cursorIndexOfBrandInfo);
        }
        _item.setBrandInfo(_tmpBrandInfo);
        final int _tmpAddedByAdminId;
        _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item.setAddedByAdminId(_tmpAddedByAdminId);
        final int _tmpLastModifiedByAdminId;
        _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IngredientsBrand> getByBrandIds(final List<Integer> listBrandIds) {
    // Has the same shape as getAll(List): one placeholder per id and each element bound in order.
    // A different list length therefore produces a different SQL string. Null and duplicate
    // elements behave the same way: NULL matches nothing, and a repeated id still returns one row.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ingredients_brand where id IN (");
    // A null listBrandIds throws NullPointerException here, before a query object is acquired.
    final int _inputSize = listBrandIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Position 1 gets the first element and each later element gets the next position, matching
    // the placeholders appended above.
    for (Integer _item : listBrandIds) {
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
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfParentCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "isParentCompany");
      final int _cursorIndexOfParentCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCompanyName");
      final int _cursorIndexOfBrandIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "brandIcon");
      final int _cursorIndexOfBrandCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCoverImage");
      final int _cursorIndexOfBrandPageImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandPageImage");
      final int _cursorIndexOfBrandInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandInfo");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfFacebookProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_profile_url");
      final int _cursorIndexOfTwitterProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_profile_url");
      final int _cursorIndexOfInstagramProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram_profile_url");
      // Rows for ids that do not exist are simply missing, so the result can be shorter than the
      // input list.
      final List<IngredientsBrand> _result = new ArrayList<IngredientsBrand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IngredientsBrand _item_1;
        _item_1 = new IngredientsBrand();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item_1.setBrandName(_tmpBrandName);
        final int _tmpParentCompany;
        _tmpParentCompany = _cursor.getInt(_cursorIndexOfParentCompany);
        _item_1.setParentCompany(_tmpParentCompany);
        final int _tmpParentCompanyName;
        _tmpParentCompanyName = _cursor.getInt(_cursorIndexOfParentCompanyName);
        _item_1.setParentCompanyName(_tmpParentCompanyName);
        final String _tmpBrandIcon;
        if (_cursor.isNull(_cursorIndexOfBrandIcon)) {
          _tmpBrandIcon = null;
        } else {
          _tmpBrandIcon = _cursor.getString(_cursorIndexOfBrandIcon);
        }
        _item_1.setBrandIcon(_tmpBrandIcon);
        final String _tmpBrandCoverImage;
        if (_cursor.isNull(_cursorIndexOfBrandCoverImage)) {
          _tmpBrandCoverImage = null;
        } else {
          _tmpBrandCoverImage = _cursor.getString(_cursorIndexOfBrandCoverImage);
        }
        _item_1.setBrandCoverImage(_tmpBrandCoverImage);
        final String _tmpBrandPageImage;
        if (_cursor.isNull(_cursorIndexOfBrandPageImage)) {
          _tmpBrandPageImage = null;
        } else {
          _tmpBrandPageImage = _cursor.getString(_cursorIndexOfBrandPageImage);
        }
        _item_1.setBrandPageImage(_tmpBrandPageImage);
        final String _tmpBrandInfo;
        if (_cursor.isNull(_cursorIndexOfBrandInfo)) {
          _tmpBrandInfo = null;
        } else {
          _tmpBrandInfo = _cursor.getString(_cursorIndexOfBrandInfo);
        }
        _item_1.setBrandInfo(_tmpBrandInfo);
        final int _tmpAddedByAdminId;
        _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item_1.setAddedByAdminId(_tmpAddedByAdminId);
        final int _tmpLastModifiedByAdminId;
        _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item_1.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
        final String _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        }
        _item_1.setCreated(_tmpCreated);
        final String _tmpUpdated;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        }
        _item_1.setUpdated(_tmpUpdated);
        final String _tmpFacebook_profile_url;
        if (_cursor.isNull(_cursorIndexOfFacebookProfileUrl)) {
          _tmpFacebook_profile_url = null;
        } else {
          _tmpFacebook_profile_url = _cursor.getString(_cursorIndexOfFacebookProfileUrl);
        }
        _item_1.setFacebook_profile_url(_tmpFacebook_profile_url);
        final String _tmpTwitter_profile_url;
        if (_cursor.isNull(_cursorIndexOfTwitterProfileUrl)) {
          _tmpTwitter_profile_url = null;
        } else {
          _tmpTwitter_profile_url = _cursor.getString(_cursorIndexOfTwitterProfileUrl);
        }
        _item_1.setTwitter_profile_url(_tmpTwitter_profile_url);
        final String _tmpInstagram_profile_url;
        if (_cursor.isNull(_cursorIndexOfInstagramProfileUrl)) {
          _tmpInstagram_profile_url = null;
        } else {
          _tmpInstagram_profile_url = _cursor.getString(_cursorIndexOfInstagramProfileUrl);
        }
        _item_1.setInstagram_profile_url(_tmpInstagram_profile_url);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getIngredient(final String ingName) {
    // Uses SQLite LIKE on brandName with the caller's string as the pattern. LIKE ignores case for
    // ASCII letters and treats % and _ in ingName as wildcards, so "gin" matches "Gin" and "g%"
    // matches every name beginning with g or G. A null ingName binds NULL, which matches no row,
    // giving an empty list.
    final String _sql = "SELECT id FROM ingredients_brand WHERE brandName Like ?";
    // Sized for exactly one argument, the pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ingName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ingName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the id column is selected, so it is read at position 0 without a name lookup.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL id is kept as a null entry rather than being skipped, so callers that unbox the
        // list elements need to allow for null.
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
  public String getIcon(final int id) {
    // The int id is bound as an integer and compared with LIKE. SQLite compares both sides as
    // text, and an integer contains no wildcard, so in effect this is equality: 7 matches the row
    // with id 7 but not the one with id 17.
    final String _sql = "SELECT brandIcon FROM ingredients_brand WHERE id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read. No row and a NULL brandIcon both give null, so the
      // caller cannot tell them apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public String getBrandName(final int id) {
    // Uses the same LIKE-on-id lookup as getIcon but returns the brand name. It returns null both
    // when the id has no row and when the name is NULL.
    final String _sql = "SELECT brandName FROM ingredients_brand WHERE id Like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // If more than one row matched, moveToFirst would take the first one SQLite returns. The
      // other rows are ignored.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public int getBrandId(final String BrandName) {
    // Matches brandName with LIKE, so case is ignored for ASCII letters and % or _ in BrandName
    // act as wildcards. When several names match, the id of the first row SQLite returns is used,
    // since the query has no ORDER BY.
    final String _sql = "SELECT id FROM ingredients_brand WHERE brandName LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (BrandName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, BrandName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // When no row matches, 0 is returned. A result of 0 can therefore mean either "not found" or
      // a row whose id is 0.
      if(_cursor.moveToFirst()) {
        // The id is read with getInt directly, without the isNull branch that getIngredient uses.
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
  public IngredientsBrand getIngredientById(final int id) {
    // Uses = rather than LIKE, comparing the bound integer with id. The method returns one object
    // or null.
    final String _sql = "SELECT * FROM ingredients_brand WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same fifteen name-based lookups as the list queries, so a schema change breaks both
      // kinds of read in the same way.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfParentCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "isParentCompany");
      final int _cursorIndexOfParentCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCompanyName");
      final int _cursorIndexOfBrandIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "brandIcon");
      final int _cursorIndexOfBrandCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCoverImage");
      final int _cursorIndexOfBrandPageImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandPageImage");
      final int _cursorIndexOfBrandInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandInfo");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfFacebookProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_profile_url");
      final int _cursorIndexOfTwitterProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_profile_url");
      final int _cursorIndexOfInstagramProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram_profile_url");
      final IngredientsBrand _result;
      // If no row has this id, _result is set to null in the else branch. If more than one row
      // somehow matched, only the first would be mapped.
      if(_cursor.moveToFirst()) {
        _result = new IngredientsBrand();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _result.setBrandName(_tmpBrandName);
        final int _tmpParentCompany;
        _tmpParentCompany = _cursor.getInt(_cursorIndexOfParentCompany);
        _result.setParentCompany(_tmpParentCompany);
        final int _tmpParentCompanyName;
        _tmpParentCompanyName = _cursor.getInt(_cursorIndexOfParentCompanyName);
        _result.setParentCompanyName(_tmpParentCompanyName);
        final String _tmpBrandIcon;
        if (_cursor.isNull(_cursorIndexOfBrandIcon)) {
          _tmpBrandIcon = null;
        } else {
          _tmpBrandIcon = _cursor.getString(_cursorIndexOfBrandIcon);
        }
        _result.setBrandIcon(_tmpBrandIcon);
        final String _tmpBrandCoverImage;
        if (_cursor.isNull(_cursorIndexOfBrandCoverImage)) {
          _tmpBrandCoverImage = null;
        } else {
          _tmpBrandCoverImage = _cursor.getString(_cursorIndexOfBrandCoverImage);
        }
        _result.setBrandCoverImage(_tmpBrandCoverImage);
        final String _tmpBrandPageImage;
        if (_cursor.isNull(_cursorIndexOfBrandPageImage)) {
          _tmpBrandPageImage = null;
        } else {
          _tmpBrandPageImage = _cursor.getString(_cursorIndexOfBrandPageImage);
        }
        _result.setBrandPageImage(_tmpBrandPageImage);
        final String _tmpBrandInfo;
        if (_cursor.isNull(_cursorIndexOfBrandInfo)) {
          _tmpBrandInfo = null;
        } else {
          _tmpBrandInfo = _cursor.getString(_cursorIndexOfBrandInfo);
        }
        _result.setBrandInfo(_tmpBrandInfo);
        final int _tmpAddedByAdminId;
        _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _result.setAddedByAdminId(_tmpAddedByAdminId);
        final int _tmpLastModifiedByAdminId;
        _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _result.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
        final String _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        }
        _result.setCreated(_tmpCreated);
        final String _tmpUpdated;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        }
        _result.setUpdated(_tmpUpdated);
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
      } else {
        // null is the only signal for a missing id. No exception is thrown.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getIdsForParent(final int parIng) {
    // Returns the ids of rows whose numeric parentCompanyName equals parIng. Example: parIng 4
    // returns the ids of every row stored with parentCompanyName 4, or an empty list if there are
    // none.
    final String _sql = "SELECT id FROM ingredients_brand WHERE parentCompanyName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parIng);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity comes from the matched row count, and ids are added in cursor order with no
      // sorting.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL id becomes a null list element, just as in getIngredient.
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
  public List<IngredientsBrand> getIdsForParentExcept(final int parIng, final int id) {
    // Selects whole rows under the parent parIng, leaving out the row with the given id.
    // Placeholder 1 takes parIng and placeholder 2 takes id, in the order they appear in the SQL.
    // Example: parIng 4 and id 9 return every row with parentCompanyName 4 except row 9. If 9 is
    // not under parent 4, all rows under 4 are returned.
    final String _sql = "SELECT * FROM ingredients_brand WHERE parentCompanyName = ? AND id != ?";
    // Sized for two arguments, matching the two question marks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parIng);
    // The index is set explicitly to 2 so that id binds the second placeholder. Swapping the two
    // binds would filter on the wrong columns.
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfParentCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "isParentCompany");
      final int _cursorIndexOfParentCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCompanyName");
      final int _cursorIndexOfBrandIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "brandIcon");
      final int _cursorIndexOfBrandCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCoverImage");
      final int _cursorIndexOfBrandPageImage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandPageImage");
      final int _cursorIndexOfBrandInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandInfo");
      final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
      final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfFacebookProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_profile_url");
      final int _cursorIndexOfTwitterProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_profile_url");
      final int _cursorIndexOfInstagramProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram_profile_url");
      // The result contains full IngredientsBrand objects despite the "Ids" in the method name,
      // with each row mapped field by field below.
      final List<IngredientsBrand> _result = new ArrayList<IngredientsBrand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IngredientsBrand _item_1;
        _item_1 = new IngredientsBrand();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item_1.setBrandName(_tmpBrandName);
        final int _tmpParentCompany;
        _tmpParentCompany = _cursor.getInt(_cursorIndexOfParentCompany);
        _item_1.setParentCompany(_tmpParentCompany);
        final int _tmpParentCompanyName;
        _tmpParentCompanyName = _cursor.getInt(_cursorIndexOfParentCompanyName);
        _item_1.setParentCompanyName(_tmpParentCompanyName);
        final String _tmpBrandIcon;
        if (_cursor.isNull(_cursorIndexOfBrandIcon)) {
          _tmpBrandIcon = null;
        } else {
          _tmpBrandIcon = _cursor.getString(_cursorIndexOfBrandIcon);
        }
        _item_1.setBrandIcon(_tmpBrandIcon);
        final String _tmpBrandCoverImage;
        if (_cursor.isNull(_cursorIndexOfBrandCoverImage)) {
          _tmpBrandCoverImage = null;
        } else {
          _tmpBrandCoverImage = _cursor.getString(_cursorIndexOfBrandCoverImage);
        }
        _item_1.setBrandCoverImage(_tmpBrandCoverImage);
        final String _tmpBrandPageImage;
        if (_cursor.isNull(_cursorIndexOfBrandPageImage)) {
          _tmpBrandPageImage = null;
        } else {
          _tmpBrandPageImage = _cursor.getString(_cursorIndexOfBrandPageImage);
        }
        _item_1.setBrandPageImage(_tmpBrandPageImage);
        final String _tmpBrandInfo;
        if (_cursor.isNull(_cursorIndexOfBrandInfo)) {
          _tmpBrandInfo = null;
        } else {
          _tmpBrandInfo = _cursor.getString(_cursorIndexOfBrandInfo);
        }
        _item_1.setBrandInfo(_tmpBrandInfo);
        final int _tmpAddedByAdminId;
        _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
        _item_1.setAddedByAdminId(_tmpAddedByAdminId);
        final int _tmpLastModifiedByAdminId;
        _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
        _item_1.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
        final String _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        }
        _item_1.setCreated(_tmpCreated);
        final String _tmpUpdated;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        }
        _item_1.setUpdated(_tmpUpdated);
        final String _tmpFacebook_profile_url;
        if (_cursor.isNull(_cursorIndexOfFacebookProfileUrl)) {
          _tmpFacebook_profile_url = null;
        } else {
          _tmpFacebook_profile_url = _cursor.getString(_cursorIndexOfFacebookProfileUrl);
        }
        _item_1.setFacebook_profile_url(_tmpFacebook_profile_url);
        final String _tmpTwitter_profile_url;
        if (_cursor.isNull(_cursorIndexOfTwitterProfileUrl)) {
          _tmpTwitter_profile_url = null;
        } else {
          _tmpTwitter_profile_url = _cursor.getString(_cursorIndexOfTwitterProfileUrl);
        }
        _item_1.setTwitter_profile_url(_tmpTwitter_profile_url);
        final String _tmpInstagram_profile_url;
        if (_cursor.isNull(_cursorIndexOfInstagramProfileUrl)) {
          _tmpInstagram_profile_url = null;
        } else {
          _tmpInstagram_profile_url = _cursor.getString(_cursorIndexOfInstagramProfileUrl);
        }
        _item_1.setInstagram_profile_url(_tmpInstagram_profile_url);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here maps directly to an int or a String, so no
  // type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
