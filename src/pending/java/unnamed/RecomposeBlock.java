/*
 * Adapts a composable render call to a two-argument function taking a Composer and an Integer. The
 * constructor used sets kind. The one taking callback before content sets 1 and calls
 * FlowRenderer.render. The one taking content before callback sets 0 and calls FlowLayouts.render.
 * Both pass the stored states, callback, content and recalculated flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;


import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class RecomposeBlock implements Function2 {
   public final byte kind;
   public final State firstFlow;
   public final State secondFlow;
   public final Function2 content;
   public final Function0 callback;
   /**
    * Flags captured at construction; the Integer passed to invoke is unboxed but its value is not
    * used.
    */
   public final int changed;

   public RecomposeBlock(State firstFlow, State secondFlow, Function0 callback, Function2 content, int changed) {
      this.kind = 1;
      this.firstFlow = firstFlow;
      this.secondFlow = secondFlow;
      this.callback = callback;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Unit unit = Unit.INSTANCE;
      byte kind = this.kind;
      int changed = this.changed;
      switch(kind) {
      case 0: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         // Both branches derive flags the same way: the stored flags with bit 0 set, passed
         // through updateChangedFlags.
         int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         FlowLayouts.render(updated, this.callback, this.content, composer, this.firstFlow, this.secondFlow);
         break;
      }
      default: {
         Composer composer = (Composer)composerObject;
         ((Integer)changedObject).intValue();
         int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         FlowRenderer.render(updated, this.callback, this.content, composer, this.firstFlow, this.secondFlow);
         break;
      }
      }

      return unit;
   }

   /**
    * Overload resolution picks this constructor when content precedes callback, which selects kind
    * 0 and FlowLayouts.
    */
   public RecomposeBlock(State firstFlow, State secondFlow, Function2 content, Function0 callback, int changed) {
      this.kind = 0;
      this.firstFlow = firstFlow;
      this.secondFlow = secondFlow;
      this.content = content;
      this.callback = callback;
      this.changed = changed;
   }
}
