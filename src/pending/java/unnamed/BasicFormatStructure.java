package unnamed;

/**
 * Forwards formatting and parsing to the wrapped directive. Equality, hash and text depend only on
 * that directive, so wrappers of equal directives are interchangeable.
 */
public final class BasicFormatStructure implements FormatPart {
    public final FieldDirective delegate;

    public BasicFormatStructure(FieldDirective delegate) {
        this.delegate = delegate;
    }

    @Override
    public final PartFormatter formatter() {
        return this.delegate.formatter();
    }

    @Override
    public final PartParser parser() {
        return this.delegate.parser();
    }

    @Override
    public final boolean equals(Object obj) {
        return ((obj instanceof BasicFormatStructure) && this.delegate.equals(((BasicFormatStructure) obj).delegate));
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return "BasicFormatStructure(" + this.delegate + ")";
    }
}
