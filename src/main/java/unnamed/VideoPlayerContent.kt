package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The web video player's body (YouTubeUtils.videoPlayerScreen's Scaffold content): a 16:9 WebView
 * showing the current video ([currentItem], a [WebVideo]) above the playlist; a tapped entry
 * becomes the current video. The WebView's page comes from [StateCallback] kind 7 (a YouTube embed or
 * the Bilibili player), rerun whenever the current video changes. When the page asks for
 * fullscreen, its custom view is put on the activity's decor view and kept in [customView] with its
 * callback; back (or the page leaving fullscreen) takes it down through
 * [YouTubeUtils.exitFullscreen] ([WebVideoFullScreenExit]), and back outside fullscreen closes the
 * player ([onClose]). The WebView is stopped and destroyed when the page leaves the composition.
 */
class VideoPlayerContent(
    private val colors: AppColors, private val playlist: List<*>, private val activity: Activity?,
    private val orientationController: OrientationController?, private val onClose: Function0<*>,
    private val currentItem: MutableState<Any?>, private val customView: MutableState<Any?>,
    private val customViewCallback: MutableState<Any?>, private val fullscreen: MutableState<Any?>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = runComposable(composer) { Content(padding) }

    @Composable
    private fun Content(padding: PaddingValues) {
        val exitFullScreen = WebVideoFullScreenExit(orientationController, customView, customViewCallback, fullscreen, activity)
        BackHandler { if (fullscreen.value == true) exitFullScreen.invoke() else onClose.invoke() }
        Column(Modifier.fillMaxSize().background(Color(colors.background.toULong())).padding(padding)) {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        settings.mediaPlaybackRequiresUserGesture = false
                        webChromeClient = object : WebChromeClient() {
                            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                                val decorView = activity?.window?.decorView as? ViewGroup
                                decorView?.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                                customView.value = view
                                customViewCallback.value = callback
                                fullscreen.value = true
                            }

                            override fun onHideCustomView() {
                                exitFullScreen.invoke()
                            }
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                onRelease = { webView ->
                    webView.stopLoading()
                    webView.destroy()
                },
                update = { webView -> StateCallback(currentItem, 7).invoke(webView) },
            )
            LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                itemsIndexed(playlist) { _, video ->
                    ImageCropUtils.LabeledItem(video as WebVideo, { currentItem.value = video }, currentComposer, 0)
                }
            }
        }
    }
}
