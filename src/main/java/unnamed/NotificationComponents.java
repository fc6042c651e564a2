/*
 * Draws the notification screen's three message lists, the single rows inside them, and the
 * dialogs that sit over those lists. MessageActions picks a section from the MessageType ordinal
 * (system, comments or model), supplies a ScreenViewModel, and owns a pending-delete string whose
 * value can raise a confirm dialog. CommentsSection, ModelMessagesSection and
 * SystemMessagesSection each collect a paged source from the view model and hand a title, loading
 * and empty flags, a retry lambda and a list lambda to MessageListScaffold. Every method packs
 * per-argument change bits into an int, and the outer methods shift their own bits into the
 * positions their callees expect, so field layouts must stay in step across methods.
 */
package unnamed;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.IconKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;

import com.qiditech.maker.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.graphics.Shape;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import androidx.paging.LoadState;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class NotificationComponents {
    /**
     * Initialized at its declaration, so under Java's textual static-initialization order it
     * already holds SurfaceContainerHighest when the static block copies it into
     * ContainerColorRef. Moving this assignment below that copy would break ContainerColorRef.
     */
    public static final ColorSchemeKeyTokens HighestContainerColor = ColorSchemeKeyTokens.SurfaceContainerHighest;
    public static final float Dimension256;
    public static final TypographyKeyTokens BodyTextStyle;
    public static final ColorSchemeKeyTokens OnPrimaryColor;
    public static final float Dimension8;
    public static final ColorSchemeKeyTokens PrimaryColor;
    public static final float Dimension48;
    public static final float Dimension2;
    public static final ColorSchemeKeyTokens OnSurfaceColor;
    public static final ColorSchemeKeyTokens HighContainerColor;
    public static final ShapeKeyTokens SmallCornerShape;
    public static final float Dimension38;
    public static final float Dimension216;
    public static final ColorSchemeKeyTokens OutlineColor;
    public static final float Dimension1;
    public static final ColorSchemeKeyTokens TertiaryContainerColor;
    public static final ColorSchemeKeyTokens OnTertiaryContainerColor;
    public static final ColorSchemeKeyTokens OnSurfaceVariantColor;
    public static final float Dimension80;
    public static final float Dimension52;
    public static final float SecondDimension80;
    public static final ShapeKeyTokens SmallCornerShapeRef;
    public static final float Dimension96;
    public static final TypographyKeyTokens DisplayTextStyle;
    public static final ColorSchemeKeyTokens PrimaryContainerColor;
    public static final ColorSchemeKeyTokens OnPrimaryContainerColor;
    public static final ColorSchemeKeyTokens ContainerColorRef;
    public static final ColorSchemeKeyTokens OnSurfaceColorRef;

    static {
        // Assignments run top to bottom, and three of them copy earlier fields:
        // SmallCornerShapeRef reads SmallCornerShape, ContainerColorRef reads
        // HighestContainerColor, and OnSurfaceColorRef reads OnSurfaceColor. Each copy must stay
        // below the line that assigns its source. SecondDimension80 is a separate field that holds
        // the same 80.0F as Dimension80.
        Dimension256 = 256.0F;
        BodyTextStyle = TypographyKeyTokens.BodyLarge;
        OnPrimaryColor = ColorSchemeKeyTokens.OnPrimary;
        Dimension8 = 8.0F;
        PrimaryColor = ColorSchemeKeyTokens.Primary;
        Dimension48 = 48.0F;
        Dimension2 = 2.0F;
        OnSurfaceColor = ColorSchemeKeyTokens.OnSurface;
        HighContainerColor = ColorSchemeKeyTokens.SurfaceContainerHigh;
        SmallCornerShape = ShapeKeyTokens.CornerSmall;
        Dimension38 = 38.0F;
        Dimension216 = 216.0F;
        OutlineColor = ColorSchemeKeyTokens.Outline;
        Dimension1 = 1.0F;
        TertiaryContainerColor = ColorSchemeKeyTokens.TertiaryContainer;
        OnTertiaryContainerColor = ColorSchemeKeyTokens.OnTertiaryContainer;
        OnSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        Dimension80 = 80.0F;
        Dimension52 = 52.0F;
        SecondDimension80 = 80.0F;
        SmallCornerShapeRef = SmallCornerShape;
        Dimension96 = 96.0F;
        DisplayTextStyle = TypographyKeyTokens.DisplayLarge;
        PrimaryContainerColor = ColorSchemeKeyTokens.PrimaryContainer;
        OnPrimaryContainerColor = ColorSchemeKeyTokens.OnPrimaryContainer;
        ContainerColorRef = HighestContainerColor;
        OnSurfaceColorRef = OnSurfaceColor;
    }

    /**
     * Renders a single comment or reply notification.
     */
    public static final void ReplyItemContent(NotificationItem reply, boolean hasNext,
                                              Function1 onAuthorClick,
                                              Function2 onLikeClick,
                                              Function1 onMentionClick,
                                              Function1 onReplyClick,
                                              Composer composer, int flagsComposer) {
        composer.startRestartGroup(-371275753);
        // Each argument owns a three-bit field above bit 0: reply at bits 1–3 (4 or 2), hasNext at
        // 4–6 (32 or 16), onAuthorClick at 7–9 (256 or 128), onLikeClick at 10–12 (2048 or 1024),
        // onMentionClick at 13–15 (16384 or 8192) and onReplyClick at 16–18 (131072 or 65536). The
        // larger value of each pair is chosen when the composer check returns true. Unlike the
        // section methods, these fields are OR'd in unconditionally on top of whatever the caller
        // passed in flagsComposer.
        int flags = flagsComposer | (composer.changedInstance(reply) ? 4 : 2)
                | (composer.changed(hasNext) ? 32 : 16)
                | (composer.changedInstance(onAuthorClick) ? 256 : 128)
                | (composer.changedInstance(onLikeClick) ? 2048 : 1024)
                | (composer.changedInstance(onMentionClick) ? 16384 : 8192)
                | (composer.changedInstance(onReplyClick) ? 131072 : 65536);
        // 0x12493 keeps bit 0 plus the lower bit of every field (1 + 2 + 16 + 128 + 1024 + 8192 +
        // 65536 = 74899), and 74898 is that sum without bit 0. The second argument to Q is
        // therefore false only when bit 0 is clear and every field holds its smaller value. A
        // single larger value, for example reply at 4, removes the 2 from the masked value, makes
        // the comparison true, and lets the row body run.
        if (composer.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String productKind = reply.productType;
            CommentAuthor author = reply.author;
            ProductKind.Companion.getClass();
            // isModel drives three later choices: the action label, whether the quoted-content row
            // is drawn, and which of content or replyContent becomes the main text. A productType
            // that ProductKindParser maps to anything other than MODEL, including null, counts as
            // not a model.
            boolean isModel = ProductKindParser.parse(productKind) == ProductKind.MODEL;
            // Resolved on every pass and captured by the row's click lambda together with context,
            // so it is part of clickableChanged; a changed string forces a new ReplyRowClick instance.
            String unavailableText = StringResources_androidKt.stringResource(R.string.notification_comment_unavailable, composer, 0);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier contentModifier = Sizes.fillMaxWidth(modifierCompanion, 1.0F);

            // (flags & 0x380) == 256 tests whether the onAuthorClick field holds its larger value.
            // Any true term here, including a change in reply, context or unavailableText, forces
            // a fresh ReplyRowClick lambda below.
            boolean clickableChanged = composer.changedInstance(reply)
                    | (flags & 0x380) == 256
                    | composer.changedInstance(context)
                    | composer.changed(unavailableText);

            Object onClickLambda = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // The stored click lambda is reused across passes. A new ReplyRowClick is built and handed to j0
            // only when clickableChanged is true or the value read back is the Composer.Companion.a marker.
            if (clickableChanged || onClickLambda == emptySlot) {
                onClickLambda = new ReplyRowClick(reply, onAuthorClick, context, unavailableText, (byte) 7);
                composer.updateRememberedValue(onClickLambda);
            }

            // The chain is built inside-out: the full-width modifier, then the clickable wrapper
            // carrying the click lambda, then padding with 12 in its second slot (mask 13), then
            // padding with 19 (mask 2). Reordering these nestings changes which layers wrap the
            // click handler.
            Modifier outerModifier = Paddings.padding(Paddings.padding(Clickables.clickable(contentModifier, false, null, (Function0) onClickLambda, 15), 0.0F, 12.0F, 0.0F, 0.0F, 13), 19.0F, 0.0F, 2);

            // Outermost row of the item, with 12 between children. Its children are the 38 avatar
            // and the column built on weightSpace.
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();

            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, outerModifier);

            ComposeUiNode.Companion.getClass();
            // Every container in this file follows this order. First the measure policy, the
            // T-based hash and the scope are read and the final modifier is built with materializeModifier. Then
            // the code branches on composer.S between k(nodeFactory) and m0(). Only after that are
            // the measure policy, scope, hash and modifier written through sza.d with the ComposeUiNode
            // setters. The sza.c call between hash and modifier appears only for the first
            // container of a method.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Function2 setMeasure = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasure, composer, rowMeasure);
            Function2 setScope = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setScope, composer, scope);
            Integer hash = hashCode;
            Function2 setHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setHash, composer, hash);
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, rowModifier);

            // Avatar image from author.avatarUrl, sized 38 and clipped with RoundedCornerShapeKt.a. It is the first
            // child of the outer row, so it sits before the content column.
            RemoteImageKt.RemoteImage(author.avatarUrl, ClipKt.clip(Sizes.size(modifierCompanion, 38.0F), RoundedCornerShapeKt.getCircleShape()), 0L, false, null, 0.0F, composer, 0, 60);

            // 1.0F > 0.0 is a constant true, so InlineClassHelperKt.a is never reached. Because 1.0F is also below
            // Float.MAX_VALUE, the weight passed to LayoutWeightElement stays exactly 1.0F. The same pattern
            // repeats for authorNameSpace.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightSpace = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            Horizontal alignStart = Alignment.Companion.getStart();
            // Content column arranged by Arrangement.INSTANCE.getTop() with alignStart. It holds the name row, the
            // optional quoted row, the main text, the optional image strip and the actions row, in
            // that order.
            MeasurePolicy innerRowMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignStart, composer, 0);
            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerScope = composer.getCurrentCompositionLocalMap();

            Modifier innerRowModifier = ComposedModifierKt.materializeModifier(composer, weightSpace);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerUpdater.set(setMeasure, composer, innerRowMeasure);
            ComposerUpdater.set(setScope, composer, innerScope);
            // setCompositeKeyHash receives the same setHash setter used for the outer row: it sets the
            // key hash and reconciles in one call.
            ComposerUpdater.setCompositeKeyHash(innerHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, innerRowModifier);

            Modifier nameRowModifier = Sizes.fillMaxWidth(modifierCompanion, 1.0F);
            HorizontalOrVertical nameRowSpacing = Arrangements.spacedBy(12.0F);
            Vertical alignCenterVertically = Alignment.Companion.getCenterVertically();
            // Name row with 12 spacing, aligned by alignCenterVertically. It holds the author
            // column and the product cover image.
            MeasurePolicy nameRowMeasure = RowKt.rowMeasurePolicy(nameRowSpacing, alignCenterVertically, composer, 54);
            int nameHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap nameScope = composer.getCurrentCompositionLocalMap();

            Modifier nameRowFinal = ComposedModifierKt.materializeModifier(composer, nameRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerUpdater.set(setMeasure, composer, nameRowMeasure);
            ComposerUpdater.set(setScope, composer, nameScope);
            ComposerUpdater.setCompositeKeyHash(nameHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, nameRowFinal);

            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement authorNameSpace = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);

            // Author column with 1 between its two texts: the nickname and the action label.
            MeasurePolicy authorNameRowMeasure = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(1.0F), alignStart, composer, 6);
            int authorNameHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap authorNameScope = composer.getCurrentCompositionLocalMap();

            Modifier finalAuthorNameModifier = ComposedModifierKt.materializeModifier(composer, authorNameSpace);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerUpdater.set(setMeasure, composer, authorNameRowMeasure);
            ComposerUpdater.set(setScope, composer, authorNameScope);
            ComposerUpdater.setCompositeKeyHash(authorNameHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, finalAuthorNameModifier);

            String authorName = author.nickname;
            long authorNameFontSize = TextUnits.sp(12);
            long authorNameColor = colors.text;
            // Nickname at TextUnits.sp(12) in colors.textPrimary. The TextKt.b argument pattern with 131070
            // at the end is shared by every plain label in this file that passes no modifier.
            Texts.text(authorName, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(authorNameColor, authorNameFontSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);

            // Model items read R.string.notification_model_new_comment, and all other kinds read
            // notification_replied_to_your_comment. Each arm reads it in a replace group with its own key
            // (381805890 and 381808616), keeping the two strings apart.
            String actionLabel;
            if (isModel) {
                composer.startReplaceGroup(381805890);
                actionLabel = StringResources_androidKt.stringResource(R.string.notification_model_new_comment, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(381808616);
                actionLabel = StringResources_androidKt.stringResource(R.string.notification_replied_to_your_comment, composer, 0);
                composer.endReplaceGroup();
            }
            long actionFontSize = TextUnits.sp(12);
            // The action label's color is a fixed literal from Color rather than an AppColors
            // entry. The same literal colors the quoted content in the non-model row below.
            long actionBgColor = ColorKt.Color(4288256409L);
            TextStyle actionStyle;
            actionStyle = Styles.textStyle(actionBgColor, actionFontSize, null, 0L, 0, 0, 0L, 0, 16777212);
            Texts.text(actionLabel, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, actionStyle, composer, 0, 0, 131070);
            composer.endNode();

            String text = reply.product.coverUrl;
            Modifier commentTextModifier = ClipKt.clip(Sizes.size(modifierCompanion, 31.0F), Backgrounds.rounded(4.0F));
            boolean likeChanged = (flags & 0x1c00) == 2048 | composer.changedInstance(reply);
            Object onLikeLambda = composer.rememberedValue();
            if (likeChanged || onLikeLambda == emptySlot) {
                onLikeLambda = new ModelCoverClick(onLikeClick, reply, (byte) 3);
                composer.updateRememberedValue(onLikeLambda);
            }
            // This image shows reply.product.coverUrl, which is held in the variable named text,
            // sized 31 with a 4 corner and ContentScale.Companion.a. Its click lambda ModelCoverClick carries onLikeClick and
            // reply. likeChanged checks the onLikeClick field at 2048 and reply, so the lambda is
            // rebuilt when either changes.
            RemoteImageKt.RemoteImage(text, Clickables.clickable(commentTextModifier, false, null, (Function0) onLikeLambda, 15),
                    0L, false, ContentScale.Companion.getCrop(), 4.0F, composer, 221184, 12);

            composer.endNode();

            Shape currentReply = RectangleShapeKt.getRectangleShape();

            // Only non-model items draw this row. It shows a 4 by 22 block from BoxKt.a tinted with
            // Colors.copy(0.5F, GreyTones.LINE), then reply.content in the fixed Color color. Its TextKt.b call
            // differs from the plain labels by 2 and 1 in two int positions and 24960 in the
            // second flag word.
            if (!isModel) {
                // Each arm passes its own key to Z and ends with q(false), as every branch in this
                // file does, so the key 28871543 must stay different from 895700145.
                composer.startReplaceGroup(28871543);

                Modifier repliedRowModifier = Paddings.padding(Sizes.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 6.0F, 0.0F, 2.0F, 5);

                MeasurePolicy repliedRowMeasure = RowKt.rowMeasurePolicy(Arrangements.spacedBy(10.0F), alignCenterVertically, composer, 54);
                int repliedRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap repliedRowScope = composer.getCurrentCompositionLocalMap();

                Modifier repliedFinalModifier = ComposedModifierKt.materializeModifier(composer, repliedRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposerUpdater.set(setMeasure, composer, repliedRowMeasure);
                ComposerUpdater.set(setScope, composer, repliedRowScope);
                ComposerUpdater.setCompositeKeyHash(repliedRowHash, composer, setHash, composer);
                ComposerUpdater.set(setModifier, composer, repliedFinalModifier);

                BoxKt.Box(Backgrounds.background(Sizes.size(modifierCompanion, 4.0F, 22.0F), Colors.copy(0.5F, GreyTones.LINE), currentReply), composer, 0);

                String replyToAuthor = reply.content;
                long replyAuthorFont = TextUnits.sp(12);
                long replyAuthorColor = ColorKt.Color(4288256409L);
                TextStyle replyAuthorStyle;
                replyAuthorStyle = Styles.textStyle(replyAuthorColor, replyAuthorFont, null, 0L, 0, 0, 0L, 0, 16777212);
                Texts.text(replyToAuthor, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, replyAuthorStyle, composer, 0, 24960, 110590);

                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(895700145);
                composer.endReplaceGroup();
            }

            // For a model item the main text is reply.content, which nothing else shows. For a
            // reply item, reply.content already appears in the quoted row above, and
            // reply.replyContent becomes the main text. This way each field is shown at most once.
            String timeText = isModel ? reply.content : reply.replyContent;
            long timeFontSize = TextUnits.sp(12);
            long timeColor = colors.textSecondary;
            TextStyle timeStyle;
            timeStyle = Styles.textStyle(timeColor, timeFontSize, null, 0L, 0, 0, 0L, 0, 16777212);
            // Main text with padding and 4 in its second slot. 48 in the flag word accompanies the
            // non-null modifier, as in every TextKt.b call here that passes one.
            Texts.text(timeText, Paddings.padding(modifierCompanion, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 48, 0, 131068);

            Collection replies = reply.images;
            // reply.images, held in the Collection named replies, reaches ReplyImagesContent only when it is
            // non-empty. An empty collection skips the ImageStrip.show call entirely. This branch is the
            // only use of onMentionClick in this method.
            if (!replies.isEmpty()) {
                composer.startReplaceGroup(28907926);
                ImageStrip.show(Sizes.fillMaxWidth(modifierCompanion, 1.0F), null, ComposableLambdaKt.rememberComposableLambda(593960345, true, new ReplyImagesContent(replies, onMentionClick, (byte) 0), composer, 54),
                        composer, 3078, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(898303153);
                composer.endReplaceGroup();
            }

            // Actions row with padding and 17, arranged by Arrangement.INSTANCE.getSpaceBetween(). It holds the reply chip and the
            // timestamp.
            Modifier actionRowModifier = Paddings.padding(Sizes.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 17.0F, 1);

            MeasurePolicy actionsRowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), alignCenterVertically, composer, 54);
            int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionsScope = composer.getCurrentCompositionLocalMap();

            Modifier actionsFinalModifier = ComposedModifierKt.materializeModifier(composer, actionRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerUpdater.set(setMeasure, composer, actionsRowMeasure);
            ComposerUpdater.set(setScope, composer, actionsScope);
            ComposerUpdater.setCompositeKeyHash(actionsHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, actionsFinalModifier);

            // Chip base: corner 4 with colors.container and currentReply. The click wrapper and
            // padding(9, 4.5) are added on top of it further down.
            Modifier replyChipModifier = Backgrounds.background(ClipKt.clip(modifierCompanion, Backgrounds.rounded(4.0F)), colors.surface, currentReply);

            // ReplyChipClick captures isModel, reply and onReplyClick, so chipChange checks all three. The
            // last term tests the onReplyClick field at bits 16–18 for 131072.
            boolean chipChange = composer.changed(isModel)
                    | composer.changedInstance(reply)
                    | (flags & 0x70000) == 131072;
            Object chipClickLambda = composer.rememberedValue();
            if (chipChange || chipClickLambda == emptySlot) {
                chipClickLambda = new ReplyChipClick(isModel, reply, onReplyClick, (byte) 3);
                composer.updateRememberedValue(chipClickLambda);
            }

            Modifier chipPaddingModifier = Paddings.padding(Clickables.clickable(replyChipModifier, false, null, (Function0) chipClickLambda, 15), 9.0F, 4.5F);

            // Chip row with 6 between the reply icon and its label.
            MeasurePolicy chipRowMeasure = RowKt.rowMeasurePolicy(Arrangements.spacedBy(6.0F), alignCenterVertically, composer, 54);
            int chipHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap chipScope = composer.getCurrentCompositionLocalMap();

            Modifier chipFinalScopeModifier = ComposedModifierKt.materializeModifier(composer, chipPaddingModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerUpdater.set(setMeasure, composer, chipRowMeasure);
            ComposerUpdater.set(setScope, composer, chipScope);
            ComposerUpdater.setCompositeKeyHash(chipHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, chipFinalScopeModifier);

            // Reply icon tinted colors.textPrimary. The 56 flag word is passed with the null
            // description.
            Icons.icon(PainterResources_androidKt.painterResource(R.drawable.notification_reply, composer, 0), null, null, colors.text, composer, 56, 4);

            String replyLabel = StringResources_androidKt.stringResource(R.string.notification_reply, composer, 0);
            long replyFontSize = TextUnits.sp(12);
            long replyColor = colors.text;
            TextStyle replyStyle;
            replyStyle = Styles.textStyle(replyColor, replyFontSize, null, 0L, 0, 0, 0L, 0, 16777212);
            Texts.text(replyLabel, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, replyStyle, composer, 0, 0, 131070);
            composer.endNode();

            // ClockMillis.format turns reply.createdAt into the timestamp text. It is the second
            // child of the actions row, drawn in colors.textSecondary.
            String timestamp = ClockMillis.format(reply.createdAt);
            long timestampFont = TextUnits.sp(12);
            long timestampColor = colors.textSecondary;
            TextStyle timestampStyle;
            timestampStyle = Styles.textStyle(timestampColor, timestampFont, null, 0L, 0, 0, 0L, 0, 16777212);
            Texts.text(timestamp, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timestampStyle, composer, 0, 0, 131070);

            composer.endNode();

            // The Icons.horizontalDivider call with Colors.copy(0.2F, GreyTones.LINE) runs only for the item flagged hasNext. Other
            // items take the other key and draw nothing at this point. Both arms share the
            // q(false) that follows.
            if (hasNext) {
                composer.startReplaceGroup(29032962);
                Icons.horizontalDivider(null, 0.0F, Colors.copy(0.2F, GreyTones.LINE), composer, 0, 3);
            } else {
                composer.startReplaceGroup(900068913);
            }

            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            // Reached when Q returns false; none of the row's content calls run in this pass.
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The NotificationItemRestart object receives the original flagsComposer rather than flags, so any call it
            // makes starts from the caller's bits and recomputes every argument field.
            recomposeScope.updateScope(new NotificationItemRestart(reply, hasNext, onAuthorClick, onLikeClick, onMentionClick, onReplyClick,
                    flagsComposer));
        }
    }

    /**
     * Renders the comments and mentions section.
     */
    public static final void CommentsSection(ScreenViewModel viewModel, Function0 onClose, Function1 onCommentDeleted,
                                             Function2 onCommentSent, Function0 onOpenProductPage, Composer composer, int changed) {
        composer.startRestartGroup(994089611);
        int flags;
        // Here a field is filled only when the caller left it at zero. Nonzero bits mean the
        // caller already supplied that field. For viewModel, bit 3 (value 8) selects composer.h
        // over composer.f, and MessageActions sets that bit by OR'ing 8.
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onClose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onCommentDeleted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onCommentSent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(onOpenProductPage) ? 16384 : 8192;
        }
        boolean alwaysChanged = true;
        // 0x2493 is bit 0 plus the low bit of each of the five fields (1 + 2 + 16 + 128 + 1024 +
        // 8192 = 9363), and 9362 drops bit 0. The body is skipped only when every field holds its
        // smaller value and bit 0 is clear.
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            LazyPagingItems comments = LazyPagingItemsKt.collectAsLazyPagingItems(viewModel.loadingState, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            boolean loading = comments.getLoadState().getRefresh() instanceof LoadState.Loading;
            // loading is true while comments.getLoadState().getRefresh() is a LoadState.Loading. empty needs both a LoadState.NotLoading there and
            // getItemCount() == 0. For example, a LoadState.NotLoading with getItemCount() == 3 gives empty false, and a LoadState.Loading gives
            // loading true and empty false, so the two flags are never both true.
            boolean empty = comments.getLoadState().getRefresh() instanceof LoadState.NotLoading && comments.getItemCount() == 0;
            State commentContext = SnapshotStateKt.collectAsState(viewModel.sizeState, null, composer, 0, 1);
            State uiState = SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 0, 1);
            Object previewSlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // previewState and replyState are each created once holding null and kept across
            // passes. Neither the image preview nor the reply sheet below appears until one of the
            // lambdas that capture them stores a pair.
            if (previewSlot == emptySlot) {
                previewSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(previewSlot);
            }
            MutableState previewState = (MutableState) previewSlot;
            Object replySlot = composer.rememberedValue();
            if (replySlot == emptySlot) {
                replySlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(replySlot);
            }
            MutableState replyState = (MutableState) replySlot;
            int viewModelBits = flags & 0xe;
            // viewModelChanged is 1 when the viewModel field equals 4, or when bit 3 is set and
            // composer.changedInstance(viewModel) returns true. It gates rebuilding the ReplyEventsEffect lambda, which
            // captures viewModel and replyState.
            int viewModelChanged = viewModelBits != 4 && ((flags & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object effectSlot = composer.rememberedValue();
            if (viewModelChanged != 0 || effectSlot == emptySlot) {
                effectSlot = new ReplyEventsEffect(viewModel, replyState, null, (byte) 20);
                composer.updateRememberedValue(effectSlot);
            }
            // pza.d receives the ReplyEventsEffect lambda with the constant Unit.a. Only a new ReplyEventsEffect instance from
            // the previous step changes what is passed here.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effectSlot, composer, 0);
            String title = StringResources_androidKt.stringResource(R.string.notification_comments_and_mentions, composer, 0);
            long headerColor = colors.surface;
            boolean commentsChanged = composer.changedInstance(comments);
            Object onRetrySlot = composer.rememberedValue();
            if (commentsChanged || onRetrySlot == emptySlot) {
                // The retry lambda PagingRetryAction captures only comments, so it is rebuilt only when
                // composer.changedInstance(comments) reports true. ModelMessagesSection and
                // SystemMessagesSection build the same class with bytes 1 and 2.
                onRetrySlot = new PagingRetryAction(comments, (byte) 3);
                composer.updateRememberedValue(onRetrySlot);
            }
            Function0 onRetry = (Function0) onRetrySlot;
            // listChanged covers every varying input CommentListContent captures: comments, onCommentDeleted
            // (bits 7–9 at 256), onCommentSent (bits 10–12 at 2048), commentContext, and
            // onOpenProductPage (bits 13–15 at 16384). previewState and replyState are left out
            // because those objects never change once created.
            boolean listChanged = composer.changedInstance(comments) | (flags & 0x380) == 256 | (flags & 0x1c00) == 2048
                    | composer.changed(commentContext) | (flags & 0xe000) == 16384;
            Object listSlot = composer.rememberedValue();
            if (listChanged || listSlot == emptySlot) {
                listSlot = new CommentListContent(comments, onCommentDeleted, onCommentSent, commentContext, onOpenProductPage,
                        previewState, replyState);
                composer.updateRememberedValue(listSlot);
            }
            // flags << 9 & 0xe000 moves the onClose field from bits 4–6 to bits 13–15, where
            // MessageListScaffold keeps onBack. For example, onClose at 32 becomes 16384, the
            // value the scaffold's own onBack check would produce. Every other scaffold field is
            // passed as zero, so the scaffold checks those itself.
            MessageListScaffold(title, headerColor, loading, empty, onClose, onRetry, (Function1) listSlot, composer,
                    flags << 9 & 0xe000);
            kotlin.Pair preview = (kotlin.Pair) previewState.getValue();
            if (preview == null) {
                composer.startReplaceGroup(1126128951);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1126128952);
                // A non-null preview pair holds the URL list in f and the starting index in t.
                // Each URL becomes a PreviewImage with false, and the index goes first to
                // ImagePreview along with 384. For example, f = [a, b, c] with t = 1 opens on the
                // second of three images.
                Iterable urls = (List) preview.getFirst();
                int index = ((Number) preview.getSecond()).intValue();
                ArrayList images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(urls, 10));
                for (String url : (Iterable<String>) urls) {
                    images.add(new PreviewImage(url, false));
                }
                Object onDismissSlot = composer.rememberedValue();
                // The dismiss lambda ClearStateAction captures only previewState, which never changes, so it is
                // created once and never rebuilt.
                if (onDismissSlot == emptySlot) {
                    onDismissSlot = new ClearStateAction(previewState, (byte) 19);
                    composer.updateRememberedValue(onDismissSlot);
                }
                ImagePreviews.show(index, 384, (Function0) onDismissSlot, composer, images);
                composer.endReplaceGroup();
            }
            kotlin.Pair reply = (kotlin.Pair) replyState.getValue();
            if (reply == null) {
                composer.startReplaceGroup(1126341983);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1126341984);
                // The reply pair holds the comment id in f and the replied-to value in t.
                // submitting is read from NotificationUiState and passed straight to
                // ReplyInputSheet.
                String commentId = (String) reply.getFirst();
                String replyTo = (String) reply.getSecond();
                boolean submitting = ((NotificationUiState) uiState.getValue()).submitting;
                // alwaysChanged is fixed at true, so the first term reduces to the same viewModel
                // test used for viewModelChanged. The ReplySendAction send lambda is rebuilt when that test
                // passes or when either string changes.
                boolean sendChanged = (viewModelBits != 4 && ((flags & 8) == 0 || !composer.changedInstance(viewModel)) ? false : alwaysChanged)
                        | composer.changed(commentId) | composer.changed(replyTo);
                Object onSendSlot = composer.rememberedValue();
                if (sendChanged || onSendSlot == emptySlot) {
                    onSendSlot = new ReplySendAction(viewModel, commentId, replyTo, (byte) 27);
                    composer.updateRememberedValue(onSendSlot);
                }
                Function2 onSend = (Function2) onSendSlot;
                Object onDismissSlot = composer.rememberedValue();
                if (onDismissSlot == emptySlot) {
                    onDismissSlot = new ClearStateAction(replyState, (byte) 20);
                    composer.updateRememberedValue(onDismissSlot);
                }
                ReplyInputKt.ReplyInputSheet(submitting, false, null, null, onSend, (Function0) onDismissSlot, composer, 196608, 14);
                composer.endReplaceGroup();
            }
            String message = ((NotificationUiState) uiState.getValue()).message;
            // A non-null message opens a Dialog whose content lambda MessageDialogContent holds that
            // message. Its dismiss lambda NoOpAction captures nothing and is created once.
            if (message == null) {
                composer.startReplaceGroup(1126741542);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1126741543);
                Object onDismissSlot = composer.rememberedValue();
                if (onDismissSlot == emptySlot) {
                    onDismissSlot = new NoOpAction((byte) 0);
                    composer.updateRememberedValue(onDismissSlot);
                }
                AndroidDialog_androidKt.Dialog((Function0) onDismissSlot, new DialogProperties(false, false, false),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(30021515, true, new MessageDialogContent(message, (byte) 2), composer, 54), composer, 438, 0);
                composer.endReplaceGroup();
            }
            // A second Dialog with SubmittingDialog.content content shows only while submitting is true and no
            // message is set, so it never appears together with the message dialog above.
            if (((NotificationUiState) uiState.getValue()).submitting
                    && ((NotificationUiState) uiState.getValue()).message == null) {
                composer.startReplaceGroup(1127145256);
                Object onDismissSlot = composer.rememberedValue();
                if (onDismissSlot == emptySlot) {
                    onDismissSlot = new NoOpAction((byte) 29);
                    composer.updateRememberedValue(onDismissSlot);
                }
                AndroidDialog_androidKt.Dialog((Function0) onDismissSlot, new DialogProperties(false, false, false), SubmittingDialog.content, composer, 438, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1127559447);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // CommentsSectionRestart receives the caller's changed rather than the computed flags, like every restart
            // object in this file.
            recomposeScope.updateScope(new CommentsSectionRestart(viewModel, onClose, onCommentDeleted, onCommentSent, onOpenProductPage, changed));
        }
    }

    /**
     * Shows the section for the given message type together with the delete confirmation and the loading overlay.
     */
    public static final void MessageActions(MessageCategoryCode type, Function2 changedText, Function1 onConfirm,
                                            Function2 onCancel, Function2 textHandler, Function0 errorHandler, Function0 forceBuildListener,
                                            ScreenViewModel viewModel, Composer composer, int changed) {
        // The getClass calls throw NullPointerException for a null type or callback before
        // anything is drawn. viewModel is not checked because it may be resolved below.
        type.getClass();
        changedText.getClass();
        onConfirm.getClass();
        onCancel.getClass();
        textHandler.getClass();
        errorHandler.getClass();
        forceBuildListener.getClass();
        composer.startRestartGroup(-1946064761);
        // The seven argument fields run from type at bits 1–3 to forceBuildListener at 19–21. type
        // is compared through its ordinal via composer.d. 0x400000 is always set, which fills the
        // viewModel field at bits 22–24 with its middle value.
        int flags = changed | (composer.changed(type.ordinal()) ? 4 : 2)
                | (composer.changedInstance(changedText) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128)
                | (composer.changedInstance(onCancel) ? 2048 : 1024)
                | (composer.changedInstance(textHandler) ? 16384 : 8192)
                | (composer.changedInstance(errorHandler) ? 131072 : 65536)
                | (composer.changedInstance(forceBuildListener) ? 1048576 : 524288)
                | 0x400000;
        ScreenViewModel resolvedViewModel;
        // 0x492493 adds bits 19 and 22 to the usual low-bit mask, and 4793490 is that mask without
        // bit 0. Because bit 22 is always present, the outcome depends only on bit 0 and the seven
        // argument fields.
        if (composer.shouldExecute((0x492493 & flags) != 4793490, flags & 1)) {
            composer.startDefaults();
            int adjustedFlags;
            // If bit 0 of changed is set and composer.getDefaultsInvalid() is false, the caller's viewModel is
            // kept. Otherwise a ScreenViewModel is obtained through the owner from LocalViewModelStoreOwner, with
            // the owner's default factory and its default creation extras. Both arms clear bits 22–24 with
            // 0xfe3fffff, so the forced 0x400000 does not leak into the shifts below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                adjustedFlags = flags & 0xfe3fffff;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // When LocalViewModelStoreOwner yields null, an IllegalStateException with the message is thrown before
                // r() is called and before any restart object is stored.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory extras = HiltViewModelFactories.create(ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel(owner), composer);
                CreationExtras ownerScope = ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel(owner);
                resolvedViewModel = (ScreenViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ScreenViewModel.class), owner, null, extras, ownerScope, composer, 0, 0);
                adjustedFlags = flags & 0xfe3fffff;
            }
            composer.endDefaults();
            State uiState = SnapshotStateKt.collectAsState(resolvedViewModel.uiState, null, composer, 0, 1);
            // A box measured with Alignment.Companion.getTopStart() hosts the chosen section and both dialogs, so the dialogs
            // are drawn after the section inside the same container.
            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, boxMeasure);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, scope);
            Integer hash = hashCode;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, hash);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, boxModifier);
            Object pendingSlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // pendingDeleteId starts as the empty string and is kept across passes. The ai lambda
            // holding it is handed to ModelMessagesSection as onMarkAsRead. Whenever StringsKt.L returns
            // false for the value stored there, the confirm dialog below is shown.
            if (pendingSlot == emptySlot) {
                pendingSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingSlot);
            }
            MutableState pendingDeleteId = (MutableState) pendingSlot;
            // Ordinal 0 draws SystemMessagesSection, 1 draws CommentsSection and 2 draws
            // ModelMessagesSection. Any other ordinal closes its group, calls d21.b() and returns
            // at once, so neither dialog below is reached.
            int ordinal = type.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceGroup(1996518585);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(1996534323);
                    Object onDeleteSlot = composer.rememberedValue();
                    if (onDeleteSlot == emptySlot) {
                        onDeleteSlot = new PendingDeleteAction(pendingDeleteId, (byte) 24);
                        composer.updateRememberedValue(onDeleteSlot);
                    }
                    // Flags for ModelMessagesSection are built in three parts. >> 15 & 0x70 moves
                    // forceBuildListener from 1048576 to 32, the onClose field. 0xc08 sets bit 3
                    // for viewModel and fills bits 10–11, so onMarkAsRead, the once-created ai
                    // lambda, is never checked and never counts as changed. >> 3 & 0x380 moves
                    // onCancel from 2048 to 256, the onMessageSent field.
                    ModelMessagesSection(resolvedViewModel, forceBuildListener, onCancel, (Function1) onDeleteSlot, composer,
                            adjustedFlags >> 15 & 0x70 | 0xc08 | adjustedFlags >> 3 & 0x380);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1996526705);
                    // Flags for CommentsSection are built as follows. forceBuildListener lands on
                    // onClose as above, and bit 3 is set for viewModel. onConfirm (bits 7–9) and
                    // onCancel (bits 10–12) keep their positions as onCommentDeleted and
                    // onCommentSent. >> 3 & 0xe000 moves errorHandler from 131072 to 16384, the
                    // onOpenProductPage field.
                    CommentsSection(resolvedViewModel, forceBuildListener, onConfirm, onCancel, errorHandler, composer,
                            adjustedFlags >> 15 & 0x70 | 8 | adjustedFlags & 0x380 | adjustedFlags & 0x1c00
                                    | adjustedFlags >> 3 & 0xe000);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1996520109);
                // Flags for SystemMessagesSection: << 3 & 0x380 moves changedText from 32 to 256,
                // its onMessageSent field, and >> 3 & 0x1c00 moves textHandler from 16384 to 2048,
                // its onMarkAsRead field.
                SystemMessagesSection(resolvedViewModel, forceBuildListener, changedText, textHandler, composer,
                        adjustedFlags >> 15 & 0x70 | 8 | adjustedFlags << 3 & 0x380 | adjustedFlags >> 3 & 0x1c00);
                composer.endReplaceGroup();
            }
            if (!StringsKt.isBlank((String) pendingDeleteId.getValue())) {
                composer.startReplaceGroup(1996541091);
                String confirmText = StringResources_androidKt.stringResource(R.string.notification_delete_message_confirm, composer, 0);
                // The q instance receives pendingDeleteId, the resolved view model and type.
                // confirmChanged checks the view model and whether the type field equals 4.
                // ConfirmDialog gets only the text and this lambda.
                boolean confirmChanged = composer.changedInstance(resolvedViewModel) | (adjustedFlags & 0xe) == 4;
                Object onConfirmSlot = composer.rememberedValue();
                if (confirmChanged || onConfirmSlot == emptySlot) {
                    onConfirmSlot = new DeleteConfirmAction(pendingDeleteId, resolvedViewModel, type);
                    composer.updateRememberedValue(onConfirmSlot);
                }
                ConfirmDialogKt.ConfirmDialog(confirmText, null, null, false, (Function1) onConfirmSlot, composer, 0, 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1763375829);
                composer.endReplaceGroup();
            }
            // LoadingDialog is drawn last in the box whenever NotificationUiState.loading is true,
            // whatever section is shown and whether or not the confirm dialog is open.
            if (((NotificationUiState) uiState.getValue()).loading) {
                composer.startReplaceGroup(1996546906);
                LoadingOverlay.show(0.0F, null, composer, 0, 3);
            } else {
                composer.startReplaceGroup(1763424437);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // MessageActionsRestart receives resolvedViewModel, so a restart reuses the view model chosen in this
            // pass together with the caller's changed.
            recomposeScope.updateScope(new MessageActionsRestart(type, changedText, onConfirm, onCancel, textHandler, errorHandler,
                    forceBuildListener, resolvedViewModel, changed));
        }
    }

    /**
     * Scaffold with a header bar and the message list content.
     */
    public static final void MessageListScaffold(String title, long headerColor, boolean loading, boolean empty,
                                                 Function0 onBack, Function0 onRetry, Function1 listContent,
                                                 Composer composer, int changed) {
        composer.startRestartGroup(-1376576749);
        int flags;
        // Fields: title at 1–3 (checked with f), headerColor at 4–6 (with e), loading at 7–9 and
        // empty at 10–12 (with g), onBack at 13–15, onRetry at 16–18 and listContent at 19–21.
        // Each is checked only when the caller left it at zero, and the sections pre-fill only
        // onBack.
        if ((changed & 6) == 0) {
            flags = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(headerColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(loading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(empty) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(onBack) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.changedInstance(onRetry) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composer.changedInstance(listContent) ? 1048576 : 524288;
        }
        // 0x92493 is bit 0 plus the seven low field bits (1 + 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 = 599187), and 599186 drops bit 0.
        if (composer.shouldExecute((0x92493 & flags) != 599186, flags & 1)) {
            // The Scaffold receives two content lambdas. MessageListTopBar holds title, onBack and headerColor. MessageListBody
            // holds loading, onRetry, headerColor, empty and listContent. This way the header
            // color and the list state reach both without extra parameters.
            ScaffoldCalls.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1416904489, true, new MessageListTopBar(title, onBack, headerColor), composer, 54), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(349497954, true, new MessageListBody(loading, onRetry, headerColor, empty, listContent), composer, 54),
                    composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new MessageListScaffoldRestart(title, headerColor, loading, empty, onBack, onRetry, listContent, changed));
        }
    }

    /**
     * Renders a single system notification with its detail text and actions.
     */
    public static final void SystemNotificationItem(PrintProfileItem item, boolean hasNext, String guidelineUrl,
                                                    Function2 onViewDetails, Function0 onDelete, Function1 onLinkClick,
                                                    Composer composer, int changed) {
        Vertical alignCenterVertically = Alignment.Companion.getCenterVertically();
        // linkIndex is the single key of the link map built in the violation cases. In both of
        // those cases args[1] is the community-guidelines label.
        Integer linkIndex = 1;
        composer.startRestartGroup(1205415392);
        // Fields: item at 1–3, hasNext at 4–6, guidelineUrl at 7–9 (checked with f), onViewDetails
        // at 10–12 and onDelete at 13–15. onLinkClick gets no field.
        int flags = changed | (composer.changedInstance(item) ? 4 : 2)
                | (composer.changed(hasNext) ? 32 : 16)
                | (composer.changed(guidelineUrl) ? 256 : 128)
                | (composer.changedInstance(onViewDetails) ? 2048 : 1024)
                | (composer.changedInstance(onDelete) ? 16384 : 8192);
        if (composer.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            String type = item.type;
            TargetInfo target = item.target;
            NotificationType.Companion.getClass();
            NotificationType notificationType = NotificationTypeParser.parse(type);
            long linkColor = colors.accent;
            SpanStyle linkStyle = Styles.spanStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
            int noMatch = -1;
            int typeCase;
            if (notificationType == null) {
                typeCase = -1;
            } else {
                // NotificationTypeParser may return null, which becomes case -1. Otherwise the
                // case number comes from the enum ordinal through NotificationWhenMappings, so
                // that table decides which types reach cases 1 to 5.
                typeCase = NotificationWhenMappings.$SwitchMap$unnamed$NotificationType[notificationType.ordinal()];
            }
            kotlin.Pair notificationData;
            // Cases 1–5 each produce a title and a detail as an kotlin.Pair pair. Case 1 is a published
            // message, split further by target type. Case 2 is a new print profile built from
            // three names. Cases 3 and 4 are violations with a guidelines link, and case 5 is
            // unavailable. Any other case leaves notificationData null, and the item then draws
            // nothing.
            if (typeCase != 1) {
                if (typeCase != 2) {
                    if (typeCase != 3) {
                        if (typeCase != 4) {
                            if (typeCase != 5) {
                                composer.startReplaceGroup(311519037);
                                composer.endReplaceGroup();
                                notificationData = null;
                            } else {
                                composer.startReplaceGroup(-1236887023);
                                String title5 = StringResources_androidKt.stringResource(R.string.notification_print_profile_unavailable, composer, 0);
                                // The unavailable detail is a plain formatted string with
                                // target.targetTitle, wrapped in AnnotatedString, so unlike the other cases it carries
                                // no linkStyle.
                                String unavailableDetail = StringResources_androidKt.stringResource(R.string.notification_print_profile_unavailable_detail, new Object[]{target.targetTitle}, composer, 0);
                                AnnotatedString unavailableText = new AnnotatedString(unavailableDetail, CollectionsKt.emptyList());
                                notificationData = new kotlin.Pair(title5, unavailableText);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(-1236903600);
                            String title4 = StringResources_androidKt.stringResource(R.string.notification_print_profile_violation, composer, 0);
                            String[] args = {target.targetTitle, StringResources_androidKt.stringResource(R.string.notification_community_guidelines, composer, 0)};
                            // Only the two violation texts receive this link map and onLinkClick;
                            // the created and published texts pass null for both.
                            Map links = Collections.singletonMap(linkIndex, guidelineUrl);
                            links.getClass();
                            AnnotatedString violationText = AnnotatedTextKt.annotatedStringResource(
                                    R.string.notification_print_profile_violation_detail, linkStyle, args, links,
                                    onLinkClick, composer, 24576, 0);
                            notificationData = new kotlin.Pair(title4, violationText);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-1236919680);
                        String[] args = new String[2];
                        String title3 = StringResources_androidKt.stringResource(R.string.notification_model_violation, composer, 0);
                        args[0] = target.targetTitle;
                        args[1] = StringResources_androidKt.stringResource(R.string.notification_community_guidelines, composer, 0);
                        Map links = Collections.singletonMap(linkIndex, guidelineUrl);
                        links.getClass();
                        AnnotatedString violationText = AnnotatedTextKt.annotatedStringResource(
                                R.string.notification_model_violation_detail, linkStyle, args, links, onLinkClick,
                                composer, 24576, 0);
                        notificationData = new kotlin.Pair(title3, violationText);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-1236932586);
                    String[] args = new String[3];
                    String title2 = StringResources_androidKt.stringResource(R.string.notification_new_print_profile, composer, 0);
                    // args are filled in the order creator name, model name, target name, read
                    // from item.creator, item.model and target.
                    args[0] = item.creator.name;
                    args[1] = item.model.name;
                    args[2] = target.targetTitle;
                    AnnotatedString createdText = AnnotatedTextKt.annotatedStringResource(
                            R.string.notification_print_profile_created, linkStyle, args, null, null, composer, 0, 24);
                    notificationData = new kotlin.Pair(title2, createdText);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(308900778);
                String targetType = target.targetType;
                String targetName = target.targetTitle;
                ProductKind.Companion.getClass();
                // Case 1 parses target.targetType as a ProductKind and looks it up in a second table.
                // Kind case 1 gives the print profile published text, kind case 2 the model
                // published text, and a null or any other kind gives no item. The outer q(false)
                // after the inner branches ends the case-1 group.
                ProductKind productKind = ProductKindParser.parse(targetType);
                int kindCase;
                if (productKind == null) {
                    kindCase = -1;
                } else {
                    kindCase = NotificationWhenMappings.$SwitchMap$unnamed$MessageType[productKind.ordinal()];
                }
                if (kindCase != 1) {
                    if (kindCase != 2) {
                        composer.startReplaceGroup(309705661);
                        composer.endReplaceGroup();
                        notificationData = null;
                    } else {
                        composer.startReplaceGroup(-1236945992);
                        String title1 = StringResources_androidKt.stringResource(R.string.notification_new_model, composer, 0);
                        AnnotatedString publishedText = AnnotatedTextKt.annotatedStringResource(
                                R.string.notification_model_published, linkStyle, new String[]{targetName}, null, null,
                                composer, 0, 24);
                        notificationData = new kotlin.Pair(title1, publishedText);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-1236958232);
                    String title1 = StringResources_androidKt.stringResource(R.string.notification_new_print_profile, composer, 0);
                    AnnotatedString publishedText = AnnotatedTextKt.annotatedStringResource(
                            R.string.notification_print_profile_published, linkStyle, new String[]{targetName}, null,
                            null, composer, 0, 24);
                    notificationData = new kotlin.Pair(title1, publishedText);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            if (notificationData != null) {
                composer.startReplaceGroup(311679866);
                String title = (String) notificationData.getFirst();
                AnnotatedString detail = (AnnotatedString) notificationData.getSecond();
                // detailsChanged keys the ModelMessageDetailsClick lambda on the type ordinal (or -1 when the type is
                // null), on the item, and on the onViewDetails field at 2048. The resulting
                // onDetailsClick is shared by the remark card and the view-details button.
                boolean detailsChanged = composer.changed(notificationType != null ? notificationType.ordinal() : noMatch)
                        | composer.changedInstance(item) | (flags & 0x1c00) == 2048;
                Object detailsSlot = composer.rememberedValue();
                Object emptySlot = Composer.Companion.getEmpty();
                if (detailsChanged || detailsSlot == emptySlot) {
                    detailsSlot = new ModelMessageDetailsClick(notificationType, item, onViewDetails, (byte) 22);
                    composer.updateRememberedValue(detailsSlot);
                }
                Function0 onDetailsClick = (Function0) detailsSlot;
                Modifier modifierCompanion = Modifier.Companion;
                // Item column with padding and 19 on the full width. It holds the header row, the
                // detail text, the optional remark card and the actions row.
                Modifier columnModifier = Paddings.padding(Sizes.fillMaxWidth(modifierCompanion, 1.0F), 19.0F, 0.0F, 2);
                Horizontal alignStart = Alignment.Companion.getStart();
                MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignStart, composer, 0);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnScope = composer.getCurrentCompositionLocalMap();
                Modifier columnFinal = ComposedModifierKt.materializeModifier(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                boolean inserting = composer.getInserting();
                Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
                if (inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasure = ComposerUpdater.SET_MEASURE_POLICY;
                ComposerUpdater.set(setMeasure, composer, columnMeasure);
                Function2 setScope = ComposerUpdater.SET_COMPOSITION_LOCALS;
                ComposerUpdater.set(setScope, composer, columnScope);
                Integer columnHashValue = columnHash;
                Function2 setHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
                ComposerUpdater.set(setHash, composer, columnHashValue);
                ComposerUpdater.reconcile(composer);
                Function2 setModifier = ComposerUpdater.SET_MODIFIER;
                ComposerUpdater.set(setModifier, composer, columnFinal);
                // Header row with 20 in the padding second slot, arranged by Arrangement.INSTANCE.getSpaceBetween(). It holds the
                // title at size 14 and the ClockMillis-formatted createdAt at size 12.
                Modifier headerModifier = Paddings.padding(Sizes.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 20.0F, 0.0F, 0.0F, 13);
                MeasurePolicy headerMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
                int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap headerScope = composer.getCurrentCompositionLocalMap();
                Modifier headerFinal = ComposedModifierKt.materializeModifier(composer, headerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setMeasure, composer, headerMeasure);
                ComposerUpdater.set(setScope, composer, headerScope);
                ComposerUpdater.setCompositeKeyHash(headerHash, composer, setHash, composer);
                ComposerUpdater.set(setModifier, composer, headerFinal);
                long titleFontSize = TextUnits.sp(14);
                long titleColor = colors.text;
                Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(titleColor, titleFontSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
                String time = ClockMillis.format(item.createdAt);
                long timeFontSize = TextUnits.sp(12);
                long timeColor = colors.textSecondary;
                Texts.text(time, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(timeColor, timeFontSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
                composer.endNode();
                long detailFontSize = TextUnits.sp(12);
                long detailColor = colors.textSecondary;
                TextStyle detailStyle = Styles.textStyle(detailColor, detailFontSize, null, 0L, 0, 0, 0L, 0, 16777212);
                // The detail goes through TextKt.c because it is an annotated AnnotatedString rather than a
                // String. It has 6 in its padding second slot and colors.textSecondary.
                Texts.text(detail, Paddings.padding(modifierCompanion, 0.0F, 6.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, detailStyle, composer, 48, 0, 262140);
                String remark = item.content;
                // The remark card is drawn only for a non-empty item.content; an empty string
                // takes the other key and adds nothing. The card shows target.coverUrl at 46,
                // repeats the title, and puts the remark beneath it, all at height 65 with a 4
                // corner.
                if (remark.length() > 0) {
                    composer.startReplaceGroup(975384618);
                    Modifier cardBackground = Backgrounds.background(ClipKt.clip(Sizes.height(Sizes.fillMaxWidth(Paddings.padding(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F), 65.0F), Backgrounds.rounded(4.0F)), colors.surface, RectangleShapeKt.getRectangleShape());
                    // onDetailsClick is a local value rather than a parameter with its own field,
                    // so its change is read with composer.f instead of a flag test.
                    boolean cardClickChanged = composer.changed(onDetailsClick);
                    Object cardClickSlot = composer.rememberedValue();
                    if (cardClickChanged || cardClickSlot == emptySlot) {
                        cardClickSlot = new ClickHandler2(onDetailsClick, (byte) 6);
                        composer.updateRememberedValue(cardClickSlot);
                    }
                    Modifier cardModifier = Paddings.padding(Clickables.clickable(cardBackground, false, null, (Function0) cardClickSlot, 15), 10.0F, 0.0F, 2);
                    MeasurePolicy cardMeasure = RowKt.rowMeasurePolicy(Arrangements.spacedBy(7.0F), alignCenterVertically, composer, 54);
                    int cardHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap cardScope = composer.getCurrentCompositionLocalMap();
                    Modifier cardFinal = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(setMeasure, composer, cardMeasure);
                    ComposerUpdater.set(setScope, composer, cardScope);
                    ComposerUpdater.setCompositeKeyHash(cardHash, composer, setHash, composer);
                    ComposerUpdater.set(setModifier, composer, cardFinal);
                    RemoteImageKt.RemoteImage(target.coverUrl, Sizes.size(modifierCompanion, 46.0F), 0L, false, ContentScale.Companion.getCrop(), 0.0F, composer, 24624, 44);
                    LayoutWeightElement cardTextSpace = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy cardTextMeasure = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(2.0F), alignStart, composer, 6);
                    int cardTextHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap cardTextScope = composer.getCurrentCompositionLocalMap();
                    Modifier cardTextFinal = ComposedModifierKt.materializeModifier(composer, cardTextSpace);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(setMeasure, composer, cardTextMeasure);
                    ComposerUpdater.set(setScope, composer, cardTextScope);
                    ComposerUpdater.setCompositeKeyHash(cardTextHash, composer, setHash, composer);
                    ComposerUpdater.set(setModifier, composer, cardTextFinal);
                    long cardTitleFontSize = TextUnits.sp(12);
                    long cardTitleColor = colors.text;
                    Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(cardTitleColor, cardTitleFontSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
                    long remarkFontSize = TextUnits.sp(12);
                    long remarkColor = colors.textSecondary;
                    Texts.text(remark, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(remarkColor, remarkFontSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(976500339);
                    composer.endReplaceGroup();
                }
                Modifier actionsModifier = Paddings.padding(Sizes.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 13.0F, 0.0F, 24.0F, 5);
                MeasurePolicy actionsMeasure = RowKt.rowMeasurePolicy(Arrangements.spacedBy(18.0F), alignCenterVertically, composer, 54);
                int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap actionsScope = composer.getCurrentCompositionLocalMap();
                Modifier actionsFinal = ComposedModifierKt.materializeModifier(composer, actionsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setMeasure, composer, actionsMeasure);
                ComposerUpdater.set(setScope, composer, actionsScope);
                ComposerUpdater.setCompositeKeyHash(actionsHash, composer, setHash, composer);
                ComposerUpdater.set(setModifier, composer, actionsFinal);
                // The view-details button is skipped for MODEL_CONFIG_NOT_VISIBILITY,
                // MODEL_CONFIG_OFF_SHELF and MODEL_OFF_SHELF. The delete button below is always
                // drawn.
                if (notificationType != NotificationType.MODEL_CONFIG_NOT_VISIBILITY
                        && notificationType != NotificationType.MODEL_CONFIG_OFF_SHELF
                        && notificationType != NotificationType.MODEL_OFF_SHELF) {
                    composer.startReplaceGroup(-941758183);
                    ActionButton(R.drawable.notification_view_details, StringResources_androidKt.stringResource(R.string.notification_view_details, composer, 0),
                            onDetailsClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(870456718);
                    composer.endReplaceGroup();
                }
                // >> 6 & 0x380 moves onDelete from bits 13–15 (16384) to bits 7–9 (256),
                // ActionButton's onClick field. Its iconRes and text fields are passed as zero, so
                // ActionButton checks those itself.
                ActionButton(R.drawable.notification_delete, StringResources_androidKt.stringResource(R.string.notification_delete, composer, 0), onDelete,
                        composer, flags >> 6 & 0x380);
                composer.endNode();
                // As in ReplyItemContent, the Icons.horizontalDivider call with alpha 0.2 runs only for the item
                // flagged hasNext.
                if (hasNext) {
                    composer.startReplaceGroup(170078752);
                    Icons.horizontalDivider(null, 0.0F, Colors.copy(0.2F, GreyTones.LINE), composer, 0, 3);
                } else {
                    composer.startReplaceGroup(977521107);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(315500802);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new NotificationItemRestart(item, hasNext, guidelineUrl, onViewDetails, onDelete, onLinkClick, changed));
        }
    }

    /**
     * Clickable row with an icon and a label.
     */
    public static final void ActionButton(int iconRes, String text, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1031384453);
        int flags;
        // Fields: iconRes at 1–3 (checked with d), text at 4–6 (with f) and onClick at 7–9 (with
        // h). Each is checked only when the caller left it at zero.
        if ((changed & 6) == 0) {
            flags = (composer.changed(iconRes) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(text) ? 32 : 16;
        }
        int allFlags = (changed & 0x180) == 0 ? flags | (composer.changedInstance(onClick) ? 256 : 128) : flags;
        // 0x93 is 1 + 2 + 16 + 128 = 147 and 146 drops bit 0, so the body is skipped only when all
        // three fields hold their smaller value and bit 0 is clear.
        if (composer.shouldExecute((allFlags & 0x93) != 146, allFlags & 1)) {
            // clickChanged is 1 when the onClick field is 256. Only then, or when the value read
            // back is the Composer.Companion.a marker, is a new ClickHandler2 wrapper built.
            int clickChanged = (allFlags & 0x380) == 256 ? 1 : 0;
            Object onClickSlot = composer.rememberedValue();
            if (clickChanged != 0 || onClickSlot == Composer.Companion.getEmpty()) {
                onClickSlot = new ClickHandler2(onClick, (byte) 7);
                composer.updateRememberedValue(onClickSlot);
            }
            Function0 clickAction = (Function0) onClickSlot;
            Modifier rippleModifier = Clickables.clickable(Modifier.Companion, false, null, clickAction, 15);
            Vertical alignCenter = Alignment.Companion.getCenterVertically();
            // Row with 4 between icon and label, aligned by Alignment.Companion.getCenterVertically(). The clickable wrapper makes the
            // whole row clickable, not just the icon.
            MeasurePolicy contentRow = RowKt.rowMeasurePolicy(Arrangements.spacedBy(4.0F), alignCenter, composer, 54);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();

            Modifier finalRippleModifier = ComposedModifierKt.materializeModifier(composer, rippleModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, contentRow);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, scope);
            Integer hash1 = hash;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, hash1);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, finalRippleModifier);
            // allFlags & 0xe passes the iconRes field along to painterResource, so its change state follows
            // the icon resource id.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, allFlags & 0xe), null, null, null, null, 0.0F, null, composer, 56, 124);

            long fontSize = TextUnits.sp(14);
            long textColor = ((AppColors) composer.consume(ExtendedColorsLocal.colors)).textSecondary;
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // allFlags >> 3 & 0xe moves the text field from bits 4–6 down to bits 1–3, the
            // first-argument position of TextKt.b, whose first argument is text. The label uses FontWeight.Companion.getBold()
            // weight and trailing constant 16777208, because it sets a weight.
            Texts.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(textColor, fontSize, fontWeight, 0L, 0, 0, 0L, 0, 16777208), composer, allFlags >> 3 & 0xe, 0, 131070);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ActionButtonRestart(iconRes, text, onClick, changed));
        }
    }

    /**
     * Renders the model messages section.
     */
    public static final void ModelMessagesSection(ScreenViewModel viewModel, Function0 onClose,
                                                  Function2 onMessageSent, Function1 onMarkAsRead,
                                                  Composer composer, int changed) {
        composer.startRestartGroup(339521953);
        int flags;
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onClose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onMessageSent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onMarkAsRead) ? 2048 : 1024;
        }
        // 0x493 is 1 + 2 + 16 + 128 + 1024 = 1171, and 1170 drops bit 0.
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            boolean useCnDomain = (Boolean) composer.consume(ExtendedColorsLocal.useCnDomain);
            kotlin.Pair languageTheme = LocaleKt.rememberLanguageAndTheme(SnapshotStateKt.collectAsState(viewModel.itemState, null, composer, 0, 1), composer, 0);
            String language = (String) languageTheme.getFirst();
            String theme = (String) languageTheme.getSecond();
            // The guidelines URL is assembled from, in order, the host literal, ".cn" when
            // useCnDomain is true or an empty string otherwise, "/", the language, the
            // community-guidelines path with its _theme key, the theme, "&_lang=" and the language
            // again. For example, language en and theme dark end in
            // /en/community-guidelines?_theme=dark&_lang=en.
            String guidelinesUrl = "https://www.vendor.example" + (useCnDomain ? ".cn" : "") + "/" + language
                    + "/community-guidelines?_theme=" + theme + "&_lang=" + language;
            LazyPagingItems messages = LazyPagingItemsKt.collectAsLazyPagingItems(viewModel.resultState, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            boolean loading = messages.getLoadState().getRefresh() instanceof LoadState.Loading;
            // Same rule as in CommentsSection: loading while getLoadState().getRefresh() is a LoadState.Loading; empty only for an
            // LoadState.NotLoading with getItemCount() == 0.
            boolean empty = messages.getLoadState().getRefresh() instanceof LoadState.NotLoading && messages.getItemCount() == 0;
            Object urlSlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (urlSlot == emptySlot) {
                // openedUrl starts null and is captured by the ModelMessageListContent list lambda. A non-null value
                // later opens WebPageDialog, whose once-created ClearStateAction dismiss lambda also holds
                // openedUrl.
                urlSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(urlSlot);
            }
            MutableState openedUrl = (MutableState) urlSlot;
            String title = StringResources_androidKt.stringResource(R.string.notification_model_messages, composer, 0);
            long headerColor = colors.surface;
            boolean messagesChanged = composer.changedInstance(messages);
            Object onRetrySlot = composer.rememberedValue();
            if (messagesChanged || onRetrySlot == emptySlot) {
                onRetrySlot = new PagingRetryAction(messages, (byte) 1);
                composer.updateRememberedValue(onRetrySlot);
            }
            Function0 onRetry = (Function0) onRetrySlot;
            // The guidelines URL is part of listChanged because ModelMessageListContent captures it, and a change of
            // language, theme or domain yields a different string. The onMessageSent and
            // onMarkAsRead terms test bits 7–9 at 256 and bits 10–12 at 2048.
            boolean listChanged = composer.changedInstance(messages) | composer.changed(guidelinesUrl) | (flags & 0x380) == 256
                    | (flags & 0x1c00) == 2048;
            Object listSlot = composer.rememberedValue();
            if (listChanged || listSlot == emptySlot) {
                listSlot = new ModelMessageListContent(messages, guidelinesUrl, onMessageSent, onMarkAsRead, openedUrl);
                composer.updateRememberedValue(listSlot);
            }
            // The same << 9 & 0xe000 shift as in CommentsSection maps onClose to the scaffold's
            // onBack field.
            MessageListScaffold(title, headerColor, loading, empty, onClose, onRetry, (Function1) listSlot, composer,
                    flags << 9 & 0xe000);
            String url = (String) openedUrl.getValue();
            if (url == null) {
                composer.startReplaceGroup(52197185);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(52197186);
                Object onDismissSlot = composer.rememberedValue();
                if (onDismissSlot == emptySlot) {
                    onDismissSlot = new ClearStateAction(openedUrl, (byte) 18);
                    composer.updateRememberedValue(onDismissSlot);
                }
                WebPageKt.WebPageDialog(url, (Function0) onDismissSlot, composer, 48);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new MessageSectionRestart((byte) 5, changed, viewModel, onClose, onMessageSent, onMarkAsRead));
        }
    }

    /**
     * Renders a single work order notification.
     */
    public static final void WorkOrderItemContent(WorkOrderItem workOrderItem, Function2 onItemClick, Function2 onReplyScrollClick,
                                                  Composer composer, int changed) {
        String itemType = workOrderItem.type;
        composer.startRestartGroup(-1583970920);
        // Fields: workOrderItem at 1–3, onItemClick at 4–6 and onReplyScrollClick at 7–9, OR'd in
        // unconditionally as in ReplyItemContent.
        int flags = changed | (composer.changedInstance(workOrderItem) ? 4 : 2) | (composer.changedInstance(onItemClick) ? 32 : 16)
                | (composer.changedInstance(onReplyScrollClick) ? 256 : 128);
        // 0x93 vs 146: the body is skipped only when all three fields hold their smaller value and
        // bit 0 is clear.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            NotificationType.Companion.getClass();
            NotificationType notificationType = NotificationTypeParser.parse(itemType);
            int noMatch = -1;
            int typeCase;
            if (notificationType == null) {
                typeCase = -1;
            } else {
                typeCase = NotificationWhenMappings.$SwitchMap$unnamed$NotificationType[notificationType.ordinal()];
            }
            Object emptySlot = Composer.Companion.getEmpty();
            Function0 clickCallback;
            // Cases 6 and 7 route the card click to onReplyScrollClick (WorkOrderItemClick with byte 0 and 1),
            // and every other case, including a null type at -1, routes it to onItemClick (byte
            // 2). Each arm checks only the field of the callback its WorkOrderItemClick captures.
            if (typeCase != 6) {
                if (typeCase != 7) {
                    composer.startReplaceGroup(728596898);
                    // (flags & 0x70) == 32 checks onItemClick's field. The other two arms check
                    // onReplyScrollClick's field at 256 instead.
                    boolean clickChanged = (flags & 0x70) == 32 | composer.changedInstance(workOrderItem);
                    Object clickSlot = composer.rememberedValue();
                    if (clickChanged || clickSlot == emptySlot) {
                        clickSlot = new WorkOrderItemClick(onItemClick, workOrderItem, (byte) 2);
                        composer.updateRememberedValue(clickSlot);
                    }
                    clickCallback = (Function0) clickSlot;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(728514345);
                    boolean clickChanged = (flags & 0x380) == 256 | composer.changedInstance(workOrderItem);
                    Object clickSlot = composer.rememberedValue();
                    if (clickChanged || clickSlot == emptySlot) {
                        clickSlot = new WorkOrderItemClick(onReplyScrollClick, workOrderItem, (byte) 1);
                        composer.updateRememberedValue(clickSlot);
                    }
                    clickCallback = (Function0) clickSlot;
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(728398281);
                boolean clickChanged = (flags & 0x380) == 256 | composer.changedInstance(workOrderItem);
                Object clickSlot = composer.rememberedValue();
                if (clickChanged || clickSlot == emptySlot) {
                    clickSlot = new WorkOrderItemClick(onReplyScrollClick, workOrderItem, (byte) 0);
                    composer.updateRememberedValue(clickSlot);
                }
                clickCallback = (Function0) clickSlot;
                composer.endReplaceGroup();
            }
            Modifier modifierCompanion = Modifier.Companion;
            Modifier background = Sizes.fillMaxWidth(modifierCompanion, 1.0F);
            Horizontal alignCenterHorizontally = Alignment.Companion.getCenterHorizontally();
            // Outer column aligned by Alignment.Companion.getCenterHorizontally() with the timestamp on top and the card below.
            MeasurePolicy measureLayout = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignCenterHorizontally, composer, 48);
            int layoutHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scopeLayout = composer.getCurrentCompositionLocalMap();
            Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasure = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasure, composer, measureLayout);
            Function2 setScope = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setScope, composer, scopeLayout);
            Integer layoutHashValue = layoutHash;
            Function2 setHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setHash, composer, layoutHashValue);
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, finalModifier);
            String time = ClockMillis.format(workOrderItem.createdAt);
            long fontSize = TextUnits.sp(12);
            long lightColor = colors.textSecondary;
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            TextStyle style = Styles.textStyle(lightColor, fontSize, semiBold, 0L, 0, 0, 0L, 0, 16777208);
            // Timestamp from ClockMillis.format(createdAt) in FontWeight.Companion.getSemiBold() weight with padding and 7,
            // centred by the outer column above the card.
            Texts.text(time, Paddings.padding(modifierCompanion, 0.0F, 7.0F, 1), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131068);
            // The card chain, from inside out, is: padding with 14, full width, corner 4,
            // colors.surface background, a click wrapper with clickCallback, padding with 22 in its
            // second slot, and padding with 12. Because the click wrapper sits inside the last two
            // layers, those layers are added outside the clicked region's chain.
            Modifier cardModifier = Paddings.padding(Paddings.padding(Clickables.clickable(Backgrounds.background(ClipKt.clip(Sizes.fillMaxWidth(Paddings.padding(modifierCompanion, 14.0F, 0.0F, 2), 1.0F), Backgrounds.rounded(4.0F)), colors.surface, RectangleShapeKt.getRectangleShape()), false, null, clickCallback, 15), 0.0F, 22.0F, 0.0F, 0.0F, 13), 12.0F, 0.0F, 2);
            // Card column with 6 between title, content, the Icons.horizontalDivider line and the view-details text.
            MeasurePolicy cardLayout = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(6.0F), Alignment.Companion.getStart(), composer, 6);
            int cardHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardScope = composer.getCurrentCompositionLocalMap();
            Modifier cardFinalMod = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasure, composer, cardLayout);
            ComposerUpdater.set(setScope, composer, cardScope);
            ComposerUpdater.setCompositeKeyHash(cardHash, composer, setHash, composer);
            ComposerUpdater.set(setModifier, composer, cardFinalMod);
            String title = workOrderItem.title;
            long titleFont = TextUnits.sp(14);
            long titleColor = colors.text;
            FontWeight titleWeight = FontWeight.Companion.getBold();
            Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(titleColor, titleFont, titleWeight, 0L, 0, 0, 0L, 0, 16777208), composer, 0, 0, 131070);
            NotificationType contentType = NotificationTypeParser.parse(itemType);
            // Parsed again from the same itemType as above. Case 6 shows the work-order reply tip,
            // case 7 the completed tip, and anything else shows workOrderItem.content unchanged.
            int contentCase = contentType != null
                    ? NotificationWhenMappings.$SwitchMap$unnamed$NotificationType[contentType.ordinal()] : noMatch;
            String content;
            if (contentCase != 6) {
                if (contentCase != 7) {
                    composer.startReplaceGroup(1501992531);
                    composer.endReplaceGroup();
                    content = workOrderItem.content;
                } else {
                    composer.startReplaceGroup(1501989514);
                    content = StringResources_androidKt.stringResource(R.string.notification_work_order_completed_tip, composer, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1501985638);
                content = StringResources_androidKt.stringResource(R.string.notification_work_order_reply_tip, composer, 0);
                composer.endReplaceGroup();
            }
            long contentFontSize = TextUnits.sp(12);
            long contentColor = colors.textSecondary;
            Texts.text(content, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(contentColor, contentFontSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            // Icons.horizontalDivider with 18 in its second padding slot and alpha 0.1 separates the content from
            // the view-details text.
            Icons.horizontalDivider(Paddings.padding(modifierCompanion, 0.0F, 18.0F, 0.0F, 0.0F, 13), 0.0F, Colors.copy(0.1F, GreyTones.LINE), composer, 6, 2);
            String viewDetails = StringResources_androidKt.stringResource(R.string.notification_view_details, composer, 0);
            long viewDetailsFont = TextUnits.sp(14);
            long viewDetailsColor = colors.accent;
            // View details in colors.primary at 14, with 3 in the TextStyle fifth position and trailing
            // 16744444 instead of the plain-label constant. The card click is the only handler, so
            // this text has no click wrapper of its own.
            TextStyle viewDetailsStyle = Styles.textStyle(viewDetailsColor, viewDetailsFont, null, 0L, 3, 0, 0L, 0, 16744444);
            Texts.text(viewDetails, Paddings.padding(Sizes.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 12.0F, 1), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, viewDetailsStyle, composer, 48, 0, 131068);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // WorkOrderItemRestart receives byte 26, the caller's changed and the three arguments.
            recomposeScope.updateScope(new WorkOrderItemRestart((byte) 26, changed, workOrderItem, onItemClick, onReplyScrollClick));
        }
    }

    /**
     * Renders the system messages section.
     */
    public static final void SystemMessagesSection(ScreenViewModel viewModel, Function0 onClose, Function2 onMessageSent,
                                                   Function2 onMarkAsRead, Composer composer, int changed) {
        composer.startRestartGroup(956580514);
        int flags;
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onClose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onMessageSent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onMarkAsRead) ? 2048 : 1024;
        }
        // empty starts true and is cleared unless getLoadState().getRefresh() is a LoadState.NotLoading and getItemCount() is 0, which gives the
        // same result as the one-line test in the other sections.
        boolean empty = true;
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            LazyPagingItems messages = LazyPagingItemsKt.collectAsLazyPagingItems(viewModel.expandedState, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            boolean loading = messages.getLoadState().getRefresh() instanceof LoadState.Loading;
            if (!(messages.getLoadState().getRefresh() instanceof LoadState.NotLoading) || messages.getItemCount() != 0) {
                empty = false;
            }
            String title = StringResources_androidKt.stringResource(R.string.notification_system_messages, composer, 0);
            // Unlike the comment and model sections, which pass colors.surface, this header uses
            // colors.container.
            long headerColor = colors.surface;
            boolean messagesChanged = composer.changedInstance(messages);
            Object onRetrySlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (messagesChanged || onRetrySlot == emptySlot) {
                onRetrySlot = new PagingRetryAction(messages, (byte) 2);
                composer.updateRememberedValue(onRetrySlot);
            }
            Function0 onRetry = (Function0) onRetrySlot;
            // listChanged covers onMessageSent at 256, messages, and onMarkAsRead at 2048, the
            // three values the q list lambda captures.
            boolean listChanged = (flags & 0x380) == 256 | composer.changedInstance(messages) | (flags & 0x1c00) == 2048;
            Object listSlot = composer.rememberedValue();
            if (listChanged || listSlot == emptySlot) {
                listSlot = new SystemMessageListContent(messages, onMessageSent, onMarkAsRead, (byte) 26);
                composer.updateRememberedValue(listSlot);
            }
            // The same << 9 & 0xe000 shift hands the onClose field to MessageListScaffold as
            // onBack.
            MessageListScaffold(title, headerColor, loading, empty, onClose, onRetry, (Function1) listSlot, composer,
                    flags << 9 & 0xe000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // MessageSectionRestart receives byte 6 here and byte 5 in ModelMessagesSection, with the caller's
            // changed and the four arguments.
            recomposeScope.updateScope(new MessageSectionRestart((byte) 6, changed, viewModel, onClose, onMessageSent, onMarkAsRead));
        }
    }
}
