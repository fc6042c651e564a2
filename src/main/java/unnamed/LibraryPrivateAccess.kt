@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.lang.ref.WeakReference
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.node.MeasurePassDelegate
import com.airbnb.lottie.compose.LottieAnimatableImpl
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.google.android.gms.common.internal.GmsClientSupervisor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.view.Surface
import androidx.compose.runtime.PausedComposition
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.collection.MutableScatterMap
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Ruler
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.OwnerScope
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.exoplayer.video.VideoFrameReleaseControl
import androidx.media3.exoplayer.video.VideoRendererEventListener

/**
 * Reads and writes of library members that are private to their library class. The bundled library
 * copies (FloatDecayAnimation, DragSettleAnimation, ContinuationJob, RoundedStepContinuation,
 * CollectCoroutine, TreeNodeAction, CompleterInfo, ScopeTask, LayoutPassTask, AnimationRunner,
 * ServiceConnectionHandler, MapProvider, TaggedConsumer, Debug,
 * ClassDiscriminatorSerializer, ActionRunnable) were compiled inside the library and reached
 * these members through the library's synthetic accessors, which Kotlin source cannot call; these
 * reach the same members.
 */
object LibraryPrivateAccess {
    private fun read(target: Any, owner: Class<*>, name: String): Any? =
        owner.getDeclaredField(name).apply { isAccessible = true }.get(target)

    private fun write(target: Any, owner: Class<*>, name: String, value: Any?) =
        owner.getDeclaredField(name).apply { isAccessible = true }.set(target, value)

    private fun callMethod(target: Any, owner: Class<*>, name: String, vararg args: kotlin.Pair<Class<*>, Any?>): Any? =
        try {
            owner.getDeclaredMethod(name, *args.map { it.first }.toTypedArray()).apply { isAccessible = true }
                .invoke(target, *args.map { it.second }.toTypedArray())
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }

    /** DefaultFlingBehavior.flingDecay: the decay a fling runs. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun flingDecay(behavior: DefaultFlingBehavior): DecayAnimationSpec<Float> =
        read(behavior, DefaultFlingBehavior::class.java, "flingDecay") as DecayAnimationSpec<Float>

    /** ScrollingLogic.flingBehavior. */
    @JvmStatic
    fun flingBehavior(logic: ScrollingLogic): FlingBehavior =
        read(logic, ScrollingLogic::class.java, "flingBehavior") as FlingBehavior

    /** ScrollingLogic.orientation. */
    @JvmStatic
    fun orientation(logic: ScrollingLogic): Orientation =
        read(logic, ScrollingLogic::class.java, "orientation") as Orientation

    /** ScrollingLogic.isScrollableNodeAttached: true while the scrollable node is attached. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun isScrollableNodeAttached(logic: ScrollingLogic): Boolean =
        (read(logic, ScrollingLogic::class.java, "isScrollableNodeAttached") as () -> Boolean).invoke()

    /** ScrollableNode.scrollLogic (private; its getter is protected). */
    @JvmStatic
    fun scrollingLogic(node: ScrollableNode): ScrollingLogic =
        read(node, ScrollableNode::class.java, "scrollLogic") as ScrollingLogic

    /** TextFieldCoreModifierNode.scrollState. */
    @JvmStatic
    fun scrollState(node: TextFieldCoreModifierNode): ScrollState =
        read(node, TextFieldCoreModifierNode::class.java, "scrollState") as ScrollState

    /** The bring-into-view requester of TextFieldCoreModifierNode.textLayoutState. */
    @JvmStatic
    fun bringIntoViewRequester(node: TextFieldCoreModifierNode): BringIntoViewRequester =
        (read(node, TextFieldCoreModifierNode::class.java, "textLayoutState") as TextLayoutState).bringIntoViewRequester

    /** ChannelFlowTransformLatest.transform, as the raw (collector, value, continuation) function. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun transform(flow: ChannelFlowTransformLatest<*, *>): Function3<Any?, Any?, Any?, Any?> =
        read(flow, ChannelFlowTransformLatest::class.java, "transform") as Function3<Any?, Any?, Any?, Any?>

    /** ChannelFlowOperator.flow (the operator's superclass): the upstream flow. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun upstream(operator: ChannelFlowTransformLatest<*, *>): Flow<Any?> =
        read(operator, ChannelFlowTransformLatest::class.java.superclass, "flow") as Flow<Any?>

    /** InsetsConsumingModifierNode.ancestorConsumedInsets, set as its private setter does. */
    @JvmStatic
    fun setAncestorConsumedInsets(node: InsetsConsumingModifierNode, insets: WindowInsets) =
        write(node, InsetsConsumingModifierNode::class.java, "ancestorConsumedInsets", insets)

    /** The completer that CallbackToFutureAdapter's private SafeFuture holds weakly, or null once collected. */
    @JvmStatic
    fun completer(safeFuture: ListenableFuture<*>): CallbackToFutureAdapter.Completer<*>? =
        (read(safeFuture, safeFuture.javaClass, "completerWeakReference") as WeakReference<*>).get() as CallbackToFutureAdapter.Completer<*>?

    /** CallbackToFutureAdapter.Completer.tag (package-private). */
    @JvmStatic
    fun tag(completer: CallbackToFutureAdapter.Completer<*>): Any? =
        read(completer, CallbackToFutureAdapter.Completer::class.java, "tag")

    /**
     * The coroutine that TimePickerKt.ClockText launches when a clock number is tapped: a local
     * suspend lambda of ClockText, which no source can name, built through its constructor.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clockTextTask(
        state: androidx.compose.material3.AnalogTimePickerState, maxDist: Float, autoSwitchToMinute: Boolean, center: MutableState<*>, parentCenter: MutableState<*>,
    ): Function2<CoroutineScope, Continuation<Unit>, Any?> =
        Class.forName("androidx.compose.material3.TimePickerKt\$ClockText\$2\$1\$1\$1").declaredConstructors.single()
            .apply { isAccessible = true }
            .newInstance(state, maxDist, autoSwitchToMinute, center, parentCenter, null) as Function2<CoroutineScope, Continuation<Unit>, Any?>

    /** AnalogTimePickerState.minuteAngle (private), which SuspendLambda case 19 (the dial's minute setter, inlined) reads and writes. */
    @JvmStatic
    fun minuteAngle(state: androidx.compose.material3.AnalogTimePickerState): Float =
        read(state, androidx.compose.material3.AnalogTimePickerState::class.java, "minuteAngle") as Float

    @JvmStatic
    fun setMinuteAngle(state: androidx.compose.material3.AnalogTimePickerState, angle: Float) =
        write(state, androidx.compose.material3.AnalogTimePickerState::class.java, "minuteAngle", angle)

    /** AnalogTimePickerState.anim (private), the dial's angle animation, set by the same case. */
    @JvmStatic
    fun setAnim(state: androidx.compose.material3.AnalogTimePickerState, anim: androidx.compose.animation.core.Animatable<Float, *>) =
        write(state, androidx.compose.material3.AnalogTimePickerState::class.java, "anim", anim)

    /** RectManager.layoutNodes (private): the layout nodes by semantics id, for AutofillStructurePopulator's bounds. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rectManagerLayoutNodes(manager: androidx.compose.ui.spatial.RectManager): androidx.collection.IntObjectMap<androidx.compose.ui.node.LayoutNode> =
        read(manager, androidx.compose.ui.spatial.RectManager::class.java, "layoutNodes") as androidx.collection.IntObjectMap<androidx.compose.ui.node.LayoutNode>

    /** RectManager.indexInRectList(node) (private): where the node's bounds start in the rect list, for AutofillStructurePopulator. */
    @JvmStatic
    fun indexInRectList(manager: androidx.compose.ui.spatial.RectManager, node: androidx.compose.ui.node.LayoutNode): Int =
        androidx.compose.ui.spatial.RectManager::class.java.getDeclaredMethod("indexInRectList", androidx.compose.ui.node.LayoutNode::class.java)
            .apply { isAccessible = true }.invoke(manager, node) as Int

    /**
     * TextFieldDecoratorModifierNode's clipboard key-command coroutine (its package-private suspend lambda
     * TextFieldDecoratorModifierNode$clipboardKeyCommandsHandler$1$1), built through its constructor for
     * PasteClipboardHandler's key-command kind.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clipboardKeyCommandTask(
        command: androidx.compose.foundation.text.KeyCommand, node: androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode, isFromHardwareSource: Boolean,
    ): Function2<CoroutineScope, Continuation<Unit>, Any?> =
        Class.forName("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode\$clipboardKeyCommandsHandler\$1\$1").declaredConstructors.single()
            .apply { isAccessible = true }
            .newInstance(command, node, isFromHardwareSource, null) as Function2<CoroutineScope, Continuation<Unit>, Any?>

    /**
     * The scrollable's semantics scroll (Scrollable.kt's private ScrollingLogic.semanticsScrollBy):
     * scrolls by [offset] and answers the offset consumed.
     */
    @JvmStatic
    suspend fun semanticsScrollBy(logic: ScrollingLogic, offset: Offset): Offset {
        val method = Class.forName("androidx.compose.foundation.gestures.ScrollableKt")
            .getDeclaredMethod("semanticsScrollBy-d-4ec7I", ScrollingLogic::class.java, Long::class.javaPrimitiveType, kotlin.coroutines.Continuation::class.java)
            .apply { isAccessible = true }
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            try {
                method.invoke(null, logic, offset.packedValue, continuation)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
        return result as Offset
    }

    /** MeasurePassDelegate.performMeasureConstraints (packed Constraints); read by LayoutPassTask's remeasure. */
    @JvmStatic
    fun performMeasureConstraints(delegate: MeasurePassDelegate): Long =
        read(delegate, MeasurePassDelegate::class.java, "performMeasureConstraints") as Long

    /** MeasurePassDelegate.previousPlaceOrder, set as LayoutPassTask's child placement pass does. */
    @JvmStatic
    fun setPreviousPlaceOrder(delegate: MeasurePassDelegate, order: Int) =
        write(delegate, MeasurePassDelegate::class.java, "previousPlaceOrder", order)

    /** MeasurePassDelegate.placeOrder (private setter), set as LayoutPassTask's child placement pass does. */
    @JvmStatic
    fun setPlaceOrder(delegate: MeasurePassDelegate, order: Int) =
        write(delegate, MeasurePassDelegate::class.java, "placeOrder", order)

    /** MeasurePassDelegate.markSubtreeAsNotPlaced(), called on a child LayoutPassTask's pass left unplaced. */
    @JvmStatic
    fun markSubtreeAsNotPlaced(delegate: MeasurePassDelegate) {
        try {
            MeasurePassDelegate::class.java.getDeclaredMethod("markSubtreeAsNotPlaced").apply { isAccessible = true }.invoke(delegate)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    /** MeasurePassDelegate.placeOuterCoordinatorLayerBlock: the layer block LayoutPassTask places the outer coordinator with. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun placeOuterCoordinatorLayerBlock(delegate: MeasurePassDelegate): Function1<GraphicsLayerScope, Unit>? =
        read(delegate, MeasurePassDelegate::class.java, "placeOuterCoordinatorLayerBlock") as Function1<GraphicsLayerScope, Unit>?

    /** MeasurePassDelegate.placeOuterCoordinatorPosition (packed IntOffset). */
    @JvmStatic
    fun placeOuterCoordinatorPosition(delegate: MeasurePassDelegate): Long =
        read(delegate, MeasurePassDelegate::class.java, "placeOuterCoordinatorPosition") as Long

    /** MeasurePassDelegate.placeOuterCoordinatorZIndex. */
    @JvmStatic
    fun placeOuterCoordinatorZIndex(delegate: MeasurePassDelegate): Float =
        read(delegate, MeasurePassDelegate::class.java, "placeOuterCoordinatorZIndex") as Float

    /** gms zzs.zzb (GmsClientSupervisor's implementation): its connection states by zzo key; ServiceConnectionHandler locks on it. */
    @JvmStatic
    fun supervisorConnections(supervisor: GmsClientSupervisor): HashMap<*, *> =
        read(supervisor, Class.forName("com.google.android.gms.common.internal.zzs"), "zzb") as HashMap<*, *>

    /** LottieAnimatableImpl.animate's withContext block (its private suspend lambda LottieAnimatableImpl$animate$2$1), built through its constructor for AnimationRunner. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun lottieAnimateBlock(
        cancellationBehavior: LottieCancellationBehavior, parentJob: Job, iterations: Int, iteration: Int,
        animatable: LottieAnimatableImpl,
    ): suspend CoroutineScope.() -> Unit =
        Class.forName("com.airbnb.lottie.compose.LottieAnimatableImpl\$animate\$2\$1").declaredConstructors.single()
            .apply { isAccessible = true }
            .newInstance(cancellationBehavior, parentJob, iterations, iteration, animatable, null) as suspend CoroutineScope.() -> Unit

    /** Calls one of LottieAnimatableImpl's private one-argument members (setIteration, setPlaying ... or updateProgress) by name, for AnimationRunner. */
    @JvmStatic
    fun lottieSet(animatable: LottieAnimatableImpl, member: String, value: Any?) {
        animatable.javaClass.declaredMethods.single { it.name == member && it.parameterCount == 1 }
            .apply { isAccessible = true }.invoke(animatable, value)
    }

    /** LottieAnimatableImpl.endProgress (private getter), for AnimationRunner. */
    @JvmStatic
    fun lottieEndProgress(animatable: LottieAnimatableImpl): Float =
        animatable.javaClass.getDeclaredMethod("getEndProgress")
            .apply { isAccessible = true }.invoke(animatable) as Float

    /** Transition.DeferredAnimation.this$0 (synthetic outer reference): the transition that owns the deferred animation, for DeferredAnimationData. */
    @JvmStatic
    fun deferredAnimationTransition(animation: androidx.compose.animation.core.Transition<*>.DeferredAnimation<*, *>): androidx.compose.animation.core.Transition<*> =
        read(animation, animation.javaClass, "this\$0") as androidx.compose.animation.core.Transition<*>

    /** UseCaseGraphContext.cameraGraphProvider (private), for MapProvider (the context's lazy graph lambda). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun cameraGraphProvider(context: androidx.camera.camera2.config.UseCaseGraphContext): javax.inject.Provider<androidx.camera.camera2.pipe.CameraGraph> =
        read(context, context.javaClass, "cameraGraphProvider") as javax.inject.Provider<androidx.camera.camera2.pipe.CameraGraph>

    /** UseCaseGraphContext.streamConfigMapProvider (private), for MapProvider (the context's lazy surface-to-stream map lambda). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun streamConfigMapProvider(context: androidx.camera.camera2.config.UseCaseGraphContext): javax.inject.Provider<Map<androidx.camera.camera2.pipe.CameraStream.Config, androidx.camera.core.impl.DeferrableSurface>> =
        read(context, context.javaClass, "streamConfigMapProvider") as javax.inject.Provider<Map<androidx.camera.camera2.pipe.CameraStream.Config, androidx.camera.core.impl.DeferrableSurface>>

    /** DefaultSurfaceProcessor.mGlRenderer, for TaggedConsumer kind 1 (its output-surface close listener). */
    @JvmStatic
    fun defaultProcessorRenderer(processor: androidx.camera.core.processing.DefaultSurfaceProcessor): androidx.camera.core.processing.OpenGlRenderer =
        read(processor, androidx.camera.core.processing.DefaultSurfaceProcessor::class.java, "mGlRenderer") as androidx.camera.core.processing.OpenGlRenderer

    /** DualSurfaceProcessor.mGlRenderer (a DualOpenGlRenderer), for TaggedConsumer kind 2 (its output-surface close listener). */
    @JvmStatic
    fun dualProcessorRenderer(processor: androidx.camera.core.processing.concurrent.DualSurfaceProcessor): androidx.camera.core.processing.OpenGlRenderer =
        read(processor, androidx.camera.core.processing.concurrent.DualSurfaceProcessor::class.java, "mGlRenderer") as androidx.camera.core.processing.OpenGlRenderer

    /** SidecarCompat.extensionCallback (a private DistinctElementCallback, typed by its public interface), for TaggedConsumer's configuration-change listener. */
    @JvmStatic
    fun sidecarExtensionCallback(sidecar: androidx.window.layout.adapter.sidecar.SidecarCompat): androidx.window.layout.adapter.sidecar.ExtensionInterfaceCompat.ExtensionCallbackInterface? =
        read(sidecar, androidx.window.layout.adapter.sidecar.SidecarCompat::class.java, "extensionCallback") as androidx.window.layout.adapter.sidecar.ExtensionInterfaceCompat.ExtensionCallbackInterface?

    /** camera2-pipe Debug.valueToString's private joinToString transform (valueToString$lambda$0: each array element through valueToString), for Debug. */
    @JvmStatic
    fun debugValueToStringTransform(): Function1<Any?, CharSequence> {
        val method = androidx.camera.camera2.pipe.core.Debug::class.java.getDeclaredMethod("valueToString\$lambda\$0", Any::class.java)
            .apply { isAccessible = true }
        return { element -> method.invoke(null, element) as CharSequence }
    }

    /** camera2-pipe Debug.parametersToSortedStringPairs's sortedBy comparator (its inlined class Debug$parametersToSortedStringPairs$$inlined$sortedBy$1), for Debug. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun debugSortedPairsComparator(): Comparator<Any?> =
        Class.forName("androidx.camera.camera2.pipe.core.Debug\$parametersToSortedStringPairs\$\$inlined\$sortedBy\$1")
            .getDeclaredConstructor().newInstance() as Comparator<Any?>

    /** A new media3 ObuParser.NotYetImplementedException (package-private class, private constructor), for ClassDiscriminatorSerializer's copy of ObuParser.FrameHeader. */
    @JvmStatic
    fun obuNotYetImplemented(): Exception =
        Class.forName("androidx.media3.container.ObuParser\$NotYetImplementedException").getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance() as Exception

    /** A new media3 WakeLockManager.WakeLockManagerInternal (private nested class) for the given application context, for ClassDiscriminatorSerializer's copy of the WakeLockManager constructor. */
    @JvmStatic
    fun newWakeLockManagerInternal(applicationContext: android.content.Context): Any =
        Class.forName("androidx.media3.common.util.WakeLockManager\$WakeLockManagerInternal")
            .getDeclaredConstructor(android.content.Context::class.java)
            .apply { isAccessible = true }.newInstance(applicationContext)

    /** ContentInViewNode.bringIntoViewRequests (private), for ResumeInvokeLambda's copy of ContentInViewNode.launchAnimation's coroutine. */
    @JvmStatic
    fun bringIntoViewRequests(node: ContentInViewNode): BringIntoViewRequestPriorityQueue =
        read(node, ContentInViewNode::class.java, "bringIntoViewRequests") as BringIntoViewRequestPriorityQueue

    /** Runs [block] in a scroll of ContentInViewNode.scrollingLogic (private) at [priority], for ResumeInvokeLambda. */
    @JvmStatic
    suspend fun scrollContent(node: ContentInViewNode, priority: MutatePriority, block: suspend NestedScrollScope.() -> Unit) =
        (read(node, ContentInViewNode::class.java, "scrollingLogic") as ScrollingLogic).scroll(priority, block)

    /** Sets ContentInViewNode.isAnimationRunning (private), for ResumeInvokeLambda. */
    @JvmStatic
    fun setAnimationRunning(node: ContentInViewNode, running: Boolean) =
        write(node, ContentInViewNode::class.java, "isAnimationRunning", running)

    /** Sets ContentInViewNode.trackingFocusedChild (private), for ResumeInvokeLambda. */
    @JvmStatic
    fun setTrackingFocusedChild(node: ContentInViewNode, tracking: Boolean) =
        write(node, ContentInViewNode::class.java, "trackingFocusedChild", tracking)

    /** launchAnimation's scroll block (its private suspend lambda ContentInViewNode$launchAnimation$2$1), built through its constructor for ResumeInvokeLambda. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun bringIntoViewScrollBlock(
        animationState: UpdatableAnimationState, node: ContentInViewNode, spec: BringIntoViewSpec, viewportAdjustment: Long, animationJob: Job,
    ): suspend NestedScrollScope.() -> Unit =
        Class.forName("androidx.compose.foundation.gestures.ContentInViewNode\$launchAnimation\$2\$1").declaredConstructors.single()
            .apply { isAccessible = true }
            .newInstance(animationState, node, spec, viewportAdjustment, animationJob, null) as suspend NestedScrollScope.() -> Unit

    /** ComposeScrollCaptureCallback.node: the scrolled semantics node, for FloatSuspendLambda's copy of its scrollTracker lambda. */
    @JvmStatic
    fun scrollCaptureNode(callback: androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback): androidx.compose.ui.semantics.SemanticsNode =
        read(callback, androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback::class.java, "node") as androidx.compose.ui.semantics.SemanticsNode

    /** material3 internal AnchoredDraggableState.computeTarget(offset, currentValue, velocity), for FloatSuspendLambda's inlined copy of its settle. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> anchoredComputeTarget(state: androidx.compose.material3.internal.AnchoredDraggableState<T>, offset: Float, velocity: Float, currentValue: T): T =
        try {
            androidx.compose.material3.internal.AnchoredDraggableState::class.java
                .getDeclaredMethod("computeTarget", Float::class.javaPrimitiveType, Any::class.java, Float::class.javaPrimitiveType)
                .apply { isAccessible = true }.invoke(state, offset, currentValue, velocity) as T
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }

    /** material-ripple StateLayer.animatedAlpha (StateLayer is file-private in Ripple.kt, so taken as Any), for ScaleCollectCoroutine variant 1 (StateLayer.handleInteraction's launch). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun stateLayerAnimatedAlpha(stateLayer: Any): androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> =
        read(stateLayer, stateLayer.javaClass, "animatedAlpha") as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>

    /** Transition.animateTo's per-frame callback (private Transition$animateTo$1$1$1.invokeSuspend$lambda$0(transition, durationScale, frameTimeNanos)), for ScaleCollectCoroutine variant 2. */
    @JvmStatic
    fun transitionAnimateToFrameCallback(transition: androidx.compose.animation.core.Transition<*>, durationScale: Float): Function1<Long, Unit> {
        val method = Class.forName("androidx.compose.animation.core.Transition\$animateTo\$1\$1\$1")
            .getDeclaredMethod("invokeSuspend\$lambda\$0", androidx.compose.animation.core.Transition::class.java, Float::class.javaPrimitiveType, Long::class.javaPrimitiveType)
            .apply { isAccessible = true }
        return { frameTimeNanos -> method.invoke(null, transition, durationScale, frameTimeNanos); Unit }
    }

    /** foundation NonTouchScrollingLogic busyReceive's frame callback (private NonTouchScrollingLogicKt$busyReceive$2$job$1.invokeSuspend$lambda$0(frameTimeNanos)), for CoroutineLambda's busy-frame loop. */
    @JvmStatic
    fun busyReceiveFrameCallback(): Function1<Long, Unit> {
        val method = Class.forName("androidx.compose.foundation.gestures.NonTouchScrollingLogicKt\$busyReceive\$2\$job\$1")
            .getDeclaredMethod("invokeSuspend\$lambda\$0", Long::class.javaPrimitiveType)
            .apply { isAccessible = true }
        return { frameTimeNanos -> method.invoke(null, frameTimeNanos); Unit }
    }

    /** Calls a private member of TextFieldDecoratorModifierNode by name, unwrapping its exception; for ActionRunnable's helpers below. */
    private fun textFieldCall(node: androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode, name: String, vararg args: Any?): Any? =
        try {
            androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode::class.java.declaredMethods
                .single { it.name == name && it.parameterCount == args.size }
                .apply { isAccessible = true }.invoke(node, *args)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }

    /** TextFieldDecoratorModifierNode.isFocused() (private), for ActionRunnable (the node's R8-merged semantics and window-focus lambdas). */
    @JvmStatic
    fun textFieldIsFocused(node: androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode): Boolean =
        textFieldCall(node, "isFocused") as Boolean

    /** Sets TextFieldDecoratorModifierNode.windowInfo (private), for ActionRunnable's copy of updateWindowFocus's lambda. */
    @JvmStatic
    fun setTextFieldWindowInfo(node: androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode, windowInfo: androidx.compose.ui.platform.WindowInfo?) =
        write(node, node.javaClass, "windowInfo", windowInfo)

    /** TextFieldDecoratorModifierNode.toolbarAndHandlesVisibilityObserverJob (private), for ActionRunnable. */
    @JvmStatic
    fun textFieldToolbarJob(node: androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode): Job? =
        read(node, node.javaClass, "toolbarAndHandlesVisibilityObserverJob") as Job?

    /** Sets TextFieldDecoratorModifierNode.toolbarAndHandlesVisibilityObserverJob (private), for ActionRunnable. */
    @JvmStatic
    fun setTextFieldToolbarJob(node: androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode, job: Job?) =
        write(node, node.javaClass, "toolbarAndHandlesVisibilityObserverJob", job)

    /** TextFieldDecoratorModifierNode.focusableNode (private), for ActionRunnable's inlined copy of the node's requestFocus(). */
    @JvmStatic
    fun textFieldFocusableNode(node: androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode): androidx.compose.foundation.FocusableNode =
        read(node, node.javaClass, "focusableNode") as androidx.compose.foundation.FocusableNode

    /** TextFieldDecoratorModifierNode.requireKeyboardController() (private), for ActionRunnable. */
    @JvmStatic
    fun textFieldKeyboardController(node: androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode): androidx.compose.ui.platform.SoftwareKeyboardController =
        textFieldCall(node, "requireKeyboardController") as androidx.compose.ui.platform.SoftwareKeyboardController

    /** TextFieldDecoratorModifierNode.inputSessionJob (private), for ActionRunnable. */
    @JvmStatic
    fun textFieldInputSessionJob(node: androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode): Job? =
        read(node, node.javaClass, "inputSessionJob") as Job?

    /** TextFieldDecoratorModifierNode.startInputSession(fromTap) (private), for ActionRunnable. */
    @JvmStatic
    fun textFieldStartInputSession(node: androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode, fromTap: Boolean) {
        textFieldCall(node, "startInputSession", fromTap)
    }

    /**
     * One of TextFieldDecoratorModifierNode's private suspend lambdas (class TextFieldDecoratorModifierNode$[lambda],
     * e.g. "applySemantics$10$1" copy, "$11$1" cut, "$12$1" paste, "onIsFocusedUpdated$1"), built through its
     * (node, continuation) constructor, for ActionRunnable (R8 merged them into one class, a79).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textFieldCoroutine(node: androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode, lambda: String): Function2<CoroutineScope, Continuation<Unit>, Any?> =
        Class.forName("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode\$" + lambda).declaredConstructors.single()
            .apply { isAccessible = true }
            .newInstance(node, null) as Function2<CoroutineScope, Continuation<Unit>, Any?>

    /** TextFieldDecoratorModifierKt.MediaTypesText (private): the media types a text field accepts by drag and drop without a content receiver, for ActionRunnable (u69.a). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textFieldMediaTypesText(): Set<androidx.compose.foundation.content.MediaType> =
        Class.forName("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierKt").getDeclaredField("MediaTypesText")
            .apply { isAccessible = true }.get(null) as Set<androidx.compose.foundation.content.MediaType>

    /** material3 ModalBottomSheetContent's drag-handle collapse coroutine (private suspend lambda ModalBottomSheetKt$ModalBottomSheetContent$7$2$1$2$1$1$3$1 { sheetState.partialExpand() }), built through its constructor for DispatchTask kind 4. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun sheetPartialExpandBlock(sheetState: androidx.compose.material3.SheetState): Function2<CoroutineScope, Continuation<Unit>, Any?> =
        Class.forName("androidx.compose.material3.ModalBottomSheetKt\$ModalBottomSheetContent\$7\$2\$1\$2\$1\$1\$3\$1").declaredConstructors.single()
            .apply { isAccessible = true }
            .newInstance(sheetState, null) as Function2<CoroutineScope, Continuation<Unit>, Any?>

    /** Ktor OkHttp engine's body writer (private suspend lambda OkHttpEngineKt$convertToOkHttpBody$3$1 { content.writeTo(channel) }), built through its constructor for DispatchTask kind 20. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun okHttpBodyWriter(content: io.ktor.http.content.OutgoingContent): Function2<io.ktor.utils.io.WriterScope, Continuation<Unit>, Any?> =
        Class.forName("io.ktor.client.engine.okhttp.OkHttpEngineKt\$convertToOkHttpBody\$3\$1").declaredConstructors.single()
            .apply { isAccessible = true }
            .newInstance(content, null) as Function2<io.ktor.utils.io.WriterScope, Continuation<Unit>, Any?>

    /** PreferenceDataStoreSingletonDelegate.name (private): the data store's file name, for DispatchTask kind 22 (the delegate's produceFile lambda). */
    @JvmStatic
    fun preferenceDataStoreName(delegate: androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate): String =
        read(delegate, androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate::class.java, "name") as String

    /** foundation's internal calculateSelectionMagnifierCenterAndroid (R8 inlined it into selectionMagnifier's magnifier-centre lambda, DispatchTask's default kind), boxed as that lambda returns it (typed Any so the JVM name stays plain). */
    @JvmStatic
    fun selectionMagnifierCenter(manager: androidx.compose.foundation.text.selection.SelectionManager, magnifierSize: Long): Any =
        androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid(manager, androidx.compose.ui.unit.IntSize(magnifierSize))

    /** foundation's LazyGridIntervalContent.DefaultSpan (private static field; { GridItemSpan(1) }, boxed), for SwitchFunction kind 13. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun gridDefaultSpan(): Function2<Any?, Any?, Any?> =
        Class.forName("androidx.compose.foundation.lazy.grid.LazyGridIntervalContent").getDeclaredField("DefaultSpan")
            .apply { isAccessible = true }.get(null) as Function2<Any?, Any?, Any?>

    /** material3 TimePickerKt's private composable TimeSelector (called through its public synthetic access$TimeSelector-SAnMeKU, whose name Java cannot spell), for ComposableLambda2 kind 4 (TimeSelector's restart lambda). */
    @JvmStatic
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun timeSelector(
        modifier: androidx.compose.ui.Modifier, value: Int, state: androidx.compose.material3.TimePickerState, selection: Int,
        colors: androidx.compose.material3.TimePickerColors, composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        try {
            Class.forName("androidx.compose.material3.TimePickerKt").declaredMethods.single { it.name == "access\$TimeSelector-SAnMeKU" }
                .invoke(null, modifier, value, state, selection, colors, composer, changed)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    /** ktor BodyProgressKt's private DownloadProgressListenerAttributeKey, for ContinuationLambda kind 3 (BodyProgress's response hook that wraps the download). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun downloadProgressListenerAttributeKey(): io.ktor.util.AttributeKey<io.ktor.client.content.ProgressListener> =
        Class.forName("io.ktor.client.plugins.BodyProgressKt").getDeclaredField("DownloadProgressListenerAttributeKey")
            .apply { isAccessible = true }.get(null) as io.ktor.util.AttributeKey<io.ktor.client.content.ProgressListener>

    /** material3 CheckboxKt's private composable CheckboxImpl, for ComposableLambdaWrapper kind 1 (CheckboxImpl's restart lambda). */
    @JvmStatic
    fun checkboxImpl(
        enabled: Boolean, value: androidx.compose.ui.state.ToggleableState, modifier: androidx.compose.ui.Modifier,
        colors: androidx.compose.material3.CheckboxColors, checkmarkStroke: androidx.compose.ui.graphics.drawscope.Stroke,
        outlineStroke: androidx.compose.ui.graphics.drawscope.Stroke, composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        try {
            Class.forName("androidx.compose.material3.CheckboxKt").declaredMethods.single { it.name == "CheckboxImpl" }
                .apply { isAccessible = true }
                .invoke(null, enabled, value, modifier, colors, checkmarkStroke, outlineStroke, composer, changed)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    /** CameraX GuaranteedConfigurationsUtil's private createPrivJpegXCombinations, for ProviderFactory ids 12 (its QUERYABLE_VIC_FCQ_COMBINATIONS lazy initializer). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createPrivJpegXCombinations(
        previewSize: androidx.camera.core.impl.SurfaceConfig.ConfigSize, jpegSize: androidx.camera.core.impl.SurfaceConfig.ConfigSize,
    ): List<androidx.camera.core.impl.SurfaceCombination> =
        try {
            androidx.camera.camera2.adapter.GuaranteedConfigurationsUtil::class.java
                .getDeclaredMethod("createPrivJpegXCombinations", androidx.camera.core.impl.SurfaceConfig.ConfigSize::class.java, androidx.camera.core.impl.SurfaceConfig.ConfigSize::class.java)
                .apply { isAccessible = true }
                .invoke(androidx.camera.camera2.adapter.GuaranteedConfigurationsUtil, previewSize, jpegSize) as List<androidx.camera.core.impl.SurfaceCombination>
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }

    /** androidx.sqlite FrameworkSQLiteDatabase's private lazy getThreadSessionMethod, for ProviderFactory id 9 (its beginTransactionMethod lazy initializer). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun frameworkThreadSessionMethod(): Lazy<java.lang.reflect.Method?> =
        androidx.sqlite.db.framework.FrameworkSQLiteDatabase::class.java.getDeclaredField("getThreadSessionMethod\$delegate")
            .apply { isAccessible = true }.get(null) as Lazy<java.lang.reflect.Method?>

    /** camera-camera2 UseCaseCameraRequestControlImpl's private useCaseGraphContext, for SuspendingCallWrapper kind 9 (its setTorchOnAsync lambda). */
    @JvmStatic
    fun useCaseGraphContext(control: androidx.camera.camera2.impl.UseCaseCameraRequestControlImpl): androidx.camera.camera2.config.UseCaseGraphContext =
        androidx.camera.camera2.impl.UseCaseCameraRequestControlImpl::class.java.getDeclaredField("useCaseGraphContext")
            .apply { isAccessible = true }.get(control) as androidx.camera.camera2.config.UseCaseGraphContext

    /** camera-camera2 UseCaseCameraRequestControlImpl's private static submitFailedResult, for SuspendingCallWrapper kind 9. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun useCaseSubmitFailedResult(): kotlinx.coroutines.CompletableDeferred<androidx.camera.camera2.pipe.Result3A> =
        androidx.camera.camera2.impl.UseCaseCameraRequestControlImpl::class.java.getDeclaredField("submitFailedResult")
            .apply { isAccessible = true }.get(null) as kotlinx.coroutines.CompletableDeferred<androidx.camera.camera2.pipe.Result3A>

    /** kotlinx.coroutines BufferedChannelKt's private NO_RECEIVE_RESULT marker (ComposeLambda4 kind 5, the channel's undelivered-element cancellation lambda). */
    @JvmStatic
    fun bufferedChannelNoReceiveResult(): Any? =
        Class.forName("kotlinx.coroutines.channels.BufferedChannelKt").getDeclaredField("NO_RECEIVE_RESULT")
            .apply { isAccessible = true }.get(null)

    /** NodeCoordinator.drawBlockCanvas (TaggedFunction2 kind 5, the coordinator's drawBlock lambda). */
    @JvmStatic
    fun setNodeCoordinatorDrawBlockCanvas(coordinator: androidx.compose.ui.node.NodeCoordinator, canvas: androidx.compose.ui.graphics.Canvas?) =
        write(coordinator, androidx.compose.ui.node.NodeCoordinator::class.java, "drawBlockCanvas", canvas)

    /** NodeCoordinator.drawBlockParentLayer (TaggedFunction2 kind 5). */
    @JvmStatic
    fun setNodeCoordinatorDrawBlockParentLayer(coordinator: androidx.compose.ui.node.NodeCoordinator, layer: androidx.compose.ui.graphics.layer.GraphicsLayer?) =
        write(coordinator, androidx.compose.ui.node.NodeCoordinator::class.java, "drawBlockParentLayer", layer)

    /** NodeCoordinator.lastLayerDrawingWasSkipped (TaggedFunction2 kind 5). */
    @JvmStatic
    fun setNodeCoordinatorLastLayerDrawingWasSkipped(coordinator: androidx.compose.ui.node.NodeCoordinator, skipped: Boolean) =
        write(coordinator, androidx.compose.ui.node.NodeCoordinator::class.java, "lastLayerDrawingWasSkipped", skipped)

    /** NodeCoordinator's private static onCommitAffectingLayer observer callback (TaggedFunction2 kind 5). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun nodeCoordinatorOnCommitAffectingLayer(): (androidx.compose.ui.node.NodeCoordinator) -> Unit =
        androidx.compose.ui.node.NodeCoordinator::class.java.getDeclaredField("onCommitAffectingLayer")
            .apply { isAccessible = true }.get(null) as (androidx.compose.ui.node.NodeCoordinator) -> Unit

    /** The JVM's sun.misc.Unsafe, which R8's rewrite of DispatchedContinuation's field updater read from a synthetic holder (ContinuationImpl). */
    @JvmStatic
    fun unsafe(): sun.misc.Unsafe =
        sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe

    /** Unsafe offset of DispatchedContinuation's private volatile _reusableCancellableContinuation field (ContinuationImpl). */
    @JvmStatic
    fun reusableCancellableContinuationOffset(): Long =
        unsafe().objectFieldOffset(
            kotlinx.coroutines.internal.DispatchedContinuation::class.java.getDeclaredField("_reusableCancellableContinuation\$volatile")
        )

    /** ContentInViewNode.calculateScrollDelta (private), for FeedLoader kind 0 (a copy of ContentInViewNode$launchAnimation$2$1). */
    @JvmStatic
    fun contentInViewScrollDelta(node: ContentInViewNode, spec: BringIntoViewSpec, viewportAdjustment: Long): Float =
        ContentInViewNode::class.java.getDeclaredMethod("calculateScrollDelta-I_oMVgE", BringIntoViewSpec::class.java, Long::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(node, spec, viewportAdjustment) as Float

    /** launchAnimation's beforeFrame callback (private ContentInViewNode$launchAnimation$2$1.invokeSuspend$lambda$0), for FeedLoader kind 0. */
    @JvmStatic
    fun contentInViewBeforeFrame(node: ContentInViewNode, animationState: UpdatableAnimationState, animationJob: Job, scope: NestedScrollScope): Function1<Float, Unit> {
        val method = Class.forName("androidx.compose.foundation.gestures.ContentInViewNode\$launchAnimation\$2\$1")
            .getDeclaredMethod("invokeSuspend\$lambda\$0", ContentInViewNode::class.java, UpdatableAnimationState::class.java, Job::class.java, NestedScrollScope::class.java, Float::class.javaPrimitiveType)
            .apply { isAccessible = true }
        return { delta -> method.invoke(null, node, animationState, animationJob, scope, delta); Unit }
    }

    /** launchAnimation's afterFrame callback (private ContentInViewNode$launchAnimation$2$1.invokeSuspend$lambda$1), for FeedLoader kind 0. */
    @JvmStatic
    fun contentInViewAfterFrame(node: ContentInViewNode, animationState: UpdatableAnimationState, spec: BringIntoViewSpec): Function0<Unit> {
        val method = Class.forName("androidx.compose.foundation.gestures.ContentInViewNode\$launchAnimation\$2\$1")
            .getDeclaredMethod("invokeSuspend\$lambda\$1", ContentInViewNode::class.java, UpdatableAnimationState::class.java, BringIntoViewSpec::class.java)
            .apply { isAccessible = true }
        return { method.invoke(null, node, animationState, spec); Unit }
    }

    /** TextFieldSelectionManager.createTextFieldValue (private), for FeedLoader kind 1 (a copy of TextFieldSelectionManager$maybeSuggestSelection$1). */
    @JvmStatic
    fun textFieldSelectionValue(
        manager: androidx.compose.foundation.text.selection.TextFieldSelectionManager,
        text: androidx.compose.ui.text.AnnotatedString,
        selection: androidx.compose.ui.text.TextRange,
    ): androidx.compose.ui.text.input.TextFieldValue {
        val boxed: Any = selection
        val packed = boxed.javaClass.getMethod("unbox-impl").invoke(boxed) as Long
        return androidx.compose.foundation.text.selection.TextFieldSelectionManager::class.java
            .getDeclaredMethod("createTextFieldValue-FDrldGo", androidx.compose.ui.text.AnnotatedString::class.java, Long::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(manager, text, packed) as androidx.compose.ui.text.input.TextFieldValue
    }

    /** camera2-pipe CameraStateOpener.tryOpenCamera's private suspend lambda (CameraStateOpener$tryOpenCamera$2), built through its constructor for CameraBinder (mq0); the opener is taken as Any because R8 merged it into CameraBinder. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun cameraStateOpenerTryOpenBlock(opener: Any, cameraId: String, cameraState: androidx.camera.camera2.pipe.compat.AndroidCameraState): Function2<CoroutineScope, Continuation<Any?>, Any?> =
        Class.forName("androidx.camera.camera2.pipe.compat.CameraStateOpener\$tryOpenCamera\$2").declaredConstructors.single()
            .apply { isAccessible = true }
            .newInstance(opener, cameraId, cameraState, null) as Function2<CoroutineScope, Continuation<Any?>, Any?>

    /** foundation's private press-start coroutine TextFieldSelectionStateKt$defaultDetectTextFieldTapGestures$2$1$1$1 (state, offset, interaction source), built through its constructor for FavoriteCollectContinuation mode 2. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textFieldPressStartBlock(
        state: androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState,
        offset: Long,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
    ): suspend CoroutineScope.() -> Unit =
        Class.forName("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt\$defaultDetectTextFieldTapGestures\$2\$1\$1\$1").declaredConstructors.single()
            .apply { isAccessible = true }
            .newInstance(state, offset, interactionSource, null) as suspend CoroutineScope.() -> Unit

    /** PreferenceDataStore.updateData's private block (PreferenceDataStore$updateData$2: runs [transform], then freezes the result), for MultiTypeWrapper's DataStore role. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun preferenceUpdateBlock(transform: Function2<*, *, *>): Function2<Any?, Continuation<Any?>, Any?> =
        Class.forName("androidx.datastore.preferences.core.PreferenceDataStore\$updateData\$2").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(transform, null) as Function2<Any?, Continuation<Any?>, Any?>

    /** SoftwareKeyboardControllerCompat.Impl20.show's posted lambda (private static lambda$show$0: showSoftInput on [view]), for MultiTypeWrapper. */
    @JvmStatic
    fun softKeyboardShowTask(view: android.view.View): Runnable {
        val method = Class.forName("androidx.core.view.SoftwareKeyboardControllerCompat\$Impl20")
            .getDeclaredMethod("lambda\$show\$0", android.view.View::class.java).apply { isAccessible = true }
        return Runnable { method.invoke(null, view) }
    }

    /** NetworkFetcher.Factory's private default lambda [name] (_init_$lambda$0 answers CacheStrategy.DEFAULT, _init_$lambda$1 ConcurrentRequestStrategy.UNCOORDINATED), for NetworkFetcherFactory. */
    @JvmStatic
    fun coilNetworkFactoryDefault(name: String): Function0<Any?> {
        val method = coil3.network.NetworkFetcher.Factory::class.java.getDeclaredMethod(name).apply { isAccessible = true }
        return { method.invoke(null) }
    }

    /** NetworkFetcher.Factory's default connectivity-checker factory (NetworkFetcher$Factory$2, the ConnectivityChecker(Context) reference), for NetworkFetcherFactory. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun coilConnectivityCheckerFactory(): Function1<Any?, Any?> =
        Class.forName("coil3.network.NetworkFetcher\$Factory\$2").getDeclaredField("INSTANCE")
            .apply { isAccessible = true }.get(null) as Function1<Any?, Any?>

    /** NetworkFetcher.Factory.create's disk-cache lambda (private create$lambda$0: imageLoader.diskCache), for NetworkFetcherFactory. */
    @JvmStatic
    fun coilDiskCacheLambda(imageLoader: coil3.ImageLoader): Function0<Any?> {
        val method = coil3.network.NetworkFetcher.Factory::class.java
            .getDeclaredMethod("create\$lambda\$0", coil3.ImageLoader::class.java).apply { isAccessible = true }
        return { method.invoke(null, imageLoader) }
    }

    /** OnBackPressedDispatcher.OnBackPressedEventInput's back-completed fallback (private static dispatcher$lambda$0: runs the dispatcher's fallbackOnBackPressed), for OnBackPressedEventInput. */
    @JvmStatic
    fun backCompletedFallback(dispatcher: androidx.activity.OnBackPressedDispatcher): androidx.navigationevent.OnBackCompletedFallback {
        val method = Class.forName("androidx.activity.OnBackPressedDispatcher\$OnBackPressedEventInput")
            .getDeclaredMethod("dispatcher\$lambda\$0", androidx.activity.OnBackPressedDispatcher::class.java).apply { isAccessible = true }
        return object : androidx.navigationevent.OnBackCompletedFallback {
            override fun onBackCompletedFallback() { method.invoke(null, dispatcher) }
        }
    }

    /** PipeCameraPresenceSource.isMonitoring (SuspendBlock variant 12, the source's startMonitoring camera-set lambda). */
    @JvmStatic
    fun pipeCameraPresenceIsMonitoring(source: androidx.camera.camera2.adapter.PipeCameraPresenceSource): java.util.concurrent.atomic.AtomicBoolean =
        read(source, androidx.camera.camera2.adapter.PipeCameraPresenceSource::class.java, "isMonitoring") as java.util.concurrent.atomic.AtomicBoolean

    /** AbstractCameraPresenceSource.updateData, protected (SuspendBlock variant 12). */
    @JvmStatic
    fun pipeCameraPresenceUpdateData(source: androidx.camera.camera2.adapter.PipeCameraPresenceSource, data: List<androidx.camera.core.CameraIdentifier>) {
        androidx.camera.core.impl.AbstractCameraPresenceSource::class.java.getDeclaredMethod("updateData", List::class.java)
            .apply { isAccessible = true }.invoke(source, data)
    }

    /** datastore SimpleActor.remainingMessages, the AtomicInteger inside its internal AtomicInt (WorkOrderSyncLambda case 0, the actor's offer lambda). */
    @JvmStatic
    fun simpleActorRemainingMessages(actor: androidx.datastore.core.SimpleActor<*>): java.util.concurrent.atomic.AtomicInteger {
        val counter = read(actor, androidx.datastore.core.SimpleActor::class.java, "remainingMessages")!!
        return read(counter, counter.javaClass, "delegate") as java.util.concurrent.atomic.AtomicInteger
    }

    /** datastore SimpleActor.scope (WorkOrderSyncLambda case 0). */
    @JvmStatic
    fun simpleActorScope(actor: androidx.datastore.core.SimpleActor<*>): CoroutineScope =
        read(actor, androidx.datastore.core.SimpleActor::class.java, "scope") as CoroutineScope

    /** datastore DataStoreImpl.readDataOrHandleCorruption (private suspend), which PrintStartCoroutine variant 0 (a copy of its caller's block) runs with its own frame. */
    @JvmStatic
    fun dataStoreReadDataOrHandleCorruption(store: androidx.datastore.core.DataStoreImpl<*>, hasWriteFileLock: Boolean, continuation: kotlin.coroutines.Continuation<*>): Any? =
        try {
            androidx.datastore.core.DataStoreImpl::class.java
                .getDeclaredMethod("readDataOrHandleCorruption", Boolean::class.javaPrimitiveType, kotlin.coroutines.Continuation::class.java)
                .apply { isAccessible = true }.invoke(store, hasWriteFileLock, continuation)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }

    /** datastore SimpleActor.consumeMessage (WorkOrderSyncLambda case 0). */
    @JvmStatic
    fun simpleActorConsumeMessage(actor: androidx.datastore.core.SimpleActor<*>): Any? =
        read(actor, androidx.datastore.core.SimpleActor::class.java, "consumeMessage")

    /** datastore SimpleActor.messageQueue (WorkOrderSyncLambda case 0). */
    @JvmStatic
    fun simpleActorMessageQueue(actor: androidx.datastore.core.SimpleActor<*>): kotlinx.coroutines.channels.Channel<*> =
        read(actor, androidx.datastore.core.SimpleActor::class.java, "messageQueue") as kotlinx.coroutines.channels.Channel<*>

    /** kotlinx.coroutines FlowKt__LimitKt's private emitAbort: emits the last value a take() lets through, then aborts the flow (MultiStepContinuation type 6, the take collector). */
    @JvmStatic
    suspend fun flowEmitAbort(collector: kotlinx.coroutines.flow.FlowCollector<*>, value: Any?, ownershipMarker: Any): Unit {
        val method = Class.forName("kotlinx.coroutines.flow.FlowKt__LimitKt").getDeclaredMethod(
            "emitAbort\$FlowKt__LimitKt", kotlinx.coroutines.flow.FlowCollector::class.java, Any::class.java, Any::class.java,
            Continuation::class.java
        ).apply { isAccessible = true }
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            try {
                method.invoke(null, collector, value, ownershipMarker, continuation)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
    }

    /** PruningProcessingQueue.queue (SuspendBlock variant 18, the queue's processingLoop body). */
    @JvmStatic
    fun pruningQueueQueue(queue: androidx.camera.camera2.pipe.core.PruningProcessingQueue<*>): ArrayDeque<*> =
        read(queue, androidx.camera.camera2.pipe.core.PruningProcessingQueue::class.java, "queue") as ArrayDeque<*>

    /** PruningProcessingQueue.channel (SuspendBlock variant 18). */
    @JvmStatic
    fun pruningQueueChannel(queue: androidx.camera.camera2.pipe.core.PruningProcessingQueue<*>): kotlinx.coroutines.channels.Channel<*> =
        read(queue, androidx.camera.camera2.pipe.core.PruningProcessingQueue::class.java, "channel") as kotlinx.coroutines.channels.Channel<*>

    /** PruningProcessingQueue.closeAndReleaseUnprocessedElements (SuspendBlock variant 18). */
    @JvmStatic
    fun pruningQueueCloseAndRelease(queue: androidx.camera.camera2.pipe.core.PruningProcessingQueue<*>, cause: Throwable?) {
        try {
            androidx.camera.camera2.pipe.core.PruningProcessingQueue::class.java
                .getDeclaredMethod("closeAndReleaseUnprocessedElements", Throwable::class.java)
                .apply { isAccessible = true }.invoke(queue, cause)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    /** PruningProcessingQueue's processingLoop deferred lambda: processes one element (SuspendBlock variant 18). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun pruningQueueProcessBlock(queue: androidx.camera.camera2.pipe.core.PruningProcessingQueue<*>, element: Any?): suspend CoroutineScope.() -> Unit =
        Class.forName("androidx.camera.camera2.pipe.core.PruningProcessingQueue\$processingLoop\$2\$deferred\$1").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(queue, element, null) as suspend CoroutineScope.() -> Unit

    /** PruningProcessingQueue's processingLoop onReceive lambda: queues and prunes a received element (SuspendBlock variant 18). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun pruningQueueOnReceiveBlock(queue: androidx.camera.camera2.pipe.core.PruningProcessingQueue<*>): suspend (Any?) -> Unit =
        Class.forName("androidx.camera.camera2.pipe.core.PruningProcessingQueue\$processingLoop\$2\$1\$1").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(queue, null) as suspend (Any?) -> Unit

    /** PruningProcessingQueue's processingLoop onAwait lambda: clears the finished deferred (SuspendBlock variant 18). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun pruningQueueOnAwaitBlock(processDeferred: kotlin.jvm.internal.Ref.ObjectRef<*>): suspend (Any?) -> Unit =
        Class.forName("androidx.camera.camera2.pipe.core.PruningProcessingQueue\$processingLoop\$2\$1\$2").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(processDeferred, null) as suspend (Any?) -> Unit

    /** Room TriggerBasedInvalidationTracker's notifyInvalidation transaction block: reads and resets the invalidated table ids (WorkOrderSyncLambda case 3). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun roomInvalidatedTableIdsBlock(tracker: androidx.room.TriggerBasedInvalidationTracker): suspend androidx.room.TransactionScope<Set<Int>>.() -> Set<Int> =
        Class.forName("androidx.room.TriggerBasedInvalidationTracker\$notifyInvalidation\$2\$invalidatedTableIds\$1\$1").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(tracker, null) as suspend androidx.room.TransactionScope<Set<Int>>.() -> Set<Int>

    /** Coil RealImageLoader's execute job lambda: runs the request on the image loader (SuspendBlock variant 20, RealImageLoader.execute's coroutineScope body). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun coilExecuteJobBlock(loader: coil3.RealImageLoader, request: coil3.request.ImageRequest): suspend CoroutineScope.() -> coil3.request.ImageResult =
        Class.forName("coil3.RealImageLoader\$execute\$2\$job\$1").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(loader, request, null) as suspend CoroutineScope.() -> coil3.request.ImageResult

    /** kotlinx.coroutines UndispatchedContextCollector's emitRef lambda: emits to the downstream collector (MultiStepContinuation type 12, the undispatched context collector). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun undispatchedEmitRef(downstream: kotlinx.coroutines.flow.FlowCollector<*>): suspend (Any?) -> Unit =
        Class.forName("kotlinx.coroutines.flow.internal.UndispatchedContextCollector\$emitRef\$1").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(downstream, null) as suspend (Any?) -> Unit

    /** TriggerBasedInvalidationTracker.checkInvalidatedTables (private suspend), which NjContinuation (a copy of its frame) re-enters. */
    @JvmStatic
    fun roomCheckInvalidatedTables(
        tracker: androidx.room.TriggerBasedInvalidationTracker,
        connection: androidx.room.PooledConnection?,
        continuation: kotlin.coroutines.Continuation<*>,
    ): Any? =
        androidx.room.TriggerBasedInvalidationTracker::class.java
            .getDeclaredMethod("checkInvalidatedTables", androidx.room.PooledConnection::class.java, kotlin.coroutines.Continuation::class.java)
            .apply { isAccessible = true }.invoke(tracker, connection, continuation)

    /** CursorAnchorInfoController.composeImm, to which EventHandler2 kind 11 (the controller's cursor-anchor monitor collector) hands each CursorAnchorInfo. */
    @JvmStatic
    fun cursorAnchorComposeImm(
        controller: androidx.compose.foundation.text.input.internal.CursorAnchorInfoController,
    ): androidx.compose.foundation.text.input.internal.ComposeInputMethodManager =
        read(controller, androidx.compose.foundation.text.input.internal.CursorAnchorInfoController::class.java, "composeImm")
            as androidx.compose.foundation.text.input.internal.ComposeInputMethodManager

    /** SuspendingPointerInputFilterKt's private EmptyPointerEvent (GlowGeometry reads it before pointerInput). */
    @JvmStatic
    fun emptyPointerEvent(): androidx.compose.ui.input.pointer.PointerEvent =
        Class.forName("androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt").getDeclaredField("EmptyPointerEvent")
            .apply { isAccessible = true }.get(null) as androidx.compose.ui.input.pointer.PointerEvent

    /** coil3 Call.await's onResponse cancellation handler (private lambda; closes the response), which ConfigurableWrapper's okhttp Callback kind passes to resume. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun coilAwaitOnResponse(): Function3<Throwable, okhttp3.Response, kotlin.coroutines.CoroutineContext, Unit> =
        Class.forName("coil3.network.okhttp.internal.CallsKt\$await\$2\$2\$onResponse\$1").getDeclaredField("INSTANCE")
            .apply { isAccessible = true }.get(null) as Function3<Throwable, okhttp3.Response, kotlin.coroutines.CoroutineContext, Unit>

    /** SelectionManager.selectionRegistrar, read by SelectionHandleDragObserver (a copy of its handle drag observer). */
    @JvmStatic
    fun selectionManagerRegistrar(manager: androidx.compose.foundation.text.selection.SelectionManager): androidx.compose.foundation.text.selection.SelectionRegistrarImpl =
        read(manager, androidx.compose.foundation.text.selection.SelectionManager::class.java, "selectionRegistrar") as androidx.compose.foundation.text.selection.SelectionRegistrarImpl

    /** SelectionManager's private draggingHandle setter, called by SelectionHandleDragObserver. */
    @JvmStatic
    fun setSelectionDraggingHandle(manager: androidx.compose.foundation.text.selection.SelectionManager, handle: androidx.compose.foundation.text.Handle?) {
        androidx.compose.foundation.text.selection.SelectionManager::class.java
            .getDeclaredMethod("setDraggingHandle", androidx.compose.foundation.text.Handle::class.java)
            .apply { isAccessible = true }.invoke(manager, handle)
    }

    /** SelectionManager's currentDragPosition, startHandlePosition or endHandlePosition state ([name] without `$delegate`), for SelectionHandleDragObserver. */
    @JvmStatic
    fun selectionManagerState(manager: androidx.compose.foundation.text.selection.SelectionManager, name: String): MutableState<Any?> =
        @Suppress("UNCHECKED_CAST")
        (read(manager, androidx.compose.foundation.text.selection.SelectionManager::class.java, name + "\$delegate") as MutableState<Any?>)

    /** A new instance of the library's private suspend lambda class [className] (declared constructor, continuation null), for SuspendLambda's cases 9, 17 and 18 (copies of detectDownAndDragGesturesWithObserver's, TextFieldDecoratorModifierNode's pointer input and TextFieldSelectionState's cursorHandleGestures launch blocks). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun privateSuspendLambda(className: String, vararg args: Any?): kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, Continuation<in Unit>, Any?> =
        Class.forName(className).declaredConstructors.single().apply { isAccessible = true }
            .newInstance(*args, null) as kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, Continuation<in Unit>, Any?>

    /** TextFieldDecoratorModifierNode's pointer input requestFocus lambda (its private static invokeSuspend lambda method), which SuspendLambda's case 17 hands to the tap and selection gesture launches. */
    @JvmStatic
    fun textFieldRequestFocus(
        state: androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState,
        node: androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode,
    ): () -> Unit {
        val method = Class.forName("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode\$pointerInputNode\$1\$1")
            .getDeclaredMethod(
                "invokeSuspend\$lambda\$0\$0",
                androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState::class.java,
                androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode::class.java,
            ).apply { isAccessible = true }
        return { method.invoke(null, state, node) }
    }

    /** foundation BoxMeasurePolicy's private alignment, for ComposeLambdaDispatcher variant 0 (a copy of BoxMeasurePolicy's placement lambda). */
    @JvmStatic
    fun boxMeasurePolicyAlignment(policy: androidx.compose.ui.layout.MeasurePolicy): androidx.compose.ui.Alignment =
        Class.forName("androidx.compose.foundation.layout.BoxMeasurePolicy").getDeclaredField("alignment")
            .apply { isAccessible = true }.get(policy) as androidx.compose.ui.Alignment

    /** foundation BoxKt's private placeInBox, for ComposeLambdaDispatcher variant 0. */
    @JvmStatic
    fun boxPlaceInBox(
        scope: androidx.compose.ui.layout.Placeable.PlacementScope,
        placeable: androidx.compose.ui.layout.Placeable,
        measurable: androidx.compose.ui.layout.Measurable,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        boxWidth: Int,
        boxHeight: Int,
        alignment: androidx.compose.ui.Alignment,
    ) {
        try {
            Class.forName("androidx.compose.foundation.layout.BoxKt").getDeclaredMethod(
                "placeInBox",
                androidx.compose.ui.layout.Placeable.PlacementScope::class.java,
                androidx.compose.ui.layout.Placeable::class.java,
                androidx.compose.ui.layout.Measurable::class.java,
                androidx.compose.ui.unit.LayoutDirection::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                androidx.compose.ui.Alignment::class.java,
            ).apply { isAccessible = true }.invoke(null, scope, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    /** foundation MarqueeModifierNode's private draw lambda (draw$lambda$0$0: the layer's record block, which draws the content), for MarqueeModifierNode. */
    @JvmStatic
    fun marqueeDrawContentBlock(scope: androidx.compose.ui.graphics.drawscope.ContentDrawScope): Function1<androidx.compose.ui.graphics.drawscope.DrawScope, Unit> {
        val method = Class.forName("androidx.compose.foundation.MarqueeModifierNode").getDeclaredMethod(
            "draw\$lambda\$0\$0",
            androidx.compose.ui.graphics.drawscope.ContentDrawScope::class.java,
            androidx.compose.ui.graphics.drawscope.DrawScope::class.java,
        ).apply { isAccessible = true }
        return { drawScope ->
            try {
                method.invoke(null, scope, drawScope)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
            Unit
        }
    }

    /** ui WrappedComposition.getOwner() (the class is package-private), for SwitchingComposeLambda's copy of WrappedComposition$setContent$1$2. */
    @JvmStatic
    fun wrappedCompositionOwner(composition: androidx.compose.runtime.Composition): androidx.compose.ui.platform.AndroidComposeView =
        Class.forName("androidx.compose.ui.platform.WrappedComposition").getDeclaredMethod("getOwner")
            .apply { isAccessible = true }.invoke(composition) as androidx.compose.ui.platform.AndroidComposeView

    /** WrappedComposition's private setContent effect lambdas ($setContent$1$2$1$1: the accessibility bounds loop, $setContent$1$2$2$1: the content-capture bounds loop), for SwitchingComposeLambda. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun wrappedCompositionBoundsLoop(composition: androidx.compose.runtime.Composition, contentCapture: Boolean): Function2<CoroutineScope, Continuation<Unit>, Any?> {
        val name = if (contentCapture) "androidx.compose.ui.platform.WrappedComposition\$setContent\$1\$2\$2\$1"
            else "androidx.compose.ui.platform.WrappedComposition\$setContent\$1\$2\$1\$1"
        return Class.forName(name)
            .getDeclaredConstructor(Class.forName("androidx.compose.ui.platform.WrappedComposition"), Continuation::class.java)
            .apply { isAccessible = true }.newInstance(composition, null) as Function2<CoroutineScope, Continuation<Unit>, Any?>
    }

    /** Ktor HttpTimeoutKt's private LOGGER, for SuspendBlock variant 0 (a copy of HttpTimeout's request-timeout killer). */
    @JvmStatic
    fun httpTimeoutLogger(): org.slf4j.Logger =
        Class.forName("io.ktor.client.plugins.HttpTimeoutKt").getDeclaredField("LOGGER")
            .apply { isAccessible = true }.get(null) as org.slf4j.Logger

    /** ContentInViewNode.isMaxVisible (private), through its $default bridge with the call site's mask, for SwitchTask kind 10 (a copy of launchAnimation's afterFrame lambda). */
    @JvmStatic
    fun contentInViewIsMaxVisible(node: ContentInViewNode, rect: androidx.compose.ui.geometry.Rect, size: Long, adjustment: Long, mask: Int): Boolean =
        ContentInViewNode::class.java.getDeclaredMethod("isMaxVisible--EQwtKw\$default", ContentInViewNode::class.java, androidx.compose.ui.geometry.Rect::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
            .apply { isAccessible = true }.invoke(null, node, rect, size, adjustment, mask, null) as Boolean

    /** ContentInViewNode.trackingFocusedChild (private), for SwitchTask kind 10. */
    @JvmStatic
    fun contentInViewTrackingFocusedChild(node: ContentInViewNode): Boolean =
        read(node, ContentInViewNode::class.java, "trackingFocusedChild") as Boolean

    /** ContentInViewNode.getFocusedRect (private), for SwitchTask kind 10. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun contentInViewFocusedRect(node: ContentInViewNode): Function0<androidx.compose.ui.geometry.Rect?> =
        read(node, ContentInViewNode::class.java, "getFocusedRect") as Function0<androidx.compose.ui.geometry.Rect?>

    /** BringIntoViewRequestPriorityQueue.requests (private), for SwitchTask kind 10. */
    @JvmStatic
    fun bringIntoViewQueueRequests(queue: BringIntoViewRequestPriorityQueue): androidx.compose.runtime.collection.MutableVector<*> =
        read(queue, BringIntoViewRequestPriorityQueue::class.java, "requests") as androidx.compose.runtime.collection.MutableVector<*>

    /** Sets MutexImpl.owner (private atomic owner$volatile), for SwitchedComposableLambda kind 16 (a copy of MutexImpl's resume-cancellation lambda). */
    @JvmStatic
    fun setMutexOwner(lock: kotlinx.coroutines.sync.MutexImpl, owner: Any?) =
        write(lock, kotlinx.coroutines.sync.MutexImpl::class.java, "owner\$volatile", owner)

    /** androidx.sqlite FrameworkSQLiteDatabase's private lazy beginTransactionMethod, for SqliteReflection (R8's copy of its static lazies). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun frameworkBeginTransactionMethod(): Lazy<java.lang.reflect.Method?> =
        androidx.sqlite.db.framework.FrameworkSQLiteDatabase::class.java.getDeclaredField("beginTransactionMethod\$delegate")
            .apply { isAccessible = true }.get(null) as Lazy<java.lang.reflect.Method?>

    /** kotlinx.coroutines StateFlowKt's private static PENDING symbol, for ViewHelper (R8's copy of StateFlowKt's statics). */
    @JvmStatic
    fun stateFlowPending(): kotlinx.coroutines.internal.Symbol =
        Class.forName("kotlinx.coroutines.flow.StateFlowKt").getDeclaredField("PENDING")
            .apply { isAccessible = true }.get(null) as kotlinx.coroutines.internal.Symbol

    /** kotlinx.coroutines StateFlowKt's private static NONE symbol, for ViewHelper. */
    @JvmStatic
    fun stateFlowNone(): kotlinx.coroutines.internal.Symbol =
        Class.forName("kotlinx.coroutines.flow.StateFlowKt").getDeclaredField("NONE")
            .apply { isAccessible = true }.get(null) as kotlinx.coroutines.internal.Symbol

    /** material3 AccessibilityUtilKt's private IncreaseHorizontal/VerticalSemanticsBounds layout lambda (static method [name]), for AccessibilityUtilKt (a copy of AccessibilityUtilKt). */
    @JvmStatic
    fun accessibilityUtilMeasure(name: String): Function3<androidx.compose.ui.layout.MeasureScope, androidx.compose.ui.layout.Measurable, androidx.compose.ui.unit.Constraints, androidx.compose.ui.layout.MeasureResult> {
        val method = Class.forName("androidx.compose.material3.internal.AccessibilityUtilKt").getDeclaredMethod(
            name, androidx.compose.ui.layout.MeasureScope::class.java, androidx.compose.ui.layout.Measurable::class.java, androidx.compose.ui.unit.Constraints::class.java,
        ).apply { isAccessible = true }
        return { scope, measurable, constraints -> method.invoke(null, scope, measurable, constraints) as androidx.compose.ui.layout.MeasureResult }
    }

    /** material3 AccessibilityUtilKt's private empty semantics lambda (static method [name]), for AccessibilityUtilKt. */
    @JvmStatic
    fun accessibilityUtilSemantics(name: String): Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit> {
        val method = Class.forName("androidx.compose.material3.internal.AccessibilityUtilKt")
            .getDeclaredMethod(name, androidx.compose.ui.semantics.SemanticsPropertyReceiver::class.java).apply { isAccessible = true }
        return { receiver -> method.invoke(null, receiver); Unit }
    }

    /** coil3 RealImageLoaderKt's fetcher sortedByDescending(priority) comparator (a Kotlin-inlined class Java can't name), for ProvidedValueFactory2 kind 13. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun coilFetcherPriorityComparator(): java.util.Comparator<Any?> =
        Class.forName("coil3.RealImageLoaderKt\$addServiceLoaderComponents\$lambda\$0\$\$inlined\$sortedByDescending\$1")
            .getDeclaredConstructor().newInstance() as java.util.Comparator<Any?>

    /** coil3 RealImageLoaderKt's decoder sortedByDescending(priority) comparator, for ProvidedValueFactory2 kind 14. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun coilDecoderPriorityComparator(): java.util.Comparator<Any?> =
        Class.forName("coil3.RealImageLoaderKt\$addServiceLoaderComponents\$lambda\$1\$\$inlined\$sortedByDescending\$1")
            .getDeclaredConstructor().newInstance() as java.util.Comparator<Any?>

    /** TextFieldScrollKt's private onDelta lambda of textFieldScrollable (textFieldScrollable$lambda$1$0$0), for PrintJobContent's copy of that composed block (its StateLambda kind 10). */
    @JvmStatic
    fun textFieldScrollDelta(position: androidx.compose.foundation.text.TextFieldScrollerPosition): (Float) -> Float {
        val method = Class.forName("androidx.compose.foundation.text.TextFieldScrollKt")
            .getDeclaredMethod("textFieldScrollable\$lambda\$1\$0\$0", androidx.compose.foundation.text.TextFieldScrollerPosition::class.java, Float::class.javaPrimitiveType)
            .apply { isAccessible = true }
        return { delta -> method.invoke(null, position, delta) as Float }
    }

    /** TextFieldSelectionState.toolbarRequester (private), for ResetHandler kind 1 (a copy of TextFieldSelectionState's observeTextToolbarVisibility collector). */
    @JvmStatic
    fun selectionToolbarRequester(state: androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState): androidx.compose.foundation.text.contextmenu.modifier.ToolbarRequester =
        read(state, androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState::class.java, "toolbarRequester") as androidx.compose.foundation.text.contextmenu.modifier.ToolbarRequester

    /** TextFieldDecoratorModifierNode.emitDragExitEvent (private), for PasteClipboardHandler kind 0 (a copy of the node's dragAndDropNode onDrop lambda). */
    @JvmStatic
    fun emitDragExitEvent(node: androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode) {
        androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode::class.java
            .getDeclaredMethod("emitDragExitEvent").apply { isAccessible = true }.invoke(node)
    }

    /** androidx.core ViewCompat's private static sViewPropertyAnimatorMap, for ViewHelper (R8 left this read as the class-init trigger of the inlined ViewCompat.getElevation in MaterialShapeUtils.setParentAbsoluteElevation). */
    @JvmStatic
    fun viewCompatViewPropertyAnimatorMap(): java.util.WeakHashMap<*, *>? =
        androidx.core.view.ViewCompat::class.java.getDeclaredField("sViewPropertyAnimatorMap")
            .apply { isAccessible = true }.get(null) as java.util.WeakHashMap<*, *>?

    /** Compose foundation's private suspend lambda platformSpecificTextInputSession$3$1 (launched undispatched: the state's IME notifications to composeImm), for WorkOrderSyncStarter (a copy of platformSpecificTextInputSession$3). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textInputSessionImeNotifications(
        state: androidx.compose.foundation.text.input.internal.TransformedTextFieldState,
        composeImm: androidx.compose.foundation.text.input.internal.ComposeInputMethodManager,
    ): suspend CoroutineScope.() -> Unit =
        Class.forName("androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt\$platformSpecificTextInputSession\$3\$1").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(state, composeImm, null) as suspend CoroutineScope.() -> Unit

    /** Compose foundation's private suspend lambda platformSpecificTextInputSession$3$2$1 (the stylus handwriting trigger's collector), for WorkOrderSyncStarter. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textInputSessionStylusHandwriting(
        trigger: kotlinx.coroutines.flow.MutableSharedFlow<Unit>,
        composeImm: androidx.compose.foundation.text.input.internal.ComposeInputMethodManager,
    ): suspend CoroutineScope.() -> Unit =
        Class.forName("androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt\$platformSpecificTextInputSession\$3\$2\$1").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(trigger, composeImm, null) as suspend CoroutineScope.() -> Unit

    /** Compose foundation's private input-connection factory platformSpecificTextInputSession$3.invokeSuspend$lambda$1 as the session's PlatformTextInputMethodRequest, for WorkOrderSyncStarter; receiveContentConfiguration is passed as null (R8 dropped that always-null argument from the app's copy). */
    @JvmStatic
    fun textInputSessionRequest(
        state: androidx.compose.foundation.text.input.internal.TransformedTextFieldState,
        imeOptions: androidx.compose.ui.text.input.ImeOptions,
        composeImm: androidx.compose.foundation.text.input.internal.ComposeInputMethodManager,
        onImeAction: Function1<androidx.compose.ui.text.input.ImeAction, Unit>?,
        cursorUpdatesController: androidx.compose.foundation.text.input.internal.CursorAnchorInfoController,
        layoutState: TextLayoutState,
        updateSelectionState: Function0<Unit>?,
        viewConfiguration: androidx.compose.ui.platform.ViewConfiguration?,
        updateTouchMode: Function1<Boolean, Unit>?,
    ): androidx.compose.ui.platform.PlatformTextInputMethodRequest {
        val method = Class.forName("androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt\$platformSpecificTextInputSession\$3")
            .declaredMethods.single { it.name == "invokeSuspend\$lambda\$1" }.apply { isAccessible = true }
        return object : androidx.compose.ui.platform.PlatformTextInputMethodRequest {
            override fun createInputConnection(outAttributes: android.view.inputmethod.EditorInfo): android.view.inputmethod.InputConnection =
                method.invoke(
                    null, state, imeOptions, null, composeImm, onImeAction, cursorUpdatesController, layoutState,
                    updateSelectionState, viewConfiguration, updateTouchMode, outAttributes,
                ) as android.view.inputmethod.InputConnection
        }
    }

    /** The flow of PageFetcher.refreshEvents (private), which PageFetcher's flow block collects (SuspendBlock variant 9). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun pageFetcherRefreshFlow(fetcher: androidx.paging.PageFetcher<*, *>): Flow<Boolean> =
        (read(fetcher, androidx.paging.PageFetcher::class.java, "refreshEvents") as androidx.paging.ConflatedEventBus<Boolean>).flow

    /** PageFetcher's flow onStart block: emits whether the remote mediator asks for an initial refresh (SuspendBlock variant 9). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun pagingFlowOnStartBlock(accessor: androidx.paging.RemoteMediatorAccessor<*, *>?): suspend kotlinx.coroutines.flow.FlowCollector<Boolean>.() -> Unit =
        Class.forName("androidx.paging.PageFetcher\$flow\$1\$1").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(accessor, null) as suspend kotlinx.coroutines.flow.FlowCollector<Boolean>.() -> Unit

    /** PageFetcher's flow simpleScan operation: builds the next generation from the previous one (SuspendBlock variant 9). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun pagingFlowScanBlock(accessor: androidx.paging.RemoteMediatorAccessor<*, *>?, fetcher: androidx.paging.PageFetcher<*, *>): suspend (Any?, Any?) -> Any? =
        Class.forName("androidx.paging.PageFetcher\$flow\$1\$2").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(accessor, fetcher, null) as suspend (Any?, Any?) -> Any?

    /** PageFetcher's flow simpleMapLatest transform: turns a generation into PagingData (SuspendBlock variant 9). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun pagingFlowMapLatestBlock(fetcher: androidx.paging.PageFetcher<*, *>, accessor: androidx.paging.RemoteMediatorAccessor<*, *>?): suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Any?) -> Unit =
        Class.forName("androidx.paging.PageFetcher\$flow\$1\$invokeSuspend\$\$inlined\$simpleMapLatest\$1").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(null, fetcher, accessor) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Any?) -> Unit

    /** PageFetcher's flow collector: sends each PagingData to the producer scope (SuspendBlock variant 9). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun pagingFlowSendCollector(scope: androidx.paging.SimpleProducerScope<*>): kotlinx.coroutines.flow.FlowCollector<Any?> =
        Class.forName("androidx.paging.PageFetcher\$flow\$1\$4").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(scope) as kotlinx.coroutines.flow.FlowCollector<Any?>

    /** MaterialCheckBox's private checked-state array (TintStateCallback, the copy of its `$1`). */
    @JvmStatic
    fun currentStateChecked(box: com.google.android.material.checkbox.MaterialCheckBox): IntArray =
        read(box, com.google.android.material.checkbox.MaterialCheckBox::class.java, "currentStateChecked") as IntArray

    /** Compose foundation HeightInLinesNode's private placement lambda (static measure_3p2s80s$lambda$0: places the child at 0,0), for HeightInLinesNode (the copy's q0 kind 8). */
    @JvmStatic
    fun heightInLinesPlacement(placeable: androidx.compose.ui.layout.Placeable): Function1<androidx.compose.ui.layout.Placeable.PlacementScope, Unit> {
        val method = Class.forName("androidx.compose.foundation.text.HeightInLinesNode").getDeclaredMethod(
            "measure_3p2s80s\$lambda\$0", androidx.compose.ui.layout.Placeable::class.java, androidx.compose.ui.layout.Placeable.PlacementScope::class.java,
        ).apply { isAccessible = true }
        return { scope -> method.invoke(null, placeable, scope); Unit }
    }

    /** Compose foundation HeightInLinesModifierKt.computeHeightFromThreeLines (private static): the height of [lines] lines from the first three line heights, for HeightInLinesNode's computeHeights. */
    @JvmStatic
    fun computeHeightFromThreeLines(firstLine: Float, secondLine: Float, thirdLine: Float, lines: Int, unsetValue: Int): Int =
        Class.forName("androidx.compose.foundation.text.HeightInLinesModifierKt").getDeclaredMethod(
            "computeHeightFromThreeLines", Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        ).apply { isAccessible = true }.invoke(null, firstLine, secondLine, thirdLine, lines, unsetValue) as Int

    /** datatransport SQLiteEventStore.PROTOBUF_ENCODING (private static), read by the copy of its loadMetadata cursor lambda (MultiTypeWrapper case 14). */
    @JvmStatic
    fun sqliteEventStoreProtobufEncoding(): com.google.android.datatransport.Encoding =
        com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore::class.java.getDeclaredField("PROTOBUF_ENCODING")
            .apply { isAccessible = true }.get(null) as com.google.android.datatransport.Encoding

    /** A new datatransport SQLiteEventStore.Metadata(key, value) (package-private class, private constructor) for MultiTypeWrapper case 14. */
    @JvmStatic
    fun newSqliteEventStoreMetadata(key: String?, value: String?): Any =
        Class.forName("com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore\$Metadata")
            .getDeclaredConstructor(String::class.java, String::class.java).apply { isAccessible = true }.newInstance(key, value)

    /** Compose runtime NextFrameEndCallbackQueue.isFrameOngoing (private AtomicInt), read by the copy of its onNewAwaiters lambda (DispatchTask case 16). */
    @JvmStatic
    fun nextFrameEndIsFrameOngoing(queue: androidx.compose.runtime.NextFrameEndCallbackQueue): java.util.concurrent.atomic.AtomicInteger =
        read(queue, androidx.compose.runtime.NextFrameEndCallbackQueue::class.java, "isFrameOngoing") as java.util.concurrent.atomic.AtomicInteger

    /** camera2-pipe Threads' private lazy initializer lambda (static method [name]: _camera2Executor$lambda$0 or _camera2Handler$lambda$0, which invoke [factory]), for Threads (a copy of camera2-pipe Threads; R8 put the lambdas in lambda groups). */
    @JvmStatic
    fun camera2PipeThreadsLazyBlock(name: String, factory: Function0<*>): Function0<Any?> {
        val method = androidx.camera.camera2.pipe.core.Threads::class.java.getDeclaredMethod(name, Function0::class.java).apply { isAccessible = true }
        return { method.invoke(null, factory) }
    }

    /** Ktor HttpCallValidator's validateResponse (private static suspend), which IteratorContinuation (a copy of its frame) re-enters. */
    @JvmStatic
    fun ktorValidateResponse(
        validators: List<*>?,
        response: io.ktor.client.statement.HttpResponse?,
        continuation: kotlin.coroutines.Continuation<*>,
    ): Any? =
        Class.forName("io.ktor.client.plugins.HttpCallValidatorKt")
            .getDeclaredMethod("HttpCallValidator\$lambda\$0\$validateResponse", List::class.java, io.ktor.client.statement.HttpResponse::class.java, kotlin.coroutines.Continuation::class.java)
            .apply { isAccessible = true }.invoke(null, validators, response, continuation)

    /** Room PooledConnectionImpl.endTransaction(success) (private suspend of a file-private class), which SuspendBlock kind 14 (a copy of the transaction's end block) calls with its own frame. */
    @JvmStatic
    fun roomEndTransaction(connection: Any, success: Boolean, continuation: kotlin.coroutines.Continuation<*>): Any? =
        try {
            Class.forName("androidx.room.coroutines.PooledConnectionImpl")
                .getDeclaredMethod("endTransaction", Boolean::class.javaPrimitiveType, kotlin.coroutines.Continuation::class.java)
                .apply { isAccessible = true }.invoke(connection, success, continuation)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }

    /** appcompat CascadingMenuPopup's delayed sub-menu hover Runnable (CascadingMenuPopup$3$1, on the popup's private hover listener), for ConfigurableWrapper.onItemHoverEnter. */
    @JvmStatic
    fun cascadingMenuHoverRunnable(popup: Any, nextInfo: Any?, item: android.view.MenuItem, menu: androidx.appcompat.view.menu.MenuBuilder): Runnable =
        Class.forName("androidx.appcompat.view.menu.CascadingMenuPopup\$3\$1").declaredConstructors.single()
            .apply { isAccessible = true }
            .newInstance(read(popup, Class.forName("androidx.appcompat.view.menu.CascadingMenuPopup"), "mMenuItemHoverListener"), nextInfo, item, menu) as Runnable

    /** media3-ui-compose PresentationState, looked up by name (media3-ui-compose is not on the build yet), for TaggedFunction2 case 8 (its observe lambda). */
    private val presentationStateClass: Class<*> by lazy { Class.forName("androidx.media3.ui.compose.state.PresentationState") }

    /** PresentationState.getVideoSizeDp(player) (private; boxed Size or null), for TaggedFunction2 case 8. */
    @JvmStatic
    @JvmName("presentationStateVideoSizeDp")
    fun presentationStateVideoSizeDp(state: Any, player: androidx.media3.common.Player): androidx.compose.ui.geometry.Size? =
        presentationStateClass.getDeclaredMethod("getVideoSizeDp-hgXytuQ", androidx.media3.common.Player::class.java)
            .apply { isAccessible = true }.invoke(state, player) as androidx.compose.ui.geometry.Size?

    /** PresentationState's private videoSizeDp state (videoSizeDp${'$'}delegate), for TaggedFunction2 case 8. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun presentationStateVideoSizeDpState(state: Any): androidx.compose.runtime.MutableState<Any?> =
        read(state, presentationStateClass, "videoSizeDp${'$'}delegate") as androidx.compose.runtime.MutableState<Any?>

    /** PresentationState.setCoverSurface (private setter), for TaggedFunction2 case 8. */
    @JvmStatic
    fun presentationStateSetCoverSurface(state: Any, value: Boolean) {
        presentationStateClass.getDeclaredMethod("setCoverSurface", Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(state, value)
    }

    /** PresentationState.lastPeriodUidWithTracks (private field), read by TaggedFunction2 case 8. */
    @JvmStatic
    fun presentationStateLastPeriodUid(state: Any): Any? = read(state, presentationStateClass, "lastPeriodUidWithTracks")

    /** PresentationState.lastPeriodUidWithTracks (private field), written by TaggedFunction2 case 8. */
    @JvmStatic
    fun presentationStateSetLastPeriodUid(state: Any, value: Any?) = write(state, presentationStateClass, "lastPeriodUidWithTracks", value)

    /** PresentationState.maybeHideSurface(player) (private), for TaggedFunction2 case 8. */
    @JvmStatic
    fun presentationStateMaybeHideSurface(state: Any, player: androidx.media3.common.Player) {
        presentationStateClass.getDeclaredMethod("maybeHideSurface", androidx.media3.common.Player::class.java)
            .apply { isAccessible = true }.invoke(state, player)
    }

    /** savedstate CharSequenceArrayValue's private _childSerializers lambda (_childSerializers$_anonymous_), for CharSequenceArrayValue (its copy; SerializerInitializer kind 18). */
    @JvmStatic
    fun charSequenceArrayValueChildSerializer(): () -> kotlinx.serialization.KSerializer<*> {
        val method = Class.forName("androidx.savedstate.serialization.serializers.CharSequenceArrayValue")
            .getDeclaredMethod("_childSerializers\$_anonymous_")
            .apply { isAccessible = true }
        return { method.invoke(null) as kotlinx.serialization.KSerializer<*> }
    }

    /** The Toolbar that appcompat's anonymous Toolbar$1 (Toolbar.mMenuViewItemClickListener, package-private class) belongs to (its this$0), for ConfigurableWrapper's copy of ActionMenuView.MenuBuilderCallback.onMenuItemSelected. */
    @JvmStatic
    fun toolbarMenuItemClickOwner(listener: androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener): androidx.appcompat.widget.Toolbar =
        read(listener, Class.forName("androidx.appcompat.widget.Toolbar\$1"), "this\$0") as androidx.appcompat.widget.Toolbar

    /** TextContextMenuGestureNode.onPreShowContextMenu (private; the node class is package-private, so it is taken as DelegatingNode), for ModelCollectCoroutine variant 2 (a copy of TextContextMenuGestureNode's tryShowContextMenu coroutine). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textContextMenuOnPreShow(node: androidx.compose.ui.node.DelegatingNode): Function2<Any?, Any?, Any?>? =
        read(node, Class.forName("androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuGestureNode"), "onPreShowContextMenu") as Function2<Any?, Any?, Any?>?

    /** Whether [element] is a ComposedModifier (package-private in compose-ui), for ComposeLambda case 11. */
    @JvmStatic
    fun isComposed(element: Any?): Boolean = Class.forName("androidx.compose.ui.ComposedModifier").isInstance(element)

    /** A ComposedModifier's factory, for ComposeLambda case 11. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun composedFactory(element: Any): kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> =
        read(element, Class.forName("androidx.compose.ui.ComposedModifier"), "factory") as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>

    /** HintHandler.HintFlow's value (the class is private in paging), read and written for ComposeLambda case 20. */
    @JvmStatic
    fun hintFlowValue(flow: Any): androidx.paging.ViewportHint? =
        callMethod(flow, Class.forName("androidx.paging.HintHandler\$HintFlow"), "getValue") as androidx.paging.ViewportHint?

    @JvmStatic
    fun setHintFlowValue(flow: Any, hint: androidx.paging.ViewportHint) {
        callMethod(flow, Class.forName("androidx.paging.HintHandler\$HintFlow"), "setValue", androidx.paging.ViewportHint::class.java to hint)
    }

    /** AbstractScrollableNode's semantics scroll-by job (its package-private suspend lambda AbstractScrollableNode$setScrollSemanticsActions$1$1 in foundation 1.12), built through its constructor for ComposeLambda case 2. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun scrollSemanticsScrollJob(node: androidx.compose.foundation.gestures.AbstractScrollableNode, x: Float, y: Float): Function2<CoroutineScope, Continuation<Unit>, Any?> =
        Class.forName("androidx.compose.foundation.gestures.AbstractScrollableNode\$setScrollSemanticsActions\$1\$1").declaredConstructors.single()
            .apply { isAccessible = true }
            .newInstance(node, x, y, null) as Function2<CoroutineScope, Continuation<Unit>, Any?>

    /** MediaCodecVideoRenderer's members (private, or protected in MediaCodecRenderer) that its frame-rendered listener reads and writes, for OnFrameRenderedListener (a copy of that listener from an earlier media3). */
    @JvmStatic
    fun videoEventDispatcher(renderer: MediaCodecVideoRenderer): VideoRendererEventListener.EventDispatcher =
        read(renderer, MediaCodecVideoRenderer::class.java, "eventDispatcher") as VideoRendererEventListener.EventDispatcher

    @JvmStatic
    fun tunnelingOnFrameRenderedListener(renderer: MediaCodecVideoRenderer): Any? =
        read(renderer, MediaCodecVideoRenderer::class.java, "tunnelingOnFrameRenderedListener")

    @JvmStatic
    fun codec(renderer: MediaCodecRenderer): MediaCodecAdapter? = callMethod(renderer, MediaCodecRenderer::class.java, "getCodec") as MediaCodecAdapter?

    @JvmStatic
    fun setPendingOutputEndOfStream(renderer: MediaCodecRenderer) {
        write(renderer, MediaCodecRenderer::class.java, "pendingOutputEndOfStream", true)
    }

    @JvmStatic
    @Throws(ExoPlaybackException::class)
    fun updateOutputFormatForTime(renderer: MediaCodecRenderer, presentationTimeUs: Long) {
        callMethod(renderer, MediaCodecRenderer::class.java, "updateOutputFormatForTime", Long::class.javaPrimitiveType!! to presentationTimeUs)
    }

    @JvmStatic
    fun decodedVideoSize(renderer: MediaCodecVideoRenderer): VideoSize =
        read(renderer, MediaCodecVideoRenderer::class.java, "decodedVideoSize") as VideoSize

    @JvmStatic
    fun reportedVideoSize(renderer: MediaCodecVideoRenderer): VideoSize? =
        read(renderer, MediaCodecVideoRenderer::class.java, "reportedVideoSize") as VideoSize?

    @JvmStatic
    fun setReportedVideoSize(renderer: MediaCodecVideoRenderer, size: VideoSize) {
        write(renderer, MediaCodecVideoRenderer::class.java, "reportedVideoSize", size)
    }

    @JvmStatic
    fun decoderCounters(renderer: MediaCodecRenderer): DecoderCounters =
        read(renderer, MediaCodecRenderer::class.java, "decoderCounters") as DecoderCounters

    @JvmStatic
    fun videoFrameReleaseControl(renderer: MediaCodecVideoRenderer): VideoFrameReleaseControl =
        read(renderer, MediaCodecVideoRenderer::class.java, "videoFrameReleaseControl") as VideoFrameReleaseControl

    @JvmStatic
    fun firstFrameState(control: VideoFrameReleaseControl): Int = read(control, VideoFrameReleaseControl::class.java, "firstFrameState") as Int

    @JvmStatic
    fun setFirstFrameState(control: VideoFrameReleaseControl, state: Int) {
        write(control, VideoFrameReleaseControl::class.java, "firstFrameState", state)
    }

    @JvmStatic
    fun releaseClock(control: VideoFrameReleaseControl): Clock = read(control, VideoFrameReleaseControl::class.java, "clock") as Clock

    @JvmStatic
    fun setLastReleaseRealtimeUs(control: VideoFrameReleaseControl, realtimeUs: Long) {
        write(control, VideoFrameReleaseControl::class.java, "lastReleaseRealtimeUs", realtimeUs)
    }

    @JvmStatic
    fun displaySurface(renderer: MediaCodecVideoRenderer): Surface? = read(renderer, MediaCodecVideoRenderer::class.java, "displaySurface") as Surface?

    @JvmStatic
    fun setReportedFirstFrameRendered(renderer: MediaCodecVideoRenderer) {
        write(renderer, MediaCodecVideoRenderer::class.java, "haveReportedFirstFrameRenderedForCurrentSurface", true)
    }

    @JvmStatic
    @Throws(ExoPlaybackException::class)
    fun onProcessedOutputBuffer(renderer: MediaCodecVideoRenderer, presentationTimeUs: Long) {
        callMethod(renderer, MediaCodecVideoRenderer::class.java, "onProcessedOutputBuffer", Long::class.javaPrimitiveType!! to presentationTimeUs)
    }

    @JvmStatic
    fun setPendingPlaybackException(renderer: MediaCodecRenderer, exception: ExoPlaybackException) {
        write(renderer, MediaCodecRenderer::class.java, "pendingPlaybackException", exception)
    }

    /** LookaheadCapablePlaceable's private ruler members (compose-ui 1.12's findRulerValue), for NodeDensityScope (a copy of LookaheadCapablePlacementScope.current with that lookup inlined, from an earlier compose-ui). */
    private val lookaheadCapablePlaceable = LookaheadCapablePlaceable::class.java

    /** The ruler's value in the placeable's own rulerValues (a private RulerTrackingMap), NaN when it holds none. */
    @JvmStatic
    fun rulerValue(placeable: LookaheadCapablePlaceable, ruler: Ruler): Float {
        val values = read(placeable, lookaheadCapablePlaceable, "rulerValues") ?: return Float.NaN
        return callMethod(values, values.javaClass, "getOrDefault", Ruler::class.java to ruler, Float::class.javaPrimitiveType!! to Float.NaN) as Float
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rulerProvider(placeable: LookaheadCapablePlaceable): Function2<Any?, Any?, Any?>? =
        read(placeable, lookaheadCapablePlaceable, "rulerProvider") as Function2<Any?, Any?, Any?>?

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun providedRulers(placeable: LookaheadCapablePlaceable): Function1<Any?, Any?>? =
        read(placeable, lookaheadCapablePlaceable, "providedRulers") as Function1<Any?, Any?>?

    @JvmStatic
    fun cachedRulerPlaceableResults(placeable: LookaheadCapablePlaceable): MutableScatterMap<*, *>? =
        read(placeable, lookaheadCapablePlaceable, "cachedRulerPlaceableResults") as MutableScatterMap<*, *>?

    @JvmStatic
    fun setCachedRulerPlaceableResults(placeable: LookaheadCapablePlaceable, results: MutableScatterMap<*, *>) {
        write(placeable, lookaheadCapablePlaceable, "cachedRulerPlaceableResults", results)
    }

    /** A new PlaceableResult (a class private to compose-ui's LookaheadDelegate.kt): the owner scope under which a ruler provider's reads are observed. */
    @JvmStatic
    fun newPlaceableResult(result: MeasureResult?, placeable: LookaheadCapablePlaceable, ruler: Ruler): OwnerScope =
        Class.forName("androidx.compose.ui.node.PlaceableResult")
            .getDeclaredConstructor(MeasureResult::class.java, lookaheadCapablePlaceable, Ruler::class.java)
            .apply { isAccessible = true }.newInstance(result, placeable, ruler) as OwnerScope

    @JvmStatic
    fun setPlaceableResult(placeableResult: OwnerScope, result: MeasureResult?) {
        write(placeableResult, placeableResult.javaClass, "result", result)
    }

    @JvmStatic
    fun addRulerReader(placeable: LookaheadCapablePlaceable, reader: LayoutNode, ruler: Ruler) {
        callMethod(placeable, lookaheadCapablePlaceable, "addRulerReader", LayoutNode::class.java to reader, Ruler::class.java to ruler)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun onCommitAffectingSingleRuler(): Function1<Any?, Unit> =
        lookaheadCapablePlaceable.getDeclaredField("onCommitAffectingSingleRuler").apply { isAccessible = true }.get(null) as Function1<Any?, Unit>

    /** The placeable's ruler scope for this ruler (its private getOrCreateRulerScope), which a ruler provider is invoked with. */
    @JvmStatic
    fun rulerScope(placeable: LookaheadCapablePlaceable, ruler: Ruler): Any =
        callMethod(placeable, lookaheadCapablePlaceable, "getOrCreateRulerScope", Ruler::class.java to ruler)!!

    /** LayoutNodeSubcompositionsState's private members, for ApproachMeasureScopeImpl (a copy of its private inner class, from an earlier compose-ui). */
    private val subcompositionsState = LayoutNodeSubcompositionsState::class.java
    private val subcompositionsNodeState = Class.forName("androidx.compose.ui.layout.LayoutNodeSubcompositionsState\$NodeState")

    @JvmStatic fun subcompositionsRoot(state: LayoutNodeSubcompositionsState): LayoutNode = read(state, subcompositionsState, "root") as LayoutNode

    /** Its private Scope (a SubcomposeMeasureScope), which the approach scope delegates to. */
    @JvmStatic fun subcompositionsScope(state: LayoutNodeSubcompositionsState): MeasureScope = read(state, subcompositionsState, "scope") as MeasureScope

    @JvmStatic fun slotIdToNode(state: LayoutNodeSubcompositionsState): MutableScatterMap<*, *> = read(state, subcompositionsState, "slotIdToNode") as MutableScatterMap<*, *>

    @JvmStatic fun precomposeMap(state: LayoutNodeSubcompositionsState): MutableScatterMap<*, *> = read(state, subcompositionsState, "precomposeMap") as MutableScatterMap<*, *>

    @JvmStatic fun approachPrecomposeSlotHandleMap(state: LayoutNodeSubcompositionsState): MutableScatterMap<*, *> =
        read(state, subcompositionsState, "approachPrecomposeSlotHandleMap") as MutableScatterMap<*, *>

    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun nodeToNodeState(state: LayoutNodeSubcompositionsState): MutableScatterMap<LayoutNode, Any> = read(state, subcompositionsState, "nodeToNodeState") as MutableScatterMap<LayoutNode, Any>

    @JvmStatic fun slotIdsOfCompositionsNeededInApproach(state: LayoutNodeSubcompositionsState): MutableVector<*> =
        read(state, subcompositionsState, "slotIdsOfCompositionsNeededInApproach") as MutableVector<*>

    @JvmStatic fun currentIndex(state: LayoutNodeSubcompositionsState): Int = read(state, subcompositionsState, "currentIndex") as Int

    @JvmStatic fun currentApproachIndex(state: LayoutNodeSubcompositionsState): Int = read(state, subcompositionsState, "currentApproachIndex") as Int

    @JvmStatic fun setCurrentApproachIndex(state: LayoutNodeSubcompositionsState, index: Int) {
        write(state, subcompositionsState, "currentApproachIndex", index)
    }

    @JvmStatic fun precomposedCount(state: LayoutNodeSubcompositionsState): Int = read(state, subcompositionsState, "precomposedCount") as Int

    @JvmStatic fun setPrecomposedCount(state: LayoutNodeSubcompositionsState, count: Int) {
        write(state, subcompositionsState, "precomposedCount", count)
    }

    @JvmStatic fun precompose(state: LayoutNodeSubcompositionsState, slotId: Any?, content: Function2<*, *, *>, pausable: Boolean) {
        callMethod(state, subcompositionsState, "precompose", Any::class.java to slotId, Function2::class.java to content, Boolean::class.javaPrimitiveType!! to pausable)
    }

    @JvmStatic fun createPrecomposedSlotHandle(state: LayoutNodeSubcompositionsState, slotId: Any?): SubcomposeLayoutState.PrecomposedSlotHandle =
        callMethod(state, subcompositionsState, "createPrecomposedSlotHandle", Any::class.java to slotId) as SubcomposeLayoutState.PrecomposedSlotHandle

    @JvmStatic fun move(state: LayoutNodeSubcompositionsState, from: Int, to: Int, count: Int) {
        val int = Int::class.javaPrimitiveType!!
        callMethod(state, subcompositionsState, "move", int to from, int to to, int to count)
    }

    /** Its private subcompose(LayoutNode, slotId, pausable, content): composes the content into the slot's node. */
    @JvmStatic fun subcompose(state: LayoutNodeSubcompositionsState, node: LayoutNode, slotId: Any?, pausable: Boolean, content: Function2<*, *, *>) {
        callMethod(state, subcompositionsState, "subcompose", LayoutNode::class.java to node, Any::class.java to slotId,
            Boolean::class.javaPrimitiveType!! to pausable, Function2::class.java to content)
    }

    @JvmStatic fun applyPausedPrecomposition(state: LayoutNodeSubcompositionsState, nodeState: Any, shouldComplete: Boolean) {
        callMethod(state, subcompositionsState, "applyPausedPrecomposition", subcompositionsNodeState to nodeState, Boolean::class.javaPrimitiveType!! to shouldComplete)
    }

    /** NodeState (a private class) getForceRecompose. */
    @JvmStatic fun forceRecompose(nodeState: Any): Boolean = callMethod(nodeState, subcompositionsNodeState, "getForceRecompose") as Boolean

    /** NodeState (a private class) getPausedComposition. */
    @JvmStatic fun pausedComposition(nodeState: Any): PausedComposition? = callMethod(nodeState, subcompositionsNodeState, "getPausedComposition") as PausedComposition?

    /** Camera2CameraAvailabilityMonitor's private threads, job and available-camera flow, for ScanSession and ScanLoopTask (a copy of its monitoring session and that session's watch). */
    private val availabilityMonitor = androidx.camera.camera2.pipe.compat.Camera2CameraAvailabilityMonitor::class.java

    @JvmStatic fun availabilityMonitorThreads(monitor: androidx.camera.camera2.pipe.compat.Camera2CameraAvailabilityMonitor): androidx.camera.camera2.pipe.core.Threads =
        read(monitor, availabilityMonitor, "threads") as androidx.camera.camera2.pipe.core.Threads

    @JvmStatic fun availabilityMonitorJob(monitor: androidx.camera.camera2.pipe.compat.Camera2CameraAvailabilityMonitor): Job =
        read(monitor, availabilityMonitor, "cameraPipeJob") as Job

    @JvmStatic fun availableCameraFlow(monitor: androidx.camera.camera2.pipe.compat.Camera2CameraAvailabilityMonitor): Flow<*> =
        read(monitor, availabilityMonitor, "availableCameraFlow") as Flow<*>

    /** material3 TooltipStateImpl's private job (the continuation its show waits on), for SuspendingCallWrapper kind 8 (show's cancellableShow). */
    @JvmStatic fun setTooltipJob(state: Any, job: kotlinx.coroutines.CancellableContinuation<*>) =
        write(state, Class.forName("androidx.compose.material3.TooltipStateImpl"), "job", job)
}
