package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class SerialDescriptorBuilder {
    public final String name;
    public List defaults;
    public final ArrayList names;
    public final HashSet nameSet;
    public final ArrayList descriptors;
    public final ArrayList annotations;
    public final ArrayList optionalFlags;

    public SerialDescriptorBuilder(String name) {
        this.name = name;
        this.defaults = CollectionsKt.emptyList();
        this.names = new ArrayList<>();
        this.nameSet = new HashSet<>();
        this.descriptors = new ArrayList<>();
        this.annotations = new ArrayList<>();
        this.optionalFlags = new ArrayList<>();
    }

    /**
     * A duplicate name is rejected before any list changes, so the four lists stay the same length
     * and aligned by index.
     */
    public final void addElement(String serialName, SerialDescriptor desc) {
        serialName.getClass();
        desc.getClass();
        boolean added = this.nameSet.add(serialName);
        if (!added) {
            String message = new StringBuilder("Element with name '").append(serialName).append("' is already registered in ").append(this.name).toString();
            throw new IllegalArgumentException(message.toString());
        }
        this.names.add(serialName);
        this.descriptors.add(desc);
        // New elements start with no annotations and are not optional.
        this.annotations.add(CollectionsKt.emptyList());
        this.optionalFlags.add(Boolean.FALSE);
    }
}
