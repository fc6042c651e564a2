/*
 * Creates SourceNode instances that share one snapshot state list and the factory's animation
 * config. The list starts empty and uses structural equality. Only the color differs between
 * nodes.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.SnapshotStateKt;


import androidx.compose.runtime.MutableState;
public final class SourceFactory implements SourceNodeFactory {
    public final MutableState flow;
    public final AnimationConfig dispatcher;

    public SourceFactory(AnimationConfig spring) {
        this.dispatcher = spring;
        this.flow = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final SourceElement create(int color) {
        return new SourceNode(this.flow, color, this.dispatcher);
    }
}
