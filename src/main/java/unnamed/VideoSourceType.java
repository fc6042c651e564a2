package unnamed;

/** The site a web video's URL belongs to, from its host (WebVideoPageLoader). */
public enum VideoSourceType {
    YOUTUBE,
    BILIBILI,
    UNKNOWN
}
