/*
 * Shows a full-screen Street View panorama at the latitude and longitude in the given
 * StreetViewState, with the address banner and a close icon layered on top. The address banner is
 * visible on entry and fades out after five seconds. Both the close icon and the system back press
 * call onClose, so the caller decides how to leave the screen.
 */
package au.com.obtedex.core.ui.commoncomponents.streetview

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import com.google.android.gms.maps.StreetViewPanoramaOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.StreetViewSource
import com.google.maps.android.compose.streetview.StreetView
import com.google.maps.android.compose.streetview.StreetViewCameraPositionState
import kotlinx.coroutines.delay

@Composable
fun StreetViewScreen(streetViewState: StreetViewState, onClose: () -> Unit = {}) {
    val cameraPositionState = remember { StreetViewCameraPositionState() }
    val panningEnabled = remember { mutableStateOf(true) }
    val streetNamesEnabled = remember { mutableStateOf(true) }
    val userNavigationEnabled = remember { mutableStateOf(true) }
    // Panning, street names and user navigation start enabled and zoom starts disabled; these
    // values are what StreetView receives below.
    val zoomEnabled = remember { mutableStateOf(false) }
    // Keyed on geoLocationState, so a new location builds new panorama options; otherwise the same
    // options object is kept across recompositions. StreetViewSource.OUTDOOR limits the panorama
    // lookup to outdoor imagery.
    val streetViewOptions = remember(streetViewState.geoLocationState) {
        mutableStateOf(
            StreetViewPanoramaOptions().apply {
                position(
                    LatLng(
                        streetViewState.geoLocationState.latitude,
                        streetViewState.geoLocationState.longitude,
                    ),
                    StreetViewSource.OUTDOOR,
                )
            },
        )
    }
    // True means the address banner is shown; it starts true so the banner appears as soon as the
    // screen opens.
    val hasSeenAddress = remember { mutableStateOf(true) }

    // While this screen is in composition, back presses go to onClose instead of the default back
    // handling.
    BackHandler(
        enabled = true,
        onBack = {
            onClose()
        },
    )
    // Keyed on the flag's value. At 0 ms the banner shows; at 5000 ms the flag becomes false and
    // the banner fades out. That change relaunches the effect, which after another 5000 ms writes
    // false again with no visible change, so the banner stays hidden.
    LaunchedEffect(key1 = hasSeenAddress.value) {
        delay(5000)
        hasSeenAddress.value = false
    }

    // Box stacks its children in order, so the address banner and close button draw over the
    // panorama.
    Box(
        modifier = Modifier.fillMaxSize().testTag("STREET_VIEW_SCREEN"),
        contentAlignment = Alignment.TopStart,
    ) {
        // The white background shows wherever the panorama does not cover the Surface.
        Surface(modifier = Modifier.fillMaxSize().background(Color.White)) {
            // The gesture flags are passed in the library's parameter order
            StreetView(
                modifier = Modifier.fillMaxSize().align(alignment = Alignment.Center),
                cameraPositionState = cameraPositionState,
                streetViewPanoramaOptionsFactory = { streetViewOptions.value },
                panningEnabled.value,
                streetNamesEnabled.value,
                userNavigationEnabled.value,
                zoomEnabled.value,
            )
        }
        // Show the street view address at the top center for 5 seconds
        AnimatedVisibility(
            modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
            visible = hasSeenAddress.value,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            StreetViewAddress(streetViewState)
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = LocalDomainDimension.current.m,
                    end = LocalDomainDimension.current.m,
                )
                .testTag("STREET_VIEW_CLOSE_BUTTON"),
            contentAlignment = Alignment.TopEnd,
        ) {
            // Clicking the icon calls onClose, the same as a back press.
            Icon(
                painter = painterResource(id = R.drawable.ic_close_24),
                contentDescription = "Close street view",
                modifier = Modifier
                    .background(
                        LocalDomainColor.current.neutralBaseDefault,
                        RoundedCornerShape(24.dp),
                    )
                    .padding(LocalDomainDimension.current.xs)
                    .clickable(
                        onClick = {
                            onClose()
                        },
                    ),
                tint = LocalDomainColor.current.neutralSurfaceDefault,
            )
        }
    }
}
