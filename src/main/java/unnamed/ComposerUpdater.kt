@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/**
 * The node updates of an inlined Layout (`Updater.set`, `reconcile`), whose real functions are
 * mangled and unreachable from Java. The node type (`ComposeUiNode`) is internal to Kotlin
 * callers, so the node constructor and setters are handed to Java here and taken back as plain
 * functions of the node.
 */
object ComposerUpdater {
    @JvmField val CONSTRUCTOR: Function0<Any> = ComposeUiNode.Constructor
    @JvmField val SET_MEASURE_POLICY: Function2<*, *, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_COMPOSITION_LOCALS: Function2<*, *, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_COMPOSITE_KEY_HASH: Function2<*, *, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_MODIFIER: Function2<*, *, Unit> = ComposeUiNode.SetModifier
    @JvmField val SET_LAYOUT_DIRECTION: Function2<*, *, Unit> = ComposeUiNode.SetLayoutDirection
    @JvmField val SET_DENSITY: Function2<*, *, Unit> = ComposeUiNode.SetDensity

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
        val setter = block as Function2<Any?, Any?, Unit>
        Updater<Any?>(composer).set(value) { setter(this, it) }
    }

    @JvmStatic
    fun reconcile(composer: Composer) {
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    }

    /** Sets the node's composite key hash, then reconciles a deactivated node. */
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, block: Function2<*, *, Unit>, reconciled: Composer) {
        set(block, composer, hash)
        reconcile(reconciled)
    }
}
