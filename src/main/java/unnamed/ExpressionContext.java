package unnamed;

/**
 * What an ExpressionNode is matched against and evaluated in; the base node reads nothing from it.
 */
public interface ExpressionContext {
}
