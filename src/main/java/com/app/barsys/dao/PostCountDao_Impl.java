/*
 * Implements PostCountDao with Room against the postCountModel table, whose rows hold a user key,
 * a post key, a count and a post type. The constructor builds one statement adapter for each kind
 * of write, all bound to the shared RoomDatabase. insert, insertAll, delete, update and deleteAll
 * each run their statement in a transaction that commits only when no exception escapes. The reads
 * compile a query, map each cursor row to a PostCountModel through column indexes found by name,
 * and close the cursor and release the query in finally blocks. Each DAO method first checks that
 * no coroutine transaction is in progress.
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

import com.app.barsys.models.PostCountModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostCountDao_Impl implements PostCountDao {
  // Database shared by every adapter and query here; all transactions begin and end on it.
  private final RoomDatabase __db;

  // Adapter that compiles the insert statement once and rebinds it for each entity passed to
  // insert or insertAll.
  private final EntityInsertionAdapter<PostCountModel> __insertionAdapterOfPostCountModel;

  private final EntityDeletionOrUpdateAdapter<PostCountModel> __deletionAdapterOfPostCountModel;

  // Update adapter, matched on id; handle runs it once per entity.
  private final EntityDeletionOrUpdateAdapter<PostCountModel> __updateAdapterOfPostCountModel;

  // Compiled DELETE-all statement, handed out by acquire and taken back by release so it is reused
  // across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PostCountDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostCountModel = new EntityInsertionAdapter<PostCountModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity that has not been given an id is
        // not stored with key 0. A nonzero id that already exists makes OR REPLACE remove the old
        // row before the new one goes in: inserting id 7 twice leaves one row with the second
        // call's values.
        return "INSERT OR REPLACE INTO `postCountModel` (`id`,`fkUserId`,`fk_post_id`,`count`,`post_type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final PostCountModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFkUserId());
        stmt.bindLong(3, value.getFk_post_id());
        stmt.bindLong(4, value.getCount());
        // A null post_type is bound as SQL NULL, so it reads back as null in the queries below.
        if (value.getPost_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPost_type());
        }
      }
    };
    this.__deletionAdapterOfPostCountModel = new EntityDeletionOrUpdateAdapter<PostCountModel>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is used to find the row; the other fields of the entity passed in are
        // ignored.
        return "DELETE FROM `postCountModel` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final PostCountModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPostCountModel = new EntityDeletionOrUpdateAdapter<PostCountModel>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE clause uses the sixth argument, which is the same id as the first, so the key
        // stays unchanged. OR ABORT makes a constraint violation throw, and that throw rolls back
        // the surrounding transaction.
        return "UPDATE OR ABORT `postCountModel` SET `id` = ?,`fkUserId` = ?,`fk_post_id` = ?,`count` = ?,`post_type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final PostCountModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFkUserId());
        stmt.bindLong(3, value.getFk_post_id());
        stmt.bindLong(4, value.getCount());
        if (value.getPost_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPost_type());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM postCountModel";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PostCountModel postCountModel) {
    // Room's check that rejects this blocking call while a coroutine-based transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostCountModel.insert(postCountModel);
      // Marking success before endTransaction is what commits; if the insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PostCountModel> postCountModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in within one transaction, so a failure partway through undoes the
      // rows already written; an empty list commits with no change.
      __insertionAdapterOfPostCountModel.insert(postCountModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PostCountModel postCountModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the row whose id matches; if there is none, nothing is removed and no error
      // is raised.
      __deletionAdapterOfPostCountModel.handle(postCountModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PostCountModel postCountModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row updates nothing and raises no error.
      __updateAdapterOfPostCountModel.handle(postCountModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts, and the outer finally returns it
    // even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is returned by executeUpdateDelete but not used.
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
  public List<PostCountModel> getAll() {
    final String _sql = "SELECT * FROM postCountModel";
    // The 0 is the number of bind arguments; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is found once by name before the loop; a missing column throws here,
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfFkPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_post_id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "post_type");
      // The list is pre-sized to the cursor's row count.
      final List<PostCountModel> _result = new ArrayList<PostCountModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PostCountModel _item;
        _item = new PostCountModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFkUserId;
        _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.setFkUserId(_tmpFkUserId);
        final int _tmpFk_post_id;
        _tmpFk_post_id = _cursor.getInt(_cursorIndexOfFkPostId);
        _item.setFk_post_id(_tmpFk_post_id);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpPost_type;
        // post_type is checked for SQL NULL first, so a null stored by the insert adapter comes
        // back as null.
        if (_cursor.isNull(_cursorIndexOfPostType)) {
          _tmpPost_type = null;
        } else {
          _tmpPost_type = _cursor.getString(_cursorIndexOfPostType);
        }
        _item.setPost_type(_tmpPost_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PostCountModel> getAllLimit() {
    // Returns at most four rows, highest count first. A table with fewer rows returns all of them.
    final String _sql = "SELECT * FROM postCountModel ORDER BY count DESC LIMIT 4";
    // Rows with equal counts have no defined order, so which tied rows take the last places can
    // differ between calls.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfFkPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_post_id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "post_type");
      final List<PostCountModel> _result = new ArrayList<PostCountModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PostCountModel _item;
        _item = new PostCountModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFkUserId;
        _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.setFkUserId(_tmpFkUserId);
        final int _tmpFk_post_id;
        _tmpFk_post_id = _cursor.getInt(_cursorIndexOfFkPostId);
        _item.setFk_post_id(_tmpFk_post_id);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpPost_type;
        if (_cursor.isNull(_cursorIndexOfPostType)) {
          _tmpPost_type = null;
        } else {
          _tmpPost_type = _cursor.getString(_cursorIndexOfPostType);
        }
        _item.setPost_type(_tmpPost_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PostCountModel getPost(final int id, final int type) {
    final String _sql = "SELECT * FROM postCountModel WHERE fk_post_id = ? AND post_type = ?";
    // Two bind arguments: fk_post_id goes in slot 1 and post_type in slot 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfFkPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_post_id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "post_type");
      final PostCountModel _result;
      // Only the first matching row is mapped; if several rows match, which one comes first is not
      // fixed, because there is no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new PostCountModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpFkUserId;
        _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _result.setFkUserId(_tmpFkUserId);
        final int _tmpFk_post_id;
        _tmpFk_post_id = _cursor.getInt(_cursorIndexOfFkPostId);
        _result.setFk_post_id(_tmpFk_post_id);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.setCount(_tmpCount);
        final String _tmpPost_type;
        if (_cursor.isNull(_cursorIndexOfPostType)) {
          _tmpPost_type = null;
        } else {
          _tmpPost_type = _cursor.getString(_cursorIndexOfPostType);
        }
        _result.setPost_type(_tmpPost_type);
      } else {
        // No matching row gives null, so callers must handle a missing result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list means this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
