/*
 * Builds the app's single Room database, stored in the file films.db, which holds Film and
 * FujiPhoto rows at schema version 3. getInstance creates it lazily, only once, and the two
 * migrations bring older files up to date one version at a time.
 */
package fr.lannevo.lexi.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import fr.lannevo.lexi.model.Film
import fr.lannevo.lexi.model.FujiPhoto
import timber.log.Timber

/**
 * Raising the version needs a matching Migration below, because the builder sets no destructive
 * fallback.
 */
@Database(
    entities = [Film::class, FujiPhoto::class],
    version = 3
)
@TypeConverters(Converters::class)
abstract class SoocDatabase : RoomDatabase() {
    abstract fun filmDao(): FilmDao
    abstract fun photoDao(): PhotoDao

    companion object {
        /**
         * Volatile lets the first check, made without the lock, see an instance that another
         * thread has published.
         */
        @Volatile
        private var instance: SoocDatabase? = null

        fun getInstance(context: Context): SoocDatabase {
            if (instance == null) {
                synchronized(SoocDatabase::class) {
                    // Checks again under the lock, so two threads that both pass the first check
                    // still build only one database.
                    if (instance != null) return instance!!
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        SoocDatabase::class.java,
                        "films.db"
                    )

                        .addMigrations(MIGRATION_1_2)
                        .addMigrations(MIGRATION_2_3)
                        .build()
                }
            }
            return instance!!
        }

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // This table must match FujiPhoto's entity schema, which Room checks once the
                    // migration has run.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `PHOTO` (`id` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `largeFilePath` TEXT NOT NULL, `fullFilePath` TEXT NOT NULL, `filmId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                    database.execSQL("ALTER TABLE `FILM` ADD `monochromAdjust` TEXT")

                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // Adds the nullable column that getFilmAffectedToSlot reads.
                    database.execSQL("ALTER TABLE `FILM` ADD `cameraSlot` INTEGER")

                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

    }
}
