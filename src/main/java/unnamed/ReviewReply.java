package unnamed;

/**
 * A change to a review's replies that the browse screen applies to its cached pages
 * (BrowseViewModel, ApplyUpdateIntent): a reply added (ReviewReplyAdded), removed or updated.
 */
public interface ReviewReply {
}
