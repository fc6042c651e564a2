/*
 * Wraps one field format directive as a non-concatenated format structure: formatter() and
 * parser() both come straight from the wrapped directive, so formatting and parsing share its
 * definition.
 */
package unnamed;

import kotlinx.datetime.internal.format.FieldFormatDirective;
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure;
import kotlinx.datetime.internal.format.formatter.FormatterStructure;
import kotlinx.datetime.internal.format.parser.ParserStructure;

public final class BasicFormatStructure implements NonConcatenatedFormatStructure {
    public final FieldFormatDirective directive;

    public BasicFormatStructure(FieldFormatDirective delegate) {
        this.directive = delegate;
    }

    @Override
    public final FormatterStructure formatter() {
        return this.directive.formatter();
    }

    @Override
    public final ParserStructure parser() {
        return this.directive.parser();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal exactly when their directives are equal, and hashCode uses the
        // directive's hash, so equal wrappers hash alike.
        return ((obj instanceof BasicFormatStructure) && this.directive.equals(((BasicFormatStructure) obj).directive));
    }

    @Override
    public final int hashCode() {
        return this.directive.hashCode();
    }

    @Override
    public final String toString() {
        return "BasicFormatStructure(" + this.directive + ")";
    }
}
