package au.com.obtedex.feature.home.view.interactions

/** The home screen's search bar. */
interface SearchBarInteractions {
    fun clicked()
}
