/*
 * Hands out composable content lambdas for lazy layout items and caches one entry per slot key in
 * lambdasCache. An entry is reused only while it still has the requested index and content type;
 * otherwise a fresh entry replaces it. Each entry builds its lambda once, on first request.
 * getContentType answers from that cache first and otherwise asks the item provider.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.collection.ScatterMapKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
/**
 * A copy of foundation's LazyLayoutItemContentFactory from another version; it stays pending: its
 * entries are the private CachedItemContent, whose shape (_content, a Function2, in 1.11.4 and 1.12.0) differs, and
 * CallbackLambda kind 25 is the copy of CachedItemContent.createContentLambda's lambda.
 */
public final class ComposableCache {
    public final SaveableStateHolder saveableStateHolder;
    public final Function0 itemProvider;
    public final MutableScatterMap lambdasCache;

    public ComposableCache(SaveableStateHolder saveableStateHolder, Function0 itemProvider) {
        this.saveableStateHolder = saveableStateHolder;
        this.itemProvider = itemProvider;
        long[] emptyMetadata = ScatterMapKt.EmptyGroup;
        this.lambdasCache = new MutableScatterMap();
    }


    public final Function3 getContent(int key, Object slotKey, Object args) {
        MutableScatterMap cache = this.lambdasCache;
        LazyLayoutItemContentFactory.CachedItemContent cached = (LazyLayoutItemContentFactory.CachedItemContent) cache.get(slotKey);
        // A mismatch in index or content type falls through and replaces the entry, so the caller
        // gets a different lambda object.
        if (cached != null && cached.getIndex() == key && Intrinsics.areEqual(cached.getContentType(), args)) {
            ComposableLambdaImpl content = cached.content;
            if (content == null) {
                // The lambda is bound to the entry's recorded owner rather than to this factory.
                ComposableCache entryOwner = cached.owner;
                CallbackLambda callback = new CallbackLambda(entryOwner, cached, (byte) 25);
                content = new ComposableLambdaImpl(818252804, true, callback);
                cached.content = content;
            }
            return content;
        }
        LazyLayoutItemContentFactory.CachedItemContent created = new LazyLayoutItemContentFactory.CachedItemContent(this, key, slotKey, args);
        // Overwrites any older entry under the same slot key.
        cache.put(slotKey, created);
        ComposableLambdaImpl content = created.content;
        if (content == null) {
            CallbackLambda callback = new CallbackLambda(this, created, (byte) 25);
            return created.content = new ComposableLambdaImpl(818252804, true, callback);
        }
        return content;
    }

    public final Object getContentType(Object key) {
        if (key == null) {
            return null;
        }
        LazyLayoutItemContentFactory.CachedItemContent entry = (LazyLayoutItemContentFactory.CachedItemContent) this.lambdasCache.get(key);
        if (entry != null) {
            return entry.getContentType();
        }
        // itemProvider is called afresh on every cache miss, so it always reflects the current
        // provider.
        LazyLayoutItemProvider provider = (LazyLayoutItemProvider) this.itemProvider.invoke();
        int i = provider.getIndex(key);
        // -1 means the provider has no item for this key, which yields null, the same as a null
        // key.
        if (i != -1) {
            return provider.getContentType(i);
        }
        return null;
    }
}
