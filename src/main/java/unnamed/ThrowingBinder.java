package unnamed;

public final class ThrowingBinder implements BiAction {
	public static final ThrowingBinder INSTANCE;

	static {
		ThrowingBinder instance = new ThrowingBinder();
		INSTANCE = instance;
		TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, new ChainSeed(1)), 2)), 3)));
	}

	@Override
	public final void accept(Object value, Object context) {
		// Always throws and never returns normally.
		throw FailureHelper.asThrowable(value);
	}
}
