/*
 * Serializable, mutable body carrying a page number, a page size and a nullable status, with value
 * equality over all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class WorkOrdersBody {
    public static final WorkOrdersBodyCompanion Companion = new WorkOrdersBodyCompanion();
    /**
     * The fields are public and mutable, so an instance used as a hash key must not change
     * afterwards.
     */
    public int pageNum;
    public int pageSize;
    public Integer status;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkOrdersBody)) {
            return false;
        }
        WorkOrdersBody workOrdersBody = (WorkOrdersBody) other;
        if (this.pageNum != workOrdersBody.pageNum) {
            return false;
        }
        if (this.pageSize != workOrdersBody.pageSize) {
            return false;
        }
        Integer num = this.status;
        Integer num2 = workOrdersBody.status;
        // areEqual treats two null statuses as equal, and null against a value as unequal.
        return Intrinsics.areEqual(num, num2);
    }

    @Override
    public final int hashCode() {
        // The hash is (pageNum·31 + pageSize)·31 plus the status hash, with 0 for a null status.
        // For example, 1, 20 and null give 1581.
        int combined = (Integer.hashCode(this.pageNum) * 31 + Integer.hashCode(this.pageSize)) * 31;
        Integer num = this.status;
        return combined + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        int pageNum = this.pageNum;
        int pageSize = this.pageSize;
        Integer num = this.status;
        // A null status prints as "null".
        return new StringBuilder("WorkOrdersBody(pageNum=").append(pageNum).append(", pageSize=").append(pageSize).append(", status=").append(num).append(")").toString();
    }
}
