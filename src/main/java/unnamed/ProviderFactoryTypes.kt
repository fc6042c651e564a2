package unnamed

/*
 * What the first commit's ProviderFactory names and no file holds, written from its cases.
 */

/** The two specs a [SpecProvider] is built over (ids 0 and 6, and 24). */
object PrimarySpec
object SecondarySpec

/** Holds a spec (ProviderFactory ids 0, 6 and 24). */
class SpecProvider(@JvmField val spec: Any, private val kind: Byte)

/** An index, starting where it is given (id 1 starts at 0). */
class IndexHolder(@JvmField var index: Int)

/** Id 15's value. */
class SlotDefault(private val kind: Byte)

/** Id 16's value. */
class CompositionRegistry

/** A resource made once and shared (id 21). */
class PooledResource

/** Where id 21 takes its shared resource from. */
object ResourceHolders {
    @JvmField
    val lazyResource: Lazy<PooledResource> = lazy { PooledResource() }
}

/** The variants ids 26, 27 and 28 give, and the one every other id gives. */
object PrimaryVariant
object SecondaryVariant
object TertiaryVariant
object DefaultVariant
