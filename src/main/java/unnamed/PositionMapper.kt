package unnamed

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

/**
 * The text layout's matrix source handed to TextInputSession.updateTextLayoutResult
 * (SelectionStateUpdater; the first commit's kind 7): while [coordinates] are attached, fills the
 * matrix with their transform to the root.
 */
class PositionMapper(private val coordinates: LayoutCoordinates, private val kind: Byte) : (Matrix) -> Unit {
    override fun invoke(matrix: Matrix) {
        if (coordinates.isAttached) {
            coordinates.findRootCoordinates().transformFrom(coordinates, matrix)
        }
    }
}
