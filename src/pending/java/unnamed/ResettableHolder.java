package unnamed;

public final class ResettableHolder {
	public final StateHolder holder = new StateHolder();

	/**
	 * Clears the held state to null; the holder itself is kept.
	 */
	public final void reset() {
		this.holder.state.set(null);
	}
}
