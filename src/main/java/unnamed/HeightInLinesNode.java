/*
 * Layout node that keeps a child's measured size between two bounds, precomputedMinLinesHeight and precomputedMaxLinesHeight, derived from the
 * resolved style resolvedStyle. onAttach resolves resolvedStyle from textStyle and builds fontResolutionState through the FontFamily.Resolver resolver, and onDetach clears
 * both. Every invalidation (onLayoutDirectionChange, onDensityChange, onObservedReadsChanged) sets dirty, so the next measure or intrinsic query recomputes
 * the bounds through computeHeights before using them. requireResolvedStyle is the only reader of resolvedStyle and fails while it is
 * unset.
 * A copy of Compose foundation's text HeightInLinesNode (androidx.compose.foundation.text); it
 * measures through LayoutModifierNodeBridge. Its computeHeights matches foundation 1.12
 * (TextFieldDelegateKt.paragraphForDefaultText, the private HeightInLinesModifierKt.computeHeightFromThreeLines).
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.Modifier;
import kotlin.collections.MapsKt;
import androidx.compose.ui.text.Paragraph;
import androidx.compose.foundation.text.TextFieldDelegateKt;

public final class HeightInLinesNode extends LayoutModifierNodeBridge implements CompositionLocalConsumerModifierNode, ObserverModifierNode {
    public TextStyle textStyle;
    public int minLines;
    public int maxLines;
    public boolean dirty;
    public int precomputedMinLinesHeight;
    public int precomputedMaxLinesHeight;
    public TextStyle resolvedStyle;
    public androidx.compose.runtime.State fontResolutionState;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        FontFamily.Resolver resolver = (FontFamily.Resolver) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.getLocalFontFamilyResolver());
        resolvedStyle = TextStyleKt.resolveDefaults(textStyle, androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(this).getLayoutDirection());
        FontFamily f = requireResolvedStyle().getFontFamily();
        FontWeight c = requireResolvedStyle().getFontWeight();
        // A missing fontWeight falls back to FontWeight.Companion.getNormal(), a missing fontStyle to 0 and a missing fontSynthesis to 65535 before
        // resolving.
        FontWeight hh = c == null ? FontWeight.Companion.getNormal() : c;
        FontStyle d = (FontStyle) Texts.fontStyle(requireResolvedStyle().toSpanStyle());
        int dValue = d != null ? d.getValue() : 0;
        FontSynthesis e = (FontSynthesis) Texts.fontSynthesis(requireResolvedStyle().toSpanStyle());
        int eValue = e != null ? e.getValue() : 65535;
        fontResolutionState = Texts.resolveFont(resolver, f, hh, dValue, eValue);
        ObserverModifierNodeKt.observeReads(this, new FontStateRead(this, (byte) 0));
        dirty = true;
    }

    @Override
    public final void onDetach() {
        resolvedStyle = null;
        fontResolutionState = null;
        dirty = false;
    }

    @Override
    public final void onLayoutDirectionChange() {
        resolvedStyle = TextStyleKt.resolveDefaults(textStyle, androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(this).getLayoutDirection());
        dirty = true;
        // Setting dirty and invalidating measurements makes the next measure rerun computeHeights against the new resolvedStyle.
        androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(this).invalidateMeasurements$ui();
    }

    @Override
    public final MeasureResult measure(MeasureScope b, androidx.compose.ui.layout.Measurable v, long l) {
        if (dirty) {
            computeHeights(b, requireResolvedStyle(), (FontFamily.Resolver) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.getLocalFontFamilyResolver()));
            dirty = false;
        }
        int r0 = this.precomputedMinLinesHeight;
        // A bound of -1 means unset and leaves the constraint's own value in place. Otherwise
        // coerceIn fits the bound against the constraints' minHeight and maxHeight.
        int lower = r0 != -1 ? kotlin.ranges.RangesKt.coerceIn(r0, LayoutCalls.minHeight(l), ConstraintsCalls.maxHeight(l)) : LayoutCalls.minHeight(l);
        int s0 = this.precomputedMaxLinesHeight;
        Placeable placeable = MeasureCalls.measure(v, ConstraintsCalls.copy(l, 0, 0, lower, s0 != -1 ? kotlin.ranges.RangesKt.coerceIn(s0, LayoutCalls.minHeight(l), ConstraintsCalls.maxHeight(l)) : ConstraintsCalls.maxHeight(l), 3));
        int f = placeable.getWidth();
        int t = placeable.getHeight();
        kotlin.jvm.functions.Function1 q = LibraryPrivateAccess.heightInLinesPlacement(placeable);
        return b.layout(f, t, MapsKt.emptyMap(), q);
    }

    @Override
    public final void onDensityChange() {
        dirty = true;
        androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(this).invalidateMeasurements$ui();
    }

    public final void computeHeights(androidx.compose.ui.unit.Density b, TextStyle fb, FontFamily.Resolver ig) {
        Paragraph d = TextFieldDelegateKt.paragraphForDefaultText(fb, b, ig, 3, true);
        float g = d.getLineHeight(0);
        float g1 = d.getLineHeight(1);
        float g2 = d.getLineHeight(2);
        // Three values from the paragraph built by paragraphForDefaultText feed computeHeightFromThreeLines, with minLines giving precomputedMinLinesHeight and maxLines giving
        // precomputedMaxLinesHeight.
        precomputedMinLinesHeight = LibraryPrivateAccess.computeHeightFromThreeLines(g, g1, g2, minLines, 1);
        precomputedMaxLinesHeight = LibraryPrivateAccess.computeHeightFromThreeLines(g, g1, g2, maxLines, Integer.MAX_VALUE);
    }

    public final void g1(IntrinsicMeasureScope g) {
        if (dirty) {
            computeHeights(g, requireResolvedStyle(), (FontFamily.Resolver) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.getLocalFontFamilyResolver()));
            dirty = false;
        }
        int r0 = this.precomputedMinLinesHeight;
        // For intrinsic queries, a negative lower bound is stored as 0 and an upper bound of -1 as
        // Integer.MAX_VALUE. The fields themselves are overwritten until computeHeights runs again.
        this.precomputedMinLinesHeight = r0 >= 0 ? r0 : 0;
        int s0 = this.precomputedMaxLinesHeight;
        this.precomputedMaxLinesHeight = s0 == -1 ? Integer.MAX_VALUE : s0;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope g, androidx.compose.ui.layout.IntrinsicMeasurable v, int i) {
        g1(g);
        int r0 = this.precomputedMinLinesHeight;
        int s0 = this.precomputedMaxLinesHeight;
        // Equal bounds decide the answer without asking the child. For example, r0 = s0 = 48
        // returns 48.
        if (r0 == s0) {
            return s0;
        }
        int measured = v.minIntrinsicHeight(i);
        int lower = this.precomputedMinLinesHeight;
        int upper = this.precomputedMaxLinesHeight;
        // Otherwise the child's value is pulled into range. With r0 20 and s0 60, a child value of
        // 75 gives 60 and a value of 10 gives 20.
        if (measured < lower) {
            measured = lower;
        }
        if (measured > upper) {
            return upper;
        }
        return measured;
    }

    public final TextStyle requireResolvedStyle() {
        TextStyle t0 = this.resolvedStyle;
        if (t0 == null) {
            // Thrown when requireResolvedStyle is called before onAttach or onLayoutDirectionChange has set resolvedStyle, or after onDetach has cleared it.
            throw new IllegalStateException("Resolved style is not set.");
        }
        return t0;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope g, androidx.compose.ui.layout.IntrinsicMeasurable v, int i) {
        g1(g);
        int r0 = this.precomputedMinLinesHeight;
        if (r0 == this.precomputedMaxLinesHeight) {
            return r0;
        }
        // Same bounding as minIntrinsicHeight, but v.maxIntrinsicHeight supplies the child's value.
        int measured = v.maxIntrinsicHeight(i);
        int lower = this.precomputedMinLinesHeight;
        int upper = this.precomputedMaxLinesHeight;
        if (measured < lower) {
            measured = lower;
        }
        if (measured > upper) {
            return upper;
        }
        return measured;
    }

    @Override
    public final void onObservedReadsChanged() {
        // FontStateRead kind 1 is posted only when onAttach has set fontResolutionState.
        if (fontResolutionState != null) {
            ObserverModifierNodeKt.observeReads(this, new FontStateRead(this, (byte) 1));
        }
        dirty = true;
        androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(this).invalidateMeasurements$ui();
    }
}
