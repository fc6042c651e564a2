/*
 * Lets Java code draw a material3 TopAppBar by passing in its composer. topBar wraps the bar in a
 * composable lambda and calls that lambda directly with the caller's composer, so the bar joins
 * the caller's composition.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.qiditech.maker.R

/** The app's top bar for Java callers (explicit composer). */
object TopBars {
    /**
     * A material3 top app bar on [containerColor]: [titleContent] or else the [title] text, the
     * [navigationIcon] or else a back arrow running [onBack], and the [actions].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun topBar(
        title: String,
        onBack: Function0<Unit>,
        containerColor: Long,
        titleContent: Function2<Composer, Int, Any?>?,
        navigationIcon: Function2<Composer, Int, Any?>?,
        actions: Function3<RowScope, Composer, Int, Any?>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Each slot picks its own content: a given titleContent replaces the plain title text, a
        // given navigationIcon replaces the back arrow, and a null actions leaves the row empty.
        // containerColor is Color's packed bit value, rebuilt with Color(toULong()).
        val content: @Composable () -> Unit = {
            TopAppBar(
                title = { if (titleContent != null) titleContent(currentComposer, 1) else Text(title) },
                navigationIcon = {
                    if (navigationIcon != null) {
                        navigationIcon(currentComposer, 1)
                    } else {
                        IconButton(onBack) { Icon(painterResource(R.drawable.models_back), null) }
                    }
                },
                actions = { actions?.invoke(this, currentComposer, 1) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong())),
            )
        }
        // The cast works because a composable () -> Unit runs as a function of a composer and a
        // changed int. Passing 1 sets the force bit, so the bar always executes.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
