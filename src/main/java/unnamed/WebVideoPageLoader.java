package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.Unit;
import android.net.Uri;
import android.webkit.WebView;

import java.util.Locale;

/**
 * Loads the web video player's current video into its WebView (StateCallback kind 7, moved out):
 * a YouTube id becomes an embed page under an https origin made of the package name, a Bilibili
 * bvid the Bilibili player page; a URL giving neither is loaded as it is.
 */
public final class WebVideoPageLoader implements Function1 {
    public final MutableState state;

    public WebVideoPageLoader(final MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(final Object arg) {
        final Unit u = Unit.INSTANCE;
        final MutableState state = this.state;
        final WebView webView = (WebView)arg;
        webView.getClass();
        final String b = ((WebVideo)state.getValue()).vid;
        // The lowercased package name forms an https origin, used as the page base URL for
        // the YouTube embed.
        final String packageName = webView.getContext().getPackageName();
        packageName.getClass();
        final Locale us = Locale.US;
        us.getClass();
        // Locale.US and Locale.ROOT keep lowercasing independent of the device language.
        final String lowerCase = packageName.toLowerCase(us);
        lowerCase.getClass();
        final String string = "https://".concat(lowerCase);
        final String host = Uri.parse(YouTubeUtils.withHttpsScheme(b)).getHost();
        HtmlSource htmlSource = null;
        String lowerCase2;
        if (host != null) {
            lowerCase2 = host.toLowerCase(Locale.ROOT);
            lowerCase2.getClass();
        }
        else {
            lowerCase2 = null;
        }
        // A URL with no host matches neither site and yields VideoSourceType.UNKNOWN.
        if (lowerCase2 == null) {
            lowerCase2 = "";
        }
        // Pick the embedding strategy from the video host.
        switch ((!StringsKt.endsWith(lowerCase2, "bilibili.com", false) && !lowerCase2.equals("b23.tv")
                ? !StringsKt.endsWith(lowerCase2, "youtube.com", false) && !lowerCase2.equals("youtu.be")
                && !StringsKt.endsWith(lowerCase2, "youtube-nocookie.com", false) ? VideoSourceType.UNKNOWN : VideoSourceType.YOUTUBE : VideoSourceType.BILIBILI)
                .ordinal()) {
            default: {
                WhenBranches.noMatch();
                return null;
            }
            // Tries a bvid first and falls back to a YouTube id. Bilibili pages get a null
            // base URL.
            case 2: {
                final String bvid = YouTubeUtils.extractBvid(b);
                if (bvid != null) {
                    htmlSource = new HtmlSource("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"><style>body, html { margin: 0; padding: 0; width: 100%; height: 100%; overflow: hidden; background: #000; }.bilibili-player { width: 100%; height: 100%; border: none; }</style></head><body><iframe class=\"bilibili-player\" src=\"https://player.bilibili.com/player.html?bvid=" + bvid + "&autoplay=true&page=1&high_quality=1&danmaku=true&as_wide=1&t=0\" scrolling=\"no\" border=\"0\" frameborder=\"no\" framespacing=\"0\" allowfullscreen=\"true\"></iframe></body></html>", null);
                }
                else {
                    final String youtubeId = YouTubeUtils.extractYoutubeId(b);
                    if (youtubeId != null) {
                        htmlSource = new HtmlSource(YouTubeUtils.buildEmbedHtml(youtubeId, string), string.concat("/"));
                    }
                }
                break;
            }
            case 1: {
                final String bvid2 = YouTubeUtils.extractBvid(b);
                if (bvid2 != null) {
                    htmlSource = new HtmlSource("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"><style>body, html { margin: 0; padding: 0; width: 100%; height: 100%; overflow: hidden; background: #000; }.bilibili-player { width: 100%; height: 100%; border: none; }</style></head><body><iframe class=\"bilibili-player\" src=\"https://player.bilibili.com/player.html?bvid=" + bvid2 + "&autoplay=true&page=1&high_quality=1&danmaku=true&as_wide=1&t=0\" scrolling=\"no\" border=\"0\" frameborder=\"no\" framespacing=\"0\" allowfullscreen=\"true\"></iframe></body></html>", null);
                }
                break;
            }
            case 0: {
                final String youtubeId2 = YouTubeUtils.extractYoutubeId(b);
                if (youtubeId2 != null) {
                    htmlSource = new HtmlSource(YouTubeUtils.buildEmbedHtml(youtubeId2, string), string.concat("/"));
                }
                break;
            }
        }
        // When no id could be extracted, the raw URL is loaded as is.
        if (htmlSource != null) {
            webView.loadDataWithBaseURL(htmlSource.baseUrl, htmlSource.html, "text/html", "utf-8", null);
        }
        else {
            webView.loadUrl(((WebVideo)state.getValue()).vid);
        }
        return u;
    }
}
