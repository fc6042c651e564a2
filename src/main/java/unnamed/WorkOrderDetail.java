/*
 * A serializable holder for one work order: public mutable fields, lazy child serializers, and
 * helpers that split attachments by FileDownload.isAttached. equals and hashCode cover id, status
 * and all ten object fields; toString lists every field except status.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import java.util.ArrayList;
import java.util.List;

@Serializable
public final class WorkOrderDetail {
    public static final WorkOrderDetailCompanion Companion = new WorkOrderDetailCompanion();
    /**
     * Indexed by element position. Only index 2 is filled, with a Lazy built from
     * SerializerFactory kind 20, and the other ten entries stay null.
     */
    public static final Lazy[] childSerializers;

    public String assignee;
    public List attachments;
    public String avatar;
    public String category;
    public String createdTime;
    public String creator;
    public String description;
    public long id;
    public String name;
    public String serialNumber;
    public String title;
    /** The order's status as work/order/myself lists it (the tabs' 2 and 3; 4, finished, hides the detail's Reply and Mark completed). */
    public int status;

    static {
        SerializerFactory factory = new SerializerFactory((byte) 20);
        Lazy arrayOfLazy[] = new Lazy[11];
        // With PUBLICATION mode, threads that first read the lazy at the same time may each run
        // the factory, but only one result is kept and returned.
        arrayOfLazy[2] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
        childSerializers = arrayOfLazy;
    }

    /**
     * attachments must be non-null and hold only FileDownload values, or this throws. Each call
     * returns a new list in the original order. Together with filterDetached it splits the list:
     * [a attached, b not] gives [a] here and [b] there.
     */
    public final ArrayList filterAttached() {
        Iterable inputList = this.attachments;
        ArrayList filteredList = new ArrayList();
        for (Object element : inputList) {
            if (((FileDownload) element).isAttached()) {
                filteredList.add(element);
            }
        }
        return filteredList;
    }

    public final ArrayList filterDetached() {
        Iterable inputList = this.attachments;
        ArrayList filteredList = new ArrayList();
        for (Object element : inputList) {
            if (!((FileDownload) element).isAttached()) {
                filteredList.add(element);
            }
        }
        return filteredList;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkOrderDetail)) {
            return false;
        }
        WorkOrderDetail that = (WorkOrderDetail) other;
        // The primitive fields are compared first, before any object field.
        if (this.id != that.id || this.status != that.status) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
        if (!Intrinsics.areEqual(this.assignee, that.assignee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, that.attachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, that.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdTime, that.createdTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creator, that.creator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serialNumber, that.serialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.avatar, that.avatar);
    }

    public final int hashCode() {
        // The hash starts from Long.hashCode(id) times 31 plus status, so id 5 and status 2 give
        // 157. Each of assignee, attachments, category, createdTime, creator, description,
        // serialNumber, title, name and avatar is then folded in as hash times 31 plus its hash,
        // with null counting as 0. Equal objects therefore get equal hashes.
        int hash = Long.hashCode(this.id) * 31 + this.status;
        int result = (hash * 31 + Objects.hashCode(this.assignee)) * 31;
        return Objects.hashCode(this.avatar) + ((((((((result + Objects.hashCode(this.attachments)) * 31 + Objects.hashCode(this.category)) * 31 + Objects.hashCode(this.createdTime)) * 31 + Objects.hashCode(this.creator)) * 31 + Objects.hashCode(this.description)) * 31 + Objects.hashCode(this.serialNumber)) * 31 + Objects.hashCode(this.title)) * 31 + Objects.hashCode(this.name)) * 31;
    }

    public final String toString() {
        // The fields are read into locals and appended in a fixed order from id to avatar. status
        // does not appear in the string.
        long id = this.id;
        String assignee = this.assignee;
        List attachments = this.attachments;
        String category = this.category;
        String createdTime = this.createdTime;
        String creator = this.creator;
        String description = this.description;
        String serialNumber = this.serialNumber;
        String title = this.title;
        String name = this.name;
        String avatar = this.avatar;
        StringBuilder builder = new StringBuilder();
        builder.append("WorkOrderDetail(id=");
        builder.append(id);
        builder.append(", assignee=");
        builder.append(assignee);
        builder.append(", attachments=");
        builder.append(attachments);
        builder.append(", category=");
        builder.append(category);
        builder.append(", createdTime=").append(createdTime).append(", creator=").append(creator);
        builder.append(", description=").append(description).append(", serialNumber=").append(serialNumber);
        builder.append(", title=").append(title).append(", name=").append(name);
        return builder.append(", avatar=").append(avatar).append(")").toString();
    }
}
