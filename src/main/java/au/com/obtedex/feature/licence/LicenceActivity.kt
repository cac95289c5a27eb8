/*
 * Shows the licence screen. It reads the view-model factory and an edge-to-edge flag from
 * DIComponents, then either enables edge-to-edge drawing or applies the opt-out style. It then
 * sets LicenceScreen as content inside DomainTheme and finishes the activity when the screen calls
 * back.
 */
package au.com.obtedex.feature.licence

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.feature.home.DIComponents

class LicenceActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = DIComponents
        val viewModelsFactory = component.modelsComponent.viewModelsFactory()
        val isNewEdgeEnabled = component.modelsComponent.edgeToEdgeFeature().isEdgeToEdgeEnabled()
        if (isNewEdgeEnabled) {
            enableEdgeToEdge()
        } else {
            // This runs before setContent, so the content is composed with this style already on
            // the theme.
            theme.applyStyle(com.valdavio.domain.R.style.OptOutEdgeToEdgeEnforcement, false)
        }

        setContent {
            DomainTheme {
                LicenceScreen(
                    factory = viewModelsFactory,
                    onBack = { finish() }
                )
            }
        }
    }
}
