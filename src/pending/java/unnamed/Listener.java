package unnamed;

/**
 * dispatch carries an int id and a payload along with the call. submit takes the call alone.
 */
public interface Listener {
    void dispatch(int id, t12 call, co0 payload);

    void submit(t12 call);

    void reset();
}
