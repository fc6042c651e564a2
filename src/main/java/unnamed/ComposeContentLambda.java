/*
 * Supplies the body of one lazy-list item as a composable Function4 of (scope, index, composer,
 * flags). kind picks the body, and the five Object fields are cast according to kind. Kind 0 draws
 * one filament group in a centered full-size box: either a single spool card, or a material list
 * with an optional processing indicator, and the group title on top. Kind 1 hands all four
 * arguments to DeviceBindStep. Any other kind draws one paged item as a notification row. Each
 * body records skip flags, remembered callbacks and replace groups in the composer, so the order
 * of these calls must stay the same from one recomposition to the next.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.qiditech.maker.R;

import java.util.ArrayList;
import java.util.List;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.LoadState;

public final class ComposeContentLambda implements Function4 {
    // Selects which item body l(...) renders.
    public final byte kind;
    /**
     * The meaning of these fields depends on kind. For kind 0, holder is a nullable DeviceData,
     * value the FilamentGroup list, action the bind callback, callback the colors and state the
     * refresh-version state. For the default kind they are the paging items, the post id, two
     * callbacks and the pasted-image state.
     */
    public final Object holder;
    public final Object value;
    public final Object callback;
    public final Object state;
    public final Object action;

    /**
     * Parameters arrive as holder, value, action, callback, state, which is not the order the
     * fields are declared in; kind comes last.
     */
    public ComposeContentLambda(Object holder, Object value, Object action, Object callback, MutableState state, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.value = value;
        this.action = action;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object key, Object composerArg, Object flags) {
        Unit unit = Unit.INSTANCE;
        Object composerSentinels = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                DeviceData deviceData = (DeviceData) this.holder;
                List entries = (List) this.value;
                Function2 bindMaterialToSlot = (Function2) this.action;
                AppColors commentColor = (AppColors) this.callback;
                MutableState slotRefreshVersion = (MutableState) this.state;
                int index = (Integer) key;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                // When neither bit of mask 48 is set, the caller has not said whether index
                // changed, so it is compared here: 32 marks changed and 16 unchanged. Example:
                // flags 0 with an unchanged index become 16, and 16 & 145 is 16, not 144, so the
                // body still runs.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // The body runs unless the masked flags equal exactly 144. Otherwise composer.skipToGroupEnd()
                // skips the previous output.
                if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
                    // Binding is allowed only for a standby, online device that is not loading or
                    // unloading filament. A null deviceData makes the first comparison false, so
                    // the later field reads are never reached.
                    boolean bindingOnCurrentSlot = (deviceData != null ? deviceData.deviceState : null) == DevicePrintState.STANDBY
                            && deviceData.status == DeviceStatus.ONLINE && !deviceData.isFilamentLoadingUnloading;
                    Modifier fillModifier = Sizes.fillMaxSize();
                    Alignment alignment = Alignment.Companion.getCenter();
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                    // Opens a layout node. It is created while inserting (composer.getInserting()) and reused
                    // otherwise. The property writes below must follow this call, and the node is
                    // closed by endNode() after the title.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposerUpdater.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
                    Integer compositeKey = hashCode;
                    ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, compositeKey);
                    ComposerUpdater.reconcile(composer);
                    ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
                    // entries.get(index) throws for an index outside the list, so entries must
                    // have at least as many items as the lazy list was told about.
                    FilamentGroup node = (FilamentGroup) entries.get(index);
                    List list = node.items;
                    boolean empty = list.isEmpty();
                    Modifier modifierCompanion = Modifier.Companion;
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // Each startReplaceGroup(...) group is closed by exactly one endReplaceGroup(). Every branch opens its
                    // own group key so branches never share remembered slots.
                    if (!empty) {
                        composer.startReplaceGroup(2126997363);
                        // Ordinal 0 draws one spool card and ordinal 1 a material list; any other
                        // ordinal goes to WhenBranches.noMatch() inside its own group.
                        int ordinal = node.type.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                composer.startReplaceGroup(1038444143);
                                composer.endReplaceGroup();
                                WhenBranches.noMatch();
                                return null;
                            }
                            composer.startReplaceGroup(2127332194);
                            // Remembered with no keys, so the callback is built once for this slot
                            // and keeps the first slotRefreshVersion state across later
                            // recompositions.
                            Object listCallback = composer.rememberedValue();
                            if (listCallback == composerSentinels) {
                                listCallback = new StateBinaryLambda(slotRefreshVersion, (byte) 2);
                                composer.updateRememberedValue(listCallback);
                            }
                            MaterialListKt.drawMaterialList(list, bindingOnCurrentSlot, (Function2) listCallback, composer, 384);
                            // The indicator is drawn over the list at the box center only while
                            // the device reports filament loading or unloading; the else branch
                            // opens an empty group under another key.
                            if (deviceData != null && deviceData.isFilamentLoadingUnloading) {
                                composer.startReplaceGroup(1038466764);
                                SpoolEditScreenKt.FilamentProcessingIndicator(boxScope.align(modifierCompanion, alignment), composer, 0);
                            } else {
                                composer.startReplaceGroup(2127753391);
                            }
                            // The first endReplaceGroup() closes the refresh-indicator group, and the
                            // second closes the ordinal-1 group.
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2127040794);
                            // The list is known to be non-empty here, so first(...) always has an
                            // element to return.
                            SpoolInfo material = (SpoolInfo) CollectionsKt.first(list);
                            // The non-short-circuit | makes all three checks run on every pass,
                            // which the composer needs to keep its records aligned. The card
                            // action is rebuilt whenever the device data, the bind callback or the
                            // spool changes.
                            boolean h = composer.changedInstance(deviceData) | composer.changed(bindMaterialToSlot) | composer.changedInstance(material);
                            Object spoolCard = composer.rememberedValue();
                            if (h || spoolCard == composerSentinels) {
                                spoolCard = new TripleCaptureAction(deviceData, bindMaterialToSlot, material, (byte) 11);
                                composer.updateRememberedValue(spoolCard);
                            }
                            MaterialListKt.drawMaterialItem(material, bindingOnCurrentSlot, (Function0) spoolCard, composer, 0);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2127793071);
                        composer.endReplaceGroup();
                    }
                    // The title is drawn after the content so it sits above it in the box, pinned
                    // to the top start with a top padding of 23, at 16 sp in the color's text
                    // value.
                    String title = node.title;
                    long fontSize = TextUnits.sp(16);
                    long textColor = commentColor.text;
                    Texts.text(title, Paddings.padding(boxScope.align(modifierCompanion, Alignment.Companion.getTopStart()), 0.0f, 23.0f, 0.0f, 0.0f, 13), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
                    // Closes the layout node opened by startReusableNode() above.
                    composer.endNode();
                } else {
                    // Skipping keeps the earlier box and all its children without running any of
                    // the calls above.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
                // The bind screen's step: its body stands in DeviceBindStep.
                return new DeviceBindStep(this.holder, this.value, this.action, this.callback, (MutableState) this.state).invoke(scope, key, composerArg, flags);
            default: {
                LazyPagingItems reviewItems = (LazyPagingItems) this.holder;
                String postId = (String) this.value;
                Function2 onNavigateUp = (Function2) this.action;
                Function1 onNavigateToSubmitComment = (Function1) this.callback;
                MutableState commentPasteImage = (MutableState) this.state;
                int index = (Integer) key;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
                    // A null item is a paging placeholder that has not loaded yet; it gets an
                    // empty group whose key differs from the loaded branch, so switching between
                    // them does not reuse slots.
                    PrintProfileItem reviewPrint = (PrintProfileItem) reviewItems.get(index);
                    if (reviewPrint == null) {
                        composer.startReplaceGroup(216348638);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(216348639);
                        // hasNext is false only at the last position: with 5 items, index 4 gives
                        // 4 < 4, which is false.
                        boolean hasNext = index < reviewItems.getItemCount() - 1;
                        // The click action is rebuilt when the submit callback or the item
                        // changes; both checks always run because of the single |.
                        boolean h8 = composer.changed(onNavigateToSubmitComment) | composer.changedInstance(reviewPrint);
                        Object onClick = composer.rememberedValue();
                        if (h8 || onClick == composerSentinels) {
                            onClick = new ItemClickAction(onNavigateToSubmitComment, reviewPrint, (byte) 2);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 onCommentRemoveImage = (Function0) onClick;
                        // Remembered without keys, so this callback wraps the first
                        // commentPasteImage state and is reused afterwards.
                        Object stateCallback = composer.rememberedValue();
                        if (stateCallback == composerSentinels) {
                            stateCallback = new StateUnaryLambda(commentPasteImage, (byte) 25);
                            composer.updateRememberedValue(stateCallback);
                        }
                        NotificationComponents.SystemNotificationItem(reviewPrint, hasNext, postId, onNavigateUp, onCommentRemoveImage, (Function1) stateCallback, composer, 196608);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
