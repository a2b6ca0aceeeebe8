/*
 * Stores and reads StationModel objects in the `stations` table of a RoomDatabase. The constructor
 * builds three entity adapters (insert-or-replace, delete by id, update by id) and three reusable
 * statements (delete all, and two updates keyed by station_name), all bound to the same database.
 * Every write method first checks it is not inside a suspending transaction, then runs inside a
 * transaction that commits only if the statement finished without throwing. Both read methods bind
 * their arguments, map each cursor column by name onto StationModel setters, and close the cursor
 * and release the query in a finally block. The Boolean perishable column is stored as an integer:
 * 1 for true, 0 for false, NULL for null.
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

import com.app.barsys.models.StationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StationDao_Impl implements StationDao {
    // Database that every adapter and shared statement is built on and that every method opens
    // transactions on.
    private final RoomDatabase __db;

    // Uses INSERT OR REPLACE, so inserting a model whose id already exists overwrites that row
    // instead of failing.
    private final EntityInsertionAdapter<StationModel> __insertionAdapterOfStationModel;

    // Deletes match on the id column only, so the other fields of the passed model are ignored.
    private final EntityDeletionOrUpdateAdapter<StationModel> __deletionAdapterOfStationModel;

    // Uses UPDATE OR ABORT keyed on id, so a constraint conflict aborts the statement instead of
    // replacing rows.
    private final EntityDeletionOrUpdateAdapter<StationModel> __updateAdapterOfStationModel;

    // Shared statements are compiled once and reused; each use must pair acquire() with release().
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfUpdate;

    // Backs the two-argument update, which changes only the quantity column.
    private final SharedSQLiteStatement __preparedStmtOfUpdate_1;

    public StationDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStationModel = new EntityInsertionAdapter<StationModel>(__db) {
            @Override
            protected String createQuery() {
                // The column order here fixes the bind indices 1 to 11 used in bind() below.
                return "INSERT OR REPLACE INTO `stations` (`id`,`station_name`,`device_name`,`fkUserId`,`ingredient`,`quentity`,`type`,`created`,`updated`,`perishable`,`updateQtydate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final StationModel value) {
                stmt.bindLong(1, value.getId());
                // Nullable strings go through bindNull rather than bindString, so a null field is
                // stored as SQL NULL.
                if (value.getStation_name() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStation_name());
                }
                if (value.getDevice_name() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDevice_name());
                }
                stmt.bindLong(4, value.getFkUserId());
                stmt.bindLong(5, value.getIngredient());
                stmt.bindDouble(6, value.getQuentity());
                if (value.getType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getType());
                }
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
                // Converts the nullable Boolean to an Integer first, so that true becomes 1, false
                // becomes 0 and null stays null.
                final Integer _tmp;
                if (value.getPerishable() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getPerishable() ? 1 : 0;
                }
                // A null perishable value is written as NULL, not 0, so reading it back gives null
                // rather than false.
                if (_tmp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp);
                }
                stmt.bindLong(11, value.getUpdateQtydate());
            }
        };
        this.__deletionAdapterOfStationModel = new EntityDeletionOrUpdateAdapter<StationModel>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `stations` WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final StationModel value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfStationModel = new EntityDeletionOrUpdateAdapter<StationModel>(__db) {
            @Override
            protected String createQuery() {
                // Has twelve placeholders: eleven for the SET list and a twelfth for the WHERE id.
                return "UPDATE OR ABORT `stations` SET `id` = ?,`station_name` = ?,`device_name` = ?,`fkUserId` = ?,`ingredient` = ?,`quentity` = ?,`type` = ?,`created` = ?,`updated` = ?,`perishable` = ?,`updateQtydate` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final StationModel value) {
                // Bindings 1 to 11 follow the same order and null handling as the insertion
                // adapter.
                stmt.bindLong(1, value.getId());
                if (value.getStation_name() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStation_name());
                }
                if (value.getDevice_name() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDevice_name());
                }
                stmt.bindLong(4, value.getFkUserId());
                stmt.bindLong(5, value.getIngredient());
                stmt.bindDouble(6, value.getQuentity());
                if (value.getType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getType());
                }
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
                final Integer _tmp;
                if (value.getPerishable() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getPerishable() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp);
                }
                stmt.bindLong(11, value.getUpdateQtydate());
                // The WHERE id takes the model's own id, and so does the SET id, so the row key
                // stays unchanged.
                stmt.bindLong(12, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed.
                final String _query = "DELETE FROM stations";
                return _query;
            }
        };
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by station_name, not id, so every row sharing that name is
                // changed, and none if the name is absent.
                final String _query = "UPDATE stations SET ingredient = ?, quentity = ?, type = ? WHERE station_name = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdate_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE stations SET  quentity = ? WHERE station_name = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final StationModel iceModel) {
        // The check runs before the transaction starts, so a call from the wrong context fails
        // before anything is written.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // insert back.
            this.__insertionAdapterOfStationModel.insert(iceModel);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<StationModel> iceModel) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list is written inside one transaction, so a failure on any item rolls
            // back all of them; an empty list commits nothing.
            this.__insertionAdapterOfStationModel.insert(iceModel);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final StationModel iceModel) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // A model whose id matches no row deletes nothing and does not throw here.
            this.__deletionAdapterOfStationModel.handle(iceModel);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final StationModel iceModel) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Overwrites the row with the model's id; if no row has that id, nothing changes.
            this.__updateAdapterOfStationModel.handle(iceModel);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it is returned even when execution throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void update(final String station_name, final int ingredient, final double quentity,
            final String type) {
        this.__db.assertNotSuspendingTransaction();
        // Bind order follows the placeholders: ingredient, quantity and type in SET, then
        // station_name in WHERE.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ingredient);
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, quentity);
        _argIndex = 3;
        if (type == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, type);
        }
        _argIndex = 4;
        // A null name binds NULL, and `station_name = NULL` is never true in SQL, so no row is
        // updated.
        if (station_name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, station_name);
        }
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdate.release(_stmt);
        }
    }

    @Override
    public void update(final String station_name, final double quentity) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdate_1.acquire();
        int _argIndex = 1;
        // Quantity fills the first placeholder and station_name the WHERE placeholder.
        _stmt.bindDouble(_argIndex, quentity);
        _argIndex = 2;
        if (station_name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, station_name);
        }
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdate_1.release(_stmt);
        }
    }

    @Override
    public List<StationModel> getAll() {
        final String _sql = "SELECT * FROM stations";
        // The query has zero arguments, so nothing is bound before running it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indices are looked up by name once before the loop; a missing column throws
            // instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "station_name");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
            final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
            final int _cursorIndexOfIngredient = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient");
            final int _cursorIndexOfQuentity = CursorUtil.getColumnIndexOrThrow(_cursor, "quentity");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfPerishable = CursorUtil.getColumnIndexOrThrow(_cursor, "perishable");
            final int _cursorIndexOfUpdateQtydate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateQtydate");
            // The list is sized to the row count, so it does not grow while rows are added.
            final List<StationModel> _result = new ArrayList<StationModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final StationModel _item;
                _item = new StationModel();
                final int _tmpId;
                // Non-nullable columns are read directly with no null check, so a NULL there reads
                // as 0.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpStation_name;
                // Nullable text columns are checked with isNull first, so a NULL comes back as
                // null rather than an empty value.
                if (_cursor.isNull(_cursorIndexOfStationName)) {
                    _tmpStation_name = null;
                } else {
                    _tmpStation_name = _cursor.getString(_cursorIndexOfStationName);
                }
                _item.setStation_name(_tmpStation_name);
                final String _tmpDevice_name;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDevice_name = null;
                } else {
                    _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
                }
                _item.setDevice_name(_tmpDevice_name);
                final int _tmpFkUserId;
                _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
                _item.setFkUserId(_tmpFkUserId);
                final int _tmpIngredient;
                _tmpIngredient = _cursor.getInt(_cursorIndexOfIngredient);
                _item.setIngredient(_tmpIngredient);
                final double _tmpQuentity;
                // Quantity is read as a double, matching the bindDouble used when writing.
                _tmpQuentity = _cursor.getDouble(_cursorIndexOfQuentity);
                _item.setQuentity(_tmpQuentity);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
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
                final Integer _tmpPerishable;
                // NULL stays null here, so the model can tell an unset flag from false.
                if (_cursor.isNull(_cursorIndexOfPerishable)) {
                    _tmpPerishable = null;
                } else {
                    _tmpPerishable = _cursor.getInt(_cursorIndexOfPerishable);
                }
                final Boolean _tmpPerishable_1;
                if (_tmpPerishable == null) {
                    _tmpPerishable_1 = null;
                } else {
                    // Any nonzero value reads as true, so a stored 1 or 2 both give true and only
                    // 0 gives false.
                    _tmpPerishable_1 = _tmpPerishable != 0;
                }
                _item.setPerishable(_tmpPerishable_1);
                final int _tmpUpdateQtydate;
                _tmpUpdateQtydate = _cursor.getInt(_cursorIndexOfUpdateQtydate);
                _item.setUpdateQtydate(_tmpUpdateQtydate);
                _result.add(_item);
            }
            // An empty table yields an empty list, never null.
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public StationModel getAll(final String station) {
        final String _sql = "SELECT * FROM stations where station_name = ?";
        // One argument slot is reserved for the station name bound below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name binds NULL, which matches no row under `=`, so the method then returns null.
        if (station == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, station);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStationName = CursorUtil.getColumnIndexOrThrow(_cursor, "station_name");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
            final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
            final int _cursorIndexOfIngredient = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient");
            final int _cursorIndexOfQuentity = CursorUtil.getColumnIndexOrThrow(_cursor, "quentity");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfPerishable = CursorUtil.getColumnIndexOrThrow(_cursor, "perishable");
            final int _cursorIndexOfUpdateQtydate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateQtydate");
            final StationModel _result;
            // Only the first row is mapped; any further rows with the same station_name are
            // ignored.
            if(_cursor.moveToFirst()) {
                _result = new StationModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpStation_name;
                if (_cursor.isNull(_cursorIndexOfStationName)) {
                    _tmpStation_name = null;
                } else {
                    _tmpStation_name = _cursor.getString(_cursorIndexOfStationName);
                }
                _result.setStation_name(_tmpStation_name);
                final String _tmpDevice_name;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDevice_name = null;
                } else {
                    _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
                }
                _result.setDevice_name(_tmpDevice_name);
                final int _tmpFkUserId;
                _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
                _result.setFkUserId(_tmpFkUserId);
                final int _tmpIngredient;
                _tmpIngredient = _cursor.getInt(_cursorIndexOfIngredient);
                _result.setIngredient(_tmpIngredient);
                final double _tmpQuentity;
                _tmpQuentity = _cursor.getDouble(_cursorIndexOfQuentity);
                _result.setQuentity(_tmpQuentity);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _result.setType(_tmpType);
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
                final Integer _tmpPerishable;
                if (_cursor.isNull(_cursorIndexOfPerishable)) {
                    _tmpPerishable = null;
                } else {
                    _tmpPerishable = _cursor.getInt(_cursorIndexOfPerishable);
                }
                final Boolean _tmpPerishable_1;
                if (_tmpPerishable == null) {
                    _tmpPerishable_1 = null;
                } else {
                    // Same decoding as the list read: 0 is false, any other number is true, NULL
                    // is null.
                    _tmpPerishable_1 = _tmpPerishable != 0;
                }
                _result.setPerishable(_tmpPerishable_1);
                final int _tmpUpdateQtydate;
                _tmpUpdateQtydate = _cursor.getInt(_cursorIndexOfUpdateQtydate);
                _result.setUpdateQtydate(_tmpUpdateQtydate);
            } else {
                // No matching row gives null, so callers must check the result before use.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list because no column here needs a type converter; perishable is converted
    // inline.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
