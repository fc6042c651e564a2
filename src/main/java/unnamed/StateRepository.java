package unnamed;

/**
 * y58's repository (named Repository there, as several other classes are): it holds the state
 * y58 shows.
 */
public class StateRepository {
    public final StateHolder state;

    public StateRepository(StateHolder state) {
        this.state = state;
    }
}
