package unnamed

/*
 * The iterators the first commit's ChainedIterable builds over its two operands, which no file
 * holds: kind 0 runs through both sequences one after the other, kinds 1 and 2 map each element,
 * kind 3 flattens what each element maps to, the others pair the two sequences' elements.
 */

/** Elements that can be read by index. */
interface IndexedSource {
    val size: Int
    fun get(index: Int): Any?
}

/** Maps one element to another. */
fun interface ElementMapper {
    fun map(element: Any?): Any?
}

/** Runs through an [IndexedSource] in index order. */
class IndexedSourceIterator(private val source: IndexedSource) : Iterator<Any?> {
    private var index = 0
    override fun hasNext(): Boolean = index < source.size
    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        return source.get(index++)
    }
}

/** The elements of ChainedIterable's first sequence, then those of its second. */
class ChainingIterator(owner: ChainedIterable) : Iterator<Any?> {
    private val first = (owner.first as Sequence<*>).iterator()
    private val second = (owner.second as Sequence<*>).iterator()
    override fun hasNext(): Boolean = first.hasNext() || second.hasNext()
    override fun next(): Any? = if (first.hasNext()) first.next() else second.next()
}

/** Each element of [source] as [mapper] maps it. */
class TransformingIterator(private val source: Iterator<*>, private val mapper: ElementMapper) : Iterator<Any?> {
    /** ChainedIterable's first sequence mapped by its second operand, a one-argument function. */
    @Suppress("UNCHECKED_CAST")
    constructor(owner: ChainedIterable) :
        this((owner.first as Sequence<*>).iterator(), (owner.second as (Any?) -> Any?).let { f -> ElementMapper { f(it) } })

    override fun hasNext(): Boolean = source.hasNext()
    override fun next(): Any? = mapper.map(source.next())
}

/** The elements of the iterables ChainedIterable's second operand maps each element of its first sequence to. */
class FlatteningIterator(owner: ChainedIterable) : Iterator<Any?> {
    private val source = (owner.first as Sequence<*>).iterator()
    @Suppress("UNCHECKED_CAST")
    private val mapper = owner.second as (Any?) -> Iterable<*>
    private var current: Iterator<*> = emptyList<Any?>().iterator()

    override fun hasNext(): Boolean {
        while (!current.hasNext()) {
            if (!source.hasNext()) return false
            current = mapper(source.next()).iterator()
        }
        return true
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        return current.next()
    }
}

/** Pairs of ChainedIterable's two sequences' elements, as long as the shorter lasts. */
class ZippingIterator(owner: ChainedIterable) : Iterator<Any?> {
    private val first = (owner.first as Sequence<*>).iterator()
    private val second = (owner.second as Sequence<*>).iterator()
    override fun hasNext(): Boolean = first.hasNext() && second.hasNext()
    override fun next(): Any? = Pair(first.next(), second.next())
}
