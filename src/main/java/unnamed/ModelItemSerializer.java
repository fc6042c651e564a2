/*
 * Converts between SliceModel objects and a kotlinx.serialization structure of 22 optional
 * elements, under one shared static descriptor. deserialize reads elements in whatever order the
 * decoder yields them, records each one seen in a bit mask, and then fills a new SliceModel, using
 * a fixed default for every element whose bit is clear. serialize goes the other way and writes an
 * element only when the format asks for defaults or the value differs from that same default. Both
 * directions take the tags and picture-URL list serializers from SliceModel.lazySerializers at
 * indices 15 and 21, and the nested user and classify objects use their companions' serializers.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import java.util.List;

/**
 * Serializer for a 22-element structure that decodes into SliceModel. The descriptor order,
 * childSerializers order and the indices used in deserialize and serialize must all agree.
 */
public final class ModelItemSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is declared before the static block, so it is already set when the block passes it
     * to the descriptor; placed below the block, it would still be null at that point.
     */
    public static final ModelItemSerializer INSTANCE = new ModelItemSerializer();

    /**
     * Shared by all three operations; it is assigned once in the static block and never replaced.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count 22 must equal the number of addElement calls that follow, and each element's
        // index is its position in that sequence, so id is 0 and sliceModelPictureUrlVO is 21.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.oblevia.maker.model.models.ModelInfo.Item", INSTANCE, 22);
        // The true argument marks each element optional in the descriptor, matching deserialize,
        // which never requires an element and fills any absent one with a default.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("modelName", true);
        pluginGeneratedSerialDescriptor.addElement("modelDescription", true);
        pluginGeneratedSerialDescriptor.addElement("liked", true);
        pluginGeneratedSerialDescriptor.addElement("collected", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("modelUpvote", true);
        pluginGeneratedSerialDescriptor.addElement("modelAssistance", true);
        pluginGeneratedSerialDescriptor.addElement("modelCollect", true);
        pluginGeneratedSerialDescriptor.addElement("modelDownloads", true);
        pluginGeneratedSerialDescriptor.addElement("modelPrint", true);
        pluginGeneratedSerialDescriptor.addElement("reviewCount", true);
        pluginGeneratedSerialDescriptor.addElement("modelPictureWeb", true);
        pluginGeneratedSerialDescriptor.addElement("modelPictureApp", true);
        pluginGeneratedSerialDescriptor.addElement("exclusive", true);
        pluginGeneratedSerialDescriptor.addElement("tags", true);
        pluginGeneratedSerialDescriptor.addElement("license", true);
        pluginGeneratedSerialDescriptor.addElement("publishTime", true);
        pluginGeneratedSerialDescriptor.addElement("updateTime", true);
        pluginGeneratedSerialDescriptor.addElement("sliceModelUserVO", true);
        pluginGeneratedSerialDescriptor.addElement("sliceClassifyListVO", true);
        pluginGeneratedSerialDescriptor.addElement("sliceModelPictureUrlVO", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure opens the nested decoder; every element read below goes through
        // composite, not decoder.
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // This method reads only slots 15 and 21 of the array, giving the list serializers for
        // tags and sliceModelPictureUrlVO.
        Lazy[] lazies = SliceModel.lazySerializers;
        // These starting values are placeholders; the result uses a local only when its mask bit
        // is set, so none of them reaches the SliceModel directly.
        String id = null;
        String modelName = null;
        String modelDescription = null;
        boolean liked = false;
        boolean collected = false;
        int status = 0;
        int modelUpvote = 0;
        int modelAssistance = 0;
        int modelCollect = 0;
        int modelDownloads = 0;
        int modelPrint = 0;
        int reviewCount = 0;
        String modelPictureWeb = null;
        String modelPictureApp = null;
        String exclusive = null;
        List tags = null;
        String license = null;
        String publishTime = null;
        String updateTime = null;
        SliceModelReviewUser sliceModelUserVO = null;
        SliceClassify sliceClassifyListVO = null;
        List sliceModelPictureUrlVO = null;
        // One bit per element that was present in the input.
        int mask = 0;
        // The loop runs until the decoder returns -1; elements may arrive in any order and in any
        // subset, since each index is handled on its own.
        boolean reading = true;
        while (reading) {
            // decodeElementIndex reports the descriptor position of the next element read, not its
            // name.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal; clearing reading ends the loop
                // after this break.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // For the plain string, boolean and int elements, a repeated index overwrites
                    // the local while the bit stays set, so the last occurrence wins.
                    id = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    modelName = composite.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    modelDescription = composite.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    liked = composite.decodeBooleanElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    collected = composite.decodeBooleanElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    status = composite.decodeIntElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    modelUpvote = composite.decodeIntElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    modelAssistance = composite.decodeIntElement(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    modelCollect = composite.decodeIntElement(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    modelDownloads = composite.decodeIntElement(serialDescriptor, 9);
                    mask |= 512;
                    break;
                case 10:
                    modelPrint = composite.decodeIntElement(serialDescriptor, 10);
                    // Each mask constant is 1 shifted left by the element index: here 1 << 10 =
                    // 1024, and the last, index 21, is 2097152.
                    mask |= 1024;
                    break;
                case 11:
                    reviewCount = composite.decodeIntElement(serialDescriptor, 11);
                    mask |= 2048;
                    break;
                case 12:
                    modelPictureWeb = composite.decodeStringElement(serialDescriptor, 12);
                    mask |= 4096;
                    break;
                case 13:
                    modelPictureApp = composite.decodeStringElement(serialDescriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    exclusive = composite.decodeStringElement(serialDescriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    // The value read so far goes in as the previous value, which is null on the
                    // first read.
                    tags = (List) composite.decodeSerializableElement(serialDescriptor, 15, (KSerializer) lazies[15].getValue(), tags);
                    mask |= 32768;
                    break;
                case 16:
                    license = composite.decodeStringElement(serialDescriptor, 16);
                    mask |= 65536;
                    break;
                case 17:
                    publishTime = composite.decodeStringElement(serialDescriptor, 17);
                    mask |= 131072;
                    break;
                case 18:
                    updateTime = composite.decodeStringElement(serialDescriptor, 18);
                    mask |= 262144;
                    break;
                case 19:
                    // Nested user and classify objects are decoded with their companions'
                    // serializers rather than with SliceModel.lazySerializers.
                    sliceModelUserVO = (SliceModelReviewUser) composite.decodeSerializableElement(serialDescriptor, 19, SliceModelReviewUser.Companion.serializer(), sliceModelUserVO);
                    mask |= 524288;
                    break;
                case 20:
                    sliceClassifyListVO = (SliceClassify) composite.decodeSerializableElement(serialDescriptor, 20, SliceClassify.Companion.serializer(), sliceClassifyListVO);
                    mask |= 1048576;
                    break;
                case 21:
                    sliceModelPictureUrlVO = (List) composite.decodeSerializableElement(serialDescriptor, 21, (KSerializer) lazies[21].getValue(), sliceModelPictureUrlVO);
                    mask |= 2097152;
                    break;
                default:
                    // Any index other than -1 and 0 to 21 aborts decoding with
                    // UnknownFieldException carrying that index, before endStructure runs.
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after the decoder returned -1, so the structure has been fully consumed
        // when it is closed.
        composite.endStructure(serialDescriptor);
        // A no-argument SliceModel is built, then each of the 22 element fields is set below, so
        // anything its constructor puts in those fields is overwritten.
        SliceModel instance = new SliceModel();
        // Absent elements get fixed defaults: "", 0, false, CollectionsKt.emptyList() for lists, and
        // fresh SliceModelReviewUser and SliceClassify objects. These must equal the defaults serialize
        // skips, or a round trip changes the value.
        instance.id = (mask & 1) == 0 ? "" : id;
        // Worked case: input holding only id and status gives mask = 1 | 32 = 33, so 33 & 2 is 0
        // and modelName becomes "" while id keeps the decoded string.
        instance.modelName = (mask & 2) == 0 ? "" : modelName;
        instance.modelDescription = (mask & 4) == 0 ? "" : modelDescription;
        // Booleans need no separate default branch: with the bit clear the && yields false, and
        // with it set the decoded value passes through.
        instance.liked = (mask & 8) != 0 && liked;
        instance.collected = (mask & 16) != 0 && collected;
        // Ints fall back to 0 on a clear bit, so a decoded 0 and an absent element end up
        // identical.
        instance.status = (mask & 32) == 0 ? 0 : status;
        instance.modelUpvote = (mask & 64) == 0 ? 0 : modelUpvote;
        instance.modelAssistance = (mask & 128) == 0 ? 0 : modelAssistance;
        instance.modelCollect = (mask & 256) == 0 ? 0 : modelCollect;
        instance.modelDownloads = (mask & 512) == 0 ? 0 : modelDownloads;
        instance.modelPrint = (mask & 1024) == 0 ? 0 : modelPrint;
        instance.reviewCount = (mask & 2048) == 0 ? 0 : reviewCount;
        instance.modelPictureWeb = (mask & 4096) == 0 ? "" : modelPictureWeb;
        instance.modelPictureApp = (mask & 8192) == 0 ? "" : modelPictureApp;
        instance.exclusive = (mask & 16384) == 0 ? "" : exclusive;
        // An absent tags list becomes CollectionsKt.emptyList(), the same value serialize compares
        // against before writing index 15.
        instance.tags = (mask & 32768) == 0 ? CollectionsKt.emptyList() : tags;
        instance.license = (mask & 65536) == 0 ? "" : license;
        instance.publishTime = (mask & 131072) == 0 ? "" : publishTime;
        instance.updateTime = (mask & 262144) == 0 ? "" : updateTime;
        // This default must be built exactly as in serialize, which compares against new
        // SliceModelReviewUser().
        instance.sliceModelUserVO = (mask & 524288) == 0 ? new SliceModelReviewUser() : sliceModelUserVO;
        // As with the user object, an absent classify object becomes a fresh new SliceClassify(),
        // so each decoded SliceModel gets its own default instance.
        instance.sliceClassifyListVO = (mask & 1048576) == 0 ? new SliceClassify() : sliceClassifyListVO;
        instance.sliceModelPictureUrlVO = (mask & 2097152) == 0 ? CollectionsKt.emptyList() : sliceModelPictureUrlVO;
        return instance;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers;
        // Calling getValue on lazies[15] and lazies[21] below initialises those Lazy values if
        // they were not yet initialised.
        Lazy[] lazies = SliceModel.lazySerializers;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Entries follow element order: three strings, two booleans, seven ints for indices 5 to
        // 11, three strings, the tags list serializer, three strings, the user and classify
        // serializers, and the picture-URL list serializer, 22 in all.
        serializers = new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) lazies[15].getValue(), stringSerializer, stringSerializer, stringSerializer, SliceModelReviewUser.Companion.serializer(), SliceClassify.Companion.serializer(), (KSerializer) lazies[21].getValue()};
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same static descriptor that serialize and deserialize use, so callers see
        // the element names and indices those methods rely on.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // obj must be a SliceModel. Any other type throws ClassCastException here.
        SliceModel item = (SliceModel) obj;
        SerialDescriptor serialDescriptor = descriptor;
        // Every write below goes through composite and must come before endStructure, which closes
        // the structure opened here.
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] lazies = SliceModel.lazySerializers;
        // Each element is written when shouldEncodeElementDefault reports that the format wants
        // defaults written, or when the value differs from the default deserialize would fill in.
        // Example: with id "" and a format that skips defaults, index 0 is left out, and decoding
        // restores "" from the clear bit.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(item.id, "")) {
            composite.encodeStringElement(serialDescriptor, 0, item.id);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(item.modelName, "")) {
            composite.encodeStringElement(serialDescriptor, 1, item.modelName);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(item.modelDescription, "")) {
            composite.encodeStringElement(serialDescriptor, 2, item.modelDescription);
        }
        // The boolean default is false, so liked is written only when true unless the format asks
        // for defaults.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || item.liked) {
            composite.encodeBooleanElement(serialDescriptor, 3, item.liked);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || item.collected) {
            composite.encodeBooleanElement(serialDescriptor, 4, item.collected);
        }
        // Int elements are compared with 0: status 3 is written, while status 0 is left out when
        // defaults are skipped.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || item.status != 0) {
            composite.encodeIntElement(serialDescriptor, 5, item.status);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || item.modelUpvote != 0) {
            composite.encodeIntElement(serialDescriptor, 6, item.modelUpvote);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || item.modelAssistance != 0) {
            composite.encodeIntElement(serialDescriptor, 7, item.modelAssistance);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || item.modelCollect != 0) {
            composite.encodeIntElement(serialDescriptor, 8, item.modelCollect);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || item.modelDownloads != 0) {
            composite.encodeIntElement(serialDescriptor, 9, item.modelDownloads);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 10) || item.modelPrint != 0) {
            composite.encodeIntElement(serialDescriptor, 10, item.modelPrint);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 11) || item.reviewCount != 0) {
            composite.encodeIntElement(serialDescriptor, 11, item.reviewCount);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(item.modelPictureWeb, "")) {
            composite.encodeStringElement(serialDescriptor, 12, item.modelPictureWeb);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 13) || !Intrinsics.areEqual(item.modelPictureApp, "")) {
            composite.encodeStringElement(serialDescriptor, 13, item.modelPictureApp);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 14) || !Intrinsics.areEqual(item.exclusive, "")) {
            composite.encodeStringElement(serialDescriptor, 14, item.exclusive);
        }
        // areEqual falls back to List.equals, so any empty list, not only the emptyList()
        // instance, counts as the default and is skipped when defaults are not encoded.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 15) || !Intrinsics.areEqual(item.tags, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(serialDescriptor, 15, (KSerializer) lazies[15].getValue(), item.tags);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 16) || !Intrinsics.areEqual(item.license, "")) {
            composite.encodeStringElement(serialDescriptor, 16, item.license);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 17) || !Intrinsics.areEqual(item.publishTime, "")) {
            composite.encodeStringElement(serialDescriptor, 17, item.publishTime);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 18) || !Intrinsics.areEqual(item.updateTime, "")) {
            composite.encodeStringElement(serialDescriptor, 18, item.updateTime);
        }
        // The defaults are compared with areEqual on freshly built instances. If SliceModelReviewUser or
        // SliceClassify compare by identity, these two elements are always written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 19) || !Intrinsics.areEqual(item.sliceModelUserVO, new SliceModelReviewUser())) {
            // Uses the companion's serializer, the same one deserialize uses at index 19.
            composite.encodeSerializableElement(serialDescriptor, 19, SliceModelReviewUser.Companion.serializer(), item.sliceModelUserVO);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 20) || !Intrinsics.areEqual(item.sliceClassifyListVO, new SliceClassify())) {
            composite.encodeSerializableElement(serialDescriptor, 20, SliceClassify.Companion.serializer(), item.sliceClassifyListVO);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 21) || !Intrinsics.areEqual(item.sliceModelPictureUrlVO, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(serialDescriptor, 21, (KSerializer) lazies[21].getValue(), item.sliceModelPictureUrlVO);
        }
        // Closes the structure begun by beginStructure, after elements have been written in index
        // order 0 to 21.
        composite.endStructure(serialDescriptor);
    }
}
