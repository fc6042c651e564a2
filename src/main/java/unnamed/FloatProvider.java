package unnamed;

/**
 * Gives a scale range: the smallest and the largest scale (ConstantScale answers 1 for both).
 */
public interface FloatProvider {
    float getMaxScale();

    float getMinScale();
}
