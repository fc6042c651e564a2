package unnamed;

/**
 * Values are boxed Integer, so null can be set and returned.
 */
public interface IntSlotAccessor {

    void setLeft(Integer left);

    void setRight(Integer right);

    Integer getLeft();

    Integer getRight();

}
