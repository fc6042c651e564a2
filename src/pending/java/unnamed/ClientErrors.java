package unnamed;

/**
 * Holds one shared constant, built once when the class is first initialized.
 */
public abstract class ClientErrors {
    public static final c01 CLIENT_FAILURE;

    static {
        // Reading b01.t makes sure b01 is initialized before the reason below is built.
        llb initTrigger = b01.t;
        // The code and text are fixed; every caller shares this single instance.
        CLIENT_FAILURE = new c01((short) 1011, "Client failure");
    }
}
