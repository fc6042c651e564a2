package com.oblevia.maker

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.qiditech.maker.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import standin.ApiStandIn
import unnamed.SliceModelConfiguration
import unnamed.UserInfo
import unnamed.UserPreferences

/**
 * MainActivity as the program starts it: the first-launch agreement, then the Models tab's feed, the
 * model search by keyword, the Messages tab's categories, the My tab's way to the login screen and
 * signing in there by phone and password, resetting the password with a sent code, commenting on a model once signed in, a stored session that the server refuses (back to the
 * login screen), the model deep link (opens the model detail with its print config; a link without config_id is
 * ignored) and the bind link (opens the bind screen, which binds the printer for the account the
 * stand-in has signed in; one from another region shows the region-mismatch toast).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    // Seeded and pointed at before the rule starts the activity, whose feed loads on start.
    private val api = ApiStandIn().apply {
        addAccount("demo@example.com", "demo1234", "Demo", phone = "13800000000")
        addClassify("c1", "Toys")
        addModel("Benchy boat", "c1", upvotes = 12)
        addModel("Cable clip", "c1")
        addConfiguration("2", SliceModelConfiguration(profileId = "c7", title = "PLA fine"))
        pointAppAtThis()
    }

    // The agreement consent and the session live in one DataStore for the whole test JVM; each test
    // starts without them, or with the session it stores itself.
    private val preferences = UserPreferences(ApplicationProvider.getApplicationContext())
    init {
        runBlocking { preferences.setAgreeTermsPrivacy(false); preferences.clearAccount() }
    }

    @Before
    fun settings() {
        System.setProperty("maker.link.scheme", "maker-test")
        System.setProperty("maker.link.chinaRegion", "CN")
    }

    @After
    fun stop() {
        api.close()
    }

    private fun open(link: String) {
        compose.activityRule.scenario.onActivity {
            it.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
        compose.waitForIdle()
    }

    private fun text(id: Int) = compose.activity.getString(id)

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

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
        agree()
        compose.waitUntil(15_000) { shown("Benchy boat") }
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
        compose.onNodeWithText(text(R.string.tab_my)).performClick()
        compose.waitUntil(15_000) { shown(text(R.string.my_login_register)) }
        compose.onNodeWithText(text(R.string.my_login_register)).performClick()
        compose.onNode(hasSetTextAction() and hasText(text(R.string.user_phone_tip), substring = true)).performTextInput("13800000000")
        compose.onNode(hasSetTextAction() and hasText(text(R.string.user_input_pwd), substring = true)).performTextInput("demo1234")
        // The agreement box under the password has no text: the last unticked checkbox.
        compose.onAllNodes(isOff() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox))
            .let { boxes -> boxes[boxes.fetchSemanticsNodes().size - 1].performSemanticsAction(SemanticsActions.OnClick) }
        compose.onAllNodes(hasText(text(R.string.user_signin_signup)) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(15_000) { ShadowToast.getTextOfLatestToast() == text(R.string.user_login_success) }
    }

    @Test
    fun signingInByPhoneAndPasswordShowsLoginSuccessAndLeavesTheLoginScreen() {
        agree()
        signIn()
        compose.waitUntil(15_000) { !shown(text(R.string.user_forgot_pwd)) }
    }

    @Test
    fun aSignedInUserCommentsOnAModel() {
        agree()
        signIn()
        compose.onNodeWithText(text(R.string.tab_models)).performClick()
        compose.waitUntil(15_000) { shown("Cable clip") }
        compose.onAllNodesWithText("Cable clip")[0].performClick()
        compose.waitUntil(15_000) { shown(text(R.string.models_add_comment)) }
        compose.onAllNodes(hasText(text(R.string.models_add_comment)) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.onNode(hasSetTextAction()).performTextInput("Nice clip")
        compose.onAllNodes(hasText(text(R.string.models_submit)) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Nice clip", substring = true).fetchSemanticsNodes().isNotEmpty() && !shown(text(R.string.models_submit)) }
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
        compose.waitUntil(15_000) { api.lastCode("13800000000") != null }
        compose.onNode(hasSetTextAction() and hasText(text(R.string.user_input_pwd), substring = true)).performTextInput("newpass1")
        compose.onNode(hasSetTextAction() and hasText(text(R.string.user_input_code), substring = true)).performTextInput(api.lastCode("13800000000")!!)
        compose.onAllNodes(hasText(text(R.string.confirm)) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(15_000) { passwordLogin("13800000000", "newpass1") == 200 }
    }

    /** The stand-in's answer to a password login, as its HTTP status. */
    private fun passwordLogin(phone: String, password: String): Int {
        val login = URL(api.baseUrl + "community/v1/user/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.outputStream.use { it.write("""{"phone":"$phone","password":"$password"}""".toByteArray()) }
        return login.responseCode
    }

    @Test
    fun aSessionTheServerNoLongerKnowsEndsOnTheLoginScreen() {
        runBlocking { preferences.saveLogin("stale", UserInfo(id = "1", nickname = "Demo")) }
        // The first request the signed-in start makes is refused and so is the refresh.
        agree()
        compose.waitUntil(15_000) { shown(text(R.string.user_forgot_pwd)) }
        assertEquals(text(R.string.network_login_expired), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun searchFindsTheModelsByKeyword() {
        agree()
        compose.onNodeWithText(text(R.string.models_search)).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("boat")
        compose.onNode(hasSetTextAction()).performImeAction()
        compose.waitUntil(15_000) { shown("Benchy boat") }
        compose.onNodeWithText("Cable clip").assertDoesNotExist()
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
        compose.waitUntil(15_000) { shown("Cable clip") && !shown("Benchy boat") }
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
    fun bindLinkFromAnotherRegionShowsTheMismatchToast() {
        open("maker-test://bind?sn=SN1&t=tok&region=EU")
        assertEquals(compose.activity.getString(R.string.device_region_mismatch), ShadowToast.getTextOfLatestToast())
    }
}
