/*
 * Maps Film objects to and from rows of the FILM table through Room, offering suspending insert,
 * update and delete plus one-shot and observable queries. Writes go through three statement
 * adapters built once in the constructor. Each adapter binds a Film's fields to numbered
 * placeholders, and each write runs inside a database transaction on Room's coroutine executor.
 * Reads bind their arguments into a pooled RoomSQLiteQuery and run it, then look up each column by
 * name and rebuild Film objects field by field; the shared Converters instance turns stored
 * strings and timestamps back into typed values. The two Flow queries re-run whenever FILM changes
 * and keep their statement until the callable is finalized, while the suspending lookups release
 * it after their single run.
 */
package fr.lannevo.lexi.persistence;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import fr.lannevo.lexi.model.Film;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements FilmDao by pairing each interface method with fixed SQL text. Column names in the SQL
 * and in the cursor lookups must stay in step with the Film entity's fields, because nothing here
 * derives them at runtime. Both the write adapters and the read mappers share one Converters
 * instance, so a value written by one converter pair is read back by its matching inverse.
 */
public final class FilmDao_Impl implements FilmDao {
  /**
   * Database handle used to open transactions, compile adapter statements, run queries and build
   * change-tracking flows; all adapters below are bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT statement for Film; the adapter reuses it across calls, so binding
   * must fully overwrite every placeholder each time.
   */
  private final EntityInsertionAdapter<Film> __insertionAdapterOfFilm;

  /**
   * One Converters object serves both directions. Writes use the ...ToString and dateToTimestamp
   * methods, and reads use the matching stringTo... and fromTimestamp methods, so each pair must
   * be inverse for a row to round-trip.
   */
  private final Converters __converters = new Converters();

  /**
   * DELETE adapter keyed only on id; no other field of the Film passed in affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<Film> __deletionAdapterOfFilm;

  /**
   * UPDATE adapter that rewrites every column of the row whose id matches the Film passed in.
   */
  private final EntityDeletionOrUpdateAdapter<Film> __updateAdapterOfFilm;

  /**
   * Builds the three write adapters eagerly so their SQL text and bind logic exist before any DAO
   * call. Each anonymous adapter captures __converters, which is already set by its field
   * initializer before this constructor body runs.
   */
  public FilmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilm = new EntityInsertionAdapter<Film>(__db) {
      // Placeholders are listed in the same order as the bind positions below: id is 1, name is 2
      // and so on up to cameraSlot at 22. Reordering one side without the other would store values
      // in the wrong columns.
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new Film whose id is still 0 is inserted
        // with a NULL id and the database supplies the key instead of storing 0. OR ABORT makes
        // any constraint clash throw from the insert, which leaves the surrounding transaction
        // unmarked so it rolls back.
        return "INSERT OR ABORT INTO `FILM` (`id`,`name`,`description`,`simulation`,`dynamicRange`,`shadows`,`highlights`,`sharpness`,`color`,`noiseReduction`,`whiteBalance`,`monochromAdjust`,`iso`,`exposureCompensation`,`grain`,`clarity`,`colorChrome`,`colorChromeFXBlue`,`creationDate`,`sensor`,`isFavorite`,`cameraSlot`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Film value) {
        // The id is always bound as a long; the nullif in the SQL, not this code, handles the 0
        // case. For example, id 0 binds 0 here and reaches the table as NULL, while id 7 stays 7.
        stmt.bindLong(1, value.getId());
        // Reference-typed fields are checked for null and bound with bindNull, because bindString
        // does not take a null value; name and description are stored as plain text.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // Typed settings pass through the converter first; if the converter yields null, the
        // column gets NULL, so a missing simulation is stored as NULL rather than as some text
        // marker.
        final String _tmp = __converters.simulationToString(value.getSimulation());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __converters.dynamicRangeToString(value.getDynamicRange());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // shadows, highlights and sharpness come from primitive getters, so they are bound
        // directly with no null branch and always hold a number.
        stmt.bindLong(6, value.getShadows());
        stmt.bindLong(7, value.getHighlights());
        stmt.bindLong(8, value.getSharpness());
        // color is a boxed Integer, so it gets its own null check; without it, unboxing a null
        // would throw before the row is written.
        if (value.getColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getColor());
        }
        stmt.bindLong(10, value.getNoiseReduction());
        final String _tmp_2 = __converters.whiteBalanceToString(value.getWhiteBalance());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __converters.monochromAdjustToString(value.getMonochromAdjust());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        // iso is primitive and always bound as a number, while exposureCompensation next is stored
        // as text and may be NULL.
        stmt.bindLong(13, value.getIso());
        if (value.getExposureCompensation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExposureCompensation());
        }
        final String _tmp_4 = __converters.grainToString(value.getGrain());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        // clarity is nullable like color, so NULL and 0 stay distinct in the table.
        if (value.getClarity() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getClarity());
        }
        final String _tmp_5 = __converters.colorChromeToString(value.getColorChrome());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        final String _tmp_6 = __converters.colorChromeBlueFxToString(value.getColorChromeFXBlue());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        // The creation date is stored as a Long timestamp from dateToTimestamp; a null result
        // becomes a NULL column, which the readers later detect with isNull before calling
        // getLong.
        final Long _tmp_7 = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
        final String _tmp_8 = __converters.sensorToString(value.getSensor());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        // The boolean is stored as 1 or 0 because SQLite has no boolean column type; readers turn
        // any non-zero value back into true.
        final int _tmp_9 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(21, _tmp_9);
        // cameraSlot is nullable, so a Film with no slot is stored as NULL rather than 0;
        // getFilmAffectedToSlot relies on this column when matching a slot number.
        if (value.getCameraSlot() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getCameraSlot());
        }
      }
    };
    // The delete adapter needs only the primary key, so a Film whose other fields are stale or
    // empty still deletes the right row.
    this.__deletionAdapterOfFilm = new EntityDeletionOrUpdateAdapter<Film>(__db) {
      @Override
      public String createQuery() {
        // Matches exactly one row by id; if no row has that id, the statement affects zero rows
        // and raises no error.
        return "DELETE FROM `FILM` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Film value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter whose SET list repeats the insert's column order, with one extra placeholder
    // for the WHERE clause.
    this.__updateAdapterOfFilm = new EntityDeletionOrUpdateAdapter<Film>(__db) {
      @Override
      public String createQuery() {
        // id is both set and matched, with the same value bound at positions 1 and 23, so the key
        // itself never changes. OR REPLACE means that if the new values clash with a uniqueness
        // constraint, SQLite removes the clashing row instead of failing.
        return "UPDATE OR REPLACE `FILM` SET `id` = ?,`name` = ?,`description` = ?,`simulation` = ?,`dynamicRange` = ?,`shadows` = ?,`highlights` = ?,`sharpness` = ?,`color` = ?,`noiseReduction` = ?,`whiteBalance` = ?,`monochromAdjust` = ?,`iso` = ?,`exposureCompensation` = ?,`grain` = ?,`clarity` = ?,`colorChrome` = ?,`colorChromeFXBlue` = ?,`creationDate` = ?,`sensor` = ?,`isFavorite` = ?,`cameraSlot` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Film value) {
        // Positions 1 to 22 follow the same field order and null handling as the insert adapter,
        // so any new column must be added to both adapters at matching positions.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final String _tmp = __converters.simulationToString(value.getSimulation());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __converters.dynamicRangeToString(value.getDynamicRange());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getShadows());
        stmt.bindLong(7, value.getHighlights());
        stmt.bindLong(8, value.getSharpness());
        if (value.getColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getColor());
        }
        stmt.bindLong(10, value.getNoiseReduction());
        final String _tmp_2 = __converters.whiteBalanceToString(value.getWhiteBalance());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __converters.monochromAdjustToString(value.getMonochromAdjust());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        stmt.bindLong(13, value.getIso());
        if (value.getExposureCompensation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExposureCompensation());
        }
        final String _tmp_4 = __converters.grainToString(value.getGrain());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        if (value.getClarity() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getClarity());
        }
        final String _tmp_5 = __converters.colorChromeToString(value.getColorChrome());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        final String _tmp_6 = __converters.colorChromeBlueFxToString(value.getColorChromeFXBlue());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        final Long _tmp_7 = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
        final String _tmp_8 = __converters.sensorToString(value.getSensor());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        final int _tmp_9 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(21, _tmp_9);
        if (value.getCameraSlot() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getCameraSlot());
        }
        // Position 23 feeds WHERE `id` = ?; for a Film with id 12 both position 1 and position 23
        // carry 12, so row 12 is rewritten in place.
        stmt.bindLong(23, value.getId());
      }
    };
  }

  /**
   * Java form of a suspending insert: the Object result is either Unit or the coroutine suspension
   * marker, and the caller resumes through the continuation once the write finishes.
   */
  @Override
  public Object insert(final Film film, final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable in its transaction context. The callable still
    // opens its own transaction so the insert commits or rolls back as one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
        // finally then commits, and on an exception it rolls back and lets the exception reach the
        // caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFilm.insert(film);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin unit value, so the suspending caller sees a plain
          // Unit-returning function.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending delete that removes the row whose id matches film.getId(); it follows the same
   * transaction pattern as insert.
   */
  @Override
  public Object delete(final Film film, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds only the id and runs the DELETE; its affected-row count is discarded, so
          // deleting an absent film completes without any signal.
          __deletionAdapterOfFilm.handle(film);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending update that rewrites all columns of the matching row; a Film whose id has no row
   * changes nothing and does not throw.
   */
  @Override
  public Object update(final Film film, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the UPDATE OR REPLACE statement with the Film's current values; the transaction
          // around it is marked successful only if this returns normally.
          __updateAdapterOfFilm.handle(film);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns a Flow that queries every FILM row, emits the mapped list, and queries again each time
   * Room reports a change to the FILM table.
   */
  @Override
  public Flow<List<Film>> getAllFilms() {
    final String _sql = "SELECT * FROM FILM";
    // Zero bind arguments: the query has no placeholders, so the pooled statement needs no binding
    // before the flow runs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which table's invalidations re-trigger the callable; the false
    // flag means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"FILM"}, new Callable<List<Film>>() {
      @Override
      public List<Film> call() throws Exception {
        // Runs the shared statement and returns a cursor; false asks for the cursor as returned
        // rather than a copied one, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per query and then reused for every row.
          // This keeps the mapping independent of the column order SELECT * happens to return, and
          // throws if a column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSimulation = CursorUtil.getColumnIndexOrThrow(_cursor, "simulation");
          final int _cursorIndexOfDynamicRange = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicRange");
          final int _cursorIndexOfShadows = CursorUtil.getColumnIndexOrThrow(_cursor, "shadows");
          final int _cursorIndexOfHighlights = CursorUtil.getColumnIndexOrThrow(_cursor, "highlights");
          final int _cursorIndexOfSharpness = CursorUtil.getColumnIndexOrThrow(_cursor, "sharpness");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfNoiseReduction = CursorUtil.getColumnIndexOrThrow(_cursor, "noiseReduction");
          final int _cursorIndexOfWhiteBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "whiteBalance");
          final int _cursorIndexOfMonochromAdjust = CursorUtil.getColumnIndexOrThrow(_cursor, "monochromAdjust");
          final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
          final int _cursorIndexOfExposureCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCompensation");
          final int _cursorIndexOfGrain = CursorUtil.getColumnIndexOrThrow(_cursor, "grain");
          final int _cursorIndexOfClarity = CursorUtil.getColumnIndexOrThrow(_cursor, "clarity");
          final int _cursorIndexOfColorChrome = CursorUtil.getColumnIndexOrThrow(_cursor, "colorChrome");
          final int _cursorIndexOfColorChromeFXBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "colorChromeFXBlue");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfCameraSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraSlot");
          // Sizing the list to the cursor's row count avoids regrowing it; an empty table gives an
          // empty list, never null.
          final List<Film> _result = new ArrayList<Film>(_cursor.getCount());
          // Each step builds a fresh Film, so every emission holds new objects and changing one
          // list's items does not touch another emission.
          while(_cursor.moveToNext()) {
            final Film _item;
            _item = new Film();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSimulation);
            // The stored string goes back through stringToSimulation, which must accept whatever
            // simulationToString wrote, including null for a NULL column.
            _item.setSimulation(__converters.stringToSimulation(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDynamicRange);
            _item.setDynamicRange(__converters.stringToDynamicRange(_tmp_1));
            final int _tmpShadows;
            _tmpShadows = _cursor.getInt(_cursorIndexOfShadows);
            _item.setShadows(_tmpShadows);
            final int _tmpHighlights;
            _tmpHighlights = _cursor.getInt(_cursorIndexOfHighlights);
            _item.setHighlights(_tmpHighlights);
            final int _tmpSharpness;
            _tmpSharpness = _cursor.getInt(_cursorIndexOfSharpness);
            _item.setSharpness(_tmpSharpness);
            final Integer _tmpColor;
            // Checks isNull before getInt so a NULL color becomes null instead of a numeric value;
            // for example, a row saved with no color reads back as null, not 0.
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            final int _tmpNoiseReduction;
            _tmpNoiseReduction = _cursor.getInt(_cursorIndexOfNoiseReduction);
            _item.setNoiseReduction(_tmpNoiseReduction);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfWhiteBalance);
            _item.setWhiteBalance(__converters.stringToWhiteBalance(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfMonochromAdjust);
            _item.setMonochromAdjust(__converters.stringToMonochromAdjust(_tmp_3));
            final int _tmpIso;
            _tmpIso = _cursor.getInt(_cursorIndexOfIso);
            _item.setIso(_tmpIso);
            final String _tmpExposureCompensation;
            _tmpExposureCompensation = _cursor.getString(_cursorIndexOfExposureCompensation);
            _item.setExposureCompensation(_tmpExposureCompensation);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfGrain);
            _item.setGrain(__converters.stringToGrain(_tmp_4));
            final Integer _tmpClarity;
            if (_cursor.isNull(_cursorIndexOfClarity)) {
              _tmpClarity = null;
            } else {
              _tmpClarity = _cursor.getInt(_cursorIndexOfClarity);
            }
            _item.setClarity(_tmpClarity);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfColorChrome);
            _item.setColorChrome(__converters.stringToColorChrome(_tmp_5));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfColorChromeFXBlue);
            _item.setColorChromeFXBlue(__converters.stringToColorChromeFXBlue(_tmp_6));
            final Long _tmp_7;
            // The timestamp is read into a boxed Long only when the column is not NULL, so
            // fromTimestamp receives null for a row saved without a creation date.
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _item.setCreationDate(__converters.fromTimestamp(_tmp_7));
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfSensor);
            _item.setSensor(__converters.stringToSensor(_tmp_8));
            final boolean _tmpIsFavorite;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Any non-zero stored value counts as favorite: 1 gives true and 0 gives false,
            // matching the 1 or 0 written by the adapters.
            _tmpIsFavorite = _tmp_9 != 0;
            _item.setFavorite(_tmpIsFavorite);
            final Integer _tmpCameraSlot;
            if (_cursor.isNull(_cursorIndexOfCameraSlot)) {
              _tmpCameraSlot = null;
            } else {
              // cameraSlot is read the same way as color and clarity, keeping a NULL slot as null.
              _tmpCameraSlot = _cursor.getInt(_cursorIndexOfCameraSlot);
            }
            _item.setCameraSlot(_tmpCameraSlot);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws, but the statement is kept because the
          // flow reuses it for later emissions.
          _cursor.close();
        }
      }

      // The statement is released only when the callable is finalized, because the flow may run it
      // many times with the same bindings; returning it to the pool after the first run would hand
      // out a statement still in use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes one film by id: the Flow emits the mapped Film, or null when no row has that id, and
   * emits again after any change to FILM, including changes to other rows.
   */
  @Override
  public Flow<Film> getFilmFlow(final long filmId) {
    final String _sql = "SELECT * FROM FILM WHERE id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // filmId is bound once, before the flow starts, so every re-query looks up the same id for the
    // life of this Flow.
    _statement.bindLong(_argIndex, filmId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"FILM"}, new Callable<Film>() {
      @Override
      public Film call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSimulation = CursorUtil.getColumnIndexOrThrow(_cursor, "simulation");
          final int _cursorIndexOfDynamicRange = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicRange");
          final int _cursorIndexOfShadows = CursorUtil.getColumnIndexOrThrow(_cursor, "shadows");
          final int _cursorIndexOfHighlights = CursorUtil.getColumnIndexOrThrow(_cursor, "highlights");
          final int _cursorIndexOfSharpness = CursorUtil.getColumnIndexOrThrow(_cursor, "sharpness");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfNoiseReduction = CursorUtil.getColumnIndexOrThrow(_cursor, "noiseReduction");
          final int _cursorIndexOfWhiteBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "whiteBalance");
          final int _cursorIndexOfMonochromAdjust = CursorUtil.getColumnIndexOrThrow(_cursor, "monochromAdjust");
          final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
          final int _cursorIndexOfExposureCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCompensation");
          final int _cursorIndexOfGrain = CursorUtil.getColumnIndexOrThrow(_cursor, "grain");
          final int _cursorIndexOfClarity = CursorUtil.getColumnIndexOrThrow(_cursor, "clarity");
          final int _cursorIndexOfColorChrome = CursorUtil.getColumnIndexOrThrow(_cursor, "colorChrome");
          final int _cursorIndexOfColorChromeFXBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "colorChromeFXBlue");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfCameraSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraSlot");
          final Film _result;
          // LIMIT 1 and moveToFirst together read at most one row; if the id matches nothing,
          // moveToFirst returns false and the emitted value is null.
          if(_cursor.moveToFirst()) {
            final Film _item;
            _item = new Film();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpName_1;
            _tmpName_1 = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName_1);
            final String _tmpDescription_1;
            _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription_1);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSimulation);
            _item.setSimulation(__converters.stringToSimulation(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDynamicRange);
            _item.setDynamicRange(__converters.stringToDynamicRange(_tmp_1));
            final int _tmpShadows_1;
            _tmpShadows_1 = _cursor.getInt(_cursorIndexOfShadows);
            _item.setShadows(_tmpShadows_1);
            final int _tmpHighlights_1;
            _tmpHighlights_1 = _cursor.getInt(_cursorIndexOfHighlights);
            _item.setHighlights(_tmpHighlights_1);
            final int _tmpSharpness_1;
            _tmpSharpness_1 = _cursor.getInt(_cursorIndexOfSharpness);
            _item.setSharpness(_tmpSharpness_1);
            final Integer _tmpColor_1;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor_1 = null;
            } else {
              _tmpColor_1 = _cursor.getInt(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor_1);
            final int _tmpNoiseReduction_1;
            _tmpNoiseReduction_1 = _cursor.getInt(_cursorIndexOfNoiseReduction);
            _item.setNoiseReduction(_tmpNoiseReduction_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfWhiteBalance);
            _item.setWhiteBalance(__converters.stringToWhiteBalance(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfMonochromAdjust);
            _item.setMonochromAdjust(__converters.stringToMonochromAdjust(_tmp_3));
            final int _tmpIso_1;
            _tmpIso_1 = _cursor.getInt(_cursorIndexOfIso);
            _item.setIso(_tmpIso_1);
            final String _tmpExposureCompensation_1;
            _tmpExposureCompensation_1 = _cursor.getString(_cursorIndexOfExposureCompensation);
            _item.setExposureCompensation(_tmpExposureCompensation_1);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfGrain);
            _item.setGrain(__converters.stringToGrain(_tmp_4));
            final Integer _tmpClarity_1;
            if (_cursor.isNull(_cursorIndexOfClarity)) {
              _tmpClarity_1 = null;
            } else {
              _tmpClarity_1 = _cursor.getInt(_cursorIndexOfClarity);
            }
            _item.setClarity(_tmpClarity_1);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfColorChrome);
            _item.setColorChrome(__converters.stringToColorChrome(_tmp_5));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfColorChromeFXBlue);
            _item.setColorChromeFXBlue(__converters.stringToColorChromeFXBlue(_tmp_6));
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _item.setCreationDate(__converters.fromTimestamp(_tmp_7));
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfSensor);
            _item.setSensor(__converters.stringToSensor(_tmp_8));
            final boolean _tmpIsFavorite_1;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite_1 = _tmp_9 != 0;
            _item.setFavorite(_tmpIsFavorite_1);
            final Integer _tmpCameraSlot_1;
            if (_cursor.isNull(_cursorIndexOfCameraSlot)) {
              _tmpCameraSlot_1 = null;
            } else {
              _tmpCameraSlot_1 = _cursor.getInt(_cursorIndexOfCameraSlot);
            }
            _item.setCameraSlot(_tmpCameraSlot_1);
            _result = _item;
          } else {
            // A missing film is reported as a null emission rather than an exception, so
            // collectors must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in getAllFilms, release waits for finalization because the bound statement outlives
        // any single emission.
        _statement.release();
      }
    });
  }

  /**
   * Suspending lookup of the first film whose name equals filmName; it resolves to null when none
   * matches.
   */
  @Override
  public Object getFilm(final String filmName, final Continuation<? super Film> continuation) {
    final String _sql = "SELECT * FROM FILM WHERE name == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL; in SQL, name == NULL is never true, so a null filmName always
    // yields a null result.
    if (filmName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filmName);
    }
    // Runs once on Room's executor without a transaction, since a single read needs none, and
    // resumes the caller with the mapped Film or null.
    return CoroutinesRoom.execute(__db, false, new Callable<Film>() {
      @Override
      public Film call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSimulation = CursorUtil.getColumnIndexOrThrow(_cursor, "simulation");
          final int _cursorIndexOfDynamicRange = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicRange");
          final int _cursorIndexOfShadows = CursorUtil.getColumnIndexOrThrow(_cursor, "shadows");
          final int _cursorIndexOfHighlights = CursorUtil.getColumnIndexOrThrow(_cursor, "highlights");
          final int _cursorIndexOfSharpness = CursorUtil.getColumnIndexOrThrow(_cursor, "sharpness");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfNoiseReduction = CursorUtil.getColumnIndexOrThrow(_cursor, "noiseReduction");
          final int _cursorIndexOfWhiteBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "whiteBalance");
          final int _cursorIndexOfMonochromAdjust = CursorUtil.getColumnIndexOrThrow(_cursor, "monochromAdjust");
          final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
          final int _cursorIndexOfExposureCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCompensation");
          final int _cursorIndexOfGrain = CursorUtil.getColumnIndexOrThrow(_cursor, "grain");
          final int _cursorIndexOfClarity = CursorUtil.getColumnIndexOrThrow(_cursor, "clarity");
          final int _cursorIndexOfColorChrome = CursorUtil.getColumnIndexOrThrow(_cursor, "colorChrome");
          final int _cursorIndexOfColorChromeFXBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "colorChromeFXBlue");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfCameraSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraSlot");
          final Film _result;
          // Only the first row of the result is mapped; with LIMIT 1 in the SQL, at most one row
          // exists anyway.
          if(_cursor.moveToFirst()) {
            final Film _item;
            _item = new Film();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpName_1;
            _tmpName_1 = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName_1);
            final String _tmpDescription_1;
            _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription_1);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSimulation);
            _item.setSimulation(__converters.stringToSimulation(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDynamicRange);
            _item.setDynamicRange(__converters.stringToDynamicRange(_tmp_1));
            final int _tmpShadows_1;
            _tmpShadows_1 = _cursor.getInt(_cursorIndexOfShadows);
            _item.setShadows(_tmpShadows_1);
            final int _tmpHighlights_1;
            _tmpHighlights_1 = _cursor.getInt(_cursorIndexOfHighlights);
            _item.setHighlights(_tmpHighlights_1);
            final int _tmpSharpness_1;
            _tmpSharpness_1 = _cursor.getInt(_cursorIndexOfSharpness);
            _item.setSharpness(_tmpSharpness_1);
            final Integer _tmpColor_1;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor_1 = null;
            } else {
              _tmpColor_1 = _cursor.getInt(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor_1);
            final int _tmpNoiseReduction_1;
            _tmpNoiseReduction_1 = _cursor.getInt(_cursorIndexOfNoiseReduction);
            _item.setNoiseReduction(_tmpNoiseReduction_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfWhiteBalance);
            _item.setWhiteBalance(__converters.stringToWhiteBalance(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfMonochromAdjust);
            _item.setMonochromAdjust(__converters.stringToMonochromAdjust(_tmp_3));
            final int _tmpIso_1;
            _tmpIso_1 = _cursor.getInt(_cursorIndexOfIso);
            _item.setIso(_tmpIso_1);
            final String _tmpExposureCompensation_1;
            _tmpExposureCompensation_1 = _cursor.getString(_cursorIndexOfExposureCompensation);
            _item.setExposureCompensation(_tmpExposureCompensation_1);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfGrain);
            _item.setGrain(__converters.stringToGrain(_tmp_4));
            final Integer _tmpClarity_1;
            if (_cursor.isNull(_cursorIndexOfClarity)) {
              _tmpClarity_1 = null;
            } else {
              _tmpClarity_1 = _cursor.getInt(_cursorIndexOfClarity);
            }
            _item.setClarity(_tmpClarity_1);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfColorChrome);
            _item.setColorChrome(__converters.stringToColorChrome(_tmp_5));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfColorChromeFXBlue);
            _item.setColorChromeFXBlue(__converters.stringToColorChromeFXBlue(_tmp_6));
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _item.setCreationDate(__converters.fromTimestamp(_tmp_7));
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfSensor);
            _item.setSensor(__converters.stringToSensor(_tmp_8));
            final boolean _tmpIsFavorite_1;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite_1 = _tmp_9 != 0;
            _item.setFavorite(_tmpIsFavorite_1);
            final Integer _tmpCameraSlot_1;
            if (_cursor.isNull(_cursorIndexOfCameraSlot)) {
              _tmpCameraSlot_1 = null;
            } else {
              _tmpCameraSlot_1 = _cursor.getInt(_cursorIndexOfCameraSlot);
            }
            _item.setCameraSlot(_tmpCameraSlot_1);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed first and the statement then goes back to the pool, because this
          // query runs exactly once; each call to getFilm acquires and binds its own statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending lookup by primary key; the same id read through getFilmFlow would give an
   * observable version of this one-shot result.
   */
  @Override
  public Object getFilm(final long filmId, final Continuation<? super Film> continuation) {
    final String _sql = "SELECT * FROM FILM WHERE id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before execute is called, so the statement is ready when the callable runs
    // on Room's executor.
    _statement.bindLong(_argIndex, filmId);
    return CoroutinesRoom.execute(__db, false, new Callable<Film>() {
      @Override
      public Film call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSimulation = CursorUtil.getColumnIndexOrThrow(_cursor, "simulation");
          final int _cursorIndexOfDynamicRange = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicRange");
          final int _cursorIndexOfShadows = CursorUtil.getColumnIndexOrThrow(_cursor, "shadows");
          final int _cursorIndexOfHighlights = CursorUtil.getColumnIndexOrThrow(_cursor, "highlights");
          final int _cursorIndexOfSharpness = CursorUtil.getColumnIndexOrThrow(_cursor, "sharpness");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfNoiseReduction = CursorUtil.getColumnIndexOrThrow(_cursor, "noiseReduction");
          final int _cursorIndexOfWhiteBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "whiteBalance");
          final int _cursorIndexOfMonochromAdjust = CursorUtil.getColumnIndexOrThrow(_cursor, "monochromAdjust");
          final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
          final int _cursorIndexOfExposureCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCompensation");
          final int _cursorIndexOfGrain = CursorUtil.getColumnIndexOrThrow(_cursor, "grain");
          final int _cursorIndexOfClarity = CursorUtil.getColumnIndexOrThrow(_cursor, "clarity");
          final int _cursorIndexOfColorChrome = CursorUtil.getColumnIndexOrThrow(_cursor, "colorChrome");
          final int _cursorIndexOfColorChromeFXBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "colorChromeFXBlue");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfCameraSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraSlot");
          final Film _result;
          // With id as the match, at most one row can qualify if id is the key; no row gives a
          // null result rather than an exception.
          if(_cursor.moveToFirst()) {
            final Film _item;
            _item = new Film();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpName_1;
            _tmpName_1 = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName_1);
            final String _tmpDescription_1;
            _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription_1);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSimulation);
            _item.setSimulation(__converters.stringToSimulation(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDynamicRange);
            _item.setDynamicRange(__converters.stringToDynamicRange(_tmp_1));
            final int _tmpShadows_1;
            _tmpShadows_1 = _cursor.getInt(_cursorIndexOfShadows);
            _item.setShadows(_tmpShadows_1);
            final int _tmpHighlights_1;
            _tmpHighlights_1 = _cursor.getInt(_cursorIndexOfHighlights);
            _item.setHighlights(_tmpHighlights_1);
            final int _tmpSharpness_1;
            _tmpSharpness_1 = _cursor.getInt(_cursorIndexOfSharpness);
            _item.setSharpness(_tmpSharpness_1);
            final Integer _tmpColor_1;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor_1 = null;
            } else {
              _tmpColor_1 = _cursor.getInt(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor_1);
            final int _tmpNoiseReduction_1;
            _tmpNoiseReduction_1 = _cursor.getInt(_cursorIndexOfNoiseReduction);
            _item.setNoiseReduction(_tmpNoiseReduction_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfWhiteBalance);
            _item.setWhiteBalance(__converters.stringToWhiteBalance(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfMonochromAdjust);
            _item.setMonochromAdjust(__converters.stringToMonochromAdjust(_tmp_3));
            final int _tmpIso_1;
            _tmpIso_1 = _cursor.getInt(_cursorIndexOfIso);
            _item.setIso(_tmpIso_1);
            final String _tmpExposureCompensation_1;
            _tmpExposureCompensation_1 = _cursor.getString(_cursorIndexOfExposureCompensation);
            _item.setExposureCompensation(_tmpExposureCompensation_1);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfGrain);
            _item.setGrain(__converters.stringToGrain(_tmp_4));
            final Integer _tmpClarity_1;
            if (_cursor.isNull(_cursorIndexOfClarity)) {
              _tmpClarity_1 = null;
            } else {
              _tmpClarity_1 = _cursor.getInt(_cursorIndexOfClarity);
            }
            _item.setClarity(_tmpClarity_1);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfColorChrome);
            _item.setColorChrome(__converters.stringToColorChrome(_tmp_5));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfColorChromeFXBlue);
            _item.setColorChromeFXBlue(__converters.stringToColorChromeFXBlue(_tmp_6));
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _item.setCreationDate(__converters.fromTimestamp(_tmp_7));
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfSensor);
            _item.setSensor(__converters.stringToSensor(_tmp_8));
            final boolean _tmpIsFavorite_1;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite_1 = _tmp_9 != 0;
            _item.setFavorite(_tmpIsFavorite_1);
            final Integer _tmpCameraSlot_1;
            if (_cursor.isNull(_cursorIndexOfCameraSlot)) {
              _tmpCameraSlot_1 = null;
            } else {
              _tmpCameraSlot_1 = _cursor.getInt(_cursorIndexOfCameraSlot);
            }
            _item.setCameraSlot(_tmpCameraSlot_1);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing here pairs with the acquire at the start of this call; the statement must
          // not be used after this point.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending lookup of a film by its cameraSlot value; a slot held by no film gives null.
   */
  @Override
  public Object getFilmAffectedToSlot(final int slot, final Continuation<? super Film> continuation) {
    // This query has no LIMIT clause, so several films may share the slot; only the first row the
    // cursor returns is mapped and the others are ignored, in no order this SQL fixes.
    final String _sql = "SELECT * FROM FILM WHERE cameraSlot == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int slot widens to a long for binding; stored NULL slots never equal a bound number, so
    // films without a slot are never returned.
    _statement.bindLong(_argIndex, slot);
    return CoroutinesRoom.execute(__db, false, new Callable<Film>() {
      @Override
      public Film call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSimulation = CursorUtil.getColumnIndexOrThrow(_cursor, "simulation");
          final int _cursorIndexOfDynamicRange = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicRange");
          final int _cursorIndexOfShadows = CursorUtil.getColumnIndexOrThrow(_cursor, "shadows");
          final int _cursorIndexOfHighlights = CursorUtil.getColumnIndexOrThrow(_cursor, "highlights");
          final int _cursorIndexOfSharpness = CursorUtil.getColumnIndexOrThrow(_cursor, "sharpness");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfNoiseReduction = CursorUtil.getColumnIndexOrThrow(_cursor, "noiseReduction");
          final int _cursorIndexOfWhiteBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "whiteBalance");
          final int _cursorIndexOfMonochromAdjust = CursorUtil.getColumnIndexOrThrow(_cursor, "monochromAdjust");
          final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
          final int _cursorIndexOfExposureCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCompensation");
          final int _cursorIndexOfGrain = CursorUtil.getColumnIndexOrThrow(_cursor, "grain");
          final int _cursorIndexOfClarity = CursorUtil.getColumnIndexOrThrow(_cursor, "clarity");
          final int _cursorIndexOfColorChrome = CursorUtil.getColumnIndexOrThrow(_cursor, "colorChrome");
          final int _cursorIndexOfColorChromeFXBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "colorChromeFXBlue");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfCameraSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraSlot");
          final Film _result;
          // moveToFirst picks the first matching row; for example, if films 3 and 5 both hold slot
          // 2, only whichever comes first in the cursor is returned.
          if(_cursor.moveToFirst()) {
            final Film _item;
            _item = new Film();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpName_1;
            _tmpName_1 = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName_1);
            final String _tmpDescription_1;
            _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription_1);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSimulation);
            _item.setSimulation(__converters.stringToSimulation(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDynamicRange);
            _item.setDynamicRange(__converters.stringToDynamicRange(_tmp_1));
            final int _tmpShadows_1;
            _tmpShadows_1 = _cursor.getInt(_cursorIndexOfShadows);
            _item.setShadows(_tmpShadows_1);
            final int _tmpHighlights_1;
            _tmpHighlights_1 = _cursor.getInt(_cursorIndexOfHighlights);
            _item.setHighlights(_tmpHighlights_1);
            final int _tmpSharpness_1;
            _tmpSharpness_1 = _cursor.getInt(_cursorIndexOfSharpness);
            _item.setSharpness(_tmpSharpness_1);
            final Integer _tmpColor_1;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor_1 = null;
            } else {
              _tmpColor_1 = _cursor.getInt(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor_1);
            final int _tmpNoiseReduction_1;
            _tmpNoiseReduction_1 = _cursor.getInt(_cursorIndexOfNoiseReduction);
            _item.setNoiseReduction(_tmpNoiseReduction_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfWhiteBalance);
            _item.setWhiteBalance(__converters.stringToWhiteBalance(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfMonochromAdjust);
            _item.setMonochromAdjust(__converters.stringToMonochromAdjust(_tmp_3));
            final int _tmpIso_1;
            _tmpIso_1 = _cursor.getInt(_cursorIndexOfIso);
            _item.setIso(_tmpIso_1);
            final String _tmpExposureCompensation_1;
            _tmpExposureCompensation_1 = _cursor.getString(_cursorIndexOfExposureCompensation);
            _item.setExposureCompensation(_tmpExposureCompensation_1);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfGrain);
            _item.setGrain(__converters.stringToGrain(_tmp_4));
            final Integer _tmpClarity_1;
            if (_cursor.isNull(_cursorIndexOfClarity)) {
              _tmpClarity_1 = null;
            } else {
              _tmpClarity_1 = _cursor.getInt(_cursorIndexOfClarity);
            }
            _item.setClarity(_tmpClarity_1);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfColorChrome);
            _item.setColorChrome(__converters.stringToColorChrome(_tmp_5));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfColorChromeFXBlue);
            _item.setColorChromeFXBlue(__converters.stringToColorChromeFXBlue(_tmp_6));
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _item.setCreationDate(__converters.fromTimestamp(_tmp_7));
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfSensor);
            _item.setSensor(__converters.stringToSensor(_tmp_8));
            final boolean _tmpIsFavorite_1;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite_1 = _tmp_9 != 0;
            _item.setFavorite(_tmpIsFavorite_1);
            final Integer _tmpCameraSlot_1;
            if (_cursor.isNull(_cursorIndexOfCameraSlot)) {
              _tmpCameraSlot_1 = null;
            } else {
              _tmpCameraSlot_1 = _cursor.getInt(_cursorIndexOfCameraSlot);
            }
            _item.setCameraSlot(_tmpCameraSlot_1);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement returns to the pool after the single read, whether the lookup found a
          // film or not.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending check for a name clash: resolves to some other film that already uses filmName, or
   * null when the name is free apart from the film with id forId.
   */
  @Override
  public Object otherFilmWithNameExists(final long forId, final String filmName,
      final Continuation<? super Film> continuation) {
    // The id != ? part excludes the film being edited. For example, renaming film 4 to a name only
    // film 4 has gives null, while a name also used by film 9 returns film 9.
    final String _sql = "SELECT * FROM FILM WHERE name == ? and id != ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are numbered from 1 in SQL order, so the name fills position 1 and forId fills
    // position 2.
    int _argIndex = 1;
    // As in getFilm by name, a null filmName is bound as NULL, never matches, and makes the method
    // resolve to null.
    if (filmName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filmName);
    }
    // Reassigning the index moves binding to the second placeholder; the order must follow the
    // SQL's order of name and then id.
    _argIndex = 2;
    _statement.bindLong(_argIndex, forId);
    return CoroutinesRoom.execute(__db, false, new Callable<Film>() {
      @Override
      public Film call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSimulation = CursorUtil.getColumnIndexOrThrow(_cursor, "simulation");
          final int _cursorIndexOfDynamicRange = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicRange");
          final int _cursorIndexOfShadows = CursorUtil.getColumnIndexOrThrow(_cursor, "shadows");
          final int _cursorIndexOfHighlights = CursorUtil.getColumnIndexOrThrow(_cursor, "highlights");
          final int _cursorIndexOfSharpness = CursorUtil.getColumnIndexOrThrow(_cursor, "sharpness");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfNoiseReduction = CursorUtil.getColumnIndexOrThrow(_cursor, "noiseReduction");
          final int _cursorIndexOfWhiteBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "whiteBalance");
          final int _cursorIndexOfMonochromAdjust = CursorUtil.getColumnIndexOrThrow(_cursor, "monochromAdjust");
          final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
          final int _cursorIndexOfExposureCompensation = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureCompensation");
          final int _cursorIndexOfGrain = CursorUtil.getColumnIndexOrThrow(_cursor, "grain");
          final int _cursorIndexOfClarity = CursorUtil.getColumnIndexOrThrow(_cursor, "clarity");
          final int _cursorIndexOfColorChrome = CursorUtil.getColumnIndexOrThrow(_cursor, "colorChrome");
          final int _cursorIndexOfColorChromeFXBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "colorChromeFXBlue");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfSensor = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfCameraSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraSlot");
          final Film _result;
          // Only the existence of a row matters for a clash, yet the whole Film is mapped, so
          // callers can read which film holds the name.
          if(_cursor.moveToFirst()) {
            final Film _item;
            _item = new Film();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpName_1;
            _tmpName_1 = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName_1);
            final String _tmpDescription_1;
            _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription_1);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSimulation);
            _item.setSimulation(__converters.stringToSimulation(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDynamicRange);
            _item.setDynamicRange(__converters.stringToDynamicRange(_tmp_1));
            final int _tmpShadows_1;
            _tmpShadows_1 = _cursor.getInt(_cursorIndexOfShadows);
            _item.setShadows(_tmpShadows_1);
            final int _tmpHighlights_1;
            _tmpHighlights_1 = _cursor.getInt(_cursorIndexOfHighlights);
            _item.setHighlights(_tmpHighlights_1);
            final int _tmpSharpness_1;
            _tmpSharpness_1 = _cursor.getInt(_cursorIndexOfSharpness);
            _item.setSharpness(_tmpSharpness_1);
            final Integer _tmpColor_1;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor_1 = null;
            } else {
              _tmpColor_1 = _cursor.getInt(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor_1);
            final int _tmpNoiseReduction_1;
            _tmpNoiseReduction_1 = _cursor.getInt(_cursorIndexOfNoiseReduction);
            _item.setNoiseReduction(_tmpNoiseReduction_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfWhiteBalance);
            _item.setWhiteBalance(__converters.stringToWhiteBalance(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfMonochromAdjust);
            _item.setMonochromAdjust(__converters.stringToMonochromAdjust(_tmp_3));
            final int _tmpIso_1;
            _tmpIso_1 = _cursor.getInt(_cursorIndexOfIso);
            _item.setIso(_tmpIso_1);
            final String _tmpExposureCompensation_1;
            _tmpExposureCompensation_1 = _cursor.getString(_cursorIndexOfExposureCompensation);
            _item.setExposureCompensation(_tmpExposureCompensation_1);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfGrain);
            _item.setGrain(__converters.stringToGrain(_tmp_4));
            final Integer _tmpClarity_1;
            if (_cursor.isNull(_cursorIndexOfClarity)) {
              _tmpClarity_1 = null;
            } else {
              _tmpClarity_1 = _cursor.getInt(_cursorIndexOfClarity);
            }
            _item.setClarity(_tmpClarity_1);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfColorChrome);
            _item.setColorChrome(__converters.stringToColorChrome(_tmp_5));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfColorChromeFXBlue);
            _item.setColorChromeFXBlue(__converters.stringToColorChromeFXBlue(_tmp_6));
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _item.setCreationDate(__converters.fromTimestamp(_tmp_7));
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfSensor);
            _item.setSensor(__converters.stringToSensor(_tmp_8));
            final boolean _tmpIsFavorite_1;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite_1 = _tmp_9 != 0;
            _item.setFavorite(_tmpIsFavorite_1);
            final Integer _tmpCameraSlot_1;
            if (_cursor.isNull(_cursorIndexOfCameraSlot)) {
              _tmpCameraSlot_1 = null;
            } else {
              _tmpCameraSlot_1 = _cursor.getInt(_cursorIndexOfCameraSlot);
            }
            _item.setCameraSlot(_tmpCameraSlot_1);
            _result = _item;
          } else {
            // No row means no other film uses that name, so null here means the name is free for
            // forId.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // As in the other one-shot queries, the statement is released after its single run, so
          // each clash check binds a freshly acquired statement.
          _statement.release();
        }
      }
    }, continuation);
  }
}
