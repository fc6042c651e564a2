/*
 * Subtype of ImageCropUtils that carries one final message string, set at construction.
 */
package unnamed;

public final class MessageHolder extends ImageCropUtils {

    public final String text;

    public MessageHolder(String message) {
        super();
        this.text = message;
    }
}
