/*
 * Composable content lambda with three layouts, chosen by a kind byte that the constructor sets.
 * Kind 0 draws a scrollable column with one clickable row per MessageCategoryCode, filled from a
 * map keyed by category name. Kind 1 draws a clickable printer card with a state-tinted icon, the
 * printer name, an error dot and an arrow. Any other kind draws a clickable chip for each keyword
 * string. The three generic fields hold different types for each kind. Each layout node is emitted
 * with startNode, then createNode on first composition or useNode on recomposition, then the
 * measure policy, composition locals, key hash and modifier setters, and finally a matching
 * endNode.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.qiditech.maker.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * invoke receives an unused receiver, the Composer and the Integer change flags. It always returns
 * Unit, except where an unexpected category ordinal reaches WhenBranches.noMatch, in which case it
 * returns null.
 */
public final class NotificationContent implements Function3 {
    /**
     * 0 selects the category list, 1 the printer card, and every other value the keyword chips.
     * Only the value 2 is ever set, by the list constructor.
     */
    public final byte kind;
    /**
     * Kind 0 puts the category map here, kind 1 the click callback, and kind 2 the keyword list.
     */
    public final Object source;
    /**
     * Kind 0 and kind 2 put AppColors here, while kind 1 puts PrinterState here, which may be
     * null.
     */
    public final Object extra;
    /**
     * The item click callback for kinds 0 and 2, and the error list that feeds the status dot for
     * kind 1.
     */
    public final Object secondary;
    /**
     * Switches icons and literal colors between light and dark variants. The category list uses it
     * only for icon choice.
     */
    public final boolean dark;

    /**
     * Keyword chips. list must contain only Strings, because invoke iterates it as
     * Iterable<String>.
     */
    public NotificationContent(List list, AppColors commentColors, boolean dark, Function1 suspendFunction1) {
        this.kind = (byte) 2;
        this.source = list;
        this.extra = commentColors;
        this.dark = dark;
        this.secondary = suspendFunction1;
    }

    /**
     * Kind 0: a map from MessageCategoryCode name to NotificationInfo. Categories missing from
     * the map still get a row, with empty values.
     */
    public NotificationContent(LinkedHashMap linkedHashMap, AppColors commentColors, Function1 suspendFunction1, boolean dark) {
        this.kind = (byte) 0;
        this.source = linkedHashMap;
        this.extra = commentColors;
        this.secondary = suspendFunction1;
        this.dark = dark;
    }

    /**
     * The argument order differs from the other constructors. Here source receives the callback
     * and secondary receives the list.
     */
    public NotificationContent(boolean dark, Function0 actionCallback, PrinterState printerState, List list) {
        this.kind = (byte) 1;
        this.dark = dark;
        this.source = actionCallback;
        this.extra = printerState;
        this.secondary = list;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        byte kind = this.kind;
        Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
        Unit unit = Unit.INSTANCE;
        // The composer's empty sentinel. rememberedValue returns it when nothing has been stored
        // yet, so comparing against it detects first composition.
        Object empty = Composer.Companion.getEmpty();
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        Modifier modifier = Modifier.Companion;
        Object secondary = this.secondary;
        boolean dark = this.dark;
        Object extra = this.extra;
        Object source = this.source;
        switch (kind) {
            case 0: {
                Function2 setModifier = ComposerUpdater.SET_MODIFIER;
                Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
                Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
                Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
                LinkedHashMap infoByType = (LinkedHashMap) source;
                AppColors colors = (AppColors) extra;
                Function1 onItemClicked = (Function1) secondary;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                Horizontal start = Alignment.Companion.getStart();
                // The body is skipped only when the flags report no input change and the composer
                // agrees that skipping is allowed. The recorded group is then kept unchanged.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Scrollable column holding one row per notification category
                Modifier columnModifier = ScrollKt.verticalScroll(Sizes.fillMaxSize(), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                // Outer column: full size, vertically scrollable, children stacked from the top
                // and aligned to the start.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                // Node emission: a fresh LayoutNode is built from CONSTRUCTOR only while
                // inserting; on recomposition the existing node is reused and only its properties
                // are reset. This startNode is closed by the endNode after the loop.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
                ComposerUpdater.set(setLocals, composer, columnLocals);
                ComposerUpdater.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
                ComposerUpdater.set(setModifier, composer, columnMaterialized);
                // Replace group around the rows, closed after the loop. Its key must stay fixed so
                // recomposition matches the same slots.
                composer.startReplaceGroup(1063960769);
                EnumEntries categories = MessageCategoryCode.ENTRIES;
                Iterator iterator = categories.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index can only go negative after an int overflow. throwIndexOverflow throws,
                    // so the following throw is never reached.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MessageCategoryCode category = (MessageCategoryCode) next;
                    // A category with no map entry gets null here. The code below then treats it
                    // as time 0, a null message and 0 unread.
                    NotificationInfo requestInfo = (NotificationInfo) infoByType.get(category.name());
                    // Each row spans the full width and is 77 dp tall.
                    Modifier rowSize = Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 77.0F);
                    long background;
                    if (category == MessageCategoryCode.SYSTEM) {
                        background = colors.surface;
                    } else {
                        background = colors.surface;
                    }
                    Modifier rowBackground = Backgrounds.background(rowSize, background, rectangle);
                    // Both checks are always evaluated, since | does not short-circuit. The click
                    // action is rebuilt only when the callback or the category ordinal changes,
                    // otherwise the remembered instance is reused.
                    boolean invalid = composer.changed(onItemClicked) | composer.changed(category.ordinal());
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new ItemClickAction(onItemClicked, category, (byte) 17);
                        composer.updateRememberedValue(onClick);
                    }
                    // clickable is applied before the 19 dp horizontal padding, so the tap area
                    // and background cover the whole row while only the content is inset.
                    Modifier rowModifier = Paddings.padding(Clickables.clickable(rowBackground, false, null, (Function0) onClick, 15), 19.0F, 0.0F, 2);
                    // A Box wraps each row. This node is closed by the endNode near the end of the
                    // loop body, after the divider.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    ComposerUpdater.set(setLocals, composer, boxLocals);
                    ComposerUpdater.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    ComposerUpdater.set(setModifier, composer, boxMaterialized);

                    Modifier fillSize = Sizes.fillMaxSize();
                    Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Inner row: icon, then the text column, with 12 dp gaps, all centered
                    // vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0F), centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillSize);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    ComposerUpdater.set(setLocals, composer, rowLocals);
                    ComposerUpdater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    ComposerUpdater.set(setModifier, composer, rowMaterialized);

                    // Icons are chosen by ordinal, so reordering MessageCategoryCode changes
                    // which icon each row shows. Only ordinal 0 has no dark variant.
                    int ordinal = category.ordinal();
                    int iconRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                WhenBranches.noMatch();
                                return null;
                            }
                            iconRes = dark ? R.drawable.notification_msg_model_dark : R.drawable.notification_msg_model;
                        } else {
                            iconRes = dark ? R.drawable.notification_msg_comment_dark
                                    : R.drawable.notification_msg_comment;
                        }
                    } else {
                        iconRes = R.drawable.notification_msg_system;
                    }

                    // The category icon is drawn as a 54 dp circle.
                    ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, 0), null, ClipKt.clip(Sizes.size(modifier, 54.0F), Backgrounds.circle()), null, null, 0.0F, null, composer, 56, 120);
                    // Weight 1 with fill lets the text column take all the width left over after
                    // the icon and the spacing.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(5.0F), start, composer, 6);
                    int textColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(setMeasurePolicy, composer, textColumnPolicy);
                    ComposerUpdater.set(setLocals, composer, textColumnLocals);
                    ComposerUpdater.setCompositeKeyHash(textColumnKeyHash, composer, setKeyHash, composer);
                    ComposerUpdater.set(setModifier, composer, textColumnMaterialized);

                    Modifier titleRowSize = Sizes.fillMaxWidth(modifier, 1.0F);
                    Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                    // Title row: spaceBetween puts the title at the start and the time at the end.
                    MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                    int titleRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composer, titleRowSize);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(setMeasurePolicy, composer, titleRowPolicy);
                    ComposerUpdater.set(setLocals, composer, titleRowLocals);
                    ComposerUpdater.setCompositeKeyHash(titleRowKeyHash, composer, setKeyHash, composer);
                    ComposerUpdater.set(setModifier, composer, titleRowMaterialized);
                    // This ordinal-to-string mapping must stay aligned with the icon mapping
                    // above, or a row would show one category's icon with another's title.
                    int titleOrdinal = category.ordinal();
                    int titleRes;
                    if (titleOrdinal != 0) {
                        if (titleOrdinal != 1) {
                            if (titleOrdinal != 2) {
                                WhenBranches.noMatch();
                                return null;
                            }
                            titleRes = R.string.notification_model_messages;
                        } else {
                            titleRes = R.string.notification_comments_and_mentions;
                        }
                    } else {
                        titleRes = R.string.notification_system_messages;
                    }

                    String title = StringResources_androidKt.stringResource(titleRes, composer, 0);
                    long titleSize = TextUnits.sp(14);
                    long titleColor = colors.text;
                    Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(titleColor, titleSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
                    long time;
                    if (requestInfo != null) {
                        time = requestInfo.time;
                    } else {
                        time = 0L;
                    }

                    // Only a positive time is shown. For example, a category absent from the map
                    // has time 0 and gets the empty group instead of a timestamp.
                    if (time > 0L) {
                        // Each branch opens a group with its own key, so the slot table stays
                        // consistent when a row switches between showing and hiding the time.
                        composer.startReplaceGroup(1345772325);
                        String info = ClockMillis.format(time);
                        long infoSize = TextUnits.sp(12);
                        long infoColor = colors.textSecondary;
                        Texts.text(info, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(infoColor, infoSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1230397416);
                        composer.endReplaceGroup();
                    }

                    // Closes the title row. The text column stays open for the message row that
                    // follows.
                    composer.endNode();
                    Modifier messageRowSize = Sizes.fillMaxWidth(modifier, 1.0F);
                    MeasurePolicy messageRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                    int messageRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap messageRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier messageRowMaterialized = ComposedModifierKt.materializeModifier(composer, messageRowSize);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(setMeasurePolicy, composer, messageRowPolicy);
                    ComposerUpdater.set(setLocals, composer, messageRowLocals);
                    ComposerUpdater.setCompositeKeyHash(messageRowKeyHash, composer, setKeyHash, composer);
                    ComposerUpdater.set(setModifier, composer, messageRowMaterialized);
                    String message;
                    if (requestInfo != null) {
                        message = requestInfo.latestMessage;
                    } else {
                        message = null;
                    }

                    // A null message, whether from a missing entry or a null latestMessage, is
                    // replaced by the no-news string resource. The else branch opens and closes an
                    // empty group so that both paths record a group.
                    if (message == null) {
                        message = GroupedStrings.groupedString(composer, 1173922254, R.string.notification_no_news, composer, false);
                    } else {
                        composer.startReplaceGroup(1173920239);
                        composer.endReplaceGroup();
                    }

                    long messageSize = TextUnits.sp(12);
                    long messageColor = colors.textSecondary;
                    Texts.text(message, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(messageColor, messageSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
                    int unreadCount;
                    if (requestInfo != null) {
                        unreadCount = requestInfo.unreadCount;
                    } else {
                        unreadCount = 0;
                    }

                    // The badge appears only when the unread count is positive. It is highlighted
                    // only when the entry is enabled and not muted. For example, with unreadCount
                    // 3, enabled true and muted true, the badge is shown but not highlighted.
                    if (unreadCount > 0) {
                        composer.startReplaceGroup(1173936498);
                        boolean highlighted;
                        if (requestInfo != null && requestInfo.enabled) {
                            if (!requestInfo.muted) {
                                highlighted = true;
                            } else {
                                highlighted = false;
                            }
                        } else {
                            highlighted = false;
                        }

                        Badges.countBadge(unreadCount, 0, composer, highlighted);
                    } else {
                        composer.startReplaceGroup(2032340161);
                    }

                    // Closes whichever replace group the branch above opened: the badge group or
                    // the empty one.
                    composer.endReplaceGroup();
                    // These three calls close, in order, the message row, the text column and the
                    // icon row. The Box is closed after the divider.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                    // Divider between rows, not after the last one
                    if (index < categories.size() - 1) {
                        // For example, with three categories, rows 0 and 1 get a divider in black
                        // at 10 percent alpha, and row 2 gets only the empty group.
                        composer.startReplaceGroup(-987730468);
                        Icons.horizontalDivider(null, 0.0F, Colors.copy(0.1F, Colors.BLACK), composer, 384, 3);
                    } else {
                        composer.startReplaceGroup(-554827306);
                    }

                    composer.endReplaceGroup();
                    composer.endNode();
                    index = nextIndex;
                }

                composer.endReplaceGroup();
                // Closes the outer scrolling column that was opened before the loop.
                composer.endNode();
                return unit;
            }
            case 1: {
                Function0 onClick = (Function0) source;
                PrinterState printer = (PrinterState) extra;
                List errors = (List) secondary;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // The card spans the full width, is padded, clipped to 8 dp rounded corners, and
                // filled with one of two literal colors depending on dark.
                Modifier cardBackground = Backgrounds.background(ClipKt.clip(Paddings.padding(Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F), 12.0F, 0.0F, 2), 0.0F, 15.0F, 0.0F, 0.0F, 13), Backgrounds.rounded(8.0F)), ColorKt.Color(dark ? 4286260757L : 4294963437L), rectangle);
                // The click handler is rebuilt only when onClick changes. Otherwise the remembered
                // instance is reused.
                boolean invalid = composer.changed(onClick);
                Object clickHandler = composer.rememberedValue();
                if (invalid || clickHandler == empty) {
                    clickHandler = new ClickHandler2(onClick, (byte) 16);
                    composer.updateRememberedValue(clickHandler);
                }
                // clickable is applied before the inner padding, so the whole rounded card
                // responds to taps.
                Modifier rowModifier = Paddings.padding(Paddings.padding(Clickables.clickable(cardBackground, false, null, (Function0) clickHandler, 15), 0.0F, 12.0F, 1),
                        12.0F, 0.0F, 3.0F, 0.0F, 10);
                Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // This single row is closed by the endNode just before return.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rowPolicy);
                ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
                Integer boxedKeyHash = keyHash;
                ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                ComposerUpdater.reconcile(composer);
                ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
                Painter errorIcon = PainterResources_androidKt.painterResource(R.drawable.device_printer_error, composer, 0);
                long tint;
                // States 1, 2 and 3 each map to their own literal color, and any other state uses
                // a fourth. A null printer tints the icon black.
                if (printer != null) {
                    int state = printer.state;
                    tint = ColorKt.Color(state != 1 ? state != 2 ? state != 3 ? 4291085508L : 4294921549L
                            : 4294944010L : 4278242924L);
                } else {
                    tint = Colors.BLACK;
                }

                Icons.icon(errorIcon, null, null, tint, composer, 56, 4);
                String name;
                // A null printer or a null name both fall back to an empty string, so Texts.text
                // never receives null.
                if (printer == null || (name = printer.name) == null) {
                    name = "";
                }

                long nameSize = TextUnits.sp(14);
                long nameColor;
                if (dark) {
                    nameColor = ColorKt.Color(4292861919L);
                } else {
                    nameColor = ColorKt.Color(4281545523L);
                }

                TextStyle nameStyle = Styles.textStyle(nameColor, nameSize, null, 0L, 0, 0, 0L, 0, 16777212);
                // Weight 1 lets the name take the remaining width, which keeps the dot and the
                // arrow at the end of the row.
                Texts.text(name, Paddings.padding(new LayoutWeightElement(1.0F, true), 8.0F, 0.0F, 2), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, nameStyle, composer, 0, 24960, 110588);
                long surfaceColor;
                if (dark) {
                    surfaceColor = ColorKt.Color(4288256409L);
                } else {
                    surfaceColor = ColorKt.Color(4292861919L);
                }

                // The dot's content is a remembered composable lambda built over the error list.
                // Its text color comes from the AppColors provided through ExtendedColorsLocal.
                DotIndicator.dot(null, surfaceColor, ((AppColors) composer.consume(ExtendedColorsLocal.colors)).text,
                        ComposableLambdaKt.rememberComposableLambda(-207233302, true, new SwitchedComposableLambda(errors, (byte) 8), composer, 54),
                        composer, 3072, 1);
                long arrowTint;
                if (dark) {
                    arrowTint = ColorKt.Color(4288256409L);
                } else {
                    arrowTint = ColorKt.Color(4286019447L);
                }

                Icons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_end, composer, 0), null, null, arrowTint,
                        composer, 56, 4);
                composer.endNode();
                return unit;
            }
            default: {
                Iterable keywords = (List) source;
                AppColors colors = (AppColors) extra;
                Function1 onKeywordClicked = (Function1) secondary;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                // Kind 2 emits no node of its own: the chips go straight into whatever layout
                // calls this lambda.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                for (String keyword : (Iterable<String>) keywords) {
                    long textSize = TextUnits.sp(14);
                    FontWeight weight = FontWeight.Companion.getMedium();
                    long textColor = colors.textSecondary;
                    TextStyle style = Styles.textStyle(textColor, textSize, weight, 0L, 0, 0, 0L, 0, 16777208);
                    // Each chip is 60 dp wide with 4 dp rounded corners, on a background color
                    // chosen by dark.
                    Modifier chipBackground = Backgrounds.background(ClipKt.clip(Sizes.width(modifier, 60.0F), Backgrounds.rounded(4.0F)), ColorKt.Color(dark ? 4279506458L : 4294440951L), rectangle);
                    // The remembered click action is keyed on both the callback and the keyword
                    // text. A change to either rebuilds it.
                    boolean invalid = composer.changed(onKeywordClicked) | composer.changed(keyword);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new ItemClickAction(onKeywordClicked, keyword, (byte) 2);
                        composer.updateRememberedValue(onClick);
                    }
                    Texts.text(keyword, Paddings.padding(Clickables.clickable(chipBackground, false, null, (Function0) onClick, 15), 8.0F, 5.0F), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110588);
                }
                return unit;
            }
        }
    }
}
