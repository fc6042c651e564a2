package unnamed;

public final class ThrowingBinder implements qa6 {
	public static final ThrowingBinder INSTANCE;

	static {
		ThrowingBinder instance = new ThrowingBinder();
		INSTANCE = instance;
		sr9.q(sr9.j(exa.class, sr9.n(sr9.j(exa.class, sr9.n(sr9.j(exa.class, new mwa(1)), 2)), 3)));
	}

	@Override
	public final void a(Object value, Object context) {
		// Always throws and never returns normally.
		throw FailureHelper.newFailure(value);
	}
}
