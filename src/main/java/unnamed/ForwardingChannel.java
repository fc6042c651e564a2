package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.ForwardingCameraControl;

public final class ForwardingChannel extends ForwardingCameraControl {
	public final CameraControlInternal delegate;

	public ForwardingChannel(CameraControlInternal delegate) {
		super(delegate);
		this.delegate = delegate;
	}

	/**
	 * Forwards directly to the delegate.
	 */
	@Override
	public final ListenableFuture enableTorch(boolean flag) {
		return this.delegate.enableTorch(flag);
	}
}
