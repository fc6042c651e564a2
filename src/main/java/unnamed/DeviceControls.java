/*
 * Builds device-control pieces: a Compose Z-axis jog panel, a routine that draws a GraphicsLayer
 * into a draw scope, and font helpers. zAxisControl reads the device from a State and remembers
 * one click action per control. It emits a Row holding an Indicator panel and a Column with a "Z"
 * label and four step buttons. The step logic is passed to AxisJogControls through the moveAxis
 * and zMoveButton wrappers. drawLayer sets up the canvas, clips, registers the layer with its
 * parent's dependency tracker, draws it and then unwinds in reverse order. The font helpers pick
 * the closest FontInfo by weight and italic, or load a Typeface from a resource through a
 * temporary file.
 */
package unnamed;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;

import androidx.collection.MutableScatterSet;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.ui.draw.AlphaKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.geometry.Size;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.shadow.Shadow;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.qiditech.maker.R;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import androidx.compose.ui.graphics.Outline;
import androidx.core.provider.FontsContractCompat;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.compose.ui.graphics.drawscope.DrawContext;

/**
 * Subclasses supply createFromFontInfo and createFromResourcesFamily. The static members need no
 * instance.
 */
public abstract class DeviceControls {

    public DeviceControls() {
        new ConcurrentHashMap<>();
    }

    /**
     * On each composition the current DeviceData is read from deviceFlow, and every control is
     * enabled only while DeviceChecks.isConnected holds for it. All six click actions capture the
     * same device, callbacks, both message strings and the remembered showHomingDialog state. Each
     * action is rebuilt only when one of those inputs changes.
     */
    public static final void zAxisControl(State deviceFlow, Function3 onMove, Function1 onMessage, Composer composer, int changed) {
        // Each getClass call makes a null argument fail at once with a NullPointerException,
        // before any composer group is opened.
        deviceFlow.getClass();
        onMove.getClass();
        onMessage.getClass();
        composer.startRestartGroup(1102403981);
        // Each parameter adds its own changed bits: 4 or 2 for deviceFlow, 32 or 16 for onMove,
        // 256 or 128 for onMessage. With nothing changed and changed = 0, dirty is 2|16|128 = 146.
        // If only onMove changed it is 2|32|128 = 162.
        int dirty = changed | (composer.changed(deviceFlow) ? 4 : 2) | (composer.changedInstance(onMove) ? 32 : 16) | (composer.changedInstance(onMessage) ? 256 : 128);
        // Masking with 0x93 keeps the "unchanged" bits plus bit 0. The body runs unless all three
        // inputs are unchanged and bit 0 is clear. For example, 146 & 0x93 = 146 skips, while 162
        // & 0x93 = 130 runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            boolean altColors = ExtendedColorsLocal.isDarkTheme(null, composer, 1);
            DeviceData device = (DeviceData) deviceFlow.getValue();
            boolean enabled = DeviceChecks.isConnected(device);
            String notReadyMessage = StringResources_androidKt.stringResource(R.string.device_not_ready, composer, 0);
            String busyMessage = StringResources_androidKt.stringResource(R.string.device_busy_now, composer, 0);
            // rememberedValue returns the empty sentinel only before this slot has been stored.
            // The flag is therefore created as false once and kept across recompositions.
            Object cachedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedState == empty) {
                cachedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedState);
            }
            // This same MutableState is handed to every ZMoveClick and ComposeLambdaDispatcher
            // built below, and it is what opens the dialog.
            MutableState showHomingDialog = (MutableState) cachedState;
            // Each branch opens a replace group with its own key, so the slot table stays aligned
            // whether or not the dialog is shown.
            if ((Boolean) showHomingDialog.getValue()) {
                composer.startReplaceGroup(-1446659332);
                String homingMessage = StringResources_androidKt.stringResource(R.string.device_homing_message, composer, 0);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new HideFlagAction(showHomingDialog, (byte) 3);
                    composer.updateRememberedValue(dismiss);
                }
                // The dismiss action captures only the flag, so it is remembered once and never
                // rebuilt.
                MessageDialogKt.MessageDialog(homingMessage, null, (Function0) dismiss, composer, 384);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the group structure in step with the dialog branch.
                composer.startReplaceGroup(-1896659659);
                composer.endReplaceGroup();
            }
            Modifier rowModifier = Paddings.padding(Sizes.fillMaxSize(), 0.0F, 40.0F, 0.0F, 12.0F, 5);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
            // The composite key, the local map and the materialized modifier are taken before the
            // node starts, so they are captured at this node's position.
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
            // On first composition the composer is inserting and a new layout node is created. On
            // later compositions the existing node is reused and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
            // The setter functions are held in locals so the Column node below can reuse them.
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocalMap, composer, localMap);
            Function2 setCompositeKey = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setCompositeKey, composer, Integer.valueOf(compositeKey));
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, rowMaterialized);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier panelModifier = Sizes.size(modifierCompanion, 190.0F);
            // These masks isolate the changed bits of onMove and onMessage. A value of 32 or 256
            // means that callback was reported as changed.
            int onMoveBits = dirty & 0x70;
            int onMessageBits = dirty & 0x380;
            // The same invalidation test is repeated before each remembered action, because each
            // one occupies its own slot and must be rebuilt on its own.
            boolean panelClickInvalid = composer.changedInstance(device) | onMoveBits == 32 | onMessageBits == 256 | composer.changed(busyMessage) | composer.changed(notReadyMessage);
            Object panelClick = composer.rememberedValue();
            if (panelClickInvalid || panelClick == empty) {
                // Selector 0 marks the panel's click action. The four step buttons use selectors 1
                // to 4.
                panelClick = new ZMoveClick(device, onMove, onMessage, busyMessage, notReadyMessage, showHomingDialog, (byte) 0);
                composer.updateRememberedValue(panelClick);
            }
            Function0 onPanelClick = (Function0) panelClick;
            // The panel's second action takes one argument, so it is a Function1 built by
            // ComposeLambdaDispatcher with selector 1.
            boolean panelMessageInvalid = composer.changedInstance(device) | onMoveBits == 32 | onMessageBits == 256 | composer.changed(busyMessage) | composer.changed(notReadyMessage);
            Object panelMessage = composer.rememberedValue();
            if (panelMessageInvalid || panelMessage == empty) {
                panelMessage = new ComposeLambdaDispatcher(device, onMove, onMessage, busyMessage, notReadyMessage, showHomingDialog, (byte) 1);
                composer.updateRememberedValue(panelMessage);
            }
            Function1 onPanelMessage = (Function1) panelMessage;
            // Both slot lambdas capture only colors. rememberComposableLambda keeps them stable
            // across recompositions under their fixed keys.
            ComposableLambda firstContent = ComposableLambdaKt.rememberComposableLambda(-1734965191, true, new SupportScreenSlots(colors, (byte) 5), composer, 54);
            ComposableLambda secondContent = ComposableLambdaKt.rememberComposableLambda(-223173803, true, new ConnectionStatusContent(colors, (byte) 1), composer, 54);
            // The panel is sized at 190 and takes the enabled flag, the two remembered actions and
            // the two slot contents.
            IndicatorKt.Indicator(panelModifier, enabled, onPanelClick, onPanelMessage, null, null, firstContent, secondContent, composer, 14155782);
            Modifier columnModifier = Sizes.fillMaxHeight();
            Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Children of the column are centred horizontally, with 4 between them.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(4.0F), centerHorizontally, composer, 54);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocalMap, composer, columnLocalMap);
            ComposerUpdater.setCompositeKeyHash(columnKey, composer, setCompositeKey, composer);
            ComposerUpdater.set(setModifier, composer, columnMaterialized);
            long titleSize = TextUnits.sp(18);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            long titleColor = colors.text;
            // The "Z" title is drawn at full alpha when the device is connected and at 0.5
            // otherwise.
            Texts.text("Z", AlphaKt.alpha(Paddings.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, 4.0F, 7), enabled ? 1.0F : 0.5F), titleColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262056);
            // altColors comes from ExtendedColorsLocal.isDarkTheme and switches both button
            // palettes. The "10" buttons use largeStepColor and the "1" buttons use
            // smallStepColor.
            long largeStepColor = altColors ? IndicatorKt.trackColor : IndicatorKt.disabledColor;
            long smallStepColor = altColors ? AppColors.DARK.surface : IndicatorKt.selectedColor;
            boolean upLargeInvalid = composer.changedInstance(device) | onMoveBits == 32 | onMessageBits == 256 | composer.changed(busyMessage) | composer.changed(notReadyMessage);
            Object upLarge = composer.rememberedValue();
            if (upLargeInvalid || upLarge == empty) {
                upLarge = new ZMoveClick(device, onMove, onMessage, busyMessage, notReadyMessage, showHomingDialog, (byte) 1);
                composer.updateRememberedValue(upLarge);
            }
            // The ZMoveClick selector bytes 1 to 4 are paired with these buttons in order. Keep them
            // matched if the buttons are rearranged.
            zMoveButton(R.drawable.device_xyz_z_up, largeStepColor, "10", enabled, (Function0) upLarge, composer, 384);
            boolean upSmallInvalid = composer.changedInstance(device) | onMoveBits == 32 | onMessageBits == 256 | composer.changed(busyMessage) | composer.changed(notReadyMessage);
            Object upSmall = composer.rememberedValue();
            if (upSmallInvalid || upSmall == empty) {
                upSmall = new ZMoveClick(device, onMove, onMessage, busyMessage, notReadyMessage, showHomingDialog, (byte) 2);
                composer.updateRememberedValue(upSmall);
            }
            zMoveButton(R.drawable.device_xyz_z_up, smallStepColor, "1", enabled, (Function0) upSmall, composer, 384);
            boolean downSmallInvalid = composer.changedInstance(device) | onMoveBits == 32 | onMessageBits == 256 | composer.changed(busyMessage) | composer.changed(notReadyMessage);
            Object downSmall = composer.rememberedValue();
            if (downSmallInvalid || downSmall == empty) {
                downSmall = new ZMoveClick(device, onMove, onMessage, busyMessage, notReadyMessage, showHomingDialog, (byte) 3);
                composer.updateRememberedValue(downSmall);
            }
            zMoveButton(R.drawable.device_xyz_z_down, smallStepColor, "1", enabled, (Function0) downSmall, composer, 384);
            boolean downLargeInvalid = composer.changedInstance(device) | onMoveBits == 32 | onMessageBits == 256 | composer.changed(busyMessage) | composer.changed(notReadyMessage);
            Object downLarge = composer.rememberedValue();
            if (downLargeInvalid || downLarge == empty) {
                downLarge = new ZMoveClick(device, onMove, onMessage, busyMessage, notReadyMessage, showHomingDialog, (byte) 4);
                composer.updateRememberedValue(downLarge);
            }
            zMoveButton(R.drawable.device_xyz_z_down, largeStepColor, "10", enabled, (Function0) downLarge, composer, 384);
            // The first endNode closes the Column opened at its startReusableNode, and the second
            // closes the Row. This reverses the order in which they were started.
            composer.endNode();
            composer.endNode();
        } else {
            // When no input changed, the whole group is skipped and the previous output stays.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. It gets a
        // UiContentLambda holding the original arguments and changed flags so the runtime can run
        // it again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UiContentLambda((byte) 17, changed, deviceFlow, onMove, onMessage));
        }
    }

    /** The move rule (homing, print state): its body stands in AxisJogControls.moveAxis. */
    public static final void moveAxis(DeviceData device, Function3 onMove, Function1 onMessage, String activeMessage, String inactiveMessage, MutableState showHomingDialog, MoveAxis axis, int distance) {
        AxisJogControls.moveAxis(device, onMove, onMessage, activeMessage, inactiveMessage, showHomingDialog, axis, distance);
    }

    /** The Z step button: its body stands in AxisJogControls.zMoveButton. */
    public static final void zMoveButton(int iconRes, long color, String label, boolean enabled, Function0 onClick, Composer composer, int changed) {
        AxisJogControls.zMoveButton(iconRes, color, label, enabled, onClick, composer, changed);
    }

    /**
     * Draws renderNodeRecord into the canvas of drawScope. The software path sets up the canvas
     * transform, the display list is recorded if it is missing, and the outline clip is applied
     * only in software. The record is then registered with the enclosing layer, its content is
     * drawn, and every save, Z toggle and offset change is undone in reverse order.
     */
    public static final void drawLayer(DrawScope drawScope, GraphicsLayer renderNodeRecord) {
        androidx.compose.ui.graphics.Canvas canvas = drawScope.getDrawContext().getCanvas();
        GraphicsLayer parentRecord = (GraphicsLayer) drawScope.getDrawContext().getGraphicsLayer();
        androidx.compose.ui.graphics.layer.GraphicsLayerImpl graphicsLayer = renderNodeRecord.getImpl$ui_graphics();
        // A released record is not drawn.
        if (renderNodeRecord.isReleased()) {
            return;
        }
        // The record's pivotOffset is changed temporarily on the software path and put back from
        // this value at the end.
        long savedOffset = GraphicsLayerFields.pivotOffset(renderNodeRecord);
        Canvas nativeCanvas = AndroidCanvas_androidKt.getNativeCanvas(canvas);
        boolean isHardwareAccelerated = nativeCanvas.isHardwareAccelerated();
        if (!isHardwareAccelerated) {
            // without hardware acceleration the layer is drawn directly into the canvas
            long position = GraphicsLayerFields.topLeft(renderNodeRecord);
            // position packs x in its high 32 bits and y in its low 32 bits as ints, and size
            // packs width and height the same way. For example, position (10L << 32) | 20 gives x
            // = 10 and y = 20.
            float x = (int) (position >> 32);
            float left = x - GraphicsLayerFields.outsetLeft(renderNodeRecord);
            float y = (int) (position & 4294967295L);
            float top = y - GraphicsLayerFields.outsetTop(renderNodeRecord);
            long size = GraphicsLayerFields.size(renderNodeRecord);
            // The bounds are widened by the outsets on each side. With x = 10, width = 100,
            // outsetLeft = 2 and outsetRight = 3, left is 8 and right is 113.
            float right = x + ((int) (size >> 32)) + GraphicsLayerFields.outsetRight(renderNodeRecord);
            float bottom = y + ((int) (size & 4294967295L)) + GraphicsLayerFields.outsetBottom(renderNodeRecord);
            float alpha = graphicsLayer.getAlpha();
            ColorFilter colorFilter = graphicsLayer.getColorFilter();
            int blendMode = GraphicsLayerCalls.blendMode(graphicsLayer);
            // A plain save is enough when the layer is opaque, uses blend mode 3, has no color
            // filter and its compositing strategy is not 1 (Offscreen). Otherwise saveLayer applies
            // the alpha, blend mode and filter to the whole layer.
            if (!(alpha < 1.0f) && blendMode == 3 && colorFilter == null && GraphicsLayerCalls.compositingStrategy(graphicsLayer) != 1) {
                nativeCanvas.save();
            } else {
                // The layer paint is created once per record and cached, so later software draws
                // only update its alpha, blend mode and filter.
                androidx.compose.ui.graphics.Paint paint = GraphicsLayerFields.softwareLayerPaint(renderNodeRecord);
                if (paint == null) {
                    paint = AndroidPaint_androidKt.Paint();
                    GraphicsLayerFields.setSoftwareLayerPaint(renderNodeRecord, paint);
                }
                paint.setAlpha(alpha);
                GraphicsLayerCalls.setBlendMode(paint, blendMode);
                paint.setColorFilter(colorFilter);
                nativeCanvas.saveLayer(left, top, right, bottom, (Paint) paint.asFrameworkPaint());
            }
            // The canvas is moved to the widened top-left, and the layer matrix is pre-translated
            // by the outsets. With x = 10 and outsetLeft = 2, translate 8 plus preTranslate 2 puts
            // the content origin back at 10.
            nativeCanvas.translate(left, top);
            Matrix matrix = graphicsLayer.calculateMatrix();
            matrix.preTranslate(GraphicsLayerFields.outsetLeft(renderNodeRecord), GraphicsLayerFields.outsetTop(renderNodeRecord));
            nativeCanvas.concat(matrix);
            // The outsets are packed as raw float bits, x high and y low, into an Offset that is
            // added to the current pivotOffset. The original is restored at the end.
            long currentOffset = GraphicsLayerFields.pivotOffset(renderNodeRecord);
            float offsetX = GraphicsLayerFields.outsetLeft(renderNodeRecord);
            float offsetY = GraphicsLayerFields.outsetTop(renderNodeRecord);
            long packedX = Float.floatToRawIntBits(offsetX);
            GraphicsLayerFields.setPivotOffset(renderNodeRecord, OffsetCalls.plus(currentOffset, Float.floatToRawIntBits(offsetY) & 4294967295L | packedX << 32));
        }
        // The outline and clip are configured before recording, so a fresh display list uses the
        // current outline.
        GraphicsLayerFields.configureOutlineAndClip(renderNodeRecord);
        if (!graphicsLayer.getHasDisplayList()) {
            // The layer is recorded only when it has no display list yet. Any Throwable thrown
            // while recording is discarded and drawing continues.
            try {
                renderNodeRecord.getImpl$ui_graphics().record(GraphicsLayerFields.density(renderNodeRecord), GraphicsLayerFields.layoutDirection(renderNodeRecord), renderNodeRecord, GraphicsLayerFields.clipDrawBlock(renderNodeRecord));
            } catch (Throwable ignored) {
            }
        }
        // A positive shadow elevation enables Z ordering on the canvas for this draw, and the
        // matching disableZ comes after drawing.
        boolean hasShadow = graphicsLayer.getShadowElevation() > 0.0f;
        if (hasShadow) {
            canvas.enableZ();
        }
        // Outline clipping happens only on the software path and only when clip is set.
        boolean clipToOutline = !isHardwareAccelerated && renderNodeRecord.getClip();
        if (clipToOutline) {
            canvas.save();
            Outline outline = renderNodeRecord.getOutline();
            if (outline instanceof Outline.Rectangle) {
                GraphicsLayerCalls.clipRect(canvas, ((Outline.Rectangle) outline).getRect());
            } else if (outline instanceof Outline.Rounded) {
                // The rounded clip path is cached on the record. It is rewound for reuse if
                // present and created and stored on first use.
                androidx.compose.ui.graphics.AndroidPath path = GraphicsLayerFields.roundRectClipPath(renderNodeRecord);
                if (path != null) {
                    path.getInternalPath().rewind();
                } else {
                    path = (androidx.compose.ui.graphics.AndroidPath) AndroidPath_androidKt.Path();
                    GraphicsLayerFields.setRoundRectClipPath(renderNodeRecord, path);
                }
                path.addRoundRect(((Outline.Rounded) outline).getRoundRect());
                GraphicsLayerCalls.clipPath(canvas, path);
            } else {
                // Generic is the only outline type left after Rectangle and Rounded. Anything else
                // goes to WhenBranches.noMatch and the method returns.
                if (!(outline instanceof Outline.Generic)) {
                    WhenBranches.noMatch();
                    return;
                }
                GraphicsLayerCalls.clipPath(canvas, ((Outline.Generic) outline).getPath());
            }
        }
        // When drawn inside another layer, this record is added to that parent's dependency
        // tracker, which the parent must have in an active tracking pass.
        if (parentRecord != null) {
            // register this layer as a dependency of the parent layer
            androidx.compose.ui.graphics.layer.ChildLayerDependenciesTracker tracker = GraphicsLayerFields.childDependenciesTracker(parentRecord);
            if (!GraphicsLayerFields.trackingInProgress(tracker)) {
                AndroidPath_androidKt.throwIllegalStateException("Only add dependencies during a tracking");
            }
            // The tracker holds a single dependency until a second one arrives, then switches to a
            // set. For example, A sets the single slot, B creates {A, B} and clears the slot, and
            // C is added to the set.
            MutableScatterSet dependencies = (MutableScatterSet) GraphicsLayerFields.dependenciesSet(tracker);
            if (dependencies != null) {
                dependencies.add(renderNodeRecord);
            } else if ((GraphicsLayer) GraphicsLayerFields.dependency(tracker) != null) {
                ScatterSet emptySet = ScatterSetKt.emptyScatterSet();
                MutableScatterSet newDependencies = new MutableScatterSet();
                GraphicsLayer previous = (GraphicsLayer) GraphicsLayerFields.dependency(tracker);
                previous.getClass();
                newDependencies.add(previous);
                newDependencies.add(renderNodeRecord);
                GraphicsLayerFields.setDependenciesSet(tracker, newDependencies);
                GraphicsLayerFields.setDependency(tracker, null);
            } else {
                // This is the first dependency in this pass, so it is kept in the single slot
                // without allocating a set.
                GraphicsLayerFields.setDependency(tracker, renderNodeRecord);
            }
            MutableScatterSet oldDependencies = (MutableScatterSet) GraphicsLayerFields.oldDependenciesSet(tracker);
            boolean isNewDependency;
            // The counter parentLayerUsages rises only when this record was not already among the parent's
            // previous dependencies, held in oldDependenciesSet or oldDependency. A match on oldDependency clears it.
            if (oldDependencies != null) {
                isNewDependency = !oldDependencies.remove(renderNodeRecord);
            } else if ((GraphicsLayer) GraphicsLayerFields.oldDependency(tracker) != renderNodeRecord) {
                isNewDependency = true;
            } else {
                GraphicsLayerFields.setOldDependency(tracker, null);
                isNewDependency = false;
            }
            if (isNewDependency) {
                GraphicsLayerFields.setParentLayerUsages(renderNodeRecord, GraphicsLayerFields.parentLayerUsages(renderNodeRecord) + 1);
            }
        }
        // The software path draws the record's content through a CanvasDrawScope. The hardware
        // path hands the canvas to the layer implementation.
        if (!AndroidCanvas_androidKt.getNativeCanvas(canvas).isHardwareAccelerated()) {
            // The software draw scope is created once per record and cached, so its draw context
            // is reused on each draw.
            androidx.compose.ui.graphics.drawscope.CanvasDrawScope softwareScope = GraphicsLayerFields.softwareDrawScope(renderNodeRecord);
            if (softwareScope == null) {
                softwareScope = new androidx.compose.ui.graphics.drawscope.CanvasDrawScope();
                GraphicsLayerFields.setSoftwareDrawScope(renderNodeRecord, softwareScope);
            }
            DrawContext player = softwareScope.getDrawContext();
            Density density = GraphicsLayerFields.density(renderNodeRecord);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = GraphicsLayerFields.layoutDirection(renderNodeRecord);
            long layerSize = GraphicsLayerCalls.toSize(GraphicsLayerFields.size(renderNodeRecord));
            // The scope's current density, direction, canvas, size and layer are saved. They are
            // replaced with this layer's values only while drawing.
            Density previousDensity = player.getDensity();
            androidx.compose.ui.unit.LayoutDirection previousLayoutDirection = player.getLayoutDirection();
            androidx.compose.ui.graphics.Canvas previousCanvas = player.getCanvas();
            long previousSize = DrawContextCalls.size(player);
            GraphicsLayer previousRecord = (GraphicsLayer) player.getGraphicsLayer();
            player.setDensity(density);
            player.setLayoutDirection(layoutDirection);
            player.setCanvas(canvas);
            DrawContextCalls.setSize(player, layerSize);
            player.setGraphicsLayer(renderNodeRecord);
            canvas.save();
            // The finally block restores the canvas and every saved draw-context value even if
            // drawing throws, so the cached scope is left as it was found.
            try {
                GraphicsLayerFields.drawWithChildTracking(renderNodeRecord, softwareScope);
            } finally {
                canvas.restore();
                player.setDensity(previousDensity);
                player.setLayoutDirection(previousLayoutDirection);
                player.setCanvas(previousCanvas);
                DrawContextCalls.setSize(player, previousSize);
                player.setGraphicsLayer(previousRecord);
            }
        } else {
            graphicsLayer.draw(canvas);
        }
        // These restores mirror, in reverse, the clip save, the enableZ and the software-path save
        // or saveLayer made above.
        if (clipToOutline) {
            canvas.restore();
        }
        if (hasShadow) {
            canvas.disableZ();
        }
        if (!isHardwareAccelerated) {
            nativeCanvas.restore();
        }
        // The pivotOffset saved on entry is put back, undoing the outset added on the software
        // path.
        GraphicsLayerFields.setPivotOffset(renderNodeRecord, savedOffset);
    }

    /**
     * Style bit 0 selects weight 700 instead of 400, and bit 1 requests italic. The score is twice
     * the weight distance plus 1 for an italic mismatch, and the lowest score wins.
     */
    public static FontsContractCompat.FontInfo findBestFontMatch(FontsContractCompat.FontInfo[] fonts, int style) {
        FontsContractCompat.FontInfo bestMatch = null;
        int bestScore = Integer.MAX_VALUE;
        // For example, style 3 asks for weight 700 italic. A 700 upright font scores 0 + 1 = 1 and
        // a 600 italic font scores 200, so the upright 700 is chosen.
        int desiredWeight = (style & 1) == 0 ? 400 : 700;
        boolean desiredItalic = (style & 2) != 0;
        for (FontsContractCompat.FontInfo font : fonts) {
            // Weight distance is doubled, so the italic penalty of 1 only decides between fonts at
            // the same weight distance.
            int score = ((Math.abs(font.getWeight() - desiredWeight) * 2) + (font.isItalic() == desiredItalic ? 0 : 1));
            // The comparison is strict, so on a tie the earlier font in the array is kept.
            if (bestMatch == null || bestScore > score) {
                bestMatch = font;
                bestScore = score;
            }
        }
        // An empty array returns null.
        return bestMatch;
    }

    public abstract Typeface createFromFontInfo(Context context, FontsContractCompat.FontInfo[] fonts, int style);

    /**
     * This base version always throws IllegalStateException. A subclass has to override it before
     * it can be used.
     */
    public Typeface createTypefaceWithFallback(Context context, List list, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public abstract Typeface createFromResourcesFamily(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry fontFamily, Resources resources, int style);

    /**
     * Returns null when no file is available, when TypefaceCompatUtil.copyToFile reports failure or when a
     * RuntimeException occurs. Other throwables are rethrown. The file is deleted on every path.
     */
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
        // The font resource is copied into a temporary file because Typeface.createFromFile reads
        // from a path.
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        Typeface typeface;
        try {
            // A failed copy gives a null typeface, but the method still reaches the delete below.
            if (!TypefaceCompatUtil.copyToFile(file, resources, id)) {
                typeface = null;
            } else {
                typeface = Typeface.createFromFile(file.getPath());
            }
        } catch (RuntimeException e) {
            file.delete();
            return null;
        } catch (Throwable e) {
            file.delete();
            throw e;
        }
        // The temporary file is removed only after createFromFile has returned.
        file.delete();
        return typeface;
    }
}
