/*
 * Reads and writes rows of the PHOTO table for Room. insert, delete and deleteFor are suspend
 * functions that run through CoroutinesRoom.execute in transaction mode, and each wraps a single
 * statement in beginTransaction and endTransaction. getPhotosFor returns a Flow that re-runs its
 * query whenever PHOTO is invalidated. getMainPhotoFor and getPhoto run once and give null when no
 * row matches. The write statements are built once in the constructor and reused; each read
 * acquires a pooled RoomSQLiteQuery per call and releases it afterwards.
 */
package fr.lannevo.lexi.persistence;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import fr.lannevo.lexi.model.FujiPhoto;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data-access object for the PHOTO table. Reads build each FujiPhoto through its constructor.
 */
public final class PhotoDao_Impl implements PhotoDao {
  /**
   * Every statement, transaction and Flow of this DAO runs against this database, and the three
   * statement holders below are bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused by every insert call.
   */
  private final EntityInsertionAdapter<FujiPhoto> __insertionAdapterOfFujiPhoto;

  /**
   * Matches on the primary key only, so no field of the photo passed in is read except its id.
   */
  private final EntityDeletionOrUpdateAdapter<FujiPhoto> __deletionAdapterOfFujiPhoto;

  /**
   * Pooled statement that removes all photos of one film; each acquire must be paired with a
   * release on the same call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFor;

  public PhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFujiPhoto = new EntityInsertionAdapter<FujiPhoto>(__db) {
      @Override
      public String createQuery() {
        // As for FILM, nullif(?, 0) lets the database assign the id of a photo still carrying 0.
        return "INSERT OR ABORT INTO `PHOTO` (`id`,`fileName`,`largeFilePath`,`fullFilePath`,`filmId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FujiPhoto value) {
        stmt.bindLong(1, value.getId());
        // The null checks are needed because bindString rejects null. The PHOTO columns are NOT
        // NULL, so a null field makes the INSERT OR ABORT throw a constraint error, and the
        // transaction in insert rolls back.
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getLargeFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLargeFilePath());
        }
        if (value.getFullFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullFilePath());
        }
        // filmId is a primitive long, so it needs no null check. PHOTO declares no foreign key, so
        // a filmId with no matching FILM row is still accepted.
        stmt.bindLong(5, value.getFilmId());
      }
    };
    this.__deletionAdapterOfFujiPhoto = new EntityDeletionOrUpdateAdapter<FujiPhoto>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PHOTO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FujiPhoto value) {
        // Binds only the id, which fills the single placeholder of the DELETE.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteFor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PHOTO where filmId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final FujiPhoto photo, final Continuation<? super Unit> continuation) {
    // true runs the Callable on Room's transaction dispatcher, and the caller suspends until the
    // Callable returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        // setTransactionSuccessful is reached only if the insert did not throw; otherwise
        // endTransaction in finally rolls the row back.
        try {
          // With INSERT OR ABORT, a photo whose non-zero id already exists throws a constraint
          // exception instead of replacing the row.
          __insertionAdapterOfFujiPhoto.insert(photo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final FujiPhoto photo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE for this photo's id. If no row has that id, nothing is deleted
          // and no error is raised.
          __deletionAdapterOfFujiPhoto.handle(photo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFor(final long filmId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is bound inside the Callable, so each call binds its own filmId.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFor.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, filmId);
        __db.beginTransaction();
        try {
          // Removes every photo whose filmId matches; a film with no photos deletes zero rows
          // without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in the same finally block after endTransaction, so the statement goes back to
          // the pool whether the delete succeeded or threw.
          __preparedStmtOfDeleteFor.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<FujiPhoto>> getPhotosFor(final long filmId) {
    // The filmId is bound once here, not inside call(), so every re-run of the Flow queries the
    // same film.
    final String _sql = "SELECT * FROM PHOTO WHERE filmId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, filmId);
    // false means the read runs outside a transaction. Listing PHOTO makes Room re-run call() and
    // emit a new list after any write to that table, including writes made by this DAO's insert,
    // delete and deleteFor.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"PHOTO"}, new Callable<List<FujiPhoto>>() {
      @Override
      public List<FujiPhoto> call() throws Exception {
        // Each emission opens a fresh cursor, and finally closes it even if a column lookup
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the SELECT * result lacks one of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfLargeFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "largeFilePath");
          final int _cursorIndexOfFullFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "fullFilePath");
          final int _cursorIndexOfFilmId = CursorUtil.getColumnIndexOrThrow(_cursor, "filmId");
          // The list is sized from the cursor count; a filmId with no photos yields an empty list,
          // never null.
          final List<FujiPhoto> _result = new ArrayList<FujiPhoto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FujiPhoto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpLargeFilePath;
            _tmpLargeFilePath = _cursor.getString(_cursorIndexOfLargeFilePath);
            final String _tmpFullFilePath;
            _tmpFullFilePath = _cursor.getString(_cursorIndexOfFullFilePath);
            final long _tmpFilmId;
            _tmpFilmId = _cursor.getLong(_cursorIndexOfFilmId);
            _item = new FujiPhoto(_tmpId,_tmpFileName,_tmpLargeFilePath,_tmpFullFilePath,_tmpFilmId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the Callable is collected, since every re-run of the Flow reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getMainPhotoFor(final long filmId,
      final Continuation<? super FujiPhoto> continuation) {
    // The query has LIMIT 1 and no ORDER BY, so when a film has several photos, the row returned
    // is whichever one SQLite reads first.
    final String _sql = "SELECT * FROM PHOTO WHERE filmId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, filmId);
    // A one-shot read outside a transaction. The statement is released in finally, so this
    // Callable cannot be run a second time.
    return CoroutinesRoom.execute(__db, false, new Callable<FujiPhoto>() {
      @Override
      public FujiPhoto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfLargeFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "largeFilePath");
          final int _cursorIndexOfFullFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "fullFilePath");
          final int _cursorIndexOfFilmId = CursorUtil.getColumnIndexOrThrow(_cursor, "filmId");
          final FujiPhoto _result;
          // moveToFirst returns false when the film has no photo, and the suspend call then
          // resumes with null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpLargeFilePath;
            _tmpLargeFilePath = _cursor.getString(_cursorIndexOfLargeFilePath);
            final String _tmpFullFilePath;
            _tmpFullFilePath = _cursor.getString(_cursorIndexOfFullFilePath);
            final long _tmpFilmId;
            _tmpFilmId = _cursor.getLong(_cursorIndexOfFilmId);
            _result = new FujiPhoto(_tmpId,_tmpFileName,_tmpLargeFilePath,_tmpFullFilePath,_tmpFilmId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after the cursor closes, so the pooled query returns to the
          // pool only once it is no longer in use.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getPhoto(final long id, final Continuation<? super FujiPhoto> continuation) {
    // Same read path as getMainPhotoFor, but matched on the primary key, so at most one row can
    // match and LIMIT 1 does not change the result.
    final String _sql = "SELECT * FROM PHOTO WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<FujiPhoto>() {
      @Override
      public FujiPhoto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfLargeFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "largeFilePath");
          final int _cursorIndexOfFullFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "fullFilePath");
          final int _cursorIndexOfFilmId = CursorUtil.getColumnIndexOrThrow(_cursor, "filmId");
          final FujiPhoto _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpLargeFilePath;
            _tmpLargeFilePath = _cursor.getString(_cursorIndexOfLargeFilePath);
            final String _tmpFullFilePath;
            _tmpFullFilePath = _cursor.getString(_cursorIndexOfFullFilePath);
            final long _tmpFilmId;
            _tmpFilmId = _cursor.getLong(_cursorIndexOfFilmId);
            _result = new FujiPhoto(_tmpId,_tmpFileName,_tmpLargeFilePath,_tmpFullFilePath,_tmpFilmId);
          } else {
            // An id with no row gives null, and so does an id of 0 from a photo that was never
            // inserted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
