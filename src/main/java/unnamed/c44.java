package unnamed;

import android.view.Surface;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;

import java.util.concurrent.Executor;

public interface c44 {
    int a();

    ImageProxy b();

    int c();

    void close();

    Surface getSurface();

    int h();

    void j();

    void p(ImageReaderProxy.OnImageAvailableListener listener, Executor executor);

    int r();

    ImageProxy y();
}
