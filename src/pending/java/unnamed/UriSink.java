package unnamed;

import android.net.Uri;

public final class UriSink implements rk3 {
    public final byte id;
    public final se7 sink;

    public UriSink(se7 sink, byte b) {
        this.id = b;
        this.sink = sink;
    }

    @Override
    public final Object c(Object obj) {
        un9 unit = un9.a;
        se7 target = this.sink;
        // Id 0 expects a Uri and sends le7. Every other id expects a String and sends ke7. Both
        // return un9.a.
        switch (this.id) {
            case 0:
                Uri uri = (Uri) obj;
                target.g(new le7(uri));
                return unit;
            default:
                String result = (String) obj;
                target.g(new ke7(result));
                return unit;
        }
    }
}
