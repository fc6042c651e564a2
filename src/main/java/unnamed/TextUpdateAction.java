/*
 * Reads the current text of a TextFieldState and passes it as a String to the output callback.
 * Kinds 0, 2 and 3 first trim leading and trailing whitespace, and every other kind passes the
 * text unchanged. For example, "  ab " becomes "ab" for kind 0 but stays "  ab " for kind 1. The
 * result is always Unit.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.compose.foundation.text.input.TextFieldState;
public final class TextUpdateAction implements Function0 {
   public final byte kind;
   public final Function1 output;
   public final TextFieldState model;

   public TextUpdateAction(Function1 suspendFunction1, TextFieldState textInputModel, byte b) {
      this.kind = b;
      this.output = suspendFunction1;
      this.model = textInputModel;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      TextFieldState model = this.model;
      Function1 output = this.output;
      switch(kind) {
         case 0:
            output.invoke(String.valueOf(StringsKt.trim(model.getText())));
            break;
         case 1:
            output.invoke(model.getText().toString());
            break;
         case 2:
            output.invoke(String.valueOf(StringsKt.trim(model.getText())));
            break;
         case 3:
            output.invoke(StringsKt.trim(model.getText()).toString());
            break;
         case 4:
            output.invoke(model.getText().toString());
            break;
         case 5:
            output.invoke(model.getText().toString());
            break;
         case 6:
            output.invoke(model.getText().toString());
            break;
         default:
            output.invoke(model.getText().toString());
      }

      return unit;
   }
}
