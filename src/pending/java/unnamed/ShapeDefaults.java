package unnamed;


import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
public abstract class ShapeDefaults {

  public static final Modifier DefaultModifier;

  static {
    PaintDelegate paintDelegate = new PaintDelegate((byte) 0);
    Modifier companion = Modifier.Companion;
    PaddingKt.padding(ClipKt.clip(DrawModifierKt.drawBehind(companion, paintDelegate), true,
            new ClipBlock((byte) 1)),
        10.0f, 0.0f, 2);
    // Built once when the class loads, and the same instance is shared by every user of
    // DefaultModifier.
    DefaultModifier = PaddingKt.padding(ClipKt.clip(DrawModifierKt.drawBehind(companion, new PaintDelegate((byte) 1)), true,
            new ClipBlock((byte) 2)),
        0.0f, 10.0f, 1);
  }
}
