package unnamed

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo

/** A lazy grid item's offset as Java callers read it: x in the high and y in the low 32 bits (IntOffset's packing). */
object LazyItemOffsets {
    @JvmStatic
    fun packedOffset(item: LazyStaggeredGridItemInfo): Long =
        (item.offset.x.toLong() shl 32) or (item.offset.y.toLong() and 0xFFFFFFFFL)
}
