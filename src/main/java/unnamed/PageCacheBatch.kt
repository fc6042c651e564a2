package unnamed

import com.oblevia.maker.database.entity.ModelContentEntity

/** One page to store: the models' cached content and their positions in the feed. */
class PageCacheBatch(val entities: List<ModelContentEntity>, val positions: List<PagePositionEntity>)
