package au.com.obtedex.presentation.commons

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.fragment.app.Fragment
import au.com.obtedex.presentation.ui.calculator.landing.CalculatorsActivity

/** A screen change that a view model asks its activity or fragment to make. */
sealed class ActivityNavigation {

    abstract fun navigateFrom(activity: Activity?)

    fun navigateFrom(fragment: Fragment) = navigateFrom(fragment.activity)

    /** Opens [url] in the browser. */
    class ChromeWebNavigation(val url: String) : ActivityNavigation() {
        override fun navigateFrom(activity: Activity?) {
            activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /** Opens the calculators, on their menu or straight on one calculator. */
    class CalculatorsLandingNavigation(
        val landingType: CalculatorsActivity.LandingType?,
        val entryPoint: CalculatorsActivity.EntryPoint,
        val prefillingData: Parcelable?
    ) : ActivityNavigation() {
        override fun navigateFrom(activity: Activity?) {
            activity?.startActivity(
                CalculatorsActivity.createIntent(activity, landingType, entryPoint, prefillingData)
            )
        }
    }
}
