package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/*
 * What the first commit's ProviderFactory2 names and no file holds, written from its cases. The
 * element serializers of its list serializers (kinds 0, 14 and 20) belong to keys no file shows,
 * so they take the elements as JSON.
 */

/** Kind 0's element serializer. */
object EmptyState : KSerializer<JsonElement> by JsonElement.serializer()

/** Kind 14's element serializer. */
object ShapeTokensHolder : KSerializer<JsonElement> by JsonElement.serializer()

/** Kind 20's element serializer: a primitive value. */
object PrimitiveSerializers : KSerializer<JsonPrimitive> by JsonPrimitive.serializer()

/** Kinds 1, 2 and 4's remembered value. */
class SetStatusAction

/** Kinds 5 and 7's remembered value. */
class TextHolder

/** Kind 17's remembered value. */
class ScrollHolder

/** Kind 23's remembered value. */
class MeasureHolder

/** The loaded models whose count kind 28 gives. */
object ModelsHolder {
    @JvmField
    val items: MutableState<List<Any?>> = mutableStateOf(emptyList())
}
