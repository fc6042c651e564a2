package unnamed;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The cache directory and settings registered under each name (ImageLoadTask kind 2 registers
 * "CacheManager"). A later registration under the same name replaces the earlier one.
 */
public final class CacheRegistry {
    /** One registration: where a cache lives and how it is configured. */
    public static final class Entry {
        public final File directory;
        public final CacheConfig config;

        Entry(File directory, CacheConfig config) {
            this.directory = directory;
            this.config = config;
        }
    }

    private static final Map<String, Entry> entries = new ConcurrentHashMap<>();

    private CacheRegistry() {
    }

    public static void register(String name, File directory, CacheConfig config) {
        entries.put(name, new Entry(directory, config));
    }

    public static Entry get(String name) {
        return entries.get(name);
    }
}
