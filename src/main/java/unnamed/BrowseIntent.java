package unnamed;

/**
 * What the comments screens (a model's comment list and a comment's replies) ask
 * BrowseViewModel.handleIntent to do. Each intent class is one branch of handleIntent.
 */
public interface BrowseIntent {
}
