package au.com.obtedex.common.view.interactions

/** The toolbar's up arrow was tapped. */
interface NavigationUpClicked {
    fun navUpTapped()
}
