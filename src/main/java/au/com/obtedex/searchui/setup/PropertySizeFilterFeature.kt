package au.com.obtedex.searchui.setup

interface PropertySizeFilterFeature {
    /**
     * Reports whether the property size filter offers units other than square metres.
     */
    fun isEnabled(): Boolean
}
