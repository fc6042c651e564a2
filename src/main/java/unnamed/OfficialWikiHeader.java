/*
 * Composes the official wiki block into a caller's column: a row holding a title string and a
 * tinted arrow image, then a full-width tip line below that row. invoke receives the column scope,
 * the Composer and the changed flags, and emits the row's layout node by hand. It starts a
 * reusable node, creates or reuses it, pushes the measure policy, locals, key hash and modifier,
 * emits the two children, then ends the node. Only the title colour comes from the theme; the tip
 * uses a fixed grey.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The official wiki entry's content in its column: the my_official_wiki title with the guide arrow
 * in a row, and the my_official_wiki_tip text under it. This is SupportScreenSlots kind 3's body,
 * moved here unchanged; that R8 group stays pending on its other kinds, and its kind 3 hands over
 * to this class, which SupportScreens.BeginnerGuide builds.
 */
public final class OfficialWikiHeader implements Function3 {
    /**
     * Supplies only the title's text colour; no other member of it is read here.
     */
    public final AppColors theme;

    public OfficialWikiHeader(AppColors appColors) {
        this.theme = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
        Modifier.Companion modifierRoot = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        AppColors theme = this.theme;
        // Function3 arguments arrive untyped: the column receiver, the Composer, and the
        // changed-flag int, in that order.
        ColumnScope column = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // getClass throws NullPointerException on a null column, so a missing receiver fails
        // before anything is emitted.
        column.getClass();
        // The body runs unless the changed flags let the composer skip this call; the skip path
        // jumps to the group end instead.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            // Row holding the title text and the arrow icon.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierRoot);
            ComposeUiNode.Companion.getClass();
            // Must be balanced by the endNode below; while inserting, a new node is built with
            // nodeConstructor, otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The node gets its measure policy, composition locals and composite key hash before
            // reconcile, and the materialized modifier after it.
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer integer = hashCode;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, integer);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            String title = StringResources_androidKt.stringResource(R.string.my_official_wiki, composer, 0);
            long fontSize = TextUnits.sp(20);
            long textColor = theme.text;
            // The title is drawn first in the row, at 20 sp in the theme's text colour.
            Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(textColor, fontSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.my_guide_arrow, composer, 0);
            // The arrow is tinted with the surrounding LocalContentColor, not the theme, so it
            // follows whatever content colour the caller provides.
            long tint = Colors.value((Color) composer.consume(ContentColorKt.getLocalContentColor()));
            ImageKt.Image(painter, null, null, null, null, 0.0F, ColorFilters.tint(tint, 5), composer, 56, 60);
            // Closing the row here places the tip text below it, in the enclosing
            // column.
            composer.endNode();
            String tip = StringResources_androidKt.stringResource(R.string.my_official_wiki_tip, composer, 0);
            long tipSize = TextUnits.sp(14);
            long tipColor = GreyTones.SECONDARY_TEXT;
            TextStyle style = Styles.textStyle(tipColor, tipSize, null, 0L, 0, 0, 0L, 0, 16777212);
            // Full-width tip with 8 units of top padding.
            Texts.text(tip, Paddings.padding(Sizes.fillMaxWidth(modifierRoot, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131068);
        } else {
            // Skips to the group end, keeping what was emitted before.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
