/*
 * Asks a WebView for the height of its rendered content, skipping stale requests. A probe keeps
 * the generation it was created with, and run compares it with the shared HtmlSession generation.
 * It hands the script result to a ContentHeightCallback that holds the same generation, session,
 * view and callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.webkit.WebView;

public final class ContentHeightProbe implements Runnable {
  public final int generation;
  public final HtmlSession session;
  public final WebView webView;
  public final Function1 callback;

  public ContentHeightProbe(int i, HtmlSession sessionState, WebView webView, Function1 function1, long token) {
    this.generation = i;
    this.session = sessionState;
    this.webView = webView;
    this.callback = function1;
  }

  @Override
  public final void run() {
    HtmlSession sessionState = this.session;
    // Only measure if no newer probe has been scheduled since this one.
    if (this.generation != sessionState.generation) {
      return;
    }
    WebView webView = this.webView;
    Function1 callback = this.callback;
    // Returns 0 when there is no body. It skips zero-by-zero boxes and takes the largest bottom
    // measured from the body top; bottoms at 120 and 340 give 340. Without any such bottom it uses
    // body.scrollHeight.
    String js = "\n    (function() {\n        var body = document.body;\n        if (!body) return 0;\n\n        var bodyTop = body.getBoundingClientRect().top + window.scrollY;\n        var maxBottom = 0;\n        var elements = body.getElementsByTagName('*');\n\n        for (var i = 0; i < elements.length; i++) {\n            var rect = elements[i].getBoundingClientRect();\n            if (rect.width === 0 && rect.height === 0) continue;\n            maxBottom = Math.max(maxBottom, rect.bottom + window.scrollY - bodyTop);\n        }\n\n        return maxBottom > 0 ? maxBottom : (body.scrollHeight || 0);\n    })();\n";
    webView.evaluateJavascript(js, new ContentHeightCallback(this.generation, sessionState, webView, callback));
  }
}
