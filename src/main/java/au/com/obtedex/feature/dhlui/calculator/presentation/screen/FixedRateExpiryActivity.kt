/*
 * Hosts the fixed rate expiry flow in a navigation host. The flow starts at the expiry dialog
 * fragment and receives the launch intent's extras as its arguments. Callers build the launching
 * intent with createIntent, which stores the entry point. Up navigation tries the nav controller
 * first, then the default handling, and finishes the activity when neither can go up.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.databinding.ActivityFixedRateExpiryBinding
import javax.inject.Inject

class FixedRateExpiryActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFixedRateExpiryBinding

    @Inject
    lateinit var domainHomeLoansWebsiteConfig: DomainHomeLoansWebsiteConfig

    companion object {
        private const val EXTRA_FIXED_RATE_EXPIRY_ACTIVITY_ENTRYPOINT = "fixed_rate_expiry_activity_entrypoint"

        fun createIntent(context: Context, entryPoint: EntryPoint): Intent {
            return Intent(context, FixedRateExpiryActivity::class.java).apply {
                // EntryPoint is an enum, so it is stored as a Serializable extra and reaches the
                // start destination under this key.
                putExtra(EXTRA_FIXED_RATE_EXPIRY_ACTIVITY_ENTRYPOINT, entryPoint)
            }
        }
    }
    enum class EntryPoint{
        LISTING, HOME
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFixedRateExpiryBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        showFragment()
        // Injection runs after showFragment, so the website config field is still unset while the
        // graph is being installed.
        DomainApplication.mainComponent.inject(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = this.findNavController(R.id.fre_host_fragment)
        // With an empty top-level set and a fallback that returns false, navigateUp reports
        // failure to the caller and lets the checks below decide whether to finish.
        val appBarConfiguration = AppBarConfiguration.Builder(emptySet()).apply {
            this.setOpenableLayout(null)
            this.setFallbackOnNavigateUpListener { false }
        }.build()
        if (!navController.navigateUp(appBarConfiguration) && !super.onSupportNavigateUp()) {
            finish()
        }
        return true
    }


    private fun showFragment() {
        val navController = Navigation.findNavController(this, R.id.fre_host_fragment)
        val navGraph = navController.navInflater.inflate(R.navigation.fixed_rate_expiry)
        navGraph.setStartDestination(R.id.FixedRateExpiryDialogFragment)
        navController.setGraph(navGraph, intent.extras)
    }
}
