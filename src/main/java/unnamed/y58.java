/*
 * A view model whose UI state starts as ScreenUiState(false), keeping its context, repository,
 * dispatcher provider and the repository's state holder.
 */
package unnamed;

import android.content.Context;

public final class y58 extends BaseViewModel {
    public final Context context;
    public final StateRepository repository;
    public final DispatcherProvider dispatcherProvider;
    public final StateHolder state;

    public y58(Context context, StateRepository repository, DispatcherProvider dispatcherProvider) {
        super(new ScreenUiState(false));
        this.context = context;
        this.repository = repository;
        this.dispatcherProvider = dispatcherProvider;
        // Read once here, so this keeps the holder the repository had at construction.
        state = repository.state;
    }
}
