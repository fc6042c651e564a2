/*
 * Wraps a CameraControlInternal so that all calls go through ForwardingCameraControl to the same
 * delegate. It also keeps the delegate in a public field and sends enableTorch straight to it,
 * returning that future as is.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.ForwardingCameraControl;

public final class AdapterCameraControl extends ForwardingCameraControl {
	public final CameraControlInternal mCameraControl;

	public AdapterCameraControl(CameraControlInternal delegate) {
		super(delegate);
		this.mCameraControl = delegate;
	}

	@Override
	public final ListenableFuture enableTorch(boolean flag) {
		return this.mCameraControl.enableTorch(flag);
	}
}
