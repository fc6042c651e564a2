/*
 * Builds a Modifier once at class load that chains a custom layout step, a semantics block whose
 * boolean argument is true, and a padding step. The layout and semantics lambdas are looked up by
 * name through LibraryPrivateAccess.
 */
package unnamed;


import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
public abstract class AccessibilityUtilKt {

  /**
   * Public and final, so callers read this field directly and cannot replace it.
   */
  public static final Modifier IncreaseVerticalSemanticsBounds;

  static {
    Function3 paintDelegate = LibraryPrivateAccess.accessibilityUtilMeasure("IncreaseHorizontalSemanticsBounds$lambda$1");
    Modifier companion = Modifier.Companion;
    Paddings.padding(SemanticsModifierKt.semantics(LayoutModifierKt.layout(companion, paintDelegate), true,
            LibraryPrivateAccess.accessibilityUtilSemantics("IncreaseHorizontalSemanticsBounds$lambda$2")),
        10.0f, 0.0f, 2);
    // Built once when the class loads, and the same instance is shared by every user of
    // IncreaseVerticalSemanticsBounds.
    IncreaseVerticalSemanticsBounds = Paddings.padding(SemanticsModifierKt.semantics(LayoutModifierKt.layout(companion, LibraryPrivateAccess.accessibilityUtilMeasure("IncreaseVerticalSemanticsBounds$lambda$4")), true,
            LibraryPrivateAccess.accessibilityUtilSemantics("IncreaseVerticalSemanticsBounds$lambda$5")),
        0.0f, 10.0f, 1);
  }
}
