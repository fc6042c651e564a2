/*
 * A Compose content lambda: it is called with a Composer and an int of changed flags, and it emits
 * one composable chosen by the stored kind byte, always passing the stored label and tap callback.
 * Kinds 0 and 1 run TitleBar.draw behind a skip check. Kinds 2 and 3 build a
 * SupportTipDialogContent from the same three values and hand the call to it. Any kind outside 0
 * to 6 restarts ComposeHelpers.actionButton. Each branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.qiditech.maker.R;

/**
 * Implemented as Function2 so the Compose runtime can call it with a Composer and the
 * changed-flags int; beyond its three final fields it holds no state.
 */
public final class ModelSupportContent implements Function2 {
    /**
     * Picks the branch in invoke; the constructors store it unchecked, so any value outside 0 to
     * 6, negatives included, reaches the actionButton branch.
     */
    public final byte kind;
    public final String label;
    public final Function0 onTapAction;

    public ModelSupportContent(String str, Function0 actionCallback, byte b) {
        this.kind = b;
        this.label = str;
        this.onTapAction = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Function0 actionCallback = this.onTapAction;
        String str = this.label;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When the low two bits of changed equal 2, the caller reports nothing changed,
                // the first argument is false and the composer may skip to the group end. For
                // example, changed 3 gives 3 & 3 = 3, not 2, so the title bar is drawn; bit 0 of
                // changed is handed on as the second argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TitleBar.draw(str, actionCallback, 0L, null, null, null, composer, 0, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                // Same check and call as kind 0, so kinds 0 and 1 render the title bar
                // identically.
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    TitleBar.draw(str, actionCallback, 0L, null, null, null, composer2, 0, 124);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
            case 3:
                // The tip dialog's content (kind 2) and MessageDialog's restart (kind 3) live in
                // SupportTipDialogContent.
                return new SupportTipDialogContent(str, actionCallback, b).invoke(obj, obj2);
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                String str3 = str;
                // The restart of LauncherContent(label, onTapAction) stays out: that composable is in no file
                // (nor is anything that builds this kind).
                // CoroutineLauncherKt.LauncherContent(str3, actionCallback, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                String str4 = str;
                // The restart of TextActionRow(label, onTapAction) stays out: that composable is in no file
                // (nor is anything that builds this kind).
                // TextActionRowKt.TextActionRow(str4, actionCallback, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                String str5 = str;
                // The restart of LabelAction(label, onTapAction) stays out: that composable is in no file
                // (nor is anything that builds this kind).
                // LabelActionKt.LabelAction(str5, actionCallback, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                String str6 = str;
                // The flags come from RecomposeScopeImplKt.updateChangedFlags instead of obj2, so
                // actionButton is restarted with only the label and callback taken from this
                // object.
                ComposeHelpers.actionButton(str6, actionCallback, composer8, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
        }
    }

    public ModelSupportContent(String str, Function0 actionCallback, int i, byte b) {
        this.kind = b;
        this.label = str;
        this.onTapAction = actionCallback;
    }
}
