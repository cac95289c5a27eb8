package au.com.obtedex.presentation.ui.propertynextsteps.preapproval

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig
import au.com.obtedex.presentation.commons.ActivityNavigation
import javax.inject.Inject

/** Pre-approval on the property next steps: opens the home loans site or its eligibility check. */
class PreApprovalViewModel @Inject constructor(
    private val domainHomeLoansWebsiteConfig: DomainHomeLoansWebsiteConfig
) : ViewModel() {

    private val _navigation = MutableLiveData<ActivityNavigation>()
    val navigation: LiveData<ActivityNavigation> = _navigation

    fun navigateDHLWeb() {
        _navigation.value = ActivityNavigation.ChromeWebNavigation(domainHomeLoansWebsiteConfig.newHomeLoanUrl)
    }

    fun navigateEvalFunnelWeb() {
        _navigation.value = ActivityNavigation.ChromeWebNavigation(domainHomeLoansWebsiteConfig.evalFunnelUrl)
    }

    /** The fragment has made the navigation: a new view of it does not make it again. */
    fun onNavigated() {
        _navigation.value = null
    }
}
