/*
 * Gives Java code access to private fields and methods of Compose's GraphicsLayer and
 * ChildLayerDependenciesTracker through java.lang.reflect, by their names. Each accessor looks up
 * the field again, makes it accessible and casts the value to the expected type. A renamed or
 * missing field throws NoSuchFieldException, and a field of another type throws
 * ClassCastException. Fields whose type is a packed value class, such as pivotOffset, topLeft and
 * size, are read and written as boxed Long. The file-level suppression lets the code name library
 * types that are otherwise hidden from it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.ChildLayerDependenciesTracker
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.lang.reflect.InvocationTargetException

/**
 * GraphicsLayer's and ChildLayerDependenciesTracker's private members, for DeviceControls.drawLayer
 * (a copy of GraphicsLayer's draw, which reads and writes them directly), read and written through
 * reflection.
 */
object GraphicsLayerFields {
    /**
     * The field is looked up on every call and not cached. getDeclaredField finds only fields
     * declared on owner itself, not inherited ones, and isAccessible lifts the private check.
     */
    private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

    /**
     * The get and set pairs differ only in the receiver type, which picks the class whose declared
     * fields are searched.
     */
    private fun get(layer: GraphicsLayer, name: String): Any? = field(GraphicsLayer::class.java, name).get(layer)

    private fun set(layer: GraphicsLayer, name: String, value: Any?) = field(GraphicsLayer::class.java, name).set(layer, value)

    private fun get(tracker: ChildLayerDependenciesTracker, name: String): Any? =
        field(ChildLayerDependenciesTracker::class.java, name).get(tracker)

    private fun set(tracker: ChildLayerDependenciesTracker, name: String, value: Any?) =
        field(ChildLayerDependenciesTracker::class.java, name).set(tracker, value)

    /**
     * Field.set unboxes the Long into the primitive field, so the setter takes the packed value
     * directly.
     */
    @JvmStatic fun pivotOffset(layer: GraphicsLayer): Long = get(layer, "pivotOffset") as Long
    @JvmStatic fun setPivotOffset(layer: GraphicsLayer, value: Long) = set(layer, "pivotOffset", value)
    /**
     * Field.get boxes a primitive int as an Integer, which the cast to Int unboxes. The same holds
     * for the other Int and Boolean reads.
     */
    @JvmStatic fun outsetLeft(layer: GraphicsLayer): Int = get(layer, "outsetLeft") as Int
    @JvmStatic fun outsetTop(layer: GraphicsLayer): Int = get(layer, "outsetTop") as Int
    @JvmStatic fun outsetRight(layer: GraphicsLayer): Int = get(layer, "outsetRight") as Int
    @JvmStatic fun outsetBottom(layer: GraphicsLayer): Int = get(layer, "outsetBottom") as Int
    @JvmStatic fun topLeft(layer: GraphicsLayer): Long = get(layer, "topLeft") as Long
    @JvmStatic fun size(layer: GraphicsLayer): Long = get(layer, "size") as Long
    /**
     * The nullable cast lets an unset field come back as null instead of throwing.
     */
    @JvmStatic fun softwareLayerPaint(layer: GraphicsLayer): Paint? = get(layer, "softwareLayerPaint") as Paint?
    @JvmStatic fun setSoftwareLayerPaint(layer: GraphicsLayer, paint: Paint?) = set(layer, "softwareLayerPaint", paint)
    @JvmStatic fun density(layer: GraphicsLayer): Density = get(layer, "density") as Density
    @JvmStatic fun layoutDirection(layer: GraphicsLayer): LayoutDirection = get(layer, "layoutDirection") as LayoutDirection
    /**
     * Only the Function1 type is checked at run time, not its parameter or return type.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun clipDrawBlock(layer: GraphicsLayer): (DrawScope) -> Unit = get(layer, "clipDrawBlock") as (DrawScope) -> Unit
    @JvmStatic fun roundRectClipPath(layer: GraphicsLayer): AndroidPath? = get(layer, "roundRectClipPath") as AndroidPath?
    @JvmStatic fun setRoundRectClipPath(layer: GraphicsLayer, path: AndroidPath?) = set(layer, "roundRectClipPath", path)
    @JvmStatic fun childDependenciesTracker(layer: GraphicsLayer): ChildLayerDependenciesTracker =
        get(layer, "childDependenciesTracker") as ChildLayerDependenciesTracker
    @JvmStatic fun parentLayerUsages(layer: GraphicsLayer): Int = get(layer, "parentLayerUsages") as Int
    @JvmStatic fun setParentLayerUsages(layer: GraphicsLayer, value: Int) = set(layer, "parentLayerUsages", value)
    @JvmStatic fun softwareDrawScope(layer: GraphicsLayer): CanvasDrawScope? = get(layer, "softwareDrawScope") as CanvasDrawScope?
    @JvmStatic fun setSoftwareDrawScope(layer: GraphicsLayer, scope: CanvasDrawScope?) = set(layer, "softwareDrawScope", scope)

    /**
     * Private methods go through call, which passes the layer and any arguments on to the method
     * found by name.
     */
    @JvmStatic fun configureOutlineAndClip(layer: GraphicsLayer) = call(layer, "configureOutlineAndClip")
    @JvmStatic fun drawWithChildTracking(layer: GraphicsLayer, scope: DrawScope) = call(layer, "drawWithChildTracking", scope)

    private fun call(layer: GraphicsLayer, name: String, vararg args: Any) {
        // The method is matched by name and argument count only, not by argument types. The first
        // match in declaredMethods order is used, and if none matches, first throws
        // NoSuchElementException.
        val method = GraphicsLayer::class.java.declaredMethods.first { it.name == name && it.parameterCount == args.size }
        try {
            method.apply { isAccessible = true }.invoke(layer, *args)
        } catch (e: InvocationTargetException) {
            // Rethrows what the private method itself threw, so callers see the same exception as
            // from a direct call and not an InvocationTargetException.
            throw e.targetException
        }
    }

    @JvmStatic fun trackingInProgress(tracker: ChildLayerDependenciesTracker): Boolean = get(tracker, "trackingInProgress") as Boolean
    /**
     * Returned as Any? with no cast, so callers must cast it to the set type they expect. The same
     * holds for oldDependenciesSet.
     */
    @JvmStatic fun dependenciesSet(tracker: ChildLayerDependenciesTracker): Any? = get(tracker, "dependenciesSet")
    @JvmStatic fun setDependenciesSet(tracker: ChildLayerDependenciesTracker, value: Any?) = set(tracker, "dependenciesSet", value)
    @JvmStatic fun dependency(tracker: ChildLayerDependenciesTracker): GraphicsLayer? = get(tracker, "dependency") as GraphicsLayer?
    @JvmStatic fun setDependency(tracker: ChildLayerDependenciesTracker, value: GraphicsLayer?) = set(tracker, "dependency", value)
    @JvmStatic fun oldDependenciesSet(tracker: ChildLayerDependenciesTracker): Any? = get(tracker, "oldDependenciesSet")
    @JvmStatic fun oldDependency(tracker: ChildLayerDependenciesTracker): GraphicsLayer? = get(tracker, "oldDependency") as GraphicsLayer?
    @JvmStatic fun setOldDependency(tracker: ChildLayerDependenciesTracker, value: GraphicsLayer?) = set(tracker, "oldDependency", value)
}
