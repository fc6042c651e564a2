package unnamed

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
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
 * `click:<text>` (`click:<text>#<n>`: the n-th of several), `type:<field label>=<text>`, `code:<field label>=<address>` (types the code last sent to it), `tick` (the last unticked box or switch), `ime` (the keyboard's action on the focused field), `back`, `wait:<ms>`,
 * `pick:<text>=<name>` (clicks the text, and the photo picker it opens answers with a 1x1 PNG called name),
 * `push:<token>` (the push host hands the app's messaging service a new token; what the stand-in registered for the demo account is printed),
 * `allow` (Allow in each open permission dialog), `scan:<text>` (the scanner's camera reads a QR code of the text).
 * An optional `link` property is given to MainActivity as its VIEW intent's data; with `debug.build`
 * the app runs as a debug build (debuggable), which offers the server environment switch; `environment`
 * (a ServerEnvironment name) starts a debug build with that environment stored.
 * Not part of the test run (surefire excludes Launcher*); an activity crash fails it.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    private var toasts = 0
    private var scenario: ActivityScenario<Activity>? = null
    private lateinit var api: ApiStandIn
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        ShadowLog.stream = if (System.getProperty("launcher.log") != null) System.out else null
        ApiStandIn().use { api ->
            api.addAccount("demo@example.com", "demo1234", "Demo", phone = "13800000000")
            api.addPrinter("demo@example.com", "DEMO0001", "Demo printer", modelName = "Plus5"); api.addPrinter("demo@example.com", "LAB0002", "Lab printer", modelName = "Plus5")
            api.addPrinterError("DEMO0001", "0801", "Filament is running low", false)
            api.addWorkOrder("demo@example.com", "Nozzle clogs", "The nozzle clogs after an hour of printing.", 2)
            api.addWorkOrder("demo@example.com", "Bed warps", "The bed warps when hot.", 4, attachments = listOf("bed1.png", "bed2.png", "bed3.png").map { it to byteArrayOf(1) })
            api.addWorkOrderArea("CN", "China"); api.addWorkOrderModel(5, "Plus5")
            api.addClassify("c1", "Toys"); api.addClassify("c2", "Tools"); api.addClassify("c3", "Boats", "c1")
            api.addAccount("max@example.com", "max12345", "Maker Max", phone = "13900000000")
            api.addModel("Benchy boat", "c1", upvotes = 12, author = "demo@example.com"); api.addModel("Cable clip", "c2", upvotes = 3, author = "max@example.com"); api.addModel("Sailing boat", "c3")
            for (type in listOf("model", "comment")) api.addReportCategory("Spam or advertising", type)
            // Cable clip's print configuration (its plate's file, its filament), a hot-bed type and the spool in the demo printer.
            api.addConfiguration("2", SliceModelConfiguration(profileId = "c8", title = "PETG strong", plates = listOf(PlateInfo().apply { fileName = "clip_plate_1"; plateIndex = "1" })))
            api.addPrintFile("c8", "/prints/clip.gcode", listOf(FilamentSlotItem("PETG", "#FF0000"))); api.addHotbedType("Textured PEI")
            api.cloudLink.device("DEMO0001")!!.insertSpool(0, standin.PrinterDeviceStandIn.Spool("Generic", "PETG", "#FF0000"))
            api.setAppRelease("1.1", "Maker 1.1", "Faster slicing", "http://localhost/maker-1.1.apk", "42 MB")
            api.addGuideVideo("First print", "dQw4w9WgXcQ", "Levelling the bed", "3:12"); api.addGuidePdf(0L, "Quick start", "Unboxing and setup", "%PDF-1.4".toByteArray())
            api.pointAppAtThis()
            this.api = api
            CameraScan.setUp(ApplicationProvider.getApplicationContext())
            val intent = Intent(ApplicationProvider.getApplicationContext(), Class.forName(ACTIVITY))
            // A server environment stored as an earlier switch in a debug build leaves it (PROD_GLOBAL offers register and e-mail login).
            System.getProperty("environment")?.let { name ->
                System.setProperty("debug.build", "")
                ApplicationProvider.getApplicationContext<android.content.Context>().run { getSharedPreferences(packageName + "_preferences", 0) }.edit().putString("server_environment", name).commit()
            }
            if (System.getProperty("debug.build") != null) ApplicationProvider.getApplicationContext<android.content.Context>().applicationInfo.apply { flags = flags or android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE }
            System.getProperty("link")?.let { intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(it)) }
            val scenario = ActivityScenario.launch<Activity>(intent)
            this.scenario = scenario
            compose.waitForIdle()
            println("== start")
            printScreen()
            for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
                // A step that fails ends the run with its error at once, the activity left open.
                try {
                    apply(step)
                } catch (e: Throwable) {
                    println("== $step failed: ${e.message}")
                    throw e
                }
                compose.waitForIdle()
                println("== $step")
                printScreen()
            }
            scenario.close()
        }
    }

    private fun apply(step: String) {
        val argument = step.substringAfter(':', "")
        when (step.substringBefore(':')) {
            // The click action of the first clickable node with the text (or, without one, the
            // description of an icon button), so a node below the small default Robolectric screen
            // is reached too; a text without one gets a touch click. `click:<text>#<n>` takes the
            // n-th (from 1) of several. A disabled one is not clicked, as a finger can't.
            "click" -> {
                val text = argument.substringBefore('#')
                val index = argument.substringAfter('#', "1").toInt() - 1
                val byText = hasText(text) and hasClickAction()
                val matcher = if (compose.onAllNodes(byText).fetchSemanticsNodes().isNotEmpty()) byText else hasContentDescription(text) and hasClickAction()
                val clickable = compose.onAllNodes(matcher).fetchSemanticsNodes()
                if (clickable.getOrNull(index)?.config?.contains(SemanticsProperties.Disabled) == true) println("(disabled, not clicked) $text")
                else if (clickable.isNotEmpty()) compose.onAllNodes(matcher)[index].performSemanticsAction(SemanticsActions.OnClick)
                else {
                    // A touch where the text lies (the jog pad's segment labels), scrolled to its scroller's middle first.
                    val node = compose.onAllNodesWithText(text, useUnmergedTree = true)[0]
                    val target = node.fetchSemanticsNode()
                    generateSequence(target.parent) { it.parent }.firstOrNull { SemanticsProperties.VerticalScrollAxisRange in it.config }?.let { scroller ->
                        val by = target.positionInRoot.y - scroller.boundsInRoot.center.y
                        compose.onNode(SemanticsMatcher("its scrolling ancestor") { it.id == scroller.id }, useUnmergedTree = true)
                            .performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, by) }
                    }
                    node.performClick()
                }
            }
            // The field whose label is the text, else the one whose label holds it ("Input pwd" and "Input pwd again").
            "type" -> argument.substringBefore('=').let { label ->
                val exact = hasSetTextAction() and hasText(label)
                compose.onNode(if (compose.onAllNodes(exact).fetchSemanticsNodes().isNotEmpty()) exact else hasSetTextAction() and hasText(label, substring = true))
                    .performTextInput(argument.substringAfter('='))
            }
            // The code the stand-in last sent to the address, typed as its mail or SMS reader would.
            "code" -> argument.substringAfter('=').let { address ->
                val end = System.currentTimeMillis() + 5000
                while (api.lastCode(address) == null && System.currentTimeMillis() < end) Thread.sleep(20)
                apply("type:" + argument.substringBefore('=') + "=" + (api.lastCode(address) ?: error("no code was sent to $address")))
            }
            // The keyboard's action (search, done) on the focused field.
            "ime" -> compose.onNode(hasSetTextAction() and isFocused()).performImeAction()
            "back" -> Espresso.pressBack()
            // A finger's swipe up on the tallest scrolling node (the model detail's page, a list).
            "scroll" -> compose.onAllNodes(androidx.compose.ui.test.hasScrollAction()).fetchSemanticsNodes().maxByOrNull { it.size.height }?.let { node ->
                compose.onNode(SemanticsMatcher("the tallest scrolling node") { it.id == node.id }).performTouchInput { swipeUp() }
            }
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
            "tick" -> compose.onAllNodes(isOff() and (SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox) or SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch))).let { boxes ->
                boxes[boxes.fetchSemanticsNodes().size - 1].performSemanticsAction(SemanticsActions.OnClick)
            }
            "pick" -> {
                val uri = android.net.Uri.parse("content://pictures.test/" + argument.substringAfter('='))
                org.robolectric.Robolectric.setupContentProvider(com.oblevia.maker.PickedPictureProvider::class.java, "pictures.test")
                apply("click:" + argument.substringBefore('='))
                scenario!!.onActivity {
                    val png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")
                    org.robolectric.Shadows.shadowOf(it.contentResolver).registerInputStreamSupplier(uri) { png.inputStream() }
                    val picker = org.robolectric.Shadows.shadowOf(it).nextStartedActivityForResult
                    org.robolectric.Shadows.shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
                }
            }
            // As the push host does: the app's messaging service is created and given the new token.
            "push" -> {
                val service = org.robolectric.Robolectric.buildService(PushMessagingService::class.java).create()
                service.get().onNewToken(argument)
                val end = System.currentTimeMillis() + 3000
                while (System.currentTimeMillis() < end && api.pushTokens("demo@example.com").none { it.token == argument }) Thread.sleep(20)
                service.destroy()
                println("(push tokens of demo@example.com) ${api.pushTokens("demo@example.com").joinToString { it.token }}")
            }
            // The user's Allow in each permission dialog the app has open (notifications, the camera).
            "allow" -> scenario!!.onActivity { CameraScan.allow(it) }
            // The scanner's camera sees a QR code reading the text: its analysis gets the code.
            "scan" -> {
                val end = System.currentTimeMillis() + 5000
                var analyzer = CameraScan.boundAnalyzer()
                while (analyzer == null && System.currentTimeMillis() < end) {
                    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
                    Thread.sleep(10)
                    analyzer = CameraScan.boundAnalyzer()
                }
                scenario!!.onActivity { CameraScan.scan(analyzer ?: error("no camera is scanning"), argument) }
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
