package unnamed;

/** A page for WebView.loadDataWithBaseURL: the html and its base URL (null for none). */
public final class HtmlSource {
    public final String html;
    public final String baseUrl;

    public HtmlSource(String html, String baseUrl) {
        this.html = html;
        this.baseUrl = baseUrl;
    }
}
