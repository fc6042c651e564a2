package unnamed;

import java.util.Set;

public final class StartTag {
    public final int position;
    public final String name;
    public final String voice;
    public final Set classes;

    /**
     * name comes before position here, unlike the field order.
     */
    public StartTag(String name, int position, String voice, Set classes) {
        this.position = position;
        this.name = name;
        this.voice = voice;
        this.classes = classes;
    }
}
