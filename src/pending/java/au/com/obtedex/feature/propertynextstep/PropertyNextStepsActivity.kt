/*
 * Hosts the property next-steps flow in one navigation host. It reads the step and promotion flag
 * from its launch arguments, inflates the navigation graph and picks the start destination from
 * the step. The promotion flag is passed as the start destination's arguments.
 */
package au.com.obtedex.feature.propertynextstep

import android.content.res.Resources
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation

import com.valdavio.domain.R
import com.valdavio.domain.util.booleanArgument
import com.valdavio.domain.util.stringArgument

class PropertyNextStepsActivity : AppCompatActivity(R.layout.activity_property_next_steps) {

    companion object {
        /**
         * Argument keys for the launching intent. STEP should hold STEP_PREAPPROVAL or
         * STEP_READ_ADVICE to pick a start screen.
         */
        const val STEP = "PropertyNextStepsActivity.key.pns.step"
        const val PROPERTY_DETAIL = "PropertyNextStepsActivity.key.property.detail"
        const val IS_PROMOTED = "PropertyNextStepsActivity.key.pns.isPromoted"
        const val STEP_PREAPPROVAL = "STEP_PREAPPROVAL"
        const val STEP_READ_ADVICE = "STEP_READ_ADVICE"
    }

    private val step by stringArgument(STEP)
    @Suppress("UNUSED_PROPERTY")
    private val propId by stringArgument(PROPERTY_DETAIL)
    /**
     * Defaults to false when the launch arguments carry no IS_PROMOTED value.
     */
    private val isPromoted by booleanArgument(IS_PROMOTED, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showFragment(step)
    }

    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        // force = true makes DomainAppTheme's attributes override any that the base theme already
        // sets.
        theme.applyStyle(R.style.DomainAppTheme, true)
        return theme
    }

    /**
     * Inflates the graph by hand so the start destination can be changed before setGraph installs
     * it.
     */
    private fun showFragment(step: String) {
        val navHostFragment = Navigation.findNavController(this, R.id.pns_host_fragment)
        val navGraph = navHostFragment.navInflater.inflate(R.navigation.property_next_steps)
        val bundle = Bundle()
        bundle.putBoolean(IS_PROMOTED, isPromoted)
        // A step matching neither constant changes nothing, so the start destination declared in
        // the graph resource is used.
        when (step) {
            STEP_PREAPPROVAL -> navGraph.setStartDestination(R.id.PreApprovalFragment)
            STEP_READ_ADVICE -> navGraph.setStartDestination(R.id.ReadAdviceFragment)
        }
        // The bundle becomes the start destination's arguments, which is how the fragment receives
        // IS_PROMOTED.
        navHostFragment.setGraph(navGraph, bundle)
    }
}
