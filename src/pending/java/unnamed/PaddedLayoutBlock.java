/*
 * Restart lambda that calls PaddedLayout again with the arguments it captured. It marks the call
 * as forced by setting bit 0 of the stored flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;


import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class PaddedLayoutBlock implements Function2 {
  public final Modifier modifier;
  public final byte padding;
  public final byte mode;
  public final Function1 content;
  public final short flags;
  public final byte alignment;

  /**
   * The narrowing casts wrap values that do not fit: padding 200 becomes -56 as a byte, and flags
   * above 32767 wrap as a short.
   */
  public PaddedLayoutBlock(Modifier modifier, int padding, int mode, Function1 content, int flags, int alignment) {
    this.modifier = modifier;
    this.padding = (byte) padding;
    this.mode = (byte) mode;
    this.content = content;
    this.flags = (short) flags;
    this.alignment = (byte) alignment;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    ((Integer) o1).getClass();
    // Sets bit 0 before updateChangedFlags adjusts the flags for this new invocation.
    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    PaddedLayoutKt.PaddedLayout(modifier, padding, mode, content, composer, changed, alignment);
    return Unit.INSTANCE;
  }
}
