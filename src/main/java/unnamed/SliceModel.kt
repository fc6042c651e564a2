package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reply data of sliceModel/getModelDetail (and element of sliceModel/id/similar and of a model page's records): a slice model,
 * the model item (wire name ModelInfo.Item) that the first commit's ModelItemSerializer reads and writes, and its author.
 */
@Serializable(with = SliceModelSerializer::class)
class SliceModel(
    @JvmField var id: String = "",
    @JvmField var modelName: String = "",
    @JvmField var modelDescription: String = "",
    @JvmField var liked: Boolean = false,
    @JvmField var collected: Boolean = false,
    @JvmField var status: Int = 0,
    @JvmField var modelUpvote: Int = 0,
    @JvmField var modelAssistance: Int = 0,
    @JvmField var modelCollect: Int = 0,
    @JvmField var modelDownloads: Int = 0,
    @JvmField var modelPrint: Int = 0,
    @JvmField var reviewCount: Int = 0,
    @JvmField var modelPictureWeb: String = "",
    @JvmField var modelPictureApp: String = "",
    @JvmField var exclusive: String = "",
    @JvmField var license: String = "",
    @JvmField var publishTime: String = "",
    @JvmField var updateTime: String = "",
    /** The model's tags (wire "tags"), shown as labels over its card (ModelComposablesKt.ModelCard). */
    @JvmField var tags: List<String> = emptyList(),
    /** The model's author (wire "sliceModelUserVO"): user id, nickname and avatar; the detail's author line opens their profile. */
    @JvmField var sliceModelUserVO: SliceModelReviewUser = SliceModelReviewUser(),
    /** Where the next page of a cursor-paged list (sliceModel/id/similar) starts; every model of a page carries it, blank on the last page. */
    @JvmField var cursor: String? = null,
    /** The model's classification (wire "sliceClassifyListVO"); not read yet. */
    @JvmField var sliceClassifyListVO: SliceClassify = SliceClassify(),
    /** The model's pictures (wire "sliceModelPictureUrlVO", ModelItemSerializer's element 21): their addresses, shown on the detail (ImageDetailContent). */
    @JvmField var sliceModelPictureUrlVO: List<String> = emptyList(),
) {
    /** This model with the account's own flags (the similar models' page clears them; ModelCollectStore keeps them), its cursor or its collect count replaced. */
    fun copy(liked: Boolean = this.liked, collected: Boolean = this.collected, cursor: String? = this.cursor, modelCollect: Int = this.modelCollect): SliceModel = SliceModel(
        id, modelName, modelDescription, liked, collected, status, modelUpvote, modelAssistance, modelCollect, modelDownloads,
        modelPrint, reviewCount, modelPictureWeb, modelPictureApp, exclusive, license, publishTime, updateTime, tags,
        sliceModelUserVO, cursor, sliceClassifyListVO, sliceModelPictureUrlVO,
    )

    companion object {
        /** Element serializers ModelItemSerializer reads by index; only the lists tags (15) and sliceModelPictureUrlVO (21) need one. */
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOfNulls<Lazy<KSerializer<*>>>(22).also {
            it[15] = lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) }
            it[21] = lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) }
        }
    }
}

/**
 * SliceModel's serializer: ModelItemSerializer, with the similar list's "cursor" beside the
 * item's own elements in JSON (ModelInfo.Item has no such element).
 */
object SliceModelSerializer : KSerializer<SliceModel> {
    @Suppress("UNCHECKED_CAST")
    private val item = ModelItemSerializer.INSTANCE as KSerializer<SliceModel>

    override val descriptor: SerialDescriptor get() = item.descriptor

    override fun deserialize(decoder: Decoder): SliceModel {
        if (decoder !is JsonDecoder) return item.deserialize(decoder)
        val tree = decoder.decodeJsonElement().jsonObject
        return decoder.json.decodeFromJsonElement(item, JsonObject(tree - "cursor")).apply {
            cursor = tree["cursor"]?.jsonPrimitive?.contentOrNull
        }
    }

    override fun serialize(encoder: Encoder, value: SliceModel) {
        val cursor = value.cursor
        if (encoder !is JsonEncoder || cursor == null) return item.serialize(encoder, value)
        val tree = encoder.json.encodeToJsonElement(item, value).jsonObject
        encoder.encodeJsonElement(JsonObject(tree + ("cursor" to JsonPrimitive(cursor))))
    }
}
