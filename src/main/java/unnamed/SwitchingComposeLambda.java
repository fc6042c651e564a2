/*
 * Bundles many unrelated two-argument callbacks into one Function2 class whose invoke switches on
 * a byte kind and reads the three stored objects with the casts that kind expects. Most kinds are
 * Compose bodies that take a Composer and integer flags, and either call a composable directly or
 * forward to a separate lambda class built from the stored values. Kinds 2, 13 and 18 are not
 * composable: kind 2 completes an MQTT subscription result, kind 13 runs one scroll step and kind
 * 18 updates a text-field handle drag. Every field is final and set once by a constructor, so a
 * kind and its field layout must agree at construction time.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.foundation.text.Handle;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.gestures.NestedScrollScope;

import androidx.compose.foundation.text.input.TextFieldState;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;


import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeViewContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAck;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAckReasonCode;
import com.qiditech.maker.R;

import kotlinx.coroutines.CompletableDeferred;

import java.util.Iterator;
import java.util.List;

/**
 * One Function2 type whose behaviour is chosen by kind. call casts first, second and third
 * differently for each kind, so every constructor must put its values in the fields that its case
 * reads. Any kind without its own case falls to the default branch.
 */
public final class SwitchingComposeLambda implements Function2 {
    /**
     * Selects the branch of invoke. Any value without its own case, such as 1 or 3, runs the
     * default composition-content body, which casts first to Composition.
     */
    public final byte kind;
    /**
     * The three payload slots have no fixed types and each case casts them. A mismatch is not
     * caught at construction and surfaces as a ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 20 layout: the callback goes in third and the text field state in second, which is the
     * order case 20 reads them in.
     */
    public SwitchingComposeLambda(final State first, final Function1 onEvent, final TextFieldState second) {
        this.kind = 20;
        this.first = first;
        this.third = onEvent;
        this.second = second;
    }

    /**
     * Kind 4 layout: the privacy callback goes in third, settings in first and the mutable state
     * in second, matching the casts in case 4.
     */
    public SwitchingComposeLambda(final Function1 onOpenPrivacy, final State settings, final MutableState state) {
        this.kind = 4;
        this.third = onOpenPrivacy;
        this.first = settings;
        this.second = state;
    }

    /**
     * Kind 2 layout keeps the manager together with the client it was built for, so case 2 can
     * later tell whether the manager has switched clients. The deferred in third receives the
     * subscription outcome.
     */
    public SwitchingComposeLambda(final MqttConnectionManager manager, final Mqtt5AsyncClient client, final CompletableDeferred future, final String topic) {
        this.kind = 2;
        this.first = manager;
        this.second = client;
        this.third = future;
    }

    /**
     * General form for any kind. Fields are stored exactly as given, so the caller must pass them
     * in the order that the kind's case reads.
     */
    public SwitchingComposeLambda(final byte kind, final int n, final Object first, final Object second, final Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same storage as the general form, with kind taken as the last argument.
     */
    public SwitchingComposeLambda(final Object first, final Object second, final Object third, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Returns Unit from every branch except those that forward to another lambda (kinds 25, 20,
     * 11, 8 and 4), which return whatever that lambda's invoke returns.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Apart from cases 2, 13 and 18, p1 is the Composer and p2 carries integer flags.
        // Case 2 receives a subscribe result and case 18 receives a progress sink with a packed
        // offset. Case 13 receives floats.
        switch (kind) {
            default: {
                final Composer composer = (Composer) p1;
                int intValue = (int) p2;
                // shouldExecute gets false only when the low two bits of the flags are exactly 2,
                // as with flags 2 or 6. Flags 0, 1 or 3 pass true. When the body is not run,
                // skipToGroupEnd keeps the group structure intact.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // ui WrappedComposition$setContent$1$2: the owner's two bounds-update loops, then
                    // ComposeViewContext's composition locals around the content.
                    Composition descriptor = (Composition) first;
                    ComposeViewContext label = (ComposeViewContext) second;
                    Function2 content = (Function2) third;
                    AndroidComposeView scope = LibraryPrivateAccess.wrappedCompositionOwner(descriptor);
                    // The remembered loop is rebuilt when the composition instance differs from
                    // the last composition or the slot is still empty, so a new composition does
                    // not reuse a loop built for the previous one.
                    boolean changed = composer.changedInstance(descriptor);
                    Object firstAction = composer.rememberedValue();
                    if (changed || firstAction == Composer.Companion.getEmpty()) {
                        firstAction = LibraryPrivateAccess.wrappedCompositionBoundsLoop(descriptor, false);
                        composer.updateRememberedValue(firstAction);
                    }
                    // The effect is keyed on the owner view, so it restarts whenever that owner
                    // changes.
                    EffectsKt.LaunchedEffect(scope, (Function2) firstAction, composer, 0);
                    boolean changedAgain = composer.changedInstance(descriptor);
                    Object secondAction = composer.rememberedValue();
                    // A second remembered slot holds the loop built with true. Remembered slots
                    // are read by position, so the two remember steps must keep this order on
                    // every composition.
                    if (changedAgain || secondAction == Composer.Companion.getEmpty()) {
                        secondAction = LibraryPrivateAccess.wrappedCompositionBoundsLoop(descriptor, true);
                        composer.updateRememberedValue(secondAction);
                    }
                    EffectsKt.LaunchedEffect(scope, (Function2) secondAction, composer, 0);
                    // Content is composed inside the context's composition locals only after both
                    // effects are registered.
                    label.ProvideCompositionLocals$ui(scope, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25:
                // FeedbackComposables' work-order info header, now WorkOrderInfoHeader.
                return new WorkOrderInfoHeader((MutableState) first, (AppColors) second, (State) third).invoke(p1, p2);
            case 24: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The changed flags come from a constant through updateChangedFlags rather than
                // from the caller, so this call behaves the same whatever p2 holds.
                FeedbackComposables.ContentBox((WorkOrderDetail) first, (Function2) second, (Function1) third, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ModelsScreenKt2.SectionItem(
                        (Modifier) first,
                        (String) second,
                        (String) third,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(49)
                );
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Like case 15, this passes 1 to updateChangedFlags, where cases 23 and 24 pass
                // 49.
                FavoritesUi.FavoritesRoute(
                        (FavoriteModel) first,
                        (Function0) second,
                        (DataVersion) third,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
            }
            case 20:
                // The code field's countdown text, now CodeSendTrailing kind 20.
                return new CodeSendTrailing((State) first, (Function1) third, (TextFieldState) second).invoke(p1, p2);
            case 18: {
                // downloaded keeps the running drag total between calls, so each event adds only
                // its own delta. total is read here but never changed.
                Ref.LongRef downloaded = (Ref.LongRef) first;
                TextFieldSelectionState progress = (TextFieldSelectionState) second;
                Ref.LongRef total = (Ref.LongRef) third;
                PointerInputChange sink = (PointerInputChange) p1;
                Offset delta = (Offset) p2;
                // Accumulates the delta into downloaded.element. The handle position is total.element
                // plus that running sum. For example, total 100, sum 30 and delta 5 give sum 35
                // and position 135.
                long sum = downloaded.element = OffsetCalls.plus(downloaded.element, delta.getPackedValue());
                long position = OffsetCalls.plus(total.element, sum);
                GestureCalls.updateHandleDragging(progress, Handle.Cursor, position);
                // Only when placeCursorAtNearestOffset returns true is the pointer change consumed
                // and haptic feedback fired. Otherwise the change is left for other handlers.
                if (GestureCalls.placeCursorAtNearestOffset(progress, GestureCalls.handleDragPosition(progress))) {
                    sink.consume();
                    HapticFeedback holder = progress.getHapticFeedBack();
                    // The feedback step is skipped when the state has no haptic handler.
                    if (holder != null) {
                        GestureCalls.performHapticFeedback((HapticFeedback) holder, 9);
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ModelsScreensKt.ModelsResetDialog((ModelsUiState) first, (SliceClassify) second, (Function1) third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                NestedScrollScope scroll = (NestedScrollScope) third;
                ScrollingLogic builder = (ScrollingLogic) second;
                Ref.FloatRef state = (Ref.FloatRef) first;
                ((Float) p2).floatValue();
                float floatValue = ((Float) p1).floatValue();
                // The delta is the distance from the last stored offset, mirrored by
                // reverseIfNeeded. The consumed amount is mirrored back, so state.element stays in
                // the caller's direction.
                long offset = GestureCalls.toOffset(builder, builder.reverseIfNeeded(floatValue - state.element));
                float consumed = builder.reverseIfNeeded(GestureCalls.toFloat(builder, GestureCalls.scrollBy(scroll, offset, 1)));
                // Adding only the consumed amount means any unconsumed remainder is asked for
                // again on the next call. With no reversal, state 10, p1 25 and 12 consumed leave
                // state 22, so a next call with 25 asks for 3.
                state.element += consumed;
                return Unit.INSTANCE;
            }
            case 11: {
                // ModelCommentSection.ResultValueText's recompose block lives in ResultValueTextRestart.
                return new ResultValueTextRestart(0, (String) first, (ResultEventBus) second, (Function2) third).invoke(p1, p2);
            }
            case 8:
                // The printer-files top bar, now PrintFilesTopBar.
                return new PrintFilesTopBar((Function0) first, (AppColors) second, (MutableState) third).invoke(p1, p2);
            case 5:
                // DeviceScreensKt.DeviceMatchContent's restart: its body stands in DeviceMatchRestart.
                new DeviceMatchRestart((State) first, (Function0) second, (Function2) third).invoke((Composer) p1, (Integer) p2);
                return Unit.INSTANCE;
            case 6:
                // DeviceScreensKt.FilamentLoading's restart: its body stands in FilamentLoadingRestart.
                new FilamentLoadingRestart((GcodeFile) first, (Function0) second, (FilamentViewModel) third).invoke((Composer) p1, (Integer) p2);
                return Unit.INSTANCE;
            case 4:
                // The agreement card: its body stands in AgreementDialogContent.
                return new AgreementDialogContent((Function1) third, (State) first, (MutableState) second).invoke(p1, p2);
            case 2: {
                Mqtt5SubAck subAck = (Mqtt5SubAck) p1;
                Throwable throwable = (Throwable) p2;
                // The result is ignored when the manager has moved to a different client object
                // since subscribing, which leaves the deferred incomplete. Identity, not equals,
                // decides this.
                if (((MqttConnectionManager) first).client == ((Mqtt5AsyncClient) second)) {
                    // A subscribe that failed with a throwable completes the deferred with false,
                    // and the reason codes are not read.
                    if (throwable != null) {
                        ((CompletableDeferred) third).complete(Boolean.FALSE);
                    } else {
                        List<Mqtt5SubAckReasonCode> codes = subAck.getReasonCodes();
                        boolean success = true;
                        // Success means no reason code reports an error, and an empty list counts
                        // as success. For codes [ok, error] the loop stops at the second code and
                        // completes with false.
                        if (!codes.isEmpty()) {
                            Iterator<Mqtt5SubAckReasonCode> it = codes.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                } else if (it.next().isError()) {
                                    success = false;
                                    break;
                                }
                            }
                        }
                        ((CompletableDeferred) third).complete(Boolean.valueOf(success));
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // PrintScreenKt.printMaterialList's restart: the body stands in PrintMaterialListRestart.
                new PrintMaterialListRestart((MaterialStats) first, (List) second, (Function1) third, 384).invoke(composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
