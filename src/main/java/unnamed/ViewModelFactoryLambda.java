package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The "My" page's pull-to-refresh handler (kind 23): reloads through the page's view model. */
public final class ViewModelFactoryLambda implements Function0 {
    public final ScreenViewModelType viewModel;
    public final byte kind;

    public ViewModelFactoryLambda(ScreenViewModelType viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.refresh();
        return Unit.INSTANCE;
    }
}
