@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.navigation3.runtime.NavKey
import com.qiditech.maker.R
import kotlin.jvm.internal.Ref

/** A favourites folder's page (FavoritesUi.FavoritesRoute) for [folder] (ours: the tree has no key for it). */
class FavoritesNavKey(@JvmField val folder: FavoriteModel) : NavKey

/** The view model FavoritesRoute resolves through the entry's owner; the route reads nothing of it. */
class DataVersion : ViewModel()

/**
 * FavoritesRoute's title bar (R8 group kind 7, which takes one click only): back through [onBack],
 * under the favourites title that the profile's tab uses.
 */
class RouteTopBar(private val onBack: Function0<*>, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            TitleBar.draw(ModelsScreenKt2.tabTitles[1].toString(), onBack, 0L, null, null, null, composer, 0, 124)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** FavoritesRoute's body: [folder]'s name and model count over its models, two a row (picture and name). */
class RouteContent(private val colors: AppColors, private val folder: FavoriteModel) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        runComposable(composer) {
            val text = Color(colors.text.toULong())
            Column(Modifier.fillMaxSize().padding(padding)) {
                Text(
                    "${folder.name} (${folder.modelCount})", Modifier.fillMaxWidth().padding(12.dp),
                    color = text, fontSize = 16.sp, fontWeight = FontWeight.Bold,
                )
                if (folder.models.isEmpty()) NoContentText.show(0, 1, currentComposer, stringResource(R.string.models_no_content), false)
                LazyVerticalGrid(
                    GridCells.Fixed(2), Modifier.fillMaxSize(), contentPadding = PaddingValues(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    items(folder.models) { model ->
                        Column {
                            RemoteImage(model.modelPictureApp, Modifier.fillMaxWidth().aspectRatio(1f), cornerRadius = 8f)
                            Text(model.modelName, Modifier.padding(top = 4.dp), color = text, fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                        }
                    }
                }
            }
        }
    }
}

/** FavoritesRoute's restart (SwitchingComposeLambda case 22). */
class FavoritesRouteRecomposer(
    private val kind: Byte, private val changed: Int, private val folder: FavoriteModel, private val onEdit: Function0<*>, private val dataVersion: DataVersion?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        FavoritesUi.FavoritesRoute(folder, onEdit, dataVersion, composer, updateChangedFlags(changed or 1))
}

/** HtmlContentView's page: the document and its base URL (null for none). */
class HtmlPayload(@JvmField val baseUrl: String?, @JvmField val html: String)

/** The page heights HtmlContentView measured, by cache key, so a page shown again starts at its height. */
private val htmlHeights = HashMap<String, Float>()

/** Starts [height] at the height measured before for [cacheKey] (the page [html]), never below [minHeight]. */
class HeightRestorer(
    private val cacheKey: String, private val html: String, private val minHeight: Float, private val height: MutableFloatState,
) : Function0<Unit> {
    override fun invoke() {
        htmlHeights[cacheKey]?.let { height.floatValue = maxOf(it, minHeight) }
    }
}

/** A measured page height: shown through [height] and kept for [cacheKey] when it differs from the last one. */
class HeightChangeHandler(
    private val lastHeight: Ref.FloatRef, private val cacheKey: String?, private val height: MutableFloatState,
) : Function1<Float, Unit> {
    override fun invoke(measured: Float) {
        if (measured <= 0f || measured == lastHeight.element) return
        lastHeight.element = measured
        height.floatValue = measured
        cacheKey?.let { htmlHeights[it] = measured }
    }
}

/** The page finished loading in the web view: it is shown ([loaded]) and its content height measured. */
class FavoritesUiLambda(
    private val lastHeight: Ref.FloatRef, private val loaded: MutableState<Any?>, private val onHeightChange: State<*>, private val cacheKey: String?,
) : Function2<WebView, String?, Unit> {
    override fun invoke(view: WebView, url: String?) {
        loaded.value = true
        view.evaluateJavascript("(function(){var b=document.body;return b?b.scrollHeight:0;})()") { value ->
            value?.toFloatOrNull()?.let { (onHeightChange.value as Function1<Float, Unit>).invoke(it) }
        }
    }
}

/**
 * Makes HtmlContentView's web view: scripts on, the page's [backgroundColor], links handed to the
 * URL callback, a finished load to the load callback, and a script's alert shown through [message].
 */
class WebViewFactory(
    private val cacheKey: String?, private val backgroundColor: Long, private val onLoaded: State<*>, private val lastHeight: Ref.FloatRef,
    private val onHeightChange: State<*>, private val onUrlClick: State<*>, private val message: MutableState<Any?>,
) : Function1<Context, WebView> {
    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke(context: Context): WebView = WebView(context).apply {
        settings.javaScriptEnabled = true
        setBackgroundColor(Color(backgroundColor.toULong()).toArgb())
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                (onLoaded.value as Function2<WebView, String?, Unit>).invoke(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                (onUrlClick.value as Function1<String, Any?>?)?.invoke(request.url.toString())
                return true
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView, url: String?, text: String?, result: JsResult): Boolean {
                message.value = text.orEmpty()
                result.confirm()
                return true
            }
        }
    }
}

/** Loads [payload] into the web view when it is not the page shown, hidden ([loaded] off) until it has loaded. */
class WebViewUpdater(
    private val backgroundColor: Long, private val payload: HtmlPayload, private val cacheKey: String?, private val lastHeight: Ref.FloatRef,
    private val minHeight: Float, private val fullHtml: String, private val loaded: MutableState<Any?>, private val html: String,
    private val height: MutableFloatState,
) : Function1<WebView, Unit> {
    override fun invoke(view: WebView) {
        if (view.tag === payload) return
        view.tag = payload
        loaded.value = false
        view.setBackgroundColor(Color(backgroundColor.toULong()).toArgb())
        view.loadDataWithBaseURL(payload.baseUrl, payload.html, "text/html", "utf-8", null)
    }
}

/** Closes HtmlContentView's message dialog (R8 group kind 8): the message is emptied. */
class MessageResetter(private val message: MutableState<Any?>, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        message.value = ""
    }
}

/** HtmlContentView's restart. */
class HtmlContentRecomposer(
    private val html: String, private val modifier: Modifier, private val textColor: Long, private val backgroundColor: Long,
    private val enabled: Boolean, private val title: String?, private val minHeight: Float, private val cacheKey: String?,
    private val onUrlClick: Function1<*, *>?, private val changed: Int, private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        FavoritesUi.HtmlContentView(
            html, modifier, textColor, backgroundColor, enabled, title, minHeight, cacheKey, onUrlClick, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1),
        )
}
