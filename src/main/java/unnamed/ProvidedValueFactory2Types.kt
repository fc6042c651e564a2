package unnamed

import android.net.Uri
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/*
 * What the first commit's ProvidedValueFactory2 names and no file holds, written from its cases.
 */

/** Kind 3's element serializer: the account's notification settings (NotifySettingList), the settings list the app keeps. */
object SettingsSerializer : KSerializer<NotifySettingList> by NotifySettingList.serializer()

/** Kinds 20 and 22's element serializer: a content address as its string. */
object UriSerializer : KSerializer<Uri> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("android.net.Uri", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: Uri) = encoder.encodeString(value.toString())
    override fun deserialize(decoder: Decoder): Uri = Uri.parse(decoder.decodeString())
}

/** What a report is about (kind 24's enum, com.oblevia.maker.model.models.ReportType), as ReportNavKey's types name it. */
enum class ReportType { MODEL, COMMENT }

/** Kind 5's unit. */
enum class DensityUnits { DEFAULT }

/** Kind 5's value: an amount in a unit; [mask] tells which of the last arguments were left at their defaults. */
class DensityValue(@JvmField val value: Float?, @JvmField val unit: DensityUnits, @JvmField val extra: Any?, mask: Int)

/** Kind 5's result: holds a [DensityValue]. */
class DensityProvider(@JvmField val value: DensityValue)

/** What ProvidedValueFactory2 hands out for a kind it has no case for. */
class UnknownProvider
