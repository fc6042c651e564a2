/*
 * Runs one of several one-argument callbacks, chosen by kind, each against the same MutableState.
 * Most kinds check the argument and store it in the state, or pass it to a function held there.
 * Kind 7 loads a video into a WebView, and any other unlisted kind adds feedback option rows to a
 * lazy list.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import kotlin.Unit;
import android.net.Uri;
import android.webkit.WebView;

import java.util.List;
import java.util.Locale;

public final class StateCallback implements Function1 {
    public final byte kind;
    public final MutableState state;

    public StateCallback(final MutableState state, final byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object arg) {
        final byte kind = this.kind;
        final Unit u = Unit.INSTANCE;
        final MutableState state = this.state;
        switch (kind) {
            // Every kind without its own case lands here, so the argument must be a LazyListScope.
            default: {
                ((LazyListScope)arg).getClass();
                final List list = (List)FeedbackOptions.OPTION_STYLE.getValue();
                final OptionKeyExtractor keyExtractor = new OptionKeyExtractor((byte)28);
                final int size = list.size();
                final OptionClickHandler clickHandler = new OptionClickHandler(keyExtractor, list, (byte)12);
                final OptionIconProvider iconProvider = new OptionIconProvider(list, (byte)3);
                // LazyListScope.items takes the count, key, contentType and item content in that
                // order, so clickHandler fills the key slot and iconProvider the contentType slot;
                // the content factory also reads the state.
                final OptionContentFactory contentFactory = new OptionContentFactory(list, state, (byte)2);
                ((LazyListScope)arg).items(size, clickHandler, iconProvider, (Function4) new ComposableLambdaImpl(802480018, true, contentFactory));
                return u;
            }
            case 7: {
                final WebView webView = (WebView)arg;
                webView.getClass();
                // vid is read from the WebVideo in the state. The same URL is classified here and
                // loaded as the fallback.
                final String b = ((WebVideo)state.getValue()).vid;
                final String packageName = webView.getContext().getPackageName();
                packageName.getClass();
                final Locale us = Locale.US;
                us.getClass();
                final String lowerCase = packageName.toLowerCase(us);
                lowerCase.getClass();
                // Origin built from the app's package name, lowercased with Locale.US. YouTube
                // embeds use it, and it is their base URL with a trailing slash added.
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
                    // Ordinal 2 tries a bvid first and then a YouTube id, so either kind of link
                    // can still be embedded.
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
                    // Ordinal 1 embeds only a bvid, in a fixed player page with a null base URL;
                    // without a bvid, htmlSource stays null.
                    case 1: {
                        final String bvid2 = YouTubeUtils.extractBvid(b);
                        if (bvid2 != null) {
                            htmlSource = new HtmlSource("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"><style>body, html { margin: 0; padding: 0; width: 100%; height: 100%; overflow: hidden; background: #000; }.bilibili-player { width: 100%; height: 100%; border: none; }</style></head><body><iframe class=\"bilibili-player\" src=\"https://player.bilibili.com/player.html?bvid=" + bvid2 + "&autoplay=true&page=1&high_quality=1&danmaku=true&as_wide=1&t=0\" scrolling=\"no\" border=\"0\" frameborder=\"no\" framespacing=\"0\" allowfullscreen=\"true\"></iframe></body></html>", null);
                        }
                        break;
                    }
                    case 0: {
                        // Ordinal 0 embeds only a YouTube id, through buildEmbedHtml with the
                        // package origin.
                        final String youtubeId2 = YouTubeUtils.extractYoutubeId(b);
                        if (youtubeId2 != null) {
                            htmlSource = new HtmlSource(YouTubeUtils.buildEmbedHtml(youtubeId2, string), string.concat("/"));
                        }
                        break;
                    }
                }
                if (htmlSource != null) {
                    // Embedded HTML is loaded as UTF-8 text/html against its base URL.
                    webView.loadDataWithBaseURL(htmlSource.baseUrl, htmlSource.html, "text/html", "utf-8", null);
                }
                else {
                    // When no id was found, the raw vid is loaded as a page.
                    webView.loadUrl(((WebVideo)state.getValue()).vid);
                }
                return u;
            }
            // Kinds 6 and 3 store a non-null String, kind 2 a non-null ThemeOption and kind 1 a
            // non-null Boolean. getClass throws on null before the state changes.
            case 6: {
                final String s2 = (String)arg;
                s2.getClass();
                state.setValue(s2);
                return u;
            }
            case 5: {
                // Stores the argument as it is, null included.
                state.setValue((ExternalLink)arg);
                return u;
            }
            case 4: {
                ((Function1)state.getValue()).invoke((Offset)arg);
                return u;
            }
            case 3: {
                final String s3 = (String)arg;
                s3.getClass();
                state.setValue(s3);
                return u;
            }
            case 2: {
                final ThemeOption themeMode = (ThemeOption)arg;
                themeMode.getClass();
                state.setValue(themeMode);
                return u;
            }
            case 1: {
                final Boolean b2 = (Boolean)arg;
                b2.getClass();
                state.setValue(b2);
                return u;
            }
            case 0: {
                final Float n = (Float)arg;
                n.getClass();
                // Passes the Float to the function in the state and returns its numeric result as
                // a float, boxed as the Object return value.
                return ((Number)((Function1)state.getValue()).invoke(n)).floatValue();
            }
        }
    }
}
