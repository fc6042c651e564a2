package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * ReplyIntent's work: item [ReplyIntent.id] leaves the cached list [key] (the subject-id list
 * for a reply, the query list for a comment). No entry is taken beforehand, so the edit always
 * lands on the key's current list.
 */
class HideItemTask(
    private val viewModel: BrowseViewModel,
    private val intent: ReplyIntent,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val kind: Byte = if (intent.kind == ReplyKind.COMMENT_REPLY) 3 else 4
        viewModel.cache.addEdit(key, null, LabelLambda(intent.id, kind))
    }
}
