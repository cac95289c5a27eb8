package au.com.obtedex.featureflag.feature

/**
 * Whether in-depth articles open in the app's own content screen.
 */
interface ContentFeature {
    fun isIndepthContentEnabled(): Boolean
}
