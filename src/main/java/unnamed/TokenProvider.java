package unnamed;

/** Hands out the token stored for a key (ImageLoadTask kind 4 returns {@code getToken(key)}). */
public interface TokenProvider {
    Object getToken(String key);
}
