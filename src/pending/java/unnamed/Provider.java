package unnamed;


import kotlin.coroutines.Continuation;
public interface Provider {

    /**
     * Built once when the interface is initialized and shared by every user.
     */
    public static final hl7 DEFAULT = createDefault();

    static hl7 createDefault() {
        ck8 instance = ck8.c;
        return new hl7();
    }

    Object resolve(Continuation continuation);
}
