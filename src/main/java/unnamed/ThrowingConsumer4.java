/*
 * Firebase ObjectEncoder singleton whose encode turns the value into a Throwable and throws it
 * rather than writing anything. Loading the class also runs a one-time TypeChains build in the
 * static initializer.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingConsumer4 implements ObjectEncoder
{
    /**
     * The encoder has no fields, so this one shared instance serves every caller.
     */
    public static final ThrowingConsumer4 INSTANCE = new ThrowingConsumer4();

    static
    {
        final Class<ChainElement> innerType = ChainElement.class;
        final Class<ChainElement> middleType = ChainElement.class;
        // Evaluated from the inside out: a ChainSeed of 1 is bound to ChainElement, nested with 2,
        // bound again, nested with 3, bound once more, then passed to finish.
        TypeChains.finish( TypeChains.bind( ChainElement.class, TypeChains.nest( TypeChains.bind( middleType, TypeChains.nest( TypeChains.bind( innerType, new ChainSeed( 1 ) ), 2 ) ), 3 ) ) );
    }

    @Override
    public final void encode( final Object error, final Object result )
    {
        // Always throws what FailureHelper.asThrowable builds from error. result is ignored.
        throw FailureHelper.asThrowable( error );
    }
}
