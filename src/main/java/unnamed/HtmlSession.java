package unnamed;

/**
 * One page load of an HTML content WebView. generation numbers the current load: the height
 * observer script tags its console reports with it, and ContentHeightProbe / ContentHeightCallback
 * drop measurements made under an older generation.
 */
public final class HtmlSession {
    public int generation;
}
