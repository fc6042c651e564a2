package unnamed;

/**
 * The receiver of DelegatingPropertyReference kind 0: a holder whose value field that property
 * reference reads. Nothing in the tree creates one.
 */
public final class ValueCell {
    public Object value;
}
