package unnamed;

/**
 * A character with a count, as CharIntPair implements it.
 */
public abstract class CharIntPairBase {
    public abstract int getCount();

    public abstract char getCharacter();
}
