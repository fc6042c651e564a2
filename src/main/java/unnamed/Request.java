package unnamed;

/* What ActionFunction0 kind 1 hands its callback; no file shows more of it than the type. */
public interface Request {
}
