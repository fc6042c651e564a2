/*
 * Serves several unrelated roles through one class, with the constructor used recorded in kind.
 * All roles share one mutable flag, enabled. That flag answers both hardware-bitmap questions,
 * decides whether polymorphic(...) also rejects list, map, primitive and enum serializers, and
 * inverts the kind 0 toString text. In the SequenceHeader constructor it holds the result of
 * parsing the first bytes of an OBU payload against the sequence header. The three empty collector
 * callbacks ignore what they are given.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

import kotlinx.serialization.descriptors.PolymorphicKind;

import kotlinx.serialization.descriptors.StructureKind;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.KSerializer;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.container.ObuParser.Obu;
import androidx.media3.container.ObuParser.SequenceHeader;

import java.nio.ByteBuffer;
import coil3.size.Size;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import coil3.util.HardwareBitmapService;
import androidx.media3.extractor.SniffFailure;
import androidx.media3.common.util.Clock;

public final class ClassDiscriminatorSerializer implements HardwareBitmapService, kotlinx.serialization.modules.SerializersModuleCollector, SniffFailure {
    /**
     * Both shared instances use kind 0 and differ only in enabled, so they answer the
     * hardware-bitmap queries with opposite values and print opposite toString text.
     */
    public static final ClassDiscriminatorSerializer DISABLED;
    public static final ClassDiscriminatorSerializer ENABLED;
    public final byte kind;
    /**
     * Not final: the constructors set it, h(...) may change it later, and every query method reads
     * it at call time.
     */
    public boolean enabled;

    /**
     * Enabled unless the configuration's class discriminator mode is NONE.
     */
    public ClassDiscriminatorSerializer(kotlinx.serialization.json.JsonConfiguration options) {
        this.kind = (byte) 2;
        this.enabled = options.getClassDiscriminatorMode() != kotlinx.serialization.json.ClassDiscriminatorMode.NONE;
    }

    public ClassDiscriminatorSerializer() {
        this.kind = (byte) 4;
        // Enabled exactly when DeviceQuirks reports a SurfaceOrderQuirk instance, which is what
        // both allowHardware methods then return.
        this.enabled = DeviceQuirks.get(SurfaceOrderQuirk.class) != null;
    }

    /**
     * Creates a wake lock manager and two handlers, one on the given looper and one on the main
     * looper, but keeps none of them; enabled is not assigned here, so it stays false.
     */
    public ClassDiscriminatorSerializer(Context context, Looper looper) {
        this.kind = (byte) 6;
        LibraryPrivateAccess.newWakeLockManagerInternal(context.getApplicationContext());
        Clock.DEFAULT.createHandler(looper, null);
        Clock.DEFAULT.createHandler(Looper.getMainLooper(), null);
    }

    public ClassDiscriminatorSerializer(byte b, boolean enabled) {
        this.kind = b;
        this.enabled = enabled;
    }

    static {
        final byte b = 0;
        ENABLED = new ClassDiscriminatorSerializer(b, true);
        DISABLED = new ClassDiscriminatorSerializer(b, false);
    }

    @Override
    public boolean allowHardwareMainThread(Size value) {
        return this.enabled;
    }

    @Override
    public void contextual(KClass kClass, Function1 provider) {
    }

    @Override
    public void polymorphicDefaultSerializer(KClass kClass, Function1 provider) {
    }

    /**
     * Kinds matched by PolymorphicKind or SerialKind.CONTEXTUAL.INSTANCE are always rejected as not concrete. The StructureKind.LIST.INSTANCE, StructureKind.MAP.INSTANCE, PrimitiveKind and
     * SerialKind.ENUM kinds are rejected only while enabled.
     */
    @Override
    public void polymorphic(KClass baseClass, KClass actualClass, KSerializer actualSerializer) {
        // The check goes by the descriptor's kind alone; baseClass and the class itself are not
        // consulted.
        SerialKind kind = actualSerializer.getDescriptor().getKind();
        if (!(kind instanceof PolymorphicKind) && !Intrinsics.areEqual(kind, SerialKind.CONTEXTUAL.INSTANCE)) {
            if (this.enabled && (Intrinsics.areEqual(kind, StructureKind.LIST.INSTANCE) || Intrinsics.areEqual(kind, StructureKind.MAP.INSTANCE) || (kind instanceof PrimitiveKind) || (kind instanceof SerialKind.ENUM))) {
                throw new IllegalArgumentException("Serializer for " + actualClass.getSimpleName() + " of kind " + kind + " cannot be serialized polymorphically with class discriminator.");
            }
            return;
        }
        throw new IllegalArgumentException("Serializer for " + actualClass.getSimpleName() + " can't be registered as a subclass for polymorphic serialization because its kind " + kind + " is not concrete. To work with multiple hierarchies, register it as a base class.");
    }

    @Override
    public void polymorphicDefaultDeserializer(KClass baseClass, Function1 defaultDeserializerProvider) {
    }

    @Override
    public boolean allowHardwareWorkerThread() {
        return this.enabled;
    }

    /**
     * Writes only when the value differs, which has the same outcome as a plain assignment.
     */
    public void h(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        // For kind 0 the text shows the inverse of enabled: ENABLED prints
        // IncorrectFragmentation{expected=false} and DISABLED prints
        // IncorrectFragmentation{expected=true}. Every other kind uses Object's default text.
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder("IncorrectFragmentation{expected=");
                return sb.append(!this.enabled).append("}").toString();
            default:
                return super.toString();
        }
    }

    /**
     * Only unit types 6 and 3 are accepted. Each header flag checked below throws NotYetImplementedException when the
     * stream needs a feature that flag rules out.
     */
    public ClassDiscriminatorSerializer(SequenceHeader header, Obu unit) throws Exception {
        this.kind = (byte) 3;
        int type = unit.type;
        ByteBuffer buffer = unit.payload;
        androidx.media3.common.util.Assertions.checkArgument(type == 6 || type == 3);
        // Reads at most the first four bytes of the payload as a bit stream.
        int length = Math.min(4, buffer.remaining());
        byte[] bytes = new byte[length];
        // The read-only view has its own position, so copying from it leaves the caller's payload
        // position unchanged; Math.min keeps the copy within the remaining bytes.
        buffer.asReadOnlyBuffer().get(bytes);
        ParsableBitArray bits = new ParsableBitArray(bytes, length);
        if (header.reducedStillPictureHeader) {
            throw LibraryPrivateAccess.obuNotYetImplemented();
        }
        // A set first bit ends parsing at once with enabled false.
        if (bits.readBit()) {
            this.enabled = false;
        } else {
            int mode = bits.readBits(2);
            boolean flag = bits.readBit();
            if (header.decoderModelInfoPresentFlag) {
                throw LibraryPrivateAccess.obuNotYetImplemented();
            }
            // With flag clear nothing more is read and enabled becomes true.
            if (!flag) {
                this.enabled = true;
            } else {
                // fullMode takes a bit from the stream only for mode 1 or 2; for modes 0 and 3 it
                // is true without reading.
                boolean fullMode = mode != 3 && mode != 0 ? bits.readBit() : true;
                bits.skipBit();
                if (!header.seqForceScreenContentTools) {
                    throw LibraryPrivateAccess.obuNotYetImplemented();
                }
                // When this bit is set, one more bit is skipped, and only if
                // header.seqForceIntegerMv is set; otherwise parsing throws.
                if (bits.readBit()) {
                    if (!header.seqForceIntegerMv) {
                        throw LibraryPrivateAccess.obuNotYetImplemented();
                    }
                    bits.skipBit();
                }
                if (header.frameIdNumbersPresentFlag) {
                    throw LibraryPrivateAccess.obuNotYetImplemented();
                }
                if (mode != 3) {
                    bits.skipBit();
                }
                // Skips header.orderHintBits bits.
                bits.skipBits(header.orderHintBits);
                // Only mode 1 reaches this skip, because fullMode false needs mode 1 or 2 and mode
                // 2 is excluded here. Example: mode 1 with a zero fullMode bit skips 3 bits before
                // the final byte.
                if (mode != 2 && mode != 0 && !fullMode) {
                    bits.skipBits(3);
                }
                // Modes 0 and 3 use 255, so enabled is true. Modes 1 and 2 read 8 bits, and
                // enabled is false only when all eight are zero: 0x00 gives false and 0x01 gives
                // true.
                this.enabled = (mode != 3 && mode != 0 ? bits.readBits(8) : 255) != 0;
            }
        }
    }
}
