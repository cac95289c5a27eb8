package au.com.obtedex.common.view.interactions

/** The "around me" option was chosen, to search near the user's location. */
interface OnAroundMeClicked {
    fun onAroundMeClicked()
}
