package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/*
 * What the first commit's web video page (ScreenContentLambda2 kind 2) names and no file holds,
 * written from its calls: the player view, the callbacks it hands it and the playlist's rows. The
 * states are those of YouTubeUtils.videoPlayerScreen: the custom (fullscreen) view, its callback
 * and whether the page is in fullscreen.
 */

/** The player: a WebView that [onLoad] loads each time [videoId] changes, put into fullscreen by the page through [onShowCustomView] and [onHideCustomView]; back runs [onBack]. */
object VideoPlayer {
    @JvmStatic
    @Composable
    fun player(
        modifier: Modifier,
        videoId: String,
        onLoad: (WebView) -> Unit,
        onRelease: (WebView) -> Unit,
        onShowCustomView: (View, WebChromeClient.CustomViewCallback) -> Unit,
        onHideCustomView: () -> Unit,
        client: WebViewClient? = null,
        onBack: () -> Unit,
    ) {
        BackHandler(onBack = onBack)
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.mediaPlaybackRequiresUserGesture = false
                    if (client != null) webViewClient = client
                    webChromeClient = object : WebChromeClient() {
                        override fun onShowCustomView(view: View, callback: CustomViewCallback) = onShowCustomView(view, callback)
                        override fun onHideCustomView() = onHideCustomView()
                    }
                }
            },
            modifier = modifier,
            onRelease = { webView ->
                onRelease(webView)
                webView.stopLoading()
                webView.destroy()
            },
            update = { webView ->
                if (webView.tag != videoId) {
                    webView.tag = videoId
                    onLoad(webView)
                }
            },
        )
    }
}

/** A callback with nothing to do (kind 16: the player's release, after which the player itself stops and frees the WebView). */
class NoOpLambda(private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(arg: Any?) = Unit
}

/** The page asks for fullscreen: its view goes onto the activity's decor view and is kept with its callback. */
class PlayerEventLambda(
    private val orientationController: OrientationController?, private val customView: MutableState<Any?>,
    private val customViewCallback: MutableState<Any?>, private val fullscreen: MutableState<Any?>, private val activity: Activity?,
) : (View, WebChromeClient.CustomViewCallback) -> Unit {
    override fun invoke(view: View, callback: WebChromeClient.CustomViewCallback) {
        val decorView = activity?.window?.decorView as? ViewGroup
        decorView?.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        customView.value = view
        customViewCallback.value = callback
        fullscreen.value = true
    }
}

/** The page leaves fullscreen: its view is taken down (YouTubeUtils.exitFullscreen). */
class PlayerActionLambda(
    private val orientationController: OrientationController?, private val customView: MutableState<Any?>,
    private val customViewCallback: MutableState<Any?>, private val fullscreen: MutableState<Any?>, private val activity: Activity?,
) : () -> Unit {
    override fun invoke() = YouTubeUtils.exitFullscreen(orientationController, customView, customViewCallback, fullscreen, activity)
}

/** Back: leaves fullscreen when in it, else closes the player. */
class PlayerCallbackLambda(
    private val onBack: Function0<*>, private val fullscreen: MutableState<Any?>, private val orientationController: OrientationController?,
    private val customView: MutableState<Any?>, private val activity: Activity?, private val customViewCallback: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (fullscreen.value == true) {
            YouTubeUtils.exitFullscreen(orientationController, customView, customViewCallback, fullscreen, activity)
        } else {
            onBack.invoke()
        }
    }
}

/** The playlist's rows (kind 10): one per video; a tapped one becomes the current video. */
class VideoListContent(private val items: List<*>, private val current: MutableState<Any?>, private val kind: Byte) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(items) { _, video ->
            ImageCropUtils.LabeledItem(video as WebVideo, { current.value = video }, currentComposer, 0)
        }
    }
}
