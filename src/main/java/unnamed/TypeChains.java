package unnamed;

/**
 * Builds the nested type chains that the throwing {@link com.google.firebase.encoders.ObjectEncoder} singletons set up once in
 * their static initialisers: {@link #bind} gives a level its element class, {@link #nest} wraps
 * a level in the next one out, {@link #finish} closes the chain and hands back its outermost level.
 * Stands for the R8 outline class {@code sr9} (h/l/q, i/m/q, j/n/q: one pair per ML Kit package),
 * which carries the inlined FieldDescriptor.Builder withProperty/build code; no library class.
 */
public final class TypeChains {
    private TypeChains() {
    }

    public static ChainSeed bind(Class<?> element, Object level) {
        ChainSeed seed = (ChainSeed) level;
        seed.element = element;
        return seed;
    }

    public static ChainSeed nest(Object inner, int depth) {
        return new ChainSeed(depth, (ChainSeed) inner);
    }

    public static ChainSeed finish(Object chain) {
        return (ChainSeed) chain;
    }
}
