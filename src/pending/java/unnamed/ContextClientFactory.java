package unnamed;

import android.content.Context;

/**
 * Creates a Client for the given Android Context.
 */
public interface ContextClientFactory {
    Client createClient(Context context);
}
