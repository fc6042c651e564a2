/*
 * Draws the debug environment picker as a Compose column with a title and then one row per
 * environment, each row showing a weighted label and, for the current environment only, a smaller
 * accent label. invoke is the composable body. It skips itself when the changed flags report
 * unchanged inputs. Otherwise it opens the column node, emits each row node inside it, and closes
 * every node it opened. Each row's click handler is an EnvironmentSelectAction remembered in the
 * composition. current is fixed at construction, so showing another selection takes a new
 * instance.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The environment switch of debug builds: a rounded panel titled
 * my_environment_switch_title with one row per ServerEnvironment (ALL), the current one marked
 * my_environment_current and not clickable, any other one handing itself to onSelect. This is
 * UiContentLambda kind 1's body, moved here unchanged; that R8 group stays pending on its other
 * kinds, and its kind 1 hands over to this class, which EnvironmentSwitch.Dialog builds.
 */
public final class EnvironmentSwitchContent implements Function2 {
    /**
     * Supplies the panel background, the text colour of the title and labels, and the accent
     * colour of the current marker.
     */
    public final AppColors colors;
    /**
     * Rows compare against it with ==, which is equality here because each ServerEnvironment is a
     * single enum constant.
     */
    public final ServerEnvironment current;
    /**
     * Receives the clicked row's ServerEnvironment as its one argument, through
     * EnvironmentSelectAction.
     */
    public final Function1 onSelect;

    public EnvironmentSwitchContent(AppColors colors, ServerEnvironment current, Function1 onSelect) {
        this.colors = colors;
        this.current = current;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        AppColors colors = this.colors;
        ServerEnvironment currentState = this.current;
        Function1 onStateChange = this.onSelect;
        Composer composer = (Composer)arg1;
        int changed = (Integer)arg2;
        // Low bits 2 in changed (changed & 3 == 2) mean the inputs are unchanged, so the composer
        // may skip the body. For example, changed 2 gives false and skips, while changed 0 gives
        // true and runs. Bit 0 is passed on so the composer can force a run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
           // The padding comes after the rounded background in the chain, so it lies inside the
           // coloured shape.
           Modifier panel = Paddings.padding(Backgrounds.background(Modifier.Companion, colors.background, Backgrounds.rounded(16.0F)), 8.0F, 16.0F);
           MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(2.0F), Alignment.Companion.getStart(), composer, 6);
           int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
           CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
           Modifier materialized = ComposedModifierKt.materializeModifier(composer, panel);
           // The node is created on first composition and reused on later ones. The setters below
           // act on whichever node that is, and the endNode after the loop closes it.
           composer.startReusableNode();
           if (composer.getInserting()) {
              composer.createNode(ComposerUpdater.CONSTRUCTOR);
           } else {
              composer.useNode();
           }

           ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
           ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
           ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, compositeKeyHash);
           ComposerUpdater.reconcile(composer);
           ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
           String title = StringResources_androidKt.stringResource(R.string.my_environment_switch_title, composer, 0);
           long titleSize = TextUnits.sp(18);
           Texts.text(title, Paddings.padding(Modifier.Companion, 12.0F, 6.0F), colors.text, null, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
           // One replace group wraps the whole loop, so a change in the number of environments
           // changes only this group's contents.
           composer.startReplaceGroup(-1121679735);

           // Rows appear in the iteration order of ServerEnvironment.ALL.
           for (ServerEnvironment mode : (Iterable<ServerEnvironment>)ServerEnvironment.ALL) {
              Modifier row = ClipKt.clip(Sizes.fillMaxWidth(Modifier.Companion, 1.0F), Backgrounds.rounded(10.0F));
              // The row of the current mode is not clickable. Any other row passes its own
              // mode to EnvironmentSelectAction.
              boolean enabled = mode != currentState;
              // The non-short-circuit | makes both changed calls run every time, and each call
              // reads a composer slot. With ||, the second call would be skipped whenever the
              // first returned true.
              boolean invalid = composer.changed(onStateChange) | composer.changed(mode.ordinal());
              Object remembered = composer.rememberedValue();
              // The stored action is reused unless onSelect or the row's environment changed, or
              // nothing is stored yet. This keeps the same handler across recompositions.
              if (invalid || remembered == Composer.Companion.getEmpty()) {
                 remembered = new EnvironmentSelectAction(onStateChange, mode);
                 composer.updateRememberedValue(remembered);
              }

              // With enabled false, the current row's click is off. The padding of 12 follows the
              // clip and the clickable, so it lies inside the clickable area.
              Modifier clickableRow = Paddings.padding(Clickables.clickable(row, enabled, null, (Function0)remembered, 14), 12.0F, 12.0F);
              MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
              int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
              CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
              Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, clickableRow);
              composer.startReusableNode();
              if (composer.getInserting()) {
                 composer.createNode(ComposerUpdater.CONSTRUCTOR);
              } else {
                 composer.useNode();
              }

              ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rowPolicy);
              ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, rowLocalMap);
              ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, rowKeyHash);
              ComposerUpdater.reconcile(composer);
              ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, rowMaterialized);
              String label = mode.label;
              long fontSize = TextUnits.sp(15);
              // A weight of 1 with fill gives the label the row's free width, which pushes the
              // current marker to the row's end.
              Texts.text(label, new LayoutWeightElement(1.0F, true), colors.text, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
              // Both branches open a group with its own key. When the current environment moves to
              // another row, that row's group is replaced and not matched against the old one.
              if (mode == currentState) {
                 composer.startReplaceGroup(-1928982679);
                 String currentLabel = StringResources_androidKt.stringResource(R.string.my_environment_current, composer, 0);
                 long currentSize = TextUnits.sp(13);
                 Texts.text(currentLabel, null, colors.accent, null, currentSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                 composer.endReplaceGroup();
              } else {
                 composer.startReplaceGroup(-1928760967);
                 composer.endReplaceGroup();
              }

              composer.endNode();
           }

           composer.endReplaceGroup();
           composer.endNode();
        } else {
           composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /** A row's click (UiContentLambda's SelectAction kind 0): hands the row's environment to onSelect. */
    static final class EnvironmentSelectAction implements Function0 {
        final Function1 onSelect;
        final ServerEnvironment environment;

        EnvironmentSelectAction(Function1 onSelect, ServerEnvironment environment) {
            this.onSelect = onSelect;
            this.environment = environment;
        }

        @Override
        public Object invoke() {
            onSelect.invoke(environment);
            return Unit.INSTANCE;
        }
    }
}
