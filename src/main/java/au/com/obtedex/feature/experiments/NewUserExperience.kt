package au.com.obtedex.feature.experiments

/** The new-user experiment: whether the first launch opens the sign-in screen. */
interface NewUserExperience {
    fun showLoginScreen(): Boolean
}
