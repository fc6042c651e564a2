/*
 * Builds the screens for picking a model print configuration: a configuration card, its stat
 * items, divider and filament color chips, a popup listing warning messages, a selector list with
 * its dialog wrapper, and a message dialog. It also has a helper that configures and runs a
 * request and then awaits the result. Each UI method ORs its changed argument with one result per
 * argument into a dirty bit set, and from that decides whether to emit content or call composer.T.
 * Layout nodes are opened with composer.d0, filled through the sza.d setters and closed by
 * composer.endNode() in reverse order. Callbacks and derived values are rebuilt only when an
 * argument they capture is flagged or the stored object equals Composer.Companion.a. Every method ends by storing
 * a restart object that holds all its arguments in the scope from composer.s.
 */
package unnamed;

import io.ktor.client.HttpClient;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.AlertDialogKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpStatement;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLProtocol;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.IconKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import android.graphics.Color;

import com.qiditech.maker.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.material3.IconButtonKt;

public abstract class ModelViews {
    /**
     * Draws one configuration as a card, nested top to bottom: a header row with the cover image
     * and an info column (title, stats row, matched-profile row, author row), a divider line, a
     * plate and color summary row with up to the chips of CollectionsKt.take, a spec line and a date and
     * downloads footer. The border uses colors.accent when selected and colors.surface
     * otherwise. Clicking the card runs onClick, and clicking the summary row runs the PlatesSummaryClick built
     * from plates and onPlatesClick.
     */
    public static final void ModelConfigCard(String currentUserId, ModelAuthor author, SliceModelConfiguration config,
            boolean selected, String matchedProfileName, Function2 onPlatesClick, Function1 onMatchedProfileClick, Function0 onClick,
            Composer composer, int changed) {
        Function2 setModifier = ComposerUpdater.SET_MODIFIER;
        Function2 setCompositeKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
        Function2 setCompositionLocalMap = ComposerUpdater.SET_COMPOSITION_LOCALS;
        Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
        Vertical centerVertically = Alignment.Companion.getCenterVertically();
        composer.startRestartGroup(-1035516661);
        // Each argument has a three-bit slot starting at bit 1, three bits apart: currentUserId at
        // bits 1-3, author at 4-6, up to onClick at 22-24. Within a slot, the higher value (4, 32,
        // 256 and so on) is ORed in when composer.f or composer.h reports true, and the lower
        // value otherwise. Bit 0 and any slot bits already in changed pass through unchanged.
        int dirty = changed | (composer.changed(currentUserId) ? 4 : 2) | (composer.changedInstance(author) ? 32 : 16)
                | (composer.changedInstance(config) ? 256 : 128) | (composer.changed(selected) ? 2048 : 1024)
                | (composer.changed(matchedProfileName) ? 16384 : 8192) | (composer.changedInstance(onPlatesClick) ? 131072 : 65536)
                | (composer.changedInstance(onMatchedProfileClick) ? 1048576 : 524288)
                | (composer.changedInstance(onClick) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 plus the low bit of all eight slots, and 4793490 is 0x492492. So
        // the body is skipped only when bit 0 is clear and every slot holds its low value. For
        // example, if onClick reports true its slot adds 8388608 instead of 4194304, bit 22 is
        // missing from the masked value, and the body runs.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Modifier modifier = Modifier.Companion;
            Modifier clipped = ClipKt.clip(Sizes.fillMaxWidth(modifier, 1.0F), Backgrounds.rounded(8.0F));
            // 0x1c00000 isolates onClick's slot (bits 22-24), and 8388608 is the value ORed in
            // when composer.changedInstance(onClick) is true. This flag, not the whole dirty set, decides
            // whether the click wrapper is rebuilt.
            int onClickChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object cardClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new ClickHandler2 is made only when onClick's slot is flagged or the stored object is the
            // Composer.Companion.a marker, so an unchanged onClick keeps the same wrapper across calls.
            if (onClickChanged != 0 || cardClick == empty) {
                cardClick = new ClickHandler2(onClick, (byte) 0);
                composer.updateRememberedValue(cardClick);
            }
            // The border color is the only part of the card that depends on selected. The ClickHandler2
            // wrapper and the 8-unit RoundedCornerShapeKt.b shape are shared with the clipping applied earlier.
            Modifier bordered = Clickables.border(Clickables.clickable(clipped, false, null, (Function0) cardClick, 15), 1.0F, selected ? colors.accent : colors.surface, Backgrounds.rounded(8.0F));
            long cardBackground = colors.surface;
            long secondaryColor = colors.textSecondary;
            Modifier cardModifier = Backgrounds.background(bordered, cardBackground, RectangleShapeKt.getRectangleShape());
            Horizontal alignStart = Alignment.Companion.getStart();
            Arrangement.Vertical arrangeTop = Arrangement.INSTANCE.getTop();
            // Every layout node below follows the same order: build the policy, read the key hash
            // from composer.T, read the locals, build the modifier, call composer.d0, then take
            // either k(nodeFactory) when composer.S is true or m0 otherwise, and finally apply the
            // four sza.d setters. Reordering these steps would change which values the setters
            // pair with.
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(arrangeTop, alignStart, composer, 0);
            int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, cardPolicy);
            ComposerUpdater.set(setCompositionLocalMap, composer, cardLocals);
            ComposerUpdater.setCompositeKeyHash(cardKeyHash, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, cardMaterialized);
            Modifier headerModifier = Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 144.0F);
            Vertical alignTop = Alignment.Companion.getTop();
            Arrangement.Horizontal arrangeStart = Arrangement.INSTANCE.getStart();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangeStart, alignTop, composer, 0);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, headerPolicy);
            ComposerUpdater.set(setCompositionLocalMap, composer, headerLocals);
            ComposerUpdater.setCompositeKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, headerMaterialized);
            // CollectionsKt.firstOrNull gives null, for example when config.images has nothing to offer, and then
            // coverUrl becomes null and is passed on to RemoteImageKt.RemoteImage as it is.
            ModelImage cover = (ModelImage) CollectionsKt.firstOrNull(config.images);
            String coverUrl = cover != null ? cover.url : null;
            Modifier coverModifier = ClipKt.clip(Sizes.size(modifier, 144.0F), CornerShapes.rounded(0.0F, 0.0F, 8.0F, 0.0F));
            ContentScale crop = ContentScale.Companion.getCrop();
            RemoteImageKt.RemoteImage(coverUrl, coverModifier, 0L, true, crop, 0.0F, composer, 224256, 4);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The weight expression always evaluates to 1.0F, because 1.0F is never greater than
            // Float.MAX_VALUE.
            Modifier infoModifier = Paddings.padding(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 7.0F, 0.0F, 2);
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(arrangeTop, alignStart, composer, 0);
            int infoKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, infoPolicy);
            ComposerUpdater.set(setCompositionLocalMap, composer, infoLocals);
            ComposerUpdater.setCompositeKeyHash(infoKeyHash, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, infoMaterialized);
            String title = config.title;
            long titleSize = TextUnits.sp(16);
            FontWeight bold = FontWeight.Companion.getBold();
            long titleColor = colors.text;
            TextStyle titleStyle = Styles.textStyle(titleColor, titleSize, bold, 0L, 0, 0, 0L, 0, 16777208);
            Texts.text(title, Paddings.padding(modifier, 0.0F, 11.0F, 0.0F, 8.0F, 5), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 48, 24960, 110588);
            Modifier statsModifier = Sizes.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy statsPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(4.0F), centerVertically, composer, 54);
            int statsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
            Modifier statsMaterialized = ComposedModifierKt.materializeModifier(composer, statsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, statsPolicy);
            ComposerUpdater.set(setCompositionLocalMap, composer, statsLocals);
            ComposerUpdater.setCompositeKeyHash(statsKeyHash, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, statsMaterialized);
            // The stats row holds three items with ConfigDivider between them. The print count
            // goes through NumberFormats.formatCount, while hours and grams are plain
            // concatenations, so printHours 3 and weightGrams 25 show as "3h" and "25g".
            ConfigInfoItem(R.drawable.models_config_prints, NumberFormats.formatCount(config.printCount),
                    colors.textSecondary, composer, 0);
            ConfigDivider(0, composer);
            ConfigInfoItem(R.drawable.models_config_time, config.printHours + "h", colors.textSecondary, composer, 0);
            ConfigDivider(0, composer);
            ConfigInfoItem(R.drawable.models_config_kg, config.weightGrams + "g", colors.textSecondary, composer, 0);
            // This closes the stats row opened at its composer.d0, which returns the following
            // nodes to the info column.
            composer.endNode();
            // noMatch controls four later choices together: whether the row is clickable, which
            // text is shown, the text color and whether the end arrow is drawn. Each choice opens
            // its own composer.startReplaceGroup group with a distinct key and closes it with composer.endReplaceGroup().
            boolean noMatch = StringsKt.isBlank(matchedProfileName);
            Modifier matchClickModifier;
            if (!noMatch) {
                composer.startReplaceGroup(-1919026070);
                // 0xe000 is matchedProfileName's slot (bits 13-15) with 16384 as its flag, and
                // 0x380000 is onMatchedProfileClick's slot (bits 19-21) with 1048576 as its flag.
                // A change in either one rebuilds the MatchedProfileClick.
                int matchClickChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0);
                Object matchClick = composer.rememberedValue();
                if (matchClickChanged != 0 || matchClick == empty) {
                    matchClick = new MatchedProfileClick(onMatchedProfileClick, matchedProfileName, (byte) 1);
                    composer.updateRememberedValue(matchClick);
                }
                matchClickModifier = Clickables.clickable(modifier, false, null, (Function0) matchClick, 15);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1308826973);
                composer.endReplaceGroup();
                // With no match, the plain modifier is used, so the row gets no click handler.
                matchClickModifier = modifier;
            }
            // The click modifier is joined after the full-width modifier via D, so the whole
            // padded row reacts in the match case.
            Modifier matchRowModifier = Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F).then(matchClickModifier), 0.0F, 7.0F, 1);
            MeasurePolicy matchRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(4.0F), centerVertically, composer, 54);
            int matchRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap matchRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier matchRowMaterialized = ComposedModifierKt.materializeModifier(composer, matchRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, matchRowPolicy);
            ComposerUpdater.set(setCompositionLocalMap, composer, matchRowLocals);
            ComposerUpdater.setCompositeKeyHash(matchRowKeyHash, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, matchRowMaterialized);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.models_print_model, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
            String matchText;
            if (!noMatch) {
                composer.startReplaceGroup(-178337526);
                composer.endReplaceGroup();
                matchText = matchedProfileName;
            } else {
                // The fallback text is the string resource models_no_match_model, read inside a
                // replace group keyed -178336210.
                composer.startReplaceGroup(-178336210);
                matchText = StringResources_androidKt.stringResource(R.string.models_no_match_model, composer, 0);
                composer.endReplaceGroup();
            }
            long matchTextSize = TextUnits.sp(12);
            // A matched name uses the secondary color (colors.textSecondary), and the fallback uses
            // the hint grey.
            long matchTextColor = !noMatch ? secondaryColor : GreyTones.HINT_TEXT;
            TextStyle matchTextStyle = Styles.textStyle(matchTextColor, matchTextSize, null, 0L, 0, 0, 0L, 0, 16777212);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            Texts.text(matchText, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, matchTextStyle, composer, 0, 24960, 110588);
            // The arrow is drawn only when a matched profile exists, which keeps it in step with
            // the row's click handler.
            if (!noMatch) {
                composer.startReplaceGroup(-1232944394);
                Painter arrow = PainterResources_androidKt.painterResource(R.drawable.models_arrow_end, composer, 0);
                long arrowTint = colors.textSecondary;
                Icons.icon(arrow, null, Paddings.padding(modifier, 0.0F, 0.0F, 3.0F, 0.0F, 11), arrowTint, composer, 440, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1232686846);
                composer.endReplaceGroup();
            }
            composer.endNode();
            SpacerCalls.spacer(composer, new LayoutWeightElement(1.0F, true));
            Modifier authorRowModifier = Sizes.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy authorRowPolicy = RowKt.rowMeasurePolicy(arrangeStart, centerVertically, composer, 48);
            int authorRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap authorRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier authorRowMaterialized = ComposedModifierKt.materializeModifier(composer, authorRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, authorRowPolicy);
            ComposerUpdater.set(setCompositionLocalMap, composer, authorRowLocals);
            ComposerUpdater.setCompositeKeyHash(authorRowKeyHash, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, authorRowMaterialized);
            // The avatar URL is passed on as it is, whatever its value.
            RemoteImageKt.RemoteImage(author.avatarUrl, ClipKt.clip(Sizes.size(modifier, 20.0F), RoundedCornerShapeKt.getCircleShape()), 0L, false, crop, 0.0F, composer, 24576, 44);
            String nickname = author.nickname;
            long nicknameSize = TextUnits.sp(12);
            long nicknameColor = colors.textSecondary;
            TextStyle nicknameStyle = Styles.textStyle(nicknameColor, nicknameSize, null, 0L, 0, 0, 0L, 0, 16777212);
            // The nickname width is capped at 80 units through SizeKt.r, and the two maxLines-style
            // arguments set to 2 and 1 are kept as the other text calls use them.
            Texts.text(nickname, Sizes.widthIn(Paddings.padding(modifier, 2.0F, 0.0F, 6.0F, 0.0F, 10), 80.0F), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nicknameStyle, composer, 48, 24960, 110588);
            // The creator badge appears only when the viewer's id equals author.userId.
            // currentUserId must not be null, because equals is called on it.
            if (currentUserId.equals(author.userId)) {
                composer.startReplaceGroup(-10369700);
                String creatorLabel = StringResources_androidKt.stringResource(R.string.models_creator, composer, 0);
                long creatorSize = TextUnits.sp(10);
                long creatorColor = colors.accent;
                TextStyle creatorStyle = Styles.textStyle(creatorColor, creatorSize, null, 0L, 0, 0, 0L, 0, 16777212);
                Texts.text(creatorLabel, Paddings.padding(Backgrounds.background(modifier, Colors.copy(0.2F, colors.accent), Backgrounds.rounded(2.0F)), 5.0F, 1.0F), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, creatorStyle, composer, 0, 0, 131068);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-9901693);
                composer.endReplaceGroup();
            }
            // These three calls close, in reverse order, the author row, the info column and the
            // header row opened earlier. Each composer.d0 in this method is matched by one
            // composer.endNode().
            composer.endNode();
            composer.endNode();
            composer.endNode();
            Icons.horizontalDivider(Paddings.padding(modifier, 0.0F, 14.0F, 0.0F, 0.0F, 13), 0.0F, Colors.copy(0.3F, Colors.GRAY), composer, 390, 2);
            List plates = config.plates;
            // The color totals are cached, and they are rebuilt only when composer.changed(plates) is
            // true or the stored object is the Composer.Companion.a marker.
            boolean platesChanged = composer.changed(plates);
            Object colorTotals = composer.rememberedValue();
            if (platesChanged || colorTotals == empty) {
                // Sum the consumable weight per color over all plates
                ArrayList consumables = new ArrayList<>();
                Iterator plateIterator = plates.iterator();
                while (plateIterator.hasNext()) {
                    kotlin.collections.CollectionsKt.addAll(consumables, ((PlateInfo) plateIterator.next()).consumables);
                }
                // LinkedHashMap keeps colors in the order they first appear across all plates. A
                // null color string is a legal key, so all null colors fall into one group.
                LinkedHashMap byColor = new LinkedHashMap<>();
                int consumableCount = consumables.size();
                int consumableIndex = 0;
                while (consumableIndex < consumableCount) {
                    Object consumable = consumables.get(consumableIndex);
                    consumableIndex++;
                    String color = ((SlicePlateConsumable) consumable).plateConsumableColor;
                    Object group = byColor.get(color);
                    if (group == null) {
                        ArrayList newGroup = new ArrayList<>();
                        byColor.put(color, newGroup);
                        group = newGroup;
                    }
                    ((List) group).add(consumable);
                }
                // Example: plates holding red 10.5, blue 3 and red 4 give two totals, red 14.5
                // then blue 3. If there are no plates, or no consumables, totals is empty.
                ArrayList totals = new ArrayList<>(byColor.size());
                for (Map.Entry entry : (Set<Map.Entry>) byColor.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    Iterator valueIterator = value.iterator();
                    double weight = 0.0;
                    while (valueIterator.hasNext()) {
                        weight += ((SlicePlateConsumable) valueIterator.next()).plateConsumableNumber;
                    }
                    // The type of each total comes from CollectionsKt.first applied to that color's group, so
                    // only one consumable per color supplies the type.
                    String type = ((SlicePlateConsumable) CollectionsKt.first(value)).plateConsumableType;
                    // The new totals only carry color, summed weight and type. The other two
                    // fields are always "" and 0.
                    totals.add(new SlicePlateConsumable(key, weight, type, "", 0));
                }
                composer.updateRememberedValue(totals);
                colorTotals = totals;
            }
            Object[] summaryArgs = new Object[2];
            List colorList = (List) colorTotals;
            // The summary string is built from the plate count and the number of distinct colors,
            // for example 3 plates and 2 colors.
            summaryArgs[0] = plates.size();
            summaryArgs[1] = colorList.size();
            String summary = StringResources_androidKt.stringResource(R.string.models_plates_colors, summaryArgs, composer, 0);
            Modifier summaryRowBase = Sizes.fillMaxWidth(modifier, 1.0F);
            // 0x70000 is onPlatesClick's slot (bits 16-18) with 131072 as its flag. The plates and
            // the summary text are checked directly through composer.h and composer.f. The |
            // operators evaluate all three operands every time.
            boolean summaryClickChanged = composer.changedInstance(plates) | (dirty & 0x70000) == 131072 | composer.changed(summary);
            Object summaryClick = composer.rememberedValue();
            if (summaryClickChanged || summaryClick == empty) {
                summaryClick = new PlatesSummaryClick(plates, onPlatesClick, summary, (byte) 6);
                composer.updateRememberedValue(summaryClick);
            }
            Modifier summaryRowModifier = Paddings.padding(Clickables.clickable(summaryRowBase, false, null, (Function0) summaryClick, 15), 10.0F, 12.0F);
            MeasurePolicy summaryRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(5.0F), centerVertically, composer, 54);
            int summaryRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap summaryRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier summaryRowMaterialized = ComposedModifierKt.materializeModifier(composer, summaryRowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, summaryRowPolicy);
            ComposerUpdater.set(setCompositionLocalMap, composer, summaryRowLocals);
            ComposerUpdater.setCompositeKeyHash(summaryRowKeyHash, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, summaryRowMaterialized);
            long summarySize = TextUnits.sp(14);
            long summaryColor = colors.text;
            Texts.text(summary, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(summaryColor, summarySize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            SpacerCalls.spacer(composer, new LayoutWeightElement(1.0F, true));
            composer.startReplaceGroup(2114321441);
            // Only the elements returned by CollectionsKt.take(colorList, 2) get a ConsumableChip, inside the
            // group keyed 2114321441, while the summary text still counts every color.
            Iterator chipIterator = CollectionsKt.take(colorList, 2).iterator();
            while (chipIterator.hasNext()) {
                ConsumableChip((SlicePlateConsumable) chipIterator.next(), composer, 0);
            }
            composer.endReplaceGroup();
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.models_arrow_end, composer, 0), null, Paddings.padding(modifier, 3.0F, 0.0F, 0.0F, 0.0F, 14), null, null, 0.0F, ColorFilters.tint(secondaryColor, 5), composer, 440, 56);
            // This closes the summary row. The spec text and footer that follow are added to the
            // card column.
            composer.endNode();
            StringBuilder builder = new StringBuilder(16);
            new ArrayList<>();
            ArrayList spanStyles = new ArrayList<>();
            new ArrayList<>();
            // The spec line joins four formatted resource strings with ", " in a fixed order:
            // nozzle diameter, layer height, wall loops, infill.
            builder.append(StringResources_androidKt.stringResource(R.string.models_nozzle_spec, new Object[]{config.nozzleDiameter}, composer, 0));
            builder.append(", ");
            builder.append(StringResources_androidKt.stringResource(R.string.models_layer_height_spec, new Object[]{config.layerHeight}, composer, 0));
            builder.append(", ");
            builder.append(StringResources_androidKt.stringResource(R.string.models_wall_loops_spec, new Object[]{config.wallLoops}, composer, 0));
            builder.append(", ");
            builder.append(StringResources_androidKt.stringResource(R.string.models_infill_spec, new Object[]{config.infill}, composer, 0));
            String specText = builder.toString();
            // spanStyles is never added to, so spanRanges stays empty and AnnotatedString receives only the
            // plain text.
            ArrayList spanRanges = new ArrayList<>(spanStyles.size());
            int spanCount = spanStyles.size();
            for (int spanIndex = 0; spanIndex < spanCount; spanIndex++) {
                spanRanges.add(AnnotatedRanges.toRange(spanStyles.get(spanIndex), builder.length()));
            }
            AnnotatedString specs = new AnnotatedString(specText, spanRanges);
            long specSize = TextUnits.sp(12);
            long specColor = colors.textSecondary;
            TextStyle specStyle = Styles.textStyle(specColor, specSize, null, 0L, 0, 0, 0L, 0, 16777212);
            Texts.text(specs, Paddings.padding(Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), 10.0F, 0.0F, 2), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, specStyle, composer, 48, 0, 262140);
            String publishedAt = config.publishedAt;
            String updatedAt = config.updatedAt;
            String dateText;
            // updatedAt takes priority. The published date is shown only when StringsKt.isBlank(updatedAt) is
            // true.
            if (!StringsKt.isBlank(updatedAt)) {
                composer.startReplaceGroup(2125951621);
                dateText = StringResources_androidKt.stringResource(R.string.models_updated_on, new Object[]{updatedAt}, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2125955342);
                dateText = StringResources_androidKt.stringResource(R.string.models_published_on, new Object[]{publishedAt}, composer, 0);
                composer.endReplaceGroup();
            }
            // The footer joins the chosen date text with the download count through fn1.l, and the
            // count is formatted by NumberFormats.formatCount.
            String footer = dateText + StringResources_androidKt.stringResource(R.string.models_downloads_count, new Object[]{NumberFormats.formatCount(config.downloadCount)}, composer, 0);
            long footerSize = TextUnits.sp(12);
            long footerColor = colors.textSecondary;
            TextStyle footerStyle = Styles.textStyle(footerColor, footerSize, null, 0L, 0, 0, 0L, 0, 16777212);
            Texts.text(footer, Paddings.padding(Paddings.padding(modifier, 0.0F, 8.0F, 0.0F, 12.0F, 5), 10.0F, 0.0F, 2), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 48, 0, 131068);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object keeps every argument together with the incoming changed value, not
        // dirty, so the next call works out its own comparisons again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelConfigCardRestart(currentUserId, author, config, selected, matchedProfileName, onPlatesClick,
                    onMatchedProfileClick, onClick, changed));
        }
    }

    /**
     * Draws one thin vertical separator in colors.textSecondary for the stats row. It has no
     * arguments of its own to compare, so its content is skipped only when changed is 0.
     */
    public static final void ConfigDivider(int changed, Composer composer) {
        composer.startRestartGroup(-1184983231);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Icons.verticalDivider(Sizes.size(Paddings.padding(Modifier.Companion, 4.0F, 0.0F, 2), 1.0F, 10.0F), 0.0F,
                    ((AppColors) composer.consume(ExtendedColorsLocal.colors)).textSecondary, composer, 6, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfigDividerRestart(changed));
        }
    }

    /**
     * Shows one filament total as a chip filled with its own color: the consumable type, " | ",
     * the weight formatted by NumberFormats.formatWeight, then "g". For example, PLA with 14.5
     * shows as "PLA | " plus the formatted 14.5 and "g".
     */
    public static final void ConsumableChip(SlicePlateConsumable consumable, Composer composer, int changed) {
        composer.startRestartGroup(-1615872093);
        int dirty = changed | (composer.changedInstance(consumable) ? 4 : 2);
        // Mask 3 keeps bit 0 and the low bit of consumable's slot. The value equals 2 only when
        // composer.changedInstance(consumable) was false and bit 0 is clear, and only then is the drawing
        // skipped.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // ColorStrings.parseColor turns the stored color string into the ARGB int that is used
            // for both the fill and the luminance checks.
            int argb;
            try {
                argb = android.graphics.Color.parseColor(consumable.plateConsumableColor);
            } catch (RuntimeException e) {
                argb = android.graphics.Color.GRAY;
            }
            long background = ColorKt.Color(argb);
            // Text is black or white, whichever contrasts more with the chip color
            float blackLuminance = android.graphics.Color.luminance(-16777216);
            float chipLuminance = android.graphics.Color.luminance(argb);
            // The contrast ratio is (lighter luminance + 0.05) / (darker luminance + 0.05), where
            // -16777216 is opaque black. For a white chip (luminance 1.0) this gives 1.05 / 0.05 =
            // 21.
            double blackContrast = (Math.max(blackLuminance, chipLuminance) + 0.05)
                    / (Math.min(blackLuminance, chipLuminance) + 0.05);
            float whiteLuminance = android.graphics.Color.luminance(-1);
            float chipLuminanceForWhite = android.graphics.Color.luminance(argb);
            // Black text is chosen when its ratio is at least the white ratio, so a tie goes to
            // black. A chip with luminance 0.18 gives 0.23 / 0.05 = 4.6 for black against 1.05 /
            // 0.23 ≈ 4.57 for white, so the text is black. A pure black chip gives 1 against 21,
            // so the text is white (-1).
            long textColor = ColorKt.Color(!(blackContrast
                    >= (Math.max(whiteLuminance, chipLuminanceForWhite) + 0.05)
                            / (Math.min(whiteLuminance, chipLuminanceForWhite) + 0.05)) ? -1 : -16777216);
            String text = consumable.plateConsumableType + " | "
                    + NumberFormats.formatWeight(consumable.plateConsumableNumber) + "g";
            long textSize = TextUnits.sp(12);
            TextStyle chipStyle = Styles.textStyle(textColor, textSize, null, 0L, 0, 0, 0L, 0, 16777212);
            Shape shape = Backgrounds.rounded(2.0F);
            // The chip has a 2-unit RoundedCornerShapeKt.b shape for both fill and border, and a 1-unit border in
            // grey at 0.5 alpha. This keeps light chip colors visible against the card
            // background.
            Texts.text(text, Paddings.padding(Clickables.border(Backgrounds.background(Modifier.Companion, background, shape), 1.0F, Colors.copy(0.5F, Colors.GRAY), Backgrounds.rounded(2.0F)), 5.0F, 3.0F), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, chipStyle, composer, 0, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConsumableChipRestart(consumable, changed, (byte) 4));
        }
    }

    /**
     * Shows a column with a header (close button and title) above a scrolling list of the messages
     * held by popupNotificationWarn, with the column's height set to warnHeight. A back action
     * built from onDismiss is handed to BackHandler before anything is laid out.
     */
    public static final void MessageListPopup(kotlin.Pair popupNotificationWarn, float warnHeight, Function0 onDismiss,
            Composer composer, int changed) {
        composer.startRestartGroup(336259863);
        // Only two slots are filled here: popupNotificationWarn at bits 1-3 and warnHeight at bits
        // 4-6. onDismiss's slot (bits 7-9) holds only whatever changed brought in.
        int dirty = changed | (composer.changed(popupNotificationWarn) ? 4 : 2) | (composer.changed(warnHeight) ? 32 : 16);
        ScopeUpdateScope scope;
        MessageListPopupRestart restart;
        // 0x93 keeps bit 0 and the low bits of the first three slots, and 146 is 0x92. Example: a
        // new warnHeight adds 32 instead of 16, bit 4 disappears from the masked value, and the
        // popup is laid out again.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // With no warning object, nothing is emitted. A restart object tagged 0 is still
            // stored, so a later call with a non-null warning can take over, and the method
            // returns before any layout node is opened.
            if (popupNotificationWarn == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new MessageListPopupRestart(popupNotificationWarn, warnHeight, onDismiss, changed, (byte) 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // The back action is built only when the stored object is the Composer.Companion.a marker, so on
            // later calls the existing ClickHandler2 is reused.
            Object backAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (backAction == empty) {
                backAction = new ClickHandler2(onDismiss, (byte) 29);
                composer.updateRememberedValue(backAction);
            }
            androidx.activity.compose.BackHandlerKt.BackHandler(true, (Function0) backAction, composer, 0, 0);
            // The f field is cast to the message list and the t field to the title string, so
            // popupNotificationWarn must hold those types in those fields.
            List messages = (List) popupNotificationWarn.getFirst();
            String title = (String) popupNotificationWarn.getSecond();
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Modifier modifier = Modifier.Companion;
            Modifier popupModifier = Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), warnHeight);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, popupModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setCompositionLocalMap = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setCompositionLocalMap, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setCompositeKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setCompositeKeyHash, composer, columnKeyHashValue);
            // Unlike the other nodes, this column sets its key hash and then reconciles in two
            // calls rather than through setCompositeKeyHash.
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, columnMaterialized);
            Modifier headerModifier = Paddings.padding(Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 52.0F), 4.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, headerPolicy);
            ComposerUpdater.set(setCompositionLocalMap, composer, headerLocals);
            ComposerUpdater.setCompositeKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, headerMaterialized);
            IconButtonKt.IconButton(onDismiss, BoxScopeInstance.INSTANCE.align(modifier, Alignment.Companion.getTopStart()), false, null, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1589770045, true, new IconComposable(colors, (byte) 2), composer, 54), composer, 1572870, 60);
            long titleSize = TextUnits.sp(18);
            FontWeight bold = FontWeight.Companion.getBold();
            long titleColor = colors.text;
            TextStyle warnTitle = Styles.textStyle(titleColor, titleSize, bold, 0L, 0, 0, 0L, 0, 16777208);
            Texts.text(title, Paddings.padding(modifier, 56.0F, 0.0F, 2), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, warnTitle, composer, 48, 0, 131068);
            composer.endNode();
            Modifier listModifier = Backgrounds.background(LazyListScrollbar.verticalScrollbar(Sizes.fillMaxWidth(modifier, 1.0F).then(new LayoutWeightElement(1.0F, true)), listState, composer, 0), colors.surface, RectangleShapeKt.getRectangleShape());
            PaddingValues contentPadding = Paddings.paddingValues(2, 19.0F);
            HorizontalOrVertical verticalArrangement = Arrangements.spacedBy(15.0F);
            // The list content is rebuilt when composer.changedInstance(messages) or composer.changed(colors) is true,
            // because WarnMessageListContent captures both values.
            boolean contentChanged = composer.changedInstance(messages) | composer.changed(colors);
            Object listContent = composer.rememberedValue();
            if (contentChanged || listContent == empty) {
                listContent = new WarnMessageListContent(messages, colors);
                composer.updateRememberedValue(listContent);
            }
            LazyDslKt.LazyColumn(listModifier, listState, contentPadding, false, verticalArrangement, null, null, false, null,
                    (Function1) listContent, composer, 24960, 488);
            // This closes the outer column. The header row was closed earlier, after its title.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart object tagged 1 is stored after a normal or skipped pass. Tag 0 is used for
        // the early-return path above.
        restart = new MessageListPopupRestart(popupNotificationWarn, warnHeight, onDismiss, changed, (byte) 1);
        scope.updateScope(restart);
    }

    /**
     * Shows the selector body: a header with title and close button, then a padded list whose
     * content PrintConfigListContent receives the configs, the selection, the plate data, both selection callbacks
     * and a shared message state. Whenever that state's value makes StringsKt.L false, MessageDialog is
     * shown with it, above the list.
     */
    public static final void PrintConfigSelector(String selectedLayoutGroup, SliceModelConfiguration selectedConfig, List configs,
            ArrayList plateListData, LazyListState listState, Function0 onDismiss, Function1 onInputEvent, Function1 onPrintProfileSelected,
            Function2 onLayoutGroupSelected, Composer composer, int changed) {
        composer.startRestartGroup(517028924);
        // Slots: selectedLayoutGroup 1-3, selectedConfig 4-6, configs 7-9, plateListData 10-12,
        // listState 13-15, onDismiss 16-18, onPrintProfileSelected 22-24. onInputEvent (19-21) and
        // onLayoutGroupSelected (25-27) are not compared, so their slots hold only what changed
        // carries.
        int dirty = changed | (composer.changed(selectedLayoutGroup) ? 4 : 2) | (composer.changedInstance(selectedConfig) ? 32 : 16)
                | (composer.changed(configs) ? 256 : 128) | (composer.changed(plateListData) ? 2048 : 1024)
                | (composer.changed(listState) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536)
                | (composer.changedInstance(onPrintProfileSelected) ? 8388608 : 4194304);
        // 0x2492493 keeps bit 0 and the low bit of nine slots, and 38347922 is 0x2492492. The body
        // is skipped only when all nine read as their low value and bit 0 is clear.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // The message holder starts from SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy()) and is stored once, so the same holder
            // lives across calls and is shared by PrintConfigListContent and the dismiss action.
            Object messageHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (messageHolder == empty) {
                messageHolder = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(messageHolder);
            }
            MutableState messageState = (MutableState) messageHolder;
            Density focusManager = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            Modifier modifier = Modifier.Companion;
            Modifier fillWidth = Sizes.fillMaxWidth(modifier, 1.0F);
            boolean focusManagerChanged = composer.changed(focusManager);
            Object inputHandler = composer.rememberedValue();
            // Only a focusManager change, or the Composer.Companion.a marker, rebuilds ConfigPanelHeightCallback. onInputEvent is
            // captured at build time.
            if (focusManagerChanged || inputHandler == empty) {
                inputHandler = new ConfigPanelHeightCallback(onInputEvent, focusManager);
                composer.updateRememberedValue(inputHandler);
            }
            Modifier rootModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(fillWidth, (Function1) inputHandler);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setCompositionLocalMap = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setCompositionLocalMap, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setCompositeKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setCompositeKeyHash, composer, columnKeyHashValue);
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, columnMaterialized);
            Modifier headerModifier = Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 52.0F);
            MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, headerPolicy);
            ComposerUpdater.set(setCompositionLocalMap, composer, headerLocals);
            ComposerUpdater.setCompositeKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, headerMaterialized);
            String title = StringResources_androidKt.stringResource(R.string.models_select_print_config, composer, 0);
            TextStyle titleStyle = Styles.textStyle(0L, TextUnits.sp(18), FontWeight.Companion.getBold(), 0L, 0, 0, 0L, 0, 16777209);
            Texts.text(title, null, colors.text, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 12582912, 131066);
            Alignment alignCenterEnd = Alignment.Companion.getCenterEnd();
            // dirty >> 15 & 0xe moves onDismiss's slot (bits 16-18) down to bits 1-3, where IconButtonKt.IconButton
            // takes the slot of its first argument, and 0x180000 is ORed in beside it.
            IconButtonKt.IconButton(onDismiss, BoxScopeInstance.INSTANCE.align(modifier, alignCenterEnd), false, null, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-380933034, true, new IconComposable(colors, (byte) 3), composer, 54), composer, dirty >> 15 & 0xe | 0x180000,
                    60);
            composer.endNode();
            Modifier listBase = Sizes.fillMaxWidth(modifier, 1.0F);
            // dirty >> 9 & 0x70 moves listState's slot (bits 13-15) to bits 4-6, which is the
            // second-argument slot for both LazyListScrollbar.verticalScrollbar and LazyColumn, where listState is passed.
            int listStateBits = dirty >> 9 & 0x70;
            Modifier listModifier = Paddings.padding(LazyListScrollbar.verticalScrollbar(listBase, listState, composer, listStateBits | 6), 8.0F, 0.0F, 2);
            HorizontalOrVertical verticalArrangement = Arrangements.spacedBy(10.0F);
            // The list content is rebuilt when any of these is flagged: onPrintProfileSelected
            // (0x1c00000 == 8388608), configs (0x380 == 256), selectedConfig (checked directly
            // with composer.h), plateListData (0x1c00 == 2048) or selectedLayoutGroup (0xe == 4).
            // The single | operators make sure composer.h always runs.
            boolean contentChanged = (dirty & 0x1c00000) == 8388608
                    | ((dirty & 0x380) == 256 | composer.changedInstance(selectedConfig) | (dirty & 0x1c00) == 2048
                            | (dirty & 0xe) == 4);
            Object listContent = composer.rememberedValue();
            MutableState message;
            // Both branches set message to the same messageState, and the else branch also wraps
            // it in a new PrintConfigListContent.
            if (!contentChanged && listContent != empty) {
                message = messageState;
            } else {
                PrintConfigListContent content = new PrintConfigListContent(configs, selectedConfig, plateListData, selectedLayoutGroup,
                        onLayoutGroupSelected, onPrintProfileSelected, message = messageState);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            LazyDslKt.LazyColumn(listModifier, listState, null, false, verticalArrangement, null, null, false, null, (Function1) listContent,
                    composer, listStateBits | 0x6000, 492);
            // The dialog is decided after the list has been emitted, so it is composed after the
            // list in the same column.
            if (!StringsKt.isBlank((String) message.getValue())) {
                composer.startReplaceGroup(-456312278);
                String messageText = (String) message.getValue();
                Object dismissAction = composer.rememberedValue();
                // The dismiss action MessageDismissAction is built once around the shared message holder and reused
                // on later calls.
                if (dismissAction == empty) {
                    dismissAction = new MessageDismissAction(message, (byte) 24);
                    composer.updateRememberedValue(dismissAction);
                }
                MessageDialog(messageText, (Function0) dismissAction, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1260694160);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrintConfigSelectorRestart(selectedLayoutGroup, selectedConfig, configs, plateListData, listState, onDismiss,
                    onInputEvent, onPrintProfileSelected, onLayoutGroupSelected, changed));
        }
    }

    /**
     * Chooses the current configuration, and only when configs is non-empty opens a dialog through
     * BoundedHeightDialog.show whose content PrintConfigDialogContent is built from that choice and the other arguments. The bounds 180.0F
     * and 400.0F are passed to BoundedHeightDialog.show along with it.
     */
    public static final void PrintConfigDialog(String selectedLayoutGroup, List configs, ArrayList plateListData,
            LazyListState listState, String selectedPrintProfile, Function1 onPrintProfileSelected, Function1 onLayoutGroupSelected,
            String defaultPrintProfile, Function0 onDismiss, Composer composer, int changed) {
        // These getClass calls throw NullPointerException right away when configs, listState,
        // onPrintProfileSelected, onLayoutGroupSelected or onDismiss is null.
        configs.getClass();
        listState.getClass();
        onPrintProfileSelected.getClass();
        onLayoutGroupSelected.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(317550183);
        int dirty;
        // A slot is compared only when the caller left it zero in changed. If the caller already
        // supplied bits for a slot, those bits are used as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selectedLayoutGroup) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in changed picks how configs is compared, composer.h when it is set and
            // composer.f otherwise. plateListData uses bit 0x200 the same way.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(configs) : composer.changedInstance(configs)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(plateListData) : composer.changedInstance(plateListData)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(listState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(selectedPrintProfile) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onPrintProfileSelected) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onLayoutGroupSelected) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(defaultPrintProfile) ? 8388608 : 4194304;
        }
        // onDismiss goes in the slot at bits 25-27, giving 67108864 or 33554432, unless changed
        // already fills 0x6000000.
        int dirtyAll = (0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 67108864 : 33554432) : dirty;
        int one = 1;
        if (composer.shouldExecute((dirtyAll & 0x2492493) != 38347922, dirtyAll & 1)) {
            // The choice is worked out again when configs is flagged (slot value 32, or bit 0x40
            // set and composer.f true), when defaultPrintProfile is flagged (0x1c00000 == 8388608)
            // or when selectedPrintProfile is flagged (0xe000 == 16384). A change to onDismiss or
            // plateListData alone keeps the stored choice.
            int selectionChanged = ((dirtyAll & 0x70) != 32 && ((dirtyAll & 0x40) == 0 || !composer.changed(configs)) ? 0 : 1)
                    | ((dirtyAll & 0x1c00000) == 8388608 ? 1 : 0) | ((dirtyAll & 0xe000) != 16384 ? 0 : one);
            Object remembered = composer.rememberedValue();
            if (selectionChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                // Pick the selected profile, else the default profile, else the first config
                Sequence source = CollectionsKt.asSequence(configs);
                SliceConfigCandidate flatten = new SliceConfigCandidate();
                Sequence flattened = SequencesKt.map(source, flatten);
                Sequence candidates = SequencesKt.filterNotNull(flattened);
                Iterator selectedIterator = candidates.iterator();
                Object none;
                Object selectedFound;
                // The first pass scans candidates until Intrinsics.areEqual reports that the profileId matches
                // selectedPrintProfile, and ends with null if none does.
                do {
                    boolean hasNext = selectedIterator.hasNext();
                    none = null;
                    if (!hasNext) {
                        selectedFound = null;
                        break;
                    }
                    selectedFound = selectedIterator.next();
                } while (!Intrinsics.areEqual(((SliceModelConfiguration) selectedFound).profileId, selectedPrintProfile));
                SliceModelConfiguration match = (SliceModelConfiguration) selectedFound;
                // Each fallback starts a fresh iterator over the same candidates, so candidates must
                // support being iterated more than once.
                if (match == null) {
                    Iterator defaultIterator = candidates.iterator();
                    Object defaultFound;
                    do {
                        if (!defaultIterator.hasNext()) {
                            defaultFound = null;
                            break;
                        }
                        defaultFound = defaultIterator.next();
                    } while (!Intrinsics.areEqual(((SliceModelConfiguration) defaultFound).profileId, defaultPrintProfile));
                    match = (SliceModelConfiguration) defaultFound;
                    // Example: with candidates A, B, C, no match for the selected profile and
                    // defaultPrintProfile matching B, the result is B. If neither matches, the
                    // result is A. With no candidates at all it is null.
                    if (match == null) {
                        Iterator firstIterator = candidates.iterator();
                        remembered = (SliceModelConfiguration) (firstIterator.hasNext() ? firstIterator.next() : none);
                    } else {
                        remembered = match;
                    }
                } else {
                    remembered = match;
                }
                // The result is stored even when it is null, so currentConfig can be null while
                // configs is non-empty, namely when candidates yields nothing.
                composer.updateRememberedValue(remembered);
            }
            SliceModelConfiguration currentConfig = (SliceModelConfiguration) remembered;
            // An empty configs list shows nothing but still opens and closes the group keyed
            // -1672476325, which keeps the group structure balanced in both branches.
            if (!configs.isEmpty()) {
                composer.startReplaceGroup(223071988);
                // dirtyAll >> 24 & 0xe moves onDismiss's slot (bits 25-27) to bits 1-3, the
                // first-argument slot of BoundedHeightDialog.show, and it is combined with the fixed bits 0xdb0030.
                BoundedHeightDialog.show(onDismiss, null, false, null, null, 180.0F, 400.0F,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-932337664, true, new PrintConfigDialogContent(currentConfig, plateListData, onLayoutGroupSelected,
                                selectedLayoutGroup, configs, listState, onDismiss, onPrintProfileSelected), composer, 54),
                        composer, dirtyAll >> 24 & 0xe | 0xdb0030, 28);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1672476325);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrintConfigDialogRestart(selectedLayoutGroup, configs, plateListData, listState, selectedPrintProfile,
                    onPrintProfileSelected, onLayoutGroupSelected, defaultPrintProfile, onDismiss, changed));
        }
    }

    /**
     * Shows message inside a BasicAlertDialog, with onDismiss passed both as the dialog's dismiss
     * handler and into the SupportTipDialogContent content, so every close path runs the same callback.
     */
    public static final void MessageDialog(String message, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(663460756);
        int dirty = (composer.changed(message) ? 4 : 2) | changed;
        // 0x13 keeps bit 0 and the low bits of the message and onDismiss slots, and 18 is 0x12.
        // onDismiss is never compared here, so its bit 4 comes only from changed.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AlertDialogKt.BasicAlertDialog(onDismiss, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-92619698, true, new SupportTipDialogContent(message, onDismiss, (byte) 2), composer, 54), composer,
                    3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The same SupportTipDialogContent type is used for both content and restart, told apart by the tag byte:
            // 2 for content, 3 for restart. Only the restart object receives changed.
            scope.updateScope(new SupportTipDialogContent(message, onDismiss, changed, (byte) 3));
        }
    }

    /**
     * Shows one stat as an icon followed by 12-unit text in the given color. It is used three
     * times by ModelConfigCard, with the two ConfigDivider calls between.
     */
    public static final void ConfigInfoItem(int iconRes, String text, long color, Composer composer, int changed) {
        composer.startRestartGroup(-336443162);
        // iconRes is compared through composer.d, text through composer.f and color through
        // composer.e, filling slots 1-3, 4-6 and 7-9.
        int dirty = changed | (composer.changed(iconRes) ? 4 : 2) | (composer.changed(text) ? 32 : 16)
                | (composer.changed(color) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // dirty & 0xe passes iconRes's own slot on to painterResource, so the icon lookup sees whether
            // iconRes was flagged.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, dirty & 0xe), null, null, null, null, 0.0F, null, composer, 56, 124);
            long textSize = TextUnits.sp(12);
            // dirty >> 3 & 0xe moves text's slot (bits 4-6) into the first-argument slot of TextKt.b.
            Texts.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(color, textSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, dirty >> 3 & 0xe, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // f37 receives its arguments in the order iconRes, changed, color, text, which is not
            // the parameter order of this method.
            scope.updateScope(new ConfigInfoItemRestart(iconRes, changed, color, text));
        }
    }

    // Configures a request, runs it in a coroutine and awaits the result.
    public static final Object requestAndAwait(HttpClient client, Function1 configure, kotlin.coroutines.Continuation continuation) {
        // plugin(WebSockets) is looked up on the client before any builder exists; WebSockets.Plugin is its second
        // argument.
        io.ktor.client.plugins.HttpClientPluginKt.plugin(client, io.ktor.client.plugins.websocket.WebSockets.Plugin);
        CompletableDeferred result = CompletableDeferredKt.CompletableDeferred(null);
        HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
        URLProtocol method = URLProtocol.Companion.getWS();
        method.getClass();
        URLBuilder requestData = requestBuilder.getUrl();
        // The protocol is set to WS before anything else on requestData, because the next line reads
        // it back for its default port.
        requestData.setProtocol(method);
        requestData.setPort(requestData.getProtocol().getDefaultPort());
        // configure receives the builder only after the method and the value derived from it
        // have been set, so it sees those defaults on the builder.
        configure.invoke(requestBuilder);
        HttpStatement statement = new HttpStatement(requestBuilder, client);
        // The launched WebSocketSessionTask receives both the statement and result, and it is what links the
        // running request to the value awaited below.
        kotlinx.coroutines.BuildersKt.launch(client, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WebSocketSessionTask(statement, result, null));
        // The method returns whatever result.await returns for the given continuation, and it hands
        // back neither the statement nor the launched job.
        return result.await(continuation);
    }
}
