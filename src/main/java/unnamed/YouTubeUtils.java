/*
 * Helpers behind an in-app video player. A composable screen keeps the current playlist item, a
 * fullscreen flag, a custom view and that view's callback in remembered state, and hands all four
 * to its top bar and content lambdas. exitFullscreen undoes fullscreen by clearing those same
 * states. Two extractors pull a YouTube id or a BV id from pasted text or URLs: each adds a scheme
 * with withHttpsScheme, parses the result as a Uri and reads path keywords through
 * getSegmentAfter. buildEmbedHtml wraps a YouTube id in a full-page iframe document.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class YouTubeUtils {
    public static final Regex YOUTUBE_ID_REGEX = new Regex("^[A-Za-z0-9_-]{11}$");
    /**
     * Unanchored, so extractBvid uses it with find to locate an id inside text and with matches to
     * test a whole path segment.
     */
    public static final Regex BVID_REGEX = new Regex("BV[0-9A-Za-z]+");

    /**
     * startIndex must be a valid index into playlist on the first composition, because
     * playlist.get runs there. After that the current item is remembered, so a new startIndex does
     * not replace it.
     */
    public static final void videoPlayerScreen(int startIndex, int changed, Function0 onClose, Composer composer, List<WebVideo> playlist) {
        composer.startRestartGroup(-2007654985);
        // Each argument gets a two-bit field: startIndex 4 or 2, playlist 32 or 16, onClose 256 or
        // 128. If nothing changed and changed is 0, dirty is 2|16|128 = 146, the 0x93 mask keeps
        // 146, and the body can be skipped. A new playlist gives 2|32|128 = 162, masked to 130, so
        // the body runs.
        int dirty = (composer.changed(startIndex) ? 4 : 2) | changed | (composer.changed(playlist) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128);
        // Skips the body when nothing changed since the last composition
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AppColors localValue = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Activity activity = (Activity) composer.consume(androidx.activity.compose.LocalActivityKt.getLocalActivity());
            OrientationController fullscreenHandler = (OrientationController) composer.consume(OrientationControllerLocal.local);
            // Remembered slots are matched by position, so these four rememberedValue reads must
            // stay in the same order on every composition.
            Object rememberedItem = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedItem == empty) {
                rememberedItem = SnapshotStateKt.mutableStateOf(playlist.get(startIndex), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedItem);
            }
            MutableState currentItemState = (MutableState) rememberedItem;
            Object rememberedFullscreen = composer.rememberedValue();
            if (rememberedFullscreen == empty) {
                rememberedFullscreen = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFullscreen);
            }
            MutableState fullscreenState = (MutableState) rememberedFullscreen;
            Object rememberedView = composer.rememberedValue();
            if (rememberedView == empty) {
                // The custom view and its callback start as null, and exitFullscreen later resets
                // them to null.
                rememberedView = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedView);
            }
            MutableState customViewState = (MutableState) rememberedView;
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                rememberedCallback = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedCallback);
            }
            MutableState customViewCallbackState = (MutableState) rememberedCallback;
            ScaffoldCalls.scaffold(null, ComposableLambdaKt.rememberComposableLambda(1940084339, true, new VideoPlayerTopBar(onClose, currentItemState, (byte) 1), composer, 54), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-438407480, true, new VideoPlayerContent(localValue, playlist, activity, fullscreenHandler, onClose, currentItemState, customViewState, customViewCallbackState, fullscreenState), composer, 54), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart holding the same four arguments so this scope can be recomposed
            // on its own.
            scope.updateScope(new VideoPlayerRestart(startIndex, playlist, onClose, changed));
        }
    }

    // Removes the fullscreen custom view from the decor view and resets the fullscreen state
    public static final void exitFullscreen(OrientationController fullscreenHandler, MutableState customViewState, MutableState customViewCallbackState, MutableState fullscreenState, Activity activity) {
        // When no custom view is stored, removal is skipped but all the state resets below still
        // run, so a repeated call is harmless.
        View view = (View) customViewState.getValue();
        if (view != null) {
            Window window;
            View decorView;
            if (activity != null && (window = activity.getWindow()) != null) {
                decorView = window.getDecorView();
            } else {
                decorView = null;
            }
            // Removal needs a ViewGroup decor view. A null activity or null window leaves
            // decorView null and skips removal.
            ViewGroup viewGroup = decorView instanceof ViewGroup ? (ViewGroup) decorView : null;
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        }
        customViewState.setValue(null);
        WebChromeClient.CustomViewCallback customViewCallback = (WebChromeClient.CustomViewCallback) customViewCallbackState.getValue();
        if (customViewCallback != null) {
            // Tells the WebChromeClient side that the custom view is gone. This runs after the
            // view state is cleared and before the callback state is cleared.
            customViewCallback.onCustomViewHidden();
        }
        customViewCallbackState.setValue(null);
        if (fullscreenHandler != null) {
            fullscreenHandler.exitFullScreen();
        }
        fullscreenState.setValue(Boolean.FALSE);
    }

    /**
     * Returns null if no id is found. A trimmed input containing "BV" followed by letters or
     * digits returns just that run. Otherwise the URL is tried in order: the bvid query value, the
     * segment after "video", then the first segment that fully matches the regex. For
     * "example.com/video/av170001" the result is "av170001", because neither query or segment
     * values are checked against the regex.
     */
    public static final String extractBvid(String value) {
        String string = StringsKt.trim(value).toString();
        Regex regex = BVID_REGEX;
        // A BV id anywhere in the text wins over any URL parsing
        MatchResult match = regex.find(string, 0);
        if (match != null) {
            String value2 = match.getValue();
            return value2;
        }
        Uri uri = Uri.parse(withHttpsScheme(string));
        List<String> pathSegments = uri.getPathSegments();
        String queryParameter = uri.getQueryParameter("bvid");
        if (queryParameter == null) {
            queryParameter = getSegmentAfter("video", pathSegments);
            if (queryParameter == null) {
                // Linear search for the first path segment that is a complete BV id. obj stays
                // null when the loop ends without a match.
                Iterator<String> it = pathSegments.iterator();
                Object obj;
                while (true) {
                    obj = null;
                    if (it.hasNext()) {
                        Object next = it.next();
                        String str = (String) next;
                        if (regex.matches(str)) {
                            obj = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                return (String) obj;
            }
        }
        return queryParameter;
    }

    public static final String extractYoutubeId(String value) {
        String candidate;
        String string = StringsKt.trim(value).toString();
        Regex regex = YOUTUBE_ID_REGEX;
        if (regex.matches(string)) {
            return string;
        }
        Uri uri = Uri.parse(withHttpsScheme(string));
        String host = uri.getHost();
        if (host != null) {
            host = host.toLowerCase(Locale.ROOT);
        }
        // An unparsed host becomes "", which matches no branch and leads to null.
        if (host == null) {
            host = "";
        }
        List<String> pathSegments = uri.getPathSegments();
        String queryParameter = null;
        if (host.equals("youtu.be")) {
            candidate = (String) CollectionsKt.firstOrNull(pathSegments);
        } else if (StringsKt.contains(host, "youtube.com", false) || StringsKt.contains(host, "youtube-nocookie.com", false)) {
            String idParameter = uri.getQueryParameter("v");
            if (idParameter == null) {
                idParameter = getSegmentAfter("embed", pathSegments);
                if (idParameter == null && (idParameter = getSegmentAfter("shorts", pathSegments)) == null) {
                    idParameter = getSegmentAfter("live", pathSegments);
                }
            }
            candidate = idParameter;
        } else {
            candidate = null;
        }
        // Any candidate is validated again, so a wrong length or a bad character yields null even
        // from a known host.
        if (candidate != null && regex.matches(candidate)) {
            queryParameter = candidate;
        }
        return queryParameter;
    }

    public static final String withHttpsScheme(String url) {
        String string = StringsKt.trim(url).toString();
        if (StringsKt.contains(string, "://", false)) {
            return string;
        }
        return "https://".concat(string);
    }

    /**
     * Uses the first occurrence of the keyword. ["embed","abc"] gives "abc", while ["embed"] or a
     * missing keyword gives null.
     */
    public static final String getSegmentAfter(String segment, List<String> list) {
        int index = list.indexOf(segment);
        if (index < 0) {
            return null;
        }
        return (String) CollectionsKt.getOrNull(list, index + 1);
    }

    /**
     * videoId is appended as given, with no escaping. origin is form-encoded, so spaces become '+'
     * and ':' and '/' become percent escapes.
     */
    public static final String buildEmbedHtml(String videoId, String origin) {
        try {
            // This overload declares a checked UnsupportedEncodingException, which is why the
            // whole body is wrapped and rethrown.
            String encodedOrigin = URLEncoder.encode(origin, StandardCharsets.UTF_8.toString());
            StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head>");
            sb.append("<meta charset=\"UTF-8\">");
            sb.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">");
            sb.append("<meta name=\"referrer\" content=\"strict-origin-when-cross-origin\">");
            sb.append("<style>");
            sb.append("body, html { margin: 0; padding: 0; width: 100%; height: 100%; overflow: hidden; background: #000; }");
            sb.append("iframe { width: 100%; height: 100%; border: none; }");
            sb.append("</style></head><body>");
            sb.append("<iframe title=\"YouTube video player\" src=\"https://www.youtube.com/embed/");
            sb.append(videoId);
            sb.append("?autoplay=1&controls=1&rel=0&fs=1&playsinline=1&vq=hd720&origin=");
            sb.append(encodedOrigin);
            sb.append("\" allow=\"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture; web-share; fullscreen\" referrerpolicy=\"strict-origin-when-cross-origin\" allowfullscreen></iframe>");
            sb.append("</body></html>");
            return sb.toString();
        } catch (Throwable undeclared$) {
            // Writing the call after throw satisfies the compiler, though rethrow$ itself always
            // throws first.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is erased, so the cast does nothing at run time, and the original Throwable propagates
     * unchanged without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
