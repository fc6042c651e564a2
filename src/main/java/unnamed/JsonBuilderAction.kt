package unnamed

import kotlinx.serialization.json.JsonBuilder

/**
 * R8-merged `Json { }` builder lambdas. Only kind 29 is used (UserPreferences' Json for the search
 * history). Its settings are not in the tree; a plain List<String> is read and written the same
 * way under the defaults, so the builder is left as it comes.
 */
class JsonBuilderAction(val kind: Byte) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
    }
}
