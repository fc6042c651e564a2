/*
 * Holds two unrelated helpers. The first is a Compose card: a rounded, bordered, clickable column
 * that contains a header row and a body box of caller-chosen height. The second pair converts
 * between camera2 CaptureRequest keys and Option-keyed config maps. CameraStatusCard follows the
 * usual compiled composable shape: it records which parameters changed in bit slots of i2, skips
 * all work when nothing changed, emits three nested layout nodes, and registers a restart block
 * that recomposes with the same arguments. createCaptureRequestOption stores the key as the option token, and
 * toParameters reads keys back out of those tokens.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.draw.ClipKt;


import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;
import java.util.Set;
import androidx.camera.core.impl.Config;

public abstract class Camera2InteropUtils {
    /**
     * f is the height of the body box. composableLambda fills the header row and composableLambda2
     * fills the body box.
     */
    public static final void CameraStatusCard(Modifier modifier, float f, Function0 cameraCallback, ComposableLambdaImpl composableLambda, ComposableLambdaImpl composableLambda2, Composer composer, int i) {
        int i2;
        modifier.getClass();
        cameraCallback.getClass();
        composer.startRestartGroup(-330259897);
        // The bits masked by 6 hold the state of modifier. If the caller left them zero, changed()
        // decides: 4 means changed and 2 means unchanged, ORed onto the incoming flags.
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The bits masked by 384 do the same for cameraCallback, using instance identity: 256
        // means changed and 128 means unchanged.
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(cameraCallback) ? 256 : 128;
        }
        // (i2 & 9363) == 9362 only when every tracked slot holds its unchanged bit and bit 0 is
        // clear. For example, a changed modifier sets 4 without the 2 bit, the test becomes true,
        // and the body runs.
        if (composer.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            boolean isDark = ExtendedColorsLocal.isDarkTheme(null, composer, 1);
            long borderColor = Colors.copy(0.3f, ColorKt.Color(4286019447L));
            Modifier modifierA2 = Clickables.border(ClipKt.clip(modifier, Backgrounds.rounded(8.0f)), 1.0f, borderColor, Backgrounds.rounded(8.0f));
            // The click wrapper is rebuilt only when the callback slot reads 256 (changed) or
            // nothing is remembered yet. Otherwise the stored instance is reused, which keeps
            // clickable's input stable across recompositions.
            int i4 = (i2 & 896) == 256 ? 1 : 0;
            Object objL = composer.rememberedValue();
            if (i4 != 0 || objL == Composer.Companion.getEmpty()) {
                objL = new ClickCallback(cameraCallback, (byte) 14);
                composer.updateRememberedValue(objL);
            }
            Modifier modifierE2 = Clickables.clickable(modifierA2, false, null, (Function0) objL, 15);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap recompositionScopel = composer.getCurrentCompositionLocalMap();
            Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer, modifierE2);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
            // Each node is created while inserting and reused otherwise. Its measure policy,
            // composition locals, key hash and modifier are then written in that same order.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, recompositionScopel);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(iHashCode));
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, modifierC2);
            Modifier modifierCompanion = Modifier.Companion;
            // The header row fills the width, is 43 tall, and has a background picked by dark
            // theme, rectangular corners and padding.
            Modifier modifierE = Sizes.height(Sizes.fillMaxWidth(modifierCompanion, 1.0f), 43.0f);
            long headerColor = ColorKt.Color(isDark ? 4281150765L : 4293190884L);
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier modifierHeader = Paddings.padding(Backgrounds.background(modifierE, headerColor, shape), 15.0f, 0.0f, 8.0f, 0.0f, 10);
            Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap recompositionScopel2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC3 = ComposedModifierKt.materializeModifier(composer, modifierHeader);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, recompositionScopel2);
            ComposerUpdater.setCompositeKeyHash(iHashCode2, composer, ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, modifierC3);
            // The header content gets RowScopeInstance as its receiver, so it can use row-scoped
            // modifiers, and 54 is passed as its changed mask.
            composableLambda.invoke(RowScopeInstance.INSTANCE, composer, Integer.valueOf(54));
            // Closes the header row node. Every node opened here needs exactly one matching
            // end(true).
            composer.endNode();
            // The body box fills the width, is f tall, uses a second dark-theme-dependent colour,
            // and centres its content.
            Modifier modifierG = Backgrounds.background(Sizes.height(Sizes.fillMaxWidth(modifierCompanion, 1.0f), f), ColorKt.Color(isDark ? 4279506455L : 4294375158L), shape);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iHashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap recompositionScopel3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC5 = ComposedModifierKt.materializeModifier(composer, modifierG);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, boxMeasurePolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, recompositionScopel3);
            ComposerUpdater.setCompositeKeyHash(iHashCode3, composer, ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, modifierC5);
            composableLambda2.invoke(composer, 6);
            composer.endNode();
            // This final end closes the outer column that was opened first.
            composer.endNode();
        } else {
            // Nothing changed, so the whole group is skipped and its previous output kept.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted. The block captures the original
        // arguments, including the raw i, so a later recomposition replays the same call.
        ScopeUpdateScope recomposeScopeS = composer.endRestartGroup();
        if (recomposeScopeS != null) {
            recomposeScopeS.updateScope(new CameraStatusCardBlock(modifier, f, cameraCallback, composableLambda, composableLambda2, i));
        }
    }

    /**
     * The option name is a fixed prefix plus the key's name. The key itself becomes the token,
     * which is how toParameters recovers it.
     */
    public static final Config.Option createCaptureRequestOption(CaptureRequest.Key key) {
        key.getClass();
        return Config.Option.create("camera2.captureRequest.option." + key.getName(), Object.class, key);
    }

    public static final LinkedHashMap toParameters(Config mergeableValueMap) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Options whose token is not a CaptureRequest.Key are skipped, as are those whose
        // retrieved value is null. The LinkedHashMap keeps the iteration order of the keys.
        for (Config.Option option : mergeableValueMap.listOptions()) {
            Object obj = option.getToken();
            CaptureRequest.Key key = obj instanceof CaptureRequest.Key ? (CaptureRequest.Key) obj : null;
            if (key == null) {
                continue;
            }
            Object value = mergeableValueMap.retrieveOption(option);
            if (value == null) {
                continue;
            }
            linkedHashMap.put(key, value);
        }
        return linkedHashMap;
    }
}
