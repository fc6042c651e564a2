package com.oblevia.maker

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.qiditech.maker.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import standin.ApiStandIn
import unnamed.ActiveDeviceStore
import unnamed.BaseResponse
import unnamed.LanguageOption
import unnamed.LoginResult
import unnamed.SliceModelConfiguration
import unnamed.ThemeOption
import unnamed.UserInfo
import unnamed.UserPreferences
import unnamed.dataStore

/**
 * MainActivity as the program starts it: the first-launch agreement and the notification permission, then the Models tab's feed, the
 * model search by keyword, its history and its two orders, the Messages tab's categories, the My tab's way to the login screen and
 * signing in there by phone and password, resetting the password with a sent code, commenting on a model once signed in (with a picture), a stored session that the server refuses (back to the
 * login screen), the model deep link (opens the model detail with its print config; a link without config_id is
 * ignored) and the bind link (opens the bind screen, which binds the printer for the account the
 * stand-in has signed in; one from another region shows the region-mismatch toast); from the My tab: logging
 * out and deleting the account, the settings (theme, language, about), the user guide, the nickname, the
 * bound phone; a model's comment list and a comment's replies; the printer's files from the Devices tab;
 * the printer menu's rename and unbind, the printer's AI detection setting and print history, collecting a
 * model into a favourites folder, a system message's detail and delete, the service notice switches, a
 * model author's profile, following and unfollowing them, a signed-in user's own folder, and a work order's reply and completion; editing and deleting my comment and
 * reply, the printer's nozzle target, case light and cooler, the filament slot operations, a comment
 * message answered after marking all read, a violation message's community guidelines link, and a
 * folder cover uploaded through the file CDN; a channel picked from My channels, a spool slot edited,
 * a model's print configuration sent to the printer, the AMS settings and default print options, and the
 * My page pulled down for the account as the server has it (on a renewed token), a picked avatar cropped and
 * saved, and a work order's typed serial number refused when it is not the chosen model's printer.
 */
/**
 * The apps of the tests run so far in this JVM (the API tests' too): each test's app stays, as
 * Robolectric leaves it (an app's process would end); aSessionTheServerNoLongerKnows... ends them.
 */
internal val earlierApps = java.util.concurrent.CopyOnWriteArrayList<unnamed.ComponentImpl>()

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    /** A test whose name ends in "InADebugBuild" runs as a debug build: the app is debuggable before the activity starts. */
    @get:Rule(order = -2)
    val debugBuild = object : org.junit.rules.TestWatcher() {
        override fun starting(description: org.junit.runner.Description) {
            if (description.methodName.endsWith("InADebugBuild")) debuggable(true)
            // One that names the global environment finds it stored, as an earlier switch leaves it.
            if ("GlobalEnvironment" in description.methodName) ApplicationProvider.getApplicationContext<android.content.Context>()
                .run { getSharedPreferences(packageName + "_preferences", 0) }.edit().putString("server_environment", "PROD_GLOBAL").commit()
        }

        // Robolectric builds the next test's application from the same package info.
        override fun finished(description: org.junit.runner.Description) = debuggable(false)

        private fun debuggable(on: Boolean) = ApplicationProvider.getApplicationContext<android.content.Context>().applicationInfo.run {
            flags = if (on) flags or android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE else flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE.inv()
        }
    }
    // Seeded and pointed at before the rule starts the activity, whose feed loads on start.
    private val api = ApiStandIn().apply {
        addAccount("demo@example.com", "demo1234", "Demo", phone = "13800000000")
        addClassify("c1", "Toys")
        addModel("Benchy boat", "c1", upvotes = 12)
        addModel("Cable clip", "c1")
        addConfiguration("2", SliceModelConfiguration(profileId = "c7", title = "PLA fine"))
        pointAppAtThis()
    }

    // The agreement consent, the session, the settings and the current printer live in one DataStore
    // for the whole test JVM; each test starts without them, or with the session it stores itself.
    private val preferences = UserPreferences(ApplicationProvider.getApplicationContext())
    init {
        whileTheMainLooperRuns {
            preferences.setAgreeTermsPrivacy(false); preferences.clearAccount()
            preferences.setThemeMode(ThemeOption.SYSTEM); preferences.setLanguageMode(LanguageOption.SYSTEM)
            preferences.setTimelapseEnabled(false); ActiveDeviceStore(preferences).setActiveDeviceName("")
        }
    }

    /**
     * Runs [block] on another thread while the main looper runs. DataStore makes an edit's change in
     * the caller's context, so an edit a screen began waits for the main looper; one left queued when
     * Robolectric clears the looper after a test would hold the JVM-wide store for every later test.
     */
    private fun <T> whileTheMainLooperRuns(block: suspend () -> T): T {
        val done = java.util.concurrent.CompletableFuture.supplyAsync { runBlocking { block() } }
        while (!done.isDone) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return done.join()
    }

    @Before
    fun settings() {
        System.setProperty("maker.link.scheme", "maker-test")
        System.setProperty("maker.link.chinaRegion", "CN")
    }

    /**
     * Once the activity is gone (this rule is outside the compose rule): an edit that a screen
     * began, even one its closing cancelled, ends when the main looper runs; every edit queued
     * before this one has been made once it returns. The app's scope is kept for [staleSession].
     */
    @get:Rule(order = -3)
    val storeSettled = object : org.junit.rules.ExternalResource() {
        override fun after() {
            val app = ApplicationProvider.getApplicationContext<unnamed.MakerApplication>()
            earlierApps += app.generatedComponent() as unnamed.ComponentImpl
            whileTheMainLooperRuns { app.dataStore.edit { } }
        }
    }

    /**
     * The earlier tests' apps end before each test, as their processes would have (their scopes
     * cancelled, their HTTP clients closed): they would otherwise follow the JVM-wide store and send
     * its session to this test's stand-in themselves, renewing or ending it before this test's app
     * could. A test whose name starts with "aSessionTheServerNoLongerKnows" then finds that session
     * stored before the activity starts, as an app opened long after its last use does (stored later,
     * it could come after the start's first request had read the store).
     */
    @get:Rule(order = -2)
    val staleSession = object : org.junit.rules.TestWatcher() {
        override fun starting(description: org.junit.runner.Description) {
            earlierApps.forEach { (it.provider27.get() as kotlinx.coroutines.CoroutineScope).cancel(); (it.provider2.get() as io.ktor.client.HttpClient).close() }
            earlierApps.clear()
            if (description.methodName.startsWith("aSessionTheServerNoLongerKnows")) {
                whileTheMainLooperRuns { preferences.saveLogin("stale", UserInfo(id = "1", nickname = "Demo")) }
            }
        }
    }

    @After
    fun stop() {
        api.close()
        // FileProvider keeps each authority's roots (this test's app folders) for the process; the next test's app is a new one.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun open(link: String) {
        compose.activityRule.scenario.onActivity {
            it.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
        compose.waitForIdle()
    }

    private fun text(id: Int) = compose.activity.getString(id)

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The click action of the first clickable node with [text] (reached also below the small screen). */
    private fun click(text: String) =
        compose.onAllNodes(hasText(text) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)

    /**
     * Waits for the toast of string [id] among the test's toasts (another one, such as a device switch
     * the printer list's refresh announces, may come after it); reading it through the activity in the
     * condition lets the main looper make the toast.
     */
    private fun toasted(id: Int, vararg args: Any) = try {
        compose.waitUntil(15_000) { ShadowToast.showedToast(compose.activity.getString(id, *args)) }
    } catch (e: ComposeTimeoutException) {
        throw AssertionError("no toast \"${compose.activity.getString(id, *args)}\"; the latest: \"${ShadowToast.getTextOfLatestToast()}\"", e)
    }

    /** Accepts the first-launch agreement, which stands before the root screen. */
    private fun agree() {
        compose.waitUntil(15_000) { shown(text(R.string.agree_enter)) }
        compose.onNodeWithText(text(R.string.agree_enter)).performClick()
        compose.waitUntil(15_000) { shown(text(R.string.tab_models)) }
    }

    @Test
    fun startsWithTheAgreementThenTheModelsTabWithTheFeed() {
        compose.waitUntil(15_000) { shown(text(R.string.agree_enter)) }
        compose.onNodeWithText(text(R.string.tab_devices)).assertDoesNotExist()
        // Its links open the region's (China's) site, as the About page's do.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasText(text(R.string.agreement_tips2), substring = true)), useUnmergedTree = true)[0]
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        val page = webViews(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).single()
        assertTrue(org.robolectric.Shadows.shadowOf(page).lastLoadedUrl.startsWith("https://www.vendor-site.example.cn/"))
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        agree()
        compose.waitUntil(15_000) { shown("Benchy boat") }
        // The start asks for the notification permission.
        val asked = org.robolectric.Shadows.shadowOf(compose.activity)
        serverShows { asked.lastRequestedPermission?.requestedPermissions?.contains(android.Manifest.permission.POST_NOTIFICATIONS) == true }
    }


    @Test
    fun theFeedComesLatestFirstOrMostPopularFirst() {
        agree()
        compose.waitUntil(15_000) { shown("Benchy boat") && shown("Cable clip") }
        fun top(model: String) = compose.onAllNodesWithText(model)[0].fetchSemanticsNode().boundsInRoot.let { it.top * 10_000 + it.left }
        assertTrue(top("Cable clip") < top("Benchy boat"))
        // Popular puts the seeded boat (12 likes) first.
        click(text(R.string.models_popular))
        compose.waitUntil(15_000) { shown("Benchy boat") && shown("Cable clip") && top("Benchy boat") < top("Cable clip") }
    }

    @Test
    fun signedOutMyPageOpensTheLoginScreen() {
        agree()
        compose.onNodeWithText(text(R.string.tab_my)).performClick()
        compose.onNodeWithText(text(R.string.my_login_register)).performClick()
        compose.onNodeWithText(text(R.string.user_forgot_pwd)).assertExists()
    }

    /** Signs in on the login screen (Me, then Login register) as the seeded phone account. */
    private fun signIn() {
        logIn("13800000000", "demo1234")
        toasted(R.string.user_login_success)
    }

    /** Sends the login screen's phone and password form (Me, then Login register). */
    private fun logIn(phone: String, password: String) {
        compose.onNodeWithText(text(R.string.tab_my)).performClick()
        compose.waitUntil(15_000) { shown(text(R.string.my_login_register)) }
        compose.onNodeWithText(text(R.string.my_login_register)).performClick()
        fillLogin(phone, password)
    }

    /** Fills in and sends the open login screen's phone and password form. */
    private fun fillLogin(phone: String, password: String) {
        compose.onNode(hasSetTextAction() and hasText(text(R.string.user_phone_tip), substring = true)).performTextInput(phone)
        compose.onNode(hasSetTextAction() and hasText(text(R.string.user_input_pwd), substring = true)).performTextInput(password)
        // The agreement box under the password has no text: the last unticked checkbox.
        compose.onAllNodes(isOff() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox))
            .let { boxes -> boxes[boxes.fetchSemanticsNodes().size - 1].performSemanticsAction(SemanticsActions.OnClick) }
        compose.onAllNodes(hasText(text(R.string.user_signin_signup)) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun signingInByPhoneAndPasswordShowsLoginSuccessAndLeavesTheLoginScreen() {
        agree()
        signIn()
        compose.waitUntil(15_000) { !shown(text(R.string.user_forgot_pwd)) }
    }

    /** Taps [opener] (then [source] in the sheet it opens) and answers the photo picker it opens with [bytes], the picture [name] of a picture provider. */
    private fun pickPicture(opener: String, name: String, bytes: ByteArray, source: String? = null) {
        val uri = Uri.parse("content://pictures.test/$name")
        org.robolectric.Robolectric.setupContentProvider(PickedPictureProvider::class.java, "pictures.test")
        click(opener)
        source?.let { compose.waitUntil(15_000) { shown(it) }; click(it) }
        compose.activityRule.scenario.onActivity {
            org.robolectric.Shadows.shadowOf(it.contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
            val picker = org.robolectric.Shadows.shadowOf(it).nextStartedActivityForResult
            org.robolectric.Shadows.shadowOf(it).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(uri))
        }
    }

    /** Whether the first picture address in [json] holds [bytes] on the file CDN. */
    private fun uploaded(json: String, bytes: ByteArray) =
        Regex("\"url\":\"([^\"]+)\"").find(json)?.groupValues?.get(1)?.let { api.uploadedFile(it)?.contentEquals(bytes) } == true

    @Test
    fun aSignedInUserCommentsOnAModel() {
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_models)).performClick()
        compose.waitUntil(15_000) { shown("Cable clip") }
        compose.onAllNodesWithText("Cable clip")[0].performClick()
        detailTo()
        compose.waitUntil(15_000) { shown(text(R.string.models_add_comment)) }
        compose.onAllNodes(hasText(text(R.string.models_add_comment)) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.onNode(hasSetTextAction()).performTextInput("Nice clip")
        // A picture goes with it: uploaded to the file CDN, its address sent with the comment.
        val picture = byteArrayOf(7, 8, 9)
        pickPicture("+", "clip.png", picture)
        compose.waitUntil(15_000) { shown("clip.png") }
        compose.onAllNodes(hasText(text(R.string.models_submit)) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Nice clip", substring = true).fetchSemanticsNodes().isNotEmpty() && !shown(text(R.string.models_submit)) }
        serverShows { uploaded(review("1"), picture) }
    }

    @Test
    fun signingInWithASentCodeNeedsNoPassword() {
        agree()
        compose.onNodeWithText(text(R.string.tab_my)).performClick()
        compose.waitUntil(15_000) { shown(text(R.string.my_login_register)) }
        compose.onNodeWithText(text(R.string.my_login_register)).performClick()
        click(text(R.string.user_login_by_code))
        compose.onNode(hasSetTextAction() and hasText(text(R.string.user_phone_tip), substring = true)).performTextInput("13800000000")
        click(text(R.string.ui_get_code))
        serverShows { api.lastCode("13800000000") != null }
        compose.onNode(hasSetTextAction() and hasText(text(R.string.user_input_code), substring = true)).performTextInput(api.lastCode("13800000000")!!)
        compose.onAllNodes(isOff() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox))
            .let { boxes -> boxes[boxes.fetchSemanticsNodes().size - 1].performSemanticsAction(SemanticsActions.OnClick) }
        click(text(R.string.user_signin_signup))
        toasted(R.string.user_login_success)
    }

    @Test
    fun forgotPasswordResetsItWithTheSentCode() {
        agree()
        compose.onNodeWithText(text(R.string.tab_my)).performClick()
        compose.waitUntil(15_000) { shown(text(R.string.my_login_register)) }
        compose.onNodeWithText(text(R.string.my_login_register)).performClick()
        compose.onAllNodes(hasText(text(R.string.user_forgot_pwd)) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.onNode(hasSetTextAction() and hasText(text(R.string.user_phone_tip), substring = true)).performTextInput("13800000000")
        compose.onAllNodes(hasText(text(R.string.ui_get_code)) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        serverShows { api.lastCode("13800000000") != null }
        compose.onNode(hasSetTextAction() and hasText(text(R.string.user_input_pwd), substring = true)).performTextInput("newpass1")
        compose.onNode(hasSetTextAction() and hasText(text(R.string.user_input_code), substring = true)).performTextInput(api.lastCode("13800000000")!!)
        compose.onAllNodes(hasText(text(R.string.confirm)) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        serverShows { passwordLogin("13800000000", "newpass1").code == 200 }
    }

    @Test
    fun anAccountRegisteredByEmailSignsInWithItsPasswordInTheGlobalEnvironmentInADebugBuild() {
        agree()
        compose.onNodeWithText(text(R.string.tab_my)).performClick()
        compose.waitUntil(15_000) { shown(text(R.string.my_login_register)) }
        compose.onNodeWithText(text(R.string.my_login_register)).performClick()
        compose.onNodeWithText(text(R.string.user_register_now), substring = true, useUnmergedTree = true).onChildren().filter(hasClickAction())[0]
            .performSemanticsAction(SemanticsActions.OnClick)
        fun type(label: Int, value: String) = compose.onNode(hasSetTextAction() and hasText(text(label))).performTextInput(value)
        fun tick() = compose.onAllNodes(isOff() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox))
            .let { boxes -> boxes[boxes.fetchSemanticsNodes().size - 1].performSemanticsAction(SemanticsActions.OnClick) }
        type(R.string.user_email_tip, "ann@example.org")
        click(text(R.string.ui_get_code))
        serverShows { api.lastCode("ann@example.org") != null }
        type(R.string.user_input_code, api.lastCode("ann@example.org")!!)
        type(R.string.user_input_nickname, "Ann"); type(R.string.user_input_pwd, "ann12345"); type(R.string.user_input_pwd_again, "ann12345")
        tick(); click(text(R.string.confirm))
        toasted(R.string.user_register_success)
        click(text(R.string.user_login_by_pwd))
        type(R.string.user_email_tip, "ann@example.org"); type(R.string.user_input_pwd, "ann12345")
        tick(); click(text(R.string.user_signin))
        toasted(R.string.user_login_success)
    }

    /** The stand-in's answer to a password login (a refusal comes with HTTP 200 too, its code in the envelope). */
    private fun passwordLogin(phone: String, password: String): BaseResponse<LoginResult> =
        Json { ignoreUnknownKeys = true }.decodeFromString(BaseResponse.serializer(LoginResult.serializer()),
            post("community/v1/user/login", """{"phone":"$phone","password":"$password"}""").second)

    /** The stand-in's answer to [body] posted to [path] (with the bearer [token]): the HTTP status and the body. */
    private fun post(path: String, body: String, token: String? = null): Pair<Int, String> {
        val request = URL(api.baseUrl + path).openConnection() as HttpURLConnection
        request.requestMethod = "POST"
        request.doOutput = true
        token?.let { request.setRequestProperty("Authorization", "Bearer $it") }
        request.outputStream.use { it.write(body.toByteArray()) }
        return request.responseCode to (if (request.responseCode < 400) request.inputStream else request.errorStream).use { it.readBytes().decodeToString() }
    }

    @Test
    fun aSessionTheServerNoLongerKnowsEndsOnTheLoginScreen() {
        // The first request the signed-in start makes is refused and so is the refresh.
        agree()
        compose.waitUntil(15_000) { shown(text(R.string.user_forgot_pwd)) }
        assertTrue(ShadowToast.showedToast(text(R.string.network_login_expired)))
        // The stored account is gone too: the Me tab reads signed out.
        serverShows { runBlocking { preferences.idFlow.first() }.isEmpty() }
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText(text(R.string.tab_my)).performClick()
        compose.waitUntil(15_000) { shown(text(R.string.my_login_register)) }
    }

    /** Opens the model search from the Models tab and searches [keyword]. */
    private fun search(keyword: String) {
        compose.onNodeWithText(text(R.string.models_search)).performClick()
        // The search page's field takes input once the page has come in.
        compose.waitUntil(15_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput(keyword)
        compose.onNode(hasSetTextAction()).performImeAction()
    }

    @Test
    fun searchFindsTheModelsByKeyword() {
        agree()
        search("boat")
        compose.waitUntil(15_000) { shown("Benchy boat") }
        compose.onNodeWithText("Cable clip").assertDoesNotExist()
        // Back at the search, the search history offers the keyword, which searches again.
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText(text(R.string.models_search)).performClick()
        compose.waitUntil(15_000) { shown("boat") }
        click("boat")
        compose.waitUntil(15_000) { shown("Benchy boat") && !shown("Cable clip") }
    }

    @Test
    fun aModelLikedInTheSearchResultsShowsItsNewCount() {
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_models)).performClick()
        search("boat")
        // The seeded boat has 12 likes.
        compose.waitUntil(15_000) { shown("Benchy boat") && shown("12") }
        click("12")
        compose.waitUntil(15_000) { shown("13") }
    }

    @Test
    fun searchResultsComeLatestFirstOrMostPopularFirst() {
        agree()
        search("b")
        compose.waitUntil(15_000) { shown("Benchy boat") && shown("Cable clip") }
        // The results' grid fills rows left to right.
        fun before(first: String, second: String) = listOf(first, second).map { compose.onAllNodesWithText(it)[0].fetchSemanticsNode().boundsInRoot }
            .let { (a, b) -> a.top < b.top || a.top == b.top && a.left < b.left }
        assertTrue(before("Cable clip", "Benchy boat"))
        // The sort button names the order; the panel offers the other one (the seeded boat has 12 likes).
        click(text(R.string.models_latest))
        compose.waitUntil(15_000) { shown(text(R.string.models_popular)) }
        click(text(R.string.models_popular))
        compose.waitUntil(15_000) { shown("Benchy boat") && shown("Cable clip") && before("Benchy boat", "Cable clip") }
    }

    @Test
    fun searchKeepsASubClassificationFilterWhenAModelDetailGoesBack() {
        api.addClassify("c3", "Boats", "c1"); api.addModel("Sailing boat", "c3")
        agree()
        search("boat")
        compose.waitUntil(15_000) { shown("Benchy boat") }
        // The filter panel lists a classification's sub-classifications once it is tapped.
        click(text(R.string.models_filter))
        compose.waitUntil(15_000) { shown("Toys") }
        click("Toys")
        compose.waitUntil(15_000) { shown("Boats") }
        click("Boats")
        click(text(R.string.confirm))
        compose.waitUntil(15_000) { shown("Sailing boat") && !shown("Benchy boat") }
        // The detail covers the search, whose saved state holds the chosen filter until back.
        click("Sailing boat")
        compose.waitUntil(15_000) { shown(text(R.string.models_add_comment)) }
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(15_000) { shown("Boats") && shown("Sailing boat") && !shown("Benchy boat") }
    }

    @Test
    fun messagesTabShowsTheMessageCategories() {
        agree()
        compose.onNodeWithText(text(R.string.tab_messages)).performClick()
        compose.onNodeWithText(text(R.string.notification_system_messages), substring = true).assertExists()
    }

    @Test
    fun modelLinkOpensTheModelDetailWithItsConfigAndAMalformedOneIsIgnored() {
        agree()
        compose.waitUntil(15_000) { shown("Benchy boat") }
        open("maker-test://models/detail/2?sheet=print_config")
        compose.onNodeWithText("Benchy boat").assertExists()
        // Model 2 is "Cable clip"; the detail shows its name over the feed, and with the config id it
        // loads the model's print configs and offers them.
        open("maker-test://models/detail/2?sheet=print_config&config_id=c7")
        detailTo()
        compose.waitUntil(15_000) { shown("Cable clip") && shown(text(R.string.models_add_comment)) }
        compose.waitUntil(15_000) { shown(text(R.string.models_select_print_config)) && shown("PLA fine") }
    }

    @Test
    fun bindLinkOpensTheBindScreenWhichBindsThePrinter() {
        agree()
        // The stand-in's session is its last login, whoever made it; the app itself stays signed out.
        val login = URL(api.baseUrl + "community/v1/user/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.outputStream.use { it.write("""{"email":"demo@example.com","password":"demo1234"}""".toByteArray()) }
        assertEquals(200, login.responseCode)
        open("maker-test://bind?sn=SN1&t=tok&region=CN")
        compose.onNodeWithText(text(R.string.device_add_device)).assertExists()
        compose.onNodeWithText("SN1").assertExists()
        compose.waitUntil(15_000) { shown(text(R.string.device_bind_success)) }
    }

    @Test
    fun aBindTheServerRefusesEndsOnTheTimeoutWithARetry() {
        api.addAccount("max@example.com", "max12345", "Maker Max")
        api.addPrinter("max@example.com", "SN1", "Max's printer")
        agree()
        assertEquals(200, post("community/v1/user/login", """{"email":"demo@example.com","password":"demo1234"}""").first)
        open("maker-test://bind?sn=SN1&t=tok&region=CN")
        compose.waitUntil(15_000) { shown(text(R.string.device_bind_timeout)) }
    }

    @Test
    fun aQrCodeScannedFromAddDeviceGoesTheBindLinksWay() {
        unnamed.CameraScan.setUp(compose.activity)
        agree()
        signIn()
        // The notifications dialog the app opens at its start is answered first.
        compose.runOnUiThread { unnamed.CameraScan.allow(compose.activity) }
        compose.onNodeWithText(text(R.string.tab_devices)).performClick()
        compose.waitUntil(15_000) { shown(text(R.string.device_add_device)) }
        click(text(R.string.device_add_device))
        val asked = org.robolectric.Shadows.shadowOf(compose.activity)
        serverShows { asked.lastRequestedPermission?.requestedPermissions?.contains(android.Manifest.permission.CAMERA) == true }
        compose.runOnUiThread { unnamed.CameraScan.allow(compose.activity) }
        var analyzer: androidx.camera.mlkit.vision.MlKitAnalyzer? = null
        serverShows { unnamed.CameraScan.boundAnalyzer().also { analyzer = it } != null }
        compose.runOnUiThread { unnamed.CameraScan.scan(analyzer!!, "maker-test://bind?sn=SN1&t=tok&region=CN") }
        compose.waitUntil(15_000) { shown("SN1") && shown(text(R.string.device_bind_success)) }
    }

    @Test
    fun bindLinkFromAnotherRegionShowsTheMismatchToast() {
        open("maker-test://bind?sn=SN1&t=tok&region=EU")
        assertEquals(compose.activity.getString(R.string.device_region_mismatch), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loggingOutInTheSettingsEndsTheSession() {
        agree()
        signIn()
        // The session is stored before the login toast.
        val token = runBlocking { preferences.tokenFlow.first() }
        assertEquals(200, post("community/v1/user/info", "{}", token).first)
        compose.onNodeWithContentDescription(text(R.string.my_settings)).performClick()
        click(text(R.string.my_logout))
        click(text(R.string.confirm))
        toasted(R.string.my_logout_tip)
        compose.waitUntil(15_000) { shown(text(R.string.my_login_register)) }
        assertEquals(401, post("community/v1/user/info", "{}", token).first)
    }

    @Test
    fun deletingTheAccountLeavesItUnableToLogIn() {
        agree()
        signIn()
        compose.waitUntil(15_000) { shown(text(R.string.my_account_safe)) }
        click(text(R.string.my_account_safe))
        click(text(R.string.user_delete_account))
        click(text(R.string.confirm))
        toasted(R.string.user_delete_account_tip)
        logIn("13800000000", "demo1234")
        // A refused login shows the server's reason, and the form stays.
        compose.waitUntil(15_000) { compose.activity.let { ShadowToast.showedToast("Account or password is wrong") } }
        compose.onNodeWithText(text(R.string.user_forgot_pwd)).assertExists()
        assertEquals(401, passwordLogin("13800000000", "demo1234").code)
    }

    @Test
    fun settingsStoreTheThemeAndLanguageAndOpenAbout() {
        agree()
        signIn()
        compose.waitUntil(15_000) { shown(text(R.string.my_account_safe)) }
        compose.onNodeWithContentDescription(text(R.string.my_settings)).performClick()
        click(text(R.string.my_theme_set))
        click(text(R.string.my_theme_dark))
        serverShows { runBlocking { preferences.themeFlow.first() } == ThemeOption.DARK.name }
        compose.waitUntil(15_000) { compose.onAllNodes(hasText(text(R.string.my_theme_set)) and hasText(text(R.string.my_theme_dark))).fetchSemanticsNodes().isNotEmpty() }
        click(text(R.string.my_language_set))
        click(text(R.string.my_language_zh))
        compose.waitUntil(15_000) { compose.onAllNodes(hasText(text(R.string.my_language_set)) and hasText(text(R.string.my_language_zh))).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(LanguageOption.ZH.name, runBlocking { preferences.languageFlow.first() })
        // The app's locale follows (Accept-Language reads the default one).
        compose.waitUntil(15_000) { java.util.Locale.getDefault().language == "zh" && compose.activity.resources.configuration.locales[0].language == "zh" }
        click(text(R.string.my_about_app))
        compose.waitUntil(15_000) { shown(text(R.string.my_check_update)) }
        // The page's links follow the stored theme.
        click(text(R.string.ui_terms_txt))
        compose.waitForIdle()
        val page = webViews(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).single()
        assertTrue(org.robolectric.Shadows.shadowOf(page).lastLoadedUrl.contains("/zh/user-agreement?_theme=dark"))
    }

    @Test
    fun aboutShowsTheVersionAndANewerAppInTheUpdateDialog() {
        agree()
        signIn()
        compose.waitUntil(15_000) { shown(text(R.string.my_account_safe)) }
        compose.onNodeWithContentDescription(text(R.string.my_settings)).performClick()
        click(text(R.string.my_about_app))
        compose.waitUntil(15_000) { shown(text(R.string.ui_version) + " 1.0") }
        click(text(R.string.my_check_update))
        toasted(R.string.my_latest_version)
        api.setAppRelease("1.2", "Maker 1.2", "Faster slicing", "http://localhost/maker-1.2.apk", "42 MB")
        click(text(R.string.my_check_update))
        compose.waitUntil(15_000) { shown("Maker 1.2") }
        click(text(R.string.cancel))
        compose.waitUntil(15_000) { !shown("Maker 1.2") }
    }

    @Test
    fun theVersionTapSwitchesTheServerEnvironmentOfTheRegionHeaderInADebugBuild() {
        agree()
        signIn()
        compose.waitUntil(15_000) { shown(text(R.string.my_account_safe)) }
        compose.onNodeWithContentDescription(text(R.string.my_settings)).performClick()
        click(text(R.string.my_about_app))
        compose.waitUntil(15_000) { shown(text(R.string.ui_version) + " 1.0") }
        assertEquals("CN", api.lastRegion)
        compose.onNodeWithText(text(R.string.ui_version) + " 1.0").performClick()
        compose.waitUntil(15_000) { shown(text(R.string.my_environment_switch_title)) }
        click("UAT (Global)")
        compose.waitUntil(15_000) { !shown(text(R.string.my_environment_switch_title)) }
        click(text(R.string.my_check_update))
        serverShows { api.lastRegion == "GLOBAL" }
    }

    @Test
    fun userGuideShowsTheOfficialWiki() {
        agree()
        compose.onNodeWithText(text(R.string.tab_my)).performClick()
        click(text(R.string.my_user_guide))
        compose.waitUntil(15_000) { shown(text(R.string.my_official_wiki)) }
    }

    @Test
    fun userGuideListsTheTutorialsAndOpensAManualInThePdfViewerThatSavesIt() {
        api.addGuideVideo("First print", "dQw4w9WgXcQ", "Levelling the bed", "3:12")
        api.addGuidePdf(0L, "Quick start", "Unboxing and setup", "%PDF-1.4 manual".toByteArray())
        agree()
        compose.onNodeWithText(text(R.string.tab_my)).performClick()
        click(text(R.string.my_printer_tutorial))
        compose.waitUntil(15_000) { shown("First print") && shown("Quick start") }
        click("Quick start")
        // The manual is downloaded on another thread first.
        compose.waitUntil(15_000) { Thread.sleep(50); java.io.File(compose.activity.cacheDir, "guide/Quick start.pdf").exists() }
        val app = org.robolectric.Shadows.shadowOf(compose.activity.application)
        var viewer: Intent? = null
        // The start's permission request is started too: the viewer comes after it, once the main
        // looper (run by reaching the activity) has taken the download's result.
        compose.waitUntil(15_000) {
            viewer = viewer ?: compose.activity.run { app.nextStartedActivity }?.takeIf { it.component?.className == com.rajat.pdfviewer.PdfViewerActivity::class.java.name }
            viewer != null
        }
        assertEquals("%PDF-1.4 manual", java.io.File(viewer!!.getStringExtra("pdf_file_url")!!).readText())
        // The viewer's save puts a copy into Documents through the media store.
        val media = org.robolectric.Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        org.robolectric.Robolectric.buildActivity(com.rajat.pdfviewer.PdfViewerActivity::class.java, viewer).create().get().savePdf()
        compose.waitUntil(15_000) { Thread.sleep(50); compose.activity.run { ShadowToast.showedToast("PDF saved successfully") } }
        assertEquals(listOf("Quick start.pdf" to "Documents"), media.records.map { it.getAsString("_display_name") to it.getAsString("relative_path") })
        assertEquals("%PDF-1.4 manual", java.io.File(media.folder, "1").readText())
    }

    @Test
    fun editingTheNicknameSavesItOnTheAccount() {
        agree()
        signIn()
        compose.waitUntil(15_000) { shown("Demo") }
        click("Demo")
        compose.onNode(hasSetTextAction() and hasText(text(R.string.user_input_nickname), substring = true)).performTextClearance()
        compose.onNode(hasSetTextAction() and hasText(text(R.string.user_input_nickname), substring = true)).performTextInput("Maker fan")
        click(text(R.string.confirm))
        toasted(R.string.edit_success)
        assertEquals("Maker fan", passwordLogin("13800000000", "demo1234").data.userInfo.nickname)
    }

    /** Signs in on the My page, then renames the account elsewhere (another phone) to "Maker fan". */
    private fun signInAndRenameElsewhere() {
        agree()
        signIn()
        compose.waitUntil(15_000) { shown("Demo") }
        assertEquals(200, post("community/v1/user/info/update", """{"nickname":"Maker fan"}""", token()).first)
    }

    @Test
    fun pullingTheMyPageDownShowsTheAccountAsTheServerHasItNowOnARenewedToken() {
        // The page keeps the name until it is pulled down. The access token has expired meanwhile:
        // the app renews it (user/refresh) and stays signed in.
        signInAndRenameElsewhere()
        api.expireTokens()
        compose.onAllNodes(hasScrollAction())[0].performTouchInput { swipeDown() }
        compose.waitUntil(15_000) { shown("Maker fan") }
        assertEquals(1, api.refreshCount())
    }

    @Test
    fun aRefreshTheServerFailsKeepsTheSessionForTheNextPull() {
        signInAndRenameElsewhere()
        // The expired token's first refresh meets a server error: the request fails, the session stays.
        api.expireTokens()
        api.refreshOutages.set(1)
        compose.onAllNodes(hasScrollAction())[0].performTouchInput { swipeDown() }
        serverShows { api.refreshOutages.get() == 0 }
        // The next pull renews the token (pulled again until the first one has settled).
        var nextPull = 0L
        compose.waitUntil(15_000) {
            shown("Maker fan") || false.also {
                if (System.currentTimeMillis() >= nextPull) {
                    nextPull = System.currentTimeMillis() + 3_000
                    compose.onAllNodes(hasScrollAction())[0].performTouchInput { swipeDown() }
                }
            }
        }
        assertFalse(ShadowToast.showedToast(text(R.string.network_login_expired)))
    }

    @Test
    fun aPickedAvatarIsCroppedAndSavedOnTheAccount() {
        agree()
        signIn()
        compose.waitUntil(15_000) { shown("Demo") }
        click("Demo")
        // The avatar (the page's one clickable without text or a button's role) opens the photo picker; its picture is cropped.
        val uri = Uri.parse("content://pictures.test/avatar.png")
        org.robolectric.Robolectric.setupContentProvider(PickedPictureProvider::class.java, "pictures.test")
        compose.onNode(hasClickAction() and !hasText("", substring = true) and !SemanticsMatcher.keyIsDefined(SemanticsProperties.Role))
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.activityRule.scenario.onActivity {
            val png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAYAAADED76LAAAAEklEQVR4nGM4YWPzHx9mGBkKAA++j8FWgB/4AAAAAElFTkSuQmCC")
            org.robolectric.Shadows.shadowOf(it.contentResolver).registerInputStreamSupplier(uri) { png.inputStream() }
            val picker = org.robolectric.Shadows.shadowOf(it).nextStartedActivityForResult
            org.robolectric.Shadows.shadowOf(it).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(uri))
        }
        // Crop takes clicks once the picture has loaded.
        val crop = hasText(text(R.string.crop)) and hasClickAction() and androidx.compose.ui.test.isEnabled()
        compose.waitUntil(15_000) { compose.onAllNodes(crop).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(crop).performSemanticsAction(SemanticsActions.OnClick)
        // The account's avatar is now the cropped picture's address on the file CDN.
        var avatar = ""
        serverShows {
            avatar = passwordLogin("13800000000", "demo1234").data.userInfo.avatar
            avatar.isNotEmpty() && api.uploadedFile(avatar) != null
        }
        // The page then shows it, fetched from there over HTTP.
        serverShows { avatar in api.servedFiles }
    }

    @Test
    fun changingTheBoundPhoneEndsOnTheLoginScreen() {
        agree()
        signIn()
        compose.waitUntil(15_000) { shown(text(R.string.my_account_safe)) }
        click(text(R.string.my_account_safe))
        click("13800000000")
        compose.onNode(hasSetTextAction() and hasText(text(R.string.user_phone_tip), substring = true)).performTextInput("13900000000")
        click(text(R.string.ui_get_code))
        serverShows { api.lastCode("13900000000") != null }
        compose.onNode(hasSetTextAction() and hasText(text(R.string.user_input_code), substring = true)).performTextInput(api.lastCode("13900000000")!!)
        click(text(R.string.update_now))
        compose.waitUntil(15_000) { shown(text(R.string.user_forgot_pwd)) }
        assertEquals(200, passwordLogin("13900000000", "demo1234").code)
    }

    @Test
    fun changingThePasswordWhileSignedInEndsOnTheLoginScreen() {
        agree()
        signIn()
        compose.waitUntil(15_000) { shown(text(R.string.my_account_safe)) }
        click(text(R.string.my_account_safe))
        click(text(R.string.edit_pwd))
        click(text(R.string.ui_get_code))
        serverShows { api.lastCode("13800000000") != null }
        compose.onNode(hasSetTextAction() and hasText(text(R.string.user_input_code), substring = true)).performTextInput(api.lastCode("13800000000")!!)
        compose.onNode(hasSetTextAction() and hasText(text(R.string.user_input_pwd), substring = true)).performTextInput("newpass1")
        click(text(R.string.confirm))
        compose.waitUntil(15_000) { shown(text(R.string.user_forgot_pwd)) }
        assertEquals(200, passwordLogin("13800000000", "newpass1").code)
        // Signing in again leaves to the account page, not to the spent form.
        fillLogin("13800000000", "newpass1")
        toasted(R.string.user_login_success)
        compose.waitUntil(15_000) { shown(text(R.string.edit_pwd)) }
        assertTrue(compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aCommentOpensFromTheModelAndTakesAReply() {
        api.addReview("1", "demo@example.com", "Prints well")
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_models)).performClick()
        compose.waitUntil(15_000) { shown("Benchy boat") }
        compose.onAllNodesWithText("Benchy boat")[0].performClick()
        detailTo()
        // The detail shows the model's first comments; the way to the list opens under them.
        compose.waitUntil(15_000) { shown(text(R.string.models_add_comment)) && shown("Prints well") }
        click(text(R.string.models_add_comment))
        compose.onNode(hasSetTextAction()).performTextInput("Mine too")
        click(text(R.string.models_submit))
        compose.waitUntil(15_000) { shown(text(R.string.models_view_more)) }
        click(text(R.string.models_view_more))
        compose.waitUntil(15_000) { shown(text(R.string.models_comment)) && shown("Prints well") && shown("Mine too") }
        click("Prints well")
        compose.waitUntil(15_000) { shown(text(R.string.models_comment_detail)) && shown("Prints well") }
        compose.onNode(hasSetTextAction() and hasText(text(R.string.models_reply), substring = true)).performTextInput("Thanks")
        val picture = byteArrayOf(4, 2)
        pickPicture("+", "thanks.png", picture)
        compose.waitUntil(15_000) { shown("thanks.png") }
        click(text(R.string.models_submit))
        compose.waitUntil(15_000) { shown("Thanks") }
        // The reply carries the picture's address on the file CDN.
        serverShows { uploaded(review("1").substringAfter("\"replies\""), picture) }
    }

    @Test
    fun aCommentsRepliesShowInTheListAndViewMoreLoadsTheRest() {
        val id = api.addReview("1", "demo@example.com", "Prints well")
        agree()
        signIn()
        for (n in listOf("one", "two", "three")) {
            post("community/v1/sliceModelReviewReply/add", """{"reviewId":"$id","replyContent":"Reply $n"}""", token())
        }
        compose.onNodeWithText(text(R.string.tab_models)).performClick()
        compose.waitUntil(15_000) { shown("Benchy boat") }
        compose.onAllNodesWithText("Benchy boat")[0].performClick()
        detailTo()
        compose.waitUntil(15_000) { shown("Prints well") && shown(text(R.string.models_view_more)) }
        // The arrow beside view more has its size: the button is its text, the 4 dp gap, the arrow and 5 dp on each side.
        val button = compose.onNodeWithText(text(R.string.models_view_more)).fetchSemanticsNode().size.width
        val label = compose.onNodeWithText(text(R.string.models_view_more), useUnmergedTree = true).fetchSemanticsNode().size.width
        assertTrue(button - label > with(compose.density) { 20.dp.toPx() })
        click(text(R.string.models_view_more))
        // The list's comment row (ScreenContentLambda) shows its first two replies; their view more loads the third.
        fun reply(n: String) = compose.onAllNodesWithText("Reply $n", substring = true).fetchSemanticsNodes().isNotEmpty()
        compose.waitUntil(15_000) { shown(text(R.string.models_comment)) && reply("one") && reply("two") }
        assertTrue(!reply("three"))
        click(text(R.string.models_view_more))
        compose.waitUntil(15_000) { reply("three") }
    }

    /** Signs in and opens [model]'s detail from the feed. */
    private fun openSignedIn(model: String) {
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_models)).performClick()
        compose.waitUntil(15_000) { shown(model) }
        compose.onAllNodesWithText(model)[0].performClick()
        // The like and menu row comes with the loaded model, the comments further down its page.
        detailTo()
        compose.waitUntil(15_000) { shown(text(R.string.models_add_comment)) && shown("\u2661") }
    }

    /**
     * Scrolls the open model detail's grid (ProductDetailContent) to its [item] ("comment", "you_like_header"), or to
     * the first of [keys] it holds (a model you may like by its id), once the grid holds it.
     */
    private fun detailTo(item: String = "comment", keys: List<String> = (1..20).map { "detail:$item:$it" }) {
        var grid: Pair<Int, String>? = null
        compose.waitUntil(15_000) {
            grid = compose.onAllNodes(hasScrollToKeyAction()).fetchSemanticsNodes().firstNotNullOfOrNull { node ->
                val index = node.config.getOrNull(SemanticsProperties.IndexForKey) ?: return@firstNotNullOfOrNull null
                keys.firstOrNull { index(it) >= 0 }?.let { node.id to it }
            }
            grid != null
        }
        compose.onNode(SemanticsMatcher("the detail's grid") { it.id == grid!!.first }).performScrollToKey(grid!!.second)
    }


    @Test
    fun aSecondModelsDetailShowsItsOwnComments() {
        api.addReview("1", "demo@example.com", "Prints well")
        api.addReview("2", "demo@example.com", "Holds tight")
        agree()
        compose.waitUntil(15_000) { shown("Benchy boat") }
        compose.onAllNodesWithText("Benchy boat")[0].performClick()
        detailTo()
        compose.waitUntil(15_000) { shown("Prints well") }
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(15_000) { shown("Cable clip") }
        compose.onAllNodesWithText("Cable clip")[0].performClick()
        detailTo()
        compose.waitUntil(15_000) { shown("Holds tight") }
        assertTrue(!shown("Prints well"))
    }

    @Test
    fun aPinnedCommentShowsThePinTip() {
        api.addReview("1", "demo@example.com", "Read me first", pinned = true)
        api.addReview("1", "demo@example.com", "Plain note")
        agree()
        compose.waitUntil(15_000) { shown("Benchy boat") }
        compose.onAllNodesWithText("Benchy boat")[0].performClick()
        detailTo()
        compose.waitUntil(15_000) { shown("Read me first") && shown("Plain note") }
        assertEquals(1, compose.onAllNodesWithText(text(R.string.models_pin_tip)).fetchSemanticsNodes().size)
    }

    @Test
    fun aModelsDetailShowsItsPicturesDescriptionLicenceAndStatistics() {
        val pictures = listOf(api.addPicture("top.png", byteArrayOf(1)), api.addPicture("side.png", byteArrayOf(2)))
        api.addModel("Phone stand", "c1", description = "Holds a phone upright", license = "BY-NC", pictures = pictures, downloads = 314, collects = 27, prints = 58)
        agree()
        compose.waitUntil(15_000) { shown("Phone stand") }
        compose.onAllNodesWithText("Phone stand")[0].performClick()
        // The first of its pictures, fetched from the file CDN, then its statistics, description and licence.
        compose.waitUntil(15_000) { shown("1/2") }
        serverShows { pictures[0] in api.servedFiles }
        detailTo("title")
        compose.waitUntil(15_000) { shown("314") && shown("27") && shown("58") }
        detailTo("description")
        compose.waitUntil(15_000) { shown("Holds a phone upright") && shown("Creative Commons Attribution-Noncommercial") && shown(text(R.string.models_license_by_nc)) }
    }

    @Test
    fun aModelIsLikedOnItsDetail() {
        openSignedIn("Benchy boat")
        click("\u2661")
        compose.waitUntil(15_000) { shown("\u2665") && shown("13") }
    }

    @Test
    fun aDislikedModelOrAuthorLeavesTheFeed() {
        api.addAccount("max@example.com", "max12345", "Maker Max")
        api.addModel("Phone stand", "c1", author = "max@example.com")
        api.addModel("Pen cup", "c1", author = "max@example.com")
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_models)).performClick()
        compose.waitUntil(15_000) { shown("Benchy boat") && shown("Phone stand") }
        fun dislike(model: String, choice: Int) {
            compose.onAllNodes(hasContentDescription(text(R.string.models_more)) and hasAnyAncestor(hasText(model)))[0]
                .performSemanticsAction(SemanticsActions.OnClick)
            click(text(choice))
            toasted(R.string.models_dislike_success)
        }
        dislike("Benchy boat", R.string.models_popup_dislike_model)
        compose.waitUntil(15_000) { !shown("Benchy boat") && shown("Cable clip") }
        // Not interested in the author: each of their models leaves.
        dislike("Phone stand", R.string.models_popup_dislike_author)
        compose.waitUntil(15_000) { !shown("Phone stand") && !shown("Pen cup") && shown("Cable clip") }
    }

    @Test
    fun aModelAndAnotherUsersCommentAreReportedUnderAChosenCategory() {
        val category = api.addReportCategory("Spam or advertising", "model")
        val rude = api.addReportCategory("Rude", "comment")
        api.addAccount("max@example.com", "max12345", "Maker Max")
        val comment = api.addReview("1", "max@example.com", "Buy my boats")
        openSignedIn("Benchy boat")
        fun report(choice: String, content: String) {
            compose.waitUntil(15_000) { shown(choice) }
            click(choice)
            compose.onNode(hasSetTextAction()).performTextInput(content)
            click(text(R.string.models_submit))
        }
        click(text(R.string.models_share) + " / " + text(R.string.models_report))
        click(text(R.string.models_report))
        // The model's report carries a picture, uploaded to the file CDN first.
        val picture = byteArrayOf(6, 6)
        pickPicture("+", "advert.png", picture)
        compose.waitUntil(15_000) { shown("advert.png") }
        report("Spam or advertising", "An advert")
        serverShows {
            api.reports.any { it.targetId == "1" && it.categoryId == category && it.content == "An advert" && api.uploadedFile(it.pictures.single())?.contentEquals(picture) == true }
        }
        // Someone else's comment offers Report in its menu, under the comment categories.
        compose.waitUntil(15_000) { shown(text(R.string.models_view_more)) }
        click(text(R.string.models_view_more))
        compose.waitUntil(15_000) { shown("Buy my boats") && shown(text(R.string.models_report)) }
        click(text(R.string.models_report))
        report("Rude", "Spam")
        serverShows { api.reports.any { it.targetId == comment && it.categoryId == rude } }
    }

    @Test
    fun aModelIsSharedAsItsLink() {
        openSignedIn("Benchy boat")
        click(text(R.string.models_share) + " / " + text(R.string.models_report))
        click(text(R.string.models_share))
        // The start's notification-permission request may come first.
        val started = org.robolectric.Shadows.shadowOf(compose.activity.application)
        var chooser: Intent? = null
        compose.waitUntil(15_000) { chooser = chooser ?: started.nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }; chooser != null }
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/models/detail/1"))
    }

    @Test
    fun aCommentsTextIsCopied() {
        openSignedIn("Benchy boat")
        click(text(R.string.models_add_comment))
        compose.onNode(hasSetTextAction()).performTextInput("Prints well")
        click(text(R.string.models_submit))
        compose.waitUntil(15_000) { shown(text(R.string.models_view_more)) }
        click(text(R.string.models_view_more))
        compose.waitUntil(15_000) { shown("Prints well") && shown(text(R.string.models_copy)) }
        click(text(R.string.models_copy))
        val clipboard = compose.activity.getSystemService(android.content.ClipboardManager::class.java)!!
        compose.waitUntil(15_000) { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == "Prints well" }
    }

    @Test
    fun theDevicesTabOpensThePrintersFiles() {
        api.addPrinter("demo@example.com", "P1", "Shop printer")
        for (name in listOf("benchy.3mf", "cube.3mf", "USB/vase.3mf")) api.addPrinterFile("P1", "/home/printer/printer_data/gcodes/$name")
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_devices)).performClick()
        compose.waitUntil(15_000) { shown(text(R.string.device_online)) }
        // The list comes over the printer's LAN link.
        val printer = api.cloudLink.device("P1")!!
        serverShows { "printer.objects.subscribe" in printer.lanRequests }
        // The status row's icons have no text: the camera, then the menu of the printer's files.
        compose.onAllNodesWithText(text(R.string.device_online))[0].onParent().onChildren().filter(hasClickAction())[1].performClick()
        compose.waitUntil(15_000) { shown("benchy") && shown("cube") && !shown("vase") }
        serverShows { "/server/files/gcodes/.thumbs/benchy/plate_1.png" in printer.lanRequests }
        click(text(R.string.device_usb))
        compose.waitUntil(15_000) { shown("vase") }
        click(text(R.string.device_local))
        // Two files selected and deleted over the LAN link.
        click(text(R.string.ui_select))
        click("benchy")
        click("cube")
        compose.waitUntil(15_000) { shown(text(R.string.device_selected) + " 2") }
        click(text(R.string.device_delete))
        click(text(R.string.confirm))
        serverShows { printer.files == listOf("/home/printer/printer_data/gcodes/USB/vase.3mf") }
        compose.waitUntil(15_000) { !shown("benchy") && shown(text(R.string.models_no_content)) }
        // One printed again.
        click(text(R.string.device_usb))
        compose.waitUntil(15_000) { shown("vase") }
        click("vase")
        click(text(R.string.models_print))
        serverShows { printer.state == "printing" && printer.fileName == "vase.3mf" }
        // Once it started, the files page gives way to the printer's page.
        compose.waitUntil(15_000) { !shown(text(R.string.device_usb)) && shown("Shop printer") }
    }

    @Test
    fun thePrinterPickerSwitchesTheCurrentPrinter() {
        api.addPrinter("demo@example.com", "P1", "Shop printer")
        api.addPrinter("demo@example.com", "P2", "Lab printer")
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_devices)).performClick()
        compose.waitUntil(15_000) { shown("Shop printer") }
        // The header: the current printer's name opens the picker.
        compose.onAllNodesWithText("Shop printer")[0].onParent().onChildren().filter(hasClickAction())[0].performClick()
        compose.waitUntil(15_000) { shown("Lab printer") }
        click("Lab printer")
        // The header shows the picked printer, whose serial number is stored as the current one.
        compose.waitUntil(15_000) { shown("Lab printer") && !shown("Shop printer") }
        assertEquals("P2", runBlocking { ActiveDeviceStore(preferences).activeDeviceName.first() })
    }

    @Test
    fun theNextPrinterShowsItsOwnTargetNotTheOneSetOnThePrinterBefore() {
        api.addPrinter("demo@example.com", "P1", "Shop printer")
        api.addPrinter("demo@example.com", "P2", "Lab printer")
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_devices)).performClick()
        compose.waitUntil(30_000) { shown("Shop printer") && shown("/0°c") }
        compose.onAllNodes(hasText("/0°c") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        click("220°C")
        click(text(R.string.confirm))
        serverShows { api.cloudLink.device("P1")!!.extruderTarget == 220.0 }
        compose.onAllNodesWithText("Shop printer")[0].onParent().onChildren().filter(hasClickAction())[0].performClick()
        compose.waitUntil(15_000) { shown("Lab printer") }
        click("Lab printer")
        // The Lab printer reports no target, and its gauge shows none.
        compose.waitUntil(15_000) { !shown("Shop printer") && shown("/0°c") && !shown("/220°c") }
    }

    @Test
    fun aWorkOrderIsOpenedInThreeStepsWithAPrinterLog() {
        api.addPrinter("demo@example.com", "P1", "Shop printer", modelName = "Q2")
        api.addWorkOrderArea("CN", "China")
        api.addWorkOrderModel(7, "Q2")
        api.addWorkOrderModel(8, "Q1")
        api.addWorkOrderCategory("printer", "Clogged nozzle", listOf("Mid print"))
        api.addWorkOrderFilament("Acme", listOf("PETG"))
        // Step 1: the region, then with a serial number one of my printers (the serial-number page, the first Select), whose model fills the printer model.
        openNewWorkOrderInChina()
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch)).performSemanticsAction(SemanticsActions.OnClick)
        // A model picked first (the second Select) gives way to the printer's.
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text(R.string.ui_select)).fetchSemanticsNodes().size == 2 }
        compose.onAllNodesWithText(text(R.string.ui_select))[1].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(15_000) { shown("Q1") }
        click("Q1")
        pick(text(R.string.ui_select), "Shop printer")
        compose.waitUntil(15_000) { shown("Q2") }
        click(text(R.string.feedback_next))
        // Step 2: the description, a picture (the strip's "+": MediaPickerUi's sheet, the album), the problem and its finer kind.
        val description = hasSetTextAction() and hasText(text(R.string.feedback_please_enter), substring = true)
        compose.waitUntil(15_000) { compose.onAllNodes(description).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(description).performTextInput("Clogs after an hour")
        val picture = byteArrayOf(3, 1, 4)
        pickPicture("+", "nozzle.png", picture, text(R.string.ui_album))
        pick(text(R.string.ui_select), "Clogged nozzle")
        pick(text(R.string.ui_select), "Mid print")
        click(text(R.string.feedback_next))
        // Step 3: the printer's log over the last days (the add-log pages), a filament, then submit.
        compose.waitUntil(15_000) { shown(text(R.string.feedback_add_log)) }
        click(text(R.string.feedback_add_log))
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Shop printer", substring = true) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Shop printer", substring = true) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(15_000) { shown(text(R.string.confirm)) }
        // The start date's dialog: its confirm (SwitchTask kind 0) hands the day back and closes it.
        click(java.time.LocalDate.now().minusDays(7).toString())
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text(R.string.confirm)).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(hasText(text(R.string.confirm)) and hasClickAction())[1].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text(R.string.confirm)).fetchSemanticsNodes().size == 1 }
        click(text(R.string.confirm))
        compose.waitUntil(15_000) { shown(text(R.string.feedback_add_filament)) }
        pick(text(R.string.feedback_add_filament), "Acme")
        click("PETG")
        click(text(R.string.feedback_submit))
        serverShows {
            api.createdWorkOrders.any {
                it.description == "Clogs after an hour" && it.problemSubType.isNotEmpty() && it.logDevice == "P1" && it.modelId == 7L &&
                    it.logEnd > it.logStart && it.filaments == listOf("Acme-PETG") &&
                    it.attachments.any { file -> api.uploadedFile(file.url)?.contentEquals(picture) == true }
            }
        }
    }

    @Test
    fun aSoftwareWorkOrderGoesFromTheKindChooserStraightToItsQuestions() {
        api.addWorkOrderArea("CN", "China")
        api.addWorkOrderModel(7, "Q2")
        api.addWorkOrderCategory("software", "Slicer", listOf("Crashes on start"))
        agree()
        signIn()
        compose.waitUntil(15_000) { shown(text(R.string.my_feedback)) }
        click(text(R.string.my_feedback))
        pick(text(R.string.feedback_submit_work_order), text(R.string.feedback_software))
        click(text(R.string.feedback_next))
        // No first step: the questions page asks for the software, its problem, the region and the printer model.
        val description = hasSetTextAction() and hasText(text(R.string.feedback_please_enter), substring = true)
        compose.waitUntil(15_000) { compose.onAllNodes(description).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(description).performTextInput("Crashes when slicing")
        pick(text(R.string.ui_select), "Slicer")
        pick(text(R.string.ui_select), "Crashes on start")
        pick(text(R.string.ui_select), "China")
        pick(text(R.string.ui_select), "Q2")
        click(text(R.string.feedback_submit))
        serverShows {
            api.createdWorkOrders.any { it.type == "software" && it.softwareName == "Slicer" && it.areaCode == "CN" && it.modelId == 7L && it.sn == null }
        }
    }

    @Test
    fun theWorkOrderPageOpensTheSupportMailAddresses() {
        agree()
        signIn()
        compose.waitUntil(15_000) { shown(text(R.string.my_feedback)) }
        click(text(R.string.my_feedback))
        compose.waitUntil(15_000) { shown(text(R.string.feedback_submit_work_order)) }
        click(text(R.string.my_feedback))
        compose.waitUntil(15_000) { shown(text(R.string.my_feedback_tip)) }
        assertTrue(shown("Q2") && shown("q2-support@printer-help.example"))
    }

    @Test
    fun aTypedSerialNumberThatIsNotThatModelsPrinterIsRefusedAtTheFirstStep() {
        api.addPrinter("demo@example.com", "P1", "Shop printer", modelName = "Q2")
        api.addWorkOrderArea("CN", "China")
        api.addWorkOrderModel(7, "Q2")
        openNewWorkOrderInChina()
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch)).performSemanticsAction(SemanticsActions.OnClick)
        // With a serial number the first Select opens the serial-number page: type one instead of picking a bound printer.
        compose.waitUntil(15_000) { shown(text(R.string.feedback_has_sn)) }
        click(text(R.string.ui_select))
        // Its "input sn" icon (over the label; the page's one clickable without text or a role) asks for one.
        compose.waitUntil(15_000) { shown(text(R.string.feedback_input_sn)) }
        compose.onNode(hasClickAction() and !hasText("", substring = true) and !SemanticsMatcher.keyIsDefined(SemanticsProperties.Role))
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.onNode(hasSetTextAction()).performTextInput("X999")
        click(text(R.string.feedback_submit))
        pick(text(R.string.ui_select), "Q2")
        click(text(R.string.feedback_next))
        toasted(R.string.feedback_sn_model_check_failed)
        assertTrue(shown(text(R.string.feedback_next)))
    }

    /** Signs in and opens a new printer work order (My, Feedback, submit a work order, the printer kind) with the region China picked. */
    private fun openNewWorkOrderInChina() {
        agree()
        signIn()
        compose.waitUntil(15_000) { shown(text(R.string.my_feedback)) }
        click(text(R.string.my_feedback))
        // The kind chooser: a printer work order goes on to its first step.
        pick(text(R.string.feedback_submit_work_order), text(R.string.feedback_printer))
        click(text(R.string.feedback_next))
        pick(text(R.string.ui_select), "China")
    }

    /** Opens the first picker [opener] and picks [choice] in it. */
    private fun pick(opener: String, choice: String) {
        compose.waitUntil(15_000) { shown(opener) }
        click(opener)
        compose.waitUntil(15_000) { shown(choice) }
        click(choice)
    }

    @Test
    fun aFolderTakesLabelsFromTheLabelsPage() {
        api.addModel("Phone stand", "c1", tags = listOf("Stand", "Desk"))
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_models)).performClick()
        compose.waitUntil(15_000) { shown("Phone stand") }
        compose.onAllNodes(hasContentDescription(text(R.string.models_popup_collect)) and hasAnyAncestor(hasText("Phone stand")))[0].performClick()
        compose.waitUntil(15_000) { shown(text(R.string.models_favorites_create_new_folder)) }
        click(text(R.string.models_favorites_create_new_folder))
        compose.waitUntil(15_000) { shown(text(R.string.models_edit_action)) }
        click(text(R.string.models_edit_action))
        // Typing offers the known labels that contain the text; a new one is added as typed.
        compose.onNode(hasSetTextAction()).performTextInput("st")
        compose.waitUntil(15_000) { shown("Stand") && !shown("Desk") }
        click("Stand")
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("Boats")
        click(text(R.string.models_favorites_label_add))
        compose.waitUntil(15_000) { shown("Stand") && shown("Boats") }
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(15_000) { shown("(2/10)") && shown("Stand") && shown("Boats") }
        // A folder without a cover is created.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Desk things")
        click(text(R.string.models_submit))
        serverShows { post("community/v1/sliceModelFavorite/getList", "{}", token()).second.contains("\"name\":\"Desk things\"") }
    }

    @Test
    fun theProfileShowsTheFoldersWithTheirModels() {
        api.addModel("Phone stand", "c1", author = "demo@example.com")
        api.addFavoriteFolder("demo@example.com", "Boats", listOf("1"))
        api.addFavoriteFolder("demo@example.com", "Secret", listOf("2"), public = false)
        agree()
        compose.waitUntil(15_000) { shown("Phone stand") }
        compose.onAllNodesWithText("Phone stand")[0].performClick()
        compose.waitUntil(15_000) { shown("Demo") }
        click("Demo")
        compose.waitUntil(15_000) { shown("收藏") }
        click("收藏")
        compose.waitUntil(15_000) { shown("Boats (1)") && shown("Benchy boat") }
        assertTrue(!shown("Secret (1)"))
    }

    @Test
    fun aSignedInUserOpensTheirOwnFolderWithItsModels() {
        api.addModel("Phone stand", "c1", author = "demo@example.com")
        api.addFavoriteFolder("demo@example.com", "Boats", listOf("1"))
        openSignedIn("Phone stand")
        click("Demo")
        compose.waitUntil(15_000) { shown("收藏") }
        click("收藏")
        compose.waitUntil(15_000) { shown("Boats (1)") }
        click("Boats (1)")
        // The folder's page: its name over its models, the profile left behind.
        compose.waitUntil(15_000) { shown("Boats (1)") && shown("Benchy boat") && !shown("3D模型") }
    }

    @Test
    fun theModelDetailOffersModelsYouMayLike() {
        agree()
        compose.waitUntil(15_000) { shown("Benchy boat") }
        compose.onAllNodesWithText("Benchy boat")[0].performClick()
        // Once Cable clip (model 2) has come in, its heading over it.
        detailTo(keys = listOf("2"))
        detailTo("you_like_header")
        compose.waitUntil(15_000) { shown(text(R.string.models_you_like)) && shown("Cable clip") }
    }

    @Test
    fun thePrinterMenuShowsThePrintersDetails() {
        api.addPrinter("demo@example.com", "P1", "Shop printer", modelName = "Q1 Pro")
        api.setPrinterDetails("P1", "1.2.3", "192.168.1.20", "AA:BB:CC:DD:EE:FF")
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_devices)).performClick()
        compose.waitUntil(15_000) { shown("Shop printer") }
        compose.onAllNodesWithText("Shop printer")[0].onParent().onChildren().filter(hasClickAction())[1].performClick()
        compose.waitUntil(15_000) { shown("Q1 Pro") && shown("1.2.3") && shown("192.168.1.20") && shown("AA:BB:CC:DD:EE:FF") }
    }

    @Test
    fun theDevicesTabShowsTheLivePrinterAndSetsItsFans() {
        api.addPrinter("demo@example.com", "P1", "Shop printer")
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_devices)).performClick()
        // The printer's own report (over MQTT) replaces the placeholders: the room's 25 °C, no target.
        compose.waitUntil(30_000) { shown("/0°c") && shown(text(R.string.device_printer_idle_tip)) }
        click("+10")
        serverShows { shown("10%") }
    }

    @Test
    fun theRunningPrintsPlatePictureIsLoadedFromThePrinterOverTheLan() {
        val printer = openLivePrinter()
        serverShows { "printer.objects.subscribe" in printer.lanRequests }
        printer.startPrint("benchy.3mf")
        compose.waitUntil(30_000) { shown("benchy.3mf") }
        serverShows { "/server/files/.temp/plate_1.png" in printer.lanRequests }
    }

    /** Signs in with printer P1 bound and online and opens it on the Devices tab; its stand-in. */
    private fun openLivePrinter(): standin.PrinterDeviceStandIn {
        api.addPrinter("demo@example.com", "P1", "Shop printer")
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_devices)).performClick()
        compose.waitUntil(30_000) { shown("/0°c") }
        return api.cloudLink.device("P1")!!
    }

    @Test
    fun aRunningPrintIsPausedResumedAndStopped() {
        api.addPrintHistory("P1", "failed.gcode", 3, 1_700_000_000_000, 600)
        val printer = openLivePrinter()
        printer.startPrint("benchy.gcode")
        compose.waitUntil(30_000) { shown("benchy.gcode") }
        // A printing printer reads busy, whatever failed before.
        compose.waitUntil(15_000) { shown(text(R.string.device_busy)) }
        // The print's card: its file name, then the pause/resume and the stop icons.
        fun control(index: Int) = compose.onAllNodesWithText("benchy.gcode")[0].onParent().onChildren().filter(hasClickAction())[index]
        control(0).performSemanticsAction(SemanticsActions.OnClick)
        serverShows { printer.state == "paused" }
        // Once the app has the paused state (the printer's next report), the same button resumes.
        val graph = ApplicationProvider.getApplicationContext<unnamed.MakerApplication>().generatedComponent() as unnamed.ComponentImpl
        val devices = (graph.provider46.get() as unnamed.PrinterRepository).settingsFlow
        compose.waitUntil(15_000) { (devices.value as Map<*, *>).values.any { (it as unnamed.DeviceData).deviceState == unnamed.DevicePrintState.PAUSED } }
        control(0).performSemanticsAction(SemanticsActions.OnClick)
        serverShows { printer.state == "printing" }
        control(1).performSemanticsAction(SemanticsActions.OnClick)
        click(text(R.string.confirm))
        serverShows { printer.state == "cancelled" }
    }

    @Test
    fun aPopupPrinterErrorShowsOnTheDevicesTabAndIsDismissed() {
        api.addPrinterError("P1", "0701", "Nozzle is clogged", true)
        openLivePrinter()
        compose.waitUntil(15_000) { shown("Nozzle is clogged") && shown("[0701]") }
        click(text(R.string.confirm))
        compose.waitUntil(15_000) { !shown("Nozzle is clogged") }
    }

    @Test
    fun aPrinterReminderShowsInTheListOfTheMessagesTabsPrinterErrorEntry() {
        api.addPrinterError("P1", "0801", "Filament is running low", false)
        openLivePrinter()
        compose.onNodeWithText(text(R.string.tab_messages)).performClick()
        compose.waitUntil(15_000) { shown("Shop printer") }
        click("Shop printer")
        compose.waitUntil(15_000) { shown("Filament is running low") && shown("[0801]") && shown(text(R.string.ui_error)) }
    }

    @Test
    fun theMessagesTabsPrinterErrorEntryCountsThePrintersErrors() {
        api.addPrinter("demo@example.com", "P1", "Shop printer")
        api.addPrinterError("P1", "0701", "Nozzle is clogged", true)
        api.addPrinterError("P1", "0801", "Filament is running low", false)
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_messages)).performClick()
        // The entry: the printer's name and the number of its errors, pop-up or not.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Shop printer") and hasText("2") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The signed-in app's session token, to read the stand-in as the app's account sees it. */
    private fun token() = runBlocking { preferences.tokenFlow.first() }

    /** Waits until the stand-in (or the app's store or host) shows [done]; reaching the activity in the condition lets the main looper run the app's work meanwhile. */
    private fun serverShows(done: () -> Boolean) = compose.waitUntil(15_000) { compose.activity.run { done() } }

    @Test
    fun thePrinterMenuRenamesAndUnbindsThePrinter() {
        api.addPrinter("demo@example.com", "P1", "Shop printer")
        api.addPrinter("demo@example.com", "P2", "Bench printer")
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_devices)).performClick()
        compose.waitUntil(15_000) { shown("Shop printer") }
        // The header: the printer's name (the picker), then the menu icon.
        compose.onAllNodesWithText("Shop printer")[0].onParent().onChildren().filter(hasClickAction())[1].performClick()
        compose.waitUntil(15_000) { shown(text(R.string.device_delete)) }
        click("Shop printer")
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("Lab printer")
        click(text(R.string.confirm))
        // Back on the menu (no name field), which shows the new name.
        compose.waitUntil(15_000) { shown("Lab printer") && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
        assertTrue(post("community/v1/user/3d-printers", "{}", token()).second.contains("\"name\":\"Lab printer\""))
        click(text(R.string.device_delete))
        click(text(R.string.confirm))
        toasted(R.string.device_unbind_success)
        assertEquals(false, post("community/v1/user/3d-printers", "{}", token()).second.contains("P1"))
        // The list no longer has it: the other printer becomes the current one, by name, and no
        // refusal for the printer that is gone shows.
        toasted(R.string.current_device_switched_to, "Bench printer")
        assertTrue(!ShadowToast.showedToast("Printer is not bound to this account"))
    }

    @Test
    fun collectingAModelSavesItIntoTheTickedFolder() {
        api.addFavoriteFolder("demo@example.com", "Boats")
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_models)).performClick()
        compose.waitUntil(15_000) { shown("Benchy boat") }
        compose.onAllNodes(hasContentDescription(text(R.string.models_popup_collect)) and hasAnyAncestor(hasText("Benchy boat")))[0].performClick()
        compose.waitUntil(15_000) { shown("Boats") }
        // The folder's box stands beside its name: the only unticked box of the sheet.
        compose.onNode(isOff() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)).performClick()
        click(text(R.string.models_submit))
        toasted(R.string.models_favorites_added_to_folder, "Boats")
        assertTrue(post("community/v1/sliceModelFavorite/getList", "{}", token()).second.contains("\"modelIds\":[\"1\"]"))
    }


    @Test
    fun theCollectSheetStartsWithTheModelsFoldersTicked() {
        api.addFavoriteFolder("demo@example.com", "Boats", listOf("1"))
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_models)).performClick()
        val collected = hasContentDescription(text(R.string.models_popup_cancel_collect)) and hasAnyAncestor(hasText("Benchy boat"))
        compose.waitUntil(15_000) { compose.onAllNodes(collected).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(collected)[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(15_000) { shown("Boats") }
        // Unticking the folder that holds the model un-collects it, and its card shows so.
        compose.onNode(isOn() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)).performClick()
        click(text(R.string.models_submit))
        toasted(R.string.models_cancel_collect_success)
        compose.waitUntil(15_000) { compose.onAllNodes(hasContentDescription(text(R.string.models_popup_collect)) and hasAnyAncestor(hasText("Benchy boat"))).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aSystemMessageOpensInFullAndIsDeleted() {
        api.addSystemMessage("demo@example.com", "Maintenance tonight", "The servers restart at midnight.")
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_messages)).performClick()
        compose.waitUntil(15_000) { shown(text(R.string.notification_system_messages)) }
        compose.onAllNodes(hasText(text(R.string.notification_system_messages), substring = true) and hasClickAction())[0].performClick()
        compose.waitUntil(15_000) { shown("Maintenance tonight") }
        click(text(R.string.notification_view_details))
        compose.waitUntil(15_000) { shown("The servers restart at midnight.") }
        click(text(R.string.notification_delete))
        click(text(R.string.confirm))
        serverShows { !post("community/v1/message/query/system/list", """{"pageNum":1,"pageSize":20}""", token()).second.contains("Maintenance tonight") }
    }

    @Test
    fun aServiceNoticeSwitchTurnsTheCategoryOff() {
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_messages)).performClick()
        compose.onNodeWithContentDescription(text(R.string.ui_notification_settings)).performClick()
        click(text(R.string.notification_service_notice))
        compose.waitUntil(15_000) { shown(text(R.string.notification_comments_and_mentions)) }
        click(text(R.string.notification_comments_and_mentions))
        serverShows { post("community/v1/notify/setting/all", "{}", token()).second.contains("""{"categoryCode":"COMMENT","categoryState":0}""") }
    }

    @Test
    fun aNewPushTokenIsStoredAndRegisteredForTheSignedInAccount() {
        agree()
        signIn()
        // As the push host does: the manifest's messaging service is started and handed a new token.
        val service = org.robolectric.Robolectric.buildService(unnamed.PushMessagingService::class.java).create()
        service.get().onNewToken("push-token-1")
        serverShows { api.pushTokens("demo@example.com").contains(unnamed.PushTokenBody("push-token-1", "Android")) }
        service.destroy()
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        assertEquals("push-token-1", whileTheMainLooperRuns { app.dataStore.data.first()[UserPreferences.fcmFidKey] })
    }

    @Test
    fun thePrintersSettingsAndHistoryTakeChanges() {
        api.addPrinter("demo@example.com", "P1", "Shop printer")
        api.addPrintHistory("P1", "benchy.gcode", 2, 1_700_000_000_000, 3_600)
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_devices)).performClick()
        compose.waitUntil(15_000) { shown(text(R.string.device_online)) }
        click(text(R.string.device_options))
        click(text(R.string.device_setting))
        compose.waitUntil(15_000) { shown(text(R.string.device_noodles_detect)) }
        // The AI detection's first switch is the noodle detection's: the printer takes it and
        // reports it, the switch reads the report and turns it off again.
        val printer = api.cloudLink.device("P1")!!
        val noodles = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch))[0]
        noodles.performClick()
        serverShows { printer.setting("noodle_detection") == "true" }
        // The switch takes the next click once the command's answer has come (it is disabled meanwhile).
        compose.waitUntil(15_000) { (isOn() and isEnabled()).matches(noodles.fetchSemanticsNode()) }
        noodles.performClick()
        serverShows { printer.setting("noodle_detection") == "false" }
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // The Options row, not the latest-record panel (which names the record and opens the files).
        compose.onAllNodes(hasText(text(R.string.device_print_history)) and hasClickAction() and !hasText("benchy.gcode"))[0]
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(15_000) { shown("benchy.gcode") }
        click(text(R.string.ui_select))
        click("benchy.gcode")
        click(text(R.string.device_history_delete))
        click(text(R.string.confirm))
        serverShows { !post("community/v1/printer/history/list", """{"printerId":"P1"}""", token()).second.contains("benchy.gcode") }
    }

    @Test
    fun theAssistantPageListsThePrintersAssistantMessages() {
        val printer = openLivePrinter()
        serverShows { "printer.objects.subscribe" in printer.lanRequests }
        printer.addAssistantMessage("Filament is running low")
        click(text(R.string.device_options))
        click(text(R.string.device_assistant))
        compose.waitUntil(15_000) { shown("Filament is running low") }
    }

    @Test
    fun theAmsSettingsAndTheDefaultPrintOptionsTakeChanges() {
        val printer = openLivePrinter()
        click(text(R.string.device_options))
        click(text(R.string.device_setting))
        fun switches() = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch))
        // The AMS settings' switches: read on insert, read on power-on, then auto refill.
        click(text(R.string.device_ams_settings))
        compose.waitUntil(15_000) { shown(text(R.string.device_ams_auto_refill)) }
        switches()[2].performClick()
        serverShows { printer.setting("auto_reload_detect") == "true" }
        compose.waitUntil(15_000) { isOn().matches(switches()[2].fetchSemanticsNode()) }
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // The print options' switches: bed leveling, then the time-lapse default the print screen starts from.
        click(text(R.string.device_print_options))
        compose.waitUntil(15_000) { shown(text(R.string.device_timelapse)) }
        switches()[1].performClick()
        compose.waitUntil(15_000) { whileTheMainLooperRuns { preferences.preferencesFlow.first()[UserPreferences.printTimelapseKey] } == true }
    }

    @Test
    fun aModelsAuthorOpensTheirProfile() {
        api.addAccount("max@example.com", "max12345", "Maker Max")
        api.addModel("Phone stand", "c1", upvotes = 7, author = "max@example.com")
        agree()
        compose.waitUntil(15_000) { shown("Phone stand") }
        compose.onAllNodesWithText("Phone stand")[0].performClick()
        compose.waitUntil(15_000) { shown("Maker Max") }
        click("Maker Max")
        // The profile: the name over the handle, the likes of their models (7), and the model.
        compose.waitUntil(15_000) { shown("@max@example.com") && !shown(text(R.string.models_add_comment)) }
        compose.waitUntil(15_000) { shown("Maker Max") && shown("7") && shown("Phone stand") }
    }

    @Test
    fun aModelsAuthorIsFollowedAndUnfollowedFromTheirProfile() {
        api.addAccount("max@example.com", "max12345", "Maker Max")
        api.addModel("Phone stand", "c1", author = "max@example.com")
        openSignedIn("Phone stand")
        click("Maker Max")
        val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("关注") and button).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("关注") and button).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("已关注") and button).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(post("community/v1/userRelation/getFollowedUserIds", "{}", token()).second.contains("\"userIds\":[\""))
        // Tapped again, the button unfollows.
        compose.onNode(hasText("已关注") and button).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("关注") and button).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(post("community/v1/userRelation/getFollowedUserIds", "{}", token()).second.contains("\"userIds\":[]"))
    }

    @Test
    fun aUsersPublishedPrintConfigurationsShowOnTheirProfileAndOneOpens() {
        api.addAccount("max@example.com", "max12345", "Maker Max")
        val id = api.addModel("Phone stand", "c1", author = "max@example.com")
        api.addConfiguration(id, SliceModelConfiguration(profileId = "c3", title = "PLA fine", plates = listOf(unnamed.PlateInfo().apply { fileName = "stand_plate_1" })))
        openSignedIn("Phone stand")
        click("Maker Max")
        compose.waitUntil(15_000) { shown("打印配置") }
        click("打印配置")
        compose.waitUntil(15_000) { shown("PLA fine") }
        // It opens on its model's detail, in the print dialog with its plates.
        click("PLA fine")
        compose.waitUntil(15_000) { shown("stand_plate_1") }
    }

    @Test
    fun aWorkOrderTakesAReplyAndIsMarkedCompleted() {
        val id = api.addWorkOrder("demo@example.com", "Nozzle clogs", "It clogs after an hour.", 2, attachments = listOf("clog.txt" to "after 61 min".toByteArray()))
        api.addWorkOrder("demo@example.com", "Wifi drops", "It loses the network.", 2)
        agree()
        signIn()
        compose.waitUntil(15_000) { shown(text(R.string.my_feedback)) }
        click(text(R.string.my_feedback))
        compose.waitUntil(15_000) { shown("Nozzle clogs") }
        click("Nozzle clogs")
        compose.waitUntil(15_000) { shown(text(R.string.feedback_processing_history)) && shown("It clogs after an hour.") }
        // The attachment is downloaded and offered to a viewer through the app's FileProvider.
        click("clog.txt")
        val started = org.robolectric.Shadows.shadowOf(compose.activity.application)
        var chooser: Intent? = null
        compose.waitUntil(15_000) { chooser = chooser ?: started.nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }; chooser != null }
        val view = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", view.type)
        assertEquals("after 61 min", compose.activity.contentResolver.openInputStream(view.data!!)!!.use { it.readBytes().decodeToString() })
        click(text(R.string.feedback_reply))
        compose.onNode(hasSetTextAction()).performTextInput("Cleaned it, still clogs")
        click(text(R.string.feedback_reply))
        // Back on the detail (no reply field), whose history shows the reply.
        compose.waitUntil(15_000) { shown("Cleaned it, still clogs") && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
        click(text(R.string.feedback_mark_completed))
        serverShows {
            post("community/v1/work/order/myself", """{"pageNum":1,"pageSize":20,"status":3}""", token()).second.contains("\"id\":$id,")
        }
        // Completed, the detail closes on the list, whose status tabs (label and count) filter it: the completed tab lists it alone.
        val completed = hasText(text(R.string.feedback_tab_status_3), substring = true) and hasClickAction()
        compose.waitUntil(15_000) { compose.onAllNodes(completed).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(completed).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(15_000) { shown("Nozzle clogs") && !shown("Wifi drops") }
    }

    @Test
    fun aFinishedWorkOrdersDetailShowsItsPicturesInARowAndPreviewsOne() {
        val pictures = listOf("bed1.png", "bed2.png", "bed3.png")
        api.addWorkOrder("demo@example.com", "Bed warps", "It warps when hot.", 4, attachments = pictures.map { it to byteArrayOf(1) })
        agree()
        signIn()
        compose.waitUntil(15_000) { shown(text(R.string.my_feedback)) }
        click(text(R.string.my_feedback))
        compose.waitUntil(15_000) { shown("Bed warps") }
        click("Bed warps")
        // Every picture of the strip is there (a 52 dp column held the first alone); finished, the order takes no reply.
        compose.waitUntil(15_000) { pictures.all { compose.onAllNodes(hasContentDescription(it)).fetchSemanticsNodes().isNotEmpty() } }
        assertTrue(!shown(text(R.string.feedback_reply)) && !shown(text(R.string.feedback_mark_completed)))
        compose.onAllNodes(hasContentDescription("bed3.png"))[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(15_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Comment [id] as the stand-in holds it (with its replies), or its refusal when there is none. */
    private fun review(id: String) = post("community/v1/sliceModelReview/get/by/id", """{"id":"$id"}""").second

    @Test
    fun myCommentAndMyReplyAreEditedAndDeleted() {
        openSignedIn("Benchy boat")
        click(text(R.string.models_add_comment))
        compose.onNode(hasSetTextAction()).performTextInput("Prints well")
        click(text(R.string.models_submit))
        compose.waitUntil(15_000) { shown(text(R.string.models_view_more)) }
        val id = Regex("\"id\":\"([^\"]+)\"").find(post("community/v1/sliceModelReview/getList/by/page", """{"modelId":"1","pageNum":1,"pageSize":20}""").second)!!.groupValues[1]
        click(text(R.string.models_view_more))
        // Under my own comment: Edit, Delete and Copy; Edit opens its text in a dialog.
        compose.waitUntil(15_000) { shown("Prints well") && shown(text(R.string.models_edit)) }
        click(text(R.string.models_edit))
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("Prints very well")
        click(text(R.string.confirm))
        compose.waitUntil(15_000) { shown("Prints very well") }
        serverShows { review(id).contains("\"reviewContent\":\"Prints very well\"") }
        // My reply in the comment's detail is edited, then deleted.
        click("Prints very well")
        compose.waitUntil(15_000) { shown(text(R.string.models_comment_detail)) }
        compose.onNode(hasSetTextAction() and hasText(text(R.string.models_reply), substring = true)).performTextInput("Thanks")
        click(text(R.string.models_submit))
        compose.waitUntil(15_000) { shown("Thanks") && shown(text(R.string.models_edit)) }
        click(text(R.string.models_edit))
        val editField = hasSetTextAction() and hasText(text(R.string.models_comment), substring = true)
        compose.onNode(editField).performTextClearance()
        compose.onNode(editField).performTextInput("Thanks a lot")
        click(text(R.string.confirm))
        compose.waitUntil(15_000) { shown("Thanks a lot") }
        serverShows { review(id).contains("\"replyContent\":\"Thanks a lot\"") }
        click(text(R.string.models_delete))
        compose.waitUntil(15_000) { shown(text(R.string.models_delete_comment_confirm)) }
        click(text(R.string.confirm))
        compose.waitUntil(15_000) { !shown("Thanks a lot") }
        serverShows { !review(id).contains("Thanks a lot") }
        // Back on the list, my comment is deleted.
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(15_000) { shown("Prints very well") && shown(text(R.string.models_delete)) }
        click(text(R.string.models_delete))
        click(text(R.string.confirm))
        compose.waitUntil(15_000) { !shown("Prints very well") }
        serverShows { review(id).contains("\"code\":404") }
    }

    @Test
    fun thePrintersNozzleCaseLightAndCoolerAreSet() {
        val printer = openLivePrinter()
        // The first gauge is the nozzle's: a tap opens its target editor (DeviceStatusContent), whose
        // field shows the unit after it and whose presets fill it.
        compose.onAllNodes(hasText("/0°c") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(15_000) { shown("°C") }
        click("220°C")
        compose.waitUntil(15_000) { shown("220") }
        click(text(R.string.confirm))
        serverShows { printer.extruderTarget == 220.0 }
        compose.waitUntil(15_000) { shown("/220°c") }
        // The Options page: the case light's switch, then the extruder cooler's.
        click(text(R.string.device_options))
        compose.waitUntil(15_000) { shown(text(R.string.device_case_light)) }
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch))[0].performSemanticsAction(SemanticsActions.OnClick)
        serverShows { printer.caseLight }
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch))[1].performSemanticsAction(SemanticsActions.OnClick)
        serverShows { printer.cooler }
        // The printer's report brings both switches back on.
        compose.waitUntil(15_000) { compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch) and isOn()).fetchSemanticsNodes().size >= 2 }
    }

    @Test
    fun theJogControlsAskForHomingThenMoveTheHomedPrinter() {
        val printer = openLivePrinter()
        click(text(R.string.device_options))
        compose.waitUntil(15_000) { shown("X+1") }
        // The XY pad (DeviceControls.zAxisControl's IndicatorKt.Indicator) takes taps: on a segment's label, or
        // at its centre (between the X+1 and X-1 labels), which homes.
        fun tap(label: String, toCentre: Boolean = false) {
            val node = compose.onNodeWithText(label)
            // The page lies below the small screen: the device card scrolls the label to its middle.
            val card = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            val y = node.fetchSemanticsNode().positionInRoot.y - card.fetchSemanticsNode().boundsInRoot.center.y
            card.performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, y) }
            val shift = compose.onNodeWithText("X-1").fetchSemanticsNode().boundsInRoot.center.x - node.fetchSemanticsNode().boundsInRoot.center.x
            node.performTouchInput { this.click(if (toCentre) center + Offset(shift / 2, 0f) else center) }
        }
        // Not homed yet: the move only raises the homing notice.
        tap("X+1")
        compose.waitUntil(15_000) { shown(text(R.string.device_homing_message)) }
        click(text(R.string.confirm))
        tap("X+1", toCentre = true)
        // Once the printer reports all three axes homed, X and Z steps move it (in full runs the tab was now and
        // then seen a moment without its printer, "Add device" in place of the card, so a missed tap is tried again).
        compose.waitUntil(30_000) { if (printer.x == 0.0) runCatching { tap("X+10") }; printer.x >= 10.0 }
        compose.onAllNodes(hasText("10") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        serverShows { printer.z == 10.0 }
    }

    @Test
    fun thePreviewsPlayAsksThePrinterForVideoAndGivesUpWhenNoFrameComes() {
        openLivePrinter()
        // The preview's play icon has no label (the first commit draws it without a description):
        // the lowest unlabelled clickable on the card. The P2P stand-in never links, so no frame comes.
        val unlabelled = hasClickAction() and SemanticsMatcher("unlabelled") {
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        }
        val nodes = compose.onAllNodes(unlabelled).fetchSemanticsNodes()
        val play = nodes.indices.filter { nodes[it].boundsInRoot.height > 0f }.maxBy { nodes[it].boundsInRoot.top }
        compose.onAllNodes(unlabelled)[play].performSemanticsAction(SemanticsActions.OnClick)
        // The session's 15 s connect timeout runs in real time (compose's waitUntil counts its own clock).
        val end = System.currentTimeMillis() + 30_000
        while (!ShadowToast.showedToast("connect timeout") && System.currentTimeMillis() < end) {
            Thread.sleep(500)
            compose.waitForIdle()
        }
        assertTrue(ShadowToast.showedToast("connect timeout"))
    }

    @Test
    fun aPrintersP2pFileIsTakenFromItsChunksInAnyOrderAndAConflictingResendFailsIt() {
        // The frames' messages as the P2P link hands them on (ClientFactory.decodeMessage) reach the
        // app's client, which passes them to its file receiver (EventHandler2 kind 18).
        val graph = ApplicationProvider.getApplicationContext<unnamed.MakerApplication>().generatedComponent() as unnamed.ComponentImpl
        val receiver = (graph.provider51.get() as unnamed.P2pPrinterClient).fileReceiver
        val events = (graph.provider48.get() as unnamed.P2pConnectionManager).outgoingEvents
        fun send(type: Int, id: Long, sequence: Int, body: java.nio.ByteBuffer) =
            events.trySend(unnamed.ClientFactory.decodeMessage(body.array().copyOf(body.position()), sequence, id, type.toByte()))
        fun chunk(id: Long, sequence: Int, offset: Long, data: String) =
            send(33, id, sequence, java.nio.ByteBuffer.allocate(64).putLong(offset).putInt(data.length).put(data.toByteArray()))
        fun register(id: Long) {
            receiver.directory.mkdirs()
            receiver.parts[id] = unnamed.PartFile(64, java.io.File.createTempFile("p2p", ".part", receiver.directory))
        }
        register(7)
        // FILE_BEGIN (name, MIME type, 6 bytes, chunks of up to 4), the second chunk, the first, FILE_END (2 chunks, 6 bytes).
        send(32, 7, 0, java.nio.ByteBuffer.allocate(64).putInt(5).put("a.txt".toByteArray()).putInt(10).put("text/plain".toByteArray()).putLong(6).putInt(4))
        chunk(7, 1, 4, "ef")
        chunk(7, 0, 0, "abcd")
        send(34, 7, 2, java.nio.ByteBuffer.allocate(8).putLong(6))
        val received = runBlocking { receiver.awaitFile(7, 5_000, 5_000, 10_000) }
        assertEquals("abcdef", (received as unnamed.ReceiveSuccess).part.file.readText())
        register(8)
        chunk(8, 0, 0, "ab")
        chunk(8, 0, 0, "xy")
        assertEquals(unnamed.ReceiveFailure("conflicting duplicate sequence 0"), runBlocking { receiver.awaitFile(8, 5_000, 5_000, 10_000) })
    }

    @Test
    fun aBoundOnlinePrinterFoundOnTheLanIsLinkedThereAndTheCloudTakesOverWhenItGoes() {
        val printer = openLivePrinter()
        // The app's SSDP search (maker.discovery.address, the stand-in's port) finds the printer, and
        // its LAN link subscribes to the printer's objects; the nozzle target then goes as G-code.
        serverShows { "printer.objects.subscribe" in printer.lanRequests }
        compose.onAllNodes(hasText("/0°c") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        click("220°C")
        click(text(R.string.confirm))
        serverShows { printer.extruderTarget == 220.0 }
        assertTrue("SET_HEATER_TEMPERATURE HEATER=extruder TARGET=220" in printer.lanRequests)
        // Once discovery no longer sees it, the link is dropped and commands go through the cloud.
        val graph = ApplicationProvider.getApplicationContext<unnamed.MakerApplication>().generatedComponent() as unnamed.ComponentImpl
        val links = (graph.provider52.get() as unnamed.PreferencesStore).links
        links.ssdpClient.stop()
        serverShows { links.hostState.value == null && !links.linkManager.isConnectedTo("P1") }
        compose.waitUntil(15_000) { shown("/220°c") }
        compose.onAllNodes(hasText("/220°c") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        click("240°C")
        click(text(R.string.confirm))
        serverShows { printer.extruderTarget == 240.0 }
        assertTrue(printer.lanRequests.none { it.contains("TARGET=240") })
    }

    @Test
    fun theFilamentPageLoadsUnloadsEjectsAndReadsASlot() {
        val printer = openLivePrinter()
        click(text(R.string.device_filament))
        val slot2 = compose.activity.getString(R.string.device_slot, 2)
        compose.waitUntil(15_000) { shown(slot2) }
        // Each slot's row: its name, then Load, Unload, Eject and RFID; the second row is slot 2's.
        for ((action, done) in listOf(text(R.string.device_load) to "load", text(R.string.device_unload) to "unload",
            text(R.string.device_eject) to "eject", "RFID" to "rfid")) {
            val toasts = ShadowToast.shownToastCount()
            compose.onAllNodes(hasText(action) and hasClickAction())[1].performSemanticsAction(SemanticsActions.OnClick)
            serverShows { printer.message == "$done slot 2" }
            // The view model drops an operation while another waits for its answer: the next one
            // goes once this one's toast has come.
            compose.waitUntil(15_000) { compose.activity.run { ShadowToast.shownToastCount() } > toasts }
        }
    }

    @Test
    fun anUnloadThePrintingPrinterRefusesShowsTheRefusal() {
        val printer = openLivePrinter()
        printer.startPrint("benchy.gcode")
        compose.waitUntil(30_000) { shown("benchy.gcode") }
        click(text(R.string.device_filament))
        compose.waitUntil(15_000) { shown(compose.activity.getString(R.string.device_slot, 2)) }
        compose.onAllNodes(hasText(text(R.string.device_unload)) and hasClickAction())[1].performSemanticsAction(SemanticsActions.OnClick)
        toasted(R.string.device_filament_operation_failed)
    }

    @Test
    fun aCommentMessageIsAnsweredAfterAllMessagesAreMarkedRead() {
        api.addAccount("max@example.com", "max12345", "Maker Max")
        val id = api.addReview("1", "max@example.com", "Great boat")
        api.addCommentMessage("demo@example.com", "Maker Max", "1", "Benchy boat", "Great boat", commentId = id)
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_messages)).performClick()
        compose.waitUntil(15_000) { shown(text(R.string.notification_comments_and_mentions)) }
        assertTrue(post("community/v1/message/counter/summary", "{}", token()).second.contains("\"unreadCount\":1"))
        // The bar's icons have no text: read all, then the notification settings.
        compose.onAllNodesWithText(text(R.string.notification_messages))[0].onParent().onChildren().filter(hasClickAction())[0]
            .performSemanticsAction(SemanticsActions.OnClick)
        serverShows { !post("community/v1/message/counter/summary", "{}", token()).second.contains("\"unreadCount\":1") }
        compose.onAllNodes(hasText(text(R.string.notification_comments_and_mentions), substring = true) and hasClickAction())[0]
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(15_000) { shown("Great boat") && shown(text(R.string.notification_reply)) }
        click(text(R.string.notification_reply))
        compose.waitUntil(15_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("Thanks, Max")
        compose.onAllNodes(hasText(text(R.string.notification_reply)) and hasClickAction() and hasAnyAncestor(isDialog()) and !hasSetTextAction())[0]
            .performSemanticsAction(SemanticsActions.OnClick)
        toasted(R.string.notification_reply_success)
        assertTrue(review(id).contains("\"replyContent\":\"Thanks, Max\""))
    }

    @Test
    fun aModelMessageOfAViolationLinksTheCommunityGuidelines() {
        api.addModelMessage("demo@example.com", "MODEL_OFF_SHELF", "MODEL", "1", "Benchy boat")
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_messages)).performClick()
        compose.waitUntil(15_000) { shown(text(R.string.notification_model_messages)) }
        compose.onAllNodes(hasText(text(R.string.notification_model_messages), substring = true) and hasClickAction())[0].performClick()
        compose.waitUntil(15_000) { shown(text(R.string.notification_model_violation)) }
        // The detail names the model and links the guidelines, which open in a web page.
        val detail = text(R.string.notification_model_violation_detail).substringBefore(':')
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Benchy boat, " + text(R.string.notification_community_guidelines), substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasText(detail, substring = true)), useUnmergedTree = true)[0]
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        val page = webViews(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).single()
        assertTrue(org.robolectric.Shadows.shadowOf(page).lastLoadedUrl.contains("/community-guidelines?_theme="))
    }

    /** The web views under [view]. */
    private fun webViews(view: android.view.View): List<android.webkit.WebView> = when (view) {
        is android.webkit.WebView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aFolderCoverIsUploadedThroughTheFileCdn() {
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_models)).performClick()
        compose.waitUntil(15_000) { shown("Benchy boat") }
        compose.onAllNodes(hasContentDescription(text(R.string.models_popup_collect)) and hasAnyAncestor(hasText("Benchy boat")))[0].performClick()
        compose.waitUntil(15_000) { shown(text(R.string.models_favorites_create_new_folder)) }
        click(text(R.string.models_favorites_create_new_folder))
        compose.waitUntil(15_000) { shown(text(R.string.models_favorites_cover)) }
        // The cover row opens the camera/album sheet (MediaPickerUi); the camera (allowed) takes the picture into the file it is handed.
        val picture = byteArrayOf(1, 2, 3, 4, 5)
        org.robolectric.Shadows.shadowOf(compose.activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        click(text(R.string.models_favorites_cover))
        compose.waitUntil(15_000) { shown(text(R.string.ui_camera)) }
        click(text(R.string.ui_camera))
        compose.activityRule.scenario.onActivity {
            val camera = org.robolectric.Shadows.shadowOf(it).nextStartedActivityForResult
            val output = camera.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
            it.contentResolver.openOutputStream(output)!!.use { file -> file.write(picture) }
            org.robolectric.Shadows.shadowOf(it).receiveResult(camera.intent, android.app.Activity.RESULT_OK, Intent())
        }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Boats")
        click(text(R.string.models_submit))
        // The folder is created with the cover's address on the file CDN, which holds the picture.
        serverShows {
            val cover = Regex("\"coverUrl\":\"([^\"]+)\"").find(post("community/v1/sliceModelFavorite/getList", "{}", token()).second)?.groupValues?.get(1)
            cover != null && api.uploadedFile(cover)?.contentEquals(picture) == true
        }
    }

    @Test
    fun aChannelPickedFromMyChannelsShowsOnlyItsModels() {
        api.addClassify("c2", "Tools")
        api.addModel("Hex wrench", "c2")
        agree()
        compose.waitUntil(15_000) { shown("Hex wrench") && shown("Benchy boat") && shown("Tools") }
        // The arrow beside the channel tabs (the one clickable without text or description) opens My channels;
        // a channel's chip (not its tab) moves the feed there.
        compose.onNode(hasClickAction() and !hasText("", substring = true) and !hasContentDescription("", substring = true))
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(15_000) { shown(text(R.string.models_my_channels)) }
        compose.onAllNodes(hasText("Tools") and hasClickAction() and !SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))[0]
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(15_000) { !shown(text(R.string.models_my_channels)) && shown("Hex wrench") && !shown("Benchy boat") }
    }

    @Test
    fun aSpoolSlotIsEditedWithAColourTheServerOffers() {
        api.addFilamentColor("Ocean blue", "#1E90FF")
        val printer = openLivePrinter()
        printer.insertSpool(2, standin.PrinterDeviceStandIn.Spool("Generic", "PLA", "#FFFFFF"))
        click(text(R.string.device_filament))
        // Refresh reloads the slots once an earlier load, which may have asked before the link was up, gave up
        // its answer (10 s of the main clock): the clock moves on and Refresh is pressed until the slots show.
        // A slot's popup opens its editor.
        var nextRefresh = 0L
        compose.waitUntil(45_000) {
            shown("PLA") || false.also {
                if (System.currentTimeMillis() >= nextRefresh) {
                    nextRefresh = System.currentTimeMillis() + 5_000
                    org.robolectric.shadows.ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS)
                    click(text(R.string.device_refresh))
                }
            }
        }
        click("PLA")
        // The printer reports that it can read the slot's tag again.
        compose.waitUntil(15_000) { shown(text(R.string.models_edit)) && shown("RFID") }
        click(text(R.string.models_edit))
        compose.waitUntil(15_000) { shown("Ocean blue") }
        for ((label, value) in listOf(R.string.device_vendor to "Oblevia", R.string.device_filament to "PETG")) {
            compose.onNode(hasSetTextAction() and hasText(text(label))).performTextClearance()
            compose.onNode(hasSetTextAction() and hasText(text(label))).performTextInput(value)
        }
        click("Ocean blue")
        click(text(R.string.confirm))
        serverShows { printer.spool(2) == standin.PrinterDeviceStandIn.Spool("Oblevia", "PETG", "#1E90FF") }
    }

    /** Opens the print settings of Cable clip's configuration "PETG strong" and matches its filament to the printer's spool. */
    private fun openPrintSettings(): standin.PrinterDeviceStandIn {
        val plate = unnamed.PlateInfo().apply { fileName = "clip_plate_1"; plateIndex = "1" }
        api.addConfiguration("2", SliceModelConfiguration(profileId = "c8", title = "PETG strong", plates = listOf(plate)))
        api.addPrintFile("c8", "/prints/clip.gcode", listOf(unnamed.FilamentSlotItem("PETG", "#FF0000")))
        api.addHotbedType("Textured PEI")
        val printer = openLivePrinter()
        printer.insertSpool(0, standin.PrinterDeviceStandIn.Spool("Generic", "PETG", "#FF0000"))
        // The model's Print offers its configurations; the chosen one offers its plates, and a plate opens the
        // print settings with the print file's filaments.
        compose.onNodeWithText(text(R.string.tab_models)).performClick()
        compose.waitUntil(15_000) { shown("Cable clip") }
        compose.onAllNodesWithText("Cable clip")[0].performClick()
        compose.waitUntil(15_000) { shown(text(R.string.models_print)) }
        click(text(R.string.models_print))
        compose.waitUntil(15_000) { shown("PETG strong") }
        click("PETG strong")
        compose.waitUntil(15_000) { shown("clip_plate_1") }
        click("clip_plate_1")
        compose.waitUntil(15_000) { shown(text(R.string.models_prepare_print)) && shown("PETG") }
        click(text(R.string.models_print_select_printer))
        inDialog("Shop printer")
        // The job's filament is matched to the printer's spool in unit 1's first slot.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("PETG") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // A tap before the printer's slots have come opens no picker (it asks for the printers again), so it is repeated.
        for (attempt in 1..8) {
            if (shown("1A Generic PETG")) break
            compose.onAllNodes(hasText("PETG") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
            runCatching { compose.waitUntil(2_000) { shown("1A Generic PETG") } }
        }
        inDialog("1A Generic PETG")
        return printer
    }

    private fun inDialog(label: String) =
        compose.onAllNodes(hasText(label) and hasClickAction() and hasAnyAncestor(isDialog()))[0].performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun aModelsPrintConfigIsSentToTheCurrentPrinter() {
        val printer = openPrintSettings()
        // The confirmation's printer field opens the hot-bed types; the one chosen shows under the printer and
        // goes with the job. The first switch is the time lapse.
        compose.onAllNodes(hasText("Shop printer") and hasClickAction())[1].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(15_000) { shown("Textured PEI") }
        inDialog("Textured PEI")
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Textured PEI") and !hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(isOff())[0].performSemanticsAction(SemanticsActions.OnClick)
        click(text(R.string.models_print))
        // The print settings close at once; the message and the Devices tab come once the job is sent.
        compose.waitForIdle()
        toasted(R.string.models_print_send_success)
        compose.waitUntil(15_000) { shown(text(R.string.device_options)) }
        serverShows { printer.state == "printing" }
        assertEquals(listOf(listOf("c8", true, listOf(0, -1, -1, -1), "Textured PEI")),
            api.printJobs.map { listOf(it.taskId, it.timelapse, it.materialMapping, it.extra) })
    }

    @Test
    fun aBusyPrinterRefusesAModelsPrint() {
        val printer = openPrintSettings()
        printer.startPrint("benchy.gcode")
        val graph = ApplicationProvider.getApplicationContext<unnamed.MakerApplication>().generatedComponent() as unnamed.ComponentImpl
        val devices = (graph.provider46.get() as unnamed.PrinterRepository).settingsFlow
        compose.waitUntil(15_000) { (devices.value as Map<*, *>).values.any { (it as unnamed.DeviceData).deviceState == unnamed.DevicePrintState.PRINTING } }
        click(text(R.string.models_print))
        toasted(R.string.device_busy_now)
        assertEquals(emptyList<Any>(), api.printJobs.toList())
    }
}

/** The photo picker's provider of the picture tests and the launcher: a PNG without a file; the caller streams its bytes. */
class PickedPictureProvider : android.content.ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/png"
    override fun openFile(uri: Uri, mode: String): android.os.ParcelFileDescriptor? = null
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): android.database.Cursor? = null
    override fun insert(uri: Uri, values: android.content.ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: android.content.ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}

/** The device's media store as the PDF save uses it: a record inserted is a file of the test's folder, written through its uri. */
class MediaStoreStandIn : android.content.ContentProvider() {
    val records = mutableListOf<android.content.ContentValues>()
    val folder: java.io.File = java.nio.file.Files.createTempDirectory("media").toFile()
    override fun onCreate() = true
    override fun getType(uri: Uri) = "application/pdf"
    override fun openFile(uri: Uri, mode: String): android.os.ParcelFileDescriptor =
        android.os.ParcelFileDescriptor.open(java.io.File(folder, uri.lastPathSegment!!), android.os.ParcelFileDescriptor.parseMode(mode))
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): android.database.Cursor? = null
    override fun insert(uri: Uri, values: android.content.ContentValues?): Uri {
        records += values!!
        return uri.buildUpon().appendPath("${records.size}").build()
    }
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: android.content.ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
