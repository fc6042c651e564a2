/*
 * Lazy-list item content that draws one device row: a full-width row 56 dp high on the surface
 * color, with a title built from the device_selected string and the index on one side and a
 * bordered, clickable delete label on the other. The lazy list calls invoke with the item scope, a
 * Composer and change flags. invoke emits the row's layout node by hand (start, create or reuse,
 * then set the measure policy, composition locals, key hash and modifier), adds two texts as its
 * children and closes the node. The delete handler wraps onDelete and is remembered across
 * recompositions until onDelete changes.
 */
package unnamed;

import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.qiditech.maker.R;

public final class DeviceItem implements Function3
{
    /**
     * Supplies every color used in the row: surface for the background, text for the title, and
     * alert for the delete label and its border.
     */
    public final AppColors device;
    /**
     * Shown in the title, and also controls whether delete is enabled: only an index above zero
     * makes the label clickable.
     */
    public final int index;
    public final Function0 onDelete;

    public DeviceItem( AppColors device, int index, Function0 onDelete )
    {
        super();
        this.device = device;
        this.index = index;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke( final Object $this$item, final Object composerArg, final Object changedArg )
    {
        final LazyItemScope item = (LazyItemScope)$this$item;
        final Composer composer = (Composer)composerArg;
        final int changed = (Integer)changedArg;
        item.getClass();
        // The body runs only when the composer says it may not skip, based on bit 0 and on the
        // 0x11 bits of changed not equalling 0x10; otherwise composer.skipToGroupEnd() runs.
        if( composer.shouldExecute(( changed & 0x11 ) != 0x10, changed & 0x1) )
        {
            final Modifier.Companion modifier = Modifier.Companion;
            // fillMaxWidth with fraction 1.0 takes the full available width; the height is fixed
            // at 56 dp.
            final Modifier rowModifier = Sizes.height(Sizes.fillMaxWidth(modifier, 1.0f), 56.0f);
            final AppColors device = this.device;
            final Modifier paddedModifier = Paddings.padding(Backgrounds.background(rowModifier, device.surface, RectangleShapeKt.getRectangleShape()), 19.0f, 0.0f, 2);
            final Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // SpaceBetween pushes the title and the delete label to opposite ends of the row, and
            // both are centered vertically.
            final MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy( Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, composer, 54 );
            // Long.hashCode folds the composer's 64-bit composite key hash into the int that
            // SET_COMPOSITE_KEY_HASH stores on the node.
            final int compositeKeyHash = Long.hashCode( composer.getCompositeKeyHashCode() );
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            // Start the row's layout node, creating it while inserting
            composer.startReusableNode();
            // On recomposition useNode moves to the node that already exists, so the setters below
            // update it instead of creating a new one.
            if( composer.getInserting() )
            {
                composer.createNode( ComposerUpdater.CONSTRUCTOR );
            }
            else
            {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
            final Integer keyHash = compositeKeyHash;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materializedModifier);
            final String selectedLabel = StringResources_androidKt.stringResource(R.string.device_selected, composer, 0);
            final int index = this.index;
            // Example: an index of 3 gives the resource string followed by " (3)".
            final String title = selectedLabel + " (" + index + ")";
            final long titleSize = TextUnits.sp(14);
            Texts.text(title, null, device.text, null, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            final String deleteLabel = StringResources_androidKt.stringResource(R.string.device_delete, composer, 0);
            final long deleteSize = TextUnits.sp(14);
            final long deleteColor = device.alert;
            // The clip and the 1 dp alert-colored border use the same Backgrounds.rounded(4.0f)
            // shape, so the border follows the clipped outline.
            final Modifier deleteModifier = Clickables.border(ClipKt.clip(modifier, Backgrounds.rounded(4.0f)), 1.0f, device.alert, Backgrounds.rounded(4.0f));
            final boolean enabled = index > 0;
            final Function0 onDelete = this.onDelete;
            // changed records onDelete in the slot table and reports whether it differs from the
            // previous composition. Together with the empty check, this rebuilds the click wrapper
            // only on the first composition or when the callback changes.
            final boolean callbackChanged = composer.changed( onDelete );
            Object onClick = composer.rememberedValue();
            if( callbackChanged || onClick == Composer.Companion.getEmpty() )
            {
                // The wrapper is stored as the remembered value, so later recompositions pass the
                // same Function0 to clickable.
                onClick = new DelegatingTask( onDelete, (byte)11 );
                composer.updateRememberedValue( onClick );
            }
            Texts.text(deleteLabel, Paddings.padding(Clickables.clickable(deleteModifier, enabled, null, (Function0)onClick, 14), 13.0f, 2.0f), deleteColor, null, deleteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
            // Closes the node opened by startReusableNode; the two texts emitted in between become
            // its children.
            composer.endNode();
        }
        else
        {
            // When skipping, the row emitted earlier stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
