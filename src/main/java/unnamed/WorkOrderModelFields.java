/*
 * Draws the region and printer-model fields of the software work order's question-detail form as
 * one Compose function. Each field is a required label, some spacing and a select field whose tap
 * runs a remembered ClickAction wrapping the caller's callback. The region field shows the chosen
 * area's name and is enabled by modelsLoaded. The model field shows the model's name and is
 * enabled only when models is non-empty.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import com.qiditech.maker.R;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * CanvasBarrierUtils.PrinterModelFields, moved out (the method hands over): the region and
 * printer-model fields of a software work order's question-detail form (FeedbackFormContent2). The
 * first commit's Printer and PrinterModel here are the work-order form's [AreaProperty] (its name
 * shown) and [ModelProperty] (its name shown), the elements of QuestionDetailNavKey's areas and
 * models.
 */
public final class WorkOrderModelFields {
    /**
     * Only the static function is used, so no instances are made.
     */
    private WorkOrderModelFields() {
    }

    public static final void PrinterModelFields(
            List models,
            AreaProperty sourcePrinter,
            ModelProperty selectedModel,
            boolean modelsLoaded,
            Function0 onPrinterClick,
            Function0 onModelClick,
            Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(680970903);
        // Each parameter has its own bit slot, set to the high value when Compose sees it changed
        // and the low one when it is unchanged; for example, models sets 4 when changed and 2 when
        // not.
        int dirty = $changed | ($composer.changed(models) ? 4 : 2) | ($composer.changedInstance(sourcePrinter) ? 32 : 16)
                | ($composer.changedInstance(selectedModel) ? 256 : 128)
                | ($composer.changed(modelsLoaded) ? 2048 : 1024)
                | ($composer.changedInstance(onPrinterClick) ? 16384 : 8192)
                | ($composer.changedInstance(onModelClick) ? 131072 : 65536);
        // 74898 is the sum of all six "unchanged" values (2+16+128+1024+8192+65536) with bit 0
        // clear, so the body is skipped only when nothing changed and no recomposition was forced.
        if ($composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier modifier = Modifier.Companion;
            SpacerKt.Spacer(Sizes.height(modifier, 20.0F), $composer, 0);
            FormFieldKt.requiredLabel(0, 2, $composer, StringResources_androidKt.stringResource(R.string.feedback_region, $composer, 0), false);
            SpacerKt.Spacer(Sizes.height(modifier, 6.0F), $composer, 0);
            String regionText;
            // A missing area or a null name shows an empty field instead of null.
            if (sourcePrinter == null || (regionText = sourcePrinter.name) == null) {
                regionText = "";
            }
            // True only when the onPrinterClick instance changed. In that case, or on first
            // composition when the slot is empty, a new ClickAction replaces the remembered one.
            boolean printerClickChanged = (dirty & 0xe000) == 16384;
            Object printerClickValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (printerClickChanged || printerClickValue == empty) {
                printerClickValue = new ClickAction(onPrinterClick, (byte) 17);
                $composer.updateRememberedValue(printerClickValue);
            }
            // Shifting modelsLoaded's bits (1024/2048) right by six gives 16/32, the slot for
            // selectField's second parameter.
            FormFieldKt.selectField(regionText, modelsLoaded, (Function0) printerClickValue, $composer,
                    dirty >> 6 & 0x70, 0);
            SpacerKt.Spacer(Sizes.height(modifier, 20.0F), $composer, 0);
            FormFieldKt.requiredLabel(48, 0, $composer, StringResources_androidKt.stringResource(R.string.feedback_printer_model, $composer, 0), false);
            SpacerKt.Spacer(Sizes.height(modifier, 6.0F), $composer, 0);
            String modelText;
            if (selectedModel == null || (modelText = selectedModel.name) == null) {
                modelText = "";
            }
            boolean hasModels = !models.isEmpty();
            boolean modelClickChanged = (dirty & 0x70000) == 131072;
            // Remembered slots are read in call order, so this read must stay after the printer
            // one.
            Object modelClickValue = $composer.rememberedValue();
            if (modelClickChanged || modelClickValue == empty) {
                modelClickValue = new ClickAction(onModelClick, (byte) 18);
                $composer.updateRememberedValue(modelClickValue);
            }
            FormFieldKt.selectField(modelText, hasModels, (Function0) modelClickValue, $composer, 0, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        // The scope is null when the body cannot restart on its own. Otherwise the restarter
        // reruns this function with the same arguments and the caller's $changed.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelFieldsRestarter(models, sourcePrinter, selectedModel, modelsLoaded,
                    onPrinterClick, onModelClick, $changed));
        }
    }
}
