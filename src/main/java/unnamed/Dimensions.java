package unnamed;

/**
 * Sizes are boxed Integers, so each dimension can be null.
 */
public interface Dimensions extends IntSlotAccessor {

    Integer getWidth();

    Integer getHeight();

    void setWidth(Integer width);

    Integer getDepth();

    void setHeight(Integer height);

    void setDepth(Integer depth);
}
