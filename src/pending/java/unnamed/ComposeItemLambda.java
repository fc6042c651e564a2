/*
 * Implements a single Function4 that renders one lazy list or grid item, called with the item
 * scope, the index, the Composer and the changed flags. kind is fixed at construction and picks
 * one of six layouts, and items is indexed by the index argument. The four Object fields are read
 * as different types for each kind, so the values stored must match that kind's casts in invoke.
 * Each branch compares the scope and the index, skips when both are unchanged, and otherwise
 * stores its click action with remember so it survives recomposition until one of its inputs
 * changes.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.PainterResources_androidKt;


import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.qiditech.maker.R;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.Alignment;

// Item content for lazy lists; kind selects which list the item belongs to.
public final class ComposeItemLambda implements Function4 {
    /**
     * Read on every invoke; any value other than 0 to 4 falls to the record-row branch.
     */
    public final byte kind;
    /**
     * Indexed directly with the index argument, so an index outside the list throws.
     */
    public final List items;
    /**
     * The four Object fields change type per kind. For kind 1, target is a BrowseViewModel,
     * callback a CommentPanelState and onClick an Function2. Read each branch's casts before reusing a
     * field.
     */
    public final Object onClick;
    /**
     * Holds a Function1 for kinds 0, 2 and 4, a CommentPanelState for kind 1, a MutableState
     * holding the current OptionItem for kind 3, and a Function0 for the default branch.
     */
    public final Object callback;
    /**
     * Holds a SelectionHolder for kinds 0 and 2, the list whose size sets the dividers for kind 1,
     * a Function0 for kind 3, AppColors for kind 4, and the record list for the default branch.
     */
    public final Object source;
    /**
     * Holds an ItemContext for kind 0, a BrowseViewModel for kind 1, a second SelectionHolder for
     * kind 2, a Function2 for kind 3, the selected SelectableOption or null for kind 4, and an
     * EnabledState for the default branch.
     */
    public final Object target;

    /**
     * Shortcut for kind 2 that puts each value where that branch reads it: the selections in
     * source and target, onItem in callback and onChange in onClick.
     */
    public ComposeItemLambda(List items, SelectionHolder selection, SelectionHolder otherSelection, Function1 onItem,
            Function0 onChange) {
        this.kind = (byte) 2;
        this.items = items;
        this.source = selection;
        this.target = otherSelection;
        this.callback = onItem;
        this.onClick = onChange;
    }

    /**
     * The arguments arrive as Objects and each branch casts them; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        List items = this.items;
        // An unchanged scope adds this 2 to dirty, while a changed one adds 4.
        int differentBits = 2;
        Object onClick = this.onClick;
        Object target = this.target;
        Object callback = this.callback;
        Object source = this.source;
        switch (kind) {
            case 0:
                {
                    ItemContext context = (ItemContext) target;
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // A nonzero slot in changed is taken as given. Only an empty scope slot (bits
                    // 1-2) or index slot (bits 4-5) is compared here.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : differentBits);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // Skips only when (dirty & 0x93) equals 146. A changed scope (4) or index (32)
                    // clears a bit that 146 needs, so the item is composed.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        ListEntry entry = (ListEntry) items.get(index);
                        // Each branch uses its own replace group key, which keeps each branch's
                        // remembered slots apart.
                        composer.startReplaceGroup(174191161);
                        // Rebuilds the action when any of its five inputs differs. In this branch
                        // onClick is read as a String and handed to k8 along with the entry.
                        boolean invalid = composer.changed((SelectionHolder) source) | composer.changedInstance(entry)
                                | composer.changed((Function1) callback) | composer.changedInstance(context) | composer.changed((String) onClick);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            k8 action = new k8(entry, (Function1) callback, context, (String) onClick,
                                    (SelectionHolder) source);
                            composer.updateRememberedValue(action);
                            remembered = action;
                        }
                        ListEntryViews.entryRow(entry, null, (Function0) remembered, composer, 0, 2);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    BrowseViewModel viewModel = (BrowseViewModel) target;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : differentBits);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // Kind 1 needs items to be an ArrayList, while the other kinds only need a
                        // List.
                        SliceModelReviewReply comment = (SliceModelReviewReply) ((ArrayList) items).get(index);
                        composer.startReplaceGroup(798373543);
                        SliceModelReviewUser user = comment.user;
                        String content = comment.replyContent;
                        String date = comment.createTime;
                        List images = comment.fileList;
                        // Reads two remembered slots in a fixed order: first the image-preview
                        // callback, rebuilt only when the view model instance changes, then the
                        // row click.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (viewModelChanged || remembered == empty) {
                            // n41 binds the view model's previewCommentImages(List, int) method as
                            // a two-argument function.
                            remembered = new n41(2, (BrowseViewModel) target, BrowseViewModel.class,
                                    "previewCommentImages", "previewCommentImages(Ljava/util/List;I)V", 0, (byte) 2);
                            composer.updateRememberedValue(remembered);
                        }
                        Function2 previewImages = (Function2) remembered;
                        Modifier padding = Paddings.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 7.0F, 7);
                        // Hides the divider only at the last position of source, not of items.
                        // With a source size of 5, index 4 shows no divider and indexes 0 to 3
                        // show one.
                        boolean showDivider = index != ((ArrayList) source).size() - 1;
                        SliceModelReviewUser replyUser = comment.replyTo;
                        String replyName;
                        // A reply with no target user, or a user with no nickname, gets an empty
                        // name instead of null.
                        if (replyUser == null || (replyName = replyUser.nickname) == null) {
                            replyName = "";
                        }
                        boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(comment);
                        Object rememberedClick = composer.rememberedValue();
                        if (invalid || rememberedClick == empty) {
                            rememberedClick = new o41(viewModel, comment, (byte) 0);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        // The trailing lambda p41 carries the panel state, the comment, onClick
                        // and the view model. It is remembered under its own key, so later
                        // compositions update it in place.
                        CommentViews.CommentItem(user, 0, content, date, images, previewImages, padding, showDivider,
                                replyName, false, (Function0) rememberedClick,
                                ComposableLambdaKt.rememberComposableLambda(-667051572, true, new p41((CommentPanelState) callback, comment, (Function2) onClick,
                                        viewModel), composer, 54),
                                composer, 1572912, 48, 512);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Kind 2 reads onClick as a Function0 and callback as a Function1, as the
                    // five-argument constructor stores them.
                    Function0 onChange = (Function0) onClick;
                    Function1 onItem = (Function1) callback;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : differentBits);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        ListEntry entry = (ListEntry) items.get(index);
                        composer.startReplaceGroup(-712006641);
                        SelectionHolder selection = (SelectionHolder) source;
                        SelectionHolder otherSelection = (SelectionHolder) target;
                        boolean invalid = composer.changed(onItem) | composer.changedInstance(entry) | composer.changed(onChange);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new d92(onItem, entry, onChange, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // Both selection holders go to the row as they are; only the click action
                        // is remembered.
                        SelectionViews.selectableEntry(entry, selection, otherSelection, (Function0) remembered, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Function0 onSelected = (Function0) source;
                    Function2 onOption = (Function2) target;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : differentBits);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        OptionItem option = (OptionItem) items.get(index);
                        composer.startReplaceGroup(-1455967671);
                        // Reading the MutableState value during composition subscribes this item
                        // to it, so choosing another option recomposes the item. A null current
                        // value leaves every option unselected.
                        OptionItem current = (OptionItem) ((MutableState) callback).getValue();
                        boolean selected = current != null && current.id == option.id;
                        String label = option.label;
                        // Rebuilds the action when onOption, the option or onSelected differs. The
                        // MutableState in onClick is not compared here.
                        boolean invalid = composer.changed(onOption) | composer.changedInstance(option) | composer.changed(onSelected);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            // onClick is passed to the action as a MutableState alongside the two
                            // callbacks.
                            remembered = new yw2(onOption, option, onSelected, (MutableState) onClick, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        rla.b(label, selected, false, (Function0) remembered, composer, 384, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Grid variant: the scope is a LazyGridItemScope, and the selected option is
                    // the fixed value held in target, so changing the selection takes a new
                    // instance.
                    LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Function0 onSelected = (Function0) onClick;
                    Function1 onOption = (Function1) callback;
                    AppColors colors = (AppColors) source;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : differentBits);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        SelectableOption option = (SelectableOption) items.get(index);
                        composer.startReplaceGroup(-1201410862);
                        SelectableOption current = (SelectableOption) target;
                        int selected;
                        if (current != null && current.id == option.id) {
                            selected = 1;
                        } else {
                            selected = 0;
                        }
                        Modifier base = Modifier.Companion;
                        // Draws a 1 dp border on an 8 dp rounded clip, in the accent color when
                        // selected and otherwise GreyTones.LINE at half alpha.
                        Modifier border = Clickables.border(ClipKt.clip(Sizes.fillMaxWidth(base, 1.0F), Backgrounds.rounded(8.0F)), 1.0F, selected != 0 ? colors.accent : Colors.copy(0.5F, GreyTones.LINE), Backgrounds.rounded(8.0F));
                        // A centered Box node holds the card and, when selected, the check image
                        // drawn over it. The node is closed by the endNode just before the outer
                        // replace group ends.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, border);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposerUpdater.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, boxPolicy);
                        ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
                        Integer hashKey = compositeKeyHash;
                        ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, hashKey);
                        ComposerUpdater.reconcile(composer);
                        ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
                        Modifier fillWidth = Sizes.fillMaxWidth(base, 1.0F);
                        boolean invalid = composer.changed(onOption) | composer.changedInstance(option) | composer.changed(onSelected);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new xw2(onOption, option, onSelected, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        // The card is 145 dp tall and gets the remembered xw2 action plus two
                        // remembered composable lambdas built from the option.
                        OptionCards.optionCard(fillWidth, 145.0F, (Function0) remembered,
                                ComposableLambdaKt.rememberComposableLambda(2067668874, true, new tu3(option, colors), composer, 54),
                                ComposableLambdaKt.rememberComposableLambda(1121344273, true, new rc(option, (byte) 5), composer, 54), composer, 27702);
                        // Both branches open a replace group with its own key, the unselected one
                        // empty, so toggling the selection swaps one group for the other at the
                        // same position.
                        if (selected != 0) {
                            composer.startReplaceGroup(-1949690905);
                            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.models_option_checked, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-310717344);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : differentBits);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // In the record rows, startTime and endTime go through xub.d and then
                        // ColorKt.Color, which gives the packed long values recordRow takes.
                        RecordEntry record = (RecordEntry) items.get(index);
                        composer.startReplaceGroup(-480506763);
                        String title = record.title;
                        long startTime = ColorKt.Color(xub.d(record.startTime));
                        long endTime = ColorKt.Color(xub.d(record.endTime));
                        String description = record.description;
                        String detail = record.detail;
                        boolean isActive = record.isActive;
                        boolean isHighlighted = record.isHighlighted;
                        // enabled is read from the EnabledState in target each time the row is
                        // composed.
                        boolean enabled = ((EnabledState) target).enabled;
                        // (dirty & 0x70) ^ 0x30 is above 32 only when the index slot is empty. In
                        // that case 0 gives 48, so composer.changed(index) decides. A slot of 32 counts
                        // as changed directly; 16 gives 32 and is not rechecked.
                        boolean invalid = composer.changedInstance((List) source)
                                | ((dirty & 0x70 ^ 0x30) > 32 && composer.changed(index) || (dirty & 0x30) == 32)
                                | composer.changedInstance(record) | composer.changed((Function0) callback);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            // co5 gets the whole source list, the index, the record, callback and
                            // onClick as a MutableState. It is rebuilt whenever the list instance,
                            // the index, the record or callback changes.
                            remembered = new co5((List) source, index, record, (Function0) callback, (MutableState) onClick,
                                    (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        RecordViews.recordRow(title, startTime, endTime, description, detail, isActive, isHighlighted,
                                enabled, (Function0) remembered, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor whose arguments run items, target, source, callback, onClick, kind, an
     * order that differs from the field order. invoke's casts for the chosen kind decide what each
     * Object must be.
     */
    public ComposeItemLambda(List items, Object target, Object source, Object callback, Object onClick, byte kind) {
        this.kind = kind;
        this.items = items;
        this.target = target;
        this.source = source;
        this.callback = callback;
        this.onClick = onClick;
    }
}
