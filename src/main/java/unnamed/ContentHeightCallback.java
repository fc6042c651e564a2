/*
 * Turns the string result of a WebView script evaluation into a height event for listener.
 * onReceiveValue drops the result when tracker's generation differs from the one captured at
 * construction, or when the view or its content has no height yet. Otherwise it uses the parsed
 * value, falling back to view.getContentHeight() when the value does not parse.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class ContentHeightCallback implements ValueCallback {
    public final int generation;
    public final HtmlSession tracker;
    public final WebView webView;
    public final Function1 listener;

    public ContentHeightCallback(int i, HtmlSession watcher, WebView view, Function1 listener) {
        this.generation = i;
        this.tracker = watcher;
        this.webView = view;
        this.listener = listener;
    }

    @Override
    public final void onReceiveValue(Object rawValue) {
        String value = (String) rawValue;
        // A callback created before tracker.generation advanced is stale and must not report a
        // height for newer content.
        if (this.generation != this.tracker.generation)
            return;
        WebView view = this.webView;
        if (view.getHeight() <= 0 || view.getContentHeight() <= 0)
            return;

        float height;
        Float parsed = null;
        if (value != null) {
            // Quotes are stripped first because the value may arrive JSON-quoted: "\"240.5\""
            // becomes "240.5" and parses to 240.5. Text such as "null" fails to parse, so the
            // content height is used instead.
            String clean = StringsKt.trim(value, new char[]{'"'});
            if (clean != null) {
                parsed = StringsKt.toFloatOrNull(clean);
            }
        }
        if (parsed != null) {
            height = parsed.floatValue();
        } else {
            height = view.getContentHeight();
        }

        // A parsed value of 0 or below sends nothing; it does not fall back to the content height.
        if (height > 0) {
            // One is added to the reported height, e.g. a parsed 240 is sent as 241.dp (CSS px are dp).
            Object event = DpBoxing.box(height + 1.0f);
            this.listener.invoke(event);
        }
    }
}
