/*
 * Gives Room the database's concrete parts. The open delegate creates tables through
 * SchemaVerifier, drops all five tables, turns on foreign keys when opened and hands schema checks
 * to SchemaVerifier. An invalidation tracker and a clear routine cover the same five table names.
 * The DAO's required converters and one lazily created DAO complete it.
 */
package com.oblevia.maker.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import unnamed.ModelCacheDao
import unnamed.ModelCacheDao_Impl
import unnamed.SchemaVerifier

/**
 * Written by hand in the shape of Room's generated implementation; the table statements and the
 * schema check are SchemaVerifier's (first commit).
 */
class QIDIDatabase_Impl : QIDIDatabase() {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls to modelCacheDao() share
     * one ModelCacheDao_Impl bound to this database.
     */
    private val _modelCacheDao: Lazy<ModelCacheDao> = lazy { ModelCacheDao_Impl(this) }

    /**
     * Room checks the identity hash given here against the one it stored in the database file when
     * it opens it.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        // The schema version is not known from the first commit; 1 is used. The legacy hash is
        // taken equal to the identity hash.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(
            1,
            "943d35b6d1e445e1a6f22a4cecb4214c",
            "943d35b6d1e445e1a6f22a4cecb4214c",
        ) {
            override fun createAllTables(connection: SQLiteConnection) {
                SchemaVerifier.createTables(connection)
            }

            // The five names match createInvalidationTracker and clearAllTables, and IF EXISTS
            // lets this run on a file where some tables are missing.
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `key_values`")
                connection.execSQL("DROP TABLE IF EXISTS `model_content`")
                connection.execSQL("DROP TABLE IF EXISTS `model_feed_entry`")
                connection.execSQL("DROP TABLE IF EXISTS `model_feed_remote_key`")
                connection.execSQL("DROP TABLE IF EXISTS `model_interaction`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // model_feed_entry has a foreign key (ON DELETE CASCADE), so Room turns them on.
                connection.execSQL("PRAGMA foreign_keys = ON")
                // Connects the tracker from createInvalidationTracker to this connection, so
                // writes to the five tables can reach observers.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                // Runs before any migration and removes the FTS content-sync triggers Room may
                // have created.
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // A new SchemaVerifier checks the opened tables each time, and its ValidationResult
            // decides whether Room accepts the file.
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult =
                SchemaVerifier(this@QIDIDatabase_Impl).validate(connection)
        }
        return _openDelegate
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps stay empty because there are no FTS shadow tables and no views, so only the
        // five named tables are tracked.
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(
            this, _shadowTablesMap, _viewTables,
            "key_values", "model_content", "model_feed_entry", "model_feed_remote_key", "model_interaction",
        )
    }

    override fun clearAllTables() {
        // The true flag marks the schema as having foreign keys (model_feed_entry's), which Room
        // takes into account while emptying all five tables.
        super.performClear(
            true,
            "key_values", "model_content", "model_feed_entry", "model_feed_remote_key", "model_interaction",
        )
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // With a single DAO the map has one entry, keyed by the DAO interface.
        _typeConvertersMap.put(ModelCacheDao::class, ModelCacheDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Every call returns the instance built on first access.
     */
    override fun modelCacheDao(): ModelCacheDao = _modelCacheDao.value
}
