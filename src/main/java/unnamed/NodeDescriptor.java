package unnamed;

/**
 * What a NodeInfo says its node is.
 */
public interface NodeDescriptor {
}
