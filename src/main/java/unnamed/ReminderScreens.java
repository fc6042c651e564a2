/*
 * Compose UI for a printer reminder (PrinterError: error_type the level, error_code, error_message). One function is a dialog wrapper. The other lays out a column whose
 * header row holds a coloured level badge and the bracketed code, with the message text below. A
 * stream-copy helper sits alongside them. Both composables compute a dirty mask from which
 * arguments changed, skip emitting when composer.shouldExecute says nothing needs redrawing, and store a
 * restart lambda on the current scope so the call can be replayed alone with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import com.qiditech.maker.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class ReminderScreens {
    public static final void ReminderWithMessage(PrinterError reminder, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(89780222);
        // composer.changedInstance gives 4 when reminder differs from the remembered value and 2 otherwise. With
        // caller flags 16 and an unchanged reminder, dirty is 18, (18 & 0x13) equals 18, and shouldExecute is
        // passed false.
        int dirty = (composer.changedInstance(reminder) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The dialog body is a ReminderDialogLambda capturing reminder and onDismiss, built by
            // rememberComposableLambda under a fixed key.
            AlertDialogKt.BasicAlertDialog(onDismiss, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1082272004, true, new ReminderDialogLambda(reminder, onDismiss), composer, 54), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Unlike the body lambda, this one also captures changed, so a rerun replays the call
            // with the original flags.
            scope.updateScope(new ReminderDialogLambda(reminder, onDismiss, changed));
        }
    }

    public static final void ReminderContent(Modifier modifier, PrinterError reminder, Composer composer, int changed) {
        int level = reminder.error_type;
        composer.startRestartGroup(-549732470);
        // Modifier bits 4 or 2 are computed only when the caller has not already set bits 6.
        // Reminder then adds 32 when changed and 16 when unchanged.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed) | (composer.changedInstance(reminder) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // Opens the column node. Its measure policy, composition locals, key hash and modifier
            // are applied in that order, and the node stays open until the final endNode().
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(9.0F), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
            // While inserting, a new node is created from nodeFactory; otherwise the existing node
            // is reused.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 policySetter = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(policySetter, composer, columnPolicy);
            Function2 localsSetter = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(localsSetter, composer, columnLocals);
            Integer columnHashValue = columnKeyHash;
            Function2 hashSetter = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(hashSetter, composer, columnHashValue);
            ComposerUpdater.reconcile(composer);
            Function2 modifierSetter = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(modifierSetter, composer, columnModifier);
            Modifier companion = Modifier.Companion;
            Modifier rowModifier = Sizes.fillMaxWidth(companion, 1.0F);
            Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(6.0F), rowAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(policySetter, composer, rowPolicy);
            ComposerUpdater.set(localsSetter, composer, rowLocals);
            // The row repeats the column's setup, with setCompositeKeyHash standing in for the separate
            // hash and reconcile steps.
            ComposerUpdater.setCompositeKeyHash(rowKeyHash, composer, hashSetter, composer);
            ComposerUpdater.set(modifierSetter, composer, rowMaterialized);
            // Level 1 is a reminder, 2 a warning, 3 an error; anything else is a test message
            String levelText = StringResources_androidKt.stringResource(level != 1 ? level != 2 ? level != 3 ? R.string.ui_test : R.string.ui_error : R.string.ui_warning
                    : R.string.ui_reminder, composer, 0);
            long levelSize = TextUnits.sp(12);
            long levelColor = Colors.WHITE;
            TextStyle levelStyle = Styles.textStyle(levelColor, levelSize, null, 0L, 0, 0, 0L, 0, 16777212);
            // The badge background follows the same level switch as the label, with its own colour
            // for unknown levels.
            Texts.text(levelText, Paddings.padding(Backgrounds.background(companion, ColorKt.Color(level != 1 ? level != 2 ? level != 3 ? 4291085508L : 4294921549L : 4294944010L : 4278242924L), Backgrounds.rounded(2.0F)), 8.0F, 2.0F), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, levelStyle, composer, 0, 0, 131068);
            // For example, code E12 is shown as [E12].
            String codeText = "[" + reminder.error_code + "]";
            long codeSize = TextUnits.sp(14);
            long codeColor = colors.textSecondary;
            TextStyle codeStyle = Styles.textStyle(codeColor, codeSize, null, 0L, 0, 0, 0L, 0, 16777212);
            Texts.text(codeText, new LayoutWeightElement(1.0F, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, codeStyle, composer, 0, 24960, 110588);
            // Closes the row, and the second endNode() below closes the column, so the message sits
            // under the header.
            composer.endNode();
            String message = reminder.error_message;
            long messageSize = TextUnits.sp(14);
            long messageColor = colors.text;
            TextStyle messageStyle = Styles.textStyle(messageColor, messageSize, null, 0L, 0, 0, 0L, 0, 16777212);
            Texts.text(message, Sizes.fillMaxWidth(companion, 1.0F), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 131068);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 0 of the restart lambda replays ReminderContent with the same modifier,
            // reminder and flags.
            scope.updateScope(new ReminderRestartLambda((byte) 0, changed, modifier, reminder));
        }
    }

    /**
     * Copies until read returns -1 and returns the total byte count. A 20000-byte stream is read
     * as 8192, 8192 and 3616 bytes, and 20000 is returned. Neither stream is flushed or closed.
     */
    public static final long copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        long count = 0L;
        for (int n = input.read(buffer); n >= 0; n = input.read(buffer)) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }
}
