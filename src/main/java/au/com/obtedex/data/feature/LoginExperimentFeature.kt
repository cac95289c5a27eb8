package au.com.obtedex.data.feature

/** Picks where the splash screen goes under the login experiment. */
interface LoginExperimentFeature {
    fun getLoginExperimentNavigationDestination(): LoginExperimentDestination
}
