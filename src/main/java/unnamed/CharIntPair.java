package unnamed;

public final class CharIntPair extends CharIntPairBase {
    public final int count;
    public final char character;

    /**
     * comparator is stored as character and header as count.
     */
    public CharIntPair(char comparator, int header) {
        this.character = comparator;
        this.count = header;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final char getCharacter() {
        return this.character;
    }

}
