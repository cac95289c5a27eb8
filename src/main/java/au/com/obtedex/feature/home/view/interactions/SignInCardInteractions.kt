package au.com.obtedex.feature.home.view.interactions

/** The sign-in card shown to a signed-out user. */
interface SignInCardInteractions {
    fun loginOrSignInButtonClicked()
}
