/*
 * Forwards seven values to navigation. invoke casts them in order to two Strings, a Long, a String
 * and three Lists, builds a QuestionDetailNavKey and hands it to navigator.navigateTo. An argument
 * of any other type fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function7;
import kotlin.Unit;
import java.util.List;

public final class RecordForwarder implements Function7 {
    public final BackStackNavigator navigator;

    public RecordForwarder(BackStackNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object x1, Object x2, Object x3, Object x4, Object x5, Object x6, Object x7) {
        QuestionDetailNavKey key = new QuestionDetailNavKey((String) x1, (String) x2, (Long) x3, (String) x4, (List) x5, (List) x6, (List) x7);
        this.navigator.navigateTo(key);
        return Unit.INSTANCE;
    }
}
