package unnamed

/**
 * `kotlin.ULong` and `kotlin.ULongArray` from Java: their members are mangled (`unbox-impl`,
 * `iterator-impl`), so the bundled copy of ULongArray reaches them through here.
 */
@OptIn(ExperimentalUnsignedTypes::class)
object ULongBoxing {
    /** The raw bits of a boxed `ULong`. */
    @JvmStatic fun value(boxed: Any): Long = (boxed as ULong).toLong()

    /** Iterates the array's slots as boxed `ULong`s, as `ULongArray.iterator()` does. */
    @JvmStatic fun iterator(storage: LongArray): Iterator<ULong> = storage.asULongArray().iterator()
}
