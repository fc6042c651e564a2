package com.oblevia.maker

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.qiditech.maker.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.ApiStandIn

/**
 * MainActivity as the program starts it: the first screen (the root screen's tabs), the model deep
 * link (opens the model detail with its print config; a link without config_id is ignored) and the
 * bind link from another region (region-mismatch toast).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    private val api = ApiStandIn()

    @Before
    fun settings() {
        api.pointAppAtThis()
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

    @Test
    fun startsOnTheModelsTab() {
        compose.onNodeWithText("MODELS").assertExists()
        compose.onNodeWithText(compose.activity.getString(R.string.tab_models)).assertExists()
        compose.onNodeWithText(compose.activity.getString(R.string.tab_devices)).assertExists()
    }

    @Test
    fun modelLinkOpensTheModelDetailWithItsConfigAndAMalformedOneIsIgnored() {
        open("maker-test://models/detail/42?sheet=print_config")
        compose.onNodeWithText("ModelDetailNavKey", substring = true).assertDoesNotExist()
        open("maker-test://models/detail/42?sheet=print_config&config_id=c7")
        compose.onNodeWithText("ModelDetailNavKey(modelId=42, initialPrintConfigId=c7)").assertExists()
    }

    @Test
    fun bindLinkFromAnotherRegionShowsTheMismatchToast() {
        open("maker-test://bind?sn=SN1&t=tok&region=EU")
        assertEquals(compose.activity.getString(R.string.device_region_mismatch), ShadowToast.getTextOfLatestToast())
    }
}
