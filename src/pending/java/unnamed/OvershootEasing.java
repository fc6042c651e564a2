package unnamed;

public final class OvershootEasing implements PageLoader {
    @Override
    public final float ease(float toffset, float collapseOffset, float offsetMax) {
        float abs = Math.abs((collapseOffset + toffset) - toffset);
        float f3 = (0.3f * offsetMax) - (0.0f * abs);
        // Subtracts 0.3 * offsetMax, or only offsetMax - |collapseOffset| when that is smaller.
        // With offsetMax 100 and collapseOffset 80, it subtracts 20.
        return toffset - ((abs <= offsetMax) && offsetMax - f3 < abs ? offsetMax - abs : f3);
    }
}
