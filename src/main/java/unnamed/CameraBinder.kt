/*
 * Holds one set of Any?-typed fields that several unrelated roles reuse, and the constructor
 * chosen decides the role. With mode 2 it acts as a CameraX lifecycle provider. initInternal
 * stores the CameraX instance and context and registers for camera presence. getCameraInfo caches
 * camera infos per identity, bindToLifecycle finds or creates a LifecycleCamera and records its
 * key, and unbindAll resets the operating mode and unbinds those keys. The opener constructor
 * feeds tryOpenCamera, the HttpClient constructor routes stop and connectWithRetry to a
 * BindStatusApi, and the default constructor builds the collections that onMeasured and
 * releaseAnimations use for items entering and leaving a lazy layout. Each method casts fields to
 * what its own constructor stored, so a method must only be called on an instance built for its
 * role.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlinx.coroutines.isActive
import kotlinx.coroutines.CoroutineScope
import kotlin.time.toDuration
import kotlin.time.DurationUnit
import kotlin.random.Random
import androidx.camera.core.UseCase
import androidx.camera.core.CameraX
import androidx.camera.core.CameraPresenceListener
import androidx.camera.camera2.pipe.core.TimestampNs
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraIdentifier
import androidx.camera.core.CompositionSettings
import androidx.camera.core.CameraFilter
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.impl.AdapterCameraInfo
import androidx.camera.core.impl.CameraConfig
import androidx.camera.core.impl.CameraConfigProvider
import androidx.camera.core.impl.CameraConfigs
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.ExtendedCameraConfigProviderStore
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.executor.HandlerScheduledExecutorService
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.CameraUseCaseAdapter
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.lifecycle.LifecycleCameraRepository
import androidx.camera.lifecycle.LifecycleCameraRepositoryAccess
import kotlinx.coroutines.supervisorScope
import androidx.camera.camera2.pipe.CameraMetadata
import androidx.camera.camera2.pipe.CameraId
import androidx.camera.camera2.pipe.compat.AndroidCameraState
import androidx.camera.camera2.pipe.compat.AudioRestrictionController
import androidx.camera.camera2.pipe.CameraPipe
import androidx.camera.camera2.adapter.CameraCoordinatorAdapter
import androidx.camera.camera2.adapter.CameraInternalAdapter
import androidx.camera.camera2.pipe.compat.Camera2DeviceCloser
import androidx.camera.camera2.pipe.compat.Camera2MetadataCache
import androidx.camera.camera2.pipe.compat.Camera2Quirks
import androidx.camera.camera2.pipe.compat.CameraOpener
import androidx.camera.camera2.pipe.core.Threads
import androidx.camera.camera2.pipe.core.TimeSource
import androidx.camera.camera2.pipe.internal.CameraErrorListener
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

import androidx.compose.runtime.mutableStateOf
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import androidx.lifecycle.LifecycleOwner
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import kotlinx.coroutines.delay

import kotlinx.coroutines.Job

import kotlinx.coroutines.CompletableDeferred

import kotlin.jvm.internal.Ref

import kotlinx.serialization.json.Json
import kotlinx.coroutines.channels.BufferOverflow
import android.content.Context
import androidx.tracing.Trace
import android.util.ArrayMap
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.ScheduledExecutorService
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.layout.Placeable
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemProvider
import androidx.compose.foundation.lazy.layout.mainAxisSizeWithSpacings

/**
 * Implements CameraPresenceListener so that initInternal can register the instance itself as the
 * listener; only the removal callback does any work.
 */
class CameraBinder : CameraPresenceListener {
    /**
     * Its meaning depends on the constructor: a plain lock object in mode 2, the key-to-item-info
     * map in the default mode, the BindStatusApi in the HTTP role and the CameraOpener in the
     * opener role. initInternal, onCamerasRemoved and getCameraInfo synchronize on it, so it must
     * be non-null there.
     */
    @JvmField
    val store: Any?

    @JvmField
    var stateLock: Any? = null

    /**
     * Holds the CameraX instance once initInternal runs. In the default mode it is the list of
     * items entering from the start, and in the opener role it is the Camera2Quirks.
     */
    @JvmField
    var cameraX: Any? = null

    /**
     * Read as a LifecycleCameraRepository by unbindAll and bindToLifecycle. In the default mode it
     * is the list of items entering from the end, in the HTTP role a FetchStateTracker, and in the
     * opener role the TimeSource.
     */
    @JvmField
    var registry: Any? = null

    /**
     * Holds the application Context that getCameraConfig passes to config providers. In the
     * default mode it is the list of items leaving toward the start, and in the opener role the
     * nullable CameraInteropConfig.
     */
    @JvmField
    var context: Any? = null

    /**
     * In mode 2 it maps each CameraIdentifier to its AdapterCameraInfo. In the default mode it is
     * the list of items leaving toward the end, in the HTTP role the API's event flow, and in the
     * opener role the Threads.
     */
    @JvmField
    val cameraInfos: Any?

    @JvmField
    var pendingBindings: Any? = null

    /**
     * In the default mode it keeps the key index map from the previous onMeasured call; in the
     * opener role it is the Camera2MetadataCache.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Mode 2 builds the camera-provider state and mode 4 builds snapshot states; every other
     * value, such as 0 or 3, falls to the default lazy-layout collections.
     */
    constructor(mode: Byte) {
        when (mode.toInt()) {
            2 -> {
                store = Any()
                // Starts as an already completed future.
                stateLock = Futures.immediateFuture<Void>(null)
                cameraInfos = HashMap<Any?, Any?>()
                // Collects the binding keys that bindToLifecycle records and unbindAll later hands
                // to the repository.
                pendingBindings = HashSet<Any?>()
            }
            4 -> {
                // Mode 4 fills every field with a snapshot state: four booleans start false, two
                // floats start at 1.0, plus one TransformOrigin.Center and one transparent Color.
                // No method here reads these states.
                store = mutableStateOf(false)
                scope = mutableFloatStateOf(1.0f)
                stateLock = mutableStateOf(false)
                cameraX = mutableFloatStateOf(1.0f)
                registry = mutableStateOf(false)
                context = mutableStateOf(TransformOrigin.Center)
                cameraInfos = mutableStateOf(false)
                pendingBindings = mutableStateOf(Color.Transparent)
            }
            else -> {
                // Here store is the key-to-item-info map and stateLock the set of leaving keys,
                // while the five lists are the entering and leaving buckets that onMeasured sorts
                // and drains.
                store = MutableScatterMap<Any?, Any?>()
                stateLock = MutableScatterSet<Any?>()
                cameraX = ArrayList<Any?>()
                registry = ArrayList<Any?>()
                context = ArrayList<Any?>()
                cameraInfos = ArrayList<Any?>()
                pendingBindings = ArrayList<Any?>()
            }
        }
    }

    /**
     * Only store, registry and cameraInfos are set here; the other fields stay null, so only stop
     * and connectWithRetry fit this role.
     */
    constructor(client: HttpClient, config: Json) {
        // Moved out into BindStatusApi (in the build): the client, scope, lock, decoder and event
        // flows are its fields. registry (FetchStateTracker kind 1) stays here for stop.
        store = BindStatusApi(client, config)
        registry = FetchStateTracker(1.toByte())
        // Exposes the same flow object the API holds, not a copy made here.
        cameraInfos = (store as BindStatusApi).eventFlow
    }

    /**
     * Each argument is stored in a field, and tryOpenCamera casts them back by the same mapping.
     */
    constructor(
        cameraOpener: CameraOpener?,
        camera2MetadataProvider: Camera2MetadataCache,
        cameraErrorListener: CameraErrorListener,
        camera2Quirks: Camera2Quirks,
        timeSource: TimeSource,
        cameraInteropConfig: CameraPipe.CameraInteropConfig?,
        threads: Threads
    ) {
        // camera2-pipe CameraStateOpener's constructor; pendingBindings is its cameraOpenCancelled.
        store = cameraOpener
        scope = camera2MetadataProvider
        stateLock = cameraErrorListener
        cameraX = camera2Quirks
        registry = timeSource
        context = cameraInteropConfig
        cameraInfos = threads
        // Created uncompleted.
        pendingBindings = CompletableDeferred<Any?>()
    }

    /**
     * Both fields are written under the store lock, which getCameraInfo and onCamerasRemoved also
     * take. Passing a null instance clears the stored CameraX and skips the presence registration.
     */
    fun initInternal(instance: CameraX?, appContext: Context?) {
        synchronized(store!!) {
            cameraX = instance
            context = appContext
            if (instance != null) {
                val controller = instance.cameraAvailabilityProvider
                if (controller != null) {
                    // Callbacks arrive through the main-thread executor, which onCamerasRemoved
                    // depends on because it calls checkMainThread.
                    val service: ScheduledExecutorService = CameraXExecutors.mainThreadExecutor()
                    // CameraPresenceProvider.addCameraPresenceListener (R8 had inlined it: qp0 was its
                    // ListenerWrapper, np0 its initial-notify runnable). The listener is registered
                    // before the task is queued on the same executor, so it is already in place when
                    // the task runs. In 1.6.1 the listener is the provider itself as a
                    // CameraPresenceListener (onCamerasAdded/onCamerasRemoved below).
                    controller.addCameraPresenceListener(this, service)
                }
            }
        }
    }

    // CameraPresenceListener, as in 1.6.1's LifecycleCameraProviderImpl: an added camera needs
    // nothing here; a removed one drops the AdapterCameraInfos kept for its camera ids.
    override fun onCamerasAdded(addedCameraIds: Set<CameraIdentifier>) {}

    /**
     * Cached infos are matched on cameraIds only, so every cached identity for a removed camera is
     * dropped, whatever its compatibility id. For example, two entries for camera "0" that differ
     * only in config are both removed.
     */
    override fun onCamerasRemoved(removedCameraIds: Set<CameraIdentifier>) {
        androidx.camera.core.impl.utils.Threads.checkMainThread()
        synchronized(store!!) {
            val infos = cameraInfos as HashMap<Any?, Any?>
            for (removed in removedCameraIds) {
                // filter builds a separate list first, so entries are removed from the map without
                // changing its key set while that set is being iterated.
                infos.keys.filter { (it as CameraIdentifier).cameraIds == removed.cameraIds }.forEach { infos.remove(it) }
            }
        }
    }

    /**
     * The first filter that has a non-default identifier and whose provider returns a non-null
     * config wins. For example, with filters [default, X] where X's provider returns null, the
     * result is the default config.
     */
    fun getCameraConfig(cameraSelector: CameraSelector): CameraConfig {
        for (element in cameraSelector.cameraFilterSet) {
            element as CameraFilter
            val identifier = element.identifier
            if (identifier != CameraFilter.DEFAULT_ID) {
                // Selecting the camera needs cameraX, and the provider needs the context, so
                // initInternal must have run first; the selection is repeated for each non-default
                // filter.
                val cameraInfo = cameraSelector.select((cameraX as CameraX).cameraRepository.cameras).cameraInfoInternal
                val config: CameraConfig? = ExtendedCameraConfigProviderStore.getConfigProvider(identifier)
                    .getConfig(cameraInfo, context as Context)
                if (config != null) {
                    return config
                }
            }
        }
        return CameraConfigs.defaultConfig()
    }

    /**
     * The API is stopped before the tracker's state is cleared.
     */
    fun stop() {
        // Moved out into BindStatusApi.stop (in the build).
        (store as BindStatusApi).stop()
        (registry as FetchStateTracker).clear()
    }

    /**
     * Only valid on an instance built with the HttpClient constructor, since store is cast to
     * BindStatusApi.
     */
    suspend fun connectWithRetry(configure: (HttpRequestBuilder) -> Unit): Any {
        // Moved out into BindStatusApi.connectWithRetry (in the build).
        return (store as BindStatusApi).connectWithRetry(configure as (HttpRequestBuilder) -> Unit)
    }

    /**
     * The trace section is closed in finally, so a failed selection or cast still ends it.
     */
    fun getCameraInfo(cameraSelector: CameraSelector): AdapterCameraInfo {
        Trace.beginSection("CX:getCameraInfo")
        try {
            val instance = cameraX as CameraX
            val cameraInfo = cameraSelector.select(instance.cameraRepository.cameras).cameraInfoInternal
            val resolvedConfig = getCameraConfig(cameraSelector)
            val cameraId: String = cameraInfo.cameraId
            // The identity combines the camera id with the resolved config's compatibility id, so
            // one camera opened under two different extended configs gets two separate cached
            // infos.
            val cameraSelectorIdentity = CameraIdentifier.Factory.create(cameraId, null, resolvedConfig.compatibilityId)
            // Each selector identity gets one AdapterCameraInfo, created on first request under the store lock
            // and returned from the map after that.
            val info = synchronized(store!!) {
                val infos = cameraInfos as HashMap<Any?, Any?>
                var existing = infos[cameraSelectorIdentity]
                if (existing == null) {
                    existing = AdapterCameraInfo(cameraInfo, resolvedConfig)
                    infos[cameraSelectorIdentity] = existing
                }
                existing
            }
            return info as AdapterCameraInfo
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Only valid on an instance built with the opener constructor: every field is cast back to the
     * type that constructor stored. The returned value is whatever the opener block produces.
     */
    suspend fun tryOpenCamera(
        cameraId: String,
        attempts: Int,
        requestTimestamp: Long,
        camera2DeviceCloser: Camera2DeviceCloser,
        audioRestrictionController: AudioRestrictionController
    ): Any? {
        val metadataCache = scope as Camera2MetadataCache
        // Camera2MetadataCache.getCameraMetadata (R8 had inlined it; fx kind 4 was its
        // withContext block): only the map read holds the lock. On a miss the metadata is loaded
        // outside it, on the background dispatcher.
        val metadata = metadataCache.getCameraMetadata(CameraId(cameraId)) as CameraMetadata
        // Despite the name, this is the nullable interop config; when it is null, both callbacks
        // passed below are null.
        val threads = context as CameraPipe.CameraInteropConfig?
        val cc1 = AndroidCameraState(
            CameraId(cameraId),
            metadata,
            attempts,
            TimestampNs(requestTimestamp),
            registry as TimeSource,
            stateLock as CameraErrorListener,
            camera2DeviceCloser,
            cameraX as Camera2Quirks,
            cameraInfos as Threads,
            audioRestrictionController,
            threads?.cameraDeviceStateCallback,
            threads?.cameraCaptureSessionListener
        )
        // CameraStateOpener.tryOpenCamera's private suspend lambda (R8 had merged this class with
        // CameraStateOpener, so this is the opener).
        val block = LibraryPrivateAccess.cameraStateOpenerTryOpenBlock(this, cameraId, cc1)
        // supervisorScope waits for the block's children, and a failing child does not cancel its
        // siblings; the block's result is returned.
        return supervisorScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    }

    /**
     * Must run on the main thread. The trace section is closed in finally even when
     * checkMainThread throws.
     */
    fun unbindAll() {
        Trace.beginSection("CX:unbindAll")
        try {
            androidx.camera.core.impl.utils.Threads.checkMainThread()
            // The operating mode is reset to 0 before the recorded bindings are released.
            setCameraOperatingMode(0)
            val repository = registry as LifecycleCameraRepository
            LifecycleCameraRepositoryAccess.unbindAll(repository, pendingBindings as HashSet<*>)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * With no CameraX stored, the call returns without doing anything. With CameraX stored but no
     * camera factory yet, it throws IllegalStateException.
     */
    fun setCameraOperatingMode(mode: Int) {
        val instance = cameraX as CameraX?
        if (instance != null) {
            // CameraX.getCameraFactory's field read (null until initialized) and
            // CameraCoordinatorAdapter.setCameraOperatingMode (R8 had inlined both): under the
            // coordinator's lock the mode is stored and the camera repository read; mode 2 turns
            // concurrent mode on, and each CameraInternalAdapter's UseCaseManager gets
            // setCameraGraphCreationMode(true) for mode 1 and (false) for mode 2. The copy stored
            // mode != 0 as a flag where 1.6.1 stores the int and also clears the active concurrent
            // camera infos and deferred use-case config.
            val initializer = instance.cameraFactory
            if (initializer != null) {
                initializer.cameraCoordinator.setCameraOperatingMode(mode)
                return
            }
            throw IllegalStateException("CameraX not initialized yet.")
        }
    }

    /**
     * Only an empty pending list yields 0L; a non-empty list never reaches the return.
     */
    fun getMinSizeToFitDisappearingItems(): Long {
        val pending = pendingBindings as ArrayList<*>
        if (pending.size > 0) {
            (pending[0])?.let { throw ClassCastException() }
            throw NullPointerException()
        }
        return 0L
    }

    fun releaseAnimations() {
        val keyToItemInfo = store as MutableScatterMap<Any?, Any?>
        if (keyToItemInfo.isNotEmpty()) {
            val values = keyToItemInfo.values
            val metadata = keyToItemInfo.metadata
            // Groups 0 through size-2 are scanned; a metadata array shorter than two words gives a
            // negative bound and skips the loop.
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                // Walk the control bytes eight slots at a time; a byte below 0x80 marks a used slot.
                while (true) {
                    var word = metadata[group]
                    // The test is true when at least one byte of the word has its high bit clear,
                    // meaning the group holds a used slot. A word made of all 0x80 bytes skips the
                    // group.
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Gives 8 for every group before the last one and 7 for the last. For
                        // example, with lastGroup 2 and group 0, (0-2).inv() is 1 and ushr 31
                        // gives 0, so the count is 8; at group 2, 0.inv() is -1, ushr 31 gives 1,
                        // so the count is 7.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((0xffL and word) < 128L) {
                                (values[(group shl 3) + slot])?.let { throw ClassCastException() }
                                throw NullPointerException()
                            }
                            // Moves the next slot's control byte into the low 8 bits.
                            word = word shr 8
                        }
                        // A group of fewer than 8 slots can only be the last one, so the scan ends
                        // here.
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
            // The map is emptied only when it had entries, after the scan.
            keyToItemInfo.clear()
        }
    }

    /**
     * Looks obj up in the item-info map; a missing key returns having done nothing.
     */
    fun getAnimation(index: Int, obj: Any?) {
        ((store as MutableScatterMap<Any?, Any?>).get(obj))?.let { throw ClassCastException() }
    }

    /**
     * Swaps in the new key index map, gathers every key with stored info as possibly leaving, and
     * strikes out the keys still positioned. It then handles the entering buckets sorted by their
     * old index and the leaving buckets sorted by their new index. Finally it splices the leaving
     * items around items and empties all buckets.
     */
    fun onMeasured(
        scrollDelta: Int,
        visibleEnd: Int,
        items: ArrayList<Any?>,
        additionsFrom: LazyLayoutKeyIndexMap,
        slotWeights: LazyLayoutMeasuredItemProvider<*>,
        list: Boolean,
        isLookingAhead: Boolean,
        laneCount: Int,
        nextItems: Boolean,
        candidateStartIx: Int,
        af: Int
    ) {
        val enteringFromEnd = registry as ArrayList<Any?>
        val enteringFromStart = cameraX as ArrayList<Any?>
        val leavingKeys = stateLock as MutableScatterSet<Any?>
        // All these casts hold only for an instance built with the default constructor.
        val keyToItemInfo = store as MutableScatterMap<Any?, Any?>
        val leavingToEnd = cameraInfos as ArrayList<Any?>
        val leavingToStart = context as ArrayList<Any?>
        // The previous map is read before scope is overwritten, so the next call sees this call's
        // map as the previous one.
        val previousKeyIndexMap = scope as LazyLayoutKeyIndexMap?
        scope = additionsFrom

        val itemCount = items.size
        for (index in 0 until itemCount) {
            val item = items[index] as LazyLayoutMeasuredItem
            val placeableCount = item.placeables.size
            for (placeableIndex in 0 until placeableCount) {
                item.placeables[placeableIndex].parentData
            }
        }

        // When keyToItemInfo.isEmpty() holds, all stored info is cleared and none of the animation
        // passes below run.
        if (keyToItemInfo.isEmpty()) {
            // This path returns before the buckets and leavingKeys are cleared at the end of the
            // method.
            releaseAnimations()
            return
        }
        items.firstOrNull() as LazyLayoutMeasuredItem?
        val animateAppearance = isLookingAhead || !nextItems

        // Every key that currently has item info is a candidate for leaving.
        val infoKeys = keyToItemInfo.keys
        val infoMetadata = keyToItemInfo.metadata
        val infoLastGroup = infoMetadata.size - 2
        if (infoLastGroup >= 0) {
            var group = 0
            while (true) {
                var word = infoMetadata[group]
                // The same control-byte scan as in releaseAnimations, here collecting every key that has
                // item info.
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val slotCount = 8 - ((group - infoLastGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((word and 0xffL) < 128L) {
                            leavingKeys.add(infoKeys[(group shl 3) + slot])
                        }
                        word = word shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (group == infoLastGroup) {
                    break
                }
                group++
            }
        }

        // Removing each positioned item's key leaves only keys that have info but are not laid out
        // in this pass. For example, info keys {a, b, c} with items a and c leave {b}.
        val positionedCount = items.size
        for (index in 0 until positionedCount) {
            val item = items[index] as LazyLayoutMeasuredItem
            leavingKeys.remove(item.key)
            val placeableCount = item.placeables.size
            for (placeableIndex in 0 until placeableCount) {
                item.placeables[placeableIndex].parentData
            }
            val key = item.key
            (keyToItemInfo.remove(key))?.let { throw ClassCastException() }
        }

        // One running offset per lane, built up by updateAndReturnOffsetFor and reset with fill(0)
        // between buckets.
        val offsets = IntArray(laneCount)
        // On the first measure there is no previous map, so the entering passes are skipped.
        if (animateAppearance && previousKeyIndexMap != null) {
            if (enteringFromStart.isNotEmpty()) {
                // sortByDescending (mm4 kind 2 was LazyLayoutItemAnimator's inlined sortByDescending$1 comparator).
                enteringFromStart.sortByDescending { previousKeyIndexMap.getIndex((it as LazyLayoutMeasuredItem).key) }
                if (enteringFromStart.size > 0) {
                    val first = enteringFromStart[0] as LazyLayoutMeasuredItem
                    updateAndReturnOffsetFor(offsets, first, list)
                    val info = keyToItemInfo.get(first.key)!!
                    (info)?.let { throw ClassCastException() }
                    first.getOffset(0)
                    throw NullPointerException()
                }
                // Lane offsets are reset so the end bucket starts from zero.
                offsets.fill(0)
            }
            if (enteringFromEnd.isNotEmpty()) {
                // sortBy (mm4 kind 0 was LazyLayoutItemAnimator's inlined sortBy$1 comparator).
                enteringFromEnd.sortBy { previousKeyIndexMap.getIndex((it as LazyLayoutMeasuredItem).key) }
                if (enteringFromEnd.size > 0) {
                    val first = enteringFromEnd[0] as LazyLayoutMeasuredItem
                    updateAndReturnOffsetFor(offsets, first, list)
                    first.mainAxisSizeWithSpacings(list)
                    val info = keyToItemInfo.get(first.key)!!
                    (info)?.let { throw ClassCastException() }
                    first.getOffset(0)
                    throw NullPointerException()
                }
                offsets.fill(0)
            }
        }

        // The same control-byte scan, now over the keys that are still leaving.
        val leavingKeyArray = leavingKeys.elements
        val leavingMetadata = leavingKeys.metadata
        val leavingLastGroup = leavingMetadata.size - 2
        if (leavingLastGroup >= 0) {
            var group = 0
            while (true) {
                var word = leavingMetadata[group]
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val slotCount = 8 - ((group - leavingLastGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((word and 0xffL) < 128L) {
                            (keyToItemInfo.get(leavingKeyArray[(group shl 3) + slot]))?.let { throw ClassCastException() }
                        }
                        word = word shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (group == leavingLastGroup) {
                    break
                }
                group++
            }
        }

        // Leaving items are ordered by their index in the new map, additionsFrom, not in the
        // previous one.
        if (leavingToStart.isNotEmpty()) {
            // sortByDescending (mm4 kind 3 was LazyLayoutItemAnimator's inlined sortByDescending$2 comparator).
            leavingToStart.sortByDescending { additionsFrom.getIndex((it as LazyLayoutMeasuredItem).key) }
            if (leavingToStart.size > 0) {
                val first = leavingToStart[0] as LazyLayoutMeasuredItem
                val info = keyToItemInfo.get(first.key)!!
                (info)?.let { throw ClassCastException() }
                updateAndReturnOffsetFor(offsets, first, list)
                if (isLookingAhead) {
                    (items.first() as LazyLayoutMeasuredItem).getOffset(0)
                }
                throw NullPointerException()
            }
            offsets.fill(0)
        }
        if (leavingToEnd.isNotEmpty()) {
            // sortBy (mm4 kind 1 was LazyLayoutItemAnimator's inlined sortBy$2 comparator).
            leavingToEnd.sortBy { additionsFrom.getIndex((it as LazyLayoutMeasuredItem).key) }
            if (leavingToEnd.size > 0) {
                val first = leavingToEnd[0] as LazyLayoutMeasuredItem
                val info = keyToItemInfo.get(first.key)!!
                (info)?.let { throw ClassCastException() }
                updateAndReturnOffsetFor(offsets, first, list)
                first.mainAxisSizeWithSpacings(list)
                throw NullPointerException()
            }
        }

        // The start bucket was sorted descending, so reversing it makes it ascending before it
        // goes in front. For example, indices 5, 3, 1 become 1, 3, 5 at the head of items.
        Collections.reverse(leavingToStart)
        items.addAll(0, leavingToStart)
        // Items leaving toward the end are appended after the positioned items.
        items.addAll(leavingToEnd)
        // Every bucket and the leaving-key set are emptied so that the next pass starts from
        // nothing.
        enteringFromStart.clear()
        enteringFromEnd.clear()
        leavingToStart.clear()
        leavingToEnd.clear()
        leavingKeys.clear()
    }

    companion object {
        /**
         * Requires the main thread and an instance whose cameraX and registry are set. A use case
         * already bound to a different owner throws before any camera is created.
         */
        @JvmStatic
        fun bindToLifecycle(
            binder: CameraBinder,
            lifecycleOwner: LifecycleOwner,
            cameraSelector: CameraSelector,
            useCaseGroup: UseCaseGroup
        ): LifecycleCamera? {
            // DEFAULT is passed for both composition settings of the adapter.
            val defaultConfig = CompositionSettings.DEFAULT
            Trace.beginSection("CX:bindToLifecycle-internal")
            try {
                androidx.camera.core.impl.utils.Threads.checkMainThread()
                val instance = binder.cameraX as CameraX
                val camera = cameraSelector.select(instance.cameraRepository.cameras)
                // The selected camera is marked primary before its info is resolved.
                camera.setPrimary(true)
                val cameraInfo = binder.getCameraInfo(cameraSelector)
                // The identifier is built from this single adapter info, with null as the second
                // argument.
                val cameraIdentifier = CameraIdentifier.Factory.fromAdapterInfos(cameraInfo, null)
                val repository = binder.registry as LifecycleCameraRepository
                // Bindings are keyed by the owner's identity hash together with the camera
                // identifier, so equal-but-distinct owners get separate entries.
                // A camera whose surfaces were removed is dropped and created again: the stale camera
                // is removed from the repository before a new one is created below for the same key.
                var lifecycleCamera: LifecycleCamera? = LifecycleCameraRepositoryAccess.getLifecycleCamera(repository, lifecycleOwner, cameraIdentifier)

                // Checks every use case against every lifecycle camera in the repository. A use
                // case bound to the same owner passes, and one bound to another owner throws.
                val allCameras: Collection<*> = LifecycleCameraRepositoryAccess.getLifecycleCameras(repository)
                for (useCase in useCaseGroup.useCases as List<UseCase>) {
                    for (element in allCameras) {
                        val boundCamera = element as LifecycleCamera
                        val bound = boundCamera.isBound(useCase)
                        if (bound && boundCamera.lifecycleOwner != lifecycleOwner) {
                            throw IllegalStateException(
                                String.format("Use case %s already bound to a different lifecycle.", useCase)
                            )
                        }
                    }
                }

                // An adapter is created only when no camera exists for this owner and identifier,
                // so later calls reuse the same LifecycleCamera.
                if (lifecycleCamera == null) {
                    val cameraConfig = instance.cameraUseCaseAdapterProvider
                    val adapter = cameraConfig.provide(
                        camera,
                        null,
                        cameraInfo,
                        null,
                        defaultConfig,
                        defaultConfig
                    )
                    lifecycleCamera = LifecycleCameraRepositoryAccess.createLifecycleCamera(repository, lifecycleOwner, adapter, instance.rotationProvider)
                }
                // An empty group returns the camera without binding anything or recording a key,
                // so unbindAll will not see it.
                if (!(useCaseGroup.useCases as List<*>).isEmpty()) {
                    // The coordinator from the camera factory is handed to the repository for the
                    // binding.
                    val initializer = instance.cameraFactory
                    // 1.6.1 binds the group as a LegacySessionConfig.
                    LifecycleCameraRepositoryAccess.bindToLifecycleCamera(repository, lifecycleCamera, androidx.camera.core.LegacySessionConfig(useCaseGroup), initializer.cameraCoordinator)
                    (binder.pendingBindings as HashSet<Any?>).add(
                        LifecycleCameraRepositoryAccess.createKey(lifecycleOwner, cameraIdentifier)
                    )
                }
                // Returns the camera that was found or newly created.
                return lifecycleCamera
            } finally {
                Trace.endSection()
            }
        }

        // Adds the item's main-axis size to each lane it spans and returns the largest lane offset.
        @JvmStatic
        fun updateAndReturnOffsetFor(offsets: IntArray, item: LazyLayoutMeasuredItem, vertical: Boolean): Int {
            var lane = item.lane
            // For example, lane 1 with span 2, offsets [0, 10, 20] and a size of 5 gives [0, 15,
            // 25] and returns 25.
            val end = item.span + lane
            var maxOffset = 0
            while (lane < end) {
                // The item's size with spacing is added to this lane's running offset, and the sum
                // is stored back before the maximum is updated.
                val offset = offsets[lane] + item.mainAxisSizeWithSpacings(vertical)
                offsets[lane] = offset
                maxOffset = Math.max(maxOffset, offset)
                lane++
            }
            return maxOffset
        }
    }
}
