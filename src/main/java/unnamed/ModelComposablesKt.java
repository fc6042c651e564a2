/*
 * Compose UI for model listings and comments: a clickable "view more" row, a model card with
 * image, title, download count and like toggle, a paged two-column grid with an empty placeholder,
 * and a comments section with an input dialog. Each function follows the same pattern. It starts a
 * restart group and folds the caller's change bits with composer checks into a dirty mask. It
 * skips its body when that mask reports every tracked input unchanged; otherwise it emits layout
 * nodes and remembers lambdas keyed on what they capture. At the end it registers a scope object
 * so the runtime can rerun that call alone. CommentsSection places ViewMoreButton under its first
 * two comments.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.ui.layout.ContentScale;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.qiditech.maker.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.LoadState;

public abstract class ModelComposablesKt {
    /**
     * Row holding the "view more" text and an end arrow icon of size f, both in the
     * theme-dependent color, that calls onItemClick when tapped. Bit 1 of i2 set means f takes its
     * default of 14.
     */
    public static final void ViewMoreButton(Modifier modifier, float f, Function0 onItemClick, Composer composer, int i, int i2) {
        composer.startRestartGroup(812358823);
        int i4;
        // Only when the caller left modifier's slot (bits 1-2) undecided is the composer asked; 4
        // marks it changed and 2 unchanged.
        if ((i & 6) == 0) {
            i4 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        // A defaulted f gets its slot set to 48, which has the slot's low bit 16 set, so the skip
        // check treats it as unchanged; f itself becomes 14 inside the body.
        int i3 = i2 & 2;
        if (i3 != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            i4 |= composer.changed(f) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= composer.changedInstance(onItemClick) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 plus the low bit of each of the three 3-bit slots (2, 16, 128). The
        // result equals 146 only when all three parameters are unchanged or static and bit 0 is
        // clear; only then is the body skipped.
        if (composer.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            if (i3 != 0) {
                f = 14.0f;
            }
            // The click lambda is rebuilt only when onItemClick's slot reads exactly 256
            // (changed); any other value reuses the remembered one.
            boolean changed = (i4 & 896) == 256;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ClickHandler2(onItemClick, (byte) 11);
                composer.updateRememberedValue(rememberedValue);
            }
            // The padding is applied after clickable, so the 5 dp margin lies inside the tappable
            // area.
            Modifier clickableModifier = Paddings.padding(Clickables.clickable(modifier, false, null, (Function0) rememberedValue, 15), 5.0f);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(4.0f), centerVertically, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            // Node emission follows a fixed order: start the node, create or reuse it, set measure
            // policy, composition locals, key hash and modifier, then emit the children and close
            // with endNode. The same sequence repeats for every Row, Column and Box below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, compositionLocalMap);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(compositeKeyHash));
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materializedModifier);
            // light grey on dark theme, dark grey otherwise
            long textColor = ColorKt.Color(ExtendedColorsLocal.isDarkTheme(null, composer, 1) ? 4291085508L : 4281545523L);
            String viewMore = StringResources_androidKt.stringResource(R.string.models_view_more, composer, 0);
            long sp = TextUnits.sp(12);
            Texts.text(viewMore, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(textColor, sp, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            // The arrow is tinted with the same color as the text, and f sets its size.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.models_arrow_end, composer, 0), null, Sizes.size(Modifier.Companion, f), null, null, 0.0f, ColorFilters.tint(textColor, 5), composer, 56, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, it receives a ViewMoreButtonScope holding the original
        // arguments and default mask so this call can be rerun by itself.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ViewMoreButtonScope(modifier, f, onItemClick, i, i2));
        }
    }

    /**
     * Full-width card for one SliceModel. A bordered, rounded Box holds a column with the image,
     * the title and a row of download count and like toggle; tag labels are a second child of the
     * Box. A tap runs a remembered ModelCardClick built from onItemClick and the model.
     */
    public static final void ModelCard(SliceModel profileUpdate, Function1 onItemClick, Composer composer, int i) {
        composer.startRestartGroup(1506788948);
        // Unlike in ViewMoreButton, both slots are always filled from the composer, even if the
        // caller had already decided them.
        int i2 = i | (composer.changedInstance(profileUpdate) ? 4 : 2) | (composer.changedInstance(onItemClick) ? 32 : 16);
        // 19 is bit 0 plus the low bits of the two slots (2, 16); 18 means both are unchanged and
        // recomposition is not forced.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            AppColors appColors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Shape cornerShape = Backgrounds.rounded(4.0f);
            Modifier companion = Modifier.Companion;
            // The border comes before clip and background, and border and clip use the same 4 dp
            // rounded shape, so the background is cut to the rounded outline. The border is black
            // at 18% alpha.
            Modifier cardModifier = Backgrounds.background(ClipKt.clip(BorderKt.border(Sizes.fillMaxWidth(companion, 1.0f), Backgrounds.borderStroke(1.0f, Colors.copy(0.18f, Colors.BLACK)), cornerShape), cornerShape), appColors.background, RectangleShapeKt.getRectangleShape());
            // The click captures both inputs, so it is rebuilt when onItemClick's slot reads
            // changed (32) or the model instance changed.
            boolean z = (i2 & 112) == 32 | composer.changedInstance(profileUpdate);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (z || rememberedValue == empty) {
                rememberedValue = new ModelCardClick(onItemClick, profileUpdate, (byte) 5);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier clickableModifier = Clickables.clickable(cardModifier, false, null, (Function0) rememberedValue, 15);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            composer.startReusableNode();
            Function0 constructor = ComposerUpdater.CONSTRUCTOR;
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setCompositionLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setCompositionLocals, composer, boxLocalMap);
            Function2 setCompositeKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setCompositeKeyHash, composer, Integer.valueOf(boxKeyHash));
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, boxModifier);
            // Column inside the Box: image, title text, then the stats row, stacked from the top
            // and aligned to the start.
            Modifier columnSource = Sizes.fillMaxWidth(companion, 1.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.set(setCompositionLocals, composer, columnLocalMap);
            ComposerUpdater.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, columnModifier);
            String portraitImageUrl = profileUpdate.modelPictureApp;
            String landscapeImageUrl = profileUpdate.modelPictureWeb;
            // the portrait image is preferred; the landscape one is the fallback with a wider ratio
            boolean portraitBlank = StringsKt.isBlank(portraitImageUrl);
            String imageUrl = portraitBlank ? landscapeImageUrl : portraitImageUrl;
            // The aspect ratio is width over height. At 200 dp wide, the portrait image is about
            // 266 dp tall (200 / 0.7521739), while the landscape fallback is 160 dp tall (200 /
            // 1.25).
            RemoteImageKt.RemoteImage(imageUrl, androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(Sizes.fillMaxWidth(companion, 1.0f), !portraitBlank ? 0.7521739f : 1.25f, false), Colors.copy(0.2f, ColorTokens.DEFAULT_BORDER), false, ContentScale.Companion.getCrop(), 0.0f, composer,
                    221184, 8);
            String title = profileUpdate.modelName;
            long sp = TextUnits.sp(12);
            TextStyle titleStyle = Styles.textStyle(appColors.text, sp, FontWeight.Companion.getBold(), 0L, 0, 0, 0L, 0, 16777208);
            Texts.text(title, Paddings.padding(Paddings.padding(companion, 0.0f, 11.0f, 0.0f, 0.0f, 13), 8.0f, 0.0f, 2), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 48, 24960, 110588);
            // The stats row is indented 8 dp horizontally, with 7 dp above and 8 dp below, and
            // keeps 3 dp between its children.
            Modifier rowSource = Paddings.padding(Paddings.padding(Sizes.fillMaxWidth(companion, 1.0f), 8.0f, 0.0f, 2), 0.0f, 7.0f, 0.0f, 8.0f, 5);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(3.0f), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(setCompositionLocals, composer, rowLocalMap);
            ComposerUpdater.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, rowModifier);
            Icons.icon(PainterResources_androidKt.painterResource(R.drawable.models_download, composer, 0), null, null, appColors.text, composer, 56, 4);
            // The download count is shown as its plain decimal string, with no grouping or
            // abbreviation.
            String downloads = String.valueOf(profileUpdate.modelDownloads);
            long sp2 = TextUnits.sp(12);
            Texts.text(downloads, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(appColors.text, sp2, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            // A weight-1 filling spacer takes up the row's leftover width, pushing the like toggle
            // to the end.
            SpacerKt.Spacer(new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), composer, 0);
            boolean liked = profileUpdate.liked;
            int likeCount = profileUpdate.modelUpvote;
            long toggleColor = appColors.text;
            // The like-click lambda captures nothing, so it is remembered once, with no keys.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ModelCardLikeClick((byte) 6);
                composer.updateRememberedValue(rememberedValue2);
            }
            LikeToggle.show(true, liked, likeCount, toggleColor, (Function0) rememberedValue2, composer, 24582);
            // These two closes end the row first and then the column. The labels that follow
            // therefore become a second child of the top-start Box and are laid over the column's
            // top-start corner, not placed below it.
            composer.endNode();
            composer.endNode();
            ModelCardLabels.show(profileUpdate.tags, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();

        if (endRestartGroup != null) {
            // The scope stores the caller's original i, not the dirty mask, so a rerun recomputes
            // the slots.
            endRestartGroup.updateScope(new ModelCardScope(profileUpdate, onItemClick, i, (byte) 2));
        }
    }

    /**
     * Box filling the available size that shows either the empty placeholder or the grid of cards for the
     * action.
     */
    public static final void LoadStateContent(LazyPagingItems action, Function1 suspendFunction1, Composer composer, int i) {
        composer.startRestartGroup(-723451710);
        // Slot 1 (4 changed, 2 same) compares action by equality; slot 2 (32 or 16) compares
        // suspendFunction1 by instance.
        int i2 = (composer.changed(action) ? 4 : 2) | i | (composer.changedInstance(suspendFunction1) ? 32 : 16);
        // 19 covers bit 0 and the low bits of both slots; 18 means both are unchanged, so the body
        // is skipped.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Modifier modifier = Sizes.fillMaxSize();
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int i3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compoundKeyHash = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, box);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, compoundKeyHash);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(i3));
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materializeModifier);
            // Only the refresh state decides between placeholder and grid; append and prepend
            // states are not read.
            LoadState outcome = action.getLoadState().getRefresh();
            // the load finished with no models: show the empty placeholder instead of the grid
            if (outcome instanceof LoadState.NotLoading && outcome.getEndOfPaginationReached() && action.getItemCount() == 0) {
                // Separate replace-group keys give each branch its own slots, so switching between
                // placeholder and grid discards the other branch's remembered values.
                composer.startReplaceGroup(-730575146);
                EmptyPlaceholder.show(6, 2, composer, null, true);
                composer.endReplaceGroup();
            } else {
                // Any other case shows the grid. While the first load runs, refresh is Loading, so
                // the grid appears with zero items instead of the placeholder; NotLoading with
                // items also lands here.
                composer.startReplaceGroup(-1172947784);
                // Cards are laid out in two fixed columns, with 10 dp content padding on every
                // side.
                StaggeredGridCells cardSettings = new StaggeredGridCells.Fixed(2);
                PaddingValues insets = Paddings.paddingValues(10.0f, 10.0f, 10.0f, 10.0f, 0);
                Arrangement.HorizontalOrVertical roundedSpec = Arrangements.spacedBy(5.0f);
                // The item lambda is rebuilt when suspendFunction1's slot reads changed (32) or
                // action differs by equality.
                boolean z = (i2 & 112) == 32 | composer.changed(action);
                Object rememberedValue = composer.rememberedValue();
                if (z || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new CacheLookupMapper(action, suspendFunction1);
                    composer.updateRememberedValue(rememberedValue);
                }
                ModelGrids.grid(cardSettings, modifier, null, insets, 6.0f, roundedSpec, null, false, null, (Function1) rememberedValue, composer, 1772592, 916);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // TaggedFunction2 with tag 27 carries the original i and both arguments for a rerun.
            endRestartGroup.updateScope(new TaggedFunction2((byte) 27, i, action, suspendFunction1));
        }
    }

    /**
     * Comment block driven by a ModelDetailUiState. It shows a title with the comment count and a
     * tappable "add comment" field that opens an input dialog. Below come up to two comment items
     * followed by a view-more button, or an empty-state text when there are no comments.
     */
    public static final void CommentsSection(ModelDetailUiState modelDislikeState, int i, Function0 onItemClick, Function2 suspendFunction2, Function2 suspendFunction22, Composer composer, int i2) {
        composer.startRestartGroup(-583589437);
        // i3 fills the slots for four of the five parameters. suspendFunction22 gets no composer
        // check, so its slot holds only what the caller passed in i2.
        int i3 = i2 | (composer.changed(modelDislikeState) ? 4 : 2) | (composer.changed(i) ? 32 : 16) | (composer.changedInstance(onItemClick) ? 256 : 128) | (composer.changedInstance(suspendFunction2) ? 2048 : 1024);
        // 9363 is bit 0 plus the low bits of slots 1 to 5 (2, 16, 128, 1024, 8192). Skipping
        // therefore also requires the caller to have marked suspendFunction22 as unchanged or
        // static.
        if (composer.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // The coroutine scope is remembered once and passed into every comment item's
                // callback.
                rememberedValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            AppColors appColors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // dialogState starts false and survives recomposition; it alone decides whether
                // the input dialog is shown.
                rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState dialogState = (MutableState) rememberedValue2;
            SliceModelReviewPage modelCommentsState = modelDislikeState.getUploadBatch();
            // With no page loaded, the count is 0. For example, a total of 5 puts "(5)" after the
            // title, while 0 adds nothing.
            int i4 = modelCommentsState != null ? modelCommentsState.total : 0;
            Integer valueOf = Integer.valueOf(i);
            boolean changed = (i3 & 112) == 32;
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new CommentDialogReset(i, dialogState);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The effect is keyed on i, so its coroutine is cancelled and relaunched whenever i
            // changes. The lambda is rebuilt only when i's slot reads changed (32).
            EffectsKt.LaunchedEffect(valueOf, (Function2) rememberedValue3, composer, 0);
            Modifier companion = Modifier.Companion;
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier columnSource = Backgrounds.background(Sizes.fillMaxWidth(companion, 1.0f), appColors.background, rectangleShape);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int i6 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compoundKeyHash = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, columnSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, column);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, compoundKeyHash);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(i6));
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materializeModifier);
            // the title shows the comment count in brackets when there are any
            String title = StringResources_androidKt.stringResource(R.string.models_comment, composer, 0) + (i4 > 0 ? "(" + i4 + ")" : "");
            long titleSp = TextUnits.sp(16);
            TextStyle titleStyle = Styles.textStyle(appColors.text, titleSp, FontWeight.Companion.getBold(), 0L, 0, 0, 0L, 0, 16777208);
            Texts.text(title, Paddings.padding(companion, 20.0f, 17.0f), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131068);
            String stringResource = StringResources_androidKt.stringResource(R.string.models_add_comment, composer, 0);
            long sp = TextUnits.sp(14);
            long j = ColorTokens.DEFAULT_TEXT;
            TextStyle textStyle = Styles.textStyle(j, sp, null, 0L, 0, 0, 0L, 0, 16777212);
            // The "add comment" field is styled Text, not an input: a clipped, rounded, full-width
            // box whose tap runs the remembered DialogStateToggle built on dialogState.
            Modifier clip = Backgrounds.background(ClipKt.clip(Sizes.fillMaxWidth(Paddings.padding(companion, 20.0f, 0.0f, 2), 1.0f), Backgrounds.rounded(2.0f)), Colors.copy(0.12f, ColorTokens.DEFAULT_BORDER), rectangleShape);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new DialogStateToggle(dialogState, (byte) 21);
                composer.updateRememberedValue(rememberedValue4);
            }
            Texts.text(stringResource, Paddings.padding(Clickables.clickable(clip, false, null, (Function0) rememberedValue4, 15), 10.0f), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131068);
            Collection comments;
            // A null page and a null records list both fall back to an empty list, so the
            // empty-state branch covers them.
            if (modelCommentsState == null || (comments = modelCommentsState.records) == null) {
                comments = CollectionsKt.emptyList();
            }
            if (!comments.isEmpty()) {
                composer.startReplaceGroup(-837949368);
                // Only the first two comments are rendered. A page with five records shows two of
                // them, then the view-more button.
                List take = CollectionsKt.take(comments, 2);
                composer.startReplaceGroup(-1273955086);
                Iterator iterator = take.iterator();
                int i7 = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int i8 = i7 + 1;
                    // Guards against the index wrapping past Int.MAX_VALUE; it throws before any
                    // item is emitted for that index.
                    if (i7 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SliceModelReview commentModel = (SliceModelReview) next;
                    SliceModelReviewUser comment = commentModel.user;
                    int pinned = commentModel.pinned ? 1 : 0;
                    String authorName = commentModel.createTime;
                    String timestamp = commentModel.reviewContent;
                    List replies = commentModel.fileList;
                    Modifier itemModifier = Paddings.padding(companion, 0.0f, 0.0f, 0.0f, 15.0f, 7);
                    // notLast is false only for the final shown item: with two comments, item 0
                    // gets true and item 1 false; a single comment gets false.
                    boolean notLast = i7 != take.size() - 1;
                    // Each iteration reads the next remembered slot, so every item keeps its own
                    // callback. The callback is rebuilt when the scope or the suspendFunction22
                    // instance changes.
                    boolean scopeChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(suspendFunction22);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (scopeChanged || rememberedValue5 == empty) {
                        rememberedValue5 = new TaggedFunction2(coroutineScope, suspendFunction22, (byte) 2);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    // i3 >> 6 & 14 moves onItemClick's slot from bits 7-9 to bits 1-3 of the
                    // callee's second change mask; for example, 256 becomes 4.
                    CommentViews.CommentItem(comment, pinned, authorName, timestamp, replies, (Function2) rememberedValue5, itemModifier, notLast, null, false, onItemClick, null, composer, 806879232, i3 >> 6 & 14,
                            2304);
                    i7 = i8;
                }
                composer.endReplaceGroup();
                Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                Modifier viewMoreModifier = Paddings.padding(new androidx.compose.foundation.layout.HorizontalAlignElement(centerHorizontally), 0.0f, 0.0f, 0.0f, 10.0f, 7);
                boolean clickChanged = (i3 & 896) == 256;
                Object rememberedValue6 = composer.rememberedValue();
                if (clickChanged || rememberedValue6 == empty) {
                    rememberedValue6 = new ClickHandler2(onItemClick, (byte) 10);
                    composer.updateRememberedValue(rememberedValue6);
                }
                // A default mask of 2 makes ViewMoreButton ignore the 0.0f passed here and use its
                // default arrow size of 14.
                ViewMoreButton(viewMoreModifier, 0.0f, (Function0) rememberedValue6, composer, 0, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-836986632);
                EmptyStateKt.EmptyStateText(0, 2, composer, null, StringResources_androidKt.stringResource(R.string.models_no_comments, composer, 0));
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The dialog is emitted after the column node has closed, so it is not one of the
            // column's children.
            if ((Boolean) dialogState.getValue()) {
                composer.startReplaceGroup(317409477);
                boolean z = modelDislikeState.isUploading();
                Object rememberedValue7 = composer.rememberedValue();
                if (rememberedValue7 == empty) {
                    rememberedValue7 = new DialogStateToggle(dialogState, (byte) 22);
                    composer.updateRememberedValue(rememberedValue7);
                }
                // i3 << 3 & 57344 moves suspendFunction2's slot from bits 10-12 to bits 13-15, its
                // fifth-parameter position in CommentInputDialog; for example, 2048 becomes 16384.
                // OR-ing 196608 sets the low two bits of the next slot, the one for the remembered
                // toggle.
                CommentInputDialog.show(z, false, null, null, suspendFunction2, (Function0) rememberedValue7, composer, i3 << 3 & 57344 | 196608, 14);
                composer.endReplaceGroup();
            } else {
                // An empty replace group keeps the group structure the same whether or not the
                // dialog is shown.
                composer.startReplaceGroup(317588223);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CommentsSectionScope(modelDislikeState, i, onItemClick, suspendFunction2, suspendFunction22, i2, (byte) 7));
        }
    }
}
