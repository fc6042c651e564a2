/*
 * Draws one item of a Compose lazy list, chosen by the kind byte: a model card with plate number
 * and print stats, a text row with each match of a query tinted, a filament group title, a filter
 * option, or a file thumbnail. The lazy list calls invoke with its item scope, the item index, the
 * composer and the caller's changed flags. Each case reads the element at that index from items
 * and casts argument, callback and extra to the types its kind expects. Every case computes dirty
 * flags, asks the composer whether to run, and wraps its work in a replaceable group. The cases
 * that draw emit layout nodes through ComposerUpdater and close them in reverse order of opening.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.ContentScale;
import kotlin.text.StringsKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.qiditech.maker.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function4;

/**
 * Item content for several lazy lists; {@code kind} selects which list item is drawn.
 */
public final class ModelItemContent implements Function4 {
	/**
	 * Picks the branch of invoke: 0 through 6 each have a case of their own, and any other value
	 * falls to the default thumbnail case.
	 */
	public final byte kind;
	/**
	 * The element list for this kind; invoke reads the element at the lazy-list index and casts it
	 * to the kind's element type.
	 */
	public final List items;
	/**
	 * Role depends on kind: the selected ModelItem for 0, the query String for 1, a MutableState
	 * for 4, a ModelFilter for 5, a String for 6 and a CoroutineScope for the default case.
	 */
	public final Object argument;
	/**
	 * Role depends on kind: AppColors for 0, 1, 2 and 5, a MutableState for 4 and a Function0 for
	 * 6.
	 */
	public final Object extra;
	/**
	 * A Function1 for kinds 0, 1, 4, 5 and 6; an ArrayList in the default case.
	 */
	public final Object callback;

	/**
	 * Takes the colours before the text but stores them crosswise: colors goes to extra and text
	 * to argument, which matches case 1 casting argument to a String and extra to AppColors.
	 */
	public ModelItemContent(List items, AppColors colors, String text, Object callback, byte kind) {
		this.kind = kind;
		this.items = items;
		this.extra = colors;
		this.argument = text;
		this.callback = callback;
	}

	/**
	 * Called by the lazy list with the item scope, the Integer index, the Composer and an Integer
	 * of changed flags; it always returns Unit after drawing or skipping the item.
	 */
	@Override
	public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
		byte kind = this.kind;
		Modifier modifierBase = Modifier.Companion;
		// Node factory used by createNode while the composer is inserting, that is, while this
		// item's layout nodes do not exist yet.
		Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
		// Sentinel that rememberedValue returns for a slot never written; comparing against it
		// builds each cached value on first composition even when no key changed.
		Object empty = Composer.Companion.getEmpty();
		Unit done = Unit.INSTANCE;
		List items = this.items;
		// Used only in case 1 as the index's changed bit (32); the other cases write the literal.
		int changedFlag = 32;
		Object argumentValue = argument;
		Object callbackValue = callback;
		Object extraValue = this.extra;
		switch (kind) {
			case 0:
				{
					// Kind 0: argument must be the selected ModelItem, extra the AppColors and
					// callback a Function1, with ModelItem elements in items.
					LazyItemScope scope = (LazyItemScope) p1;
					int index = ((Number) p2).intValue();
					Composer composer = (Composer) p3;
					int changedFlags = ((Number) p4).intValue();
					Function1 onClick = (Function1) callbackValue;
					AppColors colors = (AppColors) extraValue;
					int dirty;
					// Bits 1 to 2 carry the scope's state from the caller; when the caller left
					// them at 0, the composer compares the scope and sets 4 if it differs or 2 if
					// it is the same.
					if ((changedFlags & 6) == 0) {
						dirty = changedFlags | (composer.changed(scope) ? 4 : 2);
					} else {
						dirty = changedFlags;
					}
					// Same for the index in bits 4 to 5: 32 when changed, 16 when unchanged.
					if ((changedFlags & 0x30) == 0) {
						dirty |= composer.changed(index) ? 32 : 16;
					}
					// The body may be skipped only when the masked flags equal 146. Example:
					// incoming flags 128 with an unchanged scope and index give dirty 128|2|16 =
					// 146, bit 0 clear, and the else branch calls skipToGroupEnd.
					if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
						ModelItem item = (ModelItem) items.get(index);
						composer.startReplaceableGroup(-1279353225);
						// Selection is id equality through Intrinsics.areEqual, so two null ids
						// also count as selected.
						boolean selected = Intrinsics.areEqual(((ModelItem) argumentValue).id, item.id);
						Modifier modifier = Modifier.Companion;
						// Card is 137 wide with content height, clipped to radius-4 corners. The
						// 1-wide border takes the accent colour only when selected and is
						// transparent otherwise, so its width is the same in both states.
						Modifier cardModifier = Clickables.border(ClipKt.clip(Sizes.width(modifier, 137.0F).then(Sizes.wrapContentHeight()), Backgrounds.rounded(4.0F)), 1.0F, selected ? colors.accent : Colors.TRANSPARENT, Backgrounds.rounded(4.0F));
						// The click action is remembered and rebuilt only when onClick or the item
						// instance changes; with the same inputs, recomposition reuses the same
						// action object.
						boolean changed = composer.changed(onClick) | composer.changedInstance(item);
						Object clickAction = composer.rememberedValue();
						if (changed || clickAction == empty) {
							clickAction = new ItemClickAction(onClick, item, (byte) 6);
							composer.updateRememberedValue(clickAction);
						}
						Modifier clickableModifier = Clickables.clickable(cardModifier, false, null, (Function0) clickAction, 15);
						MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
						// From here to the modifier set, the card's column node is emitted. Key
						// hash, composition locals and the materialized modifier are captured
						// before startReusableNode. Then the policy, locals, hash and modifier are
						// written into the node in that order.
						int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
						CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
						Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
						composer.startReusableNode();
						// True on the item's first composition, when no node exists to reuse;
						// otherwise the existing node is taken with useNode.
						if (composer.getInserting()) {
							composer.createNode(nodeFactory);
						} else {
							composer.useNode();
						}
						Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
						ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
						Function2 setLocalScope = ComposerUpdater.SET_COMPOSITION_LOCALS;
						ComposerUpdater.set(setLocalScope, composer, localScope);
						Integer keyHash = hashCode;
						Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
						ComposerUpdater.set(setKeyHash, composer, keyHash);
						ComposerUpdater.reconcile(composer);
						Function2 setModifier = ComposerUpdater.SET_MODIFIER;
						ComposerUpdater.set(setModifier, composer, materialized);
						// Full-width image, 102 high, whose source is item.title.
						RemoteImageKt.RemoteImage(item.title, Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 102.0F),
								0L, false, null, 0.0F, composer, 196656, 28);
						Object[] formatArgs = new Object[1];
						// Plate numbers are 1-based: index 0 shows as plate 1. Index is not read
						// again in this case after the increment.
						index++;
						formatArgs[0] = index;
						String plateText = StringResources_androidKt.stringResource(R.string.models_plate_number, formatArgs, composer, 0);
						long titleSize = TextUnits.sp(14);
						FontWeight weight = FontWeight.Companion.getSemiBold();
						long titleColor = colors.text;
						TextStyle titleStyle = Styles.textStyle(titleColor, titleSize, weight, 0L, 0, 0, 0L, 0, 16777208);
						Texts.text(plateText, Paddings.padding(modifier, 9.0F, 6.0F, 0.0F, 0.0F, 12), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131068);
						// Weighted spacer (weight 1, fill) between the title and the stats row
						// that takes any spare height of the column.
						SpacerCalls.spacer(composer, new LayoutWeightElement(1.0F, true));
						// Stats row at full width with its contents centred vertically; its node
						// is emitted the same way as the card's and nested inside it.
						Modifier rowModifier = Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F), 10.0F, 0.0F, 0.0F, 6.0F, 6);
						Vertical centerVertically = Alignment.Companion.getCenterVertically();
						MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
						int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
						CompositionLocalMap rowLocalScope = composer.getCurrentCompositionLocalMap();
						Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
						composer.startReusableNode();
						if (composer.getInserting()) {
							composer.createNode(nodeFactory);
						} else {
							composer.useNode();
						}
						ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
						ComposerUpdater.set(setLocalScope, composer, rowLocalScope);
						ComposerUpdater.setCompositeKeyHash(rowHashCode, composer, setKeyHash, composer);
						ComposerUpdater.set(setModifier, composer, rowMaterialized);
						ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.models_print_time, composer, 0), null, Sizes.size(modifier, 12.0F), null, null, 0.0F, null, composer, 440, 120);
						// Hours get an h suffix by plain concatenation, so a value of 3 shows as
						// 3h.
						String hoursText = item.hours + "h";
						long hoursSize = TextUnits.sp(12);
						long hoursColor = colors.text;
						TextStyle hoursStyle = Styles.textStyle(hoursColor, hoursSize, null, 0L, 0, 0, 0L, 0, 16777212);
						Texts.text(hoursText, Paddings.padding(modifier, 0.0F, 0.0F, 13.0F, 0.0F, 11), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hoursStyle, composer, 48, 0, 131068);
						ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.models_print_kg, composer, 0), null, Sizes.size(modifier, 12.0F), null, null, 0.0F, null, composer, 440, 120);
						// Weight goes through Formatters.format before the g suffix is added.
						String weightText = Formatters.format(item.weight) + "g";
						long weightSize = TextUnits.sp(12);
						long weightColor = colors.text;
						Texts.text(weightText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(weightColor, weightSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
						// First endNode closes the stats row and the second closes the card
						// column, matching the two startReusableNode calls in reverse order.
						composer.endNode();
						composer.endNode();
						composer.endReplaceGroup();
					} else {
						composer.skipToGroupEnd();
					}
					return done;
				}
			case 1:
				{
					// Kind 1: items hold ItemDetail rows, argument is the query String, extra the
					// AppColors and callback a Function1.
					LazyItemScope scope = (LazyItemScope) p1;
					int index = ((Number) p2).intValue();
					Composer composer = (Composer) p3;
					int changedFlags = ((Number) p4).intValue();
					Function1 onClick = (Function1) callbackValue;
					String highlight = (String) argumentValue;
					AppColors colors = (AppColors) extraValue;
					int dirty;
					if ((changedFlags & 6) == 0) {
						dirty = changedFlags | (composer.changed(scope) ? 4 : 2);
					} else {
						dirty = changedFlags;
					}
					if ((changedFlags & 0x30) == 0) {
						// Same index bits as in the other cases: 16 when unchanged, 32
						// (changedFlag) when changed.
						dirty |= !composer.changed(index) ? 16 : changedFlag;
					}
					if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
						ItemDetail detail = (ItemDetail) items.get(index);
						composer.startReplaceableGroup(-1665105616);
						String detailText = detail.text;
						long primary = colors.accent;
						// The styled text is remembered against the row text, the query and the
						// accent colour, so the search loop below reruns only when one of them
						// changes.
						boolean textChanged = composer.changed(detailText) | composer.changed(highlight)
								| composer.changed(primary);
						// This rememberedValue and the one for the click action read successive
						// slots, so their order must stay the same between compositions.
						Object cached = composer.rememberedValue();
						if (textChanged || cached == empty) {
							String text = detail.text;
							long highlightColor = colors.accent;
							// R8 had inlined buildAnnotatedString (the builder's text and range lists); written back
							// as AnnotatedString.Builder.
							AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
							builder.append(text);
							// Mark every case-insensitive occurrence of the highlight text.
							if (highlight.length() > 0) {
								// The length check above is needed: with an empty query, indexOf
								// would return start itself, start would never advance and the
								// loop would not end.
								int start = 0;
								while (start < text.length()) {
									// Case-insensitive search from start. Example: text Abcabc and
									// query bc give spans 1..3 and 4..6. Start jumps past each
									// match, so matches never overlap: aaa with query aa marks
									// only 0..2.
									int found = StringsKt.indexOf(text, highlight, start, true);
									if (found < 0) {
										break;
									}
									// Each span is built from the highlight colour, with the other
									// arguments left empty or zero.
									SpanStyle style = Styles.spanStyle(highlightColor, 0L, null, null, null, null, null, 0L,
											null, null, null, 0L, null, null, 65534);
									int end = highlight.length() + found;
									builder.addStyle(style, found, end);
									start = found + highlight.length();
								}
							}
							// Stored in the slot read above, so later compositions with the same
							// keys reuse this AnnotatedString.
							AnnotatedString styled = builder.toAnnotatedString();
							composer.updateRememberedValue(styled);
							cached = styled;
						}
						AnnotatedString styledText = (AnnotatedString) cached;
						boolean clickChanged = composer.changed(onClick) | composer.changedInstance(detail);
						Object clickAction = composer.rememberedValue();
						if (clickChanged || clickAction == empty) {
							clickAction = new ItemClickAction(onClick, detail, (byte) 3);
							composer.updateRememberedValue(clickAction);
						}
						// Only the remembered click action is added to the bare modifier here;
						// there is no border or clip, unlike kind 0.
						Modifier clickableModifier = Clickables.clickable(modifierBase, false, null, (Function0) clickAction, 15);
						// Box whose children are aligned centre-start.
						MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
						int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
						CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
						Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
						composer.startReusableNode();
						if (composer.getInserting()) {
							composer.createNode(nodeFactory);
						} else {
							composer.useNode();
						}
						ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, boxPolicy);
						ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localScope);
						Integer keyHash = hashCode;
						ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHash);
						ComposerUpdater.reconcile(composer);
						ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
						long textSize = TextUnits.sp(14);
						long textColor = colors.text;
						// Base colour and 14sp size for the whole row; the spans override only the
						// colour of the matched parts.
						TextStyle textStyle = Styles.textStyle(textColor, textSize, null, 0L, 0, 0, 0L, 0, 16777212);
						Texts.text(styledText, Paddings.padding(Sizes.fillMaxWidth(modifierBase, 1.0F), 16.0F, 12.0F), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, textStyle, composer, 0, 24960, 241660);
						// Divider drawn in the same box after the text, with its colour derived
						// from GreyTones.LINE and 0.3.
						Icons.horizontalDivider(null, 0.0F, Colors.copy(0.3F, GreyTones.LINE), composer, 0, 3);
						composer.endNode();
						composer.endReplaceGroup();
					} else {
						composer.skipToGroupEnd();
					}
					return done;
				}
			case 2:
				{
					// Kind 2: items hold FilamentGroup; extra (AppColors) is the only field this
					// case reads.
					LazyItemScope scope = (LazyItemScope) p1;
					int index = ((Number) p2).intValue();
					Composer composer = (Composer) p3;
					int changedFlags = ((Number) p4).intValue();
					AppColors colors = (AppColors) extraValue;
					int dirty;
					if ((changedFlags & 6) == 0) {
						dirty = changedFlags | (composer.changed(scope) ? 4 : 2);
					} else {
						dirty = changedFlags;
					}
					if ((changedFlags & 0x30) == 0) {
						dirty |= composer.changed(index) ? 32 : 16;
					}
					if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
						FilamentGroup group = (FilamentGroup) items.get(index);
						composer.startReplaceableGroup(1852031962);
						Modifier modifier = Modifier.Companion;
						// Full-width column that holds the group title.
						Modifier columnModifier = Sizes.fillMaxWidth(modifier, 1.0F);
						MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
						int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
						CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
						Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
						composer.startReusableNode();
						if (composer.getInserting()) {
							composer.createNode(nodeFactory);
						} else {
							composer.useNode();
						}
						ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
						ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localScope);
						Integer keyHash = hashCode;
						ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHash);
						ComposerUpdater.reconcile(composer);
						ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
						String title = group.title;
						boolean isExternal = group.isExternal;
						long titleSize = TextUnits.sp(14);
						long titleColor = colors.text;
						Texts.text(title, Paddings.padding(modifier, 7.0F, 15.0F, 0.0F, 0.0F, 12), titleColor, null, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
						Modifier cardBackground = Backgrounds.background(Sizes.fillMaxWidth(modifier, 1.0F), isExternal ? Colors.TRANSPARENT : colors.divider, Backgrounds.rounded(8.0F));
						composer.startReplaceableGroup(194029194);
						// External groups get transparent; other groups get the dark palette's
						// surface in a dark theme and line grey otherwise. The theme read sits in
						// its own replaceable group.
						long borderColor = isExternal ? Colors.TRANSPARENT
								: ExtendedColorsLocal.isDarkTheme(null, composer, 1) ? AppColors.DARK.surface : GreyTones.LINE;
						composer.endReplaceGroup();
						// The bordered card (BoxWithConstraints over cardBackground and borderColor) stays out: its
						// content, FilamentGroupContent(group, argument, callback), is in no file.
						composer.endNode();
						composer.endReplaceGroup();
					} else {
						composer.skipToGroupEnd();
					}
					return done;
				}
			case 3:
				{
					LazyItemScope scope = (LazyItemScope) p1;
					int index = ((Number) p2).intValue();
					Composer composer = (Composer) p3;
					int changedFlags = ((Number) p4).intValue();
					int dirty;
					if ((changedFlags & 6) == 0) {
						dirty = changedFlags | (composer.changed(scope) ? 4 : 2);
					} else {
						dirty = changedFlags;
					}
					if ((changedFlags & 0x30) == 0) {
						dirty |= composer.changed(index) ? 32 : 16;
					}
					// Same skip test as the other cases; when it runs, only an empty replaceable
					// group is recorded.
					if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
						composer.startReplaceableGroup(-1272849590);
						// The slot row stays out: FilamentRow.show (the slot's name, its two colours, type,
						// material, loaded and online marks, the selection's active mark) and the row's
						// FilamentSlotAction are in no file, nor is the slot type with those fields.
						composer.endReplaceGroup();
					} else {
						composer.skipToGroupEnd();
					}
					return done;
				}
			case 4:
				{
					LazyItemScope scope = (LazyItemScope) p1;
					int index = ((Number) p2).intValue();
					Composer composer = (Composer) p3;
					int changedFlags = ((Number) p4).intValue();
					// Kind 4: callback is a Function1, argument a MutableState and extra a
					// MutableState.
					Function1 onToggle = (Function1) callbackValue;
					MutableState selectedIds = (MutableState) argumentValue;
					MutableState expandedState = (MutableState) extraValue;
					int dirty;
					if ((changedFlags & 6) == 0) {
						dirty = changedFlags | (composer.changed(scope) ? 4 : 2);
					} else {
						dirty = changedFlags;
					}
					if ((changedFlags & 0x30) == 0) {
						dirty |= composer.changed(index) ? 32 : 16;
					}
					if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
						composer.startReplaceableGroup(-693951015);
						// The entry row stays out: GroupEntryRow.show (the entry, the expanded flag, whether
						// selectedIds holds the entry's id) and its ToggleEntryAction are in no file.
						composer.endReplaceGroup();
					} else {
						composer.skipToGroupEnd();
					}
					return done;
				}
			case 5:
				{
					LazyItemScope scope = (LazyItemScope) p1;
					int index = ((Number) p2).intValue();
					Composer composer = (Composer) p3;
					int changedFlags = ((Number) p4).intValue();
					Function1 onClick = (Function1) callbackValue;
					int dirty;
					if ((changedFlags & 6) == 0) {
						dirty = changedFlags | (composer.changed(scope) ? 4 : 2);
					} else {
						dirty = changedFlags;
					}
					if ((changedFlags & 0x30) == 0) {
						dirty |= composer.changed(index) ? 32 : 16;
					}
					if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
						// Each element pairs a string resource id with the ModelFilter it stands
						// for.
						kotlin.Pair option = (kotlin.Pair) items.get(index);
						composer.startReplaceableGroup(-906272597);
						int labelRes = ((Number) option.getFirst()).intValue();
						ModelFilter filter = (ModelFilter) option.getSecond();
						// Selected means the same ModelFilter instance as argument, compared with
						// == rather than equals.
						int isSelected = (ModelFilter) argumentValue == filter ? 1 : 0;
						boolean clickChanged = composer.changed(onClick);
						// Index counts as changed when its bits read 32, or when they read neither
						// value and composer.changed(index) says so. Example: bits 16 give 16^48 =
						// 32, not above 32, and no match for 32, so the index is unchanged. Bits 0
						// give 48, which asks the composer.
						boolean changed = (((dirty & 0x70) ^ 0x30) > 32 && composer.changed(index) || (dirty & 0x30) == 32)
								| clickChanged;
						Object clickAction = composer.rememberedValue();
						if (changed || clickAction == empty) {
							// The action is built from onClick and the index, so it is rebuilt
							// when either of them changes.
							clickAction = new IndexClickAction(onClick, index, (byte) 1);
							composer.updateRememberedValue(clickAction);
						}
						Modifier clickableModifier = Clickables.clickable(modifierBase, false, null, (Function0) clickAction, 15);
						MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
						int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
						CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
						Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
						composer.startReusableNode();
						if (composer.getInserting()) {
							composer.createNode(nodeFactory);
						} else {
							composer.useNode();
						}
						ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
						ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localScope);
						Integer keyHash = hashCode;
						ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHash);
						ComposerUpdater.reconcile(composer);
						ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
						String label = StringResources_androidKt.stringResource(labelRes, composer, 0);
						long labelSize = TextUnits.sp(14);
						// Selected option in the accent colour, the others in the secondary grey.
						long labelColor = isSelected != 0 ? ((AppColors) extraValue).accent : GreyTones.SECONDARY_TEXT;
						TextStyle labelStyle = Styles.textStyle(labelColor, labelSize, null, 0L, 3, 0, 0L, 0, 16744444);
						Texts.text(label, Paddings.padding(Sizes.fillMaxWidth(modifierBase, 1.0F), 0.0F, 12.0F, 1), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 131068);
						// No divider after the last option.
						if (index < ((List) ModelFilters.options.getValue()).size() - 1) {
							// The two branches open groups under different keys, so the composer
							// can tell which branch was composed before; the single
							// endReplaceGroup below closes whichever was opened.
							composer.startReplaceableGroup(2071261948);
							Icons.horizontalDivider(null, 0.0F, Colors.copy(0.5F, GreyTones.LINE), composer, 0, 3);
						} else {
							composer.startReplaceableGroup(-215341961);
						}
						composer.endReplaceGroup();
						// Closes the option's column node, then the item's outer group.
						composer.endNode();
						composer.endReplaceGroup();
					} else {
						composer.skipToGroupEnd();
					}
					return done;
				}
			case 6:
				{
					LazyItemScope scope = (LazyItemScope) p1;
					int index = ((Number) p2).intValue();
					Composer composer = (Composer) p3;
					int changedFlags = ((Number) p4).intValue();
					// Kind 6: extra is a Function0, callback a Function1 and argument a String
					// that matchesPrinter compares with each PrinterInfo.
					Function0 onSelected = (Function0) extraValue;
					Function1 onClick = (Function1) callbackValue;
					int dirty;
					if ((changedFlags & 6) == 0) {
						dirty = changedFlags | (composer.changed(scope) ? 4 : 2);
					} else {
						dirty = changedFlags;
					}
					if ((changedFlags & 0x30) == 0) {
						dirty |= composer.changed(index) ? 32 : 16;
					}
					if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
						PrinterInfo printer = (PrinterInfo) items.get(index);
						composer.startReplaceableGroup(-952301645);
						Boolean matches = PrinterMatchingKt.matchesPrinter(printer, (String) argumentValue);
						// The printer row stays out: PrinterOption.show (the printer, whether it matches) and
						// its PrinterSelectAction (onClick, printer, onSelected) are in no file.
						composer.endReplaceGroup();
					} else {
						composer.skipToGroupEnd();
					}
					return done;
				}
			default:
				{
					// Any kind other than 0 to 6 lands here: items must be an ArrayList of
					// FileDownload, callback an ArrayList and argument a CoroutineScope.
					LazyItemScope scope = (LazyItemScope) p1;
					int index = ((Number) p2).intValue();
					Composer composer = (Composer) p3;
					int changedFlags = ((Number) p4).intValue();
					ArrayList files = (ArrayList) callbackValue;
					CoroutineScope taskScope = (CoroutineScope) argumentValue;
					int dirty;
					if ((changedFlags & 6) == 0) {
						dirty = changedFlags | (composer.changed(scope) ? 4 : 2);
					} else {
						dirty = changedFlags;
					}
					if ((changedFlags & 0x30) == 0) {
						dirty |= composer.changed(index) ? 32 : 16;
					}
					if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
						// The cast to ArrayList throws ClassCastException for any other List
						// implementation.
						FileDownload file = (FileDownload) ((ArrayList) items).get(index);
						composer.startReplaceableGroup(-1426391173);
						MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
						int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
						CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
						// The box gets the bare modifier, so its size comes from the thumbnail
						// inside it.
						Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierBase);
						composer.startReusableNode();
						if (composer.getInserting()) {
							composer.createNode(nodeFactory);
						} else {
							composer.useNode();
						}
						ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, boxPolicy);
						ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localScope);
						Integer keyHash = hashCode;
						ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHash);
						ComposerUpdater.reconcile(composer);
						ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
						String url = file.url;
						// Thumbnail is a 52 square clipped to radius-3 corners; below, it is
						// loaded from the file's url and cropped to fill that square.
						Modifier thumbnailModifier = ClipKt.clip(Sizes.size(modifierBase, 52.0F), Backgrounds.rounded(3.0F));
						// The thumbnail's click (MediaClickAction over taskScope, the extra's open action, files
						// and index) is in no file, so the thumbnail is drawn without it.
						RemoteImageKt.RemoteImage(url, thumbnailModifier, 0L, true, ContentScale.Companion.getCrop(), 0.0F, composer, 27648, 36);
						// The play mark over thumbnails of some extensions (FileTypes.overlayExtensions,
						// MediaOverlay.show) stays out: neither is in any file.
						composer.endNode();
						composer.endReplaceGroup();
					} else {
						composer.skipToGroupEnd();
					}
					return done;
				}
		}
	}

	/**
	 * This overload keeps argument, callback and extra in their declared positions, with the
	 * callback typed as Function1.
	 */
	public ModelItemContent(List items, Object argument, Function1 callback, Object extra, byte kind) {
		this.kind = kind;
		this.items = items;
		this.argument = argument;
		this.callback = callback;
		this.extra = extra;
	}

	/**
	 * Same field mapping as the overload above, with extra taken before callback and callback left
	 * untyped, so any kind's callback type fits.
	 */
	public ModelItemContent(List items, Object argument, Object extra, Object callback, byte kind) {
		this.kind = kind;
		this.items = items;
		this.argument = argument;
		this.extra = extra;
		this.callback = callback;
	}
}
