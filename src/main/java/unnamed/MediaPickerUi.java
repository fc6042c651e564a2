/*
 * Compose UI for picking and capturing media, plus two helpers that map a KClass to a Java Class.
 * MediaPreviewItem draws a square tile showing a picked uri, with an optional video overlay and a
 * clickable remove badge in the top-end corner. rememberMediaPickerState remembers its pending
 * state, registers picker, camera and permission launchers, and returns a MediaPickerState whose
 * capture and pick actions work on the requestedKind state; while that state is non-null it
 * registers an effect that dispatches to the launchers. captureToUri creates a file uri for the
 * pending kind, saves it in pendingUri and then launches the matching camera contract.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.State;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.net.Uri;

import com.qiditech.maker.R;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

public abstract class MediaPickerUi {
    public static final int $stable = 0;

    /**
     * $changed holds a small bit slot per parameter telling whether the caller knows its value
     * changed; $default marks parameters left at their default.
     */
    public static final void MediaPreviewItem(Uri uri, boolean isVideo, Modifier modifier, float thumbSize, Function0 onClick, Function0 onRemove, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(-1900446811);
        int $dirty;
        // When the caller left the uri slot unknown, the composer compares it: 4 means changed, 2
        // means unchanged.
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(uri) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(isVideo) ? 32 : 16;
        }
        // The modifier slot is marked without comparing modifier, since the body builds its tile
        // from Modifier.Companion.
        int $dirty1 = $dirty | 0x180;
        // Bit 8 of $default means thumbSize was not passed; it is then set to 74 inside the body
        // and its slot is marked without a comparison.
        int sizeDefault = $default & 8;
        if (sizeDefault != 0) {
            $dirty1 = $dirty | 0xd80;
        } else if (($changed & 0xc00) == 0) {
            $dirty1 |= composer.changed(thumbSize) ? 2048 : 1024;
        }
        // Bit 0x10 of $default means onClick was not passed; it becomes null and the tile gets no
        // click handler.
        int clickDefault = $default & 0x10;
        if (clickDefault != 0) {
            $dirty1 |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty1 |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty1 |= composer.changedInstance(onRemove) ? 131072 : 65536;
        }
        Function0 restartOnClick;
        Modifier restartModifier;
        // The body runs unless every tracked slot reports unchanged (masked bits equal 74898,
        // 0x12492) and no forced-recompose bit is set; otherwise it skips to the group end.
        if (composer.shouldExecute(($dirty1 & 0x12493) != 74898, $dirty1 & 1)) {
            if (sizeDefault != 0) {
                thumbSize = 74.0F;
            }
            Function0 click = clickDefault != 0 ? null : onClick;
            Modifier base = Modifier.Companion;
            // The tile is thumbSize square, clipped to 4 dp corners, with black at 8% alpha behind
            // the image.
            Modifier clipped = ClipKt.clip(Sizes.size(base, thumbSize), Backgrounds.rounded(4.0F));
            long background = Colors.BLACK;
            long tint = Colors.copy(0.08F, background);
            RoundedCornerShape shape = RoundedCornerShapes.a;
            Modifier background2 = Backgrounds.background(clipped, tint, shape);
            Object empty = Composer.Companion.getEmpty();
            Modifier clickModifier;
            if (click == null) {
                // The empty replace group keeps the group structure the same shape whichever
                // branch runs.
                composer.startReplaceGroup(-968271667);
                composer.endReplaceGroup();
                clickModifier = base;
            } else {
                composer.startReplaceGroup(-968270914);
                // The click lambda is rebuilt only when the onClick slot reports a change (value
                // 16384) or nothing is remembered yet.
                boolean invalid = ($dirty1 & 0xe000) == 16384;
                Object cached = composer.rememberedValue();
                if (invalid || cached == empty) {
                    cached = new ActionLambda(click, (byte) 4);
                    composer.updateRememberedValue(cached);
                }
                clickModifier = Clickables.clickable(base, false, null, (Function0) cached, 15);
                composer.endReplaceGroup();
            }
            restartOnClick = click;
            Modifier boxModifier = background2.then(clickModifier);
            // Despite the name this is center alignment; the image and video overlay are centered,
            // and the same alignment is used for the remove badge's box.
            Alignment topStart = Alignment.Companion.getCenter();
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            // An inlined Box: the layout node is created on first composition or reused later,
            // then measure policy, composition locals, key hash and modifier are pushed in that
            // order.
            composer.startReusableNode();
            Function0 constructor = ComposerUpdater.CONSTRUCTOR;
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setPolicy, composer, policy);
            Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocals, composer, locals);
            Integer keyValue = compositeKey;
            Function2 setCompositeKey = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setCompositeKey, composer, keyValue);
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, materialized);
            // The image fills the tile; only the uri's slot bits ($dirty1 & 0xe) are passed on
            // with fixed flags.
            CommonWidgets.a(uri, Sizes.fillMaxSize(), composer, $dirty1 & 0xe | 0x1801b0, 1976);
            // Both branches open a group, and the shared composer.endReplaceGroup() below closes whichever
            // one was opened.
            if (isVideo) {
                composer.startReplaceGroup(2048497815);
                AddVideoButton(0, composer);
            } else {
                composer.startReplaceGroup(-921065641);
            }
            composer.endReplaceGroup();
            // Remove badge in the top-end corner
            Alignment topEnd = Alignment.Companion.getTopEnd();
            // An 18 dp box aligned top-end with black at 50% alpha; only one corner radius is
            // non-zero.
            Modifier background3 = Backgrounds.background(ClipKt.clip(Sizes.size(BoxScopeInstance.INSTANCE.align(base, topEnd), 18.0F), CornerShapes.rounded(0.0F, 4.0F, 0.0F, 0.0F)), Colors.copy(0.5F, background), shape);
            // The remove lambda is rebuilt when the onRemove slot reports a change (131072) or
            // nothing is remembered yet.
            boolean invalid2 = ($dirty1 & 0x70000) == 131072;
            Object removeCached = composer.rememberedValue();
            if (invalid2 || removeCached == empty) {
                removeCached = new ActionLambda(onRemove, (byte) 5);
                composer.updateRememberedValue(removeCached);
            }
            // 4 dp padding sits inside the clickable area, so the 7 dp icon keeps the whole 18 dp
            // box tappable.
            Modifier removeModifier = Paddings.padding(Clickables.clickable(background3, false, null, (Function0) removeCached, 15), 4.0F);
            MeasurePolicy removePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int removeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap removeLocals = composer.getCurrentCompositionLocalMap();
            Modifier removeMaterialized = ComposedModifierKt.materializeModifier(composer, removeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, removePolicy);
            ComposerUpdater.set(setLocals, composer, removeLocals);
            ComposerUpdater.setCompositeKeyHash(removeKey, composer, setCompositeKey, composer);
            ComposerUpdater.set(setModifier, composer, removeMaterialized);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ui_remove, composer, 0), null, Sizes.size(base, 7.0F), null, null, 0.0F, null, composer, 440, 120);
            // The first endNode closes the badge box and the second closes the outer tile box.
            composer.endNode();
            composer.endNode();
            restartModifier = base;
        } else {
            composer.skipToGroupEnd();
            restartOnClick = onClick;
            restartModifier = modifier;
        }
        // The restart scope re-invokes this function with the captured arguments when only this
        // group needs recomposing.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MediaPreviewLambda(uri, isVideo, restartModifier, thumbSize, restartOnClick, onRemove, $changed, $default));
        }
    }

    /**
     * Has no parameters to compare, so any nonzero $changed runs the body; with 0 the composer may
     * skip it.
     */
    public static final void AddVideoButton(int $changed, Composer composer) {
        composer.startRestartGroup(-443318840);
        if (composer.shouldExecute($changed != 0, $changed & 1)) {
            // A black 20% scrim fills the parent tile, and a 24 dp video icon is drawn over it,
            // centered by the parent's alignment.
            BoxKt.Box(Backgrounds.background(Sizes.fillMaxSize(), Colors.copy(0.2F, Colors.BLACK), RoundedCornerShapes.a), composer, 6);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ui_add_video, composer, 0), null, Sizes.size(Modifier.Companion, 24.0F), null, null, 0.0F, null, composer, 440, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AddVideoLambda($changed, (byte) 19));
        }
    }

    /**
     * Throws ClassCastException when kClass is not a ClassBasedDeclarationContainer.
     */
    public static final Class javaClass(KClass kClass) {
        Class jClass = ((ClassBasedDeclarationContainer) kClass).getJClass();
        return jClass;
    }

    /**
     * Maps primitive classes to their wrapper classes by name and returns any other class
     * unchanged. Example: int.class gives Integer.class and void.class gives Void.class.
     */
    public static final Class javaObjectType(KClass kClass) {
        Class jClass = ((ClassBasedDeclarationContainer) kClass).getJClass();
        if (!jClass.isPrimitive()) {
            return jClass;
        }
        String name = jClass.getName();
        switch (name) {
            case "boolean":
                return Boolean.class;
            case "char":
                return Character.class;
            case "byte":
                return Byte.class;
            case "short":
                return Short.class;
            case "int":
                return Integer.class;
            case "float":
                return Float.class;
            case "long":
                return Long.class;
            case "double":
                return Double.class;
            case "void":
                return Void.class;
            default:
                return jClass;
        }
    }

    /**
     * Bits of $default select defaults: 2 for pickLimit, 4 for onCapture, 8 for onPick, 0x20 for
     * onError and 0x40 for onDone; onResult has no default.
     */
    public static final MediaPickerState rememberMediaPickerState(int maxVideos, int pickLimit, Function0 onCapture, Function0 onPick, Function1 onResult, Function1 onError, Function0 onDone, Composer composer, int $changed, int $default) {
        if (($default & 2) != 0) {
            pickLimit = 0;
        }
        Object empty = Composer.Companion.getEmpty();
        Function0 onCapture2;
        if (($default & 4) != 0) {
            // The default capture lambda is rebuilt when the caller reports maxVideos changed
            // (slot value 4), or when the caller is unsure and the composer sees a new value.
            boolean invalid = ((($changed & 0xe) ^ 6) > 4 && composer.changed(maxVideos)) || ($changed & 6) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == empty) {
                cached = new IntLambda(maxVideos, (byte) 2);
                composer.updateRememberedValue(cached);
            }
            onCapture2 = (Function0) cached;
        } else {
            onCapture2 = onCapture;
        }
        Function0 onPick2;
        if (($default & 8) != 0) {
            // The default pick lambda is built from pickLimit the same way, using the second
            // parameter slot (bits 0x70).
            boolean invalid2 = ((($changed & 0x70) ^ 0x30) > 32 && composer.changed(pickLimit)) || ($changed & 0x30) == 32;
            Object cached = composer.rememberedValue();
            if (invalid2 || cached == empty) {
                cached = new IntLambda(pickLimit, (byte) 2);
                composer.updateRememberedValue(cached);
            }
            onPick2 = (Function0) cached;
        } else {
            onPick2 = onPick;
        }
        Function1 onError2;
        if (($default & 0x20) != 0) {
            Object cached = composer.rememberedValue();
            // The default onError and onDone lambdas capture nothing, so they are built once and
            // never rebuilt.
            if (cached == empty) {
                cached = new ResultLambda((byte) 5);
                composer.updateRememberedValue(cached);
            }
            onError2 = (Function1) cached;
        } else {
            onError2 = onError;
        }
        Function0 onDone2;
        if (($default & 0x40) != 0) {
            Object cached = composer.rememberedValue();
            if (cached == empty) {
                cached = new ErrorLambda((byte) 26);
                composer.updateRememberedValue(cached);
            }
            onDone2 = (Function0) cached;
        } else {
            onDone2 = onDone;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object[] keys = new Object[0];
        Object uriInit = composer.rememberedValue();
        if (uriInit == empty) {
            uriInit = new ErrorLambda((byte) 27);
            composer.updateRememberedValue(uriInit);
        }
        // pendingUri uses rememberSaveable, so the capture uri string survives activity recreation
        // while the camera is open.
        MutableState pendingUri = (MutableState) RememberSaveableKt.rememberSaveable(keys, (Function0) uriInit, composer, 48);
        Object requestedInit = composer.rememberedValue();
        if (requestedInit == empty) {
            // requestedKind starts null; the branch below registers its effect only while it holds
            // a kind.
            requestedInit = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(requestedInit);
        }
        MutableState requestedKind = (MutableState) requestedInit;
        Object tipInit = composer.rememberedValue();
        if (tipInit == empty) {
            tipInit = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(tipInit);
        }
        MutableState showTip = (MutableState) tipInit;
        Object kindInit = composer.rememberedValue();
        if (kindInit == empty) {
            // pendingKind starts as Image and decides whether captureToUri launches the photo or
            // the video contract.
            kindInit = SnapshotStateKt.mutableStateOf(MediaKind.Image, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(kindInit);
        }
        MutableState pendingKind = (MutableState) kindInit;
        // rememberUpdatedState lets the remembered launcher callbacks read the newest callbacks
        // without being rebuilt on every composition.
        State onCaptureState = SnapshotStateKt.rememberUpdatedState(onCapture2, composer, 0);
        State onPickState = SnapshotStateKt.rememberUpdatedState(onPick2, composer, 0);
        State onResultState = SnapshotStateKt.rememberUpdatedState(onResult, composer, 0);
        State onErrorState = SnapshotStateKt.rememberUpdatedState(onError2, composer, 0);
        ActivityResultContracts.PickVisualMedia singleRequest = new ActivityResultContracts.PickVisualMedia();
        boolean invalid3 = composer.changedInstance(context) | composer.changed(onResultState);
        Object singleCallback = composer.rememberedValue();
        if (invalid3 || singleCallback == empty) {
            singleCallback = new PhotoLambda(context, onResultState, (byte) 0);
            composer.updateRememberedValue(singleCallback);
        }
        ManagedActivityResultLauncher singlePickLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(singleRequest, (Function1) singleCallback, composer, 0);
        // The multiple picker's item limit is maxVideos but at least 2, since
        // PickMultipleVisualMedia requires more than one item. Example: maxVideos 1 gives a limit
        // of 2.
        ActivityResultContracts.PickMultipleVisualMedia multiRequest = new ActivityResultContracts.PickMultipleVisualMedia(maxVideos < 2 ? 2 : maxVideos);
        boolean invalid4 = composer.changed(onResultState) | composer.changedInstance(context);
        Object multiCallback = composer.rememberedValue();
        if (invalid4 || multiCallback == empty) {
            multiCallback = new PhotoLambda(onResultState, context);
            composer.updateRememberedValue(multiCallback);
        }
        ManagedActivityResultLauncher multiPickLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(multiRequest, (Function1) multiCallback, composer, 0);
        // The second single and multiple pickers report through onErrorState; the multiple one is
        // limited by pickLimit, raised to at least 2 the same way.
        ActivityResultContracts.PickVisualMedia altSingleRequest = new ActivityResultContracts.PickVisualMedia();
        boolean invalid5 = composer.changed(onErrorState);
        Object altSingleCallback = composer.rememberedValue();
        if (invalid5 || altSingleCallback == empty) {
            altSingleCallback = new PickLambda(onErrorState, (byte) 22);
            composer.updateRememberedValue(altSingleCallback);
        }
        ManagedActivityResultLauncher altSinglePickLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(altSingleRequest, (Function1) altSingleCallback, composer, 0);
        ActivityResultContracts.PickMultipleVisualMedia altMultiRequest = new ActivityResultContracts.PickMultipleVisualMedia(pickLimit < 2 ? 2 : pickLimit);
        boolean invalid6 = composer.changed(onErrorState);
        Object altMultiCallback = composer.rememberedValue();
        if (invalid6 || altMultiCallback == empty) {
            altMultiCallback = new PickLambda(onErrorState, (byte) 23);
            composer.updateRememberedValue(altMultiCallback);
        }
        ManagedActivityResultLauncher altMultiPickLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(altMultiRequest, (Function1) altMultiCallback, composer, 0);
        ActivityResultContracts.TakePicture photoRequest = new ActivityResultContracts.TakePicture();
        // The photo callback is rebuilt when pendingUri, context or the result state changes,
        // since it reads all three.
        boolean invalid7 = composer.changed(pendingUri) | composer.changedInstance(context) | composer.changed(onResultState);
        Object photoCallback = composer.rememberedValue();
        if (invalid7 || photoCallback == empty) {
            photoCallback = new DocLambda((byte) 25, pendingUri, context, onResultState);
            composer.updateRememberedValue(photoCallback);
        }
        ManagedActivityResultLauncher photoLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(photoRequest, (Function1) photoCallback, composer, 0);
        ActivityResultContracts.CaptureVideo videoRequest = new ActivityResultContracts.CaptureVideo();
        boolean invalid8 = composer.changed(pendingUri) | composer.changed(onErrorState);
        Object videoCallback = composer.rememberedValue();
        if (invalid8 || videoCallback == empty) {
            videoCallback = new MediaLambda(pendingUri, onErrorState, (byte) 1);
            composer.updateRememberedValue(videoCallback);
        }
        ManagedActivityResultLauncher videoLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(videoRequest, (Function1) videoCallback, composer, 0);
        // Permission request for the camera, with ui_camera_permission_tip as its tip text; on
        // grant it runs PermissionLambda with both camera launchers and the pending kind and uri.
        String[] permissions = (String[]) PermissionKt.a.getValue();
        Integer tipText = R.string.ui_camera_permission_tip;
        boolean invalid9 = composer.changedInstance(context) | composer.changed(pendingUri) | composer.changedInstance(photoLauncher) | composer.changedInstance(videoLauncher);
        Object granted = composer.rememberedValue();
        if (invalid9 || granted == empty) {
            granted = new PermissionLambda(context, photoLauncher, videoLauncher, pendingKind, pendingUri, (byte) 5);
            composer.updateRememberedValue(granted);
        }
        ManagedActivityResultLauncher permissionLauncher = PermissionKt.b(permissions, tipText, (Function0) granted, composer, 0, 0);
        // While showTip is true a dialog shows the tip and a grant button whose handler gets the
        // permission launcher and showTip.
        if ((Boolean) showTip.getValue()) {
            composer.startReplaceGroup(296960895);
            String tip = StringResources_androidKt.stringResource(R.string.ui_camera_permission_tip, composer, 0);
            String grant = StringResources_androidKt.stringResource(R.string.ui_grant, composer, 0);
            boolean invalid10 = composer.changedInstance(permissionLauncher);
            Object onConfirm = composer.rememberedValue();
            if (invalid10 || onConfirm == empty) {
                onConfirm = new TipLambda(permissionLauncher, showTip, (byte) 10);
                composer.updateRememberedValue(onConfirm);
            }
            CommonWidgets.c(tip, grant, null, false, (Function1) onConfirm, composer, 0, 12);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(616076107);
            composer.endReplaceGroup();
        }
        MediaKind kind = (MediaKind) requestedKind.getValue();
        if (kind == null) {
            composer.startReplaceGroup(616167494);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(616167495);
            // Every state and launcher the KindLambda captures is checked, so a change in any of
            // them rebuilds it.
            boolean invalid11 = composer.changed(kind.ordinal()) | composer.changed(onCaptureState) | composer.changed(onPickState) | composer.changedInstance(context) | composer.changed(pendingUri) | composer.changedInstance(photoLauncher) | composer.changedInstance(videoLauncher)
                    | composer.changedInstance(singlePickLauncher) | composer.changedInstance(multiPickLauncher) | composer.changedInstance(altSinglePickLauncher) | composer.changedInstance(altMultiPickLauncher);
            Object kindCached = composer.rememberedValue();
            if (invalid11 || kindCached == empty) {
                KindLambda kindRequestLambda = new KindLambda(kind, context, singlePickLauncher, multiPickLauncher, altSinglePickLauncher, altMultiPickLauncher, onCaptureState, onPickState, pendingKind, photoLauncher, videoLauncher, pendingUri, showTip);
                composer.updateRememberedValue(kindRequestLambda);
                kindCached = kindRequestLambda;
            }
            Function1 kindRequestLambda2 = (Function1) kindCached;
            // The done lambda is rebuilt when the onDone slot (bits 0x380000) reports a change; it
            // gets onDone together with requestedKind.
            boolean invalid12 = ((($changed & 0x380000) ^ 0x180000) > 1048576 && composer.changed(onDone2)) || ($changed & 0x180000) == 1048576;
            Object doneCached = composer.rememberedValue();
            if (invalid12 || doneCached == empty) {
                doneCached = new ErrorCallbackLambda(onDone2, requestedKind, (byte) 1);
                composer.updateRememberedValue(doneCached);
            }
            EffectKt.a(0, (Function0) doneCached, kindRequestLambda2, composer);
            composer.endReplaceGroup();
        }
        // The capture and pick actions returned to the caller each get their updated callback
        // state and requestedKind, the state watched by the branch above.
        boolean invalid13 = composer.changed(onCaptureState);
        Object captureCached = composer.rememberedValue();
        if (invalid13 || captureCached == empty) {
            captureCached = new CaptureLambda(onCaptureState, requestedKind, (byte) 0);
            composer.updateRememberedValue(captureCached);
        }
        Function0 captureAction = (Function0) captureCached;
        boolean invalid14 = composer.changed(onPickState);
        Object pickCached = composer.rememberedValue();
        if (invalid14 || pickCached == empty) {
            pickCached = new CaptureLambda(onPickState, requestedKind, (byte) 1);
            composer.updateRememberedValue(pickCached);
        }
        Function0 pickAction = (Function0) pickCached;
        return new MediaPickerState(captureAction, pickAction);
    }

    public static final void captureToUri(Context context, ManagedActivityResultLauncher photoLauncher, ManagedActivityResultLauncher videoLauncher, MutableState pendingKind, MutableState pendingUri) {
        Uri uri;
        MediaKind mediaKind = (MediaKind) pendingKind.getValue();
        MediaKind mediaKind2 = MediaKind.Image;
        if (mediaKind == mediaKind2) {
            // Example: an Image kind asks FileUtilKt.a for an "images" file with "png" extension
            // and launches TakePicture; any other kind uses "videos" with "mp4" and CaptureVideo.
            uri = FileUtilKt.a(context, "images", "png");
        } else {
            uri = FileUtilKt.a(context, "videos", "mp4");
        }
        // The uri string is stored before launching, so the result callbacks, which read
        // pendingUri, can find the file.
        pendingUri.setValue(uri.toString());
        if (((MediaKind) pendingKind.getValue()) == mediaKind2) {
            photoLauncher.launch(uri);
        } else {
            videoLauncher.launch(uri);
        }
    }
}
