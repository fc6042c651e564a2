package unnamed;

/** The site a web video's URL belongs to, from its host (StateCallback kind 7). */
public enum VideoSourceType {
    YOUTUBE,
    BILIBILI,
    UNKNOWN
}
