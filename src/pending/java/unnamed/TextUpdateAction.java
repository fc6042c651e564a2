package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
/**
 * Passes the current text of the model to output. Kinds 0, 2 and 3 send it trimmed, and every
 * other kind sends it as entered.
 */
public final class TextUpdateAction implements Function0 {
   public final byte kind;
   public final Function1 output;
   public final TextInputModel model;

   public TextUpdateAction(Function1 suspendFunction1, TextInputModel textInputModel, byte b) {
      this.kind = b;
      this.output = suspendFunction1;
      this.model = textInputModel;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      TextInputModel model = this.model;
      Function1 output = this.output;
      switch(kind) {
         case 0:
            // Kinds 0 and 2 use String.valueOf, so a null trim result would arrive as the text
            // "null". Kind 3 calls toString on it instead.
            output.invoke(String.valueOf(TextTrimming.trim(model.value().text)));
            break;
         case 1:
            output.invoke(model.value().text.toString());
            break;
         case 2:
            output.invoke(String.valueOf(TextTrimming.trim(model.value().text)));
            break;
         case 3:
            output.invoke(TextTrimming.trim(model.value().text).toString());
            break;
         case 4:
            output.invoke(model.value().text.toString());
            break;
         case 5:
            output.invoke(model.value().text.toString());
            break;
         case 6:
            output.invoke(model.value().text.toString());
            break;
         default:
            output.invoke(model.value().text.toString());
      }

      return unit;
   }
}
