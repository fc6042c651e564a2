/*
 * Compose UI for an image crop dialog and a list row, plus a URI stream opener. CropScreen keeps
 * URI-keyed state, loads the bitmap in a LaunchedEffect through CropLoader, attaches a
 * DisposableEffect to each loaded bitmap and shows a Dialog whose content is CropContent.
 * BitmapPreview draws a bitmap on a Canvas, sharing its remembered states among the size callback,
 * pointer handler and painter it builds. LabeledItem emits a clickable thumbnail-and-text row.
 * Each composable starts a restart group, folds parameter changes into a dirty mask, runs or skips
 * its body, then registers a lambda that can re-invoke it.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.qiditech.maker.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public abstract class ImageCropUtils {

    /**
     * `changed` carries the caller's state for each parameter in 3-bit slots above bit 0, and the
     * body adds this call's own comparisons to it.
     */
    public static final void BitmapPreview(final Bitmap bitmap, final float scale, final long sourceOffset, final long previewSize, final long previewOffset, final Function1 onFailure, final Modifier modifier, Composer $composer, final int changed) {
        $composer.startRestartGroup(1023233764);
        // Each slot gets 0b010 when its value compares changed and 0b001 when same, shifted 3 bits
        // per parameter from bit 1: bitmap adds 4 or 2, scale 256 or 128, onFailure 1048576 or
        // 524288. modifier gets no bit here and keeps whatever `changed` held.
        int $dirty = changed | ($composer.changedInstance(bitmap) ? 4 : 2) | ($composer.changed(1) ? 32 : 16) | ($composer.changed(scale) ? 256 : 128)
                | ($composer.changed(sourceOffset) ? 2048 : 1024) | ($composer.changed(previewSize) ? 16384 : 8192)
                | ($composer.changed(previewOffset) ? 131072 : 65536) | ($composer.changedInstance(onFailure) ? 1048576 : 524288);
        // 0x492493 keeps bit 0 and the "same" bit of all eight slots; the body is skipped only
        // when the result is 0x492492, every slot same and bit 0 clear. If only scale differs, bit
        // 8 is set instead of bit 7, the masked value no longer matches, and the body runs.
        if ($composer.shouldExecute(($dirty & 0x492493) != 4793490, $dirty & 1)) {
            boolean bitmapChanged = $composer.changed(bitmap);
            Object bitmapSlot = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The bitmap wrapper is rebuilt only when the bitmap compares changed; the states
            // below are created once per call site and survive recomposition.
            if (bitmapChanged || bitmapSlot == empty) {
                bitmapSlot = new AndroidImageBitmap(bitmap);
                $composer.updateRememberedValue(bitmapSlot);
            }
            AndroidImageBitmap bitmapHolder = (AndroidImageBitmap) bitmapSlot;
            Object focalPointSlot = $composer.rememberedValue();
            if (focalPointSlot == empty) {
                // IntSize state starting at packed 0 (0 by 0); the same object goes to the
                // size-changed callback, CropCallbacks and the effect keys.
                focalPointSlot = SnapshotStateKt.mutableStateOf(CropGeometry.intSize(0L), SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(focalPointSlot);
            }
            MutableState focalPoint = (MutableState) focalPointSlot;
            Object gestureSlot = $composer.rememberedValue();
            if (gestureSlot == empty) {
                // Rect state starting at Rect.Zero; its current value is also a pointer-input key
                // below.
                gestureSlot = SnapshotStateKt.mutableStateOf(Rect.Companion.getZero(), SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(gestureSlot);
            }
            MutableState gestureEnabled = (MutableState) gestureSlot;
            Object controlsSlot = $composer.rememberedValue();
            if (controlsSlot == empty) {
                // Two float states, both starting at 1.0; the second one's value is also a
                // pointer-input key.
                controlsSlot = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                $composer.updateRememberedValue(controlsSlot);
            }
            MutableFloatState controlsVisible = (MutableFloatState) controlsSlot;
            Object maxDimensionSlot = $composer.rememberedValue();
            if (maxDimensionSlot == empty) {
                maxDimensionSlot = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                $composer.updateRememberedValue(maxDimensionSlot);
            }
            MutableFloatState maxDimension = (MutableFloatState) maxDimensionSlot;
            Object seekSlot = $composer.rememberedValue();
            if (seekSlot == empty) {
                // Offset state starting at offset 0, shared with CropCallbacks, the pointer
                // handler and the painter.
                seekSlot = SnapshotStateKt.mutableStateOf(CropGeometry.offset(0L), SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(seekSlot);
            }
            MutableState seekEnabled = (MutableState) seekSlot;
            IntSize focalPointValue = (IntSize) focalPoint.getValue();
            long packedFocalPoint = focalPointValue.getPackedValue();
            Float boxedScale = scale;
            // Tests scale's slot (bits 7 to 9, mask 0x380) for exactly 0b010, that is 256; a scale
            // that compared same gives 128 and does not count.
            boolean scaleOrBitmapChanged = ($dirty & 0x380) == 256 | $composer.changedInstance(bitmap);
            int onFailureBits = $dirty & 0x380000;
            // Mask 0x380000 isolates onFailure's slot; 1048576 means it changed.
            boolean callbacksChanged = scaleOrBitmapChanged | onFailureBits == 1048576;
            Object callbacks = $composer.rememberedValue();
            // CropCallbacks is rebuilt when scale, the bitmap instance or onFailure changes, so
            // its captured copies follow those three inputs.
            if (callbacksChanged || callbacks == empty) {
                callbacks = new CropCallbacks(scale, bitmap, onFailure, focalPoint, gestureEnabled, maxDimension, controlsVisible, seekEnabled);
                $composer.updateRememberedValue(callbacks);
            }
            KeyedEffects.onKeysChanged(bitmap, focalPointValue, boxedScale, (Function0) callbacks, $composer);
            Modifier filledModifier = modifier.then(Sizes.fillMaxSize());
            Object sizeCallback = $composer.rememberedValue();
            if (sizeCallback == empty) {
                // Created only once, since it captures nothing but the remembered size state
                // object.
                sizeCallback = new DelayedOp(focalPoint, (byte) 19);
                $composer.updateRememberedValue(sizeCallback);
            }
            Modifier imeAwareTouchSlop = OnRemeasuredModifierKt.onSizeChanged(filledModifier, (Function1) sizeCallback);
            // pointerInput restarts its handler coroutine whenever any key differs by equals, so a
            // new bitmap, Rect value or float value starts gesture handling afresh.
            Object[] inputs = new Object[]{bitmap, (Rect) gestureEnabled.getValue(), maxDimension.getFloatValue()};
            // Unlike CropCallbacks, the handler is rebuilt only for a new bitmap instance or
            // onFailure, not for scale.
            boolean handlerChanged = $composer.changedInstance(bitmap) | onFailureBits == 1048576;
            Object it = $composer.rememberedValue();
            if (handlerChanged || it == empty) {
                BitmapPointerHandler pointerHandler = new BitmapPointerHandler(bitmap, onFailure, gestureEnabled, controlsVisible, maxDimension, seekEnabled);
                $composer.updateRememberedValue(pointerHandler);
                it = pointerHandler;
            }
            PointerInputEventHandler param2 = (PointerInputEventHandler) it;
            Modifier gestureModifier = SuspendingPointerInputFilterKt.pointerInput(imeAwareTouchSlop, inputs, param2);
            // Masks 0x70, 0x1c00, 0xe000 and 0x70000 pick slot 1, sourceOffset, previewSize and
            // previewOffset, each compared with its "changed" value (32, 2048, 16384, 131072); any
            // of these, or a new bitmap wrapper, forces a new PreviewPainter.
            boolean painterChanged = ($dirty & 0x1c00) == 2048 | $composer.changedInstance(bitmapHolder) | ($dirty & 0x70) == 32
                    | (0xe000 & $dirty) == 16384 | (0x70000 & $dirty) == 131072;
            Object painter = $composer.rememberedValue();
            if (painterChanged || painter == empty) {
                PreviewPainter previewPainter = new PreviewPainter(sourceOffset, previewSize, previewOffset, seekEnabled, controlsVisible, bitmapHolder, gestureEnabled);
                $composer.updateRememberedValue(previewPainter);
                painter = previewPainter;
            }
            // The Canvas modifier chain is the caller's modifier, fill-max-size, the size callback
            // and pointer input, in that order.
            CanvasKt.Canvas(gestureModifier, (Function1) painter, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // endRestartGroup returns null when nothing read here can trigger recomposition; otherwise
        // the scope keeps PreviewLambda with these arguments and the original `changed`.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PreviewLambda(bitmap, scale, sourceOffset, previewSize, previewOffset, onFailure, modifier, changed));
        }
    }

    public static final void CropScreen(final Uri sourceUri, final Uri outputUri, Modifier modifier, CropShape shape, CropStyle cropStyle, int resultCode, final Function0 onSaving, final Function1 onSave, Composer $composer, final int changed) {
        // getClass() null-checks both callbacks up front; sourceUri, outputUri and the other
        // references are not checked here.
        onSaving.getClass();
        onSave.getClass();
        $composer.startRestartGroup(-812405445);
        // 0x36d80 presets slots 2 to 5 (modifier, shape, cropStyle, resultCode) to 0b011, so those
        // four always read as same; onSaving's slot gets nothing from this call, while onSave adds
        // 8388608 when changed or 4194304 when same.
        int $dirty = changed | ($composer.changedInstance(sourceUri) ? 4 : 2) | ($composer.changedInstance(outputUri) ? 32 : 16) | 0x36d80
                | ($composer.changedInstance(onSave) ? 8388608 : 4194304);
        Modifier modifier2;
        CropShape shape2;
        CropStyle cropStyle2;
        // Same skip test as BitmapPreview; since onSaving adds no bit here, the body can be
        // skipped only when `changed` already marks it same.
        if ($composer.shouldExecute((0x492493 & $dirty) != 4793490, $dirty & 1)) {
            CropStyle defaultStyle = CropStyle.DEFAULT;
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            AppColors colors = (AppColors) $composer.consume(ExtendedColorsLocal.colors);
            Object scopeSlot = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                // Created once and tied to this composition, so coroutines launched in it are
                // cancelled when the screen leaves composition.
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // All five resource strings are read on each run and bundled for the loader and the
            // dialog content.
            CropStrings strings = new CropStrings(StringResources_androidKt.stringResource(R.string.crop, $composer, 0), StringResources_androidKt.stringResource(R.string.saving, $composer, 0), StringResources_androidKt.stringResource(R.string.cancel, $composer, 0),
                    StringResources_androidKt.stringResource(R.string.image_crop_load_failed, $composer, 0), StringResources_androidKt.stringResource(R.string.image_crop_save_failed, $composer, 0));
            boolean sourceChanged = $composer.changed(sourceUri);
            Object sourceSlot = $composer.rememberedValue();
            // Keyed on sourceUri: a different URI replaces the bitmap state, and the error state
            // below, with fresh null ones.
            if (sourceChanged || sourceSlot == empty) {
                sourceSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(sourceSlot);
            }
            MutableState source = (MutableState) sourceSlot;
            boolean errorChanged = $composer.changed(sourceUri);
            Object errorSlot = $composer.rememberedValue();
            if (errorChanged || errorSlot == empty) {
                errorSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(errorSlot);
            }
            MutableState loadError = (MutableState) errorSlot;
            Object savingSlot = $composer.rememberedValue();
            if (savingSlot == empty) {
                // Not keyed on the URI, so the saving flag persists across a change of source.
                savingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(savingSlot);
            }
            MutableState saving = (MutableState) savingSlot;
            boolean stateChanged = $composer.changed(sourceUri);
            Object stateSlot = $composer.rememberedValue();
            if (stateChanged || stateSlot == empty) {
                // Also reset for each URI, to a zero Rect, offset 0 and factor 1.0.
                stateSlot = SnapshotStateKt.mutableStateOf(new CropState(Rect.Companion.getZero(), 0L, 1.0F), SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(stateSlot);
            }
            MutableState state = (MutableState) stateSlot;
            Shape handleSize = Backgrounds.rounded(28.0F);
            // A constant second key never changes, so only a different sourceUri relaunches the
            // load.
            Integer loadKey = 3072;
            boolean param = $composer.changed(source) | $composer.changed(loadError) | $composer.changedInstance(context) | $composer.changedInstance(sourceUri) | $composer.changed(strings);
            Object it = $composer.rememberedValue();
            if (param || it == empty) {
                CropLoader loader = new CropLoader(source, loadError, context, sourceUri, strings, null);
                $composer.updateRememberedValue(loader);
                it = loader;
            }
            // LaunchedEffect keeps its first block while the keys stay equal; a rebuilt CropLoader
            // alone does not restart loading.
            EffectsKt.LaunchedEffect(sourceUri, loadKey, (Function2) it, $composer, 0);
            Bitmap bitmap = (Bitmap) source.getValue();
            boolean param2 = $composer.changedInstance(bitmap);
            Object it2 = $composer.rememberedValue();
            if (param2 || it2 == empty) {
                it2 = new BitmapRecycleEffect(bitmap, (byte) 0);
                $composer.updateRememberedValue(it2);
            }
            // When the bitmap changes or the screen leaves composition, the previous effect's
            // dispose handler runs before a new one is set up.
            EffectsKt.DisposableEffect(bitmap, (Function1) it2, $composer, 0);
            Object dismiss = $composer.rememberedValue();
            if (dismiss == empty) {
                // Remembered only once, so it keeps the first onSaving and saving objects it saw.
                dismiss = new SaveLambda(onSaving, saving, (byte) 0);
                $composer.updateRememberedValue(dismiss);
            }
            cropStyle2 = defaultStyle;
            // First five DialogProperties arguments: dismiss on back press and on outside click,
            // inherit the secure-flag policy, no platform default width, no fitting to system
            // windows.
            AndroidDialog_androidKt.Dialog((Function0) dismiss, new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, false, "", 2, null),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-143710254, true, new CropContent(handleSize, defaultStyle, state, strings, colors, source, loadError, onSaving, coroutineScope, context, outputUri, onSave, saving, (byte) 0), $composer, 54), $composer,
                    432, 0);
            // After a run, the restart lambda gets Modifier.Companion, CropShape.Circle,
            // CropStyle.DEFAULT and 3072 rather than the modifier, shape, style and resultCode
            // passed in, which the body never reads.
            modifier2 = Modifier.Companion;
            shape2 = CropShape.Circle;
            resultCode = 3072;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
            shape2 = shape;
            cropStyle2 = cropStyle;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CropScreenLambda(sourceUri, outputUri, modifier2, shape2, cropStyle2, resultCode, onSaving, onSave, changed));
        }
    }

    public static final void LabeledItem(final WebVideo text, final Function0 label, Composer $composer, final int changed) {
        text.getClass();
        label.getClass();
        $composer.startRestartGroup(1601902447);
        int $dirty = changed | ($composer.changedInstance(text) ? 4 : 2) | ($composer.changedInstance(label) ? 32 : 16);
        // Two slots: the body is skipped only when both text and label read same (bits 1 and 4)
        // and bit 0 is clear.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            AppColors colors = (AppColors) $composer.consume(ExtendedColorsLocal.colors);
            Modifier companion = Modifier.Companion;
            Modifier wrapContentWidth$default = Sizes.fillMaxWidth(companion, 1.0F);
            // 1 when label's slot (bits 4 to 6) reads changed, which rebuilds the click handler
            // wrapping it.
            int $dirty2 = ($dirty & 0x70) == 32 ? 1 : 0;
            Object param = $composer.rememberedValue();
            if ($dirty2 != 0 || param == Composer.Companion.getEmpty()) {
                param = new TimeLapseHandler(label, (byte) 5);
                $composer.updateRememberedValue(param);
            }
            Modifier padding$default = Paddings.padding(Clickables.clickable(wrapContentWidth$default, false, null, (Function0) param, 15), 12.0F, 0.0F, 2);
            // Row with 12 dp gaps and its children centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0F), Alignment.Companion.getCenterVertically(), $composer, 54);
            int rowHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, padding$default);
            ComposeUiNode.Companion.getClass();
            // Emits the row's layout node by hand: a new node while inserting, the existing one
            // otherwise; then measure policy, composition locals, key hash and modifier are
            // written to it.
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasurePolicy, $composer, rowPolicy);
            Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocals, $composer, rowLocals);
            Integer boxedRowHash = rowHash;
            Function2 setHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setHash, $composer, boxedRowHash);
            ComposerUpdater.reconcile($composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, $composer, rowModifier);
            // Thumbnail from text.pic, 90 by 50 dp, clipped to 8 dp rounded corners.
            RemoteImageKt.RemoteImage(text.pic, ClipKt.clip(Sizes.size(companion, 90.0F, 50.0F), Backgrounds.rounded(8.0F)), 0L, true, null, 0.0F, $composer, 3072, 52);
            // Weight 1 with fill, so the text column takes all width left after the thumbnail and
            // the gaps.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(8.0F), Alignment.Companion.getStart(), $composer, 6);
            int columnHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, weight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, $composer, columnPolicy);
            ComposerUpdater.set(setLocals, $composer, columnLocals);
            ComposerUpdater.setCompositeKeyHash(columnHash, $composer, setHash, $composer);
            ComposerUpdater.set(setModifier, $composer, columnModifier);
            // The title is trimmed of surrounding whitespace and shown at 14 sp inside a marquee;
            // the subtitle is shown untrimmed at 10 sp.
            String title = StringsKt.trim(text.title).toString();
            long titleSize = TextUnits.sp(14);
            long titleColor = colors.text;
            Texts.text(title, Marquees.basicMarquee(Sizes.fillMaxWidth(companion, 1.0F)), titleColor, null, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, 24624, 24576, 245736);
            String subtitle = text.subtitle;
            long subtitleSize = TextUnits.sp(10);
            Texts.text(subtitle, null, colors.textSecondary, null, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24576, 0, 262122);
            // Closes the column node, then the row node, matching the two startReusableNode calls.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope keeps TaggedFunction2 with tag 28, the original `changed`, text
            // and label.
            endRestartGroup.updateScope(new TaggedFunction2((byte) 28, changed, text, label));
        }
    }

    /**
     * Opens a stream for a file or content URI; the caller owns it and must close it.
     */
    public static final InputStream openUriStream(Context $this$openUriStream, Uri uri) throws FileNotFoundException {
        // Intrinsics.areEqual accepts null, so a URI with no scheme falls through to the
        // ContentResolver.
        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
            String path = uri.getPath();
            if (path != null) {
                // A missing or unreadable file throws FileNotFoundException.
                return new FileInputStream(new File(path));
            }
            // A file URI without a path yields null rather than an exception.
            return null;
        }
        // ContentResolver.openInputStream may itself return null, or throw FileNotFoundException
        // when the provider cannot open the URI.
        return $this$openUriStream.getContentResolver().openInputStream(uri);
    }
}
