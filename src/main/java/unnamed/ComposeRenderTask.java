/*
 * Each instance captures a float and a MutableFloatState when it is built. It reads the state's
 * current value only when invoke runs, so the result tracks changes made after construction.
 */
package unnamed;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function0;
/**
 * Two behaviours chosen by kind. Kind 0 builds a log line and kind 1 delegates to
 * GlowGeometry.isGlowActive. The kind fixes how first and second are cast.
 */
public final class ComposeRenderTask implements Function0 {
    /**
     * 0 from the String constructor, 1 from the state constructor. invoke treats any value other
     * than 0 like 1.
     */
    public final byte kind;
    public final float initialValue;
    public final MutableFloatState layout;
    public final Object first;
    public final Object second;

    /**
     * Kind 1: first holds the second MutableFloatState and second holds the MutableState.
     */
    public ComposeRenderTask(float f, MutableFloatState layout2, MutableFloatState layout22, MutableState measurable2) {
        this.kind = 1;
        this.initialValue = f;
        this.layout = layout2;
        this.first = layout22;
        this.second = measurable2;
    }

    /**
     * Kind 0: first is the tag that starts the line, and second is the text whose length and hash
     * are logged.
     */
    public ComposeRenderTask(String str, String str2, float f, MutableFloatState layout2) {
        this.kind = 0;
        this.first = str;
        this.second = str2;
        this.initialValue = f;
        this.layout = layout2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        float f = this.initialValue;
        MutableFloatState layout2 = this.layout;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (b) {
            case 0:
                String tag = (String) obj2;
                String html = (String) obj;
                // Only the length and hashCode of the text go into the line, not its content. For
                // the text "ab" the line gets htmlLength=2 htmlHash=3105.
                int length = html.length();
                int hashCode = html.hashCode();
                // Read when invoke runs, so the logged height is the state's value at that moment,
                // not at construction.
                float g = layout2.getFloatValue();
                StringBuilder sb = new StringBuilder();
                sb.append(tag);
                sb.append(" compose htmlLength=");
                sb.append(length);
                sb.append(" htmlHash=");
                sb.append(hashCode);
                sb.append(" height=");
                sb.append(g);
                sb.append(" fixedHeight=null softwareLayer=false initial=");
                sb.append(f);
                return sb.toString();
            default:
                // The result of GlowGeometry.isGlowActive is returned unchanged.
                return GlowGeometry.isGlowActive(f, layout2, (MutableFloatState) obj2, (MutableState) obj);
        }
    }
}
