package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.LifecycleCameraRepositoryAccess
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.core.util.Consumer
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.interfaces.Detector
import org.robolectric.Shadows
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/**
 * The phone's camera for the QR code scanner under Robolectric, for the launcher and the
 * tests: a back camera in the camera service, the user's answer to the camera permission, and a
 * code read from a frame. Robolectric's camera gives no frames, so [scan] hands the bound analysis's
 * ML Kit consumer the result the barcode detector would give for a frame showing the text.
 */
object CameraScan {
    /**
     * A back camera in the camera service, and ML Kit's and CameraX's start as a phone has made them
     * by the time the scanner opens (Robolectric creates no content provider of the manifest, so
     * ML Kit's init provider is created here).
     */
    fun setUp(context: android.content.Context) {
        org.robolectric.Robolectric.setupContentProvider(com.google.mlkit.common.internal.MlKitInitProvider::class.java,
            context.packageName + ".mlkitinitprovider")
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            // Robolectric's screen is small, and a preview takes no size larger than the screen.
            val sizes = StreamConfigurationMapBuilder.newBuilder()
            for (size in listOf(android.util.Size(640, 480), android.util.Size(320, 240), android.util.Size(176, 144))) {
                sizes.addOutputSize(android.graphics.ImageFormat.YUV_420_888, size).addOutputSize(android.graphics.ImageFormat.PRIVATE, size)
            }
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
        }
        Shadows.shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        // CameraX starts with the camera service here, as it has on a phone by the time its scanner
        // opens: the tests' coroutine dispatcher would resume the app's wait for it on CameraX's thread,
        // where a phone's main dispatcher resumes it on the main thread that binding needs.
        ProcessCameraProvider.getInstance(context).get(10, java.util.concurrent.TimeUnit.SECONDS)
    }

    /**
     * The user's tap on Allow in each permission dialog the activity has open (the app asks for
     * notifications at its start, and the camera's request waits behind that one), in order.
     */
    fun allow(activity: Activity) {
        val dispatch = Activity::class.java.getDeclaredMethod("dispatchActivityResult", String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, android.content.Intent::class.java, String::class.java)
            .apply { isAccessible = true }
        while (true) {
            val started = Shadows.shadowOf(activity).nextStartedActivityForResult ?: break
            if (started.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS) continue
            val names = started.intent.getStringArrayExtra(NAMES) ?: continue
            Shadows.shadowOf(activity.application).grantPermissions(*names)
            val answer = android.content.Intent().putExtra(NAMES, names)
                .putExtra(RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
            dispatch.invoke(activity, "@android:requestPermissions:", started.requestCode, Activity.RESULT_OK, answer, "allow")
        }
    }

    /** The bound analysis's analyzer, once the scanner has bound the camera (null before). */
    fun boundAnalyzer(): MlKitAnalyzer? {
        val future = ProcessCameraProvider.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
        if (!future.isDone) return null
        val provider = field(future.get(), "lifecycleCameraProvider")!!
        val repository = field(provider, "lifecycleCameraRepository") as androidx.camera.lifecycle.LifecycleCameraRepository
        return LifecycleCameraRepositoryAccess.getLifecycleCameras(repository).flatMap { it.useCases }
            .filterIsInstance<ImageAnalysis>().firstNotNullOfOrNull { field(it, "mSubscribedAnalyzer") as? MlKitAnalyzer }
    }

    /** Hands the analyzer's consumer, on the main thread, a frame's result with one QR code reading text. */
    @Suppress("UNCHECKED_CAST")
    fun scan(analyzer: MlKitAnalyzer, text: String) {
        val detector = (field(analyzer, "detectors") as List<Detector<*>>)[0]
        val consumer = field(analyzer, "consumer") as Consumer<MlKitAnalyzer.Result>
        val barcode = Barcode(QrCode(text))
        consumer.accept(MlKitAnalyzer.Result(mapOf<Detector<*>, Any>(detector to listOf(barcode)), 0L, emptyMap()))
    }

    private const val NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
    private const val RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"

    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    private class QrCode(private val text: String) : BarcodeSource {
        override fun getFormat() = Barcode.FORMAT_QR_CODE
        override fun getValueType() = Barcode.TYPE_URL
        override fun getBoundingBox(): android.graphics.Rect? = null
        override fun getCalendarEvent(): Barcode.CalendarEvent? = null
        override fun getContactInfo(): Barcode.ContactInfo? = null
        override fun getDriverLicense(): Barcode.DriverLicense? = null
        override fun getEmail(): Barcode.Email? = null
        override fun getGeoPoint(): Barcode.GeoPoint? = null
        override fun getPhone(): Barcode.Phone? = null
        override fun getSms(): Barcode.Sms? = null
        override fun getUrl(): Barcode.UrlBookmark? = null
        override fun getWifi(): Barcode.WiFi? = null
        override fun getDisplayValue() = text
        override fun getRawValue() = text
        override fun getRawBytes() = text.toByteArray()
        override fun getCornerPoints(): Array<android.graphics.Point>? = null
    }
}
