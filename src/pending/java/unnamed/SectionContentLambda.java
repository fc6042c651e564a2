/*
 * Stored-argument callback that re-runs SectionComposables.Section with the scope, modifier,
 * layout info, section modifier, size and text style captured at construction. When composition
 * invokes it with a Composer, it passes changed flags built by updateChangedFlags(57) and returns
 * Unit.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.LayoutInfo;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class SectionContentLambda implements Function2 {
    public final SectionScope scope;
    public final Modifier modifier;
    public final LayoutInfo layoutInfo;
    public final SectionModifier sectionModifier;
    public final float size;
    public final TextStyle textStyle;

    /**
     * The trailing int is accepted but not stored, so invoke always uses the fixed flags value 57.
     */
    public SectionContentLambda(SectionScope sectionScope, Modifier modifier, LayoutInfo layoutInfo, SectionModifier sectionModifier, float size, TextStyle textStyle, int i) {
        this.scope = sectionScope;
        this.modifier = modifier;
        this.layoutInfo = layoutInfo;
        this.sectionModifier = sectionModifier;
        this.size = size;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        SectionComposables.Section(this.scope, this.modifier, this.layoutInfo, this.sectionModifier, this.size, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(57));
        return Unit.INSTANCE;
    }
}
