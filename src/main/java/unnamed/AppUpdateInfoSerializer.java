/*
 * Converts AppUpdateInfo to and from any kotlinx.serialization format as one structure of seven
 * elements: apkSize, apkUrl and description as strings, hasUpdate and isForce as booleans, then
 * title and versionName as strings. One shared instance owns a descriptor built once in the static
 * block. Element indices 0 to 6 must agree across that descriptor, childSerializers, the decode
 * switch and the encode calls. deserialize records which elements arrived in a bit mask and gives
 * absent ones an empty string or false. serialize leaves out elements that hold those same
 * defaults unless the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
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
public final class AppUpdateInfoSerializer implements GeneratedSerializer {

    /**
     * Static initializers run in textual order, so INSTANCE already exists when the static block
     * passes it to the descriptor.
     */
    public static final AppUpdateInfoSerializer INSTANCE = new AppUpdateInfoSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The count 7 must match the number of addElement calls, which assign indices 0 to 6 in
        // call order. The true flag marks every element optional, so input that lacks any of them
        // still decodes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.oblevia.maker.model.AppUpdateInfo", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("apkSize", true);
        pluginGeneratedSerialDescriptor.addElement("apkUrl", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("hasUpdate", true);
        pluginGeneratedSerialDescriptor.addElement("isForce", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("versionName", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position in this array is the element index, so the two BooleanSerializer entries sit at
        // 3 and 4 for hasUpdate and isForce.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AppUpdateInfoSerializer.descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // bit set of the elements that were present in the input
        int mask = 0;
        boolean hasUpdate = false;
        boolean isForce = false;
        String apkSize = null;
        String apkUrl = null;
        String description = null;
        String title = null;
        String versionName = null;
        while (decoding) {
            // Elements come back in input order, not index order. A repeated element overwrites
            // the earlier value and sets the same bit again, and -1 ends the loop.
            int index = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    apkSize = compositeDecoderBeginStructure.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    apkUrl = compositeDecoderBeginStructure.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    description = compositeDecoderBeginStructure.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    hasUpdate = compositeDecoderBeginStructure.decodeBooleanElement(descriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    isForce = compositeDecoderBeginStructure.decodeBooleanElement(descriptor, 4);
                    mask |= 16;
                    continue;
                case 5:
                    title = compositeDecoderBeginStructure.decodeStringElement(descriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    versionName = compositeDecoderBeginStructure.decodeStringElement(descriptor, 6);
                    mask |= 64;
                    continue;
                default:
                    // Any index outside 0 to 6 stops decoding with UnknownFieldException, so
                    // endStructure is not reached.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure closes the structure opened by beginStructure before any field is copied
        // into the result.
        compositeDecoderBeginStructure.endStructure(descriptor);
        AppUpdateInfo appUpdateInfo = new AppUpdateInfo();
        // Each field takes the decoded value when its bit is set and its default otherwise. For
        // example, input that holds only hasUpdate and title leaves mask at 8 | 32 = 40, so the
        // other five fields fall back to an empty string or false.
        if ((mask & 1) == 0) {
            appUpdateInfo.apkSize = "";
        } else {
            appUpdateInfo.apkSize = apkSize;
        }
        if ((mask & 2) == 0) {
            appUpdateInfo.apkUrl = "";
        } else {
            appUpdateInfo.apkUrl = apkUrl;
        }
        if ((mask & 4) == 0) {
            appUpdateInfo.description = "";
        } else {
            appUpdateInfo.description = description;
        }
        if ((mask & 8) == 0) {
            appUpdateInfo.hasUpdate = false;
        } else {
            appUpdateInfo.hasUpdate = hasUpdate;
        }
        if ((mask & 16) == 0) {
            appUpdateInfo.isForce = false;
        } else {
            appUpdateInfo.isForce = isForce;
        }
        if ((mask & 32) == 0) {
            appUpdateInfo.title = "";
        } else {
            appUpdateInfo.title = title;
        }
        if ((mask & 64) == 0) {
            appUpdateInfo.versionName = "";
        } else {
            appUpdateInfo.versionName = versionName;
        }
        return appUpdateInfo;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not an AppUpdateInfo fails here with ClassCastException before anything
        // is written.
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) value;
        String versionName = appUpdateInfo.versionName;
        String title = appUpdateInfo.title;
        boolean isForce = appUpdateInfo.isForce;
        boolean hasUpdate = appUpdateInfo.hasUpdate;
        String description = appUpdateInfo.description;
        String apkUrl = appUpdateInfo.apkUrl;
        String apkSize = appUpdateInfo.apkSize;
        SerialDescriptor descriptor = AppUpdateInfoSerializer.descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
        // An element is written when the encoder wants defaults or when the value differs from its
        // default. A round trip through deserialize therefore restores skipped fields to the same
        // defaults.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(apkSize, "")) {
            compositeEncoderBeginStructure.encodeStringElement(descriptor, 0, apkSize);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(apkUrl, "")) {
            compositeEncoderBeginStructure.encodeStringElement(descriptor, 1, apkUrl);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(description, "")) {
            compositeEncoderBeginStructure.encodeStringElement(descriptor, 2, description);
        }
        // For the booleans the default is false, so unless defaults are encoded only true values
        // appear in the output.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 3) || hasUpdate) {
            compositeEncoderBeginStructure.encodeBooleanElement(descriptor, 3, hasUpdate);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 4) || isForce) {
            compositeEncoderBeginStructure.encodeBooleanElement(descriptor, 4, isForce);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(title, "")) {
            compositeEncoderBeginStructure.encodeStringElement(descriptor, 5, title);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(versionName, "")) {
            compositeEncoderBeginStructure.encodeStringElement(descriptor, 6, versionName);
        }
        // endStructure must follow the last element to close what beginStructure opened.
        compositeEncoderBeginStructure.endStructure(descriptor);
    }
}
