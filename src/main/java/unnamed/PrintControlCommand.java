package unnamed;

/** What the pause/resume and stop buttons of the print progress card ask the printer to do. */
public enum PrintControlCommand {
    PAUSE,
    RESUME,
    STOP
}
