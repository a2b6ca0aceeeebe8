/*
 * Implements InterCuratedMixerDao over a RoomDatabase by mapping the three int fields of
 * InterCuratedMixerMapping (id, fkIngredientMixer, isChildOfMixer) to columns of
 * inter_curated_mixer_mapping. The constructor builds one adapter for each kind of write, plus a
 * shared DELETE statement. Each write method wraps its adapter call in a transaction that commits
 * only when the call returns normally. getAll runs a fresh query and copies each cursor row into a
 * new object.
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

import com.app.barsys.database.InterCuratedMixerMapping;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InterCuratedMixerDao_Impl implements InterCuratedMixerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InterCuratedMixerMapping> __insertionAdapterOfInterCuratedMixerMapping;

  private final EntityDeletionOrUpdateAdapter<InterCuratedMixerMapping> __deletionAdapterOfInterCuratedMixerMapping;

  private final EntityDeletionOrUpdateAdapter<InterCuratedMixerMapping> __updateAdapterOfInterCuratedMixerMapping;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InterCuratedMixerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInterCuratedMixerMapping = new EntityInsertionAdapter<InterCuratedMixerMapping>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, InterCuratedMixerMapping value) {
        // Binds in the column order of the INSERT below; the id is bound as given, so two mappings
        // with the same id collapse into one row under INSERT OR REPLACE.
        statement.bindLong(1, value.id);
        statement.bindLong(2, value.fkIngredientMixer);
        statement.bindLong(3, value.isChildOfMixer);
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `inter_curated_mixer_mapping` (`id`,`fkIngredientMixer`,`isChildOfMixer`) VALUES (?,?,?)";
      }
    };
    this.__deletionAdapterOfInterCuratedMixerMapping = new EntityDeletionOrUpdateAdapter<InterCuratedMixerMapping>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, InterCuratedMixerMapping value) {
        // Only the key is bound: the row to delete is matched by id, and the other fields of the
        // passed object play no part.
        statement.bindLong(1, value.id);
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `inter_curated_mixer_mapping` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfInterCuratedMixerMapping = new EntityDeletionOrUpdateAdapter<InterCuratedMixerMapping>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, InterCuratedMixerMapping value) {
        statement.bindLong(1, value.id);
        statement.bindLong(2, value.fkIngredientMixer);
        statement.bindLong(3, value.isChildOfMixer);
        // The fourth slot is the WHERE key; since id is also written in the first slot, the row
        // keeps its id, and an object whose id matches no row changes nothing.
        statement.bindLong(4, value.id);
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `inter_curated_mixer_mapping` SET `id` = ?,`fkIngredientMixer` = ?,`isChildOfMixer` = ? WHERE `id` = ?";
      }
    };
    // A single compiled statement reused across deleteAll calls; deleteAll hands it out with
    // acquire and returns it with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inter_curated_mixer_mapping";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InterCuratedMixerMapping ingredients) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInterCuratedMixerMapping.insert(ingredients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<InterCuratedMixerMapping> ingredients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so either every element is stored or, on
      // an exception, none are.
      __insertionAdapterOfInterCuratedMixerMapping.insert(ingredients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final InterCuratedMixerMapping ingredients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInterCuratedMixerMapping.handle(ingredients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final InterCuratedMixerMapping ingredients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfInterCuratedMixerMapping.handle(ingredients);
      __db.setTransactionSuccessful();
    } finally {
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
      // Release sits in the outer finally so the shared statement is returned even when the delete
      // or the commit fails.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<InterCuratedMixerMapping> getAll() {
    final String _sql = "SELECT * FROM inter_curated_mixer_mapping";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, and null means no cancellation
    // signal; rows are read straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop; a missing column throws instead
      // of reading a wrong slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkIngredientMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientMixer");
      final int _cursorIndexOfIsChildOfMixer = CursorUtil.getColumnIndexOrThrow(_cursor, "isChildOfMixer");
      // The row count only presizes the list; an empty table yields an empty list, not null.
      final List<InterCuratedMixerMapping> _result = new ArrayList<InterCuratedMixerMapping>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InterCuratedMixerMapping _item;
        _item = new InterCuratedMixerMapping();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.fkIngredientMixer = _cursor.getInt(_cursorIndexOfFkIngredientMixer);
        _item.isChildOfMixer = _cursor.getInt(_cursorIndexOfIsChildOfMixer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column is read and written as a plain integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
