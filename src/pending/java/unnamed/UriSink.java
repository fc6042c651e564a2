package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.net.Uri;

public final class UriSink implements Function1 {
    public final byte id;
    public final se7 sink;

    public UriSink(se7 sink, byte b) {
        this.id = b;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        se7 target = this.sink;
        // Id 0 expects a Uri and sends le7. Every other id expects a String and sends ke7. Both
        // return Unit.a.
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
