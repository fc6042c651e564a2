@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScopeInstance
import kotlinx.coroutines.flow.Flow
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.lifecycle.viewModelScope
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.Window
import com.qiditech.maker.R
import java.io.OutputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import androidx.core.view.KeyEventDispatcher
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import kotlinx.io.InternalIoApi
import kotlinx.io.checkOffsetAndCount

object ComposeUtils {
    /**
     * Set to true after the first onMenuKeyEvent lookup, whether or not the method was found, so a
     * missing method is not searched for again on every key event.
     */
    @JvmField
    var sActionBarFieldsFetched: Boolean = false

    /**
     * Null before the lookup, or when the ActionBar class has no public onMenuKeyEvent(KeyEvent).
     * It is invoked only when non-null.
     */
    @JvmField
    var sActionBarOnMenuKeyMethod: Method? = null

    /**
     * Same once-only rule for the Dialog field lookup: true after the first attempt, even if
     * getDeclaredField threw.
     */
    @JvmField
    var sDialogFieldsFetched: Boolean = false

    /**
     * Null when mOnKeyListener was not found. The field is made accessible once, at lookup time,
     * and not again per call.
     */
    @JvmField
    var sDialogKeyListenerField: Field? = null

    @JvmStatic
    fun ContentContainer(content: ComposableLambda, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1253097254)
        // Only the two low bits of changed feed this check. The body may be skipped only when
        // (changed and 3) is exactly 2; any other value runs it.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val measurePolicy = LayoutPolicyCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = Modifier.Companion
            val materialized = composer.materialize(modifier)
            // Emit the layout node, then apply its policy, locals, key hash and modifier
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicy)
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap)
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, compositeKeyHash)
            ComposerUpdater.reconcile(composer)
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized)
            content.invoke(composer, 6)
            SpacerCalls.spacer(composer, Backgrounds.background(Sizes.height(Sizes.fillMaxWidth(modifier, 1.0f), 10.0f), (composer.consume(ExtendedColorsLocal.colors) as AppColors).background, RectangleShape))
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // Reached on both branches, so the restart lambda always captures the caller's original
        // changed value.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ContentContainerRestart(content, changed, 7.toByte()))
        }
    }

    @JvmStatic
    fun Separator(modifier: Modifier, composer: Composer, changed: Int) {
        composer.startRestartGroup(520518837)
        // The modifier's slot becomes 4 when f() reports a difference and 2 otherwise, OR'd onto
        // the caller's changed.
        val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val boxModifier = Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0f), 0.0f, 12.0f, 1)
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicy)
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap)
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, compositeKeyHash)
            ComposerUpdater.reconcile(composer)
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized)
            ProgressIndicatorCalls.circular(Sizes.size(Modifier.Companion, 24.0f), (composer.consume(ExtendedColorsLocal.colors) as AppColors).accent, 2.0f, 0L, 0, 0.0f, composer, 390, 56)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(FilamentProcessingIndicatorRestart(modifier, changed, 1.toByte()))
        }
    }

    // ModelListSection and ModelListScreen stay out (commented): nothing calls them, and most of
    // what they draw and read is in no file: their view model (Hilt key ck5) with its flows p, q, c,
    // s, o, m and n, its per-page pagers t, repository k and g.n; the state's members a, c, e, i, j,
    // k and n (ModelDetailUiState holds none of them), its current item pl5, the preset sq9 and the
    // entries mq4 of nq4; the composables q7b.a, gdb.a, e7b.b, kib.a, qrb.f and uma.b, the helpers
    // cla.e, lib.a and ssb.a; the Scaffold's top bar and body lambdas (gc1, dj5) and the kinds of
    // the callback groups they remember (zi5, bj5, r25, ga5, kj5, gk, rf, mw2, cj5, aj5 ...).
    /*
    @JvmStatic
    fun ModelListSection(
        pointInTreeSelector: String,
        state: ModelDislikeState,
        preset: sq9?,
        supportsThinkingLevel: List<*>,
        showLanguageList: Int,
        textStream: Function0,
        sendImageList: Function1,
        sendAudioList: Function1,
        goToModelSettings: Function0,
        scrollToPosition: Function1,
        focusStateFlow: Flow,
        handleChatBack: Function0,
        sendWebSearch: Function0,
        sendAiCreationPrompt: Function1,
        handleSwitchToVoice: Function1,
        sendInputContent: Function1,
        createVibeSnack: Function3,
        voiceTextDraft: Function1,
        handleShowFilePicker: Function2,
        handleChatEdit: Function1,
        blockItem: Function0,
        navigateToEdit: Function1,
        handleOpenCanvas: Function0,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(1372203206)
        // Each parameter has a three-bit slot in dirty, dirty1 or dirty2. A 4 in the slot means
        // the comparison reported a change; a 2 means it did not (32/16 for the second slot,
        // 256/128 for the third, and so on). dirty uses ten slots from bit 1 up to bit 30, and
        // dirty1 and dirty2 start again at bit 1.
        var dirty: Int
        // If the caller already filled a slot in changed, it is kept and not compared again. Only
        // empty slots are compared here.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(pointInTreeSelector)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(preset)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // Bit 0x1000 in changed decides whether the list is compared with h() or f(). Either
            // way, the slot gets 2048 or 1024.
            val listChanged = if ((changed and 0x1000) == 0) {
                composer.changed(supportsThinkingLevel)
            } else {
                composer.changedInstance(supportsThinkingLevel)
            }
            dirty = dirty or (if (listChanged) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(showLanguageList)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changedInstance(textStream)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changedInstance(sendImageList)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changedInstance(sendAudioList)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(goToModelSettings)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changedInstance(scrollToPosition)) 536870912 else 268435456)
        }
        // dirty1 and dirty2 never take bits from changed, so these parameters are compared on
        // every call.
        val dirty1 = (if (composer.changed(focusStateFlow)) 4 else 2) or
            (if (composer.changedInstance(handleChatBack)) 32 else 16) or
            (if (composer.changedInstance(sendWebSearch)) 256 else 128) or
            (if (composer.changedInstance(sendAiCreationPrompt)) 2048 else 1024) or
            (if (composer.changedInstance(handleSwitchToVoice)) 16384 else 8192) or
            (if (composer.changedInstance(sendInputContent)) 131072 else 65536) or
            (if (composer.changedInstance(createVibeSnack)) 1048576 else 524288) or
            (if (composer.changedInstance(voiceTextDraft)) 8388608 else 4194304) or
            (if (composer.changedInstance(handleShowFilePicker)) 67108864 else 33554432) or
            (if (composer.changedInstance(handleChatEdit)) 536870912 else 268435456)
        val dirty2 = (if (composer.changedInstance(blockItem)) 4 else 2) or
            (if (composer.changedInstance(navigateToEdit)) 32 else 16) or
            (if (composer.changedInstance(handleOpenCanvas)) 256 else 128)
        // Mask 0x12492493 keeps bit 0 and the low bit of each slot (bits 1, 4, 7 ... 28).
        // 306783378 is 0x12492492, the value when every slot holds 2 and bit 0 is clear. Any slot
        // reporting a change, or bit 0 set, makes the second argument true. dirty2 uses the same
        // test on its three slots: 0x93 against 146 (0x92).
        if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146, dirty and 1)
        ) {
            val colors = composer.consume(ExtendedColorsLocal.colors) as AppColors
            val currentModel = state.k
            // Built only when the slot holds Composer.Empty and never rebuilt, so the selection holder
            // persists across recompositions of this section.
            var cachedSelection = composer.rememberedValue()
            val empty = Composer.Empty
            if (cachedSelection === empty) {
                cachedSelection = mutableStateOf(null)
                composer.updateRememberedValue(cachedSelection)
            }
            val selectionState = cachedSelection as MutableState<*>
            val modelKeys = arrayOf<Any?>(currentModel, pointInTreeSelector)
            // The factory is rebuilt when h() reports a different currentModel, when
            // pointInTreeSelector's slot is 4, or when handleChatBack's slot in dirty1 is 32.
            val modelChanged = composer.changedInstance(currentModel) or ((dirty and 0xe) == 4) or ((dirty1 and 0x70) == 32)
            var cachedModelFactory = composer.rememberedValue()
            if (modelChanged || cachedModelFactory === empty) {
                cachedModelFactory = x7(currentModel, handleChatBack, pointInTreeSelector, 27.toByte())
                composer.updateRememberedValue(cachedModelFactory)
            }
            val model = SaveableCalls.rememberSaveable(modelKeys, cachedModelFactory as Function0, composer, 0) as pl5
            // When the model's Z is 4, only q7b.a is drawn. The group is closed and a restart
            // lambda is registered here because the return skips the registration at the end. This
            // one passes tag 0; the one at the end passes 1.
            if (model.Z == 4) {
                composer.startReplaceGroup(-191564936)
                // (dirty shr 15) and 0xe moves textStream's slot from bits 16-18 (65536/131072)
                // down to bits 1-3 (2/4).
                q7b.a(textStream, composer, (dirty shr 15) and 0xe)
                composer.endReplaceGroup()
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(cj5(
                        pointInTreeSelector, state, preset, supportsThinkingLevel, showLanguageList, textStream,
                        sendImageList, sendAudioList, goToModelSettings, scrollToPosition, focusStateFlow,
                        handleChatBack, sendWebSearch, sendAiCreationPrompt, handleSwitchToVoice, sendInputContent,
                        createVibeSnack, voiceTextDraft, handleShowFilePicker, handleChatEdit, blockItem,
                        navigateToEdit, handleOpenCanvas, changed, 0.toByte()
                    ))
                }
                return
            }
            composer.startReplaceGroup(-191499588)
            composer.endReplaceGroup()
            val modelKey = model.p0
            val modelKeyChanged = composer.changed(modelKey)
            var cachedMatch = composer.rememberedValue()
            // Linear search for the first entry of nq4.a.value whose a equals modelKey. The result
            // is cached even when null (no match) and is redone only when f() flags modelKey or
            // the slot is empty.
            if (modelKeyChanged || cachedMatch === empty) {
                var found: mq4? = null
                for (entry in nq4.a.value as List<*>) {
                    if ((entry as mq4).a == modelKey) {
                        found = entry
                        break
                    }
                }
                cachedMatch = found
                composer.updateRememberedValue(cachedMatch)
            }
            val match = cachedMatch as mq4?
            val pagingItems = LazyPagingItemsCalls.collectAsLazyPagingItems(focusStateFlow, composer)
            val modelId = state.a
            // A state slot of 32 means state changed. That, or a different pagingItems, rebuilds
            // the refresh callback.
            val itemsChanged = ((dirty and 0x70) == 32) or composer.changedInstance(pagingItems)
            var cachedRefresh = composer.rememberedValue()
            if (itemsChanged || cachedRefresh === empty) {
                cachedRefresh = sa5(state, pagingItems, 7.toByte())
                composer.updateRememberedValue(cachedRefresh)
            }
            KeyedEffects.onKeyChanged(modelId, cachedRefresh as Function0, composer)
            val listState = gdb.a(composer)
            val flagE = state.e
            val windowInfo = composer.consume(LocalWindowInfo) as WindowInfo
            val density = composer.consume(LocalDensity) as Density
            // Takes the upper 32 bits of the packed container size. For example,
            // 0x00000438_00000780 gives 0x438 = 1080, which density.toDp then converts.
            val containerWidth = (windowInfo.containerSize.packedValue shr 32).toInt()
            val containerWidthDp = density.run { containerWidth.toDp() }
            val fillMax = Sizes.fillMaxSize()
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(fillMax)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicy)
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap)
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, compositeKeyHash)
            ComposerUpdater.reconcile(composer)
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized)
            ScaffoldCalls.scaffold(
                null,
                ComposableLambdaCalls.rememberComposableLambda(
                    704025916, true,
                    gc1(match, model, listState, containerWidth, textStream, handleChatEdit, blockItem),
                    composer, 54
                ),
                null, null, null, 0, 0L, 0L, null,
                ComposableLambdaCalls.rememberComposableLambda(
                    -407971055, true,
                    dj5(
                        colors, state, sendWebSearch, pagingItems, model, sendAiCreationPrompt, handleSwitchToVoice,
                        flagE, handleOpenCanvas, listState, pointInTreeSelector, containerWidthDp,
                        supportsThinkingLevel, voiceTextDraft, scrollToPosition, sendAudioList, match,
                        showLanguageList, goToModelSettings, handleShowFilePicker, navigateToEdit, sendImageList,
                        sendInputContent, createVibeSnack, selectionState
                    ),
                    composer, 54
                ),
                composer, 805306416, 509
            )
            // The picker is drawn only while selectionState holds a non-null kotlin.Pair. Its dismiss
            // callback is built once and bound to selectionState.
            val selection = selectionState.value as kotlin.Pair<*, *>?
            if (selection == null) {
                composer.startReplaceGroup(-169252570)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-169252569)
                val options = selection.first as List<*>
                val selectedIndex = (selection.second as Number).toInt()
                var cachedDismiss = composer.rememberedValue()
                if (cachedDismiss === empty) {
                    cachedDismiss = k62(selectionState, 28.toByte())
                    composer.updateRememberedValue(cachedDismiss)
                }
                e7b.b(selectedIndex, 384, cachedDismiss as Function0, composer, options)
                composer.endReplaceGroup()
            }
            // Dialog content is chosen in order: a non-null preset wins. Without a preset, state.c
            // selects uma.b. Otherwise no dialog is emitted.
            var dialogContent: ComposableLambda?
            if (preset == null) {
                composer.startReplaceGroup(-169041522)
                composer.endReplaceGroup()
                dialogContent = null
            } else {
                composer.startReplaceGroup(-169041521)
                dialogContent = ComposableLambdaCalls.rememberComposableLambda(2108759296, true, n51(preset, 3.toByte()), composer, 54)
                composer.endReplaceGroup()
            }
            if (dialogContent == null) {
                if (state.c) {
                    dialogContent = uma.b
                } else {
                    dialogContent = null
                }
            }
            // LoadingOverlay.show is drawn only while state.i is true. Both branches open a group that the
            // following endReplaceGroup() closes.
            if (state.i) {
                composer.startReplaceGroup(-698179667)
                LoadingOverlay.show(0.0f, null, composer, 0, 3)
            } else {
                composer.startReplaceGroup(-168720702)
            }
            composer.endReplaceGroup()
            if (dialogContent == null) {
                composer.startReplaceGroup(-168678884)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-168678883)
                var cachedDialogDismiss = composer.rememberedValue()
                if (cachedDialogDismiss === empty) {
                    cachedDialogDismiss = ud5(13.toByte())
                    composer.updateRememberedValue(cachedDialogDismiss)
                }
                DialogCalls.dialog(
                    cachedDialogDismiss as Function0,
                    DialogProperties(false, false, false),
                    ComposableLambdaCalls.rememberComposableLambda(1072875404, true, ar(dialogContent, 6.toByte()), composer, 54),
                    composer,
                    438
                )
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(cj5(
                pointInTreeSelector, state, preset, supportsThinkingLevel, showLanguageList, textStream,
                sendImageList, sendAudioList, goToModelSettings, scrollToPosition, focusStateFlow, handleChatBack,
                sendWebSearch, sendAiCreationPrompt, handleSwitchToVoice, sendInputContent, createVibeSnack,
                voiceTextDraft, handleShowFilePicker, handleChatEdit, blockItem, navigateToEdit, handleOpenCanvas,
                changed, 1.toByte()
            ))
        }
    }

    @JvmStatic
    fun ModelListScreen(
        pageKey: String,
        selectedKey: String?,
        sendImageList: Function1,
        sendAudioList: Function1,
        handleEdit: Function2,
        onEvent: Function0,
        onSheetSelect: Function0,
        goToModelSettings: Function0,
        snackbarAction: Function1,
        onSheetItem: Function1,
        scrollToPosition: Function1,
        textStream: Function0,
        sheetEnabled: Boolean,
        viewModel: ck5,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-450081552)
        // dirty packs ten slots in the same 4-changed/2-same form. dirtyExtra holds the last four
        // parameters, with bit 0x1000 always set; that bit falls inside viewModel's slot (bits
        // 10-12).
        val dirtyKeys = changed or (if (composer.changed(pageKey)) 4 else 2) or (if (composer.changed(selectedKey)) 32 else 16)
        val dirtyImages = dirtyKeys or (if (composer.changedInstance(sendImageList)) 256 else 128)
        val dirty = dirtyImages or (if (composer.changedInstance(sendAudioList)) 2048 else 1024) or
            (if (composer.changedInstance(handleEdit)) 16384 else 8192) or
            (if (composer.changedInstance(onEvent)) 131072 else 65536) or
            (if (composer.changedInstance(onSheetSelect)) 1048576 else 524288) or
            (if (composer.changedInstance(goToModelSettings)) 8388608 else 4194304) or
            (if (composer.changedInstance(snackbarAction)) 67108864 else 33554432) or
            (if (composer.changedInstance(onSheetItem)) 536870912 else 268435456)
        val dirtyExtra = 0x1000 or (if (composer.changedInstance(scrollToPosition)) 4 else 2) or
            (if (composer.changedInstance(textStream)) 32 else 16) or
            (if (!composer.changed(sheetEnabled)) 128 else 256) or
            (if (composer.changedInstance(viewModel)) 2048 else 1024)
        // dirtyExtra is tested against 0x493, which covers bit 0 and the low bits 1, 4, 7 and 10
        // of its four slots. 1170 is 0x492. The forced 0x1000 lies outside this mask.
        if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirtyExtra and 0x493) != 1170, dirty and 1)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            val context = composer.consume(LocalContext) as Context
            val localFlag = composer.consume(ExtendedColorsLocal.useCnDomain) as Boolean
            val actionState = SnapshotStateCalls.collectAsState(viewModel.p, null, composer, 0, 1)
            val resolvedText = cla.e(SnapshotStateCalls.collectAsState(viewModel.q, null, composer, 0, 1), composer)
            val uiState = SnapshotStateCalls.collectAsState(viewModel.c, null, composer, 0, 1)
            val presetState = SnapshotStateCalls.collectAsState(viewModel.s, null, composer, 0, 1)
            val optionsState = SnapshotStateCalls.collectAsState(viewModel.o, null, composer, 0, 1)
            val sheetListState = SnapshotStateCalls.collectAsState(viewModel.m, null, composer, 0, 1)
            val sheetMapState = SnapshotStateCalls.collectAsState(viewModel.n, null, composer, 0, 1)
            val modelId = (uiState.value as ModelDislikeState).a
            // Worked values: a viewModel slot of 2048 gives 0x1800 xor 0xc00 = 0x1400 (5120); a
            // slot of 1024 gives 0x1400 xor 0xc00 = 0x1800 (6144). Both exceed 2048, so
            // h(viewModel) is always evaluated again. (dirtyExtra and 0xc00) == 2048 also catches
            // the case where the first comparison reported a change. This expression is repeated
            // inline for most callbacks below.
            val vmBits = (dirtyExtra and 0x1c00) xor 0xc00
            val vmChanged = vmBits > 2048 && composer.changedInstance(viewModel) || (dirtyExtra and 0xc00) == 2048
            // keyBits == 4 means pageKey's slot reported a change.
            val keyBits = dirty and 0xe
            val refreshChanged = vmChanged or (keyBits == 4)
            var cachedRefresh = composer.rememberedValue()
            val empty = Composer.Empty
            if (refreshChanged || cachedRefresh === empty) {
                cachedRefresh = zi5(viewModel, pageKey, 0.toByte())
                composer.updateRememberedValue(cachedRefresh)
            }
            KeyedEffects.onKeysChanged(pageKey, modelId, cachedRefresh as Function0, composer)
            val pageKeyChanged = keyBits == 4
            var cachedFlow = composer.rememberedValue()
            // Flows are cached per pageKey in viewModel.t, and each new flow is stored before use.
            // Returning to a key reuses its flow instead of building another pager. The lookup
            // reruns only when pageKey changed or the slot is empty.
            if (pageKeyChanged || cachedFlow === empty) {
                val pagers = viewModel.t
                var flow = pagers[pageKey]
                if (flow == null) {
                    // Build and cache a pager for this page key
                    val config = PagingConfig(pageSize = 20, initialLoadSize = 20)
                    val source = zi5(viewModel, pageKey, 3.toByte())
                    val pager = Pager(config, null, source)
                    val repository = viewModel.k
                    val scope = viewModel.viewModelScope
                    flow = lib.a(repository.b(pager.flow, scope), viewModel.g.n, viewModel.viewModelScope)
                    pagers[pageKey] = flow
                }
                cachedFlow = flow as Flow
                composer.updateRememberedValue(cachedFlow)
            }
            val pagingFlow = cachedFlow as Flow
            var cachedCounter = composer.rememberedValue()
            // Created once, starting at 0. Its intValue is what ModelListSection receives as
            // showLanguageList.
            if (cachedCounter === empty) {
                cachedCounter = mutableIntStateOf(0)
                composer.updateRememberedValue(cachedCounter)
            }
            val counter = cachedCounter as MutableIntState
            var cachedSnackbar = composer.rememberedValue()
            if (cachedSnackbar === empty) {
                cachedSnackbar = mutableStateOf(null)
                composer.updateRememberedValue(cachedSnackbar)
            }
            val snackbarState = cachedSnackbar as MutableState<*>
            val noInputs = arrayOfNulls<Any>(0)
            var cachedVisibleInit = composer.rememberedValue()
            if (cachedVisibleInit === empty) {
                cachedVisibleInit = ud5(10.toByte())
                composer.updateRememberedValue(cachedVisibleInit)
            }
            // This state and the query state below pass no keys to rememberSaveable. consumedState passes
            // pageKey and selectedKey instead.
            val sheetVisible = SaveableCalls.rememberSaveable(noInputs, cachedVisibleInit as Function0, composer, 48) as MutableState<*>
            val noQueryInputs = arrayOfNulls<Any>(0)
            var cachedQueryInit = composer.rememberedValue()
            if (cachedQueryInit === empty) {
                cachedQueryInit = ud5(11.toByte())
                composer.updateRememberedValue(cachedQueryInit)
            }
            val sheetQueryState = SaveableCalls.rememberSaveable(noQueryInputs, cachedQueryInit as Function0, composer, 48) as MutableState<*>
            val listScrollState = LazyListStateCalls.rememberLazyListState(0, 0, composer, 0, 3)
            val visible = sheetVisible.value as Boolean
            val visibleIds = (uiState.value as ModelDislikeState).n
            val visibleChanged = composer.changed(sheetVisible)
            val selectedBits = dirty and 0x70
            val scrollChanged = visibleChanged or (selectedBits == 32) or composer.changed(uiState) or
                composer.changed(listScrollState)
            var cachedScroll = composer.rememberedValue()
            if (scrollChanged || cachedScroll === empty) {
                cachedScroll = rf(selectedKey, listScrollState, sheetVisible, uiState, null, 12.toByte())
                composer.updateRememberedValue(cachedScroll)
            }
            val dirtyShift3 = dirty shl 3
            LaunchedEffectCalls.launchedEffect(visible, visibleIds, selectedKey, cachedScroll as Function2, composer)
            val consumedKeys = arrayOf<Any?>(pageKey, selectedKey)
            var cachedConsumedInit = composer.rememberedValue()
            if (cachedConsumedInit === empty) {
                cachedConsumedInit = ud5(12.toByte())
                composer.updateRememberedValue(cachedConsumedInit)
            }
            val consumedState = SaveableCalls.rememberSaveable(consumedKeys, cachedConsumedInit as Function0, composer, 48) as MutableState<*>
            val currentId = (uiState.value as ModelDislikeState).a
            var cachedSnackbarReset = composer.rememberedValue()
            if (cachedSnackbarReset === empty) {
                cachedSnackbarReset = k62(snackbarState, 27.toByte())
                composer.updateRememberedValue(cachedSnackbarReset)
            }
            KeyedEffects.onKeyChanged(currentId, cachedSnackbarReset as Function0, composer)
            // currentStatus is non-null only when a current model exists and its f equals pageKey.
            // A model belonging to another page counts as none.
            var currentModel = (uiState.value as ModelDislikeState).k
            val currentStatus: Int?
            if (currentModel != null) {
                if (currentModel.f != pageKey) {
                    currentModel = null
                }
                if (currentModel != null) {
                    currentStatus = currentModel.Z
                } else {
                    currentStatus = null
                }
            } else {
                currentStatus = null
            }
            val actionValue = actionState.value
            val statusKeysChanged = (selectedBits == 32) or composer.changed(consumedState) or composer.changed(currentStatus) or
                composer.changed(actionState)
            val eventBits = dirty and 0x70000
            val statusOrEventChanged = statusKeysChanged or (eventBits == 131072)
            // This is the same condition as vmChanged, written in negated form: !((x <= 2048 ||
            // !h) && y != 2048) equals (x > 2048 && h) || y == 2048.
            val statusVmChanged = !((vmBits <= 2048 || !composer.changedInstance(viewModel)) && (dirtyExtra and 0xc00) != 2048)
            val statusEffectChanged = statusOrEventChanged or statusVmChanged or (keyBits == 4)
            var cachedStatusEffect = composer.rememberedValue()
            if (statusEffectChanged || cachedStatusEffect === empty) {
                cachedStatusEffect =
                    kj5(selectedKey, currentStatus, actionState, onEvent, viewModel, pageKey, consumedState, null)
                composer.updateRememberedValue(cachedStatusEffect)
            }
            LaunchedEffectCalls.launchedEffect(selectedKey, actionValue, currentStatus, cachedStatusEffect as Function2, composer)
            val statusVisibleChanged = composer.changed(currentStatus) or composer.changed(sheetVisible)
            var cachedStatusVisible = composer.rememberedValue()
            if (statusVisibleChanged || cachedStatusVisible === empty) {
                cachedStatusVisible = sa5(currentStatus, sheetVisible, 6.toByte())
                composer.updateRememberedValue(cachedStatusVisible)
            }
            KeyedEffects.onKeyChanged(currentStatus, cachedStatusVisible as Function0, composer)
            val syncChanged = (vmBits > 2048 && composer.changedInstance(viewModel) || (dirtyExtra and 0xc00) == 2048) or
                composer.changed(uiState) or (keyBits == 4) or composer.changed(sheetVisible)
            var cachedSync = composer.rememberedValue()
            if (syncChanged || cachedSync === empty) {
                cachedSync = gk(viewModel, counter, snackbarState, uiState, pageKey, sheetVisible, null)
                composer.updateRememberedValue(cachedSync)
            }
            LaunchedEffectCalls.launchedEffect(Unit, cachedSync as Function2, composer)
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = Modifier.Companion
            val materialized = composer.materialize(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicy)
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap)
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, compositeKeyHash)
            ComposerUpdater.reconcile(composer)
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized)
            val uiValue = uiState.value as ModelDislikeState
            val presetValue = presetState.value as sq9?
            val optionsValue = optionsState.value as List<*>
            val count = counter.intValue
            val chatBackChanged =
                (vmBits > 2048 && composer.changedInstance(viewModel) || (dirtyExtra and 0xc00) == 2048) or (keyBits == 4)
            var cachedChatBack = composer.rememberedValue()
            if (chatBackChanged || cachedChatBack === empty) {
                cachedChatBack = zi5(viewModel, pageKey, 1.toByte())
                composer.updateRememberedValue(cachedChatBack)
            }
            val handleChatBack = cachedChatBack as Function0
            val webSearchChanged =
                (vmBits > 2048 && composer.changedInstance(viewModel) || (dirtyExtra and 0xc00) == 2048) or (keyBits == 4)
            var cachedWebSearch = composer.rememberedValue()
            if (webSearchChanged || cachedWebSearch === empty) {
                cachedWebSearch = zi5(viewModel, pageKey, 2.toByte())
                composer.updateRememberedValue(cachedWebSearch)
            }
            val sendWebSearch = cachedWebSearch as Function0
            val actionChanged = composer.changed(actionState)
            val promptChanged = (vmBits > 2048 && composer.changedInstance(viewModel) || (dirtyExtra and 0xc00) == 2048) or
                actionChanged or (eventBits == 131072)
            var cachedPrompt = composer.rememberedValue()
            if (promptChanged || cachedPrompt === empty) {
                cachedPrompt = bj5(actionState, viewModel, onEvent, 1.toByte())
                composer.updateRememberedValue(cachedPrompt)
            }
            val sendAiCreationPrompt = cachedPrompt as Function1
            val actionChangedForVoice = composer.changed(actionState)
            val voiceChanged = (vmBits > 2048 && composer.changedInstance(viewModel) || (dirtyExtra and 0xc00) == 2048) or
                actionChangedForVoice or (eventBits == 131072)
            var cachedVoice = composer.rememberedValue()
            if (voiceChanged || cachedVoice === empty) {
                cachedVoice = bj5(actionState, viewModel, onEvent, 2.toByte())
                composer.updateRememberedValue(cachedVoice)
            }
            val handleSwitchToVoice = cachedVoice as Function1
            val inputChanged = composer.changed(actionState) or
                (vmBits > 2048 && composer.changedInstance(viewModel) || (dirtyExtra and 0xc00) == 2048) or (eventBits == 131072)
            var cachedInput = composer.rememberedValue()
            if (inputChanged || cachedInput === empty) {
                cachedInput = bj5(actionState, viewModel, onEvent, 0.toByte())
                composer.updateRememberedValue(cachedInput)
            }
            val sendInputContent = cachedInput as Function1
            val snackChanged = composer.changed(actionState) or
                (vmBits > 2048 && composer.changedInstance(viewModel) || (dirtyExtra and 0xc00) == 2048) or (eventBits == 131072)
            var cachedSnack = composer.rememberedValue()
            if (snackChanged || cachedSnack === empty) {
                cachedSnack = r25(actionState, viewModel, onEvent, 6.toByte())
                composer.updateRememberedValue(cachedSnack)
            }
            val createVibeSnack = cachedSnack as Function3
            val draftChanged = composer.changed(actionState) or
                (vmBits > 2048 && composer.changedInstance(viewModel) || (dirtyExtra and 0xc00) == 2048) or (eventBits == 131072)
            var cachedDraft = composer.rememberedValue()
            if (draftChanged || cachedDraft === empty) {
                cachedDraft = bj5(actionState, viewModel, onEvent, 3.toByte())
                composer.updateRememberedValue(cachedDraft)
            }
            val voiceTextDraft = cachedDraft as Function1
            val filePickerChanged = composer.changed(actionState) or
                (vmBits > 2048 && composer.changedInstance(viewModel) || (dirtyExtra and 0xc00) == 2048) or (keyBits == 4) or
                (eventBits == 131072)
            var cachedFilePicker = composer.rememberedValue()
            if (filePickerChanged || cachedFilePicker === empty) {
                cachedFilePicker = ComposeLambda3(actionState, viewModel, pageKey, onEvent, 13.toByte())
                composer.updateRememberedValue(cachedFilePicker)
            }
            val handleShowFilePicker = cachedFilePicker as Function2
            val chatEditChanged = composer.changed(actionState) or ((dirty and 0xe000) == 16384) or (keyBits == 4) or
                (eventBits == 131072)
            var cachedChatEdit = composer.rememberedValue()
            if (chatEditChanged || cachedChatEdit === empty) {
                cachedChatEdit = `as`(actionState, handleEdit, pageKey, onEvent, 11.toByte())
                composer.updateRememberedValue(cachedChatEdit)
            }
            val handleChatEdit = cachedChatEdit as Function1
            val blockChanged = composer.changedInstance(context) or composer.changed(localFlag) or composer.changed(resolvedText) or
                (keyBits == 4)
            var cachedBlock = composer.rememberedValue()
            if (blockChanged || cachedBlock === empty) {
                cachedBlock = mw2(context, localFlag, resolvedText, pageKey)
                composer.updateRememberedValue(cachedBlock)
            }
            val blockItem = cachedBlock as Function0
            val navigateChanged = vmBits > 2048 && composer.changedInstance(viewModel) || (dirtyExtra and 0xc00) == 2048
            var cachedNavigate = composer.rememberedValue()
            if (navigateChanged || cachedNavigate === empty) {
                cachedNavigate = nm4(viewModel, 17.toByte())
                composer.updateRememberedValue(cachedNavigate)
            }
            val navigateToEdit = cachedNavigate as Function1
            val canvasChanged = composer.changed(actionState) or
                (vmBits > 2048 && composer.changedInstance(viewModel) || (dirtyExtra and 0xc00) == 2048) or (keyBits == 4) or
                (eventBits == 131072)
            var cachedCanvas = composer.rememberedValue()
            if (canvasChanged || cachedCanvas === empty) {
                cachedCanvas = ge(actionState, viewModel, pageKey, onEvent, 10.toByte())
                composer.updateRememberedValue(cachedCanvas)
            }
            val handleOpenCanvas = cachedCanvas as Function0
            val dirtyShift12 = dirty shl 12
            // The last argument moves each forwarded slot to where ModelListSection expects it.
            // keyBits stays at bits 1-3. textStream (dirtyExtra bits 4-6) shifted left 12 lands in
            // 0x70000. sendImageList (bits 7-9) and sendAudioList (bits 10-12) shifted left 12
            // land in 0x380000 and 0x1c00000. goToModelSettings (bits 22-24) shifted left 3 lands
            // in 0xe000000. scrollToPosition (dirtyExtra bits 1-3) shifted left 27 lands in
            // 0x70000000. All other slots are left empty, so the callee compares those parameters
            // itself.
            ModelListSection(
                pageKey, uiValue, presetValue, optionsValue, count, textStream, sendImageList, sendAudioList,
                goToModelSettings, scrollToPosition, pagingFlow, handleChatBack, sendWebSearch, sendAiCreationPrompt,
                handleSwitchToVoice, sendInputContent, createVibeSnack, voiceTextDraft, handleShowFilePicker,
                handleChatEdit, blockItem, navigateToEdit, handleOpenCanvas, composer,
                ((dirtyExtra shl 12) and 0x70000) or keyBits or (dirtyShift12 and 0x380000) or
                    (dirtyShift12 and 0x1c00000) or (dirtyShift3 and 0xe000000) or
                    ((dirtyExtra shl 27) and 0x70000000)
            )
            val snackbar = snackbarState.value as lu2?
            val snackbarItems = (uiState.value as ModelDislikeState).j
            val snackbarModelId = (uiState.value as ModelDislikeState).a
            val alignment = Alignment.BottomCenter
            val snackbarModifier = Paddings.padding(BoxScopeInstance.run { modifier.align(alignment) }, 0.0f, 0.0f, 0.0f, 112.0f, 7)
            val undoChanged = vmBits > 2048 && composer.changedInstance(viewModel) || (dirtyExtra and 0xc00) == 2048
            var cachedUndo = composer.rememberedValue()
            if (undoChanged || cachedUndo === empty) {
                cachedUndo = ga5(viewModel, 27.toByte())
                composer.updateRememberedValue(cachedUndo)
            }
            val onSnackbarUndo = cachedUndo as Function2
            var cachedSnackbarDismiss = composer.rememberedValue()
            if (cachedSnackbarDismiss === empty) {
                cachedSnackbarDismiss = k62(snackbarState, 25.toByte())
                composer.updateRememberedValue(cachedSnackbarDismiss)
            }
            // (dirty shr 9) and 0x70000 moves snackbarAction's slot from bits 25-27 to bits 16-18.
            // 0x180000 is always OR'd on top.
            kib.a(
                snackbar, snackbarItems, snackbarModelId, snackbarModifier, onSnackbarUndo, snackbarAction,
                cachedSnackbarDismiss as Function0, composer, 0x180000 or ((dirty shr 9) and 0x70000)
            )
            composer.endNode()
            // The sheet needs both sheetVisible true and sheetEnabled; either one false takes the
            // empty branch.
            if ((sheetVisible.value as Boolean) && sheetEnabled) {
                composer.startReplaceGroup(516620515)
                val sheetList = sheetListState.value as List<*>
                val entries = ssb.a(sheetMapState.value as Map<*, *>, sheetList)
                val sheetModel = (uiState.value as ModelDislikeState).k
                // The title is empty when there is no current model or its s0 is null.
                val title = sheetModel?.s0?.f ?: ""
                val sheetIds = (uiState.value as ModelDislikeState).n
                val query = sheetQueryState.value as String
                val queryChanged = composer.changed(sheetQueryState)
                var cachedQueryChange = composer.rememberedValue()
                if (queryChanged || cachedQueryChange === empty) {
                    cachedQueryChange = ai(sheetQueryState, 26.toByte())
                    composer.updateRememberedValue(cachedQueryChange)
                }
                val onQueryChange = cachedQueryChange as Function1
                // 1048576 in onSheetSelect's slot (bits 19-21) or 536870912 in onSheetItem's slot
                // (bits 28-30) means that parameter changed. A different entries list also
                // rebuilds the click handler.
                val itemChanged = ((dirty and 0x380000) == 1048576) or
                    (composer.changedInstance(entries) or ((dirty and 0x70000000) == 536870912))
                var cachedItemClick = composer.rememberedValue()
                if (itemChanged || cachedItemClick === empty) {
                    cachedItemClick = q(entries, onSheetItem, onSheetSelect, 29.toByte())
                    composer.updateRememberedValue(cachedItemClick)
                }
                val onItemClick = cachedItemClick as Function1
                val visibleStateChanged = composer.changed(sheetVisible)
                var cachedSheetDismiss = composer.rememberedValue()
                if (visibleStateChanged || cachedSheetDismiss === empty) {
                    cachedSheetDismiss = k62(sheetVisible, 26.toByte())
                    composer.updateRememberedValue(cachedSheetDismiss)
                }
                // (dirty shl 18) and 0x1c00000 moves selectedKey's slot from bits 4-6 to bits
                // 22-24.
                qrb.f(
                    title, sheetIds, entries, listScrollState, query, onQueryChange, onItemClick, selectedKey,
                    cachedSheetDismiss as Function0, composer, (dirty shl 18) and 0x1c00000
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(517372978)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(aj5(
                pageKey, selectedKey, sendImageList, sendAudioList, handleEdit, onEvent, onSheetSelect,
                goToModelSettings, snackbarAction, onSheetItem, scrollToPosition, textStream, sheetEnabled,
                viewModel, changed
            ))
        }
    }
    */

    @JvmStatic
    fun FavoriteModelsHeader(changed: Int, composer: Composer) {
        composer.startRestartGroup(-1898872796)
        // The body can be skipped only when changed is 0; any set bit runs it.
        if (composer.shouldExecute(changed != 0, changed and 1)) {
            val colors = composer.consume(ExtendedColorsLocal.colors) as AppColors
            val modifier = Paddings.padding(
                Paddings.padding(Backgrounds.background(Sizes.fillMaxWidth(Modifier.Companion, 1.0f), colors.surface, RectangleShape), 14.0f, 0.0f, 2),
                0.0f, 18.0f, 0.0f, 5.0f, 5
            )
            val measurePolicy = LayoutPolicyCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicy)
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap)
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, compositeKeyHash)
            ComposerUpdater.reconcile(composer)
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized)
            val title = StringResourceCalls.stringResource(R.string.models_you_like, composer)
            val fontSize = TextUnits.sp(16)
            val fontWeight = FontWeight.Bold
            val textColor = colors.text
            val textStyle = Styles.textStyle(textColor, fontSize, fontWeight, 0L, 0, 0, 0L, 0, 16777208)
            Texts.textLowered(
                title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                0, 0, 131070
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(FavoriteModelsHeaderRestart(changed, 20.toByte()))
        }
    }

    @JvmStatic
    @OptIn(InternalAPI::class, InternalIoApi::class)
    suspend fun copyTo(channel: ByteReadChannel, stream: OutputStream, limit: Long): Long? {
        if (limit < 0L) {
            throw IllegalArgumentException("Limit shouldn't be negative: " + limit)
        }
        var copied = 0L
        while (copied < limit && !channel.isClosedForRead) {
            // awaitContent(1) is called only when the buffer reports itself exhausted, and before its size is read.
            if (channel.readBuffer.buffer.exhausted()) {
                channel.awaitContent(1)
            }
            // Bytes are counted before they are written. On an early null return the partial total
            // is lost, and part of the data may already be in stream.
            val buffer = channel.readBuffer.buffer
            var remaining = Math.min(buffer.size, limit - copied)
            copied += remaining
            checkOffsetAndCount(buffer.size, 0L, remaining)
            // Write the buffered segments straight to the stream
            while (remaining > 0L) {
                if (buffer.exhausted()) {
                    throw java.io.EOFException("Buffer is empty")
                }
                val segment = buffer.head!!
                val data = segment.dataAsByteArray(true)
                val pos = segment.pos
                // count is capped both by remaining and by the bytes between segment.pos and
                // segment.limit. For example, remaining 10 with pos = 2 and limit = 6 writes 4 bytes and
                // leaves 6 for the next pass.
                val count = Math.min(remaining, (segment.limit - pos).toLong()).toInt()
                stream.write(data, pos, count)
                if (count != 0) {
                    if (count < 0) {
                        throw IllegalStateException("Returned negative read bytes count")
                    }
                    if (count > segment.size) {
                        throw IllegalStateException("Returned too many bytes")
                    }
                    // skip(count) runs only for a count that is positive and within segment.size.
                    buffer.skip(count.toLong())
                }
                remaining -= count.toLong()
            }
        }
        return copied
    }

    @JvmStatic
    fun dispatchKeyEvent(component: KeyEventDispatcher.Component?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
        if (component != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                return component.superDispatchKeyEvent(event)
            }
            var result = true
            if (callback is Activity) {
                // onUserInteraction runs before any handler, even when the menu key is then
                // consumed.
                callback.onUserInteraction()
                val window = callback.window
                if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                    val actionBar = callback.actionBar
                    if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                        var handled = false
                        // Look up ActionBar.onMenuKeyEvent reflectively only once
                        if (!sActionBarFieldsFetched) {
                            try {
                                sActionBarOnMenuKeyMethod =
                                    actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (e: NoSuchMethodException) {
                            }
                            // Set outside the try, so a NoSuchMethodException also stops further
                            // lookups.
                            sActionBarFieldsFetched = true
                        }
                        val method = sActionBarOnMenuKeyMethod
                        if (method != null) {
                            try {
                                // A null result, IllegalAccessException or
                                // InvocationTargetException all leave the key unhandled, and
                                // dispatch falls through to the window.
                                val value = method.invoke(actionBar, event)
                                if (value != null) {
                                    handled = value as Boolean
                                }
                            } catch (e: IllegalAccessException) {
                            } catch (e: InvocationTargetException) {
                            }
                        }
                        if (handled) {
                            return result
                        }
                    }
                }
                // Dispatch runs in order: the window first, then dispatchBeforeHierarchy on the decor view, then the
                // event's own dispatch to callback. Each step runs only if the previous one did
                // not handle the key.
                if (!window.superDispatchKeyEvent(event)) {
                    val decorView = window.decorView
                    if (!KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
                        result = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                    }
                }
                return result
            }
            if (callback is Dialog) {
                // Read the dialog's private key listener reflectively, resolving the field once
                if (!sDialogFieldsFetched) {
                    try {
                        val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        sDialogKeyListenerField = field
                        field.isAccessible = true
                    } catch (e: NoSuchFieldException) {
                    }
                    // Set even when getDeclaredField threw, so the lookup is attempted only once
                    // per process.
                    sDialogFieldsFetched = true
                }
                val field = sDialogKeyListenerField
                val listener: DialogInterface.OnKeyListener?
                if (field != null) {
                    listener = try {
                        field.get(callback) as DialogInterface.OnKeyListener?
                    } catch (e: IllegalAccessException) {
                        null
                    }
                } else {
                    listener = null
                }
                // A listener that consumes the key ends dispatch with true. Otherwise the key
                // follows the same window, decor and dispatch chain as for an Activity.
                // callback.window!! throws if the dialog has no window.
                if (listener == null || !listener.onKey(callback, event.keyCode, event)) {
                    val window = callback.window!!
                    if (!window.superDispatchKeyEvent(event)) {
                        val decorView = window.decorView
                        if (!KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
                            result = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                        }
                    }
                }
                return result
            }
            // && binds tighter than ||, so superDispatchKeyEvent runs when view is null or when dispatchBeforeHierarchy
            // returned false.
            if (view != null && KeyEventDispatcher.dispatchBeforeHierarchy(view, event) || component.superDispatchKeyEvent(event)) {
                return true
            }
        }
        return false
    }
}
