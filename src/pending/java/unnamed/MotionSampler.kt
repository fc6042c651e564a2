@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed


import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.math.abs

internal class MotionSampler(
    private val printer: Printer,
    private val idleFlag: MutableState<Boolean>,
    private val directionFlag: MutableState<Boolean>,
    completion: Continuation<Unit>?
)  : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), BinaryFunction {
    private var sumX = Accumulator()
    private var sumY = Accumulator()
    private var threshold = 0f
    private var moved = 0

    private var scope: Any? = null

    override suspend fun invoke(obj: Any?, obj2: Any?): Any? =
        (create(obj as Scope, obj2 as Continuation<Unit>) as MotionSampler).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> = MotionSampler(printer, idleFlag, directionFlag, completion).also { it.scope = value }

    override suspend fun invokeSuspend(result: Any?): Any? {
        val pointerScope = scope as Scope

        pointerScope.awaitDown()

        idleFlag.value = !printer.isBusy()
        directionFlag.value = false

        threshold = pointerScope.configuration().dragThreshold()
        sumX = Accumulator()
        sumY = Accumulator()
        moved = 0

        while (true) {

            val changes = pointerScope.awaitEvent(EventPass.Main).changes
            // 所有指针都已抬起时结束
            if (!changes.any { it.pressed }) return Unit

            for (change in changes) {
                val v = positionDelta(change, true)
                // x is read from the high 32 bits and y from the low 32 bits, as raw float bits.
                val x = java.lang.Float.intBitsToFloat((v shr 32).toInt())
                val y = java.lang.Float.intBitsToFloat((v and 0xFFFFFFFFL).toInt())
                sumX.value += x
                sumY.value += y
            }

            // A drag is recognised only when the summed vertical movement is past the threshold
            // and larger than the horizontal. For example, sums (3, -12) with threshold 8 set the
            // direction to false.
            if (abs(sumY.value) > threshold && abs(sumY.value) > abs(sumX.value)) {
                directionFlag.value = sumY.value > 0f
                moved = 1
            }

            // Once moved is set it stays set until every pointer is up, so downward deltas keep
            // being consumed.
            if (moved != 0 && !idleFlag.value) {
                for (change in changes) {
                    val y = java.lang.Float.intBitsToFloat((positionDelta(change, true) and 0xFFFFFFFFL).toInt())
                    if (y > 0f) {
                        change.consume()
                    }
                }
            }
        }
    }
}
