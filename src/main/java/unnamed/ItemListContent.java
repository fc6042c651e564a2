/*
 * Lays out up to four SpoolInfo entries from pager.items in one row inside a BoxWithConstraints,
 * sizing each tile from the box's maximum width. invoke builds the row node directly through the
 * composer. For each item it reads the current labelState value as the selected label and passes
 * it, with title and a remembered click action, to SpoolRow.show. Clicks go through
 * ItemClickAction, which receives labelState itself rather than its value.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.ComposedModifierKt;



import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
/**
 * The three arguments are the box scope, the composer and the change flags; the result is always
 * Unit.
 */
public final class ItemListContent implements Function3 {
    public final FilamentGroup pager;
    public final String title;
    public final MutableState labelState;

    public ItemListContent(FilamentGroup color, String str, MutableState labelState) {
        this.pager = color;
        this.title = str;
        this.labelState = labelState;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) o;
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        // When the caller left the scope unclassified, the composer is asked: 4 means changed, 2
        // means unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(constraints) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18, which needs bits 1 and 4 set
        // and bit 0 clear.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // take returns fewer entries when the list is shorter, and tiles keep the quarter
            // width even then. An empty list gives a row with no children.
            Iterable firstItems = CollectionsKt.take(this.pager.items, 4);
            // Subtracting 18 leaves room for the three 6 dp gaps between four tiles. A 360 dp box
            // gives (360 - 18) / 4 = 85.5 dp per tile, and the tile height below is 85.5 / 0.88 ≈
            // 97.2 dp.
            float itemWidth = (BoxWithConstraintsCalls.maxWidth(constraints) - 18.0F) / 4.0F;
            Modifier modifier = Modifier.Companion;
            Modifier fillWidth = Sizes.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(6.0F), Alignment.Companion.getTop(), composer, 6);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            // Starting a reusable node, then creating it on first insertion or reusing the
            // existing one, must be followed by the property updates and closed by endNode after
            // the children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
            Integer keyHash = compositeKeyHash;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            // The fixed key lets the composer match this group of tiles between recompositions.
            composer.startReplaceGroup(-392818668);
            for (SpoolInfo spool : (Iterable<SpoolInfo>) firstItems) {
                Modifier itemModifier = Sizes.size(modifier, itemWidth, itemWidth / 0.88F);
                State label = this.labelState;
                String selected = (String) label.getValue();
                // The click action is rebuilt only when the spool instance changes; otherwise
                // SpoolRow receives the same cached function object.
                boolean invalid = composer.changedInstance(spool);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ItemClickAction(spool, label, (byte) 4);
                    composer.updateRememberedValue(onClick);
                }
                SpoolRow.show(itemModifier, spool, selected, this.title, (Function0) onClick, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // Skipping leaves the previous row and tiles in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
