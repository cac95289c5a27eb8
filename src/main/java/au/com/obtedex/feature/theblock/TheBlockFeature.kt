package au.com.obtedex.feature.theblock

interface TheBlockFeature {
    /** Whether the home screen shows The Block's listings. */
    fun shouldEnableTheBlockFeature(): Boolean
}
