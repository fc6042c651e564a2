package unnamed

/**
 * The groups of a [MatcherMatchResult] match (the bundled copy of Kotlin's MatcherMatchResult.groups): one
 * entry per capturing group plus group 0, null for a group that took no part in the match.
 * [kind] is the tag the match passes (0).
 */
class GroupCollection(@JvmField val match: MatcherMatchResult, @JvmField val kind: Byte) :
    AbstractCollection<MatchGroup?>(), MatchNamedGroupCollection {

    override val size: Int
        get() = match.matcher.groupCount() + 1

    override fun isEmpty(): Boolean = false

    override fun iterator(): Iterator<MatchGroup?> = (0 until size).asSequence().map { get(it) }.iterator()

    override fun get(index: Int): MatchGroup? {
        val matcher = match.matcher
        val start = matcher.start(index)
        return if (start >= 0) MatchGroup(matcher.group(index), start until matcher.end(index)) else null
    }

    override fun get(name: String): MatchGroup? {
        val matcher = match.matcher
        val start = matcher.start(name)
        return if (start >= 0) MatchGroup(matcher.group(name), start until matcher.end(name)) else null
    }
}
