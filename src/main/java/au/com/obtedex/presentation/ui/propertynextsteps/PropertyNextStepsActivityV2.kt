/*
 * Opens the property next steps navigation graph at a start screen chosen by the step extra. It
 * passes the promoted flag to that screen as a graph argument. Callers build the intent with
 * createIntent, whose keys the delegated properties read back.
 */
package au.com.obtedex.presentation.ui.propertynextsteps

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.valdavio.domain.R
import com.valdavio.domain.util.booleanArgument
import com.valdavio.domain.util.stringArgument

class PropertyNextStepsActivityV2 : AppCompatActivity() {

    private val step by stringArgument(EXTRA_KEY_STEP)
    /**
     * false is given as the fallback when the extra is absent.
     */
    private val isPromoted by booleanArgument(EXTRA_KEY_IS_PROMOTED, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_property_next_steps)

        showFragment(step)
    }

    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        // force=true lets DomainAppTheme's attributes override values already in the theme.
        theme.applyStyle(R.style.DomainAppTheme, true)
        return theme
    }

    private fun showFragment(step: String) {
        val navController: NavController =
            Navigation.findNavController(this, R.id.pns_host_fragment)
        val flow = navController.navInflater.inflate(R.navigation.property_next_steps)
        val b = Bundle()
        b.putBoolean(EXTRA_KEY_IS_PROMOTED, isPromoted)
        // Any other step keeps the graph's own start destination.
        when (step) {
            STEP_PREAPPROVAL -> flow.setStartDestination(R.id.PreApprovalFragmentV2)
            STEP_READ_ADVICE -> flow.setStartDestination(R.id.ReadAdviceFragmentV2)
        }
        // The start destination must be chosen before setGraph, which navigates to it at once with
        // the bundle as its arguments.
        navController.setGraph(flow, b)
    }

    companion object {
        const val EXTRA_KEY_STEP = "PropertyNextStepsActivityV2.key.pns.step"
        const val EXTRA_KEY_IS_PROMOTED = "PropertyNextStepsActivityV2.key.pns.isPromoted"

        const val STEP_PREAPPROVAL = "STEP_PREAPPROVAL"
        const val STEP_READ_ADVICE = "STEP_READ_ADVICE"

        fun createIntent(context: Context, step: String, isPromoted: Boolean): Intent {
            val intent = Intent(
                context,
                PropertyNextStepsActivityV2::class.java
            )
            // These keys match those read by the delegates, so step and isPromoted carry over
            // unchanged.
            intent.putExtra(EXTRA_KEY_STEP, step)
            intent.putExtra(EXTRA_KEY_IS_PROMOTED, isPromoted)
            return intent
        }
    }
}
