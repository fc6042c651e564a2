package unnamed;

public abstract class CodecConstants {
    public static final CodecHolder primaryCodec;
    public static final SimpleCodec secondaryCodec;

    static {
        VariantFactory variantFactory = new VariantFactory((byte) 12);
        primaryCodec = new CodecHolder(variantFactory, (byte) 1);
        secondaryCodec = new SimpleCodec((byte) 1);
    }
}
