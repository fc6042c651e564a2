/*
 * Lists three content formats: plain text, annotated HTML and web view.
 */
package unnamed;

public enum ContentFormat {
    PlainText,
    AnnotatedHtml,
    WebView;

    ContentFormat() {
    }
}
