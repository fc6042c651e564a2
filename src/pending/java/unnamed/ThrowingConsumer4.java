package unnamed;

public final class ThrowingConsumer4 implements qa6
{
    public static final ThrowingConsumer4 INSTANCE = new ThrowingConsumer4();

    static
    {
        final Class<exa> innerType = exa.class;
        final Class<exa> middleType = exa.class;
        sr9.q( sr9.j( exa.class, sr9.n( sr9.j( middleType, sr9.n( sr9.j( innerType, new mwa( 1 ) ), 2 ) ), 3 ) ) );
    }

    @Override
    public final void a( final Object error, final Object result )
    {
        // Always throws what fn1.i builds from error. result is ignored.
        throw fn1.i( error );
    }
}
