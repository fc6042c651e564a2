/*
 * Collects ToggleUiState values. Each emission clears loadingState, then posts a ShowText to
 * manager with a text chosen by the state: moreText for ToggleMore, and expandedText or
 * collapsedText for ToggleExpanded. A ToggleExpanded with expanded true also sets expandedFlag.
 */
package unnamed;


import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
public final class ToggleCollector implements FlowCollector {
    public final ToggleManager manager;
    public final String expandedText;
    public final String collapsedText;
    public final String moreText;
    public final MutableState loadingState;
    public final MutableState expandedFlag;

    public ToggleCollector(ToggleManager manager, String expandedText, String collapsedText, String moreText,
            MutableState loadingState, MutableState expandedFlag) {
        this.manager = manager;
        this.expandedText = expandedText;
        this.collapsedText = collapsedText;
        this.moreText = moreText;
        this.loadingState = loadingState;
        this.expandedFlag = expandedFlag;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        ToggleUiState state = (ToggleUiState) value;
        // Loading is cleared first, for every emission, including one that later hits noMatch.
        this.loadingState.setValue(Boolean.FALSE);

        if (!(state instanceof ToggleExpanded)) {
            if (!(state instanceof ToggleMore)) {
                WhenBranches.noMatch();
                // An unmatched state returns null instead of Unit, so nothing is posted.
                return null;
            }
            this.manager.post(new ShowText(this.moreText));
        } else {
            boolean expanded = ((ToggleExpanded) state).expanded;
            // The flag is only ever set to true here and is never reset. For example, expanded
            // false posts collapsedText and leaves expandedFlag as it was.
            if (expanded) {
                this.expandedFlag.setValue(Boolean.TRUE);
            }
            ToggleManager manager = this.manager;
            String text = expanded ? this.expandedText : this.collapsedText;
            manager.post(new ShowText(text));
        }
        return Unit.INSTANCE;
    }
}
