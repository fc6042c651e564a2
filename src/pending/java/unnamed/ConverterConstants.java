package unnamed;

public abstract class ConverterConstants {
    public static final CodecHolder firstCodec;
    public static final CodecHolder secondCodec;

    static {
        ConverterFactory converterFactory = new ConverterFactory((byte) 9);
        firstCodec = new CodecHolder(converterFactory, (byte) 0);
        ConverterFactory converterFactory2 = new ConverterFactory((byte) 10);
        secondCodec = new CodecHolder(converterFactory2, (byte) 0);
    }
}
