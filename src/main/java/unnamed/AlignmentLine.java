/*
 * Abstract base that keeps the two-argument merger function given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class AlignmentLine {
    public final Function2 merger;

    public AlignmentLine(Function2 merger) {
        this.merger = merger;
    }
}
