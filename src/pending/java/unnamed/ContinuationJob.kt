package unnamed

class ContinuationJob(
    val higherPriority: CoroutineOwner,
    var suspendedContinuation: Long,
    val variant: Byte,
) {
    /**
     * Defaults to variant 0, which ignores the stored offset and requires a Position argument.
     */
    constructor(higherPriority: CoroutineOwner) : this(higherPriority, 0L, 0)

    // Variant 0 scrolls by the offset it is given; the other variants use the stored offset.
    suspend fun invokeSuspend(argument: Any?): Any? {
        val scrollLogic = higherPriority.scrollLogic
        return when (variant) {
            0.toByte() -> scrollByOffset(scrollLogic, (argument as Position).packedValue)
            1.toByte() -> {
                scrollLogic.scroll(InputPriority.UserInput, OffsetScrollAction(suspendedContinuation, null, 1))
                Unit
            }
            2.toByte() -> {
                // Variant 2 stops with the flag true; any variant other than 0 to 2 stops with it
                // false.
                scrollLogic.stop(suspendedContinuation, true)
                Unit
            }
            else -> {
                scrollLogic.stop(suspendedContinuation, false)
                Unit
            }
        }
    }
}
