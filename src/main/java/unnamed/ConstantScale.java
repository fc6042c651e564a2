package unnamed;

public final class ConstantScale implements FloatProvider {
    public final byte kind;

    public ConstantScale(byte kind) {
        this.kind = kind;
    }

    @Override
    public final float getMaxScale() {
        switch (this.kind) {
            case 0: {
                return 1.0f;
            }
            default: {
                return 1.0f;
            }
        }
    }

    @Override
    public final float getMinScale() {
        switch (this.kind) {
            case 0: {
                return 1.0f;
            }
            default: {
                return 1.0f;
            }
        }
    }
}
