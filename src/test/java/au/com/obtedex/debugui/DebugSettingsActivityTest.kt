package au.com.obtedex.debugui

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The debug settings, started as their manifest entry is: the QA flags tab lists the toggleable features by name,
 * and ticking one turns it on for the app's feature manager.
 */
@RunWith(RobolectricTestRunner::class)
class DebugSettingsActivityTest {

    @get:Rule
    val compose = createAndroidComposeRule<DebugSettingsActivity>()

    @Test
    fun aTickedQaFlagTurnsTheFeatureOnForTheApp() {
        val manager = DIComponents.modelsComponent.qaFeatureReleaseManager()
        compose.waitUntil(30_000) {
            compose.onAllNodesWithTag("QA_FEATURE_TOGGLE_ITEM_CHECK_BOX_0", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
        // Sorted by name, the first row is the A/A test of new users.
        compose.onNodeWithTag("QA_FEATURE_TOGGLE_ITEM_HEADING_0", useUnmergedTree = true)
            .assertTextEquals(manager.getFeatures().getValue(AppFeature.AA_TEST_NEW_USER).title)
        compose.onNodeWithTag("QA_FEATURE_TOGGLE_ITEM_CHECK_BOX_0").assertIsOff()
        assertFalse(manager.getFeature(AppFeature.AA_TEST_NEW_USER).isEnabled())

        compose.onNodeWithTag("QA_FEATURE_TOGGLE_ITEM_CHECK_BOX_0").performClick()
        // The view model stores the flag, then shows it ticked: wait for the tick, which comes after the store.
        compose.waitUntil(30_000) {
            compose.onAllNodes(hasTestTag("QA_FEATURE_TOGGLE_ITEM_CHECK_BOX_0") and isOn()).fetchSemanticsNodes().isNotEmpty()
        }
        assertTrue(manager.getFeature(AppFeature.AA_TEST_NEW_USER).isEnabled())
    }
}
