package unnamed;

/**
 * kotlinx-datetime UnicodeFormat.Directive (letter and length), as UnknownUnicodeDirective implements it.
 */
public abstract class Directive {
    public abstract int getFormatLength();

    public abstract char getFormatLetter();
}
