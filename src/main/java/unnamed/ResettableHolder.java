/*
 * Owns one ResettableState whose state reference reset() clears to null.
 */
package unnamed;

public final class ResettableHolder {
	public final ResettableState holder = new ResettableState();

	public final void reset() {
		this.holder.state.set(null);
	}
}
