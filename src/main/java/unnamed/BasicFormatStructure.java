package unnamed;

import kotlinx.datetime.internal.format.FieldFormatDirective;
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure;
import kotlinx.datetime.internal.format.formatter.FormatterStructure;
import kotlinx.datetime.internal.format.parser.ParserStructure;

/**
 * Forwards formatting and parsing to the wrapped directive. Equality, hash and text depend only on
 * that directive, so wrappers of equal directives are interchangeable.
 */
public final class BasicFormatStructure implements NonConcatenatedFormatStructure {
    public final FieldFormatDirective delegate;

    public BasicFormatStructure(FieldFormatDirective delegate) {
        this.delegate = delegate;
    }

    @Override
    public final FormatterStructure formatter() {
        return this.delegate.formatter();
    }

    @Override
    public final ParserStructure parser() {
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
