/*
 * Hosts the calculators navigation graph and acts as the navigation coordinator for the landing,
 * upfront-costs form and upfront-costs result fragments. createIntent packs the entry point,
 * landing type and optional prefilling data into extras. onCreate uses the landing type to pick
 * the graph's start destination and passes all extras to that destination as its arguments. The
 * fragments then call back into the coordinator methods, which either move within the graph
 * through the calling fragment's view or open a web page. The injected config and feature manager
 * are assigned only after the graph is set in onCreate, so only the later callbacks read them.
 */
package au.com.obtedex.presentation.ui.calculator.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp

import au.com.obtedex.common.websiteconfig.DomainHomeLoansUTMParams
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig
import au.com.obtedex.feature.dhlclient.data.model.calculator.LocalCalculator
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.presentation.commons.ActivityNavigation
import au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorFormFragment
import au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorResultFragment

import com.valdavio.domain.DomainApplication
import com.valdavio.domain.DomainUtils
import com.valdavio.domain.R
import com.valdavio.domain.ui.MortgageCalcActivity
import com.valdavio.domain.util.serializableArgument

import javax.inject.Inject

/**
 * Calculators landing page. Displays either the calculators menu or a calculator page.
 */
class CalculatorsActivity : AppCompatActivity(),
    CalculatorLandingFragmentNavigationCoordinator,
    UFCCalculatorFormFragment.UFCCalculatorFormFragmentNavigationCoordinator,
    UFCCalculatorResultFragment.UFCCalculatorResultFragmentNavigationCoordinator {

    /**
     * Supplies the calculator page URLs and builds the tracking URLs that the web branches of
     * calculatorLandingFragmentRequestToOpen open.
     */
    @Inject
    internal lateinit var domainHomeLoansWebsiteConfig: DomainHomeLoansWebsiteConfig

    /**
     * Read only in the refinance branch, where it decides between the in-app calculator and its
     * web page.
     */
    @Inject
    internal lateinit var qaFeatureReleaseManager: QaFeatureReleaseManager

    /**
     * Read from the intent extra stored under EXTRA_CALCULATORS_ENTRY_POINT, which createIntent
     * always writes because its entryPoint parameter is non-null.
     */
    private val entryPoint: EntryPoint by serializableArgument(
        EXTRA_CALCULATORS_ENTRY_POINT
    )

    /**
     * It defines which page to display as the starting. It can be the calculators menu page or the calculator page.
     */
    private val landingType: LandingType by serializableArgument(
        EXTRA_CALCULATORS_LANDING_TYPE
    )

    enum class EntryPoint { LISTING, MENU }

    /**
     * Each value maps to one start destination in showFragment: Menu to the calculators list and
     * UpfrontCosts to the upfront-costs form.
     */
    enum class LandingType { Menu, UpfrontCosts }

    companion object {
        const val EXTRA_CALCULATORS_ENTRY_POINT = "calculators_activity_entrypoint"
        const val EXTRA_CALCULATORS_LANDING_TYPE = "calculators_activity_landing_type"
        const val EXTRA_CALCULATORS_PREFILLING_DATA = "calculators_activity_prefilling_data"

        /**
         * Builds the launch intent. A null landingType is stored as Menu, so the activity always
         * finds a landing type, while a null prefillingData is put as-is. Every extra later
         * reaches the start destination as its arguments.
         */
        fun createIntent(
            context: Context,
            landingType: LandingType?,
            entryPoint: EntryPoint,
            prefillingData: Parcelable?
        ): Intent {
            val intent = Intent(context, CalculatorsActivity::class.java)
            intent.putExtra(EXTRA_CALCULATORS_ENTRY_POINT, entryPoint)
            intent.putExtra(EXTRA_CALCULATORS_LANDING_TYPE, landingType ?: LandingType.Menu)
            intent.putExtra(EXTRA_CALCULATORS_PREFILLING_DATA, prefillingData)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calculators_landing)
        // The graph must be set here, before any fragment can call back into the coordinator
        // methods.
        showFragment(landingType, entryPoint)
        // Injection runs after showFragment, so the lateinit fields hold values only from this
        // point on. The callbacks that read them are triggered later by user actions.
        DomainApplication.mainComponent.inject(this)
    }

    /**
     * First tries to go up within the graph. The fallback listener returns false, so when there is
     * no destination to return to, the superclass gets a turn, and if it also declines, the
     * activity finishes. Returns true in every case, so the up action is always treated as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.calculators_host_fragment)
        // With no openable layout, NavigationUI never opens a drawer here, so up is handled by the
        // NavController alone and then by the fallback.
        val appBarConfiguration = AppBarConfiguration.Builder(setOf<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                return@setFallbackOnNavigateUpListener false
            }.build()
        if (!navController.navigateUp(appBarConfiguration) && !super.onSupportNavigateUp()) {
            finish()
        }
        return true
    }

    /**
     * Inflates the graph in code instead of using a fixed start destination, so the first page can
     * depend on landingType. For example, UpfrontCosts opens straight on the upfront-costs form
     * without the calculators list beneath it.
     */
    private fun showFragment(landingType: LandingType, entryPoint: EntryPoint) {
        val navController = Navigation.findNavController(this, R.id.calculators_host_fragment)
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.calculators)
        when (landingType) {
            LandingType.Menu -> navGraph.setStartDestination(R.id.CalculatorsLandingFragment)
            LandingType.UpfrontCosts -> navGraph.setStartDestination(R.id.UFCFormFragment)
        }

        // Passes intent.extras, which hold the entry point, landing type and prefilling data, as
        // the start destination's arguments.
        navController.setGraph(navGraph, intent.extras)
    }

    /**
     * Routes a picked calculator. Upfront costs and repayments stay in the graph. Refinance stays
     * in the graph only when its feature is enabled. Borrowing power, equity and affordability
     * open their web pages with tracking parameters. Nothing happens if the fragment has no view,
     * because navigation goes through that view's controller.
     */
    override fun calculatorLandingFragmentRequestToOpen(
        fragment: CalculatorsLandingFragment,
        calculator: LocalCalculator
    ) {
        fragment.view?.let {
            when (calculator) {
                LocalCalculator.UpfrontCostsCalculator -> {
                    it.findNavController().navigate(R.id.action_to_UFCCalculator)
                }
                LocalCalculator.BorrowingPowerCalculator -> {
                    // Borrowing power uses its own campaign value, while the other web calculators
                    // use "browser".
                    val utmParams = DomainHomeLoansUTMParams.CalculatorMenu(
                        utmContent = "android_calculatorpage_borrowingpower",
                        utmCampaign = "estimatehowmuchyoucouldborrow"
                    )
                    DomainUtils.startWebIntent(
                        this,
                        domainHomeLoansWebsiteConfig.buildUTMTrackingURL(
                            url = domainHomeLoansWebsiteConfig.borrowingPowerCalculatorUrl,
                            param = utmParams
                        )
                    )
                }
                LocalCalculator.RepaymentsCalculator -> {
                    // Uses the generated direction so the repayments calculator receives MENU as
                    // its entry point.
                    it.findNavController().navigate(
                        CalculatorsLandingFragmentDirections.actionToRepaymentsCalculator(
                            MortgageCalcActivity.EntryPoint.MENU
                        )
                    )
                }
                LocalCalculator.RefinanceCalculator -> {
                    // When the feature is off, refinance falls back to its web page with its own
                    // utm content.
                    if (qaFeatureReleaseManager.getFeature(AppFeature.REFINANCE_CALCULATOR).isEnabled) {
                        it.findNavController().navigate(R.id.action_to_RefiCalculator)
                    } else {
                        val utmParams = DomainHomeLoansUTMParams.CalculatorMenu(
                            utmContent = "android_calculatorpage_refinancecalculator",
                            utmCampaign = "browser"
                        )
                        DomainUtils.startWebIntent(
                            this,
                            domainHomeLoansWebsiteConfig.buildUTMTrackingURL(
                                url = domainHomeLoansWebsiteConfig.refinanceCalculatorUrl,
                                param = utmParams
                            )
                        )
                    }
                }
                LocalCalculator.EquityCalculator -> {
                    val utmParams = DomainHomeLoansUTMParams.CalculatorMenu(
                        utmContent = "android_calculatorpage_equitycalculator",
                        utmCampaign = "browser"
                    )
                    DomainUtils.startWebIntent(
                        this,
                        domainHomeLoansWebsiteConfig.buildUTMTrackingURL(
                            url = domainHomeLoansWebsiteConfig.equityCalculatorUrl,
                            param = utmParams
                        )
                    )
                }
                LocalCalculator.AffordabilityCalculator -> {
                    val utmParams = DomainHomeLoansUTMParams.CalculatorMenu(
                        utmContent = "android_calculatorpage_affordabilitycalculator",
                        utmCampaign = "browser"
                    )
                    DomainUtils.startWebIntent(
                        this,
                        domainHomeLoansWebsiteConfig.buildUTMTrackingURL(
                            url = domainHomeLoansWebsiteConfig.affordabilityCalculatorUrl,
                            param = utmParams
                        )
                    )
                }
            }
        }
    }

    /**
     * Moves from the form to the result within the graph. This is skipped when the form fragment
     * has no view.
     */
    override fun ufcFormFragmentRequestToOpenResult(fragment: UFCCalculatorFormFragment) {
        fragment.view?.let {
            it.findNavController()?.navigate(R.id.action_to_UFCResultCalculator)
        }
    }

    override fun ufcResultFragmentCheckMyLoanOptions(
        fragment: UFCCalculatorResultFragment,
        url: String
    ) {
        // Opens the URL the result fragment passes through Chrome web navigation, started from
        // this activity.
        val webNavigation = ActivityNavigation.ChromeWebNavigation(url)
        webNavigation.navigateFrom(this)
    }

    /**
     * Handled the same way as ufcResultFragmentCheckMyLoanOptions; only the URL the result
     * fragment passes differs.
     */
    override fun ufcResultFragmentShowTips(fragment: UFCCalculatorResultFragment, url: String) {
        val webNavigation = ActivityNavigation.ChromeWebNavigation(url)
        webNavigation.navigateFrom(this)
    }
}
