/*
 * A List that is also RandomAccess, adding one copy-style method.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ProtobufList extends List, RandomAccess {
    ProtobufList mutableCopyWithCapacity(int i);
}
