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
 * The first three items are the ones ComposeContentLambda2's profile branch (its default kind)
 * emits; that file is not in the build yet (its other branches belong to screens that are not),
 * so the items are emitted here with the same calls.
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
                        val guide = remember(onGuide) { DelegatingTask(onGuide, 24.toByte()) }
                        ComposeUiHelpers.ChipWithDefaults(R.string.my_user_guide, null, R.drawable.my_user_guide, CardMode.InCard,
                            CheckableChipState(false, guide, 3), null, false, currentComposer, 3072, 98)
                        val account = remember(loggedIn, onAccount, onLogin) { RoutedAction(loggedIn, onAccount, onLogin, 1) }
                        ComposeUiHelpers.ChipWithDefaults(R.string.my_account_safe, null, R.drawable.my_account_safe, CardMode.InCard,
                            CheckableChipState(false, account, 3), null, false, currentComposer, 3072, 98)
                        val feedback = remember(loggedIn, onFeedback, onLogin) { RoutedAction(loggedIn, onFeedback, onLogin, 2) }
                        ComposeUiHelpers.ChipWithDefaults(R.string.my_feedback, null, R.drawable.my_feedback, CardMode.InCard,
                            CheckableChipState(false, feedback, 3), null, false, currentComposer, 3072, 98)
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
