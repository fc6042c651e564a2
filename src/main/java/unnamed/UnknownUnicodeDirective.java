package unnamed;

public final class UnknownUnicodeDirective extends Directive {
    public final int formatLength;
    public final char formatLetter;

    /**
     * formatLetter and formatLength are stored as given.
     */
    public UnknownUnicodeDirective(char formatLetter, int formatLength) {
        this.formatLetter = formatLetter;
        this.formatLength = formatLength;
    }

    @Override
    public final int getFormatLength() {
        return this.formatLength;
    }

    @Override
    public final char getFormatLetter() {
        return this.formatLetter;
    }

}
