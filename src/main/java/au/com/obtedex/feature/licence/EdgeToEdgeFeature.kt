package au.com.obtedex.feature.licence

/** Whether screens lay themselves out edge to edge or opt out of the platform's enforcement. */
interface EdgeToEdgeFeature {
    fun isEdgeToEdgeEnabled(): Boolean
}
