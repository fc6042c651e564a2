package unnamed;

/**
 * y58's UI state: whether it is busy (y58 starts from false).
 */
public final class ScreenUiState {
    public final boolean isLoading;

    public ScreenUiState(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
