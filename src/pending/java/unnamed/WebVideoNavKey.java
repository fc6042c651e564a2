package unnamed;

import java.util.List;

@bb8
public final class WebVideoNavKey implements NavigationKey {
    public static final WebVideoNavKeyCompanion Companion = new WebVideoNavKeyCompanion();
    public static final wk4[] serializers;
    public final int index;
    public final List list;

    static {
        SerializerFactory factory = new SerializerFactory((byte) 16);
        serializers = new wk4[]{null, bbb.a(hp4.PUBLICATION, factory)};
    }

    public WebVideoNavKey(int i, int i2, List list) {
        if (3 != (i & 3)) {
            zqb.d(i, 3, WebVideoNavKeySerializer.INSTANCE.e());
            throw null;
        }
        this.index = i2;
        this.list = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebVideoNavKey)) {
            return false;
        }
        WebVideoNavKey webVideoNavKey = (WebVideoNavKey) obj;
        if (this.index != webVideoNavKey.index || !sb4.a(this.list, webVideoNavKey.list)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.list.hashCode() + (Integer.hashCode(this.index) * 31);
    }

    public final String toString() {
        return "WebVideoNavKey(index=" + this.index + ", list=" + this.list + ")";
    }

    public WebVideoNavKey(int i, List list) {
        this.index = i;
        this.list = list;
    }
}
