package unnamed

import androidx.camera.core.ImageAnalysis
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.compose.runtime.MutableState
import androidx.core.util.Consumer
import com.google.mlkit.vision.barcode.BarcodeScanner

/**
 * Receives the barcode scanner's result for each analysed frame (on the main thread). Frames
 * without a readable code are skipped. The first code read stops the analysis, so one scan gives
 * one result: the detected barcodes go to barcodeState, the code's text to resultState, and the
 * text is handed to resultCallback.
 */
class BarcodeResultHandler(
    private val client: BarcodeScanner,
    private val resultCallback: (String) -> Unit,
    private val analysis: ImageAnalysis,
    private val barcodeState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
) : Consumer<MlKitAnalyzer.Result> {
    override fun accept(value: MlKitAnalyzer.Result) {
        val barcodes = value.getValue(client) ?: return
        val text = barcodes.firstNotNullOfOrNull { it.rawValue } ?: return
        analysis.clearAnalyzer()
        barcodeState.value = barcodes
        resultState.value = text
        resultCallback(text)
    }
}
