package unnamed

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import standin.ApiStandIn

/**
 * Starts the program from a shell (see the README): starts the API stand-in, launches MainActivity
 * under Robolectric and prints the screen's texts, fields and buttons, then applies each step of the
 * `steps` property (separated by `;`) and prints the screen after it:
 * `click:<text>`, `type:<field label>=<text>`, `tick` (the last unticked box), `ime` (the keyboard's action on the focused field), `back`, `wait:<ms>`.
 * An optional `link` property is given to MainActivity as its VIEW intent's data.
 * Not part of the test run (surefire excludes Launcher*); an activity crash fails it.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    private var toasts = 0
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        ShadowLog.stream = if (System.getProperty("launcher.log") != null) System.out else null
        ApiStandIn().use { api ->
            api.addAccount("demo@example.com", "demo1234", "Demo", phone = "13800000000")
            api.addPrinter("demo@example.com", "DEMO0001", "Demo printer")
            api.addWorkOrder("demo@example.com", "Nozzle clogs", "The nozzle clogs after an hour of printing.", 2)
            api.addClassify("c1", "Toys"); api.addClassify("c2", "Tools")
            api.addModel("Benchy boat", "c1", upvotes = 12); api.addModel("Cable clip", "c2", upvotes = 3)
            for (type in listOf("model", "comment")) api.addReportCategory("Spam or advertising", type)
            api.pointAppAtThis()
            val intent = Intent(ApplicationProvider.getApplicationContext(), Class.forName(ACTIVITY))
            System.getProperty("link")?.let { intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(it)) }
            ActivityScenario.launch<Activity>(intent).use { scenario ->
                compose.waitForIdle()
                println("== start")
                printScreen()
                for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
                    apply(step)
                    compose.waitForIdle()
                    println("== $step")
                    printScreen()
                }
                scenario.onActivity { }
            }
        }
    }

    private fun apply(step: String) {
        val argument = step.substringAfter(':', "")
        when (step.substringBefore(':')) {
            // The click action of the first clickable node with the text (or else with that content
            // description, such as an icon button), so a node below the small default Robolectric
            // screen is reached too; a text without one gets a touch click.
            "click" -> listOf(hasText(argument), hasContentDescription(argument)).map { it and hasClickAction() }
                .firstOrNull { compose.onAllNodes(it).fetchSemanticsNodes().isNotEmpty() }.let { clickable ->
                if (clickable != null) compose.onAllNodes(clickable)[0].performSemanticsAction(SemanticsActions.OnClick)
                else compose.onAllNodesWithText(argument, useUnmergedTree = true)[0].performClick()
            }
            "type" -> compose.onNode(hasSetTextAction() and hasText(argument.substringBefore('='), substring = true))
                .performTextInput(argument.substringAfter('='))
            // The keyboard's action (search, done) on the focused field.
            "ime" -> compose.onNode(hasSetTextAction() and isFocused()).performImeAction()
            "back" -> Espresso.pressBack()
            // Real time as well as the compose clock: stored settings and server answers arrive on
            // other threads, and the main looper keeps running meanwhile (a settings edit makes its
            // change there).
            "wait" -> {
                val end = System.currentTimeMillis() + argument.toLong()
                while (System.currentTimeMillis() < end) {
                    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
                    Thread.sleep(10)
                }
                compose.mainClock.advanceTimeBy(argument.toLong())
            }
            // The last unticked checkbox (the login screen's agreement box, below the password's
            // show toggle, has no text).
            "tick" -> compose.onAllNodes(isOff() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)).let { boxes ->
                boxes[boxes.fetchSemanticsNodes().size - 1].performSemanticsAction(SemanticsActions.OnClick)
            }
            else -> error("unknown step: $step")
        }
    }

    private fun printScreen() {
        ShadowToast.getTextOfLatestToast()?.let { if (ShadowToast.shownToastCount() > toasts) println("(toast) $it") }
        toasts = ShadowToast.shownToastCount()
        // The unmerged tree: in the merged one the tab bar, the Me page and the dialog buttons' labels
        // printed nothing.
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach { printNode(it, "") }
    }

    private fun printNode(node: SemanticsNode, indent: String) {
        val config = node.config
        val texts = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val field = config.getOrNull(SemanticsProperties.EditableText)?.text
        val clickable = config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        val box = when (config.getOrNull(SemanticsProperties.ToggleableState)) {
            null -> ""
            ToggleableState.On -> "[x] "
            else -> "[ ] "
        }
        val line = when {
            field != null -> "[field ${texts ?: ""}] $field"
            clickable -> "$box[button${if (config.contains(SemanticsProperties.Disabled)) ", disabled" else ""}] ${texts ?: description(node) ?: ""}"
            texts != null -> texts
            else -> null
        }
        if (line != null) println(indent + line)
        node.children.forEach { printNode(it, if (line != null) "$indent  " else indent) }
    }

    /** An icon button's label: its own content description or the first one below it. */
    private fun description(node: SemanticsNode): String? =
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
            ?: node.children.firstNotNullOfOrNull { description(it) }

    private companion object {
        const val ACTIVITY = "com.oblevia.maker.MainActivity"
    }
}
