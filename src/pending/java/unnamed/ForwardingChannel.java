package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ForwardingChannel extends uh3 {
	public final hn0 delegate;

	public ForwardingChannel(hn0 delegate) {
		super(delegate);
		this.delegate = delegate;
	}

	/**
	 * Forwards directly to the delegate.
	 */
	@Override
	public final ListenableFuture f(boolean flag) {
		return this.delegate.f(flag);
	}
}
