package au.com.obtedex.common.view.interactions

interface OnNBNDisclaimerClicked {
    /** The NBN card's disclaimer link was tapped. */
    fun onNBNDisclaimerClicked()
}
