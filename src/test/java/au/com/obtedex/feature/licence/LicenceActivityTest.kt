package au.com.obtedex.feature.licence

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The open-source licences screen, started as its manifest entry is: it reads the app's licences asset and lists the
 * projects by name; tapping a project's row shows its developers and licences.
 */
@RunWith(RobolectricTestRunner::class)
class LicenceActivityTest {

    @get:Rule
    val compose = createAndroidComposeRule<LicenceActivity>()

    @Test
    fun theScreenListsTheProjectsAndATapShowsAProjectsLicence() {
        compose.onNodeWithText("Open-source licences").assertIsDisplayed()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Apollo Kotlin").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("LICENCE_MAIN_SCREEN_PROJECT_0", useUnmergedTree = true).assertTextEquals("Apollo Kotlin")
        compose.onNodeWithText("Coil").assertExists()
        compose.onNodeWithText("Apollo Graph, Inc.").assertDoesNotExist()

        compose.onNodeWithTag("LICENCE_MAIN_SCREEN_PROJECT_BUTTON_0").performClick()
        compose.onNodeWithText("Apollo Graph, Inc.").assertExists()
        compose.onAllNodesWithText("The Apache Software License, Version 2.0")[0].assertExists()
    }
}
