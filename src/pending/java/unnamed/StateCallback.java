package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.net.Uri;
import android.webkit.WebView;

import java.util.List;
import java.util.Locale;

/**
 * Behaviour is chosen by kind. state is read or written per kind, and arg is cast to the type that
 * kind expects. Unknown kinds build the option list.
 */
public final class StateCallback implements Function1 {
    public final byte kind;
    public final MutableState state;

    public StateCallback(final MutableState state, final byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object arg) {
        final byte kind = this.kind;
        final Unit u = Unit.INSTANCE;
        final MutableState state = this.state;
        switch (kind) {
            // Adds one lazy item per entry of OPTION_STYLE.
            default: {
                ((LazyListScope)arg).getClass();
                final List list = (List)FeedbackOptions.OPTION_STYLE.getValue();
                final OptionKeyExtractor keyExtractor = new OptionKeyExtractor((byte)28);
                final int size = list.size();
                final OptionClickHandler clickHandler = new OptionClickHandler(keyExtractor, list, (byte)12);
                final OptionIconProvider iconProvider = new OptionIconProvider(list, (byte)3);
                final OptionContentFactory contentFactory = new OptionContentFactory(list, state, (byte)2);
                ((LazyListScope)arg).items(size, clickHandler, iconProvider, new ComposableLambdaImpl(802480018, contentFactory, true));
                return u;
            }
            case 7:
                // Loads the current web video into the WebView, now WebVideoPageLoader.
                return new WebVideoPageLoader(state).invoke(arg);
            case 6: {
                final String s2 = (String)arg;
                s2.getClass();
                state.setValue(s2);
                return u;
            }
            // Only this setter skips the null check, so a null link may be stored.
            case 5: {
                state.setValue((ExternalLink)arg);
                return u;
            }
            // state holds a function here, and it is called with the timestamp.
            case 4: {
                ((Function1)state.getValue()).invoke((Offset)arg);
                return u;
            }
            case 3: {
                final String s3 = (String)arg;
                s3.getClass();
                state.setValue(s3);
                return u;
            }
            case 2: {
                final ThemeOption themeMode = (ThemeOption)arg;
                themeMode.getClass();
                state.setValue(themeMode);
                return u;
            }
            case 1: {
                final Boolean b2 = (Boolean)arg;
                b2.getClass();
                state.setValue(b2);
                return u;
            }
            // Unlike the other kinds, this one returns the float result of the function in state
            // rather than Unit.
            case 0: {
                final Float n = (Float)arg;
                n.getClass();
                return ((Number)((Function1)state.getValue()).invoke(n)).floatValue();
            }
        }
    }
}
