package unnamed;


import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
public final class DrawBackgroundModifier extends Modifier.Node implements DrawModifierNode {
    public Function1 onDraw;

    @Override
    public final void draw(ContentDrawScope scope) {
        // The onDraw draws first, so the node's content is drawn over it.
        onDraw.invoke(scope);
        scope.drawContent();
    }
}
