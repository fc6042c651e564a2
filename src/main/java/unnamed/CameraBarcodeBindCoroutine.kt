/*
 * Binds a CameraX preview and an ML Kit barcode analyzer to the back camera, written as a
 * two-argument suspending lambda. invoke clones the instance through create and runs the clone.
 * The first invokeSuspend pass sets started and suspends on the camera provider future, and the
 * resumed pass receives the provider as its outcome. That pass builds the use cases and sends
 * analysis frames through a shared single-thread executor. It delivers detections on the main
 * thread to BarcodeResultHandler, rebinds everything to lifecycleOwner and stores the camera in
 * cameraRef.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.compose.runtime.MutableState
import androidx.concurrent.futures.await
import androidx.core.os.ExecutorCompat
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn


import kotlin.throwOnFailure

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.os.Build
import android.os.Handler
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class CameraBarcodeBindCoroutine(
    val appContext: Context,
    val lifecycleOwner: LifecycleOwner,
    val previewState: MutableState<Any?>,
    val resultCallback: (String) -> Unit,
    val barcodeState: MutableState<Any?>,
    val resultState: MutableState<Any?>,
    val cameraRef: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False until the first pass; when true, invokeSuspend treats its argument as the awaited
     * provider instead of starting the wait again.
     */
    var started: Boolean = false

    private companion object {
        /**
         * Created on first use and shared by every instance, so analysis from repeated bindings
         * runs on one thread, one frame at a time.
         */
        private val analysisService by lazy { Executors.newSingleThreadExecutor() }
    }

    /**
     * Each call works on a fresh copy from create, so started is false and the provider wait
     * begins anew.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as CoroutineScope
        return (create(scope, second as Continuation<Any?>) as CameraBarcodeBindCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return CameraBarcodeBindCoroutine(appContext, lifecycleOwner, previewState, resultCallback, barcodeState, resultState, cameraRef, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        val suspended = COROUTINE_SUSPENDED
        val resumed = started
        val provided: Any?
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            outcome.throwOnFailure()
            provided = result
        } else {
            outcome.throwOnFailure()
            started = true
            // ProcessCameraProvider.getInstance starts CameraX initialization once per process;
            // later callers get the same pending result.
            provided = (suspend { ProcessCameraProvider.getInstance(appContext).await() }).startCoroutineUninterceptedOrReturn(this)
            // Suspended: the awaiting coroutine later resumes this one with the provider,
            // re-entering through the started branch.
            if (provided === suspended) {
                return suspended
            }
        }
        val provider = provided as ProcessCameraProvider
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(SurfaceProviderAdapter(previewState))
        val analysisBuilder = ImageAnalysis.Builder()
        // Frames that arrive while the analyzer is busy replace the queued one instead of piling
        // up.
        analysisBuilder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        val analysis = analysisBuilder.build()
        val client = BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder().enableAllPotentialBarcodes().build()
        )
        val service = analysisService
        // Context.getMainExecutor exists from API 28. Older devices get an executor posting to a
        // main-looper Handler, so results land on the main thread either way.
        val executor: Executor = if (Build.VERSION.SDK_INT >= 28) {
            appContext.mainExecutor
        } else {
            val mainLooper = appContext.mainLooper
            val handler = Handler(mainLooper)
            ExecutorCompat.create(handler)
        }
        val detectors = listOf(client)
        val resultHandler = BarcodeResultHandler(client, resultCallback, analysis, barcodeState, resultState)
        // Results keep the analysis image's own coordinates, with no mapping to the preview.
        val analyzer = MlKitAnalyzer(detectors, ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL, executor, resultHandler)
        // The analyzer runs on its own thread; attaching it replaces any earlier analyzer.
        analysis.setAnalyzer(service, analyzer)
        // Clears use cases bound by an earlier run, so only this preview and analysis stay
        // attached to the lifecycle.
        provider.unbindAll()
        val selector = CameraSelector.DEFAULT_BACK_CAMERA
        // Binding throws when the selector matches no camera or CameraX failed to initialize.
        val camera = provider.bindToLifecycle(lifecycleOwner, selector, preview, analysis)
        cameraRef.value = camera
        return Unit
    }
}
