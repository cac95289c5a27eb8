/*
 * Holds the three values the content screen needs and converts them to and from a Bundle, keyed by
 * the property names. toBundle writes all three. fromBundle, which navArgs calls, requires each
 * key to be present and both strings to be non-null. Any Bundle produced by toBundle therefore
 * reads back as an equal instance.
 */
package au.com.obtedex.feature.content

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContentActivityArgs(
    val ArticleId: Int,
    val ArticleTitle: String,
    val Source: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("ArticleId", this.ArticleId)
        result.putString("ArticleTitle", this.ArticleTitle)
        result.putString("Source", this.Source)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentActivityArgs {
            bundle.classLoader = ContentActivityArgs::class.java.classLoader
            val __ArticleId : Int
            // containsKey is checked first because getInt returns 0 for a missing key, which could
            // not be told apart from a real id of 0.
            if (bundle.containsKey("ArticleId")) {
                __ArticleId = bundle.getInt("ArticleId")
            } else {
                throw IllegalArgumentException("Required argument \"ArticleId\" is missing and does not have an android:defaultValue")
            }
            val __ArticleTitle : String?
            if (bundle.containsKey("ArticleTitle")) {
                __ArticleTitle = bundle.getString("ArticleTitle")
                // A key stored with a null value, such as putString("ArticleTitle", null), passes
                // containsKey but is rejected here because the property is non-null.
                if (__ArticleTitle == null) {
                    throw IllegalArgumentException("Argument \"ArticleTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ArticleTitle\" is missing and does not have an android:defaultValue")
            }
            val __Source : String?
            if (bundle.containsKey("Source")) {
                __Source = bundle.getString("Source")
                if (__Source == null) {
                    throw IllegalArgumentException("Argument \"Source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"Source\" is missing and does not have an android:defaultValue")
            }
            // The values are only reached once all three checks pass, so a partially filled Bundle
            // never produces an instance.
            return ContentActivityArgs(__ArticleId, __ArticleTitle, __Source)
        }
    }
}
