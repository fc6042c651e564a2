/*
 * Holds extension field values in a SmallSortedMap keyed by FieldSet.FieldDescriptorLite, which keeps an
 * indexed array part and a separate overflow part. Every walk over the fields must cover both
 * parts, as clone and isInitialized do. makeImmutable freezes nested message values, then swaps
 * the overflow maps for unmodifiable views and sets both freeze flags. equals and hashCode depend
 * only on the map contents.
 */
package com.google.protobuf;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.WireFormat.JavaType;
import java.nio.charset.StandardCharsets;

public final class GeneratedExtensionSet {
    /**
     * Shared empty instance, built through the int constructor so it is already marked immutable
     * when first seen.
     */
    public static final GeneratedExtensionSet DEFAULT_INSTANCE = new GeneratedExtensionSet(0);
    public final SmallSortedMap fields;
    /**
     * Set by makeImmutable, after which further makeImmutable calls return at once.
     */
    public boolean immutable;

    /**
     * The int argument only selects this freezing constructor, and its value is never read. The
     * second makeImmutable call returns immediately because the flag is already true.
     */
    public GeneratedExtensionSet(int i) {
        SmallSortedMap smallSortedMap = SmallSortedMap.newFieldMap();
        this.fields = smallSortedMap;
        makeImmutable();
        makeImmutable();
    }

    public static final int validateFieldValue(FieldSet.FieldDescriptorLite descriptor, Object obj) {
        descriptor.getClass();
        WireFormat.makeTag(0, 0);
        if (FieldType.GROUP == null) {
            MessageLite fieldValue = (MessageLite) obj;
            Charset charset = StandardCharsets.UTF_8;
        }
        JavaType javaType = JavaType.INT;
        throw null;
    }

    public static boolean isEntryInitialized(Map.Entry entry) {
        ((FieldSet.FieldDescriptorLite) entry.getKey()).getClass();
        throw null;
    }

    public static final int isEntryInitializedStatic(Map.Entry entry) {
        FieldSet.FieldDescriptorLite fieldDescriptor = (FieldSet.FieldDescriptorLite) entry.getKey();
        entry.getValue();
        fieldDescriptor.getClass();
        throw null;
    }

    @Override // java.lang.Object
    public final GeneratedExtensionSet clone() {
        // The copy comes from the no-arg constructor, so it stays mutable even when this set is
        // frozen. Array entries are copied by index up to entriesSize, then overflow entries, so
        // both parts of the map land in the copy.
        GeneratedExtensionSet generatedExtensionSet = new GeneratedExtensionSet();
        SmallSortedMap smallSortedMap = this.fields;
        int i = smallSortedMap.getNumArrayEntries();
        for (int i2 = 0; i2 < i; i2++) {
            var entry = smallSortedMap.getArrayEntryAt(i2);
            generatedExtensionSet.setField((FieldSet.FieldDescriptorLite) entry.getKey(), entry.getValue());
        }
        for (Map.Entry entry : (Set<Map.Entry>) smallSortedMap.getOverflowEntries()) {
            generatedExtensionSet.setField((FieldSet.FieldDescriptorLite) entry.getKey(), entry.getValue());
        }
        return generatedExtensionSet;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The immutable flag plays no part here, so a frozen set equals a mutable set with the
        // same entries, and their hashes match too.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneratedExtensionSet)) {
            return false;
        }
        return this.fields.equals(((GeneratedExtensionSet) obj).fields);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.fields.hashCode();
    }

    public final Iterator iterator() {
        SmallSortedMap smallSortedMap = this.fields;
        // An empty map returns the shared empty iterator instead of building an entry-set view.
        if (smallSortedMap.isEmpty()) {
            return Collections.emptyIterator();
        }
        return smallSortedMap.entrySet().iterator();
    }

    public final void makeImmutable() {
        if (this.immutable) {
            return;
        }
        SmallSortedMap smallSortedMap = this.fields;
        int i = smallSortedMap.getNumArrayEntries();
        // Each array-part value that is a GeneratedMessageLite is frozen through the schema that
        // Protobuf.getInstance() finds for its class, and only then marked immutable.
        for (int i2 = 0; i2 < i; i2++) {
            Object value = smallSortedMap.getArrayEntryAt(i2).getValue();
            if (value instanceof GeneratedMessageLite) {
                GeneratedMessageLite message = (GeneratedMessageLite) value;
                message.getClass();
                Protobuf.getInstance().schemaFor(message).makeImmutable(message);
                message.markImmutable();
            }
        }
        // Calling getClass on every key in both parts throws a NullPointerException if any key is
        // null, and that happens before the maps are wrapped.
        if (!smallSortedMap.isImmutable()) {
            for (int i3 = 0; i3 < smallSortedMap.getNumArrayEntries(); i3++) {
                ((FieldSet.FieldDescriptorLite) smallSortedMap.getArrayEntryAt(i3).getKey()).getClass();
            }
            Iterator it = smallSortedMap.getOverflowEntries().iterator();
            while (it.hasNext()) {
                ((FieldSet.FieldDescriptorLite) ((Map.Entry) it.next()).getKey()).getClass();
            }
        }
        if (!smallSortedMap.isImmutable()) {
            // An empty overflow map is replaced by the shared empty map, and a non-empty one is
            // wrapped in an unmodifiable view. The isImmutable check stops the maps being wrapped
            // twice.
            smallSortedMap.makeImmutable();
        }
        this.immutable = true;
    }

    public final void setField(FieldSet.FieldDescriptorLite descriptor, Object obj) {
        descriptor.getClass();
        Charset charset = StandardCharsets.UTF_8;
        obj.getClass();
        FieldType fieldType = FieldType.GROUP;
        JavaType javaType = JavaType.INT;
        throw null;
    }

    public final boolean isInitialized() {
        // Returns false at the first entry that isEntryInitialized rejects, checking the array
        // part before the overflow part. Returns true when every entry passes or the map is empty.
        SmallSortedMap smallSortedMap = this.fields;
        int i = smallSortedMap.getNumArrayEntries();
        for (int i2 = 0; i2 < i; i2++) {
            if (!isEntryInitialized(smallSortedMap.getArrayEntryAt(i2))) {
                return false;
            }
        }
        Iterator it = smallSortedMap.getOverflowEntries().iterator();
        // The do-while tests hasNext before each check, so an empty overflow part returns true
        // straight away.
        do {
            if (!it.hasNext()) {
                return true;
            }
        } while (isEntryInitialized((Map.Entry) it.next()));
        return false;
    }

    public final void verifyEntry(Map.Entry entry) {
        FieldSet.FieldDescriptorLite fieldDescriptor = (FieldSet.FieldDescriptorLite) entry.getKey();
        entry.getValue();
        fieldDescriptor.getClass();
        throw null;
    }

    /**
     * Leaves the set mutable, and clone depends on that to fill its copy.
     */
    public GeneratedExtensionSet() {
        this.fields = SmallSortedMap.newFieldMap();
    }
}
