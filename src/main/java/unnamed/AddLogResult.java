package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The add-log range page's result (UiContentLambda case 21, moved out): the chosen range (start and
 * end, epoch milliseconds) of the printer of the page's key goes on the result bus under
 * add_log_result_event as a LogEntry, then both add-log pages close (back to before AddLogNavKey).
 */
public final class AddLogResult implements Function2 {
    public final ResultEventBus command;
    public final AddLogRangeNavKey optimisticId;
    public final BackStackNavigator navigator;

    public AddLogResult(ResultEventBus command, AddLogRangeNavKey optimisticId, BackStackNavigator navigator) {
        this.command = command;
        this.optimisticId = optimisticId;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ResultEventBus command = this.command;
        AddLogRangeNavKey optimisticId = this.optimisticId;
        BackStackNavigator navigator = this.navigator;
        // Both arguments are unboxed from Long, so a null argument throws
        // NullPointerException.
        long startMillis = (Long)arg1;
        long endMillis = (Long)arg2;
        // The result is written before any navigation step. If popTo cannot reach AddLogNavKey, navigateToCurrent()
        // is called twice instead.
        command.put(new LogEntry(startMillis, endMillis, optimisticId.id), "add_log_result_event");
        if (!navigator.popTo(AddLogNavKey.INSTANCE, true)) {
           navigator.navigateToCurrent();
           navigator.navigateToCurrent();
        }

        return Unit.INSTANCE;
    }
}
