package au.com.obtedex.feature.content

/** The content (articles) feature switches. */
interface ContentFeature {
    /** Whether articles open in the app's own in-depth screen rather than in a web page. */
    fun isIndepthContentEnabled(): Boolean
}
