/*
 * Compose UI for a row of filament spools. drawMaterialList spreads a list of spools across a
 * 200-wide track and scales every roller so the whole row fits, while drawMaterialItem shows one
 * spool at base size with its own click targets. Both build layout nodes by hand through the
 * Composer: each node is started, then created or reused, then given a measure policy, composition
 * locals, key hash and modifier, and is closed later by endNode, so starts and ends must stay
 * paired in the same order. drawItemText and drawRoller are shared children, and drawMaterialTrack
 * paints on a Canvas through a remembered TrackDrawer. Click handlers and the drawer are kept in
 * the slot table and rebuilt only when their inputs report a change.
 */
package unnamed;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.AlphaKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.CanvasKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import com.qiditech.maker.R;

import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public abstract class MaterialListKt {

    /**
     * Packed Compose colour used for the 1 × 26 bar that drawMaterialItem places between the edit
     * icon and the nozzle image.
     */
    public static final long colorPrimary = ColorKt.Color(4286019447L);

    public static final long colorSecondary = ColorKt.Color(4282598211L);

    /**
     * Spools are drawn in list order from left to right. Each card passes onclick to its ItemClick
     * together with that spool and its centre offset. changed carries the caller's change bits,
     * three per argument starting at bit 1, plus a force flag in bit 0.
     */
    public static final void drawMaterialList(List<SpoolInfo> spools, boolean isBound, Function2 onclick, Composer composer, int changed) {
        // The four updater keys are read once here and reused for every node this method emits.
        Function2 modifierKey = ComposerUpdater.SET_MODIFIER;
        Function2 hashKey = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
        Function2 localsKey = ComposerUpdater.SET_COMPOSITION_LOCALS;
        Function2 policyKey = ComposerUpdater.SET_MEASURE_POLICY;
        Horizontal horizontalCenter = Alignment.Companion.getCenterHorizontally();
        Alignment defaultAlignment = Alignment.Companion.getTopStart();
        composer.startRestartGroup(-1195140810);
        // composer.changed yields 4 for a new value and 2 for an equal one in the spools slot, and
        // 32 or 16 in the isBound slot. The onclick slot (bits 7–9) keeps only what the caller
        // passed in changed.
        int dirty = changed | (composer.changed(spools) ? 4 : 2) | (composer.changed(isBound) ? 32 : 16);
        // The mask 0x93 keeps bit 0 and the lowest bit of each of the three slots. The body is
        // skipped only when the result is 146 (2 | 16 | 128): spools and isBound are unchanged,
        // the caller marked onclick with 128, and no recomposition is forced.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Scale factor so that all spools fit into the 190 wide track
            float roller_h = 190.0F / ((spools.size() - 1) * 40.699997F + 70.7F);
            // With 4 spools the scale is 190 / (3 × 40.7 + 70.7) = 190 / 192.8 ≈ 0.986, which
            // gives box_w ≈ 64.7 and box_h ≈ 94.9. The last roller's right edge is always 5 +
            // scale × ((n − 1) × 40.7 + 70.7) = 5 + 190 = 195, whatever the count.
            float box_w = 65.7F * roller_h;
            float box_h = 96.299995F * roller_h;
            // margin is scaled like the boxes (≈ 4.9 for 4 spools) and is also handed to
            // drawMaterialTrack. With an empty list the denominator is −40.7 + 70.7 = 30, so the
            // scale is a finite 6.33 and margin ≈ 31.7, even though no rollers are drawn.
            float margin = roller_h * 5.0F;
            // w is the step between neighbouring rollers: 65.7 × scale − 25 × scale = 40.7 × scale
            // (≈ 40.1 for 4 spools). Neighbouring boxes therefore overlap by 25 × scale, and
            // textWidth, one less than the step, becomes the label width passed to drawItemText.
            float w = box_w - roller_h * 25.0F;
            float textWidth = w - 1.0F;
            Modifier fillMax = Sizes.fillMaxSize();
            // The outermost Box fills the available space, and its children are placed by
            // AlignmentValues.rootAlignment.
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentValues.rootAlignment, false);
            int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, fillMax);
            // Node pattern used throughout: collect the policy, key hash, locals and materialized
            // modifier first, then start the node. Create it on first insertion or step onto the
            // existing one otherwise, then apply the four values with their updater keys.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(policyKey, composer, rootPolicy);
            ComposerUpdater.set(localsKey, composer, rootLocals);
            ComposerUpdater.setCompositeKeyHash(rootHash, composer, hashKey, composer);
            ComposerUpdater.set(modifierKey, composer, rootModifier);
            // This TopStart Box holds the column and, after the column closes, the track canvas.
            // The canvas's matchParentSize therefore sizes it to this box.
            MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(defaultAlignment, false);
            int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(policyKey, composer, contentPolicy);
            ComposerUpdater.set(localsKey, composer, contentLocals);
            ComposerUpdater.setCompositeKeyHash(contentHash, composer, hashKey, composer);
            ComposerUpdater.set(modifierKey, composer, contentModifier);
            // This column centres its children horizontally. It holds the 200-wide track box
            // followed by the nozzle image.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalCenter, composer, 48);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(policyKey, composer, columnPolicy);
            ComposerUpdater.set(localsKey, composer, columnLocals);
            ComposerUpdater.setCompositeKeyHash(columnHash, composer, hashKey, composer);
            ComposerUpdater.set(modifierKey, composer, columnModifier);
            // Every roller offset, card offset and centerOffset below is measured against this
            // fixed 200 width.
            Modifier modifierWidth = Sizes.width(base, 200.0F);
            MeasurePolicy trackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentValues.trackAlignment, false);
            int trackHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
            Modifier trackModifier = ComposedModifierKt.materializeModifier(composer, modifierWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(policyKey, composer, trackPolicy);
            ComposerUpdater.set(localsKey, composer, trackLocals);
            ComposerUpdater.setCompositeKeyHash(trackHash, composer, hashKey, composer);
            ComposerUpdater.set(modifierKey, composer, trackModifier);
            // Wrapping the loop in one replace group keeps all per-spool nodes together, so the
            // list can grow or shrink between compositions without shifting the slots that follow.
            composer.startReplaceGroup(-439293481);
            Iterator<SpoolInfo> it = spools.iterator();
            int index = 0;
            while (it.hasNext()) {
                SpoolInfo spoolInfo = it.next();
                int nextIndex = index + 1;
                // This guards the Int counter: it only goes negative after more than
                // Integer.MAX_VALUE items, and CollectionsKt.throwIndexOverflow then throws
                // instead of using a wrapped index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each roller box starts at x = index × w + 5 + margin, gets 10 units of top
                // padding and measures box_w × box_h. For example, index 1 in the 4-spool case
                // sits at 40.1 + 9.9 ≈ 50.0.
                Modifier itemModifier = Sizes.size(Paddings.padding(Offsets.offset(base, index * w + (5.0F + margin), 0.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13), box_w, box_h);
                MeasurePolicy itemPolicy = BoxKt.maybeCachedBoxMeasurePolicy(defaultAlignment, false);
                int itemHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(policyKey, composer, itemPolicy);
                ComposerUpdater.set(localsKey, composer, itemLocals);
                ComposerUpdater.setCompositeKeyHash(itemHash, composer, hashKey, composer);
                ComposerUpdater.set(modifierKey, composer, itemMaterialized);
                // The two branches use different replace-group keys so their slot contents never
                // mix. A spool without data still emits an empty group and an empty box, which
                // keeps the node count equal to the list size.
                if (spoolInfo.hasData) {
                    composer.startReplaceGroup(55860787);
                    drawItemText(spoolInfo, textWidth, composer, 0);
                    // Roller opacity depends only on isAvailable (0.5 when unavailable). The cards
                    // below also take isBound and hasData into account.
                    drawRoller(ColorKt.Color(spoolColor(spoolInfo.colorHex)), AlphaKt.alpha(Sizes.fillMaxSize(), spoolInfo.isAvailable ? 1.0F : 0.5F), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(56273056);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // Box children are stacked in emission order, so this image is layered above every
            // roller and beneath the cards emitted next.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ui_box_bg, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
            composer.startReplaceGroup(-439256538);
            // This is a second pass over the same list, building the clickable cards that sit on
            // top of the background image.
            Iterator<SpoolInfo> it2 = spools.iterator();
            int index2 = 0;
            while (it2.hasNext()) {
                SpoolInfo spoolInfo = it2.next();
                int nextIndex = index2 + 1;
                if (index2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // itemX repeats the roller's x. For index 0 with 4 spools, itemX ≈ 9.9 and
                // centerOffset ≈ 32.4 + 9.9 − 100 ≈ −57.7; negative values lie left of the track's
                // middle.
                float itemX = index2 * w + (5.0F + margin);
                // Offset of the item center from the middle of the 200 wide track
                float centerOffset = box_w / 2.0F + itemX - 100.0F;
                boolean enabled;
                // A card is live only when the list is bound and the spool is both available and
                // has data. Otherwise it is drawn at half opacity and its clickable receives
                // enabled = false.
                if (isBound && spoolInfo.isAvailable && spoolInfo.hasData) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                // The card is shifted 10 left of its roller and 10 down, given the roller's size,
                // clipped to an 8-unit rounded shape and faded when disabled.
                Modifier cardModifier = AlphaKt.alpha(ClipKt.clip(Sizes.size(Offsets.offset(base, itemX - 10.0F, 10.0F), box_w, box_h), Backgrounds.rounded(8.0F)), enabled ? 1.0F : 0.5F);
                // The click handler is rebuilt only when spoolInfo or onclick is a different
                // instance or centerOffset changes. Otherwise the remembered handler is reused.
                boolean invalid = composer.changedInstance(spoolInfo) | composer.changed(centerOffset) | composer.changedInstance(onclick);
                // rememberedValue reads the next slot in order, so each card must make exactly
                // this one remember call per composition for the slots to stay aligned.
                Object objRememberedValue = composer.rememberedValue();
                // The Empty marker means the slot was never filled, so the first composition
                // always creates a handler.
                if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new ItemClick(onclick, spoolInfo, centerOffset);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Modifier modifierClickable = Clickables.clickable(cardModifier, enabled, null, (Function0) objRememberedValue, 14);
                // The card column centres its contents on both axes and holds the spool name and
                // the edit icon.
                MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalCenter, composer, 54);
                int cardHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, modifierClickable);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(policyKey, composer, cardPolicy);
                ComposerUpdater.set(localsKey, composer, cardLocals);
                ComposerUpdater.setCompositeKeyHash(cardHash, composer, hashKey, composer);
                ComposerUpdater.set(modifierKey, composer, cardMaterialized);
                // With data, the card shows the name at 14 sp in BaseColors.darkModeColor and an
                // edit icon tinted the same colour. Without data the card stays in place but is
                // empty and disabled.
                if (spoolInfo.hasData) {
                    composer.startReplaceGroup(-1769018183);
                    String name = spoolInfo.name;
                    long fontSize = TextUnits.sp(14);
                    long textColor = BaseColors.darkModeColor;
                    Texts.text(name, null, textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ui_material_edit, composer, 0), null, null, null, null, 0.0F, ColorFilters.tint(textColor, 5), composer, 1572920, 60);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1768618407);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                index2 = nextIndex;
            }
            composer.endReplaceGroup();
            // These closes run in order: the track box ends, the nozzle image is added to the
            // column, and then the column ends.
            composer.endNode();
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ui_nozzle_material, composer, 0), null, Sizes.requiredSize(Offsets.offset(base, -2.0F, 20.0F), 29.0F, 58.0F), null, null, 0.0F, null, composer, 440, 120);
            composer.endNode();
            // dirty << 3 & 0x70 moves the spools change bits from slot 0 into the list slot of
            // drawMaterialTrack. 0xd80 pre-fills the slots of its two fixed values (200 and 5),
            // and the modifier slot is left zero so it gets compared. Note that w goes in as step,
            // box_w as rollerHeight and box_h as boxHeight.
            drawMaterialTrack(BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion), spools, margin, w, box_w, box_h, composer, dirty << 3 & 0x70 | 0xd80);
            composer.endNode();
            composer.endNode();
        } else {
            // The inputs are unchanged, so the whole group is skipped and the nodes from the
            // previous composition are kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object lets Compose call this method again with the same arguments when
            // it is invalidated. The original changed is passed, not dirty. Tag 3 separates this
            // call site from drawMaterialItem, which uses the same class with 4.
            restartScope.updateScope(new MaterialListRestart(spools, isBound, onclick, changed, (byte) 3));
        }
    }

    /**
     * Slots of changed, in order: modifier, list, the fixed 200, the fixed 5, margin, step,
     * rollerHeight and boxHeight. Each slot is three bits, starting at bit 1.
     */
    public static final void drawMaterialTrack(Modifier modifier, List<SpoolInfo> list, float margin, float step, float rollerHeight, float boxHeight, Composer composer, int changed) {
        composer.startRestartGroup(325913271);
        int dirty;
        // A zero slot means the caller did not know whether the argument changed, so it is
        // compared here. A non-zero slot is taken as sent.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When bit 0x40 is set, the list is compared by identity with changedInstance instead
            // of by equals.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // These two slots are compared against the constants 200 and 5, which equal their
            // stored values after the first composition. drawMaterialList pre-fills both slots, so
            // these checks do not run from there.
            dirty |= composer.changed(200.0F) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(5.0F) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(margin) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(step) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(rollerHeight) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(boxHeight) ? 8388608 : 4194304;
        }
        // The mask 0x492493 keeps bit 0 and the lowest bit of all eight slots. Only a result of
        // 0x492492 (every slot unchanged, no force) skips the body.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            // The drawer takes a theme-dependent colour, so switching between dark and light mode
            // must rebuild it.
            long subtitle_color = ExtendedColorsLocal.isDarkTheme(null, composer, 1) ? BaseColors.darkModeColor : BaseColors.lightModeColor;
            // Each comparison tests for the "changed" code (the middle bit of a slot). For
            // example, (dirty & 0x380) == 256 is the 200 slot and (dirty & 0x1c00000) == 8388608
            // is the boxHeight slot. The modifier slot is left out because the drawer never
            // receives the modifier.
            boolean sizeChanged = (dirty & 0x380) == 256 | (0x1c00000 & dirty) == 8388608;
            boolean changedAny = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(list)) | sizeChanged | (dirty & 0x1c00) == 2048
                    | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576
                    | composer.changed(subtitle_color);
            Object drawer = composer.rememberedValue();
            if (changedAny || drawer == Composer.Companion.getEmpty()) {
                // The drawer stores the geometry, the list and the colour, and Canvas runs it as
                // its draw lambda. Any change to those inputs must pass through changedAny, or a
                // stale drawer keeps painting.
                TrackDrawer trackDrawer = new TrackDrawer(boxHeight, list, margin, step, rollerHeight, subtitle_color);
                composer.updateRememberedValue(trackDrawer);
                drawer = trackDrawer;
            }
            // Only the modifier's change bits (dirty & 0xe) are forwarded to Canvas.
            CanvasKt.Canvas(modifier, (Function1) drawer, composer, dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TrackUpdate(modifier, list, margin, step, rollerHeight, boxHeight, changed));
        }
    }

    /**
     * Draws one spool at base size: the roller box is a fixed 65.7 × 96.3, the same dimensions
     * drawMaterialList scales. Both the roller and the edit icon call actionCallback, each through
     * its own remembered handler.
     */
    public static final void drawMaterialItem(SpoolInfo spoolInfo, boolean isBound, Function0 actionCallback, Composer composer, int changed) {
        composer.startRestartGroup(1754137829);
        // The three slots get 4/2 for spoolInfo (by identity), 32/16 for isBound and 256/128 for
        // actionCallback (by identity).
        int dirty = changed | (composer.changedInstance(spoolInfo) ? 4 : 2) | (composer.changed(isBound) ? 32 : 16) | (composer.changedInstance(actionCallback) ? 256 : 128);
        // The skip happens only when the masked bits equal 146 = 2 | 16 | 128, meaning all three
        // arguments are reported unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean hasData = spoolInfo.hasData;
            // This is the same enable rule as the list cards: bound, available and holding data.
            boolean enabled = isBound && spoolInfo.isAvailable && hasData;
            Modifier fillMax = Sizes.fillMaxSize();
            Horizontal horizontalCenter = Alignment.Companion.getCenterHorizontally();
            // The outer column fills its parent and centres its children on both axes. Top to
            // bottom, it holds the text and roller box, the edit icon, the bar and the nozzle.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalCenter, composer, 54);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillMax);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 policyKey = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(policyKey, composer, columnPolicy);
            Function2 localsKey = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(localsKey, composer, columnLocals);
            Integer boxedHash = columnHash;
            Function2 hashKey = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(hashKey, composer, boxedHash);
            ComposerUpdater.reconcile(composer);
            Function2 modifierKey = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(modifierKey, composer, columnModifier);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(policyKey, composer, boxPolicy);
            ComposerUpdater.set(localsKey, composer, boxLocals);
            ComposerUpdater.setCompositeKeyHash(boxHash, composer, hashKey, composer);
            ComposerUpdater.set(modifierKey, composer, boxModifier);
            if (hasData) {
                composer.startReplaceGroup(1614644643);
                // dirty & 0xe forwards spoolInfo's change bits. 0x30 fills the width slot so
                // drawItemText does not compare the constant 65.7 again.
                drawItemText(spoolInfo, 65.7F, composer, dirty & 0xe | 0x30);
            } else {
                composer.startReplaceGroup(-1485590943);
            }
            composer.endReplaceGroup();
            long colorValue = ColorKt.Color(spoolColor(spoolInfo.colorHex));
            Modifier rollerModifier = AlphaKt.alpha(ClipKt.clip(Sizes.size(base, 65.7F, 96.299995F), Backgrounds.rounded(8.0F)), enabled ? 1.0F : 0.5F);
            // callbackBits isolates actionCallback's slot. A value of 256 means changedInstance
            // reported a new callback, which forces both handlers to be rebuilt; 128 reuses the
            // remembered ones.
            int callbackBits = dirty & 0x380;
            boolean callbackChanged = callbackBits == 256;
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (callbackChanged || objRememberedValue == emptyMarker) {
                // Tag 0 marks the roller-click handler. The edit icon's handler wraps the same
                // callback with tag 1.
                objRememberedValue = new TimeLapseHandler(actionCallback, (byte) 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The roller is tinted with the spool colour, which is grey when colorHex does not
            // parse, and it receives the clickable modifier.
            drawRoller(colorValue, Clickables.clickable(rollerModifier, enabled, null, (Function0) objRememberedValue, 14), composer, 0);
            composer.endNode();
            if (hasData) {
                composer.startReplaceGroup(238293907);
                Painter painterPainterResource = PainterResources_androidKt.painterResource(R.drawable.ui_material_edit, composer, 0);
                // The icon tint follows the current Material ColorScheme, read through
                // ThemeAccess.contentColorOf.
                long tint = ThemeAccess.contentColorOf((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
                ColorFilter colorFilter = ColorFilters.tint(tint, 5);
                Modifier editModifier = AlphaKt.alpha(ClipKt.clip(base, CornerShapes.defaultShape), enabled ? 1.0F : 0.5F);
                boolean editCallbackChanged = callbackBits == 256;
                // This remember call exists only in the hasData branch. Its replace group keeps
                // the slot reads of the two branches from colliding.
                Object objRememberedValue2 = composer.rememberedValue();
                if (editCallbackChanged || objRememberedValue2 == emptyMarker) {
                    objRememberedValue2 = new TimeLapseHandler(actionCallback, (byte) 1);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                ImageKt.Image(painterPainterResource, null, Clickables.clickable(editModifier, enabled, null, (Function0) objRememberedValue2, 14), null, null, 0.0F, colorFilter, composer, 56, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(238651399);
                composer.endReplaceGroup();
            }
            // A 1 × 26 rectangle in colorPrimary sits between the edit icon and the nozzle image.
            BoxKt.Box(Backgrounds.background(Sizes.height(Sizes.width(base, 1.0F), 26.0F), MaterialListKt.colorPrimary, RectangleShapeKt.getRectangleShape()), composer, 6);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ui_nozzle_material, composer, 0), null, Sizes.requiredSize(base, 29.0F, 58.0F), null, null, 0.0F, null, composer, 440, 120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Tag 4 selects this method when the shared restart class re-invokes it.
            restartScope.updateScope(new MaterialListRestart(spoolInfo, isBound, actionCallback, changed, (byte) 4));
        }
    }

    /**
     * Draws the label column that sits over a roller. width bounds the type text: the scaled step
     * minus one in the list, 65.7 in the single item.
     */
    public static final void drawItemText(SpoolInfo spoolInfo, float width, Composer composer, int changed) {
        composer.startRestartGroup(-175373526);
        // spoolInfo is always compared by identity here, even when the caller supplied its bits.
        // width is compared only when its slot arrives as zero.
        int dirty = changed | (composer.changedInstance(spoolInfo) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(width) ? 32 : 16;
        }
        // The mask 0x13 covers bit 0 and the unchanged bit of both slots. A result of 18 (2 | 16)
        // skips the body.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // AppColors supplies accent for the progress indicator and text for the type label.
            AppColors appColors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Modifier base = Modifier.Companion;
            // The column is shifted 52 units up and spaces its children 3 apart: first the status
            // box, then the divider.
            Modifier modifierOffset = Offsets.offset(base, 0.0F, -52.0F);
            Horizontal horizontalCenter = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(3.0F), horizontalCenter, composer, 54);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierOffset);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 policyKey = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(policyKey, composer, columnPolicy);
            Function2 localsKey = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(localsKey, composer, columnLocals);
            Integer boxedHash = columnHash;
            Function2 hashKey = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(hashKey, composer, boxedHash);
            ComposerUpdater.reconcile(composer);
            Function2 modifierKey = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(modifierKey, composer, columnModifier);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(policyKey, composer, boxPolicy);
            ComposerUpdater.set(localsKey, composer, boxLocals);
            ComposerUpdater.setCompositeKeyHash(boxHash, composer, hashKey, composer);
            ComposerUpdater.set(modifierKey, composer, boxModifier);
            // While rfidState is 1, a 16-unit indicator from ProgressIndicatorCalls.circular in
            // the accent colour replaces the label. Any other value shows spoolInfo.type.
            if (spoolInfo.rfidState == 1) {
                composer.startReplaceGroup(1082133445);
                ProgressIndicatorCalls.circular(Sizes.size(base, 16.0F), appColors.accent, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1082376826);
                String type = spoolInfo.type;
                long fontSize = TextUnits.sp(11);
                long textColor = appColors.text;
                // The label style combines appColors.text with an 11 sp font size.
                TextStyle textStyle = Styles.textStyle(textColor, fontSize, null, 0L, 3, 0, 0L, 0, 16744444);
                // The text is limited to the given width, so a scaled list passes narrower labels
                // than drawMaterialItem does.
                Texts.text(type, Sizes.width(base, width), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 24960, 110588);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // A 38-high vertical divider in DividerColors.standard sits below the label or
            // indicator.
            Dividers.vertical(Sizes.height(base, 38.0F), DividerColors.standard, 0.0F, 0.0F, 0.0F, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ItemTextUpdate(spoolInfo, width, changed));
        }
    }

    /**
     * j is a packed Compose colour that tints only the roller body.
     */
    public static final void drawRoller(long j, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1789907230);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(j) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, boxLocals);
            Integer boxedHash = boxHash;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, boxModifier);
            Painter rollerBackground = PainterResources_androidKt.painterResource(R.drawable.ui_roller_bg, composer, 0);
            Modifier fillMax = Sizes.fillMaxSize();
            // The background image is drawn untinted and fills the box.
            ImageKt.Image(rollerBackground, null, fillMax, null, null, 0.0F, null, composer, 440, 120);
            // The body is drawn second, so it sits on top of the background, tinted with j through
            // ColorFilters.tint.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ui_roller_body, composer, 0), null, fillMax, null, null, 0.0F, ColorFilters.tint(j, 5), composer, 440, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RollerUpdate(j, modifier, changed));
        }
    }

    /**
     * Strokes an open path of three segments. For example, start (0, 0), cornerY 10 and end (20,
     * 30) trace (0, 0) → (0, 10) → (20, 10) → (20, 30). The path is never closed, so nothing is
     * filled.
     */
    public static final void drawOutline(DrawScope drawScope, long j, float startX, float startY, float cornerY, float endX, float endY, float strokeWidth) {
        Path pathB = AndroidPath_androidKt.Path();
        pathB.moveTo(startX, startY);
        pathB.lineTo(startX, cornerY);
        pathB.lineTo(endX, cornerY);
        pathB.lineTo(endX, endY);
        // The stroke width is strokeWidth, and the line is drawn in colour j.
        DrawScopeCalls.drawPath(drawScope, pathB, j, 0.0F, Strokes.stroke(strokeWidth, 0.0F, 0, 0, 18), 52);
    }

    /** The spool's colour as an ARGB int; a colour string that isn't one draws grey, as ModelViews' consumable chips do. */
    private static int spoolColor(String colorHex) {
        try {
            // Accepts forms such as "#RRGGBB" and "#AARRGGBB"; for example, "#FF0000" returns
            // opaque red (0xFFFF0000).
            return android.graphics.Color.parseColor(colorHex);
        } catch (RuntimeException e) {
            return android.graphics.Color.GRAY;
        }
    }
}
