/*
 * Filament-loading and device-setup screens built with Jetpack Compose. FilamentLoading resolves a
 * FilamentViewModel through a Hilt-wrapped factory, collects two of its flows as State and builds
 * callbacks tied to the view model and plate list. It then hands everything to
 * FilamentLoadingContent, which lays out a Scaffold with a top bar and a slot body. PlateCount,
 * DeviceOptions, DeviceMatchContent and OptionRow draw card sections, and DeviceMatchContent keeps
 * two remembered states that drive its picker and help dialogs. Each composable computes a $dirty
 * mask, skips when nothing changed and registers a restart lambda with its arguments.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.DividerDefaults;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.animation.core.Animation;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.qiditech.maker.R;

import java.util.List;

/**
 * Holds only static composable functions and one blocking helper; nothing here reads or writes
 * instance state.
 */
public abstract class DeviceScreensKt {

    /**
     * Draws the filament-loading screen inside a Scaffold (top bar and content). Each parameter has a 3-bit slot in
     * $changed and $dirty, starting above bit 0: parameter i occupies bits 3i+1 to 3i+3. Writing 2
     * into a slot means the value is unchanged and 4 means it changed. For example, onDismissError
     * is parameter 3, so it gets 2<<9 = 1024 when unchanged and 4<<9 = 2048 when changed.
     */
    public static final void FilamentLoadingContent(
            final GcodeFile plateList,
            final State deviceState,
            final FilamentLoadState loadingState,
            Function0 onDismissError,
            Function2 onRetryError,
            Function1 match,
            Function0 onRetryExtract,
            Function2 onRetryLoad,
            Function1 onLoaded,
            Function1 onNoFilamentsToLoad,
            Function4 onNoOptionsSelected,
            Composer $composer,
            int $changed
    ) {
        // The key identifies this group in the slot table; endRestartGroup below must run on both
        // the execute and skip paths, or the composer's group stack would be unbalanced.
        $composer.startRestartGroup(-396778596);
        int $dirty;
        // A nonzero slot in $changed means the caller already knows whether the argument changed,
        // so the composer comparison is only done when the caller left the slot at 0.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(plateList) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ($composer.changed(deviceState) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            $dirty |= ($composer.changedInstance(loadingState) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            $dirty |= ($composer.changedInstance(onDismissError) ? 2048 : 1024);
        }
        if (($changed & 24576) == 0) {
            $dirty |= ($composer.changedInstance(onRetryError) ? 16384 : 8192);
        }
        if (($changed & 196608) == 0) {
            $dirty |= ($composer.changedInstance(match) ? 131072 : 65536);
        }
        if (($changed & 1572864) == 0) {
            $dirty |= ($composer.changedInstance(onRetryExtract) ? 1048576 : 524288);
        }
        if (($changed & 12582912) == 0) {
            $dirty |= ($composer.changedInstance(onRetryLoad) ? 8388608 : 4194304);
        }
        if (($changed & 100663296) == 0) {
            $dirty |= ($composer.changedInstance(onLoaded) ? 67108864 : 33554432);
        }
        if (($changed & 805306368) == 0) {
            $dirty |= ($composer.changedInstance(onNoFilamentsToLoad) ? 536870912 : 268435456);
        }
        // Ten parameters fill bits 1 to 30 of $changed, and an eleventh 3-bit slot would need bits
        // 31 to 33, past the 32-bit int. So onNoOptionsSelected is tracked in its own $dirty1,
        // always compared because no caller bits exist for it.
        int $dirty1 = ($composer.changedInstance(onNoOptionsSelected) ? 4 : 2);
        // The mask keeps bit 0 and the low bit of each of the ten slots. The comparison value is
        // the same pattern without bit 0, which every slot holding 2 (unchanged) produces, so
        // execution is skipped only when all ten slots read 2, bit 0 is clear and $dirty1 also
        // reads 2.
        if ($composer.shouldExecute((0x12492493 & $dirty) != 306783378 || ($dirty1 & 3) != 2, $dirty & 1)) {
            // Colors come from a composition local, so a theme change recomposes this scope and
            // the new colors reach the slot content through its constructor.
            AppColors appColors = (AppColors) $composer.consume(ExtendedColorsLocal.colors);
            // The flag 509 sets bits 0 and 2 to 8, so parameters 0 and 2 to 8 take their defaults
            // and only parameters 1 and 9, the two remembered lambdas, are supplied. The top bar
            // gets the plate list and onDismissError, and the body gets everything else.
            ScaffoldCalls.scaffold(
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-122909864, true, new TaggedFunction2(plateList, onDismissError, (byte) 10), $composer, 54),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-1358890771, true, new FilamentSlotContent(plateList, appColors, deviceState, onRetryError, match, onRetryExtract, onRetryLoad, loadingState, onLoaded, onNoFilamentsToLoad, onNoOptionsSelected), $composer, 54),
                    $composer,
                    805306416,
                    509);
        } else {
            // Nothing changed, so the previously emitted UI is kept as is and no child lambdas are
            // rebuilt.
            $composer.skipToGroupEnd();
        }
        // A null scope means nothing inside read state that can invalidate this group, so no
        // restart lambda is needed.
        final ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart lambda gets the original $changed, not $dirty, so a restarted call compares
        // the arguments again itself.
        scope.updateScope(new FilamentLoadingLambda(plateList, deviceState, loadingState, onDismissError, onRetryError, match, onRetryExtract, onRetryLoad, onLoaded, onNoFilamentsToLoad, onNoOptionsSelected, $changed));
    }

    public static final void FilamentLoading(
            final GcodeFile plateList,
            final Function0 onBack,
            FilamentViewModel rememberFilamentViewModel,
            Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(532362096);
        // The view model parameter has a default value, so its bits are always marked as changed
        int $dirty = $changed | ($composer.changedInstance(plateList) ? 4 : 2) | ($composer.changedInstance(onBack) ? 32 : 16) | 0x80;
        FilamentViewModel viewModel;
        // 0x93 keeps bit 0 and the low bit of each of the three slots, and 146 (0x92) is the
        // all-unchanged pattern. Because 0x80 is always ORed in above, the view model slot alone
        // never forces execution.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // startDefaults and endDefaults bracket the evaluation of default parameter values.
            // When bit 0 of $changed is set and the defaults are still valid, the block is skipped
            // and the caller's view model is kept instead of being looked up again.
            $composer.startDefaults();
            int $dirty2Arg;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // Clearing bits 7 to 9 (0x380) drops the view model slot, so its bits cannot leak
                // into the $changed built for the child below.
                $dirty2Arg = $dirty & ~0x380;
                viewModel = rememberFilamentViewModel;
            } else {
                // A FilamentViewModel can only be resolved under a ViewModelStoreOwner, so
                // composing this screen without one fails fast with an IllegalStateException.
                ViewModelStoreOwner current = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 0);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The owner's default factory is wrapped by HiltViewModelFactories.create and
                // combined with the owner's default creation extras. viewModel() then returns the
                // instance stored in that owner with no key, so recompositions under the same
                // owner get the same view model.
                ViewModelProvider.Factory createFactory = HiltViewModelFactories.create(androidx.lifecycle.viewmodel.internal.ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel(current), $composer);
                androidx.lifecycle.viewmodel.CreationExtras savedStateOwner = androidx.lifecycle.viewmodel.internal.ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel(current);
                viewModel = (FilamentViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(FilamentViewModel.class), current, null, createFactory, savedStateOwner, $composer, 0, 0);
                $dirty2Arg = $dirty & ~0x380;
            }
            $composer.endDefaults();
            // The first flow's State is passed down unread, so only children that read it
            // recompose on updates. The second flow's value is read at once as the load state.
            State collectAsState = SnapshotStateKt.collectAsState(viewModel.stateFlow, null, $composer, 0, 1);
            State collectAsState2 = SnapshotStateKt.collectAsState(viewModel.flowState, null, $composer, 0, 1);
            // Remembered callbacks are rebuilt only when the view model or plate list instance
            // changes. Stable lambda identities let FilamentLoadingContent's changedInstance
            // checks report unchanged, so it can skip.
            boolean matchChanged = $composer.changedInstance(viewModel) | $composer.changedInstance(plateList);
            Object onMatchValue = $composer.rememberedValue();
            if (matchChanged || onMatchValue == Composer.Companion.getEmpty()) {
                onMatchValue = new FilamentScreenStart(viewModel, plateList);
                $composer.updateRememberedValue(onMatchValue);
            }
            Function0 onMatch = (Function0) onMatchValue;
            // The key is the constant Unit.INSTANCE, so the key itself never differs between
            // recompositions; what runs and when is decided by KeyedEffects with onMatch.
            KeyedEffects.onKeyChanged(Unit.INSTANCE, onMatch, $composer);
            // The label is resolved here so FilamentLoadAction can capture it. It is also one of
            // that callback's keys, so a new string such as one from a locale change yields a new
            // callback.
            String loadingLabel = StringResources_androidKt.stringResource(R.string.device_loading_filament, $composer, 0);
            FilamentLoadState value = (FilamentLoadState) collectAsState2.getValue();
            boolean retryErrorChanged = $composer.changedInstance(viewModel) | $composer.changedInstance(plateList);
            Object onRetryErrorValue = $composer.rememberedValue();
            if (retryErrorChanged || onRetryErrorValue == Composer.Companion.getEmpty()) {
                onRetryErrorValue = new TaggedFunction2(viewModel, plateList, (byte) 9);
                $composer.updateRememberedValue(onRetryErrorValue);
            }
            Function2 onRetryError = (Function2) onRetryErrorValue;
            boolean matchRequestChanged = $composer.changedInstance(viewModel) | $composer.changedInstance(plateList);
            Object matchValue = $composer.rememberedValue();
            if (matchRequestChanged || matchValue == Composer.Companion.getEmpty()) {
                matchValue = new FilamentMatchAction(viewModel, plateList);
                $composer.updateRememberedValue(matchValue);
            }
            Function1 match = (Function1) matchValue;
            boolean retryExtractChanged = $composer.changedInstance(viewModel) | $composer.changed(loadingLabel) | $composer.changedInstance(plateList);
            Object onRetryExtractValue = $composer.rememberedValue();
            if (retryExtractChanged || onRetryExtractValue == Composer.Companion.getEmpty()) {
                onRetryExtractValue = new FilamentLoadAction(viewModel, loadingLabel, plateList);
                $composer.updateRememberedValue(onRetryExtractValue);
            }
            Function0 onRetryExtract = (Function0) onRetryExtractValue;
            // This and the next two callbacks capture only the view model, so they are keyed on it
            // alone and survive plate list changes.
            boolean retryLoadChanged = $composer.changedInstance(viewModel);
            Object onRetryLoadValue = $composer.rememberedValue();
            if (retryLoadChanged || onRetryLoadValue == Composer.Companion.getEmpty()) {
                onRetryLoadValue = new SlotMatchAction(viewModel);
                $composer.updateRememberedValue(onRetryLoadValue);
            }
            Function2 onRetryLoad = (Function2) onRetryLoadValue;
            boolean loadedChanged = $composer.changedInstance(viewModel);
            Object onLoadedValue = $composer.rememberedValue();
            if (loadedChanged || onLoadedValue == Composer.Companion.getEmpty()) {
                onLoadedValue = new LoadStateAction(viewModel, (byte) 0);
                $composer.updateRememberedValue(onLoadedValue);
            }
            Function1 onLoaded = (Function1) onLoadedValue;
            boolean noFilamentsChanged = $composer.changedInstance(viewModel);
            Object onNoFilamentsValue = $composer.rememberedValue();
            if (noFilamentsChanged || onNoFilamentsValue == Composer.Companion.getEmpty()) {
                onNoFilamentsValue = new LoadStateAction(viewModel, (byte) 1);
                $composer.updateRememberedValue(onNoFilamentsValue);
            }
            Function1 onNoFilamentsToLoad = (Function1) onNoFilamentsValue;
            boolean noOptionsChanged = $composer.changedInstance(viewModel) | $composer.changedInstance(plateList);
            Object onNoOptionsValue = $composer.rememberedValue();
            if (noOptionsChanged || onNoOptionsValue == Composer.Companion.getEmpty()) {
                onNoOptionsValue = new PrintStartAction(viewModel, plateList);
                $composer.updateRememberedValue(onNoOptionsValue);
            }
            // The child's $changed keeps the plateList slot (& 0xe) as parameter 0 and shifts the
            // onBack slot from bits 4 to 6 up by 6 into bits 10 to 12, the slot of parameter 3
            // (onDismissError). For example, a changed onBack sets 32, which becomes 2048, the
            // changed value for parameter 3. Every other slot is left 0, so the child compares
            // those arguments itself.
            FilamentLoadingContent(plateList, collectAsState, value, onBack, onRetryError, match, onRetryExtract, onRetryLoad, onLoaded, onNoFilamentsToLoad, (Function4) onNoOptionsValue, $composer, $dirty2Arg << 6 & 0x1c00 | $dirty2Arg & 0xe);
        } else {
            $composer.skipToGroupEnd();
            // On the skip path the passed view model is kept so the restart lambda below still has
            // a value.
            viewModel = rememberFilamentViewModel;
        }
        final ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the view model used in this pass, not the raw parameter.
            scope.updateScope(new FilamentLoadingRestart(plateList, onBack, viewModel));
        }
    }

    public static final void PlateCount(
            final GcodeFile plateList,
            final GcodeFilePlate plateInfo,
            State deviceState,
            final Function2 elapsedTime,
            final Function1 onMaterialSelected,
            Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(1310581095);
        int $dirty = $changed | ($composer.changedInstance(plateList) ? 4 : 2) | ($composer.changedInstance(plateInfo) ? 32 : 16)
                | ($composer.changed(deviceState) ? 256 : 128) | ($composer.changedInstance(elapsedTime) ? 2048 : 1024)
                | ($composer.changedInstance(onMaterialSelected) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bit of the five slots, and 9362 (0x2492) is the
        // all-unchanged pattern.
        if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            // An empty plate list is allowed here: the count shows 0 and the lazy row gets no
            // plates.
            List plates = plateList.getPlates();
            AppColors appColors = (AppColors) $composer.consume(ExtendedColorsLocal.colors);
            // Reading the state value during composition subscribes this scope, so any new
            // FilamentMatchState recomposes the card.
            FilamentMatchState deviceStateValue = (FilamentMatchState) deviceState.getValue();
            Modifier base = Modifier.Companion;
            Modifier modifierPadding2 = Paddings.padding(Backgrounds.background(Sizes.fillMaxWidth(base, 1.0f), appColors.surface, androidx.compose.material3.ShapeDefaults.INSTANCE.getMedium()), 0.0f, 5.0f, 0.0f, 20.0f, 5);

            // Column
            MeasurePolicy animationRememberState = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(8.0f), Alignment.Companion.getStart(), $composer, 6);
            // The layout node for the column is emitted by hand. The composite key hash, the
            // current composition locals and the materialized modifier are gathered first, a node
            // is created when inserting or reused otherwise, and its fields are then set.
            // startReusableNode must be matched by the endNode call after the lazy row.
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier($composer, modifierPadding2);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, $composer, animationRememberState);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, $composer, localMap);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, $composer, hashCode);
            ComposerUpdater.reconcile($composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, $composer, materialize);

            // The plate count is formatted into the string resource from plates.size().
            String plateCountText = StringResources_androidKt.stringResource(R.string.device_plate_count, new Object[]{plates.size()}, $composer, 0);
            long fontSize = TextUnits.sp(14);
            // Secondary text uses the theme text color at 60 percent alpha.
            long jMultiply = Colors.copy(0.6f, appColors.text);
            TextStyle textStyle = Styles.textStyle(jMultiply, fontSize, null, 0L, 0, 0, 0L, 0, 16777212);
            Texts.text(plateCountText, Paddings.padding(base, 20.0f, 0.0f, 0.0f, 0.0f, 14), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 48, 0, 131068);

            Modifier aspectRatio = Sizes.width(Sizes.fillMaxWidth(base, 1.0f), 190.0f);
            HorizontalOrVertical spacing = Arrangements.spacedBy(10.0f);
            // The item lambda is rebuilt when any captured value changes. ($dirty & 0x1c00) ==
            // 2048 tests the elapsedTime slot for the changed value 4<<9, and ($dirty & 0xe000) ==
            // 16384 tests the onMaterialSelected slot for 4<<12. The state value and colors are
            // compared with equality rather than identity.
            boolean composed = $composer.changedInstance(plates) | $composer.changedInstance(plateInfo) | $composer.changedInstance(plateList)
                    | ($dirty & 0x1c00) == 2048 | $composer.changed(deviceStateValue) | $composer.changed(appColors)
                    | ($dirty & 0xe000) == 16384;
            Object ktCreateFactory$default = $composer.rememberedValue();
            if (composed || ktCreateFactory$default == Composer.Companion.getEmpty()) {
                PlateCountContent plateCountContent = new PlateCountContent(plates, plateInfo, plateList, elapsedTime, deviceStateValue, appColors, onMaterialSelected);
                $composer.updateRememberedValue(plateCountContent);
                ktCreateFactory$default = plateCountContent;
            }

            // The defaults mask 494 sets bits 1 to 3 and 5 to 8, so only parameter 0 (modifier),
            // parameter 4 (arrangement) and parameter 9 (content) are supplied.
            LazyDslKt.LazyRow(aspectRatio, null, null, false, spacing, null, null, false, null, (Function1) ktCreateFactory$default, $composer, 24582, 494);

            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlateCountLambda(plateList, plateInfo, deviceState, elapsedTime, onMaterialSelected, $changed, (byte) 10));
        }
    }

    public static final void DeviceOptions(
            final boolean isBedLevelingOn,
            final boolean isTimelapseOn,
            final boolean isCoolerOn,
            final Function1 onBedLevelingChanged,
            final Function1 onTimelapseChanged,
            final Function1 onCoolerChanged,
            Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(1410056083);
        int $dirty = $changed | ($composer.changed(isBedLevelingOn) ? 4 : 2) | ($composer.changed(isTimelapseOn) ? 32 : 16)
                | ($composer.changed(isCoolerOn) ? 256 : 128) | ($composer.changedInstance(onBedLevelingChanged) ? 2048 : 1024)
                | ($composer.changedInstance(onTimelapseChanged) ? 16384 : 8192)
                | ($composer.changedInstance(onCoolerChanged) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bits of the six slots, and 74898 (0x12492) is the
        // all-unchanged pattern.
        if ($composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            AppColors appColors = (AppColors) $composer.consume(ExtendedColorsLocal.colors);
            Modifier modifierPadding = Paddings.padding(Backgrounds.background(Sizes.fillMaxWidth(Modifier.Companion, 1.0f), appColors.surface, androidx.compose.material3.ShapeDefaults.INSTANCE.getMedium()), 0.0f, 4.0f, 0.0f, 0.0f, 13);
            // The whole column is shifted 20 dp horizontally after the background and padding are
            // applied.
            Modifier modifierOffset = Offsets.offset(modifierPadding, 20.0f, 0.0f);

            MeasurePolicy animationRememberState = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier($composer, modifierOffset);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, $composer, animationRememberState);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, $composer, localMap);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, $composer, hashCode);
            ComposerUpdater.reconcile($composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, $composer, materialize);

            String optionsTitle = StringResources_androidKt.stringResource(R.string.device_options, $composer, 0);
            long fontSize = TextUnits.sp(14);
            long jMultiply = Colors.copy(0.6f, appColors.text);
            TextStyle textStyle = Styles.textStyle(jMultiply, fontSize, null, 0L, 0, 0, 0L, 0, 16777212);

            Texts.text(optionsTitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 131070);

            // Option 1: Print Bed Leveling
            OptionRow(R.string.device_print_bed_leveling, isBedLevelingOn, onBedLevelingChanged, $composer, $dirty << 3 & 0x70 | $dirty >> 3 & 0x380);
            // Divider
            // DividerDefaults.color is applied through the defaults bit (4), for both dividers.
            long step2 = 0L;
            // The defaults mask 5 leaves parameters 0 and 2 (modifier and color) at their
            // defaults, so only the 0.5 thickness is passed.
            Icons.horizontalDivider(null, 0.5f, step2, $composer, 48, 5);

            // Option 2: Timelapse
            OptionRow(R.string.device_timelapse, isTimelapseOn, onTimelapseChanged, $composer, $dirty & 0x70 | $dirty >> 6 & 0x380);
            // Divider
            Icons.horizontalDivider(null, 0.5f, step2, $composer, 48, 5);

            // Option 3: Cooler
            OptionRow(R.string.device_extruder_cooler, isCoolerOn, onCoolerChanged, $composer, $dirty >> 9 & 0x380 | $dirty >> 3 & 0x70);

            // Closes the column node opened above; each startReusableNode in this file is matched
            // by one endNode.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeviceOptionsLambda(isBedLevelingOn, isTimelapseOn, isCoolerOn, onBedLevelingChanged, onTimelapseChanged, onCoolerChanged, $changed));
        }
    }

    public static final void DeviceMatchContent(
            final State deviceState,
            final Function0 onFilamentsLoaded,
            final Function2 onRetryMatch,
            Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(-2056319114);
        int $dirty = $changed | ($composer.changed(deviceState) ? 4 : 2) | ($composer.changedInstance(onFilamentsLoaded) ? 32 : 16)
                | ($composer.changedInstance(onRetryMatch) ? 256 : 128);
        // Same three-slot skip test as FilamentLoading: it executes when any slot is not 2 or bit
        // 0 is set.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // The state value is read once per pass and its filament and option lists are captured
            // by the dialog and item lambdas below.
            final FilamentMatchState value = (FilamentMatchState) deviceState.getValue();
            // Slot picked for matching; the picker dialog is shown while it is set
            Object selectedValue = $composer.rememberedValue();
            if (selectedValue == Composer.Companion.getEmpty()) {
                // The state is remembered without keys, so it lives as long as this call stays in
                // the composition and starts as null, meaning no dialog.
                selectedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(selectedValue);
            }
            MutableState selectedSlot = (MutableState) selectedValue;
            final List filaments = value.filaments;
            final List options = value.options;
            kotlin.Pair selection = (kotlin.Pair) selectedSlot.getValue();
            // The two branches use different replace-group keys, so the picker's slots are
            // inserted or removed as a unit when the selection appears or clears.
            if (selection == null) {
                $composer.startReplaceGroup(-683762926);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-683762925);
                // The selection pairs a slot index with its FilamentSlot; the index feeds the
                // select callback and the slot feeds the dialog.
                int slotIndex = ((Number) selection.getFirst()).intValue();
                FilamentSlot slot = (FilamentSlot) selection.getSecond();
                // ($dirty & 0x380) == 256 is true when the onRetryMatch slot holds the changed
                // value 4<<6.
                boolean selectChanged = $composer.changedInstance(filaments) | $composer.changed(slotIndex) | ($dirty & 0x380) == 256;
                Object onSelectValue = $composer.rememberedValue();
                if (selectChanged || onSelectValue == Composer.Companion.getEmpty()) {
                    onSelectValue = new SlotSelectLambda(slotIndex, filaments, onRetryMatch, (byte) 1);
                    $composer.updateRememberedValue(onSelectValue);
                }
                Function1 onSlotSelected = (Function1) onSelectValue;
                // Remembered without keys because it captures only selectedSlot, which is itself
                // remembered for the life of this call.
                Object onDismissValue = $composer.rememberedValue();
                if (onDismissValue == Composer.Companion.getEmpty()) {
                    onDismissValue = new StateAction(selectedSlot, (byte) 26);
                    $composer.updateRememberedValue(onDismissValue);
                }
                SlotDialogs.SlotPickerDialog(slot, options, onSlotSelected, (Function0) onDismissValue, $composer, 3072);
                $composer.endReplaceGroup();
            }

            // Show help dialog state
            Object helpValue = $composer.rememberedValue();
            if (helpValue == Composer.Companion.getEmpty()) {
                helpValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(helpValue);
            }
            final MutableState rememberValue = (MutableState) helpValue;
            // Both branches open a replace group with distinct keys, and the single
            // endReplaceGroup after the if closes whichever one was opened.
            if ((Boolean) rememberValue.getValue()) {
                $composer.startReplaceGroup(-437685439);
                Object onDismissHelp = $composer.rememberedValue();
                if (onDismissHelp == Composer.Companion.getEmpty()) {
                    onDismissHelp = new StateAction(rememberValue, (byte) 27);
                    $composer.updateRememberedValue(onDismissHelp);
                }
                HelpDialogs.MatchHelpDialog((Function0) onDismissHelp, $composer, 6);
            } else {
                $composer.startReplaceGroup(-683305396);
            }
            $composer.endReplaceGroup();

            AppColors appColors = (AppColors) $composer.consume(ExtendedColorsLocal.colors);
            Modifier base = Modifier.Companion;
            Modifier materialize = Paddings.padding(Backgrounds.background(Sizes.fillMaxWidth(base, 1.0f), appColors.surface, androidx.compose.material3.ShapeDefaults.INSTANCE.getMedium()), 0.0f, 9.0f, 0.0f, 15.0f, 5);

            // Column
            MeasurePolicy animationRememberState = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(25.0f), Alignment.Companion.getStart(), $composer, 6);
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier($composer, materialize);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, $composer, animationRememberState);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, $composer, localMap);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, $composer, hashCode);
            ComposerUpdater.reconcile($composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, $composer, materialize2);

            // Header row
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), $composer, 48);
            int rowHashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, base);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, $composer, rowPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, $composer, rowLocalMap);
            // The row sets its composite key hash through setCompositeKeyHash instead of the
            // set-then-reconcile sequence the other nodes use.
            ComposerUpdater.setCompositeKeyHash(rowHashCode, $composer, ComposerUpdater.SET_COMPOSITE_KEY_HASH, $composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, $composer, rowModifier);

            // Info
            String matchTitle = StringResources_androidKt.stringResource(R.string.device_match_filament, $composer, 0);
            long fontSize = TextUnits.sp(14);
            long jMultiply = Colors.copy(0.6f, appColors.text);
            TextStyle textStyle = Styles.textStyle(jMultiply, fontSize, null, 0L, 0, 0, 0L, 0, 16777212);
            Modifier modifierPadding = Paddings.padding(base, 20.0f, 0.0f, 0.0f, 0.0f, 14);
            Texts.text(matchTitle, modifierPadding, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 48, 0, 131068);

            Painter painterResource = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.device_question_mark, $composer, 0);
            Modifier clickable = base;

            // Clicking the question mark opens the help dialog
            Object onClickLabel = $composer.rememberedValue();
            if (onClickLabel == Composer.Companion.getEmpty()) {
                onClickLabel = new StateAction(rememberValue, (byte) 28);
                $composer.updateRememberedValue(onClickLabel);
            }

            // The defaults mask 120 sets bits 3 to 6, so alignment, content scale, alpha and color
            // filter keep their defaults. The icon has a null content description and opens help
            // through the remembered click action.
            ImageKt.Image(painterResource, null, Clickables.clickable(clickable, null, null, false, null, (Function0) onClickLabel, 12), null, null, 0.0f, null, $composer, 56, 120);
            $composer.endNode();

            Modifier width = Sizes.width(Sizes.fillMaxWidth(base, 1.0f), 70.0f);
            HorizontalOrVertical spacing = Arrangements.spacedBy(6.0f);
            // ($dirty & 0x70) == 32 is true when the onFilamentsLoaded slot holds the changed
            // value 4<<3, and the state value is compared by equality.
            boolean itemsChanged = ($dirty & 0x70) == 32 | $composer.changedInstance(filaments) | $composer.changed(value);
            Object itemsContent = $composer.rememberedValue();
            if (itemsChanged || itemsContent == Composer.Companion.getEmpty()) {
                // The item content gets selectedSlot, the same state that decides above whether
                // the picker dialog is shown.
                itemsContent = new ItemListLambda(filaments, value, onFilamentsLoaded, selectedSlot, (byte) 16);
                $composer.updateRememberedValue(itemsContent);
            }
            // Same LazyRow defaults mask as in PlateCount (494): only modifier, arrangement and
            // content are supplied.
            LazyDslKt.LazyRow(width, null, null, false, spacing, null, null, false, null, (Function1) itemsContent, $composer, 24582, 494);

            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Unlike most restart lambdas here, this one is built without $changed.
            scope.updateScope(new DeviceMatchRestart(deviceState, onFilamentsLoaded, onRetryMatch));
        }
    }

    public static final void OptionRow(
            final int labelRes,
            final boolean checked,
            final Function1 onCheckedChange,
            Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(-1872351383);
        int $dirty;
        // Each slot is compared by the composer only when the caller left it at 0. DeviceOptions
        // always leaves the labelRes slot at 0 and fills the other two.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(labelRes) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ($composer.changed(checked) ? 32 : 16);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ($composer.changedInstance(onCheckedChange) ? 256 : 128);
        }
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            AppColors appColors = (AppColors) $composer.consume(ExtendedColorsLocal.colors);
            // SpaceBetween pushes the label to the start and the switch to the end of the row.
            Modifier rowModifier = Sizes.width(Sizes.fillMaxWidth(Modifier.Companion, 1.0f), 50.0f);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), $composer, 54);
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, $composer, rowPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, $composer, localMap);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, $composer, hashCode);
            ComposerUpdater.reconcile($composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, $composer, materialize);

            String label = StringResources_androidKt.stringResource(labelRes, $composer, 0);
            long fontSize = TextUnits.sp(14);
            long textColor = appColors.text;
            TextStyle textStyle = Styles.textStyle(textColor, fontSize, null, 0L, 0, 0, 0L, 0, 16777212);
            Texts.text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 131070);
            // Shifting $dirty right by 3 and masking with 0x7e moves checked from bits 4 to 6 to
            // Switch's slot 0 and onCheckedChange from bits 7 to 9 to its slot 1. The defaults
            // mask 124 (bits 2 to 6) leaves parameters 2 to 6 at their defaults.
            SwitchKt.Switch(checked, onCheckedChange, null, null, false, null, null, $composer, $dirty >> 3 & 0x7e, 124);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionRowLambda(labelRes, checked, onCheckedChange, $changed, (byte) 1));
        }
    }

    /**
     * runBlocking runs the block in an event loop on the calling thread and returns its result
     * only when it completes. The caller's thread is blocked for the whole time, and interruption
     * surfaces as InterruptedException.
     */
    public static Object rememberValue(Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }
}
