package unnamed

/**
 * The group values of a [MatcherMatchResult] match (the bundled copy of Kotlin's MatcherMatchResult.groupValues):
 * group 0 and each capturing group, "" for a group that took no part in the match.
 */
class GroupValueList(@JvmField val match: MatcherMatchResult) : AbstractList<String>() {
    override val size: Int
        get() = match.matcher.groupCount() + 1

    override fun get(index: Int): String = match.matcher.group(index) ?: ""
}
