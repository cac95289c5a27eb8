/*
 * Holds the summary fragment's three navigation arguments and rebuilds them from a Bundle.
 * fromBundle requires every key to be present and both strings to be non-null, and it throws
 * IllegalArgumentException otherwise. As a result, the fragment's navArgs delegate fails on first
 * access instead of yielding default values.
 */
package au.com.obtedex.contentui.presentation.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContentSummaryFragmentArgs(
    val ArticleId: Int,
    val ArticleTitle: String,
    val Source: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentSummaryFragmentArgs {
            // Sets the class loader before reading, so parcelable values in the bundle can be
            // unpacked with this module's classes.
            bundle.classLoader = ContentSummaryFragmentArgs::class.java.classLoader
            val articleId : Int
            if (bundle.containsKey("ArticleId")) {
                // containsKey is checked first because getInt returns 0 for a missing key, which
                // would look the same as a real id of 0.
                articleId = bundle.getInt("ArticleId")
            } else {
                throw IllegalArgumentException("Required argument \"ArticleId\" is missing and does not have an android:defaultValue")
            }
            val articleTitle : String?
            if (bundle.containsKey("ArticleTitle")) {
                articleTitle = bundle.getString("ArticleTitle")
                // A key that is present but holds null is rejected separately from a missing key,
                // so each case has its own message.
                if (articleTitle == null) {
                    throw IllegalArgumentException("Argument \"ArticleTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ArticleTitle\" is missing and does not have an android:defaultValue")
            }
            val source : String?
            if (bundle.containsKey("Source")) {
                source = bundle.getString("Source")
                if (source == null) {
                    throw IllegalArgumentException("Argument \"Source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"Source\" is missing and does not have an android:defaultValue")
            }
            return ContentSummaryFragmentArgs(articleId, articleTitle, source)
        }
    }
}
