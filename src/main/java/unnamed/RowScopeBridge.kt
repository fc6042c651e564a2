@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Measured

/**
 * Base for a Java RowScope that only makes the filling weight modifier ([toModifier], the shape
 * R8 left of `weight(Modifier, Float, fill = true)`); `weight` chains it after the receiver and the
 * other members are RowScopeInstance's.
 */
abstract class RowScopeBridge : RowScope {
    abstract fun toModifier(weight: Float): Modifier

    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier =
        if (fill) then(toModifier(weight)) else RowScopeInstance.weightOf(this, weight, false)

    override fun Modifier.align(alignment: Alignment.Vertical): Modifier =
        RowScopeInstance.alignOf(this, alignment)

    override fun Modifier.alignBy(alignmentLine: HorizontalAlignmentLine): Modifier =
        RowScopeInstance.alignByOf(this, alignmentLine)

    override fun Modifier.alignByBaseline(): Modifier = RowScopeInstance.alignByBaselineOf(this)

    override fun Modifier.alignBy(alignmentLineBlock: (Measured) -> Int): Modifier =
        RowScopeInstance.alignByOf(this, alignmentLineBlock)
}

// RowScope's members are extensions behind a DSL marker: called here with the scope as the only receiver.
private fun RowScope.weightOf(modifier: Modifier, weight: Float, fill: Boolean) = modifier.weight(weight, fill)
private fun RowScope.alignOf(modifier: Modifier, alignment: Alignment.Vertical) = modifier.align(alignment)
private fun RowScope.alignByOf(modifier: Modifier, line: HorizontalAlignmentLine) = modifier.alignBy(line)
private fun RowScope.alignByBaselineOf(modifier: Modifier) = modifier.alignByBaseline()
private fun RowScope.alignByOf(modifier: Modifier, block: (Measured) -> Int) = modifier.alignBy(block)
