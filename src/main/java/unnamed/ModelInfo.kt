package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** Reply data of sliceModel/getModelPagePublic and getModelPageByUserId: a page of models (wire name ModelInfo). */
@Serializable(with = ModelInfoSerializer::class)
class ModelInfo(
    @JvmField var current: Int = 0,
    @JvmField var pages: Int = 0,
    @JvmField var records: List<SliceModel> = emptyList(),
    @JvmField var size: Int = 0,
    @JvmField var total: Int = 0,
) {
    companion object {
        /** Element serializers ModelInfoSerializer reads by index; only records (2) needs one. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, null, lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(SliceModel.serializer()) }, null, null)
    }
}
