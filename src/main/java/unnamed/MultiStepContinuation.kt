/*
 * Packs many flow-collecting behaviours into one FlowCollector, picked by a type byte that a
 * constructor sets. These include collect-latest, distinct-until-changed, running reduce and scan,
 * drop-while, a counted abort, database re-query, UI event dispatch, pruning to the current
 * selection, flag reads, a price gap and an undispatched context-switching emit. Each constructor
 * fills receiver, state and delegate, and emit casts them to whatever its branch needs. A
 * mismatched type and field set therefore fails with a ClassCastException on the first emit. Ref
 * holders passed in as receiver carry state from one emit to the next.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.widget.Toast
import androidx.collection.MutableObjectFloatMap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * A single FlowCollector whose emit() behaviour is chosen by type, with receiver, state and delegate
 * reinterpreted differently in each branch.
 */
class MultiStepContinuation : FlowCollector<Any?> {

    // Selects which collector behaviour emit() runs.
    val type: Byte
    val state: Any?
    val receiver: Any?
    val delegate: Any?

    constructor(emitter: FlowCollector<Any?>, context: CoroutineContext) {
        // Type 12 always takes emit's else branch. State keeps threadContextElements(context),
        // which withContextUndispatched uses on each emit to switch into receiver's context
        // without dispatching.
        this.type = 12
        this.receiver = context
        this.state = threadContextElements(context)
        this.delegate = LibraryPrivateAccess.undispatchedEmitRef(emitter)
    }

    constructor(receiver: Any?, state: Any?, delegate: Any?, type: Byte) {
        this.type = type
        this.receiver = receiver
        this.state = state
        this.delegate = delegate
    }

    constructor(state: DistinctFlowImpl<Any?>, receiver: Ref.ObjectRef<Any?>, emitter: FlowCollector<Any?>) {
        this.state = state
        this.receiver = receiver
        this.delegate = emitter

        type = 2
    }

    override suspend fun emit(value: Any?) {
        when (type.toInt()) {
            0 -> {
                // Cancels the block started for the previous value before launching a new one.
                val holder = receiver as Ref.ObjectRef<Any?>
                val previous = holder.element as Job?
                if (previous != null) {
                    previous.cancel(ChildCancelledException())
                    // Joining waits for the cancelled block to finish, so two blocks never run at
                    // once. UNDISPATCHED then starts the new block on the caller's thread up to
                    // its first suspension.
                    previous.join()
                }
                val scope = state as CoroutineScope
                val block = ScopedLambda(delegate as (Any?, Any?) -> Any?, value, scope, null, 2.toByte())
                holder.element = scope.launch(start = CoroutineStart.UNDISPATCHED, block = block)
            }
            1 -> {
                // When disabled the state is forced to false. Otherwise it takes the stored
                // predicate's result over the source's current value and the selection.
                val enabled = value as Boolean
                val bundle = state as StateBundle
                (receiver as BooleanState).setValue(
                    if (enabled) ((delegate as MutableState<Any?>).value as (Any?, Any?) -> Any?)
                        .invoke(bundle.source.read(), bundle.selection.getValue()) as Boolean
                    else false
                )
            }
            2 -> {
                val holder = receiver as Ref.ObjectRef<Any?>
                val distinct = state as DistinctFlowImpl<Any?>
                val t1 = distinct.keySelector.invoke(value)
                val previous = holder.element
                // With holder starting as NULL, the first value always passes. After that a value
                // passes only if its key is not equivalent to the last passed key; with identity
                // keys, 1, 1, 2, 1 emits 1, 2, 1.
                if (previous === NULL || !(distinct.areEquivalent.invoke(previous, t1) as Boolean)) {
                    holder.element = t1
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }
            3 -> {
                val holder = receiver as Ref.ObjectRef<Any?>
                val current = holder.element
                // The first value is emitted unchanged and later ones are folded into the running
                // value; with addition, 1, 2, 3 emits 1, 3, 6.
                holder.element = if (current === NULL) {
                    value
                } else {
                    (state as suspend (Any?, Any?) -> Any?).invoke(current, value)
                }
                (delegate as FlowCollector<Any?>).emit(holder.element)
            }
            4 -> {
                val holder = receiver as Ref.ObjectRef<Any?>
                // There is no NULL check here: the holder's starting element serves as the initial
                // accumulator, and only folded values are emitted.
                holder.element = (state as suspend (Any?, Any?) -> Any?).invoke(holder.element, value)
                (delegate as FlowCollector<Any?>).emit(holder.element)
            }
            5 -> {
                val emitter = state as FlowCollector<Any?>
                val matched = receiver as Ref.BooleanRef
                // Once a value fails the predicate, matched stays true and every later value is
                // emitted untested; with predicate x < 3, 1, 2, 3, 1 emits 3, 1.
                if (matched.element) {
                    emitter.emit(value)
                    return
                }
                if (!((delegate as suspend (Any?) -> Any?).invoke(value) as Boolean)) {
                    matched.element = true
                    emitter.emit(value)
                }
            }
            6 -> {
                val counter = receiver as Ref.IntRef
                // The counter is incremented before the check. Starting from 0, the first value
                // already reaches 1 and goes to flowEmitAbort with delegate.
                val count = ++counter.element
                val emitter = state as FlowCollector<Any?>
                if (count >= 1) {
                    LibraryPrivateAccess.flowEmitAbort(emitter, value, delegate!!)
                    return
                }
                emitter.emit(value)
            }
            7 -> {
                val emitter = receiver as FlowCollector<Any?>
                // The incoming value is ignored. Every emission re-runs the query block on the
                // database (Room createFlow's map collector).
                val changes = performSuspending(delegate as RoomDatabase, true, false, state as (SQLiteConnection) -> Any?)
                emitter.emit(changes)
            }
            8 -> {
                val event = value as UiEvent?
                val controller = state as PanelController
                when (event) {
                    is ShowMessage -> {
                        val host = receiver as ToastManager
                        val message = event.message
                        // Cancels the toast still showing for the previous message so only the
                        // newest is visible; host keeps the new toast for the next event.
                        host.current?.cancel()
                        val toast = Toast.makeText(host.context, message, Toast.LENGTH_SHORT)
                        host.current = toast
                        toast?.show()
                    }
                    is SelectItem -> (delegate as MutableState<Any?>).value = event.item
                    is ToggleEvent -> if (event.enabled) {
                        controller.open()
                        controller.navigate(DefaultRoute)
                    } else {
                        controller.close()
                    }
                    is CloseEvent -> controller.close()
                    is NavigateEvent -> {
                        controller.open()
                        val kind = event.kind
                        // A null kind only opens the panel, without navigating.
                        if (kind != null) {
                            when (kind.ordinal) {
                                0 -> controller.navigate(PrimaryRoute)
                                1 -> controller.navigate(SecondaryRoute)
                                2 -> controller.navigate(TertiaryRoute)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            9 -> {
                val key = ItemKey((receiver as StateBundle).selection.getValue())
                val tracked = state as TrackedList
                // Iterates over a copy, so removing from tracked inside the loop does not disturb
                // the traversal.
                for (item in tracked.items.toList()) {
                    if (item != key) {
                        tracked.remove(item)
                    }
                }
                // Removes every table entry whose key differs from the current selection.
                val table = delegate as MutableObjectFloatMap<Any?>
                val metadata = table.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slots = metadata[groupIndex]
                        // A group of eight metadata bytes is scanned unless every byte has its
                        // high bit set and its lowest bit clear, which marks every slot as empty
                        // or deleted.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for groups before lastIndex and 7 for the last one. With
                            // lastIndex 2, group 0 gives ~(-2) ushr 31 = 0, and group 2 gives ~0
                            // ushr 31 = 1.
                            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A byte below 128 marks a full slot. Slots shifts right by 8
                                // after each slot, so the low byte is always the current slot's.
                                if ((slots and 0xffL) < 128L) {
                                    val index = (groupIndex shl 3) + slot
                                    if (table.keys[index] != key) {
                                        table._size--
                                        val meta = table.metadata
                                        val capacity = table._capacity
                                        val group = index shr 3
                                        val shift = (index and 7) shl 3
                                        // Writes 254 into this slot's byte; for example, index 10
                                        // is group 1 with shift 16. The same word is stored at the
                                        // mirrored position on the next line so both copies agree.
                                        val updated = (meta[group] and (255L shl shift).inv()) or (254L shl shift)
                                        meta[group] = updated
                                        meta[((index - 7 and capacity) + (capacity and 7)) shr 3] = updated
                                        table.keys[index] = null
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                return
                            }
                        }
                        if (groupIndex == lastIndex) {
                            return
                        }
                        groupIndex++
                    }
                }
            }
            10 -> {
                val emitter = receiver as FlowCollector<Any?>
                // The incoming value is ignored; each emission reads the flag named by delegate
                // from the store.
                val enabled = (state as FlagReader).store.readFlag(delegate as String)
                emitter.emit(enabled)
            }
            11 -> {
                val info = value as PriceInfo?
                val emitter = receiver as FlowCollector<Any?>
                val limits = delegate as Map<String, Int>?
                var result = 0.0
                val ratio = info?.ratio ?: 0.0
                val amount = info?.amount ?: 0.0
                // A ratio from 0.5 to 1.0 gives amount / ratio - amount: ratio 0.8 with amount 40
                // gives 50 - 40 = 10. A null info counts as ratio and amount 0.
                if (0.5 <= ratio && ratio <= 1.0) {
                    result = amount / ratio - amount
                } else {
                    // Otherwise the limit is looked up by code, falling back to the map's first
                    // value.
                    val limit = limits?.get(info?.code ?: "")
                        ?: (if (limits != null) limits.values.firstOrNull() else null)
                    if (limit != null) {
                        val difference = limit - amount
                        // A negative gap leaves the result at 0: with limit 100, amount 30 gives
                        // 70 and amount 120 gives 0. When no limit is found, 0 is emitted.
                        if (!(difference < 0.0)) {
                            result = difference
                        }
                    }
                }
                emitter.emit(result)
            }
            else -> withContextUndispatched(receiver as CoroutineContext, value, state, delegate as suspend (Any?) -> Unit)
        }
    }
}
