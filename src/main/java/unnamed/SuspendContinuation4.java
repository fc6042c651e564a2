/*
 * Continuation object for DragGestureDetectorKt.processDragGesture. When the suspended call
 * resumes, invokeSuspend stores the resumed value in result and re-enters that function with this
 * object as its only non-null argument. The typed fields hold a LongRef, a TouchSlopDetector and a
 * PointerInputChange alongside the generic ones.
 */
package unnamed;

import kotlin.jvm.internal.Ref.LongRef;


import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.TouchSlopDetector;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.Function;
public final class SuspendContinuation4 extends ContinuationImpl {
    public Object savedValue;
    public Object savedKey;
    public Object savedContext;
    public Object savedResponse;
    public Object savedRequest;
    public Object savedBuilder;
    public Object savedSession;
    public Object savedItem;
    public LongRef savedReceiver;
    public TouchSlopDetector savedSchedule;
    public PointerInputChange savedTarget;
    public boolean finished;
    public float savedProgress;
    public Object result;
    public int label;
    public Function savedSource;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, then calls processDragGesture again with
        // only this object. The saved fields carry state between calls.
        this.label |= Integer.MIN_VALUE;
        return DragGestureDetectorKt.processDragGesture(null, null, null, null, null, null, null, null, this);
    }

    /**
     * completion is the continuation to resume once processDragGesture finishes. It is passed
     * straight to ContinuationImpl.
     */
    public SuspendContinuation4(Continuation completion) {
        super(completion);
    }
}
