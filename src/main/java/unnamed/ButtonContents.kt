package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.qiditech.maker.R

/** Button labels the lowered code hands to Button as its content (DeviceStatusContent kind 1: the editor's confirm). */
object ButtonContents {
    @JvmField
    val DEFAULT: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.confirm)) }
}
