package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Reply data holding a printer's error list (com.oblevia.maker.network.model.res.PrinterErrorData),
 * the data of community/v1/printer/get/notify/all.
 * Written from PrinterErrorDataSerializer, which makes it empty and then sets params. Its one
 * child serializer is the list serializer over PrinterErrorSerializer that ProvidedValueFactory2
 * kind 0 (pending) builds, made lazily once.
 */
@Serializable
public final class PrinterErrorData {
    public static final PrinterErrorDataCompanion Companion = new PrinterErrorDataCompanion();

    public static final Lazy[] childSerializers = new Lazy[]{
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(PrinterErrorSerializer.INSTANCE))};

    /** The reported errors (PrinterError); an absent params field decodes as the empty list. */
    public List params = EmptyList.INSTANCE;
}
