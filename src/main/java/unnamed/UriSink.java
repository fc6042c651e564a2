package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.net.Uri;

public final class UriSink implements Function1 {
    public final byte id;
    public final ProfileViewModel sink;

    public UriSink(ProfileViewModel sink, byte b) {
        this.id = b;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ProfileViewModel target = this.sink;
        // Id 0 expects a Uri and sends AvatarEditRequest. Every other id expects a String and sends NicknameParams. Both
        // return Unit.a.
        switch (this.id) {
            case 0:
                Uri uri = (Uri) obj;
                target.handleEvent(new AvatarEditRequest(uri));
                return unit;
            default:
                String result = (String) obj;
                target.handleEvent(new NicknameParams(result));
                return unit;
        }
    }
}
