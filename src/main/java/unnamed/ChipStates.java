package unnamed;

/** The plain chip state: the row is neither clickable nor dimmed and shows no default trailing content. */
public final class ChipStates implements ChipState {
    public static final ChipStates Default = new ChipStates();

    private ChipStates() {
    }
}
