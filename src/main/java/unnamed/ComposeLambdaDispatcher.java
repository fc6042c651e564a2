/*
 * Packs six captured values and a variant byte into one Function1, so several Compose call sites
 * can share a single class. invoke casts the captured fields to the types its variant expects and
 * runs that branch on the single argument. Variant 0 places measured children in a box, and 1
 * turns a pressed segment into an axis jog. Variant 2 and the default branch receive lazy list and
 * staggered grid scopes, and 3 passes a comment-menu choice on. Variant 4 draws a circular
 * indicator with an animated ripple, and 5 hit-tests a tap on it and stores SelectionState values
 * of the kind 4 reads back. Arguments passed in the wrong order surface as ClassCastException
 * inside invoke.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Ref.IntRef;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.CollectionsKt;

import com.qiditech.maker.R;

import java.util.ArrayList;
import java.util.List;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.layout.MeasureScope;

/**
 * One-argument callback shared by several call sites; {@code variant} selects the behaviour.
 */
public final class ComposeLambdaDispatcher implements Function1 {
    /**
     * Picks the branch in invoke. Any value other than 0 to 5 falls to the default branch.
     */
    public final byte variant;
    /**
     * The meaning and type of each captured value depend on variant; every branch casts them for
     * itself.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Builds the variant 2 callback. Note that printers goes into second and the printer into
     * first, which is the order case 2 casts them back.
     */
    public ComposeLambdaDispatcher(List printers, PrinterInfo printer, AppColors colors, Function1 onBookmark, Function0 onDelete, MutableState previewState) {
        this.variant = 2;
        this.second = printers;
        this.first = printer;
        this.third = colors;
        this.fourth = onBookmark;
        this.fifth = onDelete;
        this.sixth = previewState;
    }

    /**
     * General constructor. The caller chooses the variant and must pass arguments in the order the
     * matching case casts them.
     */
    public ComposeLambdaDispatcher(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object obj) {
        // All six fields are copied to locals up front, so each case casts only the ones it needs.
        byte b = this.variant;
        // Unit is the usual result. Unmatched paths call WhenBranches.noMatch and replace it with
        // null, and case 3 returns whatever CommentMenuAction returns.
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.sixth;
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        Object obj5 = this.third;
        Object obj6 = this.second;
        Object obj7 = this.first;
        switch (b) {
            case 0:
                {
                    Placeable[] placeables = (Placeable[]) obj7;
                    List constraints = (List) obj6;
                    MeasureScope this_measure = (MeasureScope) obj5;
                    IntRef w = (IntRef) obj4;
                    IntRef h = (IntRef) obj3;
                    MeasurePolicy layerBlock = (MeasurePolicy) obj2;
                    Placeable.PlacementScope drawScope = (Placeable.PlacementScope) obj;
                    // Placeables and measurables are paired by index, so placeables[i] must have
                    // been measured from constraints.get(i). Each child is placed inside the w by
                    // h box, using the alignment taken from layerBlock and the scope's current
                    // layout direction.
                    int index = 0;
                    for (Placeable p : placeables) {
                        LibraryPrivateAccess.boxPlaceInBox(drawScope, p, (androidx.compose.ui.layout.Measurable) constraints.get(index), this_measure.getLayoutDirection(), w.element, h.element, LibraryPrivateAccess.boxMeasurePolicyAlignment(layerBlock));
                        index++;
                    }
                    return unit;
                }
            case 1:
                {
                    DeviceData request = (DeviceData) obj7;
                    Function3 scope = (Function3) obj6;
                    Function1 onEvent = (Function1) obj5;
                    String retractEvent = (String) obj4;
                    String extendEvent = (String) obj3;
                    MutableState jogOverride = (MutableState) obj2;
                    SegmentState action = (SegmentState) obj;
                    // getClass forces a null check on the argument before its key is read.
                    action.getClass();
                    // Only the key's ordinal chooses the jog. The same six captured values are
                    // forwarded unchanged to every moveAxis call.
                    int ordinal = action.key.ordinal();
                    MoveAxis direction = MoveAxis.X;
                    MoveAxis direction2 = MoveAxis.Y;
                    // Even ordinals move along X and odd ordinals along Y. The steps
                    // are +1 for 0 and 1, -1 for 2 and 3, +10 for 4 and 5, and -10 for 6 and 7.
                    switch (ordinal) {
                        case 0:
                            DeviceControls.moveAxis(request, scope, onEvent, retractEvent, extendEvent, jogOverride, direction, 1);
                            break;
                        case 1:
                            DeviceControls.moveAxis(request, scope, onEvent, retractEvent, extendEvent, jogOverride, direction2, 1);
                            break;
                        case 2:
                            DeviceControls.moveAxis(request, scope, onEvent, retractEvent, extendEvent, jogOverride, direction, -1);
                            break;
                        case 3:
                            DeviceControls.moveAxis(request, scope, onEvent, retractEvent, extendEvent, jogOverride, direction2, -1);
                            break;
                        case 4:
                            DeviceControls.moveAxis(request, scope, onEvent, retractEvent, extendEvent, jogOverride, direction, 10);
                            break;
                        case 5:
                            DeviceControls.moveAxis(request, scope, onEvent, retractEvent, extendEvent, jogOverride, direction2, 10);
                            break;
                        case 6:
                            DeviceControls.moveAxis(request, scope, onEvent, retractEvent, extendEvent, jogOverride, direction, -10);
                            break;
                        case 7:
                            DeviceControls.moveAxis(request, scope, onEvent, retractEvent, extendEvent, jogOverride, direction2, -10);
                            break;
                        default:
                            // An ordinal above 7 reaches noMatch, and the result becomes null.
                            WhenBranches.noMatch();
                            unit = null;
                            break;
                    }
                    return unit;
                }
            case 2:
                {
                    List printers = (List) obj6;
                    PrinterInfo onPrinterClick = (PrinterInfo) obj7;
                    AppColors onPinPrinter = (AppColors) obj5;
                    Function1 onBookmarkPrinter = (Function1) obj4;
                    Function0 onDeletePrinter = (Function0) obj3;
                    MutableState onImageGalleryPreviewClick = (MutableState) obj2;
                    LazyListScope gridScope = (LazyListScope) obj;
                    // Null check on the list scope before it is used.
                    gridScope.getClass();
                    // Stays out: the printer row (PrinterItemContent) and its key and type groups are in no file, and nothing builds this kind.
                    // IndexedLambda keySelector = new IndexedLambda((byte) 15);
                    // The item count is read once here; keys and content types are both derived
                    // from the same printers list.
                    int size = printers.size();
                    // ItemKeyFactory keyFactory = new ItemKeyFactory(keySelector, printers, (byte) 22);
                    // ItemTypeFactory typeFactory = new ItemTypeFactory(printers, (byte) 16);
                    // PrinterItemContent itemContent = new PrinterItemContent(printers, onPrinterClick, onPinPrinter, onBookmarkPrinter, onDeletePrinter, onImageGalleryPreviewClick);
                    // gridScope.items(size, keyFactory, typeFactory, new ComposableLambdaImpl(802480018, true, itemContent));
                    return unit;
                }
            // Builds a new CommentMenuAction from the captured values on every call and returns
            // its result, so this branch need not return Unit.
            case 3:
                // The comment menu's choice: the body stands in CommentMenuAction.
                return new CommentMenuAction((Function0) obj7, (Function0) obj6, (Function0) obj5, (CoroutineScope) obj4,
                        (androidx.compose.ui.platform.Clipboard) obj3, (String) obj2).invoke(obj);
            case 4:
                {
                    IndicatorColors indicatorColors = (IndicatorColors) obj7;
                    Iterable circle1Items = (List) obj6;
                    Iterable circle2Items = (List) obj5;
                    float circle2SelectedRadius = ((SegmentLayout) obj4).innerRadiusFraction;
                    Animatable animAngle = (Animatable) obj3;
                    MutableState selectedItem = (MutableState) obj2;
                    DrawScope drawScope = (DrawScope) obj;
                    drawScope.getClass();
                    // The radius is half the shorter side, so the circle fits the draw area. For
                    // example, a 300 by 200 area gives 100.
                    float radius = DrawGeometryCalls.minDimension(DrawGeometryCalls.size(drawScope)) / 2.0F;
                    long color = indicatorColors.shadow;
                    long unspecified = Colors.UNSPECIFIED;
                    // The shadow disc and the accent ring are each drawn only when their colour is
                    // specified. An unspecified colour skips that layer entirely.
                    if (!Colors.equal(color, unspecified)) {
                        DrawGeometryCalls.drawCircle(drawScope, indicatorColors.shadow, radius, 0L, null, 0, 124);
                    }
                    if (!Colors.equal(indicatorColors.accent, unspecified)) {
                        // The ring's stroke width is 2 percent of the radius, which is 2 pixels at
                        // radius 100.
                        Stroke stroke = DrawGeometryCalls.stroke(radius * 0.02F, 0.0F, 0, 0, 30);
                        DrawGeometryCalls.drawCircle(drawScope, indicatorColors.accent, radius, 0L, stroke, 0, 108);
                    }
                    // Outer items are drawn with the track colour and inner-list items with the
                    // selected colour. A slice whose key matches the current selection target also
                    // gets a glow arc driven by the animated value.
                    for (ArcSegment slice : (Iterable<ArcSegment>) circle1Items) {
                        IndicatorKt.drawArc(drawScope, slice, radius, indicatorColors.track, indicatorColors.shadow);
                        SelectionState selected1 = (SelectionState) selectedItem.getValue();
                        // A match relies on equality between the stored target and a new
                        // SliceTarget built from the slice's key. A null selection never matches.
                        if (Intrinsics.areEqual(selected1 != null ? selected1.target : null, new SliceTarget(slice.state.key))) {
                            SelectionState selected2 = (SelectionState) selectedItem.getValue();
                            long arcTopLeft = selected2 != null ? selected2.position : 0L;
                            IndicatorKt.drawClippedArc(drawScope, slice, radius, arcTopLeft, ((Number) animAngle.getValue()).floatValue(), indicatorColors.glow);
                        }
                    }
                    for (ArcSegment slice : (Iterable<ArcSegment>) circle2Items) {
                        IndicatorKt.drawArc(drawScope, slice, radius, indicatorColors.selected, indicatorColors.shadow);
                        SelectionState selected3 = (SelectionState) selectedItem.getValue();
                        if (Intrinsics.areEqual(selected3 != null ? selected3.target : null, new SliceTarget(slice.state.key))) {
                            SelectionState selected4 = (SelectionState) selectedItem.getValue();
                            long arcTopLeft2 = selected4 != null ? selected4.position : 0L;
                            IndicatorKt.drawClippedArc(drawScope, slice, radius, arcTopLeft2, ((Number) animAngle.getValue()).floatValue(), indicatorColors.glow);
                        }
                    }
                    // The inner disc's radius is innerRadiusFraction of the outer radius, so 0.4
                    // at radius 100 gives 40. It is drawn after the arcs, so it covers their
                    // centre.
                    DrawGeometryCalls.drawCircle(drawScope, indicatorColors.selected, radius * circle2SelectedRadius, 0L, null, 0, 124);
                    SelectionState selected5 = (SelectionState) selectedItem.getValue();
                    // The ripple is drawn only while the centre target is selected.
                    if (Intrinsics.areEqual(selected5 != null ? selected5.target : null, CenterTarget.CENTER)) {
                        float radiusPx = radius * circle2SelectedRadius;
                        SelectionState selected6 = (SelectionState) selectedItem.getValue();
                        // The ripple is centred at the stored tap position, or at the draw centre
                        // when there is no selection.
                        long rippleTopLeft = selected6 != null ? selected6.position : DrawGeometryCalls.center(drawScope);
                        float progress = ((Number) animAngle.getValue()).floatValue();
                        long highlight = indicatorColors.glow;
                        // The ripple grows linearly with progress, from 0.2 to 1.55 times the
                        // inner radius. For a 40-pixel inner circle that is 8 to 62 pixels.
                        float rippleRadius = (1.35F * progress + 0.2F) * radiusPx;
                        AndroidPath ripplePath = new AndroidPath();
                        // The packed centre keeps x in the high 32 bits and y in the low 32 bits,
                        // each as float bits. This rectangle is the inner circle's bounding box.
                        float left = Float.intBitsToFloat((int) (DrawGeometryCalls.center(drawScope) >> 32)) - radiusPx;
                        float top = Float.intBitsToFloat((int) (DrawGeometryCalls.center(drawScope) & 0xffffffffL)) - radiusPx;
                        float right = Float.intBitsToFloat((int) (DrawGeometryCalls.center(drawScope) >> 32)) + radiusPx;
                        float bottom = Float.intBitsToFloat((int) (DrawGeometryCalls.center(drawScope) & 0xffffffffL)) + radiusPx;
                        // AndroidPath.addOval(Rect), inlined by R8: the oval is added counter-clockwise
                        // through the path's reused RectF.
                        ripplePath.addOval(new androidx.compose.ui.geometry.Rect(left, top, right, bottom));
                        DrawContext drawingContext = drawScope.getDrawContext();
                        long previousSize = DrawTransforms.size(drawingContext);
                        // The canvas is saved before clipping. The finally block calls
                        // endTransform with the size captured beforehand, whether or not drawing
                        // throws.
                        drawingContext.getCanvas().save();
                        try {
                            // The ripple is clipped to the inner circle.
                            DrawGeometryCalls.clipPath(drawingContext.getTransform(), ripplePath);
                            // Alpha fades as progress rises. At progress 0.25 a fully opaque glow
                            // is drawn at 0.75 alpha, and at 1 it is fully transparent.
                            long finalColor = Colors.copy((1.0F - progress) * Colors.alpha(highlight), highlight);
                            DrawGeometryCalls.drawCircle(drawScope, finalColor, rippleRadius, rippleTopLeft, null, 0, 120);
                        } finally {
                            DrawTransforms.endTransform(drawingContext, previousSize);
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    SegmentLayout layout = (SegmentLayout) obj7;
                    ArrayList circle1Items2 = layout.segments;
                    Function0 onCircle2Click = (Function0) obj6;
                    Function1 onCircle1Click = (Function1) obj5;
                    MutableState size2 = (MutableState) obj4;
                    MutableIntState rippleCounter = (MutableIntState) obj3;
                    MutableState selectedItem2 = (MutableState) obj2;
                    Offset tap = (Offset) obj;
                    CenterTarget p0 = CenterTarget.CENTER;
                    long offset = tap.getPackedValue();
                    int origin = IndicatorKt.stable;
                    // A packed size of 0 means zero width and height. The tap then has no target,
                    // and nothing changes.
                    long value = DrawGeometryCalls.intSize(size2.getValue());
                    IndicatorTarget target;
                    if (value != 0L) {
                        int width = (int) (value >> 32);
                        int height = (int) (value & 0xffffffffL);
                        // The centre packs half the width and half the height as float bits, x
                        // high and y low, the same layout as Offset.
                        long center = (long) Float.floatToRawIntBits(width / 2.0F) << 32
                                | Float.floatToRawIntBits(height / 2.0F) & 0xffffffffL;
                        // Same radius rule as the drawing branch: half the shorter side.
                        float radius2 = Math.min(width, height) / 2.0F;
                        int tapXBits = (int) (offset >> 32);
                        float dx = Float.intBitsToFloat(tapXBits) - Float.intBitsToFloat((int) (center >> 32));
                        int tapYBits = (int) (offset & 0xffffffffL);
                        // A tap within innerRadiusFraction of the radius hits the centre. For
                        // example, a 200 by 200 area with fraction 0.4 gives a 40-pixel centre
                        // zone, so a tap 30 pixels from the centre selects it.
                        if ((float) Math.hypot(dx,
                                Float.intBitsToFloat(tapYBits) - Float.intBitsToFloat((int) (center & 0xffffffffL))) <= layout.innerRadiusFraction * radius2) {
                            target = p0;
                        } else {
                            // Otherwise each outer segment is turned into a polygon by arcPoints
                            // and tested in list order. The first polygon that contains the tap
                            // wins, and if none does, next stays null.
                            int size3 = circle1Items2.size();
                            int i3 = 0;
                            Object next;
                            int inside;
                            do {
                                if (i3 >= size3) {
                                    next = null;
                                    break;
                                }
                                next = circle1Items2.get(i3);
                                i3++;
                                ArrayList points = IndicatorKt.arcPoints(center, radius2, (ArcSegment) next, 12);
                                // Edges run from the previous point, so starting from the last
                                // point closes the polygon.
                                long last = ((Offset) CollectionsKt.last(points)).getPackedValue();
                                int size4 = points.size();
                                int i4 = 0;
                                inside = 0;
                                // Ray casting: each polygon edge crossed to the right of the tap flips the state.
                                while (i4 < size4) {
                                    Object next2 = points.get(i4);
                                    i4++;
                                    long point = ((Offset) next2).getPackedValue();
                                    int pointYBits = (int) (point & 0xffffffffL);
                                    int pointAbove = Float.intBitsToFloat(pointYBits) > Float.intBitsToFloat(tapYBits) ? 1 : 0;
                                    int lastYBits = (int) (last & 0xffffffffL);
                                    // An edge counts only when its ends lie on opposite sides of
                                    // the tap's horizontal line, so the y difference below is
                                    // never zero. For example, an edge from (0,0) to (10,10) with
                                    // a tap at (3,5) crosses at x = 0 + 5·10/10 = 5. Since 3 < 5,
                                    // the state flips.
                                    if (pointAbove != (Float.intBitsToFloat(lastYBits) > Float.intBitsToFloat(tapYBits) ? 1 : 0)) {
                                        float tapX = Float.intBitsToFloat(tapXBits);
                                        float lastX = Float.intBitsToFloat((int) (last >> 32));
                                        int pointXBits = (int) (point >> 32);
                                        float edgeWidth = lastX - Float.intBitsToFloat(pointXBits);
                                        float intersectX = (Float.intBitsToFloat(tapYBits) - Float.intBitsToFloat(pointYBits)) * edgeWidth
                                                / (Float.intBitsToFloat(lastYBits) - Float.intBitsToFloat(pointYBits));
                                        if (tapX < Float.intBitsToFloat(pointXBits) + intersectX) {
                                            inside ^= 1;
                                        }
                                    }
                                    last = point;
                                }
                            } while (inside == 0);
                            ArcSegment slice = (ArcSegment) next;
                            if (slice != null) {
                                SliceKey key = slice.state.key;
                                target = new SliceTarget(key);
                            } else {
                                target = null;
                            }
                        }
                    } else {
                        target = null;
                    }
                    // A centre tap bumps the ripple counter before the selection is stored, so
                    // each tap carries a new counter value even at the same spot. onCircle2Click
                    // is then called.
                    if (Intrinsics.areEqual(target, p0)) {
                        rippleCounter.setIntValue(rippleCounter.getIntValue() + 1);
                        selectedItem2.setValue(new SelectionState(target, offset, rippleCounter.getIntValue()));
                        onCircle2Click.invoke();
                    } else if (target != null) {
                        // The segment is looked up again by key. The counter, the selection and
                        // onCircle1Click change only if a segment with that key is still in the
                        // list, and the callback receives that segment's state.
                        if (target instanceof SliceTarget) {
                            int size5 = circle1Items2.size();
                            int i5 = 0;
                            Object clicked;
                            do {
                                if (i5 >= size5) {
                                    clicked = null;
                                    break;
                                }
                                clicked = circle1Items2.get(i5);
                                i5++;
                            } while (((ArcSegment) clicked).state.key != ((SliceTarget) target).key);
                            ArcSegment clicked2 = (ArcSegment) clicked;
                            if (clicked2 != null) {
                                rippleCounter.setIntValue(rippleCounter.getIntValue() + 1);
                                selectedItem2.setValue(new SelectionState(target, offset, rippleCounter.getIntValue()));
                                onCircle1Click.invoke(clicked2.state);
                            }
                            return unit;
                        }
                        // Any other target type reaches noMatch and returns null.
                        WhenBranches.noMatch();
                        unit = null;
                    }
                    return unit;
                }
            // Values other than 0 to 5 land here. The captured values are read as a paging list,
            // three Function1 callbacks and a Function3, and the argument as a staggered grid
            // scope.
            default:
                {
                    LazyPagingItems action2 = (LazyPagingItems) obj7;
                    Function1 onReloadPrinter = (Function1) obj6;
                    Function1 onItemClick = (Function1) obj5;
                    Function1 onEditClick = (Function1) obj4;
                    Function3 scope2 = (Function3) obj3;
                    // Stays out: the model card with edit and reload (a six-argument ModelGridItemContent), its state and key group are in no file, and nothing builds this kind.
                    // ModelsListState uiState = (ModelsListState) obj2;
                    LazyStaggeredGridScope gridScope2 = (LazyStaggeredGridScope) obj;
                    // Null check on the grid scope before the paging item count is read.
                    gridScope2.getClass();
                    int count = action2.getItemCount();
                    // ItemKeyLambda key = new ItemKeyLambda((byte) 4);
                    // Function1 keyMembers = androidx.paging.compose.LazyFoundationExtensionsKt.itemKey(action2, key);
                    // ModelGridItemContent onDeleteClick = new ModelGridItemContent(action2, onReloadPrinter, onItemClick, onEditClick, scope2, uiState);
                    // StaggeredItems.items(gridScope2, count, keyMembers, null, new ComposableLambdaImpl(631014572, true, onDeleteClick), 12);
                    return unit;
                }
        }
    }
}
