package unnamed;

public final class ThrowingConsumer4 implements BiAction
{
    public static final ThrowingConsumer4 INSTANCE = new ThrowingConsumer4();

    static
    {
        final Class<ChainElement> innerType = ChainElement.class;
        final Class<ChainElement> middleType = ChainElement.class;
        TypeChains.finish( TypeChains.bind( ChainElement.class, TypeChains.nest( TypeChains.bind( middleType, TypeChains.nest( TypeChains.bind( innerType, new ChainSeed( 1 ) ), 2 ) ), 3 ) ) );
    }

    @Override
    public final void accept( final Object error, final Object result )
    {
        // Always throws what FailureHelper.asThrowable builds from error. result is ignored.
        throw FailureHelper.asThrowable( error );
    }
}
