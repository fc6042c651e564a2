package unnamed

import androidx.compose.runtime.Composer

/**
 * The two composable lambdas FlowOperators keeps as primaryConfig (kind 13) and secondaryConfig
 * (kind 2); no file shows their bodies or calls them, so they draw nothing.
 */
class PrimaryContent(private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) composer.skipToGroupEnd()
    }
}

class SecondaryContent(private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) composer.skipToGroupEnd()
    }
}
