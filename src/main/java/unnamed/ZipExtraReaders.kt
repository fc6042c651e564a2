@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref
import okio.BufferedSource
import okio.RealBufferedSource

/*
 * okio's zip reader, the decoders that ModelsScreenKt.readExtraFields hands each extra field to
 * (header id, data size); each reads from the source the reader is positioned in.
 */

/**
 * Central directory entry: the zip64 field (id 1) replaces the sizes and the offset that were
 * saturated at 0xffffffff (the others become 0); the NTFS field (id 10) is walked for its
 * attribute 1, the three file times.
 */
class ZipCentralExtraReader(
    @JvmField val hasZip64Extra: Ref.BooleanRef,
    @JvmField val requiredZip64ExtraSize: Long,
    @JvmField val size: Ref.LongRef,
    @JvmField val source: BufferedSource,
    @JvmField val compressedSize: Ref.LongRef,
    @JvmField val offset: Ref.LongRef,
    @JvmField val ntfsLastModifiedAtFiletime: Ref.ObjectRef<Any?>,
    @JvmField val ntfsLastAccessedAtFiletime: Ref.ObjectRef<Any?>,
    @JvmField val ntfsCreatedAtFiletime: Ref.ObjectRef<Any?>,
) : Function2<Int, Long, Unit> {
    override fun invoke(headerId: Int, dataSize: Long) {
        when (headerId) {
            1 -> {
                if (hasZip64Extra.element) throw IOException("bad zip: zip64 extra repeated")
                hasZip64Extra.element = true
                if (dataSize < requiredZip64ExtraSize) throw IOException("bad zip: zip64 extra too short")
                size.element = if (size.element == 0xffffffffL) source.readLongLe() else size.element
                compressedSize.element = if (compressedSize.element == 0xffffffffL) source.readLongLe() else 0L
                offset.element = if (offset.element == 0xffffffffL) source.readLongLe() else 0L
            }
            10 -> {
                if (dataSize < 4L) throw IOException("bad zip: NTFS extra too short")
                source.skip(4L)
                ModelsScreenKt.readExtraFields(
                    source as RealBufferedSource, (dataSize - 4L).toInt(),
                    ZipNtfsExtraReader(ntfsLastModifiedAtFiletime, source, ntfsLastAccessedAtFiletime, ntfsCreatedAtFiletime),
                )
            }
        }
    }
}

/** NTFS extra field attributes: attribute 1 (24 bytes) holds last modified, last accessed and created. */
class ZipNtfsExtraReader(
    @JvmField val lastModifiedAtFiletime: Ref.ObjectRef<Any?>,
    @JvmField val source: BufferedSource,
    @JvmField val lastAccessedAtFiletime: Ref.ObjectRef<Any?>,
    @JvmField val createdAtFiletime: Ref.ObjectRef<Any?>,
) : Function2<Int, Long, Unit> {
    override fun invoke(attributeId: Int, attributeSize: Long) {
        if (attributeId == 1) {
            if (lastModifiedAtFiletime.element != null) throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
            if (attributeSize != 24L) throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
            lastModifiedAtFiletime.element = source.readLongLe()
            lastAccessedAtFiletime.element = source.readLongLe()
            createdAtFiletime.element = source.readLongLe()
        }
    }
}

/**
 * Local file header: the extended timestamp field (0x5455) gives, by its flag bits 1/2/4, the last
 * modified, last accessed and created times in seconds.
 */
class ZipLocalExtraReader(
    @JvmField val source: BufferedSource,
    @JvmField val lastModifiedAtSeconds: Ref.ObjectRef<Any?>,
    @JvmField val lastAccessedAtSeconds: Ref.ObjectRef<Any?>,
    @JvmField val createdAtSeconds: Ref.ObjectRef<Any?>,
) : Function2<Int, Long, Unit> {
    override fun invoke(headerId: Int, dataSize: Long) {
        if (headerId == 0x5455) {
            if (dataSize < 1L) throw IOException("bad zip: extended timestamp extra too short")
            val flags = source.readByte().toInt() and 0xff
            val hasLastModified = flags and 1 == 1
            val hasLastAccessed = flags and 2 == 2
            val hasCreated = flags and 4 == 4
            var requiredSize = 1L
            if (hasLastModified) requiredSize += 4L
            if (hasLastAccessed) requiredSize += 4L
            if (hasCreated) requiredSize += 4L
            if (dataSize < requiredSize) throw IOException("bad zip: extended timestamp extra too short")
            if (hasLastModified) lastModifiedAtSeconds.element = source.readIntLe()
            if (hasLastAccessed) lastAccessedAtSeconds.element = source.readIntLe()
            if (hasCreated) createdAtSeconds.element = source.readIntLe()
        }
    }
}
