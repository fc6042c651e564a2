@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation


import kotlin.throwOnFailure

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Trace
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Obtains the camera provider, builds a preview and a barcode analysis use case, binds both to
 * lifecycleOwner and stores the camera in cameraRef. The only suspension point is awaiting the
 * provider.
 */
class CameraBarcodeBindCoroutine(
    val context: Context,
    val lifecycleOwner: LifecycleHost,
    val previewState: MutableState,
    val resultCallback: ScanCallback,
    val barcodeState: MutableState,
    val resultState: MutableState,
    val cameraRef: MutableState,
    completion: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), TwoArgFunction {
    /**
     * Set before awaiting the provider, so a resume skips straight to building the use cases.
     */
    var started: Boolean = false

    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as CoroutineScope
        return (create(scope, second as Continuation<Any?>) as CameraBarcodeBindCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return CameraBarcodeBindCoroutine(context, lifecycleOwner, previewState, resultCallback, barcodeState, resultState, cameraRef, completion)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result: Any? = result.value
        val suspended = COROUTINE_SUSPENDED
        val resumed = started
        val provided: Any?
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.throwOnFailure()
            provided = result
        } else {
            result.throwOnFailure()
            started = true
            val core = CameraProviderHandle.shared.core
            // Under core.lock only one caller creates the init future. Later callers reuse
            // core.initFuture.
            val providerFuture = synchronized(core.lock) {
                CameraDefaults.marker
                // On API 34 and above the device id comes from the context. Below that it is 0, so
                // all callers share one config.
                val deviceId = if (Build.VERSION.SDK_INT >= 34) Api34Impl.getDeviceId(context) else 0
                val configs = ConfigRegistry.byDevice
                // A config is created the first time a device id is seen, under the registry's own
                // lock.
                val config = synchronized(configs) {
                    var entry = configs.get(deviceId)
                    if (entry == null) {
                        entry = DeviceConfig()
                        configs.put(deviceId, entry)
                    }
                    entry as DeviceConfig
                }
                core.deviceConfig = config
                var future: PendingFuture? = core.initFuture as FutureChain?
                // First use: start CameraX initialization and cache the pending result
                if (future == null) {
                    val cameraX = CameraXInstance(context, null)
                    val source = core.sourceFuture as PendingFuture
                    val chain = if (source is FutureChain) source else FutureChain(source)
                    val initTask = InitStep(cameraX, 6)
                    val initialized = FutureOps.transform(chain, LambdaAdapter(initTask, 21), DirectExecutors.instance())
                    val setup = CameraSetup(core, cameraX, context, 22)
                    val setupAdapter = LambdaAdapter(setup, 22)
                    val executor = DirectExecutors.instance()
                    val chained = FutureOps.transform(initialized, AsyncAdapter(setupAdapter, 10), executor)
                    core.initFuture = chained
                    val release = AsyncAdapter(core, 18)
                    chained.addListener(DirectExecutors.instance(), FutureListener(chained, release, 0))
                    future = FutureOps.guard(chained)
                }
                future
            }
            val mapper = ProviderMapper(23)
            val mapping = MapperFunction(mapper)
            val executor = DirectExecutors.instance()
            provided = FutureAwait.await(FutureOps.transform(providerFuture, AsyncAdapter(mapping, 10), executor), this)
            if (provided === suspended) {
                return suspended
            }
        }
        val provider = provided as CameraProviderHandle
        val previewOptions = OptionsSnapshot.from(UseCaseBuilder(2).options)
        val previewConfig = PreviewConfig(previewOptions)
        // Each config is validated before its use case is built, so a bad config fails here
        // instead of at bind time.
        ConfigChecks.validate(previewConfig)
        val preview = PreviewUseCase(previewConfig)
        preview.surfaceExecutor = PreviewUseCase.DEFAULT_EXECUTOR
        preview.setSurfaceProvider(SurfaceProviderAdapter(previewState))
        val analysisBuilder = UseCaseBuilder(1)
        analysisBuilder.options.insert(AnalysisConfig.STRATEGY, 0)
        val analysisOptions = OptionsSnapshot.from(analysisBuilder.options)
        val analysisConfig = AnalysisConfig(analysisOptions)
        ConfigChecks.validate(analysisConfig)
        val analysis = AnalysisUseCase(analysisConfig)
        val client = BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder().enableAllPotentialBarcodes().build()
        )
        // Analysis runs on its own single thread. Results are delivered on the main thread,
        // through the main executor on API 28 and above and through a main-looper Handler below
        // that.
        val service = Executors.newSingleThreadExecutor()
        val executor: Executor = if (Build.VERSION.SDK_INT >= 28) {
            ContextExecutors.mainExecutor(context)
        } else {
            val mainLooper = context.mainLooper
            val handler = Handler(mainLooper)
            HandlerExecutor(handler, 0)
        }
        BarcodeAnalyzer.DEFAULT_TARGET
        val detectors = Lists.of(client)
        val resultHandler = BarcodeResultHandler(client, resultCallback, analysis, barcodeState, resultState)
        val analyzer = BarcodeAnalyzer(detectors, executor, resultHandler)
        // Only the first analyzer attached sets state to 1 and notifies. Replacing an existing
        // analyzer just swaps it and its executor.
        synchronized(analysis.analyzerLock) {
            val pipeline = analysis.pipeline
            if (pipeline != null) {
                pipeline.attach(service, LambdaAdapter(analyzer, 18))
            }
            if (analysis.analyzer == null) {
                analysis.state = 1
                analysis.notifyActive()
            }
            analysis.analyzerExecutor = service
            analysis.analyzer = analyzer
        }
        // Every earlier binding is dropped first, so only this preview and analysis stay bound.
        provider.core.unbindAll()
        val selector = CameraChooser.DEFAULT
        val useCases = arrayOf<CameraUseCase>(preview, analysis)
        val core = provider.core
        val copied = Arrays.copyOf(useCases, 2)
        // The trace section is closed in finally, even when binding throws.
        Trace.beginSection(TraceLabels.trim("CX:bindToLifecycle"))
        val camera = try {
            val cameraX = core.cameraX as CameraXInstance?
            val mode: Int
            if (cameraX != null) {
                val runtime = cameraX.runtime
                if (runtime == null) {
                    // Binding fails if the provider has no runtime yet.
                    throw IllegalStateException("CameraX not initialized yet.")
                }
                val coordinator = runtime.coordinator as ConcurrentCoordinator
                mode = synchronized(coordinator.lock) {
                    if (coordinator.active) 1 else 0
                }
            } else {
                mode = 0
            }
            if (mode == 2) {
                throw UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first")
            }
            core.setCameraMode(1)
            val list = ArrayHelpers.toArrayList(copied)
            val effects = ImmutableLists.EMPTY
            CameraCore.bindToLifecycle(core, lifecycleOwner, selector, UseCaseBundle(list, effects))
        } finally {
            Trace.endSection()
        }
        // Reached only when binding succeeds. Any exception propagates and leaves cameraRef
        // unchanged.
        cameraRef.value = camera
        return Unit
    }
}
