package com.oblevia.maker.database

import androidx.room.RoomDatabase
import unnamed.ModelCacheDao

/**
 * The app's Room database (tables key_values, model_content, model_feed_entry,
 * model_feed_remote_key, model_interaction; see SchemaVerifier). Room builds it as
 * QIDIDatabase_Impl, found by name.
 */
abstract class QIDIDatabase : RoomDatabase() {
    /** The model cache DAO; R8 named this getter k(). */
    abstract fun modelCacheDao(): ModelCacheDao

    /** Room's invalidation tracker, called as R8 left its getter. */
    fun invalidationTracker(): androidx.room.InvalidationTracker = invalidationTracker
}
