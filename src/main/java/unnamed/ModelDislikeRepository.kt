/*
 * Wraps calls to a model service API, mostly packing arguments into request bodies and returning
 * the result's value, a null on failure, or a success flag. Alongside those calls it keeps local
 * caches: refreshModels writes paged model lists into the entries store, and readCachedValue and
 * readCachedTimestamp read their metadata back. The classify list is stored as JSON in the
 * key-value bindings, and cleanupExpiredCache prunes the cards store at most once a day. Favorite
 * changes go through getOrFetchCached, which serializes work per account and key using the mutexes
 * map, while the single mutex guards only the cleanup path.
 */
package unnamed

import com.oblevia.maker.database.entity.ModelContentEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.util.concurrent.ConcurrentHashMap

class ModelDislikeRepository(
    val api: SliceModelApi,
    val tables: CommunityApi,
    val bindings: ModelKeyValues,
    val cards: ModelFeedStore,
    val entries: ModelFeedStore,
    dataStore: ModelFeedStore,
    val appSettings: AccountSessionStore,
    val clientConfig: ApiClientHolder,
    val json: Json,
    dislikeSettings: CoroutineScope,
) {
    val client = clientConfig.httpClient
    /**
     * Held for the whole of cleanupExpiredCache, so two concurrent calls cannot both pass the
     * daily check and both delete and rewrite the timestamp.
     */
    val mutex: Mutex = Mutex()
    /**
     * One lock per "accountId:query" key, created on first use. ConcurrentHashMap.getOrPut returns
     * the existing Mutex when the key is already present, so callers using the same key always
     * share one lock.
     */
    val mutexes: ConcurrentHashMap<String, Mutex> = ConcurrentHashMap()
    val serverSync = AccountStateHolder(appSettings)
    val store = ModelCollectStore(appSettings, dataStore, dislikeSettings)
    val modelDao = store.state

    suspend fun fetchModel(query: String) =
        api.getModelDetail(DeleteMessageBody(query)).getOrNull() as SliceModel?

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchModelById(query: ModelDetailNavKey) =
        api.getSliceModelConfigurationListByModelId(DeleteMessageBody(query.modelId)).getOrNull() as List<SliceModelConfiguration>?

    suspend fun fetchModelsByName(query: String) =
        api.getReportCategoryList(ReportCategoryListBody(query)).getOrNull()

    /**
     * Only the success flag of the call is reported; any response body is discarded.
     */
    suspend fun submitFeedback(targetId: String, content: String, categoryId: String, pictures: List<String>): Boolean {
        return api.addReport(ReportAddBody(targetId, content, categoryId, pictures)).isSuccess
    }

    suspend fun searchModels(
        keyword: String,
        tag: String,
        filter: ModelFilter,
        page: Int,
        pageSize: Int,
        classifyId: String
    ): Any? {
        val b = SearchBody(page, pageSize, keyword, classifyId, tag)
        // Exactly one filter flag is set, chosen by the filter's position
        when (filter.ordinal) {
            // For example, a filter with ordinal 2 sets only modelCollect. An ordinal above 3
            // throws before any request is sent.
            0 -> b.modelNew = true
            1 -> b.modelUpvote = true
            2 -> b.modelCollect = true
            3 -> b.modelDownloads = true
            else -> throw NoWhenBranchMatchedException()
        }
        return api.getModelPagePublicByQuery(b).getOrNull()
    }

    /**
     * Returns false when no account is found, the query is blank, the account is no longer active
     * once the lock is taken, or the update itself yields null.
     */
    suspend fun setFavorite(query: String, collected: Boolean, pageSize: Long): Boolean {
        return getOrFetchCached(query, pageSize) { account ->
            store.update(account, query, collected)
        } ?: false
    }

    // Runs the block under a per-account, per-key lock while the account is still active
    suspend fun <T> getOrFetchCached(query: String, pageSize: Long, block: suspend (AccountSession) -> T): T? {
        // The pageSize argument is what selects the account; a null result ends the call before
        // any lock is created.
        val ly = appSettings.findAccount(pageSize)
        if (ly == null || query.isBlank()) return null
        // For example, account id 7 and query "abc" give the key "7:abc", so different accounts
        // never contend on the same model.
        val s1 = ly.id.toString() + ":" + query
        val r = mutexes.getOrPut(s1) { Mutex() }
        return r.withLock {
            // Activity is checked again after acquiring the lock, because the account may have
            // changed while this call waited behind another holder.
            if (appSettings.isActive(ly)) block(ly)
            else null
        }
    }

    suspend fun sendBatch(proxyBaseUrl: Int, secretKey: String, providerName: String, models: List<String>) =
        api.addSliceModelReview(
            SliceModelReviewAddBody(
                proxyBaseUrl,
                secretKey,
                providerName,
                models
            )
        ).getOrNull() as SliceModelReview?

    suspend fun sendPrint(request: PrintRequest): Boolean {
        return api.addModelTask(request).isSuccess
    }

    suspend fun reportUsage(code: String, models: String, type: String, body: List<String>) =
        api.addSliceModelReviewReply(SliceModelReviewReplyAddBody(code, models, type, body)).getOrNull() as SliceModelReviewReply?

    suspend fun refreshModels(code: String, page: Int, pageSize: Int, items: List<SliceModel>, total: Int?, isAsc: Boolean, skipCheck: Boolean) {
        val dao = entries.dao
        val now = System.currentTimeMillis()
        // Page numbers are treated as 1-based. Page 3 with pageSize 20 starts at 40, while page 0
        // or 1 starts at 0.
        val start = (page - 1).coerceAtLeast(0) * pageSize

        // Blank ids are dropped before both the entities and the positions, so positions count
        // only kept items.
        val validItems = items.filter { it.id.isNotBlank() }
        val uniqueItems = validItems.distinctBy { it.id }

        val cached = uniqueItems.map { f ->
            // Per-user state is not stored in the shared cache
            val fields = json.encodeToJsonElement(SliceModel.serializer(), f).jsonObject.toMutableMap()
            fields.remove("modelDescription")
            fields.remove("liked")
            fields.remove("collected")
            ModelContentEntity(
                modelId = f.id,
                updatedAtMillis = now,
                payloadJson = json.encodeToString(JsonObject.serializer(), JsonObject(fields))
            )
        }

        // Indexes come from validItems before deduplication, and distinctBy keeps the first
        // occurrence. For items A, B, A, C on page 1, the positions are A→0, B→1, C→3.
        val positions = validItems.mapIndexed { i, f ->
            PagePositionEntity(code, f.id, start + i)
        }.distinctBy { it.modelId }

        val batch = PageCacheBatch(cached, positions)

        // When appending, the existing createdAt is kept, so the list's age reflects when it was
        // first cached. A replace starts a fresh timestamp.
        val createdAt = if (skipCheck) now else entries.findMeta(code)?.createdAt ?: now

        val meta = PageCacheMeta(code, total, isAsc, createdAt)

        // skipCheck chooses a full replacement of the page set for this code; otherwise the new
        // page is appended to what is already cached.
        if (skipCheck) {
            withContext(dao.dispatcher) {
                dao.replacePage(code, batch.entities, batch.positions, meta)
            }
        } else {
            withContext(dao.dispatcher) {
                dao.appendPage(batch.entities, batch.positions, meta)
            }
        }
    }

    suspend fun readCachedValue(query: String): Int? {
        // Returns null when no metadata exists or the end was reached; callers get the next page
        // number only while more pages remain.
        val meta = entries.findMeta(query) ?: return null
        if (meta.endReached) return null
        return meta.nextPage
    }

    suspend fun readCachedTimestamp(query: String): Long? {
        return entries.findMeta(query)?.createdAt
    }

    suspend fun cleanupExpiredCache(now: Long) {
        mutex.withLock {
            val lastCleanupAt = bindings.preferences.getString("models_cache_cleanup_at_v1")?.toLongOrNull()
            // At most once a day, or when the stored time is missing or in the future
            if (lastCleanupAt == null || now < lastCleanupAt || now - lastCleanupAt >= 86_400_000L) {
                // The two cutoffs lie 7 days and 90 days before now, in milliseconds.
                val expiredBefore = now - 604_800_000L
                val staleTimeBefore = now - 90L * 86_400_000L
                val dao = cards.dao
                withContext(dao.dispatcher) {
                    dao.deleteStaleEntries(expiredBefore, staleTimeBefore)
                }
                // The timestamp is written only after the deletion returns, so if deletion throws,
                // the next call tries again.
                bindings.putString("models_cache_cleanup_at_v1", now.toString())
            }
        }
    }

    /**
     * Empties the cards store and drops both the cached classify list and the cleanup timestamp.
     * The next cleanupExpiredCache call therefore runs at once.
     */
    suspend fun classifyAll() {
        val dao = cards.dao
        withContext(dao.dispatcher) {
            dao.clearAll()
        }
        bindings.remove("models_classify_list_v1")
        bindings.remove("models_cache_cleanup_at_v1")
    }

    suspend fun checkModel(query: String): Boolean {
        return api.deleteSliceModelReview(DeleteMessageBody(query)).isSuccess
    }

    suspend fun loadSettings(query: String): Boolean {
        return api.deleteSliceModelReviewReply(DeleteMessageBody(query)).isSuccess
    }

    suspend fun fetchVersion(request: String, type: ModelRequestType) =
        (api.addSliceDislike(SliceDislikeAddBody(type.value, request)).getOrNull() as SliceDislike?)?.version

    suspend fun sendClassification(type: String, models: String, body: ArrayList<String>): Boolean {
        return api.editSliceModelReview(SliceModelReviewEditBody(type, models, body)).isSuccess
    }

    suspend fun uploadLabels(code: String, models: String, body: ArrayList<String>): Boolean {
        return api.editSliceModelReviewReply(EditReplyCommentBody(code, models, body)).isSuccess
    }

    suspend fun removeModel(sourceId: String) =
        api.getSliceModelFavoriteList(UserInfoOthersRequest(sourceId)).getOrNull()

    suspend fun syncTags(modelId: String) =
        api.getSliceModelReviewById(DeleteMessageBody(modelId)).getOrNull()

    suspend fun updateRating(type: Int, sort: Int, keyword: String) =
        api.getSliceModelReviewDetailByPage(SliceModelReviewDetailPageBody(type, sort, keyword)).getOrNull()

    suspend fun requestCategory(startTime: Int, endTime: String, generationId: String) =
        api.getSliceModelReviewReplySummaryNextPage(ReviewReplySummaryPageBody(endTime, generationId, startTime)).getOrNull()

    suspend fun fetchRanking(type: Int, generationId: Int, dimension: Int, timezone: String, periodType: Int) =
        api.getSliceModelReviewListByPage(SliceModelReviewPageBody(type, generationId, dimension, periodType, timezone)).getOrNull()

    suspend fun fetchPage(page: Int, size: Int, keywords: String) =
        api.getPublishedSliceModelConfigurationList(UserPageBody(page, size, keywords)).getOrNull()

    suspend fun fetchTags(id: String) =
        api.getSliceModelLabelList(SliceModelLabelListBody(id)).getOrNull()

    suspend fun fetchLabels(providerId: Int, sort: Int, keywords: String) =
        api.getModelPagePublic(
            PublicModelPageBody().apply {
                this.providerId = providerId
                this.sort = sort
                this.keywords = keywords
                // The body is built empty and then filled field by field, always with enabled set
                // to true.
                this.enabled = true
            }
        ).getOrNull()

    suspend fun fetchScores(key: Int, sort: Int, keywords: String) =
        api.getModelPageByUserId(UserPageBody(key, sort, keywords)).getOrNull()

    suspend fun fetchSuggestions(size: Int, modelId: String, cursor: String?) =
        api.getSimilarSliceModels(SimilarModelsBody(modelId, cursor, size)).getOrNull() as List<SliceModel>?

    suspend fun loadClassifyList(): List<SliceClassify>? {
        // A missing key returns null immediately. Malformed JSON is caught by runCatching and also
        // yields null, rather than throwing.
        val cached = bindings.preferences.getString("models_classify_list_v1") ?: return null
        return runCatching { json.decodeFromString(ListSerializer(SliceClassify.serializer()), cached) }.getOrNull()
    }

    suspend fun syncClassifyList(): List<SliceClassify>? {
        @Suppress("UNCHECKED_CAST")
        val list = api.getSliceClassifyList().getOrNull() as List<SliceClassify>? ?: return null
        bindings.putString("models_classify_list_v1", json.encodeToString(ListSerializer(SliceClassify.serializer()), list))
        return list
    }

    suspend fun fetchStatus(query: String) =
        api.getTaskFileInfo(DeleteMessageBody(query)).getOrNull()

}
