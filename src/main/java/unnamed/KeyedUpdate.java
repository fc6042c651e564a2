package unnamed;

/**
 * An update that MapStateHolder files under its id (its primary and secondary maps).
 */
public final class KeyedUpdate {
    public final String id;

    public KeyedUpdate(String id) {
        this.id = id;
    }
}
