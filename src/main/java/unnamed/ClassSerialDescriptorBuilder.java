/*
 * Collects the elements of a class's serial descriptor: each element call appends a name, its
 * descriptor, an empty annotation list and a not-optional flag to four parallel lists, with a set
 * of names guarding against duplicates. Element i of each list describes the same property, in the
 * order the elements were added.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ClassSerialDescriptorBuilder {
    public final String serialName;
    /**
     * Starts empty and is not final, so class-level annotations can be assigned after
     * construction.
     */
    public List annotations;
    public final ArrayList elementNames;
    /**
     * Mirrors elementNames as a set, giving constant-time duplicate checks.
     */
    public final HashSet uniqueNames;
    public final ArrayList elementDescriptors;
    public final ArrayList elementAnnotations;
    public final ArrayList elementOptionality;

    public ClassSerialDescriptorBuilder(String serialName) {
        this.serialName = serialName;
        this.annotations = CollectionsKt.emptyList();
        this.elementNames = new ArrayList<>();
        this.uniqueNames = new HashSet<>();
        this.elementDescriptors = new ArrayList<>();
        this.elementAnnotations = new ArrayList<>();
        this.elementOptionality = new ArrayList<>();
    }

    /**
     * A duplicate name is rejected before any list changes, so the four lists stay the same length
     * and aligned by index.
     */
    public final void element(String serialName, SerialDescriptor desc) {
        // These getClass() calls throw NullPointerException for a null name or descriptor before
        // any state changes.
        serialName.getClass();
        desc.getClass();
        // add returns false when the name is already present: calling element with "id" twice
        // throws on the second call, naming this descriptor's serialName.
        boolean added = this.uniqueNames.add(serialName);
        if (!added) {
            String message = new StringBuilder("Element with name '").append(serialName).append("' is already registered in ").append(this.serialName).toString();
            throw new IllegalArgumentException(message.toString());
        }
        this.elementNames.add(serialName);
        this.elementDescriptors.add(desc);
        // New elements start with no annotations and are not optional.
        this.elementAnnotations.add(CollectionsKt.emptyList());
        this.elementOptionality.add(Boolean.FALSE);
    }
}
