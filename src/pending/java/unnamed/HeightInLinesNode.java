/*
 * Layout node that keeps a child's measured size between two bounds, r0 and s0, derived from the
 * resolved style t0. X0 resolves t0 from n0 and builds u0 through the FontFamily.Resolver resolver, and Y0 clears
 * both. Every invalidation (a0, f, v0) sets q0, so the next measure or intrinsic query recomputes
 * the bounds through f1 before using them. h1 is the only reader of t0 and fails while it is
 * unset.
 * A copy of Compose foundation's text HeightInLinesNode (its measure is a mangled member Java cannot
 * override, so the copy stays pending).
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
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.Modifier;
import kotlin.collections.MapsKt;

public final class HeightInLinesNode extends Modifier.Node implements CompositionLocalConsumerModifierNode, LayoutModifierNode, ObserverModifierNode {
    public TextStyle n0;
    public int o0;
    public int p0;
    public boolean q0;
    public int r0;
    public int s0;
    public TextStyle t0;
    public androidx.compose.runtime.State u0;

    @Override
    public final boolean U0() {
        return false;
    }

    @Override
    public final void X0() {
        FontFamily.Resolver resolver = (FontFamily.Resolver) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.k);
        t0 = tma.c(n0, androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(this).getLayoutDirection());
        FontFamily f = h1().a.f;
        FontWeight c = h1().a.c;
        // A missing c falls back to FontWeight.Companion.getNormal(), a missing d to 0 and a missing e to 65535 before
        // resolving.
        FontWeight hh = c == null ? FontWeight.Companion.getNormal() : c;
        FontFamily d = h1().a.d;
        int dValue = d != null ? d.a : 0;
        FontSynthesis e = h1().a.e;
        int eValue = e != null ? e.a : 65535;
        u0 = Texts.resolveFont(resolver, f, hh, dValue, eValue);
        ObserverModifierNodeKt.observeReads(this, new ht3(this, (byte) 0));
        q0 = true;
    }

    @Override
    public final void Y0() {
        t0 = null;
        u0 = null;
        q0 = false;
    }

    @Override
    public final void a0() {
        t0 = tma.c(n0, androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(this).getLayoutDirection());
        q0 = true;
        // Setting q0 and invalidating measurements makes the next measure rerun f1 against the new t0.
        androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(this).invalidateMeasurements$ui();
    }

    @Override
    public final MeasureResult e(MeasureScope b, androidx.compose.ui.layout.Measurable v, long l) {
        if (q0) {
            f1(b, h1(), (FontFamily.Resolver) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.k));
            q0 = false;
        }
        int r0 = this.r0;
        // A bound of -1 means unset and leaves the constraint's own value in place. Otherwise
        // coerceIn fits the bound against Constraints.j(l) and Constraints.h(l).
        int lower = r0 != -1 ? kotlin.ranges.RangesKt.coerceIn(r0, Constraints.j(l), Constraints.h(l)) : Constraints.j(l);
        int s0 = this.s0;
        Placeable placeable = v.t(Constraints.b(l, 0, 0, lower, s0 != -1 ? kotlin.ranges.RangesKt.coerceIn(s0, Constraints.j(l), Constraints.h(l)) : Constraints.h(l), 3));
        int f = placeable.getWidth();
        int t = placeable.getHeight();
        q0 q = new q0(placeable, (byte) 8);
        return b.R(f, t, MapsKt.emptyMap(), q);
    }

    @Override
    public final void f() {
        q0 = true;
        androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(this).invalidateMeasurements$ui();
    }

    public final void f1(MeasureScope b, TextStyle fb, FontFamily.Resolver ig) {
        ja9 d = f79.b(fb, b, ig, 3, true).d;
        float g = d.g(0);
        float g1 = d.g(1);
        float g2 = d.g(2);
        // Three values from the layout built by f79.b feed lza.d, with o0 giving r0 and p0 giving
        // s0.
        r0 = lza.d(g, g1, g2, o0, 1);
        s0 = lza.d(g, g1, g2, p0, Integer.MAX_VALUE);
    }

    public final void g1(IntrinsicMeasureScope g) {
        if (q0) {
            f1(g, h1(), (FontFamily.Resolver) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.k));
            q0 = false;
        }
        int r0 = this.r0;
        // For intrinsic queries, a negative lower bound is stored as 0 and an upper bound of -1 as
        // Integer.MAX_VALUE. The fields themselves are overwritten until f1 runs again.
        this.r0 = r0 >= 0 ? r0 : 0;
        int s0 = this.s0;
        this.s0 = s0 == -1 ? Integer.MAX_VALUE : s0;
    }

    @Override
    public final int h0(IntrinsicMeasureScope g, androidx.compose.ui.layout.Measurable v, int i) {
        g1(g);
        int r0 = this.r0;
        int s0 = this.s0;
        // Equal bounds decide the answer without asking the child. For example, r0 = s0 = 48
        // returns 48.
        if (r0 == s0) {
            return s0;
        }
        int measured = v.minIntrinsicHeight(i);
        int lower = this.r0;
        int upper = this.s0;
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

    public final TextStyle h1() {
        TextStyle t0 = this.t0;
        if (t0 == null) {
            // Thrown when h1 is called before X0 or a0 has set t0, or after Y0 has cleared it.
            throw new IllegalStateException("Resolved style is not set.");
        }
        return t0;
    }

    @Override
    public final int s0(IntrinsicMeasureScope g, androidx.compose.ui.layout.Measurable v, int i) {
        g1(g);
        int r0 = this.r0;
        if (r0 == this.s0) {
            return r0;
        }
        // Same bounding as h0, but v.T supplies the child's value.
        int measured = v.maxIntrinsicHeight(i);
        int lower = this.r0;
        int upper = this.s0;
        if (measured < lower) {
            measured = lower;
        }
        if (measured > upper) {
            return upper;
        }
        return measured;
    }

    @Override
    public final void v0() {
        // ht3 kind 1 is posted only when X0 has set u0.
        if (u0 != null) {
            ObserverModifierNodeKt.observeReads(this, new ht3(this, (byte) 1));
        }
        q0 = true;
        androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(this).invalidateMeasurements$ui();
    }
}
