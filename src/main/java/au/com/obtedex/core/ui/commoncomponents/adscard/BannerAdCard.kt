package au.com.obtedex.core.ui.commoncomponents.adscard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.admanager.AdManagerAdView

/** A banner ad that its ad view already holds, shown across the list. */
@Composable
fun BannerAdCard(adView: AdManagerAdView, modifier: Modifier = Modifier) {
    AndroidView(modifier = modifier.fillMaxWidth(), factory = { adView })
}
