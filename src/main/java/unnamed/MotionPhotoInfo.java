package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * What the XMP metadata of a motion photo describes: the presentation time of the still photo in
 * the video (microseconds; Long.MIN_VALUE + 1 when not given) and the container items, photo first.
 * kind is the byte the parser passes.
 */
public final class MotionPhotoInfo {
    public final long photoPresentationTimestampUs;
    public final List<ContainerItem> items;
    public final byte kind;

    @SuppressWarnings("unchecked")
    public MotionPhotoInfo(long photoPresentationTimestampUs, Collection items, byte kind) {
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.items = (List<ContainerItem>) items;
        this.kind = kind;
    }
}
