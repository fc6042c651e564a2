/*
 * A two-argument suspend lambda that serves as a filter predicate: it answers true when the item's
 * key is not in the excluded set. kind picks the item class: 0 for KeyedItem, 1 for KeyedRecord,
 * and any other value for KeyedEntry. Every method switches on kind the same way. invoke calls
 * create to get a fresh instance bound to the item and continuation, then runs invokeSuspend on
 * it, which never suspends and returns the Boolean directly.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.Set;

public final class ExcludeFilterLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create on the fresh copy, not on the instance that invoke was called on.
     */
    public Object item;
    public final byte kind;
    public final Set excluded;

    public ExcludeFilterLambda(Set set, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.excluded = set;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                KeyedItem keyedItem = (KeyedItem) obj;
                return ((ExcludeFilterLambda) create(keyedItem, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                KeyedRecord keyedRecord = (KeyedRecord) obj;
                return ((ExcludeFilterLambda) create(keyedRecord, (Continuation) obj2)).invokeSuspend(unit);
            default:
                KeyedEntry keyedEntry = (KeyedEntry) obj;
                return ((ExcludeFilterLambda) create(keyedEntry, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.kind;
        Set set = this.excluded;
        switch (b) {
            case 0:
                ExcludeFilterLambda excludeFilterLambda = new ExcludeFilterLambda(set, continuation, (byte) 0);
                excludeFilterLambda.item = obj;
                return excludeFilterLambda;
            case 1:
                ExcludeFilterLambda excludeFilterLambda2 = new ExcludeFilterLambda(set, continuation, (byte) 1);
                excludeFilterLambda2.item = obj;
                return excludeFilterLambda2;
            default:
                // Kind values other than 0 and 1 become 2 here, which every switch treats as its
                // default branch.
                ExcludeFilterLambda excludeFilterLambda3 = new ExcludeFilterLambda(set, continuation, (byte) 2);
                excludeFilterLambda3.item = obj;
                return excludeFilterLambda3;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        Set set = this.excluded;
        Object obj2 = this.item;
        switch (b) {
            case 0:
                KeyedItem keyedItem = (KeyedItem) obj2;
                // Rethrows if obj is a failed Result; with the Unit passed by invoke it returns
                // normally.
                ResultKt.throwOnFailure(obj);
                // Example: with excluded = {"a"}, an item whose key is "a" yields false and one
                // whose key is "b" yields true. The lookup uses the set's contains, so matching
                // follows the key type's equals.
                return Boolean.valueOf(!set.contains(keyedItem.key));
            case 1:
                KeyedRecord keyedRecord = (KeyedRecord) obj2;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(!set.contains(keyedRecord.key));
            default:
                KeyedEntry keyedEntry = (KeyedEntry) obj2;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(!set.contains(keyedEntry.key));
        }
    }
}
