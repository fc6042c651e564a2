/*
 * Builds a full-width column by hand through the composer: first a dimmed 14sp label, then a row
 * of three chips spaced 8dp apart. The device's stored sensitivity string is parsed into a
 * PauseLevel, which decides the selected chip. The capability flag decides whether the chips are
 * enabled. Each chip's click handler is a SensitivityLambda kept in the composition and rebuilt
 * only when the parsed level or the callback changes. When the composer reports nothing to do, the
 * whole body is skipped and the earlier content stays.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import com.qiditech.maker.R;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A label followed by a row of LOW, MEDIUM and HIGH chips for the device's pause sensitivity
 * (noodle detection); a chip hands its level to [onLevelSelected]. This is ComposeLambda2's
 * id 15 (renderPauseSensitivity) moved out (the id hands over).
 */
public final class PauseSensitivityContent implements Function3 {
    /**
     * Only sensitivitySupported is read here.
     */
    public final AiDetectionEnabledState capabilities;
    /**
     * May be null. Its noodleSensitivityLevel string gives the current selection.
     */
    public final DeviceData device;
    /**
     * Only the text color is read, for the label.
     */
    public final AppColors colors;
    /**
     * Goes into every chip's SensitivityLambda, together with the parsed level and that chip's
     * index.
     */
    public final Function1 onLevelSelected;

    public PauseSensitivityContent(AiDetectionEnabledState capabilities, DeviceData device, AppColors colors, Function1 onLevelSelected) {
        this.capabilities = capabilities;
        this.device = device;
        this.colors = colors;
        this.onLevelSelected = onLevelSelected;
    }

    /**
     * The arguments are the column scope, the composer and the changed-bits int, in that order.
     * The result is always Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
       AppColors colors = this.colors;
       DeviceData device = this.device;
       AiDetectionEnabledState capabilities = this.capabilities;
       Function1 onLevelSelected = this.onLevelSelected;
       ColumnScope scope = (ColumnScope)receiver;
       Composer composer = (Composer)composerArg;
       int changed = (Integer)changedArg;
       // Throws if the receiver scope is null.
       scope.getClass();
       // The test (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. That
       // result and bit 0 go to shouldExecute, and a false answer skips to the group end.
       if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
          Modifier modifierEmpty = Modifier.Companion;
          Modifier columnModifier = Sizes.fillMaxWidth(modifierEmpty, 1.0F);
          MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
          int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
          Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
          ComposeUiNode.Companion.getClass();
          // This startNode pairs with the last endNode. The row's node opens and closes inside it.
          composer.startNode();
          boolean inserting = composer.getInserting();
          Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
          // The first composition creates a node from the factory, and later compositions reuse
          // the existing node.
          if (inserting) {
             composer.createNode(nodeFactory);
          } else {
             composer.useNode();
          }

          // The policy, locals and key hash are set before reconcile runs. The modifier is set
          // after it.
          Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
          ComposerUpdater.set(setPolicy, composer, columnPolicy);
          Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
          ComposerUpdater.set(setLocals, composer, locals);
          Integer hash = keyHash;
          Function2 setHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
          ComposerUpdater.set(setHash, composer, hash);
          ComposerUpdater.reconcile(composer);
          Function2 setModifier = ComposerUpdater.SET_MODIFIER;
          ComposerUpdater.set(setModifier, composer, materialized);
          String label = StringResources_androidKt.stringResource(R.string.device_pause_sensitivity_label, composer, 0);
          long labelSize = TextUnits.sp(14);
          // Text color at 60% alpha.
          long labelColor = Colors.copy(0.6F, colors.text);
          Texts.text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(labelColor, labelSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
          // Puts 8dp of space between the label and the row.
          Modifier rowModifier = Paddings.padding(modifierEmpty, 0.0F, 8.0F, 0.0F, 0.0F, 13);
          MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 6);
          int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
          Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
          composer.startNode();
          if (composer.getInserting()) {
             composer.createNode(nodeFactory);
          } else {
             composer.useNode();
          }

          ComposerUpdater.set(setPolicy, composer, rowPolicy);
          ComposerUpdater.set(setLocals, composer, rowLocals);
          // The row's node gets the same four settings as the column's, with the hash set through
          // setCompositeKeyHash.
          ComposerUpdater.setCompositeKeyHash(rowHash, composer, setHash, composer);
          ComposerUpdater.set(setModifier, composer, rowMaterialized);
          PauseLevel medium = PauseLevel.MEDIUM;
          // Unknown stored values fall back to MEDIUM; a missing value selects nothing.
          PauseLevel level;
          if (device != null) {
             String sensitivity = device.noodleSensitivityLevel;
             if (sensitivity != null) {
                try {
                   // Locale.ROOT keeps the upper-casing independent of the device language. For
                   // example, "low" becomes "LOW" and maps to LOW.
                   String upper = sensitivity.toUpperCase(Locale.ROOT);
                   upper.getClass();
                   level = PauseLevel.valueOf(upper);
                } catch (Exception e) {
                   // Any stored value without a matching constant lands here. For example,
                   // "extreme" selects MEDIUM.
                   level = medium;
                }
             } else {
                level = null;
             }
          } else {
             level = null;
          }

          // All three chips are enabled or disabled together by sensitivitySupported. Each chip
          // keeps its own remembered click handler, keyed by the level and the callback.
          boolean enabled = capabilities.sensitivitySupported;
          boolean isLow = level == PauseLevel.LOW;
          int noLevel = -1;
          // A missing level is keyed as -1, which no ordinal can equal, so going from null to LOW
          // (ordinal 0 or above) still counts as a change.
          boolean lowChanged = composer.changed(level == null ? -1 : level.ordinal()) | composer.changed(onLevelSelected);
          // rememberedValue reads the next slot in sequence. The three chips' handlers therefore
          // sit in three consecutive slots and must be read in this same order on every
          // composition.
          Object lowClick = composer.rememberedValue();
          Object empty = Composer.Companion.getEmpty();
          // The handler is rebuilt when the level key or the callback changed. It is also built on
          // first composition, while the slot still holds the empty marker.
          if (lowChanged || lowClick == empty) {
             // Index 0 is the LOW chip. It captures the level parsed during this composition.
             lowClick = new SensitivityLambda(level, onLevelSelected, (byte) 0);
             composer.updateRememberedValue(lowClick);
          }

          OptionChips.chip(R.string.device_low, isLow, enabled, (Function0)lowClick, composer, 0);
          // An unrecognized stored value has already become MEDIUM, so this chip shows as selected
          // in that case.
          boolean isMedium = level == medium;
          boolean mediumChanged = composer.changed(level == null ? -1 : level.ordinal()) | composer.changed(onLevelSelected);
          Object mediumClick = composer.rememberedValue();
          if (mediumChanged || mediumClick == empty) {
             mediumClick = new SensitivityLambda(level, onLevelSelected, (byte) 1);
             composer.updateRememberedValue(mediumClick);
          }

          OptionChips.chip(R.string.device_medium, isMedium, enabled, (Function0)mediumClick, composer, 0);
          boolean isHigh = level == PauseLevel.HIGH;
          // Written with noLevel, but a null level still gets the same -1 key as the other two
          // chips.
          boolean highChanged = composer.changed(level != null ? level.ordinal() : noLevel) | composer.changed(onLevelSelected);
          Object highClick = composer.rememberedValue();
          if (highChanged || highClick == empty) {
             highClick = new SensitivityLambda(level, onLevelSelected, (byte) 2);
             composer.updateRememberedValue(highClick);
          }

          OptionChips.chip(R.string.device_high, isHigh, enabled, (Function0)highClick, composer, 0);
          // The first endNode closes the row and the second closes the column.
          composer.endNode();
          composer.endNode();
       } else {
          composer.skipToGroupEnd();
       }

       return Unit.INSTANCE;
    }
}
