package unnamed

import com.oblevia.maker.database.QIDIDatabase
import kotlinx.coroutines.withContext

/** The model feed cache of QIDIDatabase as ModelDislikeRepository reaches it: its DAO and feed metadata. */
class ModelFeedStore(database: QIDIDatabase) {
    val dao = ModelFeedDao(database)

    /** The feed's remote key, read on the DAO's dispatcher. */
    suspend fun findMeta(feedKey: String): PageCacheMeta? = withContext(dao.dispatcher) { dao.findMeta(feedKey) }
}
