/*
 * Builds comment-thread screens in Jetpack Compose by driving the Composer directly: a comment
 * card, an action row, a reply preview box and a wrapping row of attachments, plus a standalone
 * triangle-area helper. CommentItem composes the card and calls CommentHeader and ItemsSection
 * inside its column. ReplyButton and CommentList are separate entry points and share no state with
 * it. Each composable opens a restart group, folds per-argument change bits into a mask, and skips
 * its body when every tracked argument reports unchanged. When it runs, it emits layout nodes in a
 * fixed order through ComposerUpdater. At the end it registers an update object so its scope can
 * be recomposed with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.text.AnnotatedString.Builder;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.draw.ClipKt;
import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.qiditech.maker.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Holds only static composables and a geometry helper, so the class is never instantiated or
 * subclassed for state.
 */
public abstract class CommentViews {
    /**
     * Emits a full-width box that is clickable when onReply is set. The box holds a row with the
     * avatar and a weighted column: header, text, attachments and an optional footer. An optional
     * divider sits under the row. Bits in defaults mark omitted arguments: 0x40 for modifier,
     * 0x100 for replyTo, 0x200 for compact and 0x800 for footer. changed and changedFlags carry
     * the caller's per-argument change slots; changedFlags covers onReply and footer.
     */
    public static final void CommentItem(
            SliceModelReviewUser comment,
            int variant,
            String time,
            String text,
            List items,
            Function2 itemContent,
            Modifier modifier,
            boolean showDivider,
            String replyTo,
            boolean compact,
            Function0 onReply,
            Function3 footer,
            Composer composer,
            int changed,
            int changedFlags,
            int defaults) {
        // These calls throw NullPointerException up front when a required argument is null.
        // modifier, replyTo, onReply and footer are not checked here, and onReply may legitimately
        // be null.
        comment.getClass();
        time.getClass();
        text.getClass();
        items.getClass();
        itemContent.getClass();
        composer.startRestartGroup(-446885756);
        int i;
        // Each argument owns a 3-bit slot. If the caller left the slot empty, it is filled by
        // asking the composer: 4 means changed and 2 means unchanged at slot 0. Higher slots shift
        // by 3 bits, for example 32/16 for variant and 256/128 for time.
        if ((changed & 6) == 0) {
            i = (composer.changed(comment) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        int unchangedBit = 16;
        if ((changed & 0x30) == 0) {
            i |= composer.changed(variant) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composer.changed(time) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i |= composer.changed(text) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i |= ((0x8000 & changed) == 0 ? composer.changed(items) : composer.changed(items)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            i |= composer.changed(itemContent) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 0x40;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both slot bits (0x180000). Bit 19 of that pair is what the
            // skip test below checks, so a defaulted argument counts as unchanged and never forces
            // the body to run by itself.
            i |= 0x180000;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((changed & 0x180000) == 0) {
                i |= composer.changed(modifier) ? 1048576 : 524288;
            }
        }
        if ((changed & 0xc00000) == 0) {
            i |= composer.changed(showDivider) ? 8388608 : 4194304;
        }
        int replyToDefault = defaults & 0x100;
        if (replyToDefault != 0) {
            i |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            i |= composer.changed(replyTo) ? 67108864 : 33554432;
        }
        int compactDefault = defaults & 0x200;
        if (compactDefault != 0) {
            i |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            i |= composer.changed(compact) ? 536870912 : 268435456;
        }
        int i2;
        // onReply and footer overflow into a second mask that starts again at slot 0: 4/2 for
        // onReply and 32/16 for footer.
        if ((changedFlags & 6) == 0) {
            i2 = changedFlags | (composer.changed(onReply) ? 4 : 2);
        } else {
            i2 = changedFlags;
        }
        int footerDefault = defaults & 0x800;
        if (footerDefault != 0) {
            i2 |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            i2 |= composer.changed(footer) ? 32 : unchangedBit;
        }
        String replyTo2;
        Function3 footer2;
        // Skips only when the ten "unchanged" bits (2 << 3k for k = 0..9) are all set and bit 0 is
        // clear. For example, if time changed, bit 8 (256) is set instead of bit 7, the masked
        // value differs from 0x12492492, and the body runs. Bit 0 of i is passed on as the force
        // flag.
        if (composer.shouldExecute((i & 0x12492493) != 306783378 || (i2 & 0x13) != 18, i & 1)) {
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            // Defaults are resolved only inside the executing branch. On the skip path the raw
            // arguments are kept, so the restart below receives the same values.
            replyTo2 = replyToDefault != 0 ? "" : replyTo;
            if (compactDefault != 0) {
                compact = true;
            }
            footer2 = footerDefault != 0 ? null : footer;
            // The theme flag and the AppColors from the composition local both have to be read on
            // every run, because the text and divider colors switch between two fixed values
            // depending on the theme.
            boolean isCurrentInDarkTheme = ExtendedColorsLocal.isDarkTheme(null, composer, 1);
            AppColors commentColors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            long textColor = isCurrentInDarkTheme ? ColorKt.Color(4291085508L) : ColorKt.Color(4281545523L);
            Modifier fillMaxWidth = Sizes.fillMaxWidth(companion, 1.0F);
            boolean clickable = onReply != null;
            // The remembered click handler is rebuilt only when onReply's slot reports changed
            // (value 4) or the slot is still empty. Otherwise the previous handler instance is
            // reused, and the clickable modifier stays equal across recompositions.
            boolean invalid = (i2 & 0xe) == 4;
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ClickHandler2(onReply, (byte) 13);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier boxModifier = Paddings.padding(Clickables.clickable(fillMaxWidth, clickable, null, (Function0) rememberedValue, 14), 20.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
            Modifier combinedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            // Node protocol repeated for every layout below. Start the node, create it only while
            // inserting (otherwise reuse the existing one), then apply the measure policy,
            // composition locals and key hash, reconcile, and apply the modifier last. Changing
            // this order or skipping a step leaves the node tree out of step with the slot table.
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setModifier = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setModifier, composer, boxPolicy);
            Function2 setScope = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setScope, composer, scope);
            Integer hashValue = hash;
            Function2 setHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setHash, composer, hashValue);
            ComposerUpdater.reconcile(composer);
            Function2 setProvider = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setProvider, composer, combinedModifier);
            // The caller's modifier applies to the inner row, not to the clickable outer box.
            // Padding and click handling on the box are therefore fixed and cannot be overridden
            // from outside.
            Modifier rowModifier = Paddings.padding(Sizes.fillMaxWidth(modifier2, 1.0F), 0.0F, 15.0F, 0.0F, 0.0F, 13);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(6.0F), Alignment.Companion.getTop(), composer, 6);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowScope = composer.getCurrentCompositionLocalMap();
            Modifier rowCombined = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setModifier, composer, rowPolicy);
            ComposerUpdater.set(setScope, composer, rowScope);
            ComposerUpdater.setCompositeKeyHash(rowHash, composer, setHash, composer);
            ComposerUpdater.set(setProvider, composer, rowCombined);
            // The avatar is a 28-unit image clipped to a circle. Its 48 flag value is passed
            // through unchanged to RemoteImage.
            RemoteImageKt.RemoteImage(comment.avatar, Sizes.size(ClipKt.clip(companion, Backgrounds.circle()), 28.0F), 0L, false, null, 0.0F, composer, 48, 60);
            // With weight 1 and fill true, the column takes all the width left after the avatar
            // and the 6-unit row spacing.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnScope = composer.getCurrentCompositionLocalMap();
            Modifier columnCombined = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setModifier, composer, columnMeasurePolicy);
            ComposerUpdater.set(setScope, composer, columnScope);
            ComposerUpdater.setCompositeKeyHash(columnHash, composer, setHash, composer);
            ComposerUpdater.set(setProvider, composer, columnCombined);
            boolean pinnedHeader;
            // Only variant 1 produces the pinned header; any other value, including 0 or negative
            // numbers, gives the normal header.
            if (variant == 1) {
                pinnedHeader = true;
            } else {
                pinnedHeader = false;
            }
            // Remaps slots for CommentHeader. comment keeps bits 1-3 (i & 0xe). time moves from
            // slot 2 to slot 1 by shifting 3, so 256 ("time changed") becomes 32. pinned gets no
            // bits and CommentHeader compares it itself.
            CommentHeader(comment, time, pinnedHeader, composer, i & 0xe | i >> 3 & 0x70);
            Builder builder = new Builder();
            // Only a non-blank replyTo adds the "@name " prefix, styled in the secondary text
            // color. The comment text itself is appended unstyled afterwards and takes its color
            // from textStyle.
            if (!StringsKt.isBlank(replyTo2)) {
                int style = builder.pushStyle(Styles.spanStyle(commentColors.textSecondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                // The try/finally pops the pushed style even if append throws, keeping the
                // builder's style stack balanced.
                try {
                    builder.append("@" + replyTo2 + " ");
                } finally {
                    builder.pop(style);
                }
            }
            builder.append(text);
            AnnotatedString annotated = builder.toAnnotatedString();
            long sp = TextUnits.sp(12);
            TextStyle textStyle = Styles.textStyle(textColor, sp, null, 0L, 0, 0, 0L, 0, 16777212);
            // The top offset of the text depends on the header kind: 4 after the taller pinned
            // header and 17 after the normal one.
            Modifier textModifier = Paddings.padding(companion, 0.0F, pinnedHeader ? 4.0F : 17.0F, 0.0F, 0.0F, 13);
            // The two branches sit in replaceable groups with different keys, so toggling compact
            // swaps the whole text subtree instead of reusing slots that were laid out for the
            // other branch.
            if (compact) {
                composer.startReplaceableGroup(-1772006243);
                CommentCalls.compactText(annotated, textStyle, textModifier, 0, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(902541463);
                Texts.text(annotated, textModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, textStyle, composer, 0, 24960, 241660);
                composer.endReplaceGroup();
            }
            // Shifting by 12 moves items from slot 4 (bits 13-15) to slot 0 and itemContent from
            // slot 5 to slot 1. For example, 16384 ("items changed") becomes 4. The 0x7e mask
            // keeps only those two slots.
            ItemsSection(items, itemContent, composer, i >> 12 & 0x7e);
            // A null footer still opens and closes an empty group, so the group structure stays
            // the same shape in both cases.
            if (footer2 == null) {
                composer.startReplaceableGroup(902843185);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1771991344);
                // The footer gets the ColumnScope in slot 0 with the fixed value 6, and its own
                // change bits from i2 in slot 1.
                Integer num = i2 & 0x70 | 6;
                footer2.invoke(ColumnScopeInstance.INSTANCE, composer, num);
                composer.endReplaceGroup();
            }
            // The first endNode closes the column and the second closes the row. The divider below
            // is therefore a sibling of the row inside the outer box, and the final endNode closes
            // that box.
            composer.endNode();
            composer.endNode();
            // Both branches open a group that the shared endReplaceGroup after the if/else closes,
            // so exactly one group is always balanced here.
            if (showDivider) {
                composer.startReplaceableGroup(-47256720);
                Icons.horizontalDivider(null, 0.0F, isCurrentInDarkTheme ? ColorKt.Color(4281545523L) : ColorKt.Color(4292861919L), composer, 0, 3);
            } else {
                composer.startReplaceableGroup(-1464879516);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            replyTo2 = replyTo;
            footer2 = footer;
        }
        // endRestartGroup returns null when nothing in this scope was read in a way that needs
        // recomposition; otherwise the update object captures the resolved arguments plus the
        // original changed and defaults masks.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CommentItemUpdate(comment, variant, time, text, items, itemContent, modifier2, showDivider, replyTo2, compact, onReply, footer2, changed, changedFlags, defaults));
        }
    }

    /**
     * Draws a row with the like toggle, a reply label with an icon, a weighted spacer, and a
     * 36-unit round "more" button on the far end. All of them use the accent color as tint. Only
     * onLike is null-checked; the reply row's clickability depends on onReply being non-null.
     */
    public static final void ReplyButton(boolean liked, boolean likeEnabled, int likeCount, Function0 onLike, Function0 onReply, Function0 onMore, Composer composer, int changed) {
        onLike.getClass();
        composer.startRestartGroup(292900316);
        // Unlike CommentItem, every argument is compared with the composer whatever the caller's
        // slots say. The result is ORed into changed, so a caller's "changed" bit still wins.
        int i = changed | (composer.changed(liked) ? 4 : 2) | (composer.changed(likeEnabled) ? 32 : 16)
                | (composer.changed(likeCount) ? 256 : 128) | (composer.changed(onLike) ? 2048 : 1024)
                | (composer.changed(onReply) ? 16384 : 8192) | (composer.changed(onMore) ? 131072 : 65536);
        // Six slots are checked here: bits 1, 4, 7, 10, 13 and 16 must all be set, and the force
        // bit 0 must be clear, for the body to be skipped.
        if (composer.shouldExecute((0x12493 & i) != 74898, i & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Modifier companion = Modifier.Companion;
            Modifier rowModifier = Paddings.padding(Sizes.fillMaxWidth(companion, 1.0F), 0.0F, 7.0F, 0.0F, 0.0F, 13);
            Vertical center = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(20.0F), center, composer, 54);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap current = composer.getCurrentCompositionLocalMap();
            Modifier provide = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setModifier = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setModifier, composer, rowPolicy);
            Function2 setScope = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setScope, composer, current);
            Integer hashValue = hash;
            Function2 setHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setHash, composer, hashValue);
            ComposerUpdater.reconcile(composer);
            Function2 setProvider = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setProvider, composer, provide);
            long tint = colors.accent;
            // The low pairs for liked, likeEnabled and likeCount pass through as they are. Tint is
            // inserted as the fourth argument, so the onLike pair moves one slot up: 2048 << 3 =
            // 16384. Tint gets no bits here, so LikeToggle.show compares it itself.
            LikeToggle.show(liked, likeEnabled, likeCount, tint, onLike, composer, i & 0x3fe | i << 3 & 0xe000);
            boolean replyEnabled = onReply != null;
            // onReply sits in slot 4, so 16384 means it changed and the remembered reply handler
            // has to be rebuilt.
            boolean replyInvalid = (i & 0xe000) == 16384;
            Object replyHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // rememberedValue reads slots in call order. The reply handler and then the more
            // handler must always be read in this sequence, or each would receive the other's
            // stored value.
            if (replyInvalid || replyHandler == empty) {
                replyHandler = new ClickHandler2(onReply, (byte) 14);
                composer.updateRememberedValue(replyHandler);
            }
            Modifier replyModifier = Paddings.padding(Clickables.clickable(companion, replyEnabled, null, (Function0) replyHandler, 14), 2.0F, 1.0F);
            MeasurePolicy replyPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(3.0F), center, composer, 54);
            int replyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap replyScope = composer.getCurrentCompositionLocalMap();
            Modifier replyCombined = ComposedModifierKt.materializeModifier(composer, replyModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setModifier, composer, replyPolicy);
            ComposerUpdater.set(setScope, composer, replyScope);
            ComposerUpdater.setCompositeKeyHash(replyHash, composer, setHash, composer);
            ComposerUpdater.set(setProvider, composer, replyCombined);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.models_comment, composer, 0), null, null, null, null, 0.0F, ColorFilters.tint(tint, 5), composer, 56, 60);
            String replyLabel = StringResources_androidKt.stringResource(R.string.models_reply, composer, 0);
            long fontSize = TextUnits.sp(12);
            long labelColor = colors.accent;
            TextStyle textStyle;
            textStyle = Styles.textStyle(labelColor, fontSize, null, 0L, 0, 0, 0L, 0, 16777212);
            Texts.text(replyLabel, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131070);
            // This endNode closes only the inner reply row. The spacer and the more button are
            // added to the outer row.
            composer.endNode();
            // The weight-1 spacer takes all the leftover width, which pushes the more button to
            // the trailing edge.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            Painter morePainter = PainterResources_androidKt.painterResource(R.drawable.models_comment_more, composer, 0);
            Modifier moreModifier = ClipKt.clip(Sizes.size(companion, 36.0F), Backgrounds.circle());
            // onMore is slot 5, so 131072 marks it changed. The handler is stored even if onMore
            // is null, because the clickable flag passed here is a constant and does not depend on
            // it.
            boolean moreInvalid = (i & 0x70000) == 131072;
            Object moreHandler = composer.rememberedValue();
            if (moreInvalid || moreHandler == empty) {
                moreHandler = new ClickHandler2(onMore, (byte) 15);
                composer.updateRememberedValue(moreHandler);
            }
            ImageKt.Image(morePainter, null, Paddings.padding(Clickables.clickable(moreModifier, false, null, (Function0) moreHandler, 15), 8.0F), null, null, 0.0F, ColorFilters.tint(tint, 5), composer, 56,
                    56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ReplyButtonUpdate(liked, likeEnabled, likeCount, onLike, onReply, onMore, changed));
        }
    }

    /**
     * Shows a rounded, clickable box listing the replies of one review, with at most one status
     * row below: a spinner while loading, or a view-more button in preview mode. When no reply
     * remains after merging, only a 7-unit spacer is emitted. A tap anywhere on the box calls
     * onOpen through a handler remembered with comments.
     */
    public static final void CommentList(SliceModelReview comments, ArrayList list, long textColor, boolean collapsed, ItemState filter, Function0 onViewMore, Function1 onOpen, Composer composer, int changed) {
        Function2 setProvider = ComposerUpdater.SET_MODIFIER;
        Function2 setHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
        Function2 setScope = ComposerUpdater.SET_COMPOSITION_LOCALS;
        Function2 setModifier = ComposerUpdater.SET_MEASURE_POLICY;
        composer.startRestartGroup(-480824316);
        int i = changed | (composer.changed(comments) ? 4 : 2) | (composer.changed(list) ? 32 : 16)
                | (composer.changed(textColor) ? 256 : 128) | (composer.changed(collapsed) ? 2048 : 1024)
                | (composer.changedInstance(filter) ? 16384 : 8192) | (composer.changed(onViewMore) ? 131072 : 65536)
                | (composer.changed(onOpen) ? 1048576 : 524288);
        // Seven slots are tested here, from comments up to onOpen (bits 1 through 19 in steps of
        // 3).
        if (composer.shouldExecute((0x92493 & i) != 599186, i & 1)) {
            List replies = comments.replies;
            boolean showPreview;
            // Preview mode is used when there is no filter and the list is collapsed, or when the
            // filter says more replies are left (c). In preview mode the extra list is replaced by an empty one.
            if (filter == null && collapsed || filter != null && filter.hasMore) {
                showPreview = true;
            } else {
                showPreview = false;
            }
            Iterable extra;
            if (showPreview) {
                // Replies passed in list are dropped from the merge while previewing, so only
                // replies already on the review (and the filter's, if any) can appear.
                extra = CollectionsKt.emptyList();
            } else {
                extra = list;
            }
            List shown;
            if (filter == null) {
                if (showPreview) {
                    // Without a filter, preview shows at most the first two replies in their
                    // stored order. For example, five replies give the first two, and zero replies
                    // give an empty list and hence the spacer branch.
                    shown = CollectionsKt.take(replies, 2);
                } else {
                    List merged = CollectionsKt.plus(replies, extra);
                    // keep only the first reply for each id
                    HashSet seen = new HashSet<>();
                    ArrayList unique = new ArrayList<>();
                    int size = merged.size();
                    int index = 0;
                    while (index < size) {
                        Object item = merged.get(index);
                        index++;
                        // Keeps the first reply seen for each id and preserves the merged order.
                        // For example, replies with ids [1, 2] plus a list with [2, 3] give [1, 2,
                        // 3]. Null ids count as one id. An element that is not a SliceModelReviewReply
                        // throws ClassCastException.
                        if (seen.add(((SliceModelReviewReply) item).id)) {
                            unique.add(item);
                        }
                    }
                    shown = unique;
                }
            } else {
                // With a filter, every reply is shown even in preview mode: replies first, then
                // filter.replies, then the extra list. Only duplicates are dropped. The
                // take-2 limit applies only when there is no filter.
                List merged = CollectionsKt.plus(CollectionsKt.plus(replies, filter.replies), extra);
                HashSet seen = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                shown = unique;
                int size = merged.size();
                int index = 0;
                while (index < size) {
                    Object item = merged.get(index);
                    index++;
                    if (seen.add(((SliceModelReviewReply) item).id)) {
                        unique.add(item);
                    }
                }
            }
            // A null filter never counts as loading, so without a filter the spinner branch is
            // unreachable.
            boolean loading = filter != null && filter.loading;
            boolean empty = shown.isEmpty();
            Modifier companion = Modifier.Companion;
            if (!empty) {
                composer.startReplaceableGroup(-519955827);
                AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
                // The box background switches between two fixed colors depending on the dark
                // theme.
                long background = ColorKt.Color(ExtendedColorsLocal.isDarkTheme(null, composer, 1) ? 4279506456L : 4293651435L);
                Modifier boxModifier = Backgrounds.background(ClipKt.clip(Paddings.padding(Sizes.fillMaxWidth(companion, 1.0F), 0.0F, 5.0F, 0.0F, 15.0F, 5), Backgrounds.rounded(4.0F)), background, RectangleShapeKt.getRectangleShape());
                // The click handler is rebuilt when onOpen's slot (bits 19-21) reports changed
                // (1048576) or when comments differs. Both values are captured by the handler.
                boolean invalid = (i & 0x380000) == 1048576 | composer.changed(comments);
                Object clickHandler = composer.rememberedValue();
                if (invalid || clickHandler == Composer.Companion.getEmpty()) {
                    clickHandler = new CommentListClickHandler(onOpen, comments, (byte) 0);
                    composer.updateRememberedValue(clickHandler);
                }
                Modifier columnModifier = Paddings.padding(Clickables.clickable(boxModifier, false, null, (Function0) clickHandler, 15), 12.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12.0F), Alignment.Companion.getStart(), composer, 6);
                int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
                Modifier combinedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                composer.startNode();
                boolean inserting = composer.getInserting();
                Function0 constructor = ComposerUpdater.CONSTRUCTOR;
                if (inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setModifier, composer, columnPolicy);
                ComposerUpdater.set(setScope, composer, scope);
                ComposerUpdater.set(setHash, composer, hash);
                ComposerUpdater.reconcile(composer);
                ComposerUpdater.set(setProvider, composer, combinedModifier);
                // Reply rows are emitted without keys inside one group, so across recompositions
                // they are matched by position. Inserting a reply at the front recomposes every
                // row after it.
                composer.startReplaceableGroup(1342855164);
                for (SliceModelReviewReply reply : (List<SliceModelReviewReply>) shown) {
                    Modifier rowModifier = Sizes.fillMaxWidth(companion, 1.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowScope = composer.getCurrentCompositionLocalMap();
                    Modifier rowCombined = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(setModifier, composer, rowPolicy);
                    ComposerUpdater.set(setScope, composer, rowScope);
                    ComposerUpdater.set(setHash, composer, rowHash);
                    ComposerUpdater.reconcile(composer);
                    ComposerUpdater.set(setProvider, composer, rowCombined);
                    SliceModelReviewUser author = reply.user;
                    SliceModelReviewUser replyTo = reply.replyTo;
                    Builder builder = new Builder();
                    // The author span uses the primary text color and is followed by ": ". A null
                    // user throws NullPointerException on the next line.
                    int authorStyle = builder.pushStyle(Styles.spanStyle(colors.text, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        author.getClass();
                        builder.append(author.nickname + ": ");
                    } finally {
                        builder.pop(authorStyle);
                    }
                    // The "@nickname " span appears only when the reply targets a user. A non-null
                    // replyTo with a null nickname is appended as the text "null".
                    if (replyTo != null) {
                        int replyStyle = builder.pushStyle(Styles.spanStyle(colors.textSecondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                        try {
                            builder.append("@" + replyTo.nickname + " ");
                        } finally {
                            builder.pop(replyStyle);
                        }
                    }
                    // The body span uses the caller's textColor, so only the reply text follows
                    // that parameter; the author and mention spans come from the theme.
                    int bodyStyle = builder.pushStyle(Styles.spanStyle(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        builder.append(reply.replyContent);
                    } finally {
                        builder.pop(bodyStyle);
                    }
                    AnnotatedString annotated = builder.toAnnotatedString();
                    TextStyle textStyle;
                    textStyle = Styles.textStyle(0L, TextUnits.sp(12), null, 0L, 0, 0, 0L, 0, 16777213);
                    Texts.text(annotated, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, textStyle, composer, 0, 100688256, 241662);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // Loading takes priority over preview. With a filter that is both loading and
                // hasMore, only the spinner shows and the view-more button is hidden.
                if (loading) {
                    composer.startReplaceableGroup(-1320200231);
                    Modifier progressModifier = Paddings.padding(Sizes.fillMaxWidth(companion, 1.0F), 0.0F, 4.0F, 1);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxScope = composer.getCurrentCompositionLocalMap();
                    Modifier boxCombined = ComposedModifierKt.materializeModifier(composer, progressModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(setModifier, composer, boxPolicy);
                    ComposerUpdater.set(setScope, composer, boxScope);
                    ComposerUpdater.set(setHash, composer, boxHash);
                    ComposerUpdater.reconcile(composer);
                    ComposerUpdater.set(setProvider, composer, boxCombined);
                    ProgressIndicatorCalls.circular(Sizes.size(companion, 14.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (showPreview) {
                    composer.startReplaceableGroup(1342898887);
                    Horizontal viewMoreAlignment = Alignment.Companion.getCenterHorizontally();
                    // onViewMore moves from slot 5 (bits 16-18) down by 9 to slot 2 (bits 7-9),
                    // matching its third position in ViewMoreButton. The 0x30 value fills slot 1
                    // for the constant 90.
                    ModelComposablesKt.ViewMoreButton(new HorizontalAlignElement(viewMoreAlignment), 90.0F, onViewMore, composer, i >> 9 & 0x380 | 0x30, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1319682097);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1784407777);
                SpacerKt.Spacer(Sizes.height(companion, 7.0F), composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CommentListUpdate(comments, list, textColor, collapsed, filter, onViewMore, onOpen, changed));
        }
    }

    /**
     * Lays out the items in a wrapping row with 6-unit gaps on both axes, rendering each through
     * itemContent inside the remembered content lambda. An empty list emits only an empty group,
     * with no layout at all.
     */
    public static final void ItemsSection(List items, Function2 itemContent, Composer composer, int changed) {
        composer.startRestartGroup(250609697);
        int i;
        if ((changed & 6) == 0) {
            i = (((changed & 8) == 0 ? composer.changed(items) : composer.changed(items)) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.changed(itemContent) ? 32 : 16;
        }
        // Two slots are checked: items at bits 1-3 and itemContent at bits 4-6.
        if (composer.shouldExecute((i & 0x13) != 18, i & 1)) {
            if (!items.isEmpty()) {
                composer.startReplaceableGroup(317755977);
                FlowLayoutKt.FlowRow(Paddings.padding(Sizes.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13), Arrangements.spacedBy(6.0F),
                        Arrangements.spacedBy(6.0F), null, 0, 0,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1845776735, true, new ItemsSectionContent(items, itemContent, (byte) 8), composer, 54), composer, 1573302, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1261092673);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update object takes its arguments in the order itemContent, changed, items,
            // which differs from the parameter order of this method.
            endRestartGroup.updateScope(new ItemsSectionUpdate(itemContent, changed, items));
        }
    }

    /**
     * Emits a row with an optional pin icon, a title, a weighted spacer and the time. A pinned
     * header also emits the author name as a rounded badge after the row, which appears below it
     * when placed in a column as CommentItem does. comment must be non-null, since its nickname is
     * read unconditionally.
     */
    public static final void CommentHeader(SliceModelReviewUser comment, String time, boolean pinned, Composer composer, int changed) {
        composer.startRestartGroup(1495546587);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changed(comment) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.changed(time) ? 32 : 16;
        }
        int i2 = (changed & 0x180) == 0 ? i | (composer.changed(pinned) ? 256 : 128) : i;
        // Three slots are checked: comment, time and pinned.
        if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            boolean dark = ExtendedColorsLocal.isDarkTheme(null, composer, 1);
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            comment.getClass();
            String authorName = comment.nickname;
            Modifier companion = Modifier.Companion;
            Modifier fillMaxWidth = Sizes.fillMaxWidth(companion, 1.0F);
            Vertical center = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), center, composer, 48);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap current = composer.getCurrentCompositionLocalMap();
            Modifier combinedModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, current);
            Integer hashValue = hash;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, combinedModifier);
            if (pinned) {
                composer.startReplaceableGroup(-1207224992);
                Painter resource = PainterResources_androidKt.painterResource(R.drawable.models_comment_pin, composer, 0);
                Modifier iconModifier = Paddings.padding(companion, 0.0F, 0.0F, 4.0F, 0.0F, 11);
                long tint = colors.text;
                ImageKt.Image(resource, null, iconModifier, null, null, 0.0F, ColorFilters.tint(tint, 5), composer, 440, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1230947139);
                composer.endReplaceGroup();
            }
            String title;
            // When pinned, the title comes from the models_pin_tip string resource, looked up
            // inside its own group, and the author's name moves to the badge. Otherwise the title
            // is the author's nickname, and an empty group keeps the structure aligned.
            if (pinned) {
                title = CommentCalls.groupedString(composer, -1207216666, R.string.models_pin_tip, composer, false);
            } else {
                composer.startReplaceableGroup(-1207215261);
                composer.endReplaceGroup();
                title = authorName;
            }
            // The pin tip is set at 10sp and the author name at 14sp. The time always uses 12sp at
            // normal weight.
            long fontSize = pinned ? TextUnits.sp(10) : TextUnits.sp(14);
            long titleColor = colors.text;
            Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    Styles.textStyle(titleColor, fontSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 24960, 110590);
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            long timeSize = TextUnits.sp(12);
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            long timeColor = colors.text;
            Texts.text(time, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Styles.textStyle(timeColor, timeSize, fontWeight, 0L, 0, 0, 0L, 0, 16777208), composer, i2 >> 3 & 0xe, 0, 131070);
            // The row is closed here, so the badge below is a sibling of the row, not part of it.
            composer.endNode();
            if (pinned) {
                composer.startReplaceableGroup(2133759841);
                long labelSize = TextUnits.sp(12);
                // The badge text and its circular background each switch between two fixed colors
                // depending on the dark theme.
                long labelColor = dark ? ColorKt.Color(4292861919L) : ColorKt.Color(4281545523L);
                TextStyle labelStyle = Styles.textStyle(labelColor, labelSize, null, 0L, 0, 0, 0L, 0, 16777212);
                Texts.text(authorName,
                        Paddings.padding(Backgrounds.background(Paddings.padding(companion, 0.0F, 10.0F, 0.0F, 0.0F, 13), ColorKt.Color(dark ? 4286019447L : 4291085508L), Backgrounds.circle()), 6.0F, 5.0F), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131068);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(2134165383);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CommentHeaderUpdate(comment, time, pinned, changed));
        }
    }

    // area of the triangle given as x1, y1, x2, y2, x3, y3
    public static float triangleArea(float[] array) {
        // An array with fewer than six values yields 0 rather than throwing. Values after index 5
        // are ignored, and a null array throws NullPointerException on the length check.
        if (array.length < 6) {
            return 0.0F;
        }
        float x = array[0];
        float y = array[1];
        float x2 = array[2];
        float y2 = array[3];
        float x3 = array[4];
        float y3 = array[5];
        // Shoelace formula: half the cross-product sum, with a sign that depends on the vertex
        // order. For example, (0,0),(4,0),(0,3) gives (12 + 0 + 0 - 0 - 0 - 0) * 0.5 = 6. The
        // reverse order (0,0),(0,3),(4,0) gives (0 - 12) * 0.5 = -6.
        float area = (x2 * y3 + (y * x3 + x * y2) - y2 * x3 - y * x2 - x * y3) * 0.5F;
        // Taking the absolute value makes the result independent of winding, so both orders above
        // return 6.
        if (area < 0.0F) {
            return -area;
        }
        return area;
    }
}
