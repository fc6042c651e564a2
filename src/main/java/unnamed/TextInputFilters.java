package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * The InputTransformation.byValue filters of ComposeTextDefaults (current text, proposed text ->
 * accepted text), by kind: 23 (defaultLinkStyle) accepts the proposed text only when every
 * character is in ComposeTextDefaults.safeCharSet and otherwise keeps the current text; 24
 * (alternateLinkStyle) accepts the proposed text as it is, the base that a max-length filter is
 * chained onto when a field gives no source of its own.
 */
public final class TextInputFilters implements Function2 {
    public final byte kind;

    public TextInputFilters(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object current, Object proposed) {
        switch (kind) {
            case 23: {
                CharSequence text = (CharSequence) proposed;
                Set allowed = ComposeTextDefaults.safeCharSet;
                for (int i = 0; i < text.length(); i++) {
                    if (!allowed.contains(Character.valueOf(text.charAt(i)))) {
                        return current;
                    }
                }
                return proposed;
            }
            case 24:
                return proposed;
            default:
                throw new AssertionError("unknown input filter kind " + kind);
        }
    }
}
