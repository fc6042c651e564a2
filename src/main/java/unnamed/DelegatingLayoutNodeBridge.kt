@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.foundation.text.modifiers.SelectionController
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

/**
 * Base for Java layout nodes that delegate to other nodes: Java can't override LayoutModifierNode's
 * mangled `MeasureScope.measure(Measurable, Constraints)`, so this does and hands the packed
 * constraints to [measure].
 */
abstract class DelegatingLayoutNodeBridge : DelegatingNode(), LayoutModifierNode {
    abstract fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(this, measurable, constraints.value)
}

/**
 * foundation's TextAnnotatedStringNode for Java: its constructor takes the TextOverflow value
 * class (the public one is synthetic) and its measure is mangled. The overflow comes in as its
 * packed Int; no auto-size and no translation callback, as the selectable node's copy builds it.
 */
object TextAnnotatedStringNodeCalls {
    private val boxOverflow = TextOverflow::class.java.getMethod("box-impl", Int::class.javaPrimitiveType)

    @JvmStatic
    fun create(
        text: AnnotatedString, style: TextStyle, fontFamilyResolver: FontFamily.Resolver,
        onTextLayout: ((TextLayoutResult) -> Unit)?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        placeholders: List<AnnotatedString.Range<Placeholder>>?, onPlaceholderLayout: ((List<Rect?>) -> Unit)?,
        selectionController: SelectionController?, overrideColor: ColorProducer?,
    ): TextAnnotatedStringNode = TextAnnotatedStringNode(
        text, style, fontFamilyResolver, onTextLayout, boxOverflow.invoke(null, overflow) as TextOverflow, softWrap, maxLines, minLines,
        placeholders, onPlaceholderLayout, selectionController, overrideColor, null, null,
    )

    @JvmStatic
    fun measure(node: TextAnnotatedStringNode, scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult =
        with(node) { scope.measure(measurable, Constraints(constraints)) }
}
