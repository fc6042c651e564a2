/*
 * Base type whose nodes by default match nothing and cannot be evaluated; also decodes single hex
 * characters.
 */
package unnamed;

public abstract class ExpressionNode {
    public static final int decodeHexDigit(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            // 'W' sits ten below 'a', so 'c' gives 99 - 87 = 12; '7' likewise sits ten below 'A'.
            return c - 'W';
        }
        if ('A' <= c && c < 'G') {
            return c - '7';
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    public boolean matches(ExpressionContext expressionContext) {
        return false;
    }

    public Object evaluate(ExpressionContext expressionContext) {
        throw new IllegalStateException("");
    }
}
