package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The new-folder form's cover row tap (ScreenContentLambda2 kind 0, kind 3): asks the picker for a picture (the camera or the album). */
public final class RequestClickLambda implements Function0 {
    public final MediaPickerState request;
    public final byte kind;

    public RequestClickLambda(MediaPickerState request, byte kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        request.images.invoke();
        return Unit.INSTANCE;
    }
}
