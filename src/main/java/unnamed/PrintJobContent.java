/*
 * Composable lambda bodies that share one Function3 shape, chosen by kind. Kind 0 lays out a
 * pull-to-refresh page inside the padding it receives, and 1 fills that page with a list or a
 * placeholder. Kinds 2 and 3 hand off to other content classes, and 4 builds a scrollable modifier
 * for a text field's scroller. Kind 0 creates a kind 1 instance and wraps it in a remembered
 * composable lambda, so the list becomes the refresh box's content. The invoke arguments are cast
 * per kind, and the third is the Compose changed-flags integer.
 */
package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.TextFieldScrollAccess;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.ScrollKt;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.qiditech.maker.R;

import java.util.List;
import androidx.compose.foundation.gestures.Orientation;

public final class PrintJobContent implements Function3 {
    public final byte kind;
    /**
     * A Function0 callback for kinds 0, 2 and 3, AppColors for kind 1, and the
     * TextFieldScrollerPosition for kind 4.
     */
    public final Object state;
    /**
     * Kind 0 passes it to the refresh box and on to kind 1; kind 1 uses it to choose between blank
     * and placeholder; kind 4 combines it with a nonzero scroll range.
     */
    public final boolean enabled;
    /**
     * A List for kinds 0 and 1, AppColors for kind 2, a Function0 for kind 3, and the
     * MutableInteractionSource for kind 4.
     */
    public final Object payload;

    public PrintJobContent(AppColors payload, Function0 state, boolean enabled) {
        this.kind = 2;
        this.payload = payload;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object state, Object paddingValues, Object index) {
        byte kind = this.kind;
        Shape shape = RectangleShapeKt.getRectangleShape();
        // Changed-flag bit meaning the padding differs from the last composition.
        int i = 4;
        final Object obj = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for an unfilled slot; comparing against it forces
        // the first computation.
        final Object empty = Composer.Companion.getEmpty();
        final boolean enabled = this.enabled;
        boolean defaultFlag = false;
        Object payload = this.payload;
        final Object state2 = this.state;
        switch (kind) {
            case 0: {
                Function0 callback = (Function0) state2;
                List list = (List) payload;
                PaddingValues padding = (PaddingValues) state;
                Composer composer = (Composer) paddingValues;
                int intValue = (Integer) index;
                // Throws NullPointerException at once if padding is null.
                padding.getClass();
                // When the caller gave no stability bits for the padding, they are computed here:
                // a changed padding adds 4, an unchanged one adds 2.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(padding) ? 2 : i;
                }
                // Example: a caller passing 16 with unchanged padding ends at 18, and 18 & 0x13 is
                // 18, so the first argument is false and the composer may skip; passing 0 gives 2,
                // which always executes.
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
                    Modifier modifier = Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), colors.background, shape), padding);
                    boolean isEnabled;
                    // The content lambda wraps a new kind 1 instance built from the list, the same
                    // enabled flag and the colors just consumed.
                    RefreshBoxes.pullToRefreshBox(isEnabled = this.enabled, callback, modifier, null, null, null, ComposableLambdaKt.rememberComposableLambda(65928179, true, new PrintJobContent(list, isEnabled, colors), composer, 54), composer, 1572864);
                } else {
                    composer.skipToGroupEnd();
                }
                return obj;
            }
            case 1: {
                List list = (List) payload;
                AppColors colors = (AppColors) state2;
                BoxScope scope = (BoxScope) state;
                Composer composer = (Composer) paddingValues;
                int intValue = (int) index;
                scope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // A non-empty list is shown whatever enabled is; a null or empty list shows
                    // nothing while enabled and the placeholder otherwise.
                    if (list != null && !list.isEmpty() || enabled) {
                        if (list != null && !list.isEmpty()) {
                            // Each branch opens its own replace group with a distinct key, so
                            // switching branches replaces that slot range rather than mixing their
                            // remembered values.
                            composer.startReplaceGroup(-1067523794);
                            Modifier fill = Sizes.fillMaxSize();
                            PaddingValues contentPadding = Paddings.paddingValues(2, 15.0F);
                            HorizontalOrVertical arrangement = Arrangements.spacedBy(10.0F);
                            boolean changed = composer.changedInstance(list) | composer.changed(colors);
                            Object content = composer.rememberedValue();
                            // ItemsContent is rebuilt only on first composition or when the list
                            // instance or colors change.
                            if (changed || content == empty) {
                                content = new ItemsContent(list, colors, (byte) 2);
                                composer.updateRememberedValue(content);
                            }
                            LazyDslKt.LazyColumn(fill, null, contentPadding, false, arrangement, null, null, false, null, (Function1) content, composer, 24966, 490);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1267049487);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(1266389621);
                        EmptyPlaceholder.show(6, 2, composer, null, true);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return obj;
            }
            case 2:
                // The work-order created page (with the log-upload notice), now WorkOrderCreatedContent.
                return new WorkOrderCreatedContent((AppColors) payload, (Function0) state2, enabled).invoke(state, paddingValues, index);
            case 3:
                // The device settings page's print options and AMS settings rows, now DeviceSettingsCard.
                return new DeviceSettingsCard(enabled, (Function0) state2, (Function0) payload).invoke(state, paddingValues, index);
            default: {
                // foundation's textFieldScrollable composed block (group key -2137546592).
                TextFieldScrollerPosition dragState = (TextFieldScrollerPosition) state2;
                MutableInteractionSource tracker = (MutableInteractionSource) payload;
                Modifier modifier = (Modifier) state;
                Composer composer = (Composer) paddingValues;
                ((Integer) index).getClass();
                composer.startReplaceGroup(-2137546592);
                int rtl = composer.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl ? 1 : 0;
                // True for vertical fields and for horizontal fields in left-to-right layouts;
                // only a horizontal field under RTL yields false.
                boolean naturalDirection = dragState.getOrientation() == Orientation.Vertical || rtl == 0;
                boolean stateChanged = composer.changed(dragState);
                Object onDelta = composer.rememberedValue();
                if (stateChanged || onDelta == empty) {
                    // The delta callback is remembered per scroller position, so
                    // rememberScrollableState keeps one state around it.
                    onDelta = LibraryPrivateAccess.textFieldScrollDelta(dragState);
                    composer.updateRememberedValue(onDelta);
                }
                ScrollableState handler = ScrollableStateKt.rememberScrollableState((Function1) onDelta, composer, 0);
                boolean callbacksChanged = composer.changed(handler) | composer.changed(dragState);
                Object callbacksValue = composer.rememberedValue();
                if (callbacksChanged || callbacksValue == empty) {
                    // The wrapper is rebuilt only when the scrollable state or scroller position
                    // changes.
                    callbacksValue = TextFieldScrollAccess.wrappedScrollableState(handler, dragState);
                    composer.updateRememberedValue(callbacksValue);
                }
                ScrollableState callbacks = (ScrollableState) callbacksValue;
                Orientation value = dragState.getOrientation();
                // Example: a field whose maximum is 0 has nothing to scroll, so scrolling stays
                // off even when enabled is true.
                boolean draggable = enabled && dragState.getMaximum() != 0.0F;
                // scrollable$default with mask 160: flingBehavior and bringIntoViewSpec take their null defaults.
                Modifier result = ScrollableKt.scrollable(Modifier.Companion, callbacks, value, null, draggable, naturalDirection, null, tracker, null);
                // Closes the group opened at the start of this branch before returning the
                // Modifier instead of Unit.
                composer.endReplaceGroup();
                return result;
            }
        }
    }

    public PrintJobContent(TextFieldScrollerPosition state, boolean enabled, MutableInteractionSource payload) {
        this.kind = 4;
        this.state = state;
        this.enabled = enabled;
        this.payload = payload;
    }

    public PrintJobContent(List payload,  boolean enabled, AppColors colors) {
        this.kind = 1;
        this.payload = payload;
        this.enabled = enabled;
        this.state = colors;
    }

    /**
     * The kind is taken as given; invoke casts state and payload without checks, so they must
     * match the types that kind expects, or a ClassCastException follows.
     */
    public PrintJobContent(boolean enabled, Function0 callback, Object payload, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.state = callback;
        this.payload = payload;

    }
}
