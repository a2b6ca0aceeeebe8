/*
 * Stores and reads rows of the ingredients_garnish table through Room, where each row ties a
 * recipe key (fkRecipeDisp) to an ingredient key with a quantity, a metric code, two admin ids, a
 * required-extra flag and two text timestamps. The constructor builds three reusable adapters and
 * one shared statement, one each for insert, delete, update and delete-all. Each write method
 * opens its own transaction on the database passed in and commits only if the SQL finishes without
 * throwing. Each read binds the recipe key, plus an ingredient key for the two scalar lookups,
 * into a pooled query. It then maps every cursor row column by column into a new model and, in a
 * finally block, closes the cursor and releases the query. Every method runs on the calling thread
 * and returns only when its SQL has finished.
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

import com.app.barsys.models.CuratedIngredientsGarnishModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the DAO interface with one database handle and four reusable write helpers. Each
 * public method checks the transaction state first, then runs its SQL on the calling thread.
 */
public final class CuratedIngredientsGarnishDao_Impl implements CuratedIngredientsGarnishDao {
    /**
     * Database that every adapter, shared statement and query runs against. It also owns the
     * transactions that the write methods open and runs the suspending-transaction check that each
     * method makes first.
     */
    private final RoomDatabase __db;

    /**
     * Caches the INSERT OR REPLACE statement. Its bind fills the eleven placeholders from one
     * model, and its insert accepts either one model or a list.
     */
    private final EntityInsertionAdapter<CuratedIngredientsGarnishModel> __insertionAdapterOfCuratedIngredientsGarnishModel;

    /**
     * Deletes by id only and ignores every other field of the model passed in, so a model with
     * just its id set removes the same row as a fully loaded one.
     */
    private final EntityDeletionOrUpdateAdapter<CuratedIngredientsGarnishModel> __deletionAdapterOfCuratedIngredientsGarnishModel;

    /**
     * Rewrites all eleven columns of the row whose id matches the model's id. Fields left unset in
     * the model overwrite the stored values as well.
     */
    private final EntityDeletionOrUpdateAdapter<CuratedIngredientsGarnishModel> __updateAdapterOfCuratedIngredientsGarnishModel;

    /**
     * Single reusable DELETE statement for deleteAll. Each acquire must be paired with a release
     * so that the cached statement can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only builds the helper objects; no SQL runs here, and each statement is compiled when it is
     * first acquired.
     */
    public CuratedIngredientsGarnishDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCuratedIngredientsGarnishModel = new EntityInsertionAdapter<CuratedIngredientsGarnishModel>(__db) {
            @Override
            protected void bind(final SupportSQLiteStatement statement,
                    final CuratedIngredientsGarnishModel entity) {
                // Placeholder positions are 1-based and follow the column list in createQuery:
                // slot 1 is id, slot 5 is the quantity as a double, and slot 9 is getRequiredExtra
                // stored in the isRequiredExtra column. Reordering one side without the other
                // writes values into the wrong columns.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getFkRecipeDisp());
                statement.bindLong(3, entity.getFkIngredientGarnish());
                statement.bindLong(4, entity.getFkNewIngredientGarnish());
                statement.bindDouble(5, entity.getGarnishQuantValue());
                statement.bindLong(6, entity.getGarnishQuantMetric());
                statement.bindLong(7, entity.getAddedByAdminId());
                statement.bindLong(8, entity.getLastModifiedByAdminId());
                statement.bindLong(9, entity.getRequiredExtra());
                // Timestamps are nullable text: a null field is stored as SQL NULL, and the
                // readers below turn that NULL back into a Java null, so the value round-trips
                // unchanged.
                if (entity.getCreated() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getCreated());
                }
                if (entity.getUpdated() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getUpdated());
                }
            }

            @Override
            protected String createQuery() {
                // With OR REPLACE, a row that clashes with a uniqueness constraint is removed
                // first and the new row takes its place. If id is such a key, calling insert twice
                // with one id leaves a single row holding the second call's values.
                return "INSERT OR REPLACE INTO `ingredients_garnish` (`id`,`fkRecipeDisp`,`fkIngredientGarnish`,`fkNewIngredientGarnish`,`garnishQuantValue`,`garnishQuantMetric`,`addedByAdminId`,`lastModifiedByAdminId`,`isRequiredExtra`,`created`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfCuratedIngredientsGarnishModel = new EntityDeletionOrUpdateAdapter<CuratedIngredientsGarnishModel>(__db) {
            @Override
            protected void bind(final SupportSQLiteStatement statement,
                    final CuratedIngredientsGarnishModel entity) {
                // Only the id is bound, matching the single placeholder in the DELETE below.
                statement.bindLong(1, entity.getId());
            }

            @Override
            protected String createQuery() {
                // A model whose id matches no row deletes nothing and raises no error.
                return "DELETE FROM `ingredients_garnish` WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfCuratedIngredientsGarnishModel = new EntityDeletionOrUpdateAdapter<CuratedIngredientsGarnishModel>(__db) {
            @Override
            protected void bind(final SupportSQLiteStatement statement,
                    final CuratedIngredientsGarnishModel entity) {
                // Slots 1 to 11 feed the SET list in the same order as the insert adapter, and
                // slot 12 feeds the WHERE clause.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getFkRecipeDisp());
                statement.bindLong(3, entity.getFkIngredientGarnish());
                statement.bindLong(4, entity.getFkNewIngredientGarnish());
                statement.bindDouble(5, entity.getGarnishQuantValue());
                statement.bindLong(6, entity.getGarnishQuantMetric());
                statement.bindLong(7, entity.getAddedByAdminId());
                statement.bindLong(8, entity.getLastModifiedByAdminId());
                statement.bindLong(9, entity.getRequiredExtra());
                if (entity.getCreated() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getCreated());
                }
                if (entity.getUpdated() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getUpdated());
                }
                // The id is bound twice, once into SET and once into WHERE. For a model with id 7
                // the statement reads SET id = 7 ... WHERE id = 7, so an update never moves a row
                // to another id and only touches the row with id 7.
                statement.bindLong(12, entity.getId());
            }

            @Override
            protected String createQuery() {
                // Under OR ABORT, a constraint failure backs out this statement and throws, and
                // the caller's transaction then rolls back. If no row matches the id, zero rows
                // change and no error is raised.
                return "UPDATE OR ABORT `ingredients_garnish` SET `id` = ?,`fkRecipeDisp` = ?,`fkIngredientGarnish` = ?,`fkNewIngredientGarnish` = ?,`garnishQuantValue` = ?,`garnishQuantMetric` = ?,`addedByAdminId` = ?,`lastModifiedByAdminId` = ?,`isRequiredExtra` = ?,`created` = ?,`updated` = ? WHERE `id` = ?";
            }
        };
        // DELETE with no WHERE clause, built when first acquired and shared across calls to
        // deleteAll.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                // Removes every row of the table for every recipe; no filter argument exists.
                final String query = "DELETE from ingredients_garnish";
                return query;
            }
        };
    }

    @Override
    public void insert(final CuratedIngredientsGarnishModel curatedIngredientsGarnishModel) {
        // Room check that throws IllegalStateException if this blocking call is made from inside a
        // suspending transaction on a thread that does not own it.
        __db.assertNotSuspendingTransaction();
        // The write runs in its own transaction. If one is already open on this thread, this one
        // nests inside it and the outer transaction decides the final commit.
        __db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the change back, so no partial row remains.
            __insertionAdapterOfCuratedIngredientsGarnishModel.insert(curatedIngredientsGarnishModel);
            // Marks the transaction for commit; this line is reached only when the insert returned
            // normally.
            __db.setTransactionSuccessful();
        } finally {
            // Always runs, and it commits only when the success flag was set just before it.
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<CuratedIngredientsGarnishModel> curatedIngredientsGarnishModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The list overload binds and executes the cached statement once per element inside
            // this single transaction. A failure on any element therefore rolls back the earlier
            // rows of the same call, and an empty list writes nothing but still commits.
            __insertionAdapterOfCuratedIngredientsGarnishModel.insert(curatedIngredientsGarnishModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final CuratedIngredientsGarnishModel curatedIngredientsGarnishModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns a count of removed rows, but delete returns void, so the caller gets
            // no signal whether a row matched.
            __deletionAdapterOfCuratedIngredientsGarnishModel.handle(curatedIngredientsGarnishModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final CuratedIngredientsGarnishModel curatedIngredientsGarnishModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As with delete, the changed-row count is not passed on. An update of an absent id
            // completes silently and commits.
            __updateAdapterOfCuratedIngredientsGarnishModel.handle(curatedIngredientsGarnishModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts, so the outer finally can
        // release it even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            // In the nested try, the inner finally ends the transaction and the outer finally
            // returns the statement. Both happen in that order on success and on failure.
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Releasing lets the next deleteAll reuse the same compiled statement.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<CuratedIngredientsGarnishModel> getAll() {
        // With no WHERE clause and no ORDER BY, every row is returned in whatever order SQLite
        // yields it. An empty table gives an empty list, never null.
        final String _sql = "SELECT * FROM ingredients_garnish";
        // Takes a query object with zero argument slots from Room's pool. It is given back by
        // release in the finally block and must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread; false means the cursor is not copied, and null
        // means no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once per query rather than once per row. A
            // column missing from the result throws here, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFkRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkRecipeDisp");
            final int _cursorIndexOfFkIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGarnish");
            final int _cursorIndexOfFkNewIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewIngredientGarnish");
            final int _cursorIndexOfGarnishQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishQuantValue");
            final int _cursorIndexOfGarnishQuantMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishQuantMetric");
            final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
            final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
            // The isRequiredExtra column feeds the model's setRequiredExtra, mirroring slot 9 of
            // the insert and update bindings.
            final int _cursorIndexOfRequiredExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequiredExtra");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            // Capacity is taken from the row count, so the list does not need to grow while rows
            // are added.
            final List<CuratedIngredientsGarnishModel> _result = new ArrayList<CuratedIngredientsGarnishModel>(_cursor.getCount());
            // Each row becomes a new model filled through its setters; no model object is shared
            // between rows or calls.
            while (_cursor.moveToNext()) {
                final CuratedIngredientsGarnishModel _item;
                _item = new CuratedIngredientsGarnishModel();
                final int _tmpId;
                // Integer columns are read with getInt and the quantity with getDouble, matching
                // the bindLong and bindDouble calls used when writing.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpFkRecipeDisp;
                _tmpFkRecipeDisp = _cursor.getInt(_cursorIndexOfFkRecipeDisp);
                _item.setFkRecipeDisp(_tmpFkRecipeDisp);
                final int _tmpFkIngredientGarnish;
                _tmpFkIngredientGarnish = _cursor.getInt(_cursorIndexOfFkIngredientGarnish);
                _item.setFkIngredientGarnish(_tmpFkIngredientGarnish);
                final int _tmpFkNewIngredientGarnish;
                _tmpFkNewIngredientGarnish = _cursor.getInt(_cursorIndexOfFkNewIngredientGarnish);
                _item.setFkNewIngredientGarnish(_tmpFkNewIngredientGarnish);
                final double _tmpGarnishQuantValue;
                _tmpGarnishQuantValue = _cursor.getDouble(_cursorIndexOfGarnishQuantValue);
                _item.setGarnishQuantValue(_tmpGarnishQuantValue);
                final int _tmpGarnishQuantMetric;
                _tmpGarnishQuantMetric = _cursor.getInt(_cursorIndexOfGarnishQuantMetric);
                _item.setGarnishQuantMetric(_tmpGarnishQuantMetric);
                final int _tmpAddedByAdminId;
                _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
                _item.setAddedByAdminId(_tmpAddedByAdminId);
                final int _tmpLastModifiedByAdminId;
                _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
                _item.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
                final int _tmpRequiredExtra;
                _tmpRequiredExtra = _cursor.getInt(_cursorIndexOfRequiredExtra);
                _item.setRequiredExtra(_tmpRequiredExtra);
                final String _tmpCreated;
                // Checks for NULL before reading the text, so created ends up either null or the
                // stored string.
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
                _result.add(_item);
            }
            // The list holds plain objects, so it stays valid after the finally block closes the
            // cursor.
            return _result;
        } finally {
            // Cursor close and query release happen on every path, including when a column lookup
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<CuratedIngredientsGarnishModel> getAll(final int recipeId) {
        // Same mapping as getAll(), limited to rows whose fkRecipeDisp equals recipeId; an unknown
        // recipe id yields an empty list.
        final String _sql = "SELECT * FROM ingredients_garnish where fkRecipeDisp = ?";
        // Pooled query with a single argument slot for the recipe key.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int argument is widened to a long and bound into the only placeholder, position 1.
        _statement.bindLong(_argIndex, recipeId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFkRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkRecipeDisp");
            final int _cursorIndexOfFkIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGarnish");
            final int _cursorIndexOfFkNewIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewIngredientGarnish");
            final int _cursorIndexOfGarnishQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishQuantValue");
            final int _cursorIndexOfGarnishQuantMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishQuantMetric");
            final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
            final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
            final int _cursorIndexOfRequiredExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequiredExtra");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final List<CuratedIngredientsGarnishModel> _result = new ArrayList<CuratedIngredientsGarnishModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CuratedIngredientsGarnishModel _item;
                _item = new CuratedIngredientsGarnishModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpFkRecipeDisp;
                _tmpFkRecipeDisp = _cursor.getInt(_cursorIndexOfFkRecipeDisp);
                _item.setFkRecipeDisp(_tmpFkRecipeDisp);
                final int _tmpFkIngredientGarnish;
                _tmpFkIngredientGarnish = _cursor.getInt(_cursorIndexOfFkIngredientGarnish);
                _item.setFkIngredientGarnish(_tmpFkIngredientGarnish);
                final int _tmpFkNewIngredientGarnish;
                _tmpFkNewIngredientGarnish = _cursor.getInt(_cursorIndexOfFkNewIngredientGarnish);
                _item.setFkNewIngredientGarnish(_tmpFkNewIngredientGarnish);
                final double _tmpGarnishQuantValue;
                _tmpGarnishQuantValue = _cursor.getDouble(_cursorIndexOfGarnishQuantValue);
                _item.setGarnishQuantValue(_tmpGarnishQuantValue);
                final int _tmpGarnishQuantMetric;
                _tmpGarnishQuantMetric = _cursor.getInt(_cursorIndexOfGarnishQuantMetric);
                _item.setGarnishQuantMetric(_tmpGarnishQuantMetric);
                final int _tmpAddedByAdminId;
                _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
                _item.setAddedByAdminId(_tmpAddedByAdminId);
                final int _tmpLastModifiedByAdminId;
                _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
                _item.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
                final int _tmpRequiredExtra;
                _tmpRequiredExtra = _cursor.getInt(_cursorIndexOfRequiredExtra);
                _item.setRequiredExtra(_tmpRequiredExtra);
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
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<CuratedIngredientsGarnishModel> getAllRequired(final int recipeId) {
        // Keeps only the recipe's rows whose isRequiredExtra equals 1. For example, if recipe 4
        // has rows flagged 1, 0 and 2, getAllRequired(4) returns one row and getAllNotRequired(4)
        // returns the other two.
        final String _sql = "SELECT * FROM ingredients_garnish where fkRecipeDisp = ? AND isRequiredExtra = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, recipeId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFkRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkRecipeDisp");
            final int _cursorIndexOfFkIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGarnish");
            final int _cursorIndexOfFkNewIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewIngredientGarnish");
            final int _cursorIndexOfGarnishQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishQuantValue");
            final int _cursorIndexOfGarnishQuantMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishQuantMetric");
            final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
            final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
            final int _cursorIndexOfRequiredExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequiredExtra");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final ArrayList<CuratedIngredientsGarnishModel> _result = new ArrayList<CuratedIngredientsGarnishModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CuratedIngredientsGarnishModel _item;
                _item = new CuratedIngredientsGarnishModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpFkRecipeDisp;
                _tmpFkRecipeDisp = _cursor.getInt(_cursorIndexOfFkRecipeDisp);
                _item.setFkRecipeDisp(_tmpFkRecipeDisp);
                final int _tmpFkIngredientGarnish;
                _tmpFkIngredientGarnish = _cursor.getInt(_cursorIndexOfFkIngredientGarnish);
                _item.setFkIngredientGarnish(_tmpFkIngredientGarnish);
                final int _tmpFkNewIngredientGarnish;
                _tmpFkNewIngredientGarnish = _cursor.getInt(_cursorIndexOfFkNewIngredientGarnish);
                _item.setFkNewIngredientGarnish(_tmpFkNewIngredientGarnish);
                final double _tmpGarnishQuantValue;
                _tmpGarnishQuantValue = _cursor.getDouble(_cursorIndexOfGarnishQuantValue);
                _item.setGarnishQuantValue(_tmpGarnishQuantValue);
                final int _tmpGarnishQuantMetric;
                _tmpGarnishQuantMetric = _cursor.getInt(_cursorIndexOfGarnishQuantMetric);
                _item.setGarnishQuantMetric(_tmpGarnishQuantMetric);
                final int _tmpAddedByAdminId;
                _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
                _item.setAddedByAdminId(_tmpAddedByAdminId);
                final int _tmpLastModifiedByAdminId;
                _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
                _item.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
                final int _tmpRequiredExtra;
                _tmpRequiredExtra = _cursor.getInt(_cursorIndexOfRequiredExtra);
                _item.setRequiredExtra(_tmpRequiredExtra);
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
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<CuratedIngredientsGarnishModel> getAllNotRequired(final int recipeId) {
        // Complement of getAllRequired for the same recipe, except for rows whose isRequiredExtra
        // is NULL: SQL's != yields NULL for those, so they match neither query. The adapters in
        // this class always bind a number into that column.
        final String _sql = "SELECT * FROM ingredients_garnish where fkRecipeDisp = ? AND isRequiredExtra != 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, recipeId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFkRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkRecipeDisp");
            final int _cursorIndexOfFkIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGarnish");
            final int _cursorIndexOfFkNewIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewIngredientGarnish");
            final int _cursorIndexOfGarnishQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishQuantValue");
            final int _cursorIndexOfGarnishQuantMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishQuantMetric");
            final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
            final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
            final int _cursorIndexOfRequiredExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequiredExtra");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final List<CuratedIngredientsGarnishModel> _result = new ArrayList<CuratedIngredientsGarnishModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CuratedIngredientsGarnishModel _item;
                _item = new CuratedIngredientsGarnishModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpFkRecipeDisp;
                _tmpFkRecipeDisp = _cursor.getInt(_cursorIndexOfFkRecipeDisp);
                _item.setFkRecipeDisp(_tmpFkRecipeDisp);
                final int _tmpFkIngredientGarnish;
                _tmpFkIngredientGarnish = _cursor.getInt(_cursorIndexOfFkIngredientGarnish);
                _item.setFkIngredientGarnish(_tmpFkIngredientGarnish);
                final int _tmpFkNewIngredientGarnish;
                _tmpFkNewIngredientGarnish = _cursor.getInt(_cursorIndexOfFkNewIngredientGarnish);
                _item.setFkNewIngredientGarnish(_tmpFkNewIngredientGarnish);
                final double _tmpGarnishQuantValue;
                _tmpGarnishQuantValue = _cursor.getDouble(_cursorIndexOfGarnishQuantValue);
                _item.setGarnishQuantValue(_tmpGarnishQuantValue);
                final int _tmpGarnishQuantMetric;
                _tmpGarnishQuantMetric = _cursor.getInt(_cursorIndexOfGarnishQuantMetric);
                _item.setGarnishQuantMetric(_tmpGarnishQuantMetric);
                final int _tmpAddedByAdminId;
                _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
                _item.setAddedByAdminId(_tmpAddedByAdminId);
                final int _tmpLastModifiedByAdminId;
                _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
                _item.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
                final int _tmpRequiredExtra;
                _tmpRequiredExtra = _cursor.getInt(_cursorIndexOfRequiredExtra);
                _item.setRequiredExtra(_tmpRequiredExtra);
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
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<CuratedIngredientsGarnishModel> getAllGarnish(final int recipeId) {
        // Runs the same query with the same binding as getAll(int), so for one recipe id both
        // return the same rows; only the declared return type differs, ArrayList here.
        final String _sql = "SELECT * FROM ingredients_garnish where fkRecipeDisp = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, recipeId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFkRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkRecipeDisp");
            final int _cursorIndexOfFkIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGarnish");
            final int _cursorIndexOfFkNewIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewIngredientGarnish");
            final int _cursorIndexOfGarnishQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishQuantValue");
            final int _cursorIndexOfGarnishQuantMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishQuantMetric");
            final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
            final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
            final int _cursorIndexOfRequiredExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequiredExtra");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final ArrayList<CuratedIngredientsGarnishModel> _result = new ArrayList<CuratedIngredientsGarnishModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CuratedIngredientsGarnishModel _item;
                _item = new CuratedIngredientsGarnishModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpFkRecipeDisp;
                _tmpFkRecipeDisp = _cursor.getInt(_cursorIndexOfFkRecipeDisp);
                _item.setFkRecipeDisp(_tmpFkRecipeDisp);
                final int _tmpFkIngredientGarnish;
                _tmpFkIngredientGarnish = _cursor.getInt(_cursorIndexOfFkIngredientGarnish);
                _item.setFkIngredientGarnish(_tmpFkIngredientGarnish);
                final int _tmpFkNewIngredientGarnish;
                _tmpFkNewIngredientGarnish = _cursor.getInt(_cursorIndexOfFkNewIngredientGarnish);
                _item.setFkNewIngredientGarnish(_tmpFkNewIngredientGarnish);
                final double _tmpGarnishQuantValue;
                _tmpGarnishQuantValue = _cursor.getDouble(_cursorIndexOfGarnishQuantValue);
                _item.setGarnishQuantValue(_tmpGarnishQuantValue);
                final int _tmpGarnishQuantMetric;
                _tmpGarnishQuantMetric = _cursor.getInt(_cursorIndexOfGarnishQuantMetric);
                _item.setGarnishQuantMetric(_tmpGarnishQuantMetric);
                final int _tmpAddedByAdminId;
                _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
                _item.setAddedByAdminId(_tmpAddedByAdminId);
                final int _tmpLastModifiedByAdminId;
                _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
                _item.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
                final int _tmpRequiredExtra;
                _tmpRequiredExtra = _cursor.getInt(_cursorIndexOfRequiredExtra);
                _item.setRequiredExtra(_tmpRequiredExtra);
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
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<CuratedIngredientsGarnishModel> getAllById(final int id) {
        // The argument is bound to fkRecipeDisp, not to the id column, so getAllById(5) returns
        // the rows of recipe 5, exactly as getAll(5) does.
        final String _sql = "SELECT * FROM ingredients_garnish where fkRecipeDisp = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFkRecipeDisp = CursorUtil.getColumnIndexOrThrow(_cursor, "fkRecipeDisp");
            final int _cursorIndexOfFkIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkIngredientGarnish");
            final int _cursorIndexOfFkNewIngredientGarnish = CursorUtil.getColumnIndexOrThrow(_cursor, "fkNewIngredientGarnish");
            final int _cursorIndexOfGarnishQuantValue = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishQuantValue");
            final int _cursorIndexOfGarnishQuantMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "garnishQuantMetric");
            final int _cursorIndexOfAddedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "addedByAdminId");
            final int _cursorIndexOfLastModifiedByAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedByAdminId");
            final int _cursorIndexOfRequiredExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequiredExtra");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final List<CuratedIngredientsGarnishModel> _result = new ArrayList<CuratedIngredientsGarnishModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CuratedIngredientsGarnishModel _item;
                _item = new CuratedIngredientsGarnishModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpFkRecipeDisp;
                _tmpFkRecipeDisp = _cursor.getInt(_cursorIndexOfFkRecipeDisp);
                _item.setFkRecipeDisp(_tmpFkRecipeDisp);
                final int _tmpFkIngredientGarnish;
                _tmpFkIngredientGarnish = _cursor.getInt(_cursorIndexOfFkIngredientGarnish);
                _item.setFkIngredientGarnish(_tmpFkIngredientGarnish);
                final int _tmpFkNewIngredientGarnish;
                _tmpFkNewIngredientGarnish = _cursor.getInt(_cursorIndexOfFkNewIngredientGarnish);
                _item.setFkNewIngredientGarnish(_tmpFkNewIngredientGarnish);
                final double _tmpGarnishQuantValue;
                _tmpGarnishQuantValue = _cursor.getDouble(_cursorIndexOfGarnishQuantValue);
                _item.setGarnishQuantValue(_tmpGarnishQuantValue);
                final int _tmpGarnishQuantMetric;
                _tmpGarnishQuantMetric = _cursor.getInt(_cursorIndexOfGarnishQuantMetric);
                _item.setGarnishQuantMetric(_tmpGarnishQuantMetric);
                final int _tmpAddedByAdminId;
                _tmpAddedByAdminId = _cursor.getInt(_cursorIndexOfAddedByAdminId);
                _item.setAddedByAdminId(_tmpAddedByAdminId);
                final int _tmpLastModifiedByAdminId;
                _tmpLastModifiedByAdminId = _cursor.getInt(_cursorIndexOfLastModifiedByAdminId);
                _item.setLastModifiedByAdminId(_tmpLastModifiedByAdminId);
                final int _tmpRequiredExtra;
                _tmpRequiredExtra = _cursor.getInt(_cursorIndexOfRequiredExtra);
                _item.setRequiredExtra(_tmpRequiredExtra);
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
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public double getQuantValue(final int id, final int garnishId) {
        // Selects only the quantity for one recipe and ingredient pair. Since there is no ORDER
        // BY, if several rows share that pair, the value read comes from whichever row SQLite
        // returns first.
        final String _sql = "SELECT garnishQuantValue FROM ingredients_garnish where fkRecipeDisp = ? AND fkIngredientGarnish = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Placeholders are filled left to right: position 1 takes the recipe key and position 2
        // the ingredient key.
        _argIndex = 2;
        _statement.bindLong(_argIndex, garnishId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final double _result;
            // Only the first row is read; any further matches are ignored.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getDouble(0);
            } else {
                // No matching row gives 0, the same value a stored quantity of 0 gives, so the
                // result alone cannot tell a missing pair from a zero amount.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int garnishQuantMetric(final int id, final int garnishId) {
        // Same lookup as getQuantValue, but for the metric code, with the same rules when several
        // rows match or none do.
        final String _sql = "SELECT garnishQuantMetric FROM ingredients_garnish where fkRecipeDisp = ? AND fkIngredientGarnish = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, garnishId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // Column 0 is the single selected column, garnishQuantMetric.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                // A missing recipe and ingredient pair returns 0 here as well.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty because every column maps directly to an int, a double or a String, so this DAO
     * declares no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
