package unnamed;

import java.util.List;

/**
 * Serializer for BoxInfo with 21 elements. The element index is the same in the descriptor, c(),
 * b() and d(), so adding or reordering a field means changing all four together.
 */
public final class BoxInfoSerializer implements pn3 {
    public static final BoxInfoSerializer INSTANCE;
    private static final wa8 descriptor;

    static {
        BoxInfoSerializer instance = new BoxInfoSerializer();
        INSTANCE = instance;
        // The count 21 must equal the number of l() calls below. Each call passes true, marking
        // the element optional, so JSON without that key still decodes.
        az6 serialDescriptor = new az6("com.oblevia.maker.network.model.res.StatusData.Status.MultiColorController.BoxInfo", instance, 21);
        serialDescriptor.l("box", true);
        serialDescriptor.l("aht20_humidity", true);
        serialDescriptor.l("aht20_temp", true);
        serialDescriptor.l("box_target_temp", true);
        serialDescriptor.l("box_heater_status", true);
        serialDescriptor.l("ntc0", true);
        serialDescriptor.l("ntc1", true);
        serialDescriptor.l("wrapping_detect", true);
        serialDescriptor.l("error_status", true);
        serialDescriptor.l("box_inserted_0", true);
        serialDescriptor.l("box_inserted_1", true);
        serialDescriptor.l("box_inserted_2", true);
        serialDescriptor.l("box_inserted_3", true);
        serialDescriptor.l("filament_inserted_0", true);
        serialDescriptor.l("filament_inserted_1", true);
        serialDescriptor.l("filament_inserted_2", true);
        serialDescriptor.l("filament_inserted_3", true);
        serialDescriptor.l("is_online", true);
        serialDescriptor.l("dry_state", true);
        serialDescriptor.l("end_time", true);
        serialDescriptor.l("filament_info", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final wa8 e() {
        return descriptor;
    }

    @Override
    public final ng4[] c() {
        // Element 20 takes its serializer from BoxInfo.childSerializers; b() and d() read the same
        // entry, so all three stay in step.
        wk4[] childSerializers = BoxInfo.childSerializers;
        qa4 intSer = qa4.a;
        be2 doubleSer = be2.a;
        // Types in index order: int, three doubles, int, two doubles, then ints for 7 to 19, and
        // the list at 20. Every serializer is wrapped by urb.b, matching the nullable fields.
        return new ng4[]{urb.b(intSer), urb.b(doubleSer), urb.b(doubleSer),
                urb.b(doubleSer), urb.b(intSer), urb.b(doubleSer), urb.b(doubleSer),
                urb.b(intSer), urb.b(intSer), urb.b(intSer), urb.b(intSer),
                urb.b(intSer), urb.b(intSer), urb.b(intSer), urb.b(intSer),
                urb.b(intSer), urb.b(intSer), urb.b(intSer), urb.b(intSer),
                urb.b(intSer), urb.b((ng4) childSerializers[20].getValue())};
    }

    @Override
    public final Object b(zv1 decoder) {
        wa8 serialDescriptor = descriptor;
        sd1 composite = decoder.c(serialDescriptor);
        wk4[] childSerializers = BoxInfo.childSerializers;
        Integer boxInserted3 = null;
        Integer boxInserted2 = null;
        Integer boxInserted1 = null;
        Integer boxInserted0 = null;
        Integer errorStatus = null;
        boolean loop = true;
        // Bit i is set when element i is decoded, and 21 elements fit in an int. For example, box
        // and ntc0 seen gives 1 | 32 = 33.
        int seenMask = 0;
        Integer filamentInserted0 = null;
        Integer filamentInserted1 = null;
        Integer filamentInserted2 = null;
        Integer filamentInserted3 = null;
        Integer isOnline = null;
        Integer dryState = null;
        Integer endTime = null;
        List filamentInfo = null;
        Integer box = null;
        Double aht20Humidity = null;
        Double aht20Temp = null;
        Double boxTargetTemp = null;
        Integer boxHeaterStatus = null;
        Double ntc0 = null;
        Double ntc1 = null;
        Integer wrappingDetect = null;
        while (loop) {
            // Elements can arrive in any order, and -1 marks the end of the object.
            int decodeElementIndex = composite.i(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    // The value decoded so far for this element is passed back in as the previous
                    // value.
                    box = (Integer) composite.v(serialDescriptor, 0, qa4.a, box);
                    seenMask |= 1;
                    break;
                case 1:
                    aht20Humidity = (Double) composite.v(serialDescriptor, 1, be2.a, aht20Humidity);
                    seenMask |= 2;
                    break;
                case 2:
                    aht20Temp = (Double) composite.v(serialDescriptor, 2, be2.a, aht20Temp);
                    seenMask |= 4;
                    break;
                case 3:
                    boxTargetTemp = (Double) composite.v(serialDescriptor, 3, be2.a, boxTargetTemp);
                    seenMask |= 8;
                    break;
                case 4:
                    boxHeaterStatus = (Integer) composite.v(serialDescriptor, 4, qa4.a, boxHeaterStatus);
                    seenMask |= 16;
                    break;
                case 5:
                    ntc0 = (Double) composite.v(serialDescriptor, 5, be2.a, ntc0);
                    seenMask |= 32;
                    break;
                case 6:
                    ntc1 = (Double) composite.v(serialDescriptor, 6, be2.a, ntc1);
                    seenMask |= 64;
                    break;
                case 7:
                    wrappingDetect = (Integer) composite.v(serialDescriptor, 7, qa4.a, wrappingDetect);
                    seenMask |= 128;
                    break;
                case 8:
                    errorStatus = (Integer) composite.v(serialDescriptor, 8, qa4.a, errorStatus);
                    seenMask |= 256;
                    break;
                case 9:
                    boxInserted0 = (Integer) composite.v(serialDescriptor, 9, qa4.a, boxInserted0);
                    seenMask |= 512;
                    break;
                case 10:
                    boxInserted1 = (Integer) composite.v(serialDescriptor, 10, qa4.a, boxInserted1);
                    seenMask |= 1024;
                    break;
                case 11:
                    boxInserted2 = (Integer) composite.v(serialDescriptor, 11, qa4.a, boxInserted2);
                    seenMask |= 2048;
                    break;
                case 12:
                    boxInserted3 = (Integer) composite.v(serialDescriptor, 12, qa4.a, boxInserted3);
                    seenMask |= 4096;
                    break;
                case 13:
                    filamentInserted0 = (Integer) composite.v(serialDescriptor, 13, qa4.a, filamentInserted0);
                    seenMask |= 8192;
                    break;
                case 14:
                    filamentInserted1 = (Integer) composite.v(serialDescriptor, 14, qa4.a, filamentInserted1);
                    seenMask |= 16384;
                    break;
                case 15:
                    filamentInserted2 = (Integer) composite.v(serialDescriptor, 15, qa4.a, filamentInserted2);
                    seenMask |= 32768;
                    break;
                case 16:
                    filamentInserted3 = (Integer) composite.v(serialDescriptor, 16, qa4.a, filamentInserted3);
                    seenMask |= 65536;
                    break;
                case 17:
                    isOnline = (Integer) composite.v(serialDescriptor, 17, qa4.a, isOnline);
                    seenMask |= 131072;
                    break;
                case 18:
                    dryState = (Integer) composite.v(serialDescriptor, 18, qa4.a, dryState);
                    seenMask |= 262144;
                    break;
                case 19:
                    endTime = (Integer) composite.v(serialDescriptor, 19, qa4.a, endTime);
                    seenMask |= 524288;
                    break;
                case 20:
                    filamentInfo = (List) composite.v(serialDescriptor, 20, (ng4) childSerializers[20].getValue(), filamentInfo);
                    seenMask |= 1048576;
                    break;
                default:
                    // Any index outside 0 to 20 is handed to hi2.g, and this decode returns null
                    // without building a BoxInfo.
                    hi2.g(decodeElementIndex);
                    return null;
            }
        }
        // The structure is ended only after the loop, once the end marker is reached.
        composite.a(serialDescriptor);
        BoxInfo info = new BoxInfo();
        // An absent element and one sent as an explicit null both leave the field null; the mask
        // only picks which assignment runs.
        if ((seenMask & 1) == 0) {
            info.box = null;
        } else {
            info.box = box;
        }
        if ((seenMask & 2) == 0) {
            info.aht20Humidity = null;
        } else {
            info.aht20Humidity = aht20Humidity;
        }
        if ((seenMask & 4) == 0) {
            info.aht20Temp = null;
        } else {
            info.aht20Temp = aht20Temp;
        }
        if ((seenMask & 8) == 0) {
            info.boxTargetTemp = null;
        } else {
            info.boxTargetTemp = boxTargetTemp;
        }
        if ((seenMask & 16) == 0) {
            info.boxHeaterStatus = null;
        } else {
            info.boxHeaterStatus = boxHeaterStatus;
        }
        if ((seenMask & 32) == 0) {
            info.ntc0 = null;
        } else {
            info.ntc0 = ntc0;
        }
        if ((seenMask & 64) == 0) {
            info.ntc1 = null;
        } else {
            info.ntc1 = ntc1;
        }
        if ((seenMask & 128) == 0) {
            info.wrappingDetect = null;
        } else {
            info.wrappingDetect = wrappingDetect;
        }
        if ((seenMask & 256) == 0) {
            info.errorStatus = null;
        } else {
            info.errorStatus = errorStatus;
        }
        if ((seenMask & 512) == 0) {
            info.boxInserted0 = null;
        } else {
            info.boxInserted0 = boxInserted0;
        }
        if ((seenMask & 1024) == 0) {
            info.boxInserted1 = null;
        } else {
            info.boxInserted1 = boxInserted1;
        }
        if ((seenMask & 2048) == 0) {
            info.boxInserted2 = null;
        } else {
            info.boxInserted2 = boxInserted2;
        }
        if ((seenMask & 4096) == 0) {
            info.boxInserted3 = null;
        } else {
            info.boxInserted3 = boxInserted3;
        }
        if ((seenMask & 8192) == 0) {
            info.filamentInserted0 = null;
        } else {
            info.filamentInserted0 = filamentInserted0;
        }
        if ((seenMask & 16384) == 0) {
            info.filamentInserted1 = null;
        } else {
            info.filamentInserted1 = filamentInserted1;
        }
        if ((seenMask & 32768) == 0) {
            info.filamentInserted2 = null;
        } else {
            info.filamentInserted2 = filamentInserted2;
        }
        if ((seenMask & 65536) == 0) {
            info.filamentInserted3 = null;
        } else {
            info.filamentInserted3 = filamentInserted3;
        }
        if ((seenMask & 131072) == 0) {
            info.isOnline = null;
        } else {
            info.isOnline = isOnline;
        }
        if ((seenMask & 262144) == 0) {
            info.dryState = null;
        } else {
            info.dryState = dryState;
        }
        if ((seenMask & 524288) == 0) {
            info.endTime = null;
        } else {
            info.endTime = endTime;
        }
        if ((seenMask & 1048576) == 0) {
            info.filamentInfo = null;
        } else {
            info.filamentInfo = filamentInfo;
        }
        return info;
    }

    @Override
    public final void d(jn2 encoder, Object value) {
        // Anything other than a BoxInfo fails this cast with ClassCastException.
        BoxInfo info = (BoxInfo) value;
        wa8 serialDescriptor = descriptor;
        ud1 composite = encoder.c(serialDescriptor);
        wk4[] childSerializers = BoxInfo.childSerializers;
        // Each element is written when it is non-null or when defaults must be encoded.
        if (composite.e(serialDescriptor) || info.box != null) {
            composite.y(serialDescriptor, 0, qa4.a, info.box);
        }
        if (composite.e(serialDescriptor) || info.aht20Humidity != null) {
            composite.y(serialDescriptor, 1, be2.a, info.aht20Humidity);
        }
        if (composite.e(serialDescriptor) || info.aht20Temp != null) {
            composite.y(serialDescriptor, 2, be2.a, info.aht20Temp);
        }
        if (composite.e(serialDescriptor) || info.boxTargetTemp != null) {
            composite.y(serialDescriptor, 3, be2.a, info.boxTargetTemp);
        }
        if (composite.e(serialDescriptor) || info.boxHeaterStatus != null) {
            composite.y(serialDescriptor, 4, qa4.a, info.boxHeaterStatus);
        }
        if (composite.e(serialDescriptor) || info.ntc0 != null) {
            composite.y(serialDescriptor, 5, be2.a, info.ntc0);
        }
        if (composite.e(serialDescriptor) || info.ntc1 != null) {
            composite.y(serialDescriptor, 6, be2.a, info.ntc1);
        }
        if (composite.e(serialDescriptor) || info.wrappingDetect != null) {
            composite.y(serialDescriptor, 7, qa4.a, info.wrappingDetect);
        }
        if (composite.e(serialDescriptor) || info.errorStatus != null) {
            composite.y(serialDescriptor, 8, qa4.a, info.errorStatus);
        }
        if (composite.e(serialDescriptor) || info.boxInserted0 != null) {
            composite.y(serialDescriptor, 9, qa4.a, info.boxInserted0);
        }
        if (composite.e(serialDescriptor) || info.boxInserted1 != null) {
            composite.y(serialDescriptor, 10, qa4.a, info.boxInserted1);
        }
        if (composite.e(serialDescriptor) || info.boxInserted2 != null) {
            composite.y(serialDescriptor, 11, qa4.a, info.boxInserted2);
        }
        if (composite.e(serialDescriptor) || info.boxInserted3 != null) {
            composite.y(serialDescriptor, 12, qa4.a, info.boxInserted3);
        }
        if (composite.e(serialDescriptor) || info.filamentInserted0 != null) {
            composite.y(serialDescriptor, 13, qa4.a, info.filamentInserted0);
        }
        if (composite.e(serialDescriptor) || info.filamentInserted1 != null) {
            composite.y(serialDescriptor, 14, qa4.a, info.filamentInserted1);
        }
        if (composite.e(serialDescriptor) || info.filamentInserted2 != null) {
            composite.y(serialDescriptor, 15, qa4.a, info.filamentInserted2);
        }
        if (composite.e(serialDescriptor) || info.filamentInserted3 != null) {
            composite.y(serialDescriptor, 16, qa4.a, info.filamentInserted3);
        }
        if (composite.e(serialDescriptor) || info.isOnline != null) {
            composite.y(serialDescriptor, 17, qa4.a, info.isOnline);
        }
        if (composite.e(serialDescriptor) || info.dryState != null) {
            composite.y(serialDescriptor, 18, qa4.a, info.dryState);
        }
        if (composite.e(serialDescriptor) || info.endTime != null) {
            composite.y(serialDescriptor, 19, qa4.a, info.endTime);
        }
        if (composite.e(serialDescriptor) || info.filamentInfo != null) {
            // This uses the same list serializer entry as c() and b().
            composite.y(serialDescriptor, 20, (ng4) childSerializers[20].getValue(), info.filamentInfo);
        }
        // The structure is ended even when no element was written, giving an empty object.
        composite.a(serialDescriptor);
    }
}
