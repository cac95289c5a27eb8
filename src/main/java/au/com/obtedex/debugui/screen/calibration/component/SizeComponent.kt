/*
 * Shows a debug table of the current screen's density and size in pixels, dp and viewport width.
 * SizeComponent reads the window size once through getScreenSize and gets density from the
 * composition. It passes each derived value as a string to SizeItem. SizeItem lays out a label and
 * its value side by side in a row. getScreenSize chooses between window metrics and the older
 * display metrics depending on the Android version.
 */
package au.com.obtedex.debugui.screen.calibration.component

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.debugui.R

@Composable
fun SizeComponent() {
    val context = LocalContext.current
    // remember has no keys, so the size is read only when this composable first enters
    // composition, and nothing shown writes to the state afterwards.
    val screenSize: MutableState<Pair<Int, Int>> = remember {
        mutableStateOf(getScreenSize(context))
    }
    val density = LocalDensity.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = localDomainDimension.current().m,
                end = localDomainDimension.current().m,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SizeItem(R.string.density, density.density.toString())
            SizeItem(R.string.width_px, screenSize.value.first.toString())
            SizeItem(R.string.height_px, screenSize.value.second.toString())
            // toDp divides pixels by density, so 1080 px at density 2.625 becomes 411.42856 dp;
            // the string is whatever Dp.toString produces, unit included.
            SizeItem(R.string.width_dp, density.toDp(screenSize.value.first).toString())
            SizeItem(R.string.height_dp, density.toDp(screenSize.value.second).toString())
            // This is the same division as the width in dp but kept as a bare Float, so no unit
            // appears; for example, 1080 / 2.625 gives 411.42856.
            SizeItem(
                R.string.viewport_width,
                (screenSize.value.first.toFloat() / density.density).toString()
            )
        }
    }
}

@Composable
fun SizeItem(
    @StringRes labelRes: Int,
    value: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = localDomainDimension.current().xxs,
                bottom = localDomainDimension.current().xxs
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Equal 0.5 weights split the row width evenly between label and value, whatever the text
        // lengths.
        Text(
            modifier = Modifier
                .weight(0.5f),
            text = stringResource(id = labelRes),
            color = localDomainColor.current().neutralHeavyDefault,
            style = localDomainTypography.current().body
        )
        Text(
            modifier = Modifier.weight(0.5f),
            text = value,
            color = localDomainColor.current().neutralBaseDefault,
            style = localDomainTypography.current().caption
        )
    }
}

/**
 * The suppression covers defaultDisplay and getMetrics, which only run below API 30.
 */
@Suppress("DEPRECATION")
fun getScreenSize(context: Context): Pair<Int, Int> {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val metrics = DisplayMetrics()
    // On API 30 and later, the size comes from the bounds of currentWindowMetrics, and the
    // DisplayMetrics object created above goes unused.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = wm.currentWindowMetrics
        Pair(windowMetrics.bounds.width(), windowMetrics.bounds.height())
    } else {
        // getMetrics fills the empty DisplayMetrics in place, so widthPixels and heightPixels are
        // read only after this call.
        wm.defaultDisplay.getMetrics(metrics)
        Pair(metrics.widthPixels, metrics.heightPixels)
    }
}
