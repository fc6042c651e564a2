/*
 * Draws the support-mail body as a Compose column node emitted by hand. invoke takes the Scaffold
 * padding, the composer and the change flags. It opens one reusable layout node, sets its measure
 * policy, locals, key hash and modifier, and emits the tip text and the model rows as its
 * children. It then closes the node. The only state is the colour set given at construction.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The support-mail page's body (FeedbackTempNavKey): the feedback tip on a tinted strip, then the
 * support addresses of each printer model (SupportEmailRow), in a scrolling column inside the
 * Scaffold's padding. This is SupportScreenSlots kind 0's body, moved here unchanged; that R8 group
 * stays pending on its other kinds, and its kind 0 hands over to this class, which
 * SupportScreens.SupportMail builds.
 */
public final class SupportMailContent implements Function3 {
    /**
     * Source of the page background, the tip text colour and the dark-theme accent for the tip
     * strip.
     */
    public final AppColors theme;

    public SupportMailContent(AppColors appColors) {
        this.theme = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
        Shape rectangle = Backgrounds.rectangle();
        Modifier.Companion modifierRoot = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        AppColors theme = this.theme;
        PaddingValues padding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Throws NullPointerException at once if the Scaffold passes no padding.
        padding.getClass();
        // When the caller gives no change bits for padding, they are filled in: 4 if the composer
        // saw a new padding, else 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(padding) ? 4 : 2;
        }
        // SupportScreens passes 0, so an unchanged padding yields 2. Then 2 & 0x13 is 2, not 18,
        // and the body runs. Only flags that mask to exactly 18 skip to the group's end.
        if (composer.shouldExecute((intValue & 0x13) != 18 ? true : z, intValue & 1)) {
            // Background is applied before the padding so it fills behind the bars. The padded
            // area is the part that scrolls.
            Modifier scrollable = ScrollKt.verticalScroll(Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), theme.background, rectangle), padding), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // Children are stacked from the start edge with 13 dp between them.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(13.0F), Alignment.Companion.getStart(), composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollable);
            ComposeUiNode.Companion.getClass();
            // Every set below must fall between opening this node and endNode. A new node is
            // created only while inserting; otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer integer = hashCode;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, integer);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            String tip = StringResources_androidKt.stringResource(R.string.my_feedback_tip, composer, 0);
            long fontSize = TextUnits.sp(13);
            long textColor = theme.text;
            TextStyle style = Styles.textStyle(textColor, fontSize, null, 0L, 0, 0, 0L, 0, 16777212);
            // The tip strip takes the accent at half alpha in a dark theme, else a fixed light
            // colour, with 12 and 6 dp of inner padding.
            Texts.text(tip, Paddings.padding(Backgrounds.background(modifierRoot, ExtendedColorsLocal.isDarkTheme(null, composer, 1) ? Colors.copy(0.5F, theme.accent) : ColorKt.Color(4293586175L), rectangle), 12.0F, 6.0F), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131068);
            // Each row gets a model name and two addresses.
            SupportEmailRow.show("Plus5", CollectionsKt.listOf(new String[]{"plus5-support@printer-help.example", "plus5-support-2@printer-help.example"}), composer,
                    54);
            SupportEmailRow.show("Max4", CollectionsKt.listOf(new String[]{"max4-support@printer-help.example", "max4-support-2@printer-help.example"}), composer, 54);
            SupportEmailRow.show("Q2", CollectionsKt.listOf(new String[]{"q2-support@printer-help.example", "q2-support-2@printer-help.example"}), composer, 54);
            SupportEmailRow.show("X-Plus4", CollectionsKt.listOf(new String[]{"plus4-ams@printer-help.example", "plus4-support@printer-help.example"}), composer, 54);
            // Leaves 8 dp of space below the last row before the column's node closes.
            SpacerKt.Spacer(Sizes.height(modifierRoot, 8.0F), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
