/*
 * Draws a chip row with Jetpack Compose. ChipWithDefaults turns a string resource into the title,
 * fills in defaults for omitted arguments and hands everything to ChipContent. ChipContent builds
 * a full-width row of height 48 holding an optional icon, the title, optional secondary text and
 * optional trailing content. Both functions track which arguments changed in bit masks so they can
 * skip work when nothing did, and both register a block that reruns them with their resolved
 * arguments. compareNullable is a separate ordering helper that puts nulls first.
 */
package unnamed;

import androidx.compose.ui.draw.AlphaKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
public abstract class ComposeUiHelpers {

    /**
     * $default has one bit per optional parameter, from 2 for tag up to 64 for
     * showDefaultTrailing. A set bit means the caller omitted that argument and the default below
     * applies; labelResId is always required.
     */
    public static final void ChipWithDefaults(
            int labelResId, String tag, Integer iconResId, CardMode cardMode,
            ChipState chipState, Function2 trailingContent, boolean showDefaultTrailing,
            Composer composer, int $changed, int $default
    ) {
        CardMode cardMode2;
        String tag2;
        Integer iconResId2;
        ChipState chipState2;
        Function2 trailingContent2;
        composer.startRestartGroup(-314597331);
        // $dirty keeps three bits per parameter starting at bit 1: the lower bit of a slot means
        // unchanged and the next one means changed. So labelResId uses 2 or 4 and tag uses 16 or
        // 32. Omitted parameters get both bits of their slot, such as 48 for tag or 384 for
        // iconResId.
        int $dirty = (composer.changed(labelResId) ? 4 : 2) | $changed;
        if ((2 & $default) != 0) {
            $dirty |= 48;
        } else {
            $dirty |= composer.changed(tag) ? 32 : 16;
        }
        if ((4 & $default) != 0) {
            $dirty |= 384;
            iconResId2 = iconResId;
        } else {
            iconResId2 = iconResId;
            $dirty |= composer.changed(iconResId) ? 256 : 128;
        }
        if ((8 & $default) != 0) {
            $dirty |= 3072;
        } else {
            // cardMode is compared by ordinal, with -1 for null, and only when the caller has not
            // already supplied change bits for this slot in $changed.
            if ((3072 & $changed) == 0) {
                $dirty |= composer.changed(cardMode == null ? -1 : cardMode.ordinal()) ? 2048 : 1024;
            }
        }
        if ((16 & $default) != 0) {
            $dirty |= 24576;
            chipState2 = chipState;
        } else {
            chipState2 = chipState;
            $dirty |= composer.changed(chipState) ? 16384 : 8192;
        }
        if ((32 & $default) != 0) {
            $dirty |= 196608;
            trailingContent2 = trailingContent;
        } else {
            trailingContent2 = trailingContent;
            if ((196608 & $changed) == 0) {
                // The trailing lambda is compared by identity, not by equality.
                $dirty |= composer.changedInstance(trailingContent) ? 131072 : 65536;
            }
        }
        // showDefaultTrailing is forced to the unchanged bit 524288, so on its own it never makes
        // this function run again.
        int dirty = $dirty | 524288;
        // 599187 selects bit 0 plus the unchanged bit of each of the seven slots. Without bit 0
        // those bits sum to 2+16+128+1024+8192+65536+524288 = 599186, so the body is skipped only
        // when every slot reports unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            composer.startDefaults();
            // When bit 0 of $changed is set and the defaults are still valid, the defaults group
            // is skipped and the passed arguments stand as given.
            if ((1 & $changed) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -3670017 clears bits 19 to 21, the showDefaultTrailing slot, so ChipContent
                // compares that value itself.
                dirty &= -3670017;
                tag2 = tag;
                cardMode2 = cardMode;
            } else {
                if ((2 & $default) != 0) {
                    tag2 = "";
                } else {
                    tag2 = tag;
                }
                if ((4 & $default) != 0) {
                    iconResId2 = null;
                }
                if ((8 & $default) != 0) {
                    cardMode2 = CardMode.Standalone;
                } else {
                    cardMode2 = cardMode;
                }
                if ((16 & $default) != 0) {
                    chipState2 = ChipStates.Default;
                }
                if ((32 & $default) != 0) {
                    trailingContent2 = null;
                }
                // When showDefaultTrailing is omitted, it defaults to whether the resolved state
                // is checkable.
                if ((64 & $default) != 0) {
                    showDefaultTrailing = chipState2 instanceof CheckableChipState;
                }
                dirty &= -3670017;
            }
            composer.endDefaults();
            // The resource string becomes ChipContent's first, title argument, and this function's
            // tag becomes its second argument. Masking with 4194288 drops bit 0 and the labelResId
            // slot, because the title string is a different value that ChipContent compares on its
            // own.
            ChipContent(
                    StringResources_androidKt.stringResource(labelResId, composer, 0), tag2, iconResId2, cardMode2,
                    chipState2, trailingContent2, showDefaultTrailing, composer,
                    dirty & 4194288, 0
            );
        } else {
            composer.skipToGroupEnd();
            tag2 = tag;
            cardMode2 = cardMode;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // When the runtime returns a scope, a block holding the resolved arguments and the
        // original masks is registered so the function can be rerun with them.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChipWithDefaultsBlock(
                    labelResId, tag2, iconResId2, cardMode2,
                    chipState2, trailingContent2, showDefaultTrailing, $changed, $default
            ));
        }
    }


    /**
     * Unlike ChipWithDefaults, each slot here is computed only when its bits in $changed are zero,
     * so change bits from the caller are used as given. A null first argument throws at the
     * getClass call.
     */
    public static final void ChipContent(
            String tag, String subtitle, Integer iconResId, CardMode cardMode, ChipState chipState,
            Function2 trailingContent, boolean showDefaultTrailing, Composer composer, int $changed, int $default
    ) {
        ChipState chipState3 = chipState;
        Function2 trailingContent2 = trailingContent;
        String subtitle2 = subtitle;
        Integer iconResId2 = iconResId;
        CardMode cardMode2;
        CheckableChipState checkableState;
        tag.getClass();
        composer.startRestartGroup(880324191);
        int $dirty2 = $changed;
        if ((6 & $changed) == 0) {
            $dirty2 |= composer.changed(tag) ? 4 : 2;
        }
        if ((2 & $default) != 0) {
            $dirty2 |= 48;
        } else if ((48 & $changed) == 0) {
            $dirty2 |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((4 & $default) != 0) {
            $dirty2 |= 384;
        } else if ((384 & $changed) == 0) {
            $dirty2 |= composer.changed(iconResId) ? 256 : 128;
        }
        if ((8 & $default) != 0) {
            $dirty2 |= 3072;
        } else if ((3072 & $changed) == 0) {
            $dirty2 |= composer.changed(cardMode == null ? -1 : cardMode.ordinal()) ? 2048 : 1024;
        }
        if ((16 & $default) != 0) {
            $dirty2 |= 24576;
        } else if ((24576 & $changed) == 0) {
            // Bit 32768 in $changed makes chipState compare by identity instead of by equality.
            $dirty2 |= ((32768 & $changed) == 0 ? composer.changed(chipState) : composer.changedInstance(chipState))
                    ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            $dirty2 |= composer.changedInstance(trailingContent) ? 131072 : 65536;
        }
        if ((1572864 & $changed) == 0) {
            // An omitted showDefaultTrailing counts as unchanged (524288) rather than being
            // compared.
            $dirty2 |= (($default & 64) == 0 && composer.changed(showDefaultTrailing)) ? 1048576 : 524288;
        }

        if (composer.shouldExecute((599187 & $dirty2) != 599186, $dirty2 & 1)) {
            composer.startDefaults();
            if ((1 & $changed) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // On a skip, an omitted showDefaultTrailing keeps its passed value, and its slot
                // bits are cleared as in ChipWithDefaults.
                if (($default & 64) != 0) {
                    $dirty2 &= -3670017;
                }
                cardMode2 = cardMode;
            } else {
                if ((2 & $default) != 0) {
                    subtitle2 = "";
                }
                if ((4 & $default) != 0) {
                    iconResId2 = null;
                }
                if ((8 & $default) != 0) {
                    cardMode2 = CardMode.Standalone;
                } else {
                    cardMode2 = cardMode;
                }
                if ((16 & $default) != 0) {
                    chipState3 = ChipStates.Default;
                }
                if ((64 & $default) != 0) {
                    showDefaultTrailing = chipState3 instanceof CheckableChipState;
                    $dirty2 &= -3670017;
                }
            }
            composer.endDefaults();
            // Reads the extended colors from the composition; the background and both text colors
            // below come from it.
            AppColors commentColors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // Only a CheckableChipState makes the row toggleable and dimmable; any other state
            // leaves checkableState null.
            if (chipState3 instanceof CheckableChipState) {
                checkableState = (CheckableChipState) chipState3;
            } else {
                checkableState = null;
            }

            // Unchecked checkable chips are drawn half transparent
            float checkedFraction;
            if (checkableState != null && !checkableState.checked) {
                checkedFraction = 0.5f;
            } else {
                checkedFraction = 1.0f;
            }
            // Without explicit trailing content, fall back to the default one when requested
            if (trailingContent == null) {
                if (showDefaultTrailing) {
                    trailingContent2 = TrailingDefaults.Default;
                } else {
                    trailingContent2 = null;
                }
            }
            Modifier companion = Modifier.Companion;
            Modifier fillMaxWidth = Sizes.height(Sizes.fillMaxWidth(companion, 1.0f), 48.0f);
            Modifier background;
            // In card mode the row adds no background. Otherwise it gets a rounded 8 clip filled
            // with the background color.
            if (cardMode2 == CardMode.InCard) {
                background = companion;
            } else {
                background = Backgrounds.background(ClipKt.clip(companion, Backgrounds.rounded(8.0f)), commentColors.background, RectangleShapeKt.getRectangleShape());
            }
            Modifier materializerOf = AlphaKt.alpha(fillMaxWidth.then(background), checkedFraction);
            Modifier toggleModifier;
            // Non-checkable chips get the plain companion modifier, so they are not clickable. The
            // empty replace group keeps the group structure parallel to the other branch.
            if (checkableState == null) {
                composer.startReplaceGroup(668901235);
                composer.endReplaceGroup();
                toggleModifier = companion;
            } else {
                composer.startReplaceGroup(668958182);
                boolean checked = checkableState.checked;
                boolean zChanged2 = composer.changed(checkableState);
                Object objRememberedValue2 = composer.rememberedValue();
                // The toggle action is rebuilt only when checkableState changed or the stored
                // value is still the empty slot.
                if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                    objRememberedValue2 = new ChipStateAction(checkableState, (byte) 14);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                toggleModifier = Clickables.clickable(companion, checked, null, (Function0) objRememberedValue2, 14);
                composer.endReplaceGroup();
            }
            Modifier modifierThen = materializerOf.then(toggleModifier);
            Vertical vertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(4.0f), vertical, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierThen);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // On the first composition the row's layout node is created. Afterwards the existing
            // node is reused, and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, currentCompositionLocalMap);
            Integer compositeKeyHash = currentCompositeKeyHash;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, compositeKeyHash);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            boolean hasIcon = iconResId2 != null;
            // Each optional child sits in its own replace group with a distinct key, so adding or
            // removing it does not disturb the groups of later children.
            if (hasIcon) {
                composer.startReplaceGroup(580081500);
                // Shifting by 6 and masking with 14 moves the icon slot's change bits into the
                // first-parameter slot that painterResource reads.
                Painter painter = PainterResources_androidKt.painterResource(iconResId2, composer, $dirty2 >> 6 & 14);
                long tint = Colors.value((Color) composer.consume(ContentColorKt.getLocalContentColor()));
                ColorFilter colorFilterTint = ColorFilters.tint(tint, 5);
                ImageKt.Image(painter, null, Paddings.padding(companion, 10.0f, 0.0f, 0.0f, 0.0f, 14), null, null, 0.0f, colorFilterTint, composer, 440, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(580299647);
                composer.endReplaceGroup();
            }
            long titleFontSize = TextUnits.sp(16);
            long titleColor = commentColors.text;
            // Weight 1 with fill makes the title take all the width the other children leave,
            // which pushes the secondary text and trailing content to the end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            float subtitleEndPadding = 6.0f;
            // Start padding is 6 after an icon and 14 without one. $dirty2 & 14 passes the title's
            // own change bits.
            Texts.text(tag, Paddings.padding(weight, hasIcon ? 6.0f : 14.0f, 0.0f, 0.0f, 0.0f, 14), titleColor, null, titleFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, $dirty2 & 14 | 24576, 0, 262120);
            // Blank secondary text, such as the "" default, is not drawn.
            if (!StringsKt.isBlank(subtitle2)) {
                composer.startReplaceGroup(580572881);
                long subtitleFontSize = TextUnits.sp(14);
                long subtitleColor = Colors.copy(0.6f, commentColors.text);
                // The secondary text uses size 14 and a copy of the text color made with 0.6. Its
                // end padding is 6 only when nothing trails it, and >> 3 & 14 moves its change
                // bits into the first slot.
                Texts.text(subtitle2, Paddings.padding(companion, 0.0f, 0.0f, trailingContent2 != null ? 0.0f : subtitleEndPadding, 0.0f, 11), subtitleColor, null, subtitleFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, $dirty2 >> 3 & 14 | 24576, 0, 262120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(580770847);
                composer.endReplaceGroup();
            }
            // Both branches open a group that the shared endReplaceGroup below closes; the
            // trailing content composes inside its own group.
            if (trailingContent2 == null) {
                composer.startReplaceGroup(580796886);
            } else {
                composer.startReplaceGroup(-396906613);
                trailingContent2.invoke(composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            cardMode2 = cardMode;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block receives the caller's trailingContent, not the resolved default, so a
            // rerun resolves the default again.
            endRestartGroup.updateScope(new ChipContentBlock(
                    tag, subtitle2, iconResId2, cardMode2, chipState3,
                    trailingContent, showDefaultTrailing, $changed, $default
            ));
        }
    }

    /**
     * Orders nulls before any value and treats two nulls as equal: (null, 5) gives -1, (5, null)
     * gives 1, and (3, 5) falls through to compareTo.
     */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == null) {
            return b == null ? 0 : -1;
        } else {
            return b == null ? 1 : a.compareTo(b);
        }
    }
}
