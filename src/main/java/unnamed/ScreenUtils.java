/*
 * Provides helpers for key events and XML pull parsing, plus three composables that draw a popup
 * of model actions. drawTabbedPanel reads the window size and density and picks whether the popup
 * sits above or below the anchor. It then opens a full-window Popup whose content, a
 * ModelPopupContent, gets those measurements. drawModelPopup lays out a scrim, a circle marker, a
 * rotated diamond and a column of three rows under a remembered PopupArrowMeasurePolicy, and
 * drawActionItem draws each row. Each composable compares its arguments with the previous
 * composition, skips its body when nothing changed, and registers a restart block so Compose can
 * rerun it with the same arguments.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.layout.LayoutIdKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.IconKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import android.view.KeyEvent;

import com.qiditech.maker.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.draw.RotateKt;

public abstract class ScreenUtils {

    /**
     * The key code is passed to Key_androidKt.Key and its result is returned unchanged.
     */
    public static final long keyEventToKey(KeyEvent keyEvent) {
        return androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode());
    }

    /**
     * Maps KeyEvent.ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1. Any other action, such as
     * ACTION_MULTIPLE, maps to 0.
     */
    public static final int getKeyActionType(KeyEvent keyEvent) {
        if (keyEvent.getAction() == 0) {
            return 2;
        }
        return keyEvent.getAction() == 1 ? 1 : 0;
    }

    /**
     * Scans the current tag's attributes in order and returns the value of the first one whose
     * name equals str exactly. The match is case-sensitive and ignores the namespace. Returns null
     * when no name matches. XmlPullParser reports -1 attributes when the current event is not a
     * start tag, so the loop then does not run and null comes back.
     */
    public static String findAttributeValue(XmlPullParser xmlPullParser, String str) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(str)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * True only when the parser is on an END_TAG event (3) whose name equals str. The && reads the
     * name only after the type matches, so text or other events give false without touching
     * getName.
     */
    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
    }

    /**
     * Same test as isEndTagNamed, but for START_TAG (2); the name is again read only after the
     * event type matches.
     */
    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(str);
    }

    /**
     * Composable entry for the popup. changed carries the caller's state for each argument. In
     * dirty, each argument owns a three-bit slot holding 4 when the composer saw it change and 2
     * when not. anchor takes bits 1 to 3, and each later argument moves up three bits.
     */
    public static final void drawTabbedPanel(PopupAnchor anchor, boolean collected, boolean collectEnabled,
            boolean dislikeEnabled, Function0 onCollect, Function0 onDislikeModel, Function0 onDislikeAuthor, Function0 onDismiss,
            Composer composer, int changed) {
        composer.startRestartGroup(1532907254);
        int dirty = changed | (composer.changed(anchor) ? 4 : 2) | (composer.changed(collected) ? 32 : 16)
                | (composer.changed(collectEnabled) ? 256 : 128) | (composer.changed(dislikeEnabled) ? 2048 : 1024)
                | (composer.changedInstance(onCollect) ? 16384 : 8192) | (composer.changedInstance(onDislikeModel) ? 131072 : 65536)
                | (composer.changedInstance(onDislikeAuthor) ? 1048576 : 524288);
        ScopeUpdateScope scope;
        DrawTabbedPanelRestart updateBlock;
        // 4793490 is 0x492492. The body is skipped only when every masked slot reads 2 (unchanged)
        // and bit 0 is clear. A single change breaks the match: collected changing puts 32 in its
        // slot, bit 4 goes clear, and the body runs.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // containerSize packs the window size into one long, with the width in the upper 32
            // bits and the height in the lower 32.
            long windowSize = WindowInfoCalls.containerSize((WindowInfo) composer.consume(CompositionLocalsKt.getLocalWindowInfo()));
            int width = (int) (windowSize >> 32);
            int height;
            // Nothing can be placed until the window has a size
            if (width == 0 || (height = (int) (windowSize & 0xffffffffL)) == 0) {
                // Ending the restart group before returning keeps the start and end calls
                // balanced. This exit skips the Popup for this composition.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    // This exit also stores a DrawTabbedPanelRestart built from the original changed value, but with
                    // tag 0. The normal exit below uses tag 1.
                    updateBlock = new DrawTabbedPanelRestart(anchor, collected, collectEnabled, dislikeEnabled, onCollect, onDislikeModel,
                            onDislikeAuthor, onDismiss, changed, (byte) 0);
                    scope.updateScope(updateBlock);
                    return;
                }
                return;
            }
            // The anchor offset is also a packed long whose lower 32 bits hold a float y, read
            // back with intBitsToFloat. With a height of 2000 the threshold is 1000.0, so an
            // anchor at y 640.0 gives AboveTabs and one at 1400.0 gives BelowTabs.
            long offset = anchor.getOffset();
            // Anchors in the upper half open the popup below them, the others above
            TabsPosition position = Float.intBitsToFloat((int) (0xffffffffL & offset)) <= height / 2.0F
                    ? TabsPosition.AboveTabs
                    : TabsPosition.BelowTabs;
            int centerX = width / 2;
            // At density 2.0, 31 dp rounds to an offsetPx of 62, and a window of 1080 by 2000
            // pixels becomes 540 by 1000 dp.
            int offsetPx = DensityCalls.roundToPx(density, 31.0F);
            float widthDp = DensityCalls.toDp(density, width);
            float heightDp = DensityCalls.toDp(density, height);
            // onDismiss goes both to the Popup, as its dismiss request handler, and into the
            // content. The content also gets the position, the raw anchor offset, centerX,
            // offsetPx and the window size in dp, wrapped in a remembered composable lambda.
            androidx.compose.ui.window.AndroidPopup_androidKt.Popup(FullWindowPopupPosition.INSTANCE, onDismiss, new androidx.compose.ui.window.PopupProperties(true, true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, true),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1914016748, true, new ModelPopupContent(position, offset, centerX, offsetPx, collected, collectEnabled,
                            dislikeEnabled, widthDp, heightDp, onCollect, onDislikeModel, onDislikeAuthor, onDismiss), composer, 54),
                    composer, 3510, 0);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // On the normal exit, the restart block with tag 1 lets Compose rerun this function with
        // the same arguments and the original changed value.
        updateBlock = new DrawTabbedPanelRestart(anchor, collected, collectEnabled, dislikeEnabled, onCollect, onDislikeModel,
                onDislikeAuthor, onDismiss, changed, (byte) 1);
        scope.updateScope(updateBlock);
    }

    /**
     * Draws the popup body as one custom layout node whose children are placed by
     * PopupArrowMeasurePolicy. The twelve arguments do not fit in one int of three-bit slots. The
     * first ten sit in dirty and onDislikeAuthor and onDismiss sit in dirty1, with the same 4/2
     * encoding.
     */
    public static final void drawModelPopup(TabsPosition position, long anchorOffset, int centerX, int offsetPx,
            boolean collected, boolean collectEnabled, boolean dislikeEnabled, Modifier modifier, Function0 onCollect,
            Function0 onDislikeModel, Function0 onDislikeAuthor, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1592275231);
        int dirty = changed | (composer.changed(position.ordinal()) ? 4 : 2) | (composer.changed(anchorOffset) ? 32 : 16)
                | (composer.changed(centerX) ? 256 : 128) | (composer.changed(offsetPx) ? 2048 : 1024)
                | (composer.changed(collected) ? 16384 : 8192) | (composer.changed(collectEnabled) ? 131072 : 65536)
                | (composer.changed(dislikeEnabled) ? 1048576 : 524288) | (composer.changed(modifier) ? 8388608 : 4194304)
                | (composer.changedInstance(onCollect) ? 67108864 : 33554432) | (composer.changedInstance(onDislikeModel) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onDislikeAuthor) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16);
        // 306783378 is 0x12492492, the all-unchanged pattern over ten slots, and 18 is the same
        // pattern for the two slots of dirty1. A mismatch in either runs the body.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Gives the arrow size in pixels; at density 2.0 this is 10 by 22.
            int arrowWidthPx = DensityCalls.roundToPx(density, 5.0F);
            int arrowHeightPx = DensityCalls.roundToPx(density, 11.0F);
            // Remembered values are read in slot order. This first read is the interaction source
            // for the scrim click, created once and then kept. Every later rememberedValue call
            // must keep the same order across compositions, or values are read from the wrong
            // slot.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            // Rebuilds the policy when position (4 in bits 1-3), anchorOffset (32), centerX (256)
            // or offsetPx (2048) reads as changed, or when the arrow pixel sizes differ from last
            // time, e.g. after a density change. The two composer.changed calls also store the
            // sizes for the next comparison, and since | does not short-circuit they run on every
            // pass.
            boolean policyInvalid = (dirty & 0x1c00) == 2048 | ((dirty & 0x380) == 256 | composer.changed(arrowWidthPx)
                    | composer.changed(arrowHeightPx) | (dirty & 0x70) == 32) | (dirty & 0xe) == 4;
            Object rememberedPolicy = composer.rememberedValue();
            // A stored value equal to Composer.Companion.a means nothing has been stored yet, so a policy is
            // built either way in that case.
            if (policyInvalid || rememberedPolicy == empty) {
                PopupArrowMeasurePolicy policy = new PopupArrowMeasurePolicy(centerX, arrowWidthPx, arrowHeightPx, anchorOffset, offsetPx, position);
                composer.updateRememberedValue(policy);
                rememberedPolicy = policy;
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            // Sets up the layout node: on recomposition the existing node is reused, on first
            // insert one is created from CONSTRUCTOR. The measure policy, composition locals, key
            // hash and modifier are then pushed into it.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocalMap = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocalMap, composer, localMap);
            Integer hashKey = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setCompositeKeyHash, composer, hashKey);
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, materialized);
            // Tags each child through layoutId with a ScrimMode value so the measure policy can
            // tell the measurables apart. The scrim fills the popup in black at 0.4 alpha, and a
            // click on it runs onDismiss.
            ScrimMode scrim = ScrimMode.Scrim;
            Modifier base = Modifier.Companion;
            Modifier scrimModifier = LayoutIdKt.layoutId(base, scrim).then(Sizes.fillMaxSize());
            long scrimColor = Colors.copy(0.4F, Colors.BLACK);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            BoxKt.Box(Clickables.clickable(Backgrounds.background(scrimModifier, scrimColor, rectangle), interactionSource, null, false, null, onDismiss, 28),
                    composer, 0);
            // Draws the circle marker: a 26 dp disc of the surface color at half alpha. It holds a
            // 10 dp solid surface dot inside its own centered Box node, which the endNode after
            // the dot closes.
            Modifier circleModifier = Sizes.size(LayoutIdKt.layoutId(base, ScrimMode.Circle), 26.0F);
            long surface = colors.surface;
            long circleColor = Colors.copy(0.5F, surface);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier circleBackground = Backgrounds.background(circleModifier, circleColor, circle);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, circleBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, boxPolicy);
            ComposerUpdater.set(setLocalMap, composer, localMap1);
            ComposerUpdater.setCompositeKeyHash(compositeKeyHash1, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, materialized1);
            BoxKt.Box(Backgrounds.background(Sizes.size(base, 10.0F), surface, circle), composer, 0);
            composer.endNode();
            // Draws the diamond: a 16 dp square rotated 45 degrees, with 2 dp rounded corners, in
            // the surface color.
            BoxKt.Box(Backgrounds.background(RotateKt.rotate(Sizes.size(LayoutIdKt.layoutId(base, ScrimMode.Diamond), 16.0F), 45.0F), surface, Backgrounds.rounded(2.0F)), composer, 0);
            // Draws the tabs: a full-width column clipped to 8 dp corners on the surface color. It
            // stays open until the first of the two final endNode calls, so the three action rows
            // become its children.
            Modifier tabsModifier = Paddings.padding(Backgrounds.background(ClipKt.clip(Sizes.fillMaxWidth(LayoutIdKt.layoutId(base, ScrimMode.Tabs), 1.0F), Backgrounds.rounded(8.0F)), colors.surface, rectangle), 0.0F, 2.0F, 1);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, tabsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocalMap, composer, localMap2);
            ComposerUpdater.setCompositeKeyHash(compositeKeyHash2, composer, setCompositeKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, materialized2);
            // The first row toggles the collection, and both its icon and its label switch on
            // collected.
            int collectIcon = collected ? R.drawable.models_item_collected : R.drawable.models_item_collect;
            String collectText = StringResources_androidKt.stringResource(collected ? R.string.models_popup_cancel_collect : R.string.models_popup_collect, composer, 0);
            int dismissChanged = dirty1 & 0x70;
            // Rebuilds the click lambda when onDismiss (32 in dirty1 bits 4-6) or onCollect
            // (67108864 in bits 25-27) reads as changed. Each row's PopupActionLambda gets
            // onDismiss, that row's callback and its own tag (0, 1 or 2).
            int collectInvalid = (dismissChanged == 32 ? 1 : 0) | ((dirty & 0xe000000) == 67108864 ? 1 : 0);
            Object rememberedCollect = composer.rememberedValue();
            int zero;
            if (collectInvalid == 0 && rememberedCollect != empty) {
                zero = 0;
            } else {
                zero = 0;
                rememberedCollect = new PopupActionLambda(onDismiss, onCollect, (byte) 0);
                composer.updateRememberedValue(rememberedCollect);
            }
            Function0 collectAction = (Function0) rememberedCollect;
            // An uncollected row is tinted in the text color, while a collected one passes
            // Colors.UNSPECIFIED.
            long collectTint = collected ? Colors.UNSPECIFIED : colors.text;
            // dirty >> 6 & 0x1c00 moves collectEnabled's slot (bits 16-18) onto drawActionItem's
            // enabled slot (bits 10-12), so a changed 131072 becomes 2048. The other slots arrive
            // as 0, so drawActionItem compares them itself.
            drawActionItem(collectIcon, collectText, collectAction, collectEnabled, Colors.box(collectTint), composer,
                    dirty >> 6 & 0x1c00, 0);
            String dislikeModelText = StringResources_androidKt.stringResource(R.string.models_popup_dislike_model, composer, 0);
            int dislikeModelInvalid = (dismissChanged == 32 ? 1 : 0) | ((dirty & 0x70000000) == 536870912 ? 1 : 0);
            Object rememberedDislikeModel = composer.rememberedValue();
            if (dislikeModelInvalid != 0 || rememberedDislikeModel == empty) {
                rememberedDislikeModel = new PopupActionLambda(onDismiss, onDislikeModel, (byte) 1);
                composer.updateRememberedValue(rememberedDislikeModel);
            }
            Function0 dislikeModelAction = (Function0) rememberedDislikeModel;
            // dirty >> 9 & 0x1c00 does the same for dislikeEnabled, whose bits 19-21 land on bits
            // 10-12 (1048576 becomes 2048). Both dislike rows share this value, pass a null tint
            // and set defaults to 16 so drawActionItem uses its default tint.
            int dislikeChanged = dirty >> 9 & 0x1c00;
            drawActionItem(R.drawable.models_no_like_model, dislikeModelText, dislikeModelAction, dislikeEnabled, null,
                    composer, dislikeChanged, 16);
            String dislikeAuthorText = StringResources_androidKt.stringResource(R.string.models_popup_dislike_author, composer, 0);
            // Reads onDislikeAuthor's slot in dirty1 bits 1-3, which holds 4 when it changed. zero
            // is 0 on both branches above.
            int dislikeAuthorInvalid = (dismissChanged == 32 ? 1 : 0) | ((dirty1 & 0xe) == 4 ? 1 : zero);
            Object rememberedDislikeAuthor = composer.rememberedValue();
            if (dislikeAuthorInvalid != 0 || rememberedDislikeAuthor == empty) {
                rememberedDislikeAuthor = new PopupActionLambda(onDismiss, onDislikeAuthor, (byte) 2);
                composer.updateRememberedValue(rememberedDislikeAuthor);
            }
            drawActionItem(R.drawable.models_no_like_person, dislikeAuthorText, (Function0) rememberedDislikeAuthor,
                    dislikeEnabled, null, composer, dislikeChanged, 16);
            // The first endNode closes the tabs column and the second closes the outer layout node
            // opened before the scrim.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // There is a single exit here, so whenever a scope exists the restart block is built
            // from the original changed value.
            scope.updateScope(new DrawModelPopupRestart(position, anchorOffset, centerX, offsetPx, collected, collectEnabled, dislikeEnabled,
                    modifier, onCollect, onDislikeModel, onDislikeAuthor, onDismiss, changed));
        }
    }

    /**
     * Draws one clickable row of an icon and 12 sp text. A nonzero slot in changed is taken as
     * given, and only zero slots are compared here. A caller that already knows a value changed
     * can pass 4, 32, 256 or 2048 in that slot and skip the check.
     */
    public static final void drawActionItem(int iconRes, String text, Function0 onClick, boolean enabled, Color tint,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(17797441);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        // Bit 16 of defaults means no tint was supplied. Its slot is then forced to 0x6000 so it
        // cannot block the skip, and the body replaces tintColor with null.
        int tintDefault = defaults & 0x10;
        Color tintColor;
        if (tintDefault != 0) {
            dirty |= 0x6000;
            tintColor = tint;
        } else if ((changed & 0x6000) == 0) {
            tintColor = tint;
            dirty |= composer.changed(tint) ? 16384 : 8192;
        } else {
            tintColor = tint;
        }
        int zero = 0;
        // 9362 is 0x2492. The body is skipped only when iconRes, text, onClick and enabled read 2,
        // the tint slot has bit 13 set (both 8192 and the forced 0x6000 do), and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (tintDefault != 0) {
                tintColor = null;
            }
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Modifier fillWidth = Sizes.fillMaxWidth(Modifier.Companion, 1.0F);
            // ClickHandler2 wraps onClick and is rebuilt only when onClick's slot reads 256
            // (changed); otherwise the stored handler is reused.
            int clickInvalid = (dirty & 0x380) == 256 ? 1 : zero;
            Object remembered = composer.rememberedValue();
            if (clickInvalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickHandler2(onClick, (byte) 16);
                composer.updateRememberedValue(remembered);
            }
            // Makes the whole full-width row the click target, with enabled handed to the
            // clickable wrapper. Its children are spaced 10 dp apart and vertically centered.
            Modifier rowModifier = Paddings.padding(Clickables.clickable(fillWidth, enabled, null, (Function0) remembered, 14), 15.0F, 6.0F);
            Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(10.0F), verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer hashKey = compositeKeyHash;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, hashKey);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            // dirty & 0xe forwards the iconRes slot unchanged, because iconRes is also the first
            // argument of painterResource.
            Icons.icon(PainterResources_androidKt.painterResource(iconRes, composer, dirty & 0xe), null, null, tintColor != null ? Colors.value(tintColor) : colors.text, composer, 56, 4);
            // The label is 12 sp in colors.text, whatever tint the icon got; a null tintColor, the
            // default case, also gives the icon colors.text.
            long fontSize = TextUnits.sp(12);
            long textColor = colors.text;
            // dirty >> 3 & 0xe moves the text slot (bits 4-6) down to bits 1-3, the slot of
            // Texts.text's first argument.
            Texts.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(textColor, fontSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, dirty >> 3 & 0xe, 0, 131070);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When the default was used, tintColor is already null here and defaults still carries
            // 16, so a rerun takes the default path again.
            scope.updateScope(new DrawActionItemRestart(iconRes, text, onClick, enabled, tintColor, changed, defaults));
        }
    }


}
