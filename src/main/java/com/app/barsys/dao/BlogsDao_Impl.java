/*
 * Stores BlogsModel objects in the SQLite table blogs through Room, and loads them back, as plain
 * blocking calls behind the BlogsDao interface. The constructor prepares four reusable statements:
 * an insert that replaces conflicting rows, a delete and an update keyed on id, and a delete of
 * every row. The write methods run these statements inside a Room transaction that commits only if
 * no exception is thrown. The full-row readers each take a pooled RoomSQLiteQuery, open a cursor,
 * find column positions by name and copy every field into a new BlogsModel, then close the cursor
 * and return the query to its pool; getBySlug reads only the id column. The 34 columns are bound
 * and read in one fixed order, which must match the SQL strings.
 */
package com.app.barsys.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.barsys.models.BlogsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements BlogsDao on one RoomDatabase. The adapters and the shared statement in its fields are
 * created once per instance and reused by every call. No method here hands work to another thread,
 * so each call runs its SQL on the caller's thread and returns only when the database has
 * answered.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BlogsDao_Impl implements BlogsDao {
  // The database that every statement, cursor and transaction in this class goes through. The
  // adapters below are built on this same instance, so their writes take part in the transactions
  // that the methods begin on it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for blogs and the code that binds one BlogsModel into
  // it. Both insert and insertAll use it; they differ only in passing one entity or a list.
  private final EntityInsertionAdapter<BlogsModel> __insertionAdapterOfBlogsModel;

  // Deletes by id alone. Only the entity's id is bound, so the other fields of the BlogsModel
  // passed in have no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<BlogsModel> __deletionAdapterOfBlogsModel;

  // Rewrites every column of the row whose id equals the entity's id. The stored values are
  // replaced with the entity's fields, and a field that is null on the model becomes NULL in the
  // row.
  private final EntityDeletionOrUpdateAdapter<BlogsModel> __updateAdapterOfBlogsModel;

  // Holds the parameterless DELETE FROM blogs. As a SharedSQLiteStatement it lends its compiled
  // statement through acquire, and each borrower must give it back through release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the four statement holders and ties each one to the given database. None of them runs
  // any SQL here; the work happens only when a DAO method uses them.
  public BlogsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL, and bind copies one entity into the compiled statement before
    // each execution. All 34 positions are set on every call to bind, so no value from a previous
    // entity carries over into the next row.
    this.__insertionAdapterOfBlogsModel = new EntityInsertionAdapter<BlogsModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the 34 placeholders must stay in the same order as the bind calls
        // below, because each bind targets a placeholder by its 1-based position, not by its name.
        // With OR REPLACE, a row that would break a uniqueness constraint on blogs replaces the
        // stored row instead of raising an error.
        return "INSERT OR REPLACE INTO `blogs` (`id`,`fkUserId`,`title`,`description`,`introduction_heading`,`introduction_description`,`whattopair1_heading`,`whattopair1_description`,`whattopair2_heading`,`whattopair2_description`,`history_description`,`heading`,`heading1`,`description1`,`description2`,`description3`,`heading2`,`heading3`,`conclusion`,`image_url`,`video_url`,`tags`,`readtime`,`history`,`ingredient`,`glass`,`instructions`,`toptips`,`creativeway`,`whattopair`,`ingredientimage`,`viewcount`,`isLikedByYou`,`slug`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final BlogsModel entity) {
        // id goes to position 1 and fkUserId to position 2. Both are bound directly with bindLong,
        // with no null check, unlike the text fields that follow.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getFkUserId());
        // Every String field follows this pattern. A null value becomes SQL NULL through bindNull,
        // because bindString does not accept a null argument. Any other value is bound as text at
        // the field's fixed position, here 3 for title.
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getIntroduction_heading() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIntroduction_heading());
        }
        if (entity.getIntroduction_description() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getIntroduction_description());
        }
        if (entity.getWhattopair1_heading() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getWhattopair1_heading());
        }
        if (entity.getWhattopair1_description() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWhattopair1_description());
        }
        if (entity.getWhattopair2_heading() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWhattopair2_heading());
        }
        if (entity.getWhattopair2_description() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getWhattopair2_description());
        }
        // Position 11 is history_description, and it comes before the plain heading column. The
        // numbering follows the column list in createQuery, not the getter names, so adding a
        // column in the middle means renumbering every later bind here and in the update binding.
        if (entity.getHistory_description() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getHistory_description());
        }
        if (entity.getHeading() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getHeading());
        }
        if (entity.getHeading1() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getHeading1());
        }
        if (entity.getDescription1() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDescription1());
        }
        if (entity.getDescription2() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDescription2());
        }
        if (entity.getDescription3() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getDescription3());
        }
        if (entity.getHeading2() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getHeading2());
        }
        if (entity.getHeading3() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getHeading3());
        }
        if (entity.getConclusion() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getConclusion());
        }
        // The image and video addresses at positions 20 and 21 are stored exactly as given.
        // Nothing here checks what form the text takes.
        if (entity.getImage_url() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getImage_url());
        }
        if (entity.getVideo_url() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getVideo_url());
        }
        // tags at 22 and readtime at 23 are each one text value. If the text has any inner
        // structure, it stays inside the string and is not split or parsed here.
        if (entity.getTags() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getTags());
        }
        if (entity.getReadtime() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getReadtime());
        }
        if (entity.getHistory() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getHistory());
        }
        if (entity.getIngredient() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getIngredient());
        }
        if (entity.getGlass() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getGlass());
        }
        if (entity.getInstructions() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getInstructions());
        }
        if (entity.getToptips() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getToptips());
        }
        if (entity.getCreativeway() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getCreativeway());
        }
        if (entity.getWhattopair() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getWhattopair());
        }
        if (entity.getIngredientimage() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getIngredientimage());
        }
        // viewcount is a String in the model and is bound as text at position 32. Numbers stored
        // here therefore come back as strings, and any arithmetic on them has to parse them first.
        if (entity.getViewcount() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getViewcount());
        }
        // isLikedByYou at position 33 comes from getLikedByYou and is bound as an integer with no
        // null check, unlike the text columns on either side of it.
        statement.bindLong(33, entity.getLikedByYou());
        // slug fills the last placeholder, 34. getBySlug later matches on this column, so a blog
        // saved here with a null slug can never be found by that lookup.
        if (entity.getSlug() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getSlug());
        }
      }
    };
    // handle binds the entity's id into the single placeholder and runs the statement. A
    // BlogsModel that has no stored row deletes nothing and raises no error.
    this.__deletionAdapterOfBlogsModel = new EntityDeletionOrUpdateAdapter<BlogsModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `blogs` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final BlogsModel entity) {
        // Only the id is read from the entity, so a model with nothing but its id set is enough to
        // delete a row.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBlogsModel = new EntityDeletionOrUpdateAdapter<BlogsModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a constraint violation makes the statement stop and undo its own changes,
        // and the error is raised as an exception instead of replacing a row or being skipped.
        // There are 35 placeholders: 34 for the SET list and a final one for WHERE id.
        return "UPDATE OR ABORT `blogs` SET `id` = ?,`fkUserId` = ?,`title` = ?,`description` = ?,`introduction_heading` = ?,`introduction_description` = ?,`whattopair1_heading` = ?,`whattopair1_description` = ?,`whattopair2_heading` = ?,`whattopair2_description` = ?,`history_description` = ?,`heading` = ?,`heading1` = ?,`description1` = ?,`description2` = ?,`description3` = ?,`heading2` = ?,`heading3` = ?,`conclusion` = ?,`image_url` = ?,`video_url` = ?,`tags` = ?,`readtime` = ?,`history` = ?,`ingredient` = ?,`glass` = ?,`instructions` = ?,`toptips` = ?,`creativeway` = ?,`whattopair` = ?,`ingredientimage` = ?,`viewcount` = ?,`isLikedByYou` = ?,`slug` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final BlogsModel entity) {
        // Positions 1 to 34 repeat the insert's binding order for the SET list. SET id binds the
        // same id that the WHERE clause matches, so the row keeps the id it already has.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getFkUserId());
        // Every column is written on update, not only the ones that changed. Clearing a text field
        // on the model and then calling update stores NULL and erases the old value.
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getIntroduction_heading() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIntroduction_heading());
        }
        if (entity.getIntroduction_description() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getIntroduction_description());
        }
        if (entity.getWhattopair1_heading() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getWhattopair1_heading());
        }
        if (entity.getWhattopair1_description() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWhattopair1_description());
        }
        if (entity.getWhattopair2_heading() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWhattopair2_heading());
        }
        if (entity.getWhattopair2_description() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getWhattopair2_description());
        }
        // The positions match the insert exactly from 1 to 34, so the two bind methods must be
        // edited together. SQLite accepts values of any type in most columns, so a mismatch would
        // write a value into the wrong column without raising an error.
        if (entity.getHistory_description() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getHistory_description());
        }
        if (entity.getHeading() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getHeading());
        }
        if (entity.getHeading1() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getHeading1());
        }
        if (entity.getDescription1() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDescription1());
        }
        if (entity.getDescription2() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDescription2());
        }
        if (entity.getDescription3() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getDescription3());
        }
        if (entity.getHeading2() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getHeading2());
        }
        if (entity.getHeading3() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getHeading3());
        }
        if (entity.getConclusion() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getConclusion());
        }
        if (entity.getImage_url() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getImage_url());
        }
        if (entity.getVideo_url() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getVideo_url());
        }
        if (entity.getTags() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getTags());
        }
        if (entity.getReadtime() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getReadtime());
        }
        if (entity.getHistory() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getHistory());
        }
        if (entity.getIngredient() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getIngredient());
        }
        if (entity.getGlass() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getGlass());
        }
        if (entity.getInstructions() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getInstructions());
        }
        if (entity.getToptips() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getToptips());
        }
        if (entity.getCreativeway() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getCreativeway());
        }
        if (entity.getWhattopair() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getWhattopair());
        }
        if (entity.getIngredientimage() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getIngredientimage());
        }
        if (entity.getViewcount() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getViewcount());
        }
        statement.bindLong(33, entity.getLikedByYou());
        if (entity.getSlug() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getSlug());
        }
        // Position 35 feeds WHERE id = ?. For a model with id 7, both position 1 and position 35
        // hold 7, so only the row with id 7 is touched; if no such row exists, zero rows change
        // and no error is raised.
        statement.bindLong(35, entity.getId());
      }
    };
    // DELETE FROM blogs has no WHERE clause, so it removes every row of the table. It takes no
    // arguments, so the same compiled statement can be reused unchanged from one call to the next.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM blogs";
        return _query;
      }
    };
  }

  // Writes one blog inside its own transaction. If the insert throws, setTransactionSuccessful is
  // skipped, endTransaction rolls the write back, and the exception reaches the caller.
  @Override
  public void insert(final BlogsModel ingredients) {
    // Room's check that this blocking call is not mixed with a suspending transaction in a way
    // Room forbids; it throws if it is. Every method in this class makes this check before
    // touching the database.
    __db.assertNotSuspendingTransaction();
    // The transaction begins before the adapter runs, so the adapter's statement executes inside
    // it. When the caller already holds a transaction, this one is nested and is only committed
    // when the outer one commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlogsModel.insert(ingredients);
      // Marks the work as successful only after the insert has returned. Any exception thrown
      // earlier skips this line and so leads to a rollback.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even on error. Ending it
      // without the success mark rolls the changes back.
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so either every blog is written or, if any insert
  // throws, none of them is. Items run in list order, so when two items collide on a unique
  // column, the later one is the row left stored. An empty list runs no insert and commits an
  // empty transaction.
  @Override
  public void insertAll(final ArrayList<BlogsModel> ingredients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for the elements, rebinding all 34 positions
      // before each execution.
      __insertionAdapterOfBlogsModel.insert(ingredients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row matching the model's id, in its own transaction. handle reports how many rows
  // it removed, but that number is not passed back to the caller.
  @Override
  public void delete(final BlogsModel ingredients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Goes through the deletion adapter, which binds only the id and executes the DELETE once
      // for this entity.
      __deletionAdapterOfBlogsModel.handle(ingredients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the row that has the model's id, in its own transaction. If that id is not stored,
  // nothing changes and the method still returns normally; the affected-row count from handle is
  // dropped.
  @Override
  public void update(final BlogsModel ingredients) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure under OR ABORT throws from here, so setTransactionSuccessful is
      // skipped and the finally block below rolls the transaction back.
      __updateAdapterOfBlogsModel.handle(ingredients);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the blogs table. The statement is acquired before the transaction starts and released
  // only after the transaction has ended, so the outer finally gives it back even when the delete
  // or the commit throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire lends out the shared compiled statement. While it is on loan, another acquire
    // receives a fresh statement rather than this same one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, and that number is ignored. On
        // an empty table it removes zero rows and still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // release hands the statement back for reuse. Without it, the cached statement would stay
      // marked as in use, and every later deleteAll would compile a new one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Loads every row of blogs as a list, with one new BlogsModel per row. There is no ORDER BY, so
  // the order is whatever SQLite returns. An empty table gives an empty list, never null.
  @Override
  public List<BlogsModel> getAll() {
    final String _sql = "SELECT * FROM blogs";
    // Takes a RoomSQLiteQuery from Room's shared pool, sized for 0 arguments. It must be released
    // in the finally below so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query against the database. false tells DBUtil not to copy the cursor's contents
    // first, and null means there is no cancellation signal, so the cursor stays open until it is
    // closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query instead of being assumed from SELECT
      // *, so the mapping still works if the table orders its columns differently. A missing
      // column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIntroductionHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction_heading");
      final int _cursorIndexOfIntroductionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction_description");
      final int _cursorIndexOfWhattopair1Heading = CursorUtil.getColumnIndexOrThrow(_cursor, "whattopair1_heading");
      final int _cursorIndexOfWhattopair1Description = CursorUtil.getColumnIndexOrThrow(_cursor, "whattopair1_description");
      final int _cursorIndexOfWhattopair2Heading = CursorUtil.getColumnIndexOrThrow(_cursor, "whattopair2_heading");
      final int _cursorIndexOfWhattopair2Description = CursorUtil.getColumnIndexOrThrow(_cursor, "whattopair2_description");
      final int _cursorIndexOfHistoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "history_description");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfHeading1 = CursorUtil.getColumnIndexOrThrow(_cursor, "heading1");
      final int _cursorIndexOfDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description1");
      final int _cursorIndexOfDescription2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description2");
      final int _cursorIndexOfDescription3 = CursorUtil.getColumnIndexOrThrow(_cursor, "description3");
      final int _cursorIndexOfHeading2 = CursorUtil.getColumnIndexOrThrow(_cursor, "heading2");
      final int _cursorIndexOfHeading3 = CursorUtil.getColumnIndexOrThrow(_cursor, "heading3");
      final int _cursorIndexOfConclusion = CursorUtil.getColumnIndexOrThrow(_cursor, "conclusion");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReadtime = CursorUtil.getColumnIndexOrThrow(_cursor, "readtime");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfIngredient = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient");
      final int _cursorIndexOfGlass = CursorUtil.getColumnIndexOrThrow(_cursor, "glass");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfToptips = CursorUtil.getColumnIndexOrThrow(_cursor, "toptips");
      final int _cursorIndexOfCreativeway = CursorUtil.getColumnIndexOrThrow(_cursor, "creativeway");
      final int _cursorIndexOfWhattopair = CursorUtil.getColumnIndexOrThrow(_cursor, "whattopair");
      final int _cursorIndexOfIngredientimage = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientimage");
      final int _cursorIndexOfViewcount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewcount");
      // The model property is LikedByYou, but the column is named isLikedByYou. This name string
      // is the only link between the two, so it must change if the schema does.
      final int _cursorIndexOfLikedByYou = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByYou");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      // The list is presized with the cursor's row count so that adding rows does not grow it; for
      // example, 12 rows give a capacity of 12 and exactly 12 items.
      final List<BlogsModel> _result = new ArrayList<BlogsModel>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0, and the
      // loop ends after the last row. With no rows, the loop body never runs.
      while (_cursor.moveToNext()) {
        final BlogsModel _item;
        _item = new BlogsModel();
        final int _tmpId;
        // id and fkUserId are read with getInt and no isNull check, so the code relies on these
        // columns holding integers that fit in an int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFkUserId;
        _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.setFkUserId(_tmpFkUserId);
        final String _tmpTitle;
        // Each text column is checked with isNull first, so a NULL written through bindNull comes
        // back as a Java null. A field left unset when it was saved is therefore unset again when
        // it is loaded.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpIntroduction_heading;
        if (_cursor.isNull(_cursorIndexOfIntroductionHeading)) {
          _tmpIntroduction_heading = null;
        } else {
          _tmpIntroduction_heading = _cursor.getString(_cursorIndexOfIntroductionHeading);
        }
        _item.setIntroduction_heading(_tmpIntroduction_heading);
        final String _tmpIntroduction_description;
        if (_cursor.isNull(_cursorIndexOfIntroductionDescription)) {
          _tmpIntroduction_description = null;
        } else {
          _tmpIntroduction_description = _cursor.getString(_cursorIndexOfIntroductionDescription);
        }
        _item.setIntroduction_description(_tmpIntroduction_description);
        final String _tmpWhattopair1_heading;
        if (_cursor.isNull(_cursorIndexOfWhattopair1Heading)) {
          _tmpWhattopair1_heading = null;
        } else {
          _tmpWhattopair1_heading = _cursor.getString(_cursorIndexOfWhattopair1Heading);
        }
        _item.setWhattopair1_heading(_tmpWhattopair1_heading);
        final String _tmpWhattopair1_description;
        if (_cursor.isNull(_cursorIndexOfWhattopair1Description)) {
          _tmpWhattopair1_description = null;
        } else {
          _tmpWhattopair1_description = _cursor.getString(_cursorIndexOfWhattopair1Description);
        }
        _item.setWhattopair1_description(_tmpWhattopair1_description);
        final String _tmpWhattopair2_heading;
        if (_cursor.isNull(_cursorIndexOfWhattopair2Heading)) {
          _tmpWhattopair2_heading = null;
        } else {
          _tmpWhattopair2_heading = _cursor.getString(_cursorIndexOfWhattopair2Heading);
        }
        _item.setWhattopair2_heading(_tmpWhattopair2_heading);
        final String _tmpWhattopair2_description;
        if (_cursor.isNull(_cursorIndexOfWhattopair2Description)) {
          _tmpWhattopair2_description = null;
        } else {
          _tmpWhattopair2_description = _cursor.getString(_cursorIndexOfWhattopair2Description);
        }
        _item.setWhattopair2_description(_tmpWhattopair2_description);
        final String _tmpHistory_description;
        if (_cursor.isNull(_cursorIndexOfHistoryDescription)) {
          _tmpHistory_description = null;
        } else {
          _tmpHistory_description = _cursor.getString(_cursorIndexOfHistoryDescription);
        }
        _item.setHistory_description(_tmpHistory_description);
        final String _tmpHeading;
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        }
        // heading, heading1, heading2 and heading3 are separate columns, each read on its own.
        // heading2 and heading3 come after description3 in this sequence, which matches the column
        // list used for writing.
        _item.setHeading(_tmpHeading);
        final String _tmpHeading1;
        if (_cursor.isNull(_cursorIndexOfHeading1)) {
          _tmpHeading1 = null;
        } else {
          _tmpHeading1 = _cursor.getString(_cursorIndexOfHeading1);
        }
        _item.setHeading1(_tmpHeading1);
        final String _tmpDescription1;
        if (_cursor.isNull(_cursorIndexOfDescription1)) {
          _tmpDescription1 = null;
        } else {
          _tmpDescription1 = _cursor.getString(_cursorIndexOfDescription1);
        }
        _item.setDescription1(_tmpDescription1);
        final String _tmpDescription2;
        if (_cursor.isNull(_cursorIndexOfDescription2)) {
          _tmpDescription2 = null;
        } else {
          _tmpDescription2 = _cursor.getString(_cursorIndexOfDescription2);
        }
        _item.setDescription2(_tmpDescription2);
        final String _tmpDescription3;
        if (_cursor.isNull(_cursorIndexOfDescription3)) {
          _tmpDescription3 = null;
        } else {
          _tmpDescription3 = _cursor.getString(_cursorIndexOfDescription3);
        }
        _item.setDescription3(_tmpDescription3);
        final String _tmpHeading2;
        if (_cursor.isNull(_cursorIndexOfHeading2)) {
          _tmpHeading2 = null;
        } else {
          _tmpHeading2 = _cursor.getString(_cursorIndexOfHeading2);
        }
        _item.setHeading2(_tmpHeading2);
        final String _tmpHeading3;
        if (_cursor.isNull(_cursorIndexOfHeading3)) {
          _tmpHeading3 = null;
        } else {
          _tmpHeading3 = _cursor.getString(_cursorIndexOfHeading3);
        }
        _item.setHeading3(_tmpHeading3);
        final String _tmpConclusion;
        if (_cursor.isNull(_cursorIndexOfConclusion)) {
          _tmpConclusion = null;
        } else {
          _tmpConclusion = _cursor.getString(_cursorIndexOfConclusion);
        }
        _item.setConclusion(_tmpConclusion);
        final String _tmpImage_url;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImage_url = null;
        } else {
          _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
        }
        // image_url and video_url come back exactly as they were stored. The model receives null
        // only when the column holds NULL.
        _item.setImage_url(_tmpImage_url);
        final String _tmpVideo_url;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideo_url = null;
        } else {
          _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideo_url(_tmpVideo_url);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpReadtime;
        if (_cursor.isNull(_cursorIndexOfReadtime)) {
          _tmpReadtime = null;
        } else {
          _tmpReadtime = _cursor.getString(_cursorIndexOfReadtime);
        }
        _item.setReadtime(_tmpReadtime);
        final String _tmpHistory;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmpHistory = null;
        } else {
          _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
        }
        _item.setHistory(_tmpHistory);
        final String _tmpIngredient;
        if (_cursor.isNull(_cursorIndexOfIngredient)) {
          _tmpIngredient = null;
        } else {
          _tmpIngredient = _cursor.getString(_cursorIndexOfIngredient);
        }
        _item.setIngredient(_tmpIngredient);
        final String _tmpGlass;
        if (_cursor.isNull(_cursorIndexOfGlass)) {
          _tmpGlass = null;
        } else {
          _tmpGlass = _cursor.getString(_cursorIndexOfGlass);
        }
        _item.setGlass(_tmpGlass);
        final String _tmpInstructions;
        if (_cursor.isNull(_cursorIndexOfInstructions)) {
          _tmpInstructions = null;
        } else {
          _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
        }
        _item.setInstructions(_tmpInstructions);
        final String _tmpToptips;
        if (_cursor.isNull(_cursorIndexOfToptips)) {
          _tmpToptips = null;
        } else {
          _tmpToptips = _cursor.getString(_cursorIndexOfToptips);
        }
        _item.setToptips(_tmpToptips);
        final String _tmpCreativeway;
        if (_cursor.isNull(_cursorIndexOfCreativeway)) {
          _tmpCreativeway = null;
        } else {
          _tmpCreativeway = _cursor.getString(_cursorIndexOfCreativeway);
        }
        _item.setCreativeway(_tmpCreativeway);
        final String _tmpWhattopair;
        if (_cursor.isNull(_cursorIndexOfWhattopair)) {
          _tmpWhattopair = null;
        } else {
          _tmpWhattopair = _cursor.getString(_cursorIndexOfWhattopair);
        }
        _item.setWhattopair(_tmpWhattopair);
        final String _tmpIngredientimage;
        if (_cursor.isNull(_cursorIndexOfIngredientimage)) {
          _tmpIngredientimage = null;
        } else {
          _tmpIngredientimage = _cursor.getString(_cursorIndexOfIngredientimage);
        }
        _item.setIngredientimage(_tmpIngredientimage);
        final String _tmpViewcount;
        if (_cursor.isNull(_cursorIndexOfViewcount)) {
          _tmpViewcount = null;
        } else {
          // viewcount is read back as text, the same way it is written, so a row saved with the
          // string 15 comes back as the string 15, not as a number.
          _tmpViewcount = _cursor.getString(_cursorIndexOfViewcount);
        }
        _item.setViewcount(_tmpViewcount);
        final int _tmpLikedByYou;
        // isLikedByYou is read as an int and passed to setLikedByYou unchanged. Whatever integer
        // the column holds reaches the model; it is not limited to 0 or 1.
        _tmpLikedByYou = _cursor.getInt(_cursorIndexOfLikedByYou);
        _item.setLikedByYou(_tmpLikedByYou);
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        _item.setSlug(_tmpSlug);
        // Each finished model is appended in cursor order, so the list keeps the query's row
        // order.
        _result.add(_item);
      }
      // The return happens inside try, but the finally block still runs first, closing the cursor
      // and releasing the query before the caller receives the list.
      return _result;
    } finally {
      // Closing the cursor frees the resources behind it. It must happen whether the mapping
      // succeeded or threw, for example on a missing column.
      _cursor.close();
      // Releasing after closing gives the RoomSQLiteQuery back to the pool. The method must not
      // use it again after this point.
      _statement.release();
    }
  }

  // Fetches one blog by id, or null when no row has that id, so callers must check the result for
  // null before using it.
  @Override
  public BlogsModel get(final int id) {
    // In SQLite, == means equality, the same as =. The id is passed as a bound argument, not
    // pasted into the SQL text.
    final String _sql = "SELECT * FROM blogs WHERE id==?";
    // A pooled query sized for exactly one argument, to match the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Arguments are numbered from 1. The int id is widened to long for bindLong, so id 42 is bound
    // as 42L.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Same non-copying cursor as in getAll. It is opened after binding, so the query already
    // carries the id when it runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIntroductionHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction_heading");
      final int _cursorIndexOfIntroductionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction_description");
      final int _cursorIndexOfWhattopair1Heading = CursorUtil.getColumnIndexOrThrow(_cursor, "whattopair1_heading");
      final int _cursorIndexOfWhattopair1Description = CursorUtil.getColumnIndexOrThrow(_cursor, "whattopair1_description");
      final int _cursorIndexOfWhattopair2Heading = CursorUtil.getColumnIndexOrThrow(_cursor, "whattopair2_heading");
      final int _cursorIndexOfWhattopair2Description = CursorUtil.getColumnIndexOrThrow(_cursor, "whattopair2_description");
      final int _cursorIndexOfHistoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "history_description");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfHeading1 = CursorUtil.getColumnIndexOrThrow(_cursor, "heading1");
      final int _cursorIndexOfDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description1");
      final int _cursorIndexOfDescription2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description2");
      final int _cursorIndexOfDescription3 = CursorUtil.getColumnIndexOrThrow(_cursor, "description3");
      final int _cursorIndexOfHeading2 = CursorUtil.getColumnIndexOrThrow(_cursor, "heading2");
      final int _cursorIndexOfHeading3 = CursorUtil.getColumnIndexOrThrow(_cursor, "heading3");
      final int _cursorIndexOfConclusion = CursorUtil.getColumnIndexOrThrow(_cursor, "conclusion");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReadtime = CursorUtil.getColumnIndexOrThrow(_cursor, "readtime");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfIngredient = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient");
      final int _cursorIndexOfGlass = CursorUtil.getColumnIndexOrThrow(_cursor, "glass");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfToptips = CursorUtil.getColumnIndexOrThrow(_cursor, "toptips");
      final int _cursorIndexOfCreativeway = CursorUtil.getColumnIndexOrThrow(_cursor, "creativeway");
      final int _cursorIndexOfWhattopair = CursorUtil.getColumnIndexOrThrow(_cursor, "whattopair");
      final int _cursorIndexOfIngredientimage = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientimage");
      final int _cursorIndexOfViewcount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewcount");
      final int _cursorIndexOfLikedByYou = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByYou");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final BlogsModel _result;
      // Only the first row is mapped. moveToFirst returns false on an empty result, which sends
      // control to the else branch and a null result.
      if (_cursor.moveToFirst()) {
        // There is no loop here; the fields are copied straight into one result object while the
        // cursor sits on row 0, using the same column-by-column copy as getAll.
        _result = new BlogsModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpFkUserId;
        _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _result.setFkUserId(_tmpFkUserId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpIntroduction_heading;
        if (_cursor.isNull(_cursorIndexOfIntroductionHeading)) {
          _tmpIntroduction_heading = null;
        } else {
          _tmpIntroduction_heading = _cursor.getString(_cursorIndexOfIntroductionHeading);
        }
        _result.setIntroduction_heading(_tmpIntroduction_heading);
        final String _tmpIntroduction_description;
        if (_cursor.isNull(_cursorIndexOfIntroductionDescription)) {
          _tmpIntroduction_description = null;
        } else {
          _tmpIntroduction_description = _cursor.getString(_cursorIndexOfIntroductionDescription);
        }
        _result.setIntroduction_description(_tmpIntroduction_description);
        final String _tmpWhattopair1_heading;
        if (_cursor.isNull(_cursorIndexOfWhattopair1Heading)) {
          _tmpWhattopair1_heading = null;
        } else {
          _tmpWhattopair1_heading = _cursor.getString(_cursorIndexOfWhattopair1Heading);
        }
        _result.setWhattopair1_heading(_tmpWhattopair1_heading);
        final String _tmpWhattopair1_description;
        if (_cursor.isNull(_cursorIndexOfWhattopair1Description)) {
          _tmpWhattopair1_description = null;
        } else {
          _tmpWhattopair1_description = _cursor.getString(_cursorIndexOfWhattopair1Description);
        }
        _result.setWhattopair1_description(_tmpWhattopair1_description);
        final String _tmpWhattopair2_heading;
        if (_cursor.isNull(_cursorIndexOfWhattopair2Heading)) {
          _tmpWhattopair2_heading = null;
        } else {
          _tmpWhattopair2_heading = _cursor.getString(_cursorIndexOfWhattopair2Heading);
        }
        _result.setWhattopair2_heading(_tmpWhattopair2_heading);
        final String _tmpWhattopair2_description;
        if (_cursor.isNull(_cursorIndexOfWhattopair2Description)) {
          _tmpWhattopair2_description = null;
        } else {
          _tmpWhattopair2_description = _cursor.getString(_cursorIndexOfWhattopair2Description);
        }
        _result.setWhattopair2_description(_tmpWhattopair2_description);
        final String _tmpHistory_description;
        if (_cursor.isNull(_cursorIndexOfHistoryDescription)) {
          _tmpHistory_description = null;
        } else {
          _tmpHistory_description = _cursor.getString(_cursorIndexOfHistoryDescription);
        }
        _result.setHistory_description(_tmpHistory_description);
        final String _tmpHeading;
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        }
        _result.setHeading(_tmpHeading);
        final String _tmpHeading1;
        if (_cursor.isNull(_cursorIndexOfHeading1)) {
          _tmpHeading1 = null;
        } else {
          _tmpHeading1 = _cursor.getString(_cursorIndexOfHeading1);
        }
        _result.setHeading1(_tmpHeading1);
        final String _tmpDescription1;
        if (_cursor.isNull(_cursorIndexOfDescription1)) {
          _tmpDescription1 = null;
        } else {
          _tmpDescription1 = _cursor.getString(_cursorIndexOfDescription1);
        }
        _result.setDescription1(_tmpDescription1);
        final String _tmpDescription2;
        if (_cursor.isNull(_cursorIndexOfDescription2)) {
          _tmpDescription2 = null;
        } else {
          _tmpDescription2 = _cursor.getString(_cursorIndexOfDescription2);
        }
        _result.setDescription2(_tmpDescription2);
        final String _tmpDescription3;
        if (_cursor.isNull(_cursorIndexOfDescription3)) {
          _tmpDescription3 = null;
        } else {
          _tmpDescription3 = _cursor.getString(_cursorIndexOfDescription3);
        }
        _result.setDescription3(_tmpDescription3);
        final String _tmpHeading2;
        if (_cursor.isNull(_cursorIndexOfHeading2)) {
          _tmpHeading2 = null;
        } else {
          _tmpHeading2 = _cursor.getString(_cursorIndexOfHeading2);
        }
        _result.setHeading2(_tmpHeading2);
        final String _tmpHeading3;
        if (_cursor.isNull(_cursorIndexOfHeading3)) {
          _tmpHeading3 = null;
        } else {
          _tmpHeading3 = _cursor.getString(_cursorIndexOfHeading3);
        }
        _result.setHeading3(_tmpHeading3);
        final String _tmpConclusion;
        if (_cursor.isNull(_cursorIndexOfConclusion)) {
          _tmpConclusion = null;
        } else {
          _tmpConclusion = _cursor.getString(_cursorIndexOfConclusion);
        }
        _result.setConclusion(_tmpConclusion);
        final String _tmpImage_url;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImage_url = null;
        } else {
          _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImage_url(_tmpImage_url);
        final String _tmpVideo_url;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideo_url = null;
        } else {
          _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _result.setVideo_url(_tmpVideo_url);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(_tmpTags);
        final String _tmpReadtime;
        if (_cursor.isNull(_cursorIndexOfReadtime)) {
          _tmpReadtime = null;
        } else {
          _tmpReadtime = _cursor.getString(_cursorIndexOfReadtime);
        }
        _result.setReadtime(_tmpReadtime);
        final String _tmpHistory;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmpHistory = null;
        } else {
          _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
        }
        _result.setHistory(_tmpHistory);
        final String _tmpIngredient;
        if (_cursor.isNull(_cursorIndexOfIngredient)) {
          _tmpIngredient = null;
        } else {
          _tmpIngredient = _cursor.getString(_cursorIndexOfIngredient);
        }
        _result.setIngredient(_tmpIngredient);
        final String _tmpGlass;
        if (_cursor.isNull(_cursorIndexOfGlass)) {
          _tmpGlass = null;
        } else {
          _tmpGlass = _cursor.getString(_cursorIndexOfGlass);
        }
        _result.setGlass(_tmpGlass);
        final String _tmpInstructions;
        if (_cursor.isNull(_cursorIndexOfInstructions)) {
          _tmpInstructions = null;
        } else {
          _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
        }
        _result.setInstructions(_tmpInstructions);
        final String _tmpToptips;
        if (_cursor.isNull(_cursorIndexOfToptips)) {
          _tmpToptips = null;
        } else {
          _tmpToptips = _cursor.getString(_cursorIndexOfToptips);
        }
        _result.setToptips(_tmpToptips);
        final String _tmpCreativeway;
        if (_cursor.isNull(_cursorIndexOfCreativeway)) {
          _tmpCreativeway = null;
        } else {
          _tmpCreativeway = _cursor.getString(_cursorIndexOfCreativeway);
        }
        _result.setCreativeway(_tmpCreativeway);
        final String _tmpWhattopair;
        if (_cursor.isNull(_cursorIndexOfWhattopair)) {
          _tmpWhattopair = null;
        } else {
          _tmpWhattopair = _cursor.getString(_cursorIndexOfWhattopair);
        }
        _result.setWhattopair(_tmpWhattopair);
        final String _tmpIngredientimage;
        if (_cursor.isNull(_cursorIndexOfIngredientimage)) {
          _tmpIngredientimage = null;
        } else {
          _tmpIngredientimage = _cursor.getString(_cursorIndexOfIngredientimage);
        }
        _result.setIngredientimage(_tmpIngredientimage);
        final String _tmpViewcount;
        if (_cursor.isNull(_cursorIndexOfViewcount)) {
          _tmpViewcount = null;
        } else {
          _tmpViewcount = _cursor.getString(_cursorIndexOfViewcount);
        }
        _result.setViewcount(_tmpViewcount);
        final int _tmpLikedByYou;
        _tmpLikedByYou = _cursor.getInt(_cursorIndexOfLikedByYou);
        _result.setLikedByYou(_tmpLikedByYou);
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        _result.setSlug(_tmpSlug);
      } else {
        // When no row has the id, the method returns null instead of throwing or returning an
        // empty model.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the found and not-found paths, and also when the mapping throws, so a failed
      // lookup leaves no cursor open.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the id of a blog by its slug text. It returns 0 when no row matches.
  @Override
  public int getBySlug(final String slug) {
    // Only the id column is selected, so the cursor has exactly one column, and it is read below
    // by position 0 with no name lookup.
    final String _sql = "SELECT id FROM blogs WHERE slug==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null slug is bound as SQL NULL. Because NULL == NULL is not true in SQL, no row matches,
    // and the method returns 0 even if some stored rows have a null slug.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // When several rows share the slug, only the first row returned is used. The query has no
      // ORDER BY, so which row comes first is up to SQLite.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // 0 is the value for no match; for example, asking for a slug that no row has returns 0.
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when getInt
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most the three blogs with the highest ids, highest first. With ids 1 to 5 stored it
  // returns 5, 4 and 3; with only two rows stored it returns both.
  @Override
  public List<BlogsModel> getAllLimit() {
    // ORDER BY id DESC is applied before LIMIT 3, so the limit keeps the three highest ids, not
    // three arbitrary rows.
    final String _sql = "SELECT * FROM blogs Order by id DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // From here to the end of the loop, each row is copied exactly as in getAll. A change to the
      // blogs columns has to be made in getAll, get, getAllLimit and getAllDesc alike, as well as
      // in both bind methods.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIntroductionHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction_heading");
      final int _cursorIndexOfIntroductionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction_description");
      final int _cursorIndexOfWhattopair1Heading = CursorUtil.getColumnIndexOrThrow(_cursor, "whattopair1_heading");
      final int _cursorIndexOfWhattopair1Description = CursorUtil.getColumnIndexOrThrow(_cursor, "whattopair1_description");
      final int _cursorIndexOfWhattopair2Heading = CursorUtil.getColumnIndexOrThrow(_cursor, "whattopair2_heading");
      final int _cursorIndexOfWhattopair2Description = CursorUtil.getColumnIndexOrThrow(_cursor, "whattopair2_description");
      final int _cursorIndexOfHistoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "history_description");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfHeading1 = CursorUtil.getColumnIndexOrThrow(_cursor, "heading1");
      final int _cursorIndexOfDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description1");
      final int _cursorIndexOfDescription2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description2");
      final int _cursorIndexOfDescription3 = CursorUtil.getColumnIndexOrThrow(_cursor, "description3");
      final int _cursorIndexOfHeading2 = CursorUtil.getColumnIndexOrThrow(_cursor, "heading2");
      final int _cursorIndexOfHeading3 = CursorUtil.getColumnIndexOrThrow(_cursor, "heading3");
      final int _cursorIndexOfConclusion = CursorUtil.getColumnIndexOrThrow(_cursor, "conclusion");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReadtime = CursorUtil.getColumnIndexOrThrow(_cursor, "readtime");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfIngredient = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient");
      final int _cursorIndexOfGlass = CursorUtil.getColumnIndexOrThrow(_cursor, "glass");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfToptips = CursorUtil.getColumnIndexOrThrow(_cursor, "toptips");
      final int _cursorIndexOfCreativeway = CursorUtil.getColumnIndexOrThrow(_cursor, "creativeway");
      final int _cursorIndexOfWhattopair = CursorUtil.getColumnIndexOrThrow(_cursor, "whattopair");
      final int _cursorIndexOfIngredientimage = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientimage");
      final int _cursorIndexOfViewcount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewcount");
      final int _cursorIndexOfLikedByYou = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByYou");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      // The capacity is at most 3 because of the LIMIT; a table of 10 rows still gives a cursor of
      // 3 rows.
      final List<BlogsModel> _result = new ArrayList<BlogsModel>(_cursor.getCount());
      // The cursor already returns rows sorted by descending id, so the loop only has to append
      // them.
      while (_cursor.moveToNext()) {
        final BlogsModel _item;
        _item = new BlogsModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFkUserId;
        _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.setFkUserId(_tmpFkUserId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpIntroduction_heading;
        if (_cursor.isNull(_cursorIndexOfIntroductionHeading)) {
          _tmpIntroduction_heading = null;
        } else {
          _tmpIntroduction_heading = _cursor.getString(_cursorIndexOfIntroductionHeading);
        }
        _item.setIntroduction_heading(_tmpIntroduction_heading);
        final String _tmpIntroduction_description;
        if (_cursor.isNull(_cursorIndexOfIntroductionDescription)) {
          _tmpIntroduction_description = null;
        } else {
          _tmpIntroduction_description = _cursor.getString(_cursorIndexOfIntroductionDescription);
        }
        _item.setIntroduction_description(_tmpIntroduction_description);
        final String _tmpWhattopair1_heading;
        if (_cursor.isNull(_cursorIndexOfWhattopair1Heading)) {
          _tmpWhattopair1_heading = null;
        } else {
          _tmpWhattopair1_heading = _cursor.getString(_cursorIndexOfWhattopair1Heading);
        }
        _item.setWhattopair1_heading(_tmpWhattopair1_heading);
        final String _tmpWhattopair1_description;
        if (_cursor.isNull(_cursorIndexOfWhattopair1Description)) {
          _tmpWhattopair1_description = null;
        } else {
          _tmpWhattopair1_description = _cursor.getString(_cursorIndexOfWhattopair1Description);
        }
        _item.setWhattopair1_description(_tmpWhattopair1_description);
        final String _tmpWhattopair2_heading;
        if (_cursor.isNull(_cursorIndexOfWhattopair2Heading)) {
          _tmpWhattopair2_heading = null;
        } else {
          _tmpWhattopair2_heading = _cursor.getString(_cursorIndexOfWhattopair2Heading);
        }
        _item.setWhattopair2_heading(_tmpWhattopair2_heading);
        final String _tmpWhattopair2_description;
        if (_cursor.isNull(_cursorIndexOfWhattopair2Description)) {
          _tmpWhattopair2_description = null;
        } else {
          _tmpWhattopair2_description = _cursor.getString(_cursorIndexOfWhattopair2Description);
        }
        _item.setWhattopair2_description(_tmpWhattopair2_description);
        final String _tmpHistory_description;
        if (_cursor.isNull(_cursorIndexOfHistoryDescription)) {
          _tmpHistory_description = null;
        } else {
          _tmpHistory_description = _cursor.getString(_cursorIndexOfHistoryDescription);
        }
        _item.setHistory_description(_tmpHistory_description);
        final String _tmpHeading;
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        }
        _item.setHeading(_tmpHeading);
        final String _tmpHeading1;
        if (_cursor.isNull(_cursorIndexOfHeading1)) {
          _tmpHeading1 = null;
        } else {
          _tmpHeading1 = _cursor.getString(_cursorIndexOfHeading1);
        }
        _item.setHeading1(_tmpHeading1);
        final String _tmpDescription1;
        if (_cursor.isNull(_cursorIndexOfDescription1)) {
          _tmpDescription1 = null;
        } else {
          _tmpDescription1 = _cursor.getString(_cursorIndexOfDescription1);
        }
        _item.setDescription1(_tmpDescription1);
        final String _tmpDescription2;
        if (_cursor.isNull(_cursorIndexOfDescription2)) {
          _tmpDescription2 = null;
        } else {
          _tmpDescription2 = _cursor.getString(_cursorIndexOfDescription2);
        }
        _item.setDescription2(_tmpDescription2);
        final String _tmpDescription3;
        if (_cursor.isNull(_cursorIndexOfDescription3)) {
          _tmpDescription3 = null;
        } else {
          _tmpDescription3 = _cursor.getString(_cursorIndexOfDescription3);
        }
        _item.setDescription3(_tmpDescription3);
        final String _tmpHeading2;
        if (_cursor.isNull(_cursorIndexOfHeading2)) {
          _tmpHeading2 = null;
        } else {
          _tmpHeading2 = _cursor.getString(_cursorIndexOfHeading2);
        }
        _item.setHeading2(_tmpHeading2);
        final String _tmpHeading3;
        if (_cursor.isNull(_cursorIndexOfHeading3)) {
          _tmpHeading3 = null;
        } else {
          _tmpHeading3 = _cursor.getString(_cursorIndexOfHeading3);
        }
        _item.setHeading3(_tmpHeading3);
        final String _tmpConclusion;
        if (_cursor.isNull(_cursorIndexOfConclusion)) {
          _tmpConclusion = null;
        } else {
          _tmpConclusion = _cursor.getString(_cursorIndexOfConclusion);
        }
        _item.setConclusion(_tmpConclusion);
        final String _tmpImage_url;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImage_url = null;
        } else {
          _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImage_url(_tmpImage_url);
        final String _tmpVideo_url;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideo_url = null;
        } else {
          _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideo_url(_tmpVideo_url);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpReadtime;
        if (_cursor.isNull(_cursorIndexOfReadtime)) {
          _tmpReadtime = null;
        } else {
          _tmpReadtime = _cursor.getString(_cursorIndexOfReadtime);
        }
        _item.setReadtime(_tmpReadtime);
        final String _tmpHistory;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmpHistory = null;
        } else {
          _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
        }
        _item.setHistory(_tmpHistory);
        final String _tmpIngredient;
        if (_cursor.isNull(_cursorIndexOfIngredient)) {
          _tmpIngredient = null;
        } else {
          _tmpIngredient = _cursor.getString(_cursorIndexOfIngredient);
        }
        _item.setIngredient(_tmpIngredient);
        final String _tmpGlass;
        if (_cursor.isNull(_cursorIndexOfGlass)) {
          _tmpGlass = null;
        } else {
          _tmpGlass = _cursor.getString(_cursorIndexOfGlass);
        }
        _item.setGlass(_tmpGlass);
        final String _tmpInstructions;
        if (_cursor.isNull(_cursorIndexOfInstructions)) {
          _tmpInstructions = null;
        } else {
          _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
        }
        _item.setInstructions(_tmpInstructions);
        final String _tmpToptips;
        if (_cursor.isNull(_cursorIndexOfToptips)) {
          _tmpToptips = null;
        } else {
          _tmpToptips = _cursor.getString(_cursorIndexOfToptips);
        }
        _item.setToptips(_tmpToptips);
        final String _tmpCreativeway;
        if (_cursor.isNull(_cursorIndexOfCreativeway)) {
          _tmpCreativeway = null;
        } else {
          _tmpCreativeway = _cursor.getString(_cursorIndexOfCreativeway);
        }
        _item.setCreativeway(_tmpCreativeway);
        final String _tmpWhattopair;
        if (_cursor.isNull(_cursorIndexOfWhattopair)) {
          _tmpWhattopair = null;
        } else {
          _tmpWhattopair = _cursor.getString(_cursorIndexOfWhattopair);
        }
        _item.setWhattopair(_tmpWhattopair);
        final String _tmpIngredientimage;
        if (_cursor.isNull(_cursorIndexOfIngredientimage)) {
          _tmpIngredientimage = null;
        } else {
          _tmpIngredientimage = _cursor.getString(_cursorIndexOfIngredientimage);
        }
        _item.setIngredientimage(_tmpIngredientimage);
        final String _tmpViewcount;
        if (_cursor.isNull(_cursorIndexOfViewcount)) {
          _tmpViewcount = null;
        } else {
          _tmpViewcount = _cursor.getString(_cursorIndexOfViewcount);
        }
        _item.setViewcount(_tmpViewcount);
        final int _tmpLikedByYou;
        _tmpLikedByYou = _cursor.getInt(_cursorIndexOfLikedByYou);
        _item.setLikedByYou(_tmpLikedByYou);
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        _item.setSlug(_tmpSlug);
        _result.add(_item);
      }
      // The list arrives already sorted by the query; no sorting happens in Java.
      return _result;
    } finally {
      // Same cleanup order as the other readers: close the cursor, then give the query back to its
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Works like getAllLimit without the LIMIT: every blog, highest id first. With ids 2, 9 and 4
  // stored, the list comes back as 9, 4, 2.
  @Override
  public List<BlogsModel> getAllDesc() {
    // With no LIMIT, the size of the result grows with the table, and once the loop finishes every
    // row is held in memory as a BlogsModel.
    final String _sql = "SELECT * FROM blogs Order by id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied up front, so rows are read as the loop moves forward, and the
    // models are then kept in the list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFkUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fkUserId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIntroductionHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction_heading");
      final int _cursorIndexOfIntroductionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction_description");
      final int _cursorIndexOfWhattopair1Heading = CursorUtil.getColumnIndexOrThrow(_cursor, "whattopair1_heading");
      final int _cursorIndexOfWhattopair1Description = CursorUtil.getColumnIndexOrThrow(_cursor, "whattopair1_description");
      final int _cursorIndexOfWhattopair2Heading = CursorUtil.getColumnIndexOrThrow(_cursor, "whattopair2_heading");
      final int _cursorIndexOfWhattopair2Description = CursorUtil.getColumnIndexOrThrow(_cursor, "whattopair2_description");
      final int _cursorIndexOfHistoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "history_description");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfHeading1 = CursorUtil.getColumnIndexOrThrow(_cursor, "heading1");
      final int _cursorIndexOfDescription1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description1");
      final int _cursorIndexOfDescription2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description2");
      final int _cursorIndexOfDescription3 = CursorUtil.getColumnIndexOrThrow(_cursor, "description3");
      final int _cursorIndexOfHeading2 = CursorUtil.getColumnIndexOrThrow(_cursor, "heading2");
      final int _cursorIndexOfHeading3 = CursorUtil.getColumnIndexOrThrow(_cursor, "heading3");
      final int _cursorIndexOfConclusion = CursorUtil.getColumnIndexOrThrow(_cursor, "conclusion");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReadtime = CursorUtil.getColumnIndexOrThrow(_cursor, "readtime");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfIngredient = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient");
      final int _cursorIndexOfGlass = CursorUtil.getColumnIndexOrThrow(_cursor, "glass");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfToptips = CursorUtil.getColumnIndexOrThrow(_cursor, "toptips");
      final int _cursorIndexOfCreativeway = CursorUtil.getColumnIndexOrThrow(_cursor, "creativeway");
      final int _cursorIndexOfWhattopair = CursorUtil.getColumnIndexOrThrow(_cursor, "whattopair");
      final int _cursorIndexOfIngredientimage = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientimage");
      final int _cursorIndexOfViewcount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewcount");
      final int _cursorIndexOfLikedByYou = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByYou");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      // Presized to the full row count of the table, since nothing limits the result.
      final List<BlogsModel> _result = new ArrayList<BlogsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BlogsModel _item;
        _item = new BlogsModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFkUserId;
        _tmpFkUserId = _cursor.getInt(_cursorIndexOfFkUserId);
        _item.setFkUserId(_tmpFkUserId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpIntroduction_heading;
        if (_cursor.isNull(_cursorIndexOfIntroductionHeading)) {
          _tmpIntroduction_heading = null;
        } else {
          _tmpIntroduction_heading = _cursor.getString(_cursorIndexOfIntroductionHeading);
        }
        _item.setIntroduction_heading(_tmpIntroduction_heading);
        final String _tmpIntroduction_description;
        if (_cursor.isNull(_cursorIndexOfIntroductionDescription)) {
          _tmpIntroduction_description = null;
        } else {
          _tmpIntroduction_description = _cursor.getString(_cursorIndexOfIntroductionDescription);
        }
        _item.setIntroduction_description(_tmpIntroduction_description);
        final String _tmpWhattopair1_heading;
        if (_cursor.isNull(_cursorIndexOfWhattopair1Heading)) {
          _tmpWhattopair1_heading = null;
        } else {
          _tmpWhattopair1_heading = _cursor.getString(_cursorIndexOfWhattopair1Heading);
        }
        _item.setWhattopair1_heading(_tmpWhattopair1_heading);
        final String _tmpWhattopair1_description;
        if (_cursor.isNull(_cursorIndexOfWhattopair1Description)) {
          _tmpWhattopair1_description = null;
        } else {
          _tmpWhattopair1_description = _cursor.getString(_cursorIndexOfWhattopair1Description);
        }
        _item.setWhattopair1_description(_tmpWhattopair1_description);
        final String _tmpWhattopair2_heading;
        if (_cursor.isNull(_cursorIndexOfWhattopair2Heading)) {
          _tmpWhattopair2_heading = null;
        } else {
          _tmpWhattopair2_heading = _cursor.getString(_cursorIndexOfWhattopair2Heading);
        }
        _item.setWhattopair2_heading(_tmpWhattopair2_heading);
        final String _tmpWhattopair2_description;
        if (_cursor.isNull(_cursorIndexOfWhattopair2Description)) {
          _tmpWhattopair2_description = null;
        } else {
          _tmpWhattopair2_description = _cursor.getString(_cursorIndexOfWhattopair2Description);
        }
        _item.setWhattopair2_description(_tmpWhattopair2_description);
        final String _tmpHistory_description;
        if (_cursor.isNull(_cursorIndexOfHistoryDescription)) {
          _tmpHistory_description = null;
        } else {
          _tmpHistory_description = _cursor.getString(_cursorIndexOfHistoryDescription);
        }
        _item.setHistory_description(_tmpHistory_description);
        final String _tmpHeading;
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        }
        _item.setHeading(_tmpHeading);
        final String _tmpHeading1;
        if (_cursor.isNull(_cursorIndexOfHeading1)) {
          _tmpHeading1 = null;
        } else {
          _tmpHeading1 = _cursor.getString(_cursorIndexOfHeading1);
        }
        _item.setHeading1(_tmpHeading1);
        final String _tmpDescription1;
        if (_cursor.isNull(_cursorIndexOfDescription1)) {
          _tmpDescription1 = null;
        } else {
          _tmpDescription1 = _cursor.getString(_cursorIndexOfDescription1);
        }
        _item.setDescription1(_tmpDescription1);
        final String _tmpDescription2;
        if (_cursor.isNull(_cursorIndexOfDescription2)) {
          _tmpDescription2 = null;
        } else {
          _tmpDescription2 = _cursor.getString(_cursorIndexOfDescription2);
        }
        _item.setDescription2(_tmpDescription2);
        final String _tmpDescription3;
        if (_cursor.isNull(_cursorIndexOfDescription3)) {
          _tmpDescription3 = null;
        } else {
          _tmpDescription3 = _cursor.getString(_cursorIndexOfDescription3);
        }
        _item.setDescription3(_tmpDescription3);
        final String _tmpHeading2;
        if (_cursor.isNull(_cursorIndexOfHeading2)) {
          _tmpHeading2 = null;
        } else {
          _tmpHeading2 = _cursor.getString(_cursorIndexOfHeading2);
        }
        _item.setHeading2(_tmpHeading2);
        final String _tmpHeading3;
        if (_cursor.isNull(_cursorIndexOfHeading3)) {
          _tmpHeading3 = null;
        } else {
          _tmpHeading3 = _cursor.getString(_cursorIndexOfHeading3);
        }
        _item.setHeading3(_tmpHeading3);
        final String _tmpConclusion;
        if (_cursor.isNull(_cursorIndexOfConclusion)) {
          _tmpConclusion = null;
        } else {
          _tmpConclusion = _cursor.getString(_cursorIndexOfConclusion);
        }
        _item.setConclusion(_tmpConclusion);
        final String _tmpImage_url;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImage_url = null;
        } else {
          _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImage_url(_tmpImage_url);
        final String _tmpVideo_url;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideo_url = null;
        } else {
          _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideo_url(_tmpVideo_url);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(_tmpTags);
        final String _tmpReadtime;
        if (_cursor.isNull(_cursorIndexOfReadtime)) {
          _tmpReadtime = null;
        } else {
          _tmpReadtime = _cursor.getString(_cursorIndexOfReadtime);
        }
        _item.setReadtime(_tmpReadtime);
        final String _tmpHistory;
        if (_cursor.isNull(_cursorIndexOfHistory)) {
          _tmpHistory = null;
        } else {
          _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
        }
        _item.setHistory(_tmpHistory);
        final String _tmpIngredient;
        if (_cursor.isNull(_cursorIndexOfIngredient)) {
          _tmpIngredient = null;
        } else {
          _tmpIngredient = _cursor.getString(_cursorIndexOfIngredient);
        }
        _item.setIngredient(_tmpIngredient);
        final String _tmpGlass;
        if (_cursor.isNull(_cursorIndexOfGlass)) {
          _tmpGlass = null;
        } else {
          _tmpGlass = _cursor.getString(_cursorIndexOfGlass);
        }
        _item.setGlass(_tmpGlass);
        final String _tmpInstructions;
        if (_cursor.isNull(_cursorIndexOfInstructions)) {
          _tmpInstructions = null;
        } else {
          _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
        }
        _item.setInstructions(_tmpInstructions);
        final String _tmpToptips;
        if (_cursor.isNull(_cursorIndexOfToptips)) {
          _tmpToptips = null;
        } else {
          _tmpToptips = _cursor.getString(_cursorIndexOfToptips);
        }
        _item.setToptips(_tmpToptips);
        final String _tmpCreativeway;
        if (_cursor.isNull(_cursorIndexOfCreativeway)) {
          _tmpCreativeway = null;
        } else {
          _tmpCreativeway = _cursor.getString(_cursorIndexOfCreativeway);
        }
        _item.setCreativeway(_tmpCreativeway);
        final String _tmpWhattopair;
        if (_cursor.isNull(_cursorIndexOfWhattopair)) {
          _tmpWhattopair = null;
        } else {
          _tmpWhattopair = _cursor.getString(_cursorIndexOfWhattopair);
        }
        _item.setWhattopair(_tmpWhattopair);
        final String _tmpIngredientimage;
        if (_cursor.isNull(_cursorIndexOfIngredientimage)) {
          _tmpIngredientimage = null;
        } else {
          _tmpIngredientimage = _cursor.getString(_cursorIndexOfIngredientimage);
        }
        _item.setIngredientimage(_tmpIngredientimage);
        final String _tmpViewcount;
        if (_cursor.isNull(_cursorIndexOfViewcount)) {
          _tmpViewcount = null;
        } else {
          _tmpViewcount = _cursor.getString(_cursorIndexOfViewcount);
        }
        _item.setViewcount(_tmpViewcount);
        final int _tmpLikedByYou;
        _tmpLikedByYou = _cursor.getInt(_cursorIndexOfLikedByYou);
        _item.setLikedByYou(_tmpLikedByYou);
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        // slug is the last field copied, mirroring its place as the last column bound when
        // writing.
        _item.setSlug(_tmpSlug);
        _result.add(_item);
      }
      // An empty table returns an empty list here too, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converter classes this DAO depends on. The list is empty because every column
  // here maps straight to an int or a String, so no conversion is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
