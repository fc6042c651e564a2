package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface c44 {
    int a();

    CameraFrame b();

    int c();

    void close();

    Surface getSurface();

    int h();

    void j();

    void p(FrameListener listener, Executor executor);

    int r();

    CameraFrame y();
}
