/*
 * Draws one target of the bind screen's animated switch: when the key is true (the printer is
 * bound) it draws the naming step, otherwise the waiting step, which also starts the bind-status
 * effect and collects the wait's progress. Each call casts the five constructor values back to the
 * view model, the printer's serial number, the bind token, the bind state and the bound flag. The
 * effect writes the bound flag, which flips the switch to the naming step. Callbacks are kept in
 * the composer's slots and rebuilt only when the values they capture change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * One step of the bind screen, as the AnimatedContent over "is bound" draws it: the bound step
 * (BindResultContent, naming the printer) or the waiting step (BindProgressContent, with the
 * bind-status effect and the refresh). This is ComposeContentLambda case 1's body, moved here;
 * that R8 group stays pending on its comment, review and spool cases, and its case 1 hands over
 * to this class, which DeviceBindScreen builds.
 */
public final class DeviceBindStep implements Function4 {
    /**
     * Held as Object and cast to the view model in invoke, so any other value fails there with
     * ClassCastException.
     */
    public final Object holder;
    public final Object value;
    public final Object action;
    public final Object callback;
    public final MutableState state;

    public DeviceBindStep(Object holder, Object value, Object action, Object callback, MutableState state) {
        this.holder = holder;
        this.value = value;
        this.action = action;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object key, Object composerArg, Object flags) {
        Unit unit = Unit.INSTANCE;
        Object composerSentinels = Composer.Companion.getEmpty();
        DeviceBindViewModel viewModel = (DeviceBindViewModel) this.holder;
        String deviceKey = (String) this.value;
        String sourceKey = (String) this.action;
        State bindState = (State) this.callback;
        MutableState pendingState = (MutableState) this.state;
        boolean isBinding = (Boolean) key;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flags;
        // When the caller did not say whether the key changed (both bits of 48 clear), the
        // composer is asked: 32 marks it changed, 16 unchanged.
        if ((changed & 48) == 0) {
            changed |= composer.changed(isBinding) ? 32 : 16;
        }
        // The body runs unless these flags allow skipping; a skipped call keeps the group's
        // earlier content through skipToGroupEnd.
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            if (isBinding) {
                // Each branch has its own group key, so values remembered in one branch are never
                // handed to the other.
                composer.startReplaceGroup(1483465288);
                String label = ((BindUiState) bindState.getValue()).label;
                BindUiState uiState = (BindUiState) bindState.getValue();
                boolean h2 = composer.changedInstance(viewModel) | composer.changed(deviceKey);
                Object onResult = composer.rememberedValue();
                // Empty marks the first composition here; after that the callback is reused until
                // the view model instance or the serial number changes.
                if (h2 || onResult == composerSentinels) {
                    onResult = new PairCaptureCallback(viewModel, deviceKey, (byte) 10);
                    composer.updateRememberedValue(onResult);
                }
                DeviceBindScreen.BindResultContent(label, uiState, (Function1) onResult, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1256992630);
                Object refreshState = composer.rememberedValue();
                // Created once when this branch first composes and starts false, so no refresh
                // button shows until the effect reports a timeout.
                if (refreshState == composerSentinels) {
                    refreshState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(refreshState);
                }
                MutableState isNeedRefreshBing = (MutableState) refreshState;
                String bindingPrinter = StringResources_androidKt.stringResource(R.string.device_bind_printer, composer, 0);
                String bindingTimeout = StringResources_androidKt.stringResource(R.string.device_bind_timeout, composer, 0);
                String bindingSuccess = StringResources_androidKt.stringResource(R.string.device_bind_success, composer, 0);
                boolean h3 = composer.changedInstance(viewModel) | composer.changed(deviceKey);
                Object onDispose = composer.rememberedValue();
                if (h3 || onDispose == composerSentinels) {
                    onDispose = new PairCaptureAction(viewModel, deviceKey, (byte) 18);
                    composer.updateRememberedValue(onDispose);
                }
                // Keyed on Unit, which never changes, so the key itself never triggers this again.
                KeyedEffects.onKeyChanged(unit, (Function0) onDispose, composer);
                boolean h4 = composer.changedInstance(viewModel) | composer.changed(bindingSuccess) | composer.changed(bindingPrinter) | composer.changed(bindingTimeout);
                Object bindEffect = composer.rememberedValue();
                if (h4 || bindEffect == composerSentinels) {
                    // The effect receives the refresh flag and the bound flag; setting the bound
                    // flag makes the switch show the naming step.
                    DeviceBindEffect effect = new DeviceBindEffect(viewModel, bindingSuccess, bindingPrinter, bindingTimeout, isNeedRefreshBing, pendingState, null);
                    composer.updateRememberedValue(effect);
                    bindEffect = effect;
                }
                // With the Unit key the effect starts once when this branch composes and is
                // cancelled when it leaves; an effect rebuilt after a string change does not
                // restart it.
                EffectsKt.LaunchedEffect(unit, (Function2) bindEffect, composer, 0);
                // Starts at null, so the progress bar stays hidden until the view model publishes
                // a share.
                State progress = SnapshotStateKt.collectAsState(viewModel.progressFlow, null, composer, 0, 1);
                boolean needRefresh = (Boolean) isNeedRefreshBing.getValue();
                BindUiState uiState = (BindUiState) bindState.getValue();
                boolean h5 = composer.changedInstance(viewModel) | composer.changed(deviceKey) | composer.changed(sourceKey);
                Object onBack = composer.rememberedValue();
                if (h5 || onBack == composerSentinels) {
                    // The refresh action also captures the token, so it is rebuilt when any of the
                    // three captured values changes.
                    onBack = new TripleCaptureAction(viewModel, deviceKey, sourceKey, (byte) 4);
                    composer.updateRememberedValue(onBack);
                }
                DeviceBindScreen.BindProgressContent(deviceKey, needRefresh, uiState, progress, (Function0) onBack, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
