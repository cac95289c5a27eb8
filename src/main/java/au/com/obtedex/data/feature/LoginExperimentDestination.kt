package au.com.obtedex.data.feature

/** Where the splash screen goes once the app is ready. */
enum class LoginExperimentDestination { HOME, ONBOARDING }
