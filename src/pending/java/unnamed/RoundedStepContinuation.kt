package unnamed

class RoundedStepContinuation(
    val amount: Float,
    val controller: StepController,
    val revealRange: Boolean,
    val size: Long,
    val range: TextRange,
) {
    suspend fun invokeSuspend() {
        val raw = amount
        // Finite amounts are rounded away from zero
        val rounded = if (raw.isNaN() || raw.isInfinite()) raw else if (raw > 0.0f) Math.ceil(raw.toDouble()).toFloat() else Math.floor(raw.toDouble()).toFloat()
        val consumed = consumeStep(controller.stepState, rounded)
        if (revealRange) {
            var target = range
            // An empty range is widened by one when at least a whole unit of the rounded step went
            // unconsumed, e.g. 2.3 rounds to 3 with 1.5 consumed.
            if (SizeConstants.isSpecified(size) && !(target.end - target.start > 0.0f) && !(Math.abs(rounded - consumed) < 1.0f)) {
                target = TextRange.copyWith(target, 0.0f, target.end + 1.0f, 0.0f, 11)
            }
            controller.viewport.requester.show(target)
        }
    }
}
