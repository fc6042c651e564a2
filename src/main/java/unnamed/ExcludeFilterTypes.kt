package unnamed

/*
 * The three kinds of keyed elements the first commit's ExcludeFilterLambda lets through unless
 * their key is excluded (kinds 0, 1 and 2); no file holds them or shows more of them than the key.
 */

class KeyedItem(@JvmField val key: Any?)

class KeyedRecord(@JvmField val key: Any?)

class KeyedEntry(@JvmField val key: Any?)
