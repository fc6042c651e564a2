/*
 * Mutable holder of four untyped values, either set by the four-argument constructor or left null
 * and assigned field by field.
 */
package unnamed;

public final class QuadHolder {
    public Object first;
    public Object fourth;
    public Object second;
    public Object third;

    public QuadHolder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public QuadHolder() {
    }
}
