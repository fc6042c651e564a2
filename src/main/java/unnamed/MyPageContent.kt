package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.qiditech.maker.R

/**
 * The body of the "My" page inside ComposeUtils3.ScreenLayout's pull-to-refresh box (kind 0): the
 * account button ([user], [loggedIn]; signed out it opens login through [onLogin], signed in the
 * profile through [onProfile]), then a card with the user guide, account & safety, feedback and
 * printer tutorial items. Account & safety and feedback need an account (RoutedAction): signed out
 * they open login instead.
 *
 * The first three items are ComposeContentLambda2's profile branch (its default kind), now
 * ProfileItemsContent; the printer tutorial item follows them.
 */
class MyPageContent(
    private val user: State<*>,
    private val loggedIn: State<*>,
    private val onLogin: Function0<Unit>,
    private val onProfile: Function0<Unit>,
    private val onFeedback: Function0<Unit>,
    private val onGuide: Function0<Unit>,
    private val onTutorial: Function0<Unit>,
    private val onAccount: Function0<Unit>,
    private val kind: Byte,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            runComposable(composer) {
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    ComposeUtils3.AccountButton(user, loggedIn, onLogin, onProfile, currentComposer, 0)
                    ContentCard.show(Modifier.fillMaxWidth(), PaddingValues(0.dp)) {
                        val items = remember(onGuide, onAccount, onLogin, loggedIn, onFeedback) {
                            ProfileItemsContent(onGuide, onAccount, onLogin, loggedIn, onFeedback)
                        }
                        items.invoke(this, currentComposer, 0)
                        ComposeUiHelpers.ChipWithDefaults(R.string.my_printer_tutorial, null, null, CardMode.InCard,
                            CheckableChipState(false, onTutorial, 3), null, false, currentComposer, 3072, 102)
                    }
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
