package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rajat.pdfviewer.PdfViewerActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The PDF manuals of one guide (the answer to a [FetchVideoPdfList]), as PdfTutorialList shows them. */
@Serializable
class PdfList(@JvmField val items: List<@Serializable(with = GuidePdfSerializer::class) GuidePdf> = emptyList())

/** Body of the guide's PDF list: the guide whose manuals are asked for. */
@Serializable
data class GuidePdfRequest(val guideModelId: Long = 0L)

/** GuidePdf as the API sends it; every field may be missing. */
@Serializable
private class GuidePdfFields(
    val createBy: String = "", val createTime: String = "", val guideModelId: Long = 0L, val id: Long = 0L,
    val isDeleted: Boolean = false, val languageCode: String = "", val pdfTitle: String = "", val pdfUrl: String = "",
    val subTitle: String = "", val updateBy: String = "", val updateTime: String = "",
)

/** GuidePdf's serializer (its companion hands it out), through its wire fields. */
object GuidePdfSerializer : KSerializer<GuidePdf> {
    override val descriptor = GuidePdfFields.serializer().descriptor

    override fun deserialize(decoder: Decoder): GuidePdf = decoder.decodeSerializableValue(GuidePdfFields.serializer()).let { f ->
        GuidePdf().apply {
            createBy = f.createBy; createTime = f.createTime; guideModelId = f.guideModelId; id = f.id; isDeleted = f.isDeleted
            languageCode = f.languageCode; pdfTitle = f.pdfTitle; pdfUrl = f.pdfUrl; subTitle = f.subTitle; updateBy = f.updateBy; updateTime = f.updateTime
        }
    }

    override fun serialize(encoder: Encoder, value: GuidePdf) = encoder.encodeSerializableValue(
        GuidePdfFields.serializer(),
        GuidePdfFields(value.createBy, value.createTime, value.guideModelId, value.id, value.isDeleted, value.languageCode,
            value.pdfTitle, value.pdfUrl, value.subTitle, value.updateBy, value.updateTime),
    )
}

/** A video row's click (ComposeLambda4 kind 3): hands [onClick] the player key of [videos] at [index]. */
class VideoClickHandler(private val onClick: Function1<Any?, Any?>, private val index: Int, private val videos: List<*>) : () -> Unit {
    override fun invoke() {
        onClick.invoke(WebVideoNavKey(index, videos))
    }
}

/** One video tutorial row: its title, with subtitle and duration under it. */
object VideoTutorialItems {
    @JvmStatic
    fun item(video: WebVideo, onClick: Function0<*>, composer: Composer, changed: Int) = runComposable(composer) {
        TutorialRow(video.title, listOf(video.subtitle, video.durationT).filter { !it.isNullOrBlank() }.joinToString(" · ")) { onClick.invoke() }
    }
}

/** One PDF manual row: its title and subtitle. */
object PdfTutorialItems {
    @JvmStatic
    fun item(pdf: GuidePdf, onClick: Function0<*>, composer: Composer, changed: Int) = runComposable(composer) {
        TutorialRow(pdf.pdfTitle.orEmpty(), pdf.subTitle.orEmpty()) { onClick.invoke() }
    }
}

@Composable
private fun TutorialRow(title: String, detail: String, onClick: () -> Unit) {
    val colors = ExtendedColorsLocal.colors.current
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp)) {
        Text(title, color = androidx.compose.ui.graphics.Color(colors.text.toULong()))
        if (detail.isNotEmpty()) Text(detail, color = androidx.compose.ui.graphics.Color(colors.textSecondary.toULong()))
    }
}

/** The user guide's lists: the video tutorials and the PDF manuals; [loading] while they are fetched. */
data class GuideState(
    @JvmField val videos: List<WebVideo> = emptyList(),
    @JvmField val pdfs: PdfList = PdfList(),
    @JvmField val loading: Boolean = false,
)

/**
 * The user guide: lists the video tutorials and a guide's PDF manuals from the API, and
 * serves the page's [GuideRequest]s: [FetchVideoPdfList] loads that guide's manuals, and a
 * [PdfDownloadRequest] downloads a manual into the cache and opens it in the PDF viewer, whose save
 * puts it into Documents ([savePdfToDocuments]). Hilt view model id 81.
 */
class GuideViewModel(
    @JvmField val context: Context,
    private val api: CommunityApi,
    private val files: FileUploader,
    @JvmField val events: ErrorReporter,
) : ViewModel() {
    private val state = MutableStateFlow(GuideState(loading = true))
    @JvmField val uiState: StateFlow<GuideState> = state

    init {
        viewModelScope.launch {
            val videos = api.guideVideos()
            state.update { it.copy(videos = videos.getOrDefault(it.videos), loading = false) }
            videos.exceptionOrNull()?.let(::showFailure)
        }
    }

    fun onRequest(request: GuideRequest) {
        viewModelScope.launch {
            when (request) {
                is FetchVideoPdfList -> api.guidePdfs(GuidePdfRequest(request.videoId))
                    .onSuccess { pdfs -> state.update { it.copy(pdfs = pdfs) } }.onFailure(::showFailure)
                is PdfDownloadRequest -> {
                    val file = File(context.cacheDir, "guide/" + request.name.replace('/', '_') + ".pdf").also { it.parentFile?.mkdirs() }
                    files.downloadFile(request.url, file) { _, _, _, _ -> }.onSuccess {
                        context.startActivity(Intent(context, PdfViewerActivity::class.java)
                            .putExtra("pdf_file_url", file.path).putExtra("pdf_file_title", request.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }.onFailure(::showFailure)
                }
                else -> Unit
            }
        }
    }

    private fun showFailure(e: Throwable) {
        if (e is java.io.IOException) viewModelScope.launch { events.showMessage(e.message ?: "") }
    }
}

/**
 * The PDF viewer's save (its toolbar's download in the library): a Documents record named after
 * the shown PDF (ImageLoadTask kind 14), then the copy into it (SuspendTaskContinuation.savePdfToFile),
 * which tells the user how it went.
 */
fun savePdfToDocuments(activity: PdfViewerActivity) {
    val path = activity.P0 ?: return
    CoroutineScope(Dispatchers.IO).launch {
        @Suppress("UNCHECKED_CAST")
        val record = ImageLoadTask(activity.contentResolver, File(path).name, null, 14) as suspend CoroutineScope.() -> Any?
        val uri = withContext(Dispatchers.IO, record) as Uri
        SuspendTaskContinuation().savePdfToFile(activity, uri)
    }
}
