package unnamed;

/**
 * One command of a vector path (Compose's sealed graphics.vector.PathNode, whose constructor
 * subclasses outside Compose can't reach), as the bundled path commands RelativeMoveTo and
 * RelativeReflectiveQuadTo build it: they pass only the defaults mask of PathNode(isCurve, isQuad),
 * bit 0 for isCurve and bit 1 for isQuad. A flag left at its default is false; the one a command
 * sets itself (a curve's isCurve, a quadratic's isQuad) is true.
 */
public abstract class PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathNode(int defaults) {
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }
}
