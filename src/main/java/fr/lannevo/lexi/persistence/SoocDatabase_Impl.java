/*
 * The concrete SoocDatabase that Room uses to create, open, migrate and check the SQLite file, and
 * to hand out the two DAOs. createOpenHelper plugs a RoomOpenHelper delegate for schema version 3
 * into the configured SupportSQLiteOpenHelper factory. Room calls the delegate to create tables in
 * a new file, to drop them on a destructive migration, and to validate FILM and PHOTO.
 * createInvalidationTracker registers both tables, so Flow reads such as
 * PhotoDao_Impl.getPhotosFor re-run after writes. filmDao and photoDao each build their DAO
 * lazily, once, and share it with all callers.
 */
package fr.lannevo.lexi.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Loaded by Room.databaseBuilder through reflection, so the name must stay SoocDatabase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SoocDatabase_Impl extends SoocDatabase {
  // Volatile, so a DAO built under the lock in filmDao is fully visible to threads that read this
  // field without locking.
  private volatile FilmDao _filmDao;

  // Filled lazily by photoDao with the same volatile pattern as _filmDao.
  private volatile PhotoDao _photoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate declares version 3. A file at a lower version goes through the configured
    // migrations, or through dropAllTables and createAllTables when destructive fallback applies,
    // and is then validated against the schema below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs on a file with no tables; IF NOT EXISTS makes a repeated call harmless. FILM uses
        // AUTOINCREMENT, so ids of deleted films are not reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FILM` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `simulation` TEXT NOT NULL, `dynamicRange` TEXT NOT NULL, `shadows` INTEGER NOT NULL, `highlights` INTEGER NOT NULL, `sharpness` INTEGER NOT NULL, `color` INTEGER, `noiseReduction` INTEGER NOT NULL, `whiteBalance` TEXT NOT NULL, `monochromAdjust` TEXT, `iso` INTEGER NOT NULL, `exposureCompensation` TEXT NOT NULL, `grain` TEXT NOT NULL, `clarity` INTEGER, `colorChrome` TEXT, `colorChromeFXBlue` TEXT, `creationDate` INTEGER NOT NULL, `sensor` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `cameraSlot` INTEGER)");
        // Same statement as MIGRATION_1_2, so new and migrated files end with the same PHOTO table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PHOTO` (`id` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `largeFilePath` TEXT NOT NULL, `fullFilePath` TEXT NOT NULL, `filmId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table stores the schema identity hash, which RoomOpenHelper compares on open
        // with the hash passed to its constructor, so a schema change made without a version bump
        // is detected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single hash row however many times this runs, and overwrites any
        // older hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b239ad08f311f3919bbf6cef5986bf05')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both entity tables but leaves room_master_table, whose hash createAllTables
        // rewrites when RoomOpenHelper recreates the schema.
        _db.execSQL("DROP TABLE IF EXISTS `FILM`");
        _db.execSQL("DROP TABLE IF EXISTS `PHOTO`");
        // mCallbacks is null when the builder registered no callbacks, hence the guard; otherwise
        // every callback learns that its data was wiped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Forwards the creation event to every registered callback once a new file has its tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Assigned before the tracker and the callbacks run, so anything they call on this
        // RoomDatabase finds the open connection.
        mDatabase = _db;
        // Starts tracking writes to FILM and PHOTO, which the invalidation-driven Flows depend on.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // monochromAdjust and cameraSlot are nullable, matching the ALTER TABLE ADD of
        // MIGRATION_1_2 and MIGRATION_2_3.
        final HashMap<String, TableInfo.Column> _columnsFILM = new HashMap<String, TableInfo.Column>(22);
        // Column arguments are name, declared type, notNull, primary-key position (1 for id, 0 for
        // every other column) and default value (none here).
        _columnsFILM.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("simulation", new TableInfo.Column("simulation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("dynamicRange", new TableInfo.Column("dynamicRange", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("shadows", new TableInfo.Column("shadows", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("highlights", new TableInfo.Column("highlights", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("sharpness", new TableInfo.Column("sharpness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("color", new TableInfo.Column("color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("noiseReduction", new TableInfo.Column("noiseReduction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("whiteBalance", new TableInfo.Column("whiteBalance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("monochromAdjust", new TableInfo.Column("monochromAdjust", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("iso", new TableInfo.Column("iso", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("exposureCompensation", new TableInfo.Column("exposureCompensation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("grain", new TableInfo.Column("grain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("clarity", new TableInfo.Column("clarity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("colorChrome", new TableInfo.Column("colorChrome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("colorChromeFXBlue", new TableInfo.Column("colorChromeFXBlue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("sensor", new TableInfo.Column("sensor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFILM.put("cameraSlot", new TableInfo.Column("cameraSlot", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFILM = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFILM = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFILM = new TableInfo("FILM", _columnsFILM, _foreignKeysFILM, _indicesFILM);
        // TableInfo.read loads the live table's definition from the file, and equals compares it
        // with the expected columns, so a changed type, nullability or key position fails
        // validation.
        final TableInfo _existingFILM = TableInfo.read(_db, "FILM");
        if (! _infoFILM.equals(_existingFILM)) {
          // Returning false makes RoomOpenHelper refuse the database, and this message prints the
          // expected and found schemas side by side. FILM is checked first, so a FILM mismatch is
          // reported before PHOTO is examined.
          return new RoomOpenHelper.ValidationResult(false, "FILM(fr.lannevo.lexi.model.Film).\n"
                  + " Expected:\n" + _infoFILM + "\n"
                  + " Found:\n" + _existingFILM);
        }
        final HashMap<String, TableInfo.Column> _columnsPHOTO = new HashMap<String, TableInfo.Column>(5);
        _columnsPHOTO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // All PHOTO text columns are NOT NULL, matching its CREATE TABLE, and PHOTO's id has no
        // AUTOINCREMENT, unlike FILM's.
        _columnsPHOTO.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPHOTO.put("largeFilePath", new TableInfo.Column("largeFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPHOTO.put("fullFilePath", new TableInfo.Column("fullFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPHOTO.put("filmId", new TableInfo.Column("filmId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPHOTO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPHOTO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPHOTO = new TableInfo("PHOTO", _columnsPHOTO, _foreignKeysPHOTO, _indicesPHOTO);
        final TableInfo _existingPHOTO = TableInfo.read(_db, "PHOTO");
        if (! _infoPHOTO.equals(_existingPHOTO)) {
          return new RoomOpenHelper.ValidationResult(false, "PHOTO(fr.lannevo.lexi.model.FujiPhoto).\n"
                  + " Expected:\n" + _infoPHOTO + "\n"
                  + " Found:\n" + _existingPHOTO);
        }
        // Reached only when both tables match, which lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b239ad08f311f3919bbf6cef5986bf05", "1042736518684007403b63daf3a53c4d");
    // configuration.name becomes the file name; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory comes from the builder configuration, so the SQLite implementation is
    // chosen by the builder, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker observes
    // only FILM and PHOTO.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FILM","PHOTO");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FILM`");
      _db.execSQL("DELETE FROM `PHOTO`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletions into the main file.
      // The cursor is closed at once because only the checkpoint's side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so if a caller's outer transaction is still
      // open, the freed space is not reclaimed here.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Neither DAO takes a @ProvidedTypeConverter, so both lists are empty.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FilmDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PhotoDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public FilmDao filmDao() {
    // Lock-free path once the DAO exists; the volatile read sees a fully built instance.
    if (_filmDao != null) {
      return _filmDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both passed the first check still
        // create only one FilmDao_Impl.
        if(_filmDao == null) {
          _filmDao = new FilmDao_Impl(this);
        }
        return _filmDao;
      }
    }
  }

  @Override
  public PhotoDao photoDao() {
    // Same double-checked creation as filmDao, giving one PhotoDao_Impl per database instance.
    if (_photoDao != null) {
      return _photoDao;
    } else {
      synchronized(this) {
        if(_photoDao == null) {
          _photoDao = new PhotoDao_Impl(this);
        }
        return _photoDao;
      }
    }
  }
}
