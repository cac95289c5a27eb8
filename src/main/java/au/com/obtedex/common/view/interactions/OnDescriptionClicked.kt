package au.com.obtedex.common.view.interactions

interface OnDescriptionClicked {
    /**
     * Receives the listing whose description was tapped and whether it now opens in full (true) or
     * folds back (false).
     */
    fun onDescriptionClicked(listingId: Long, expand: Boolean)
}
