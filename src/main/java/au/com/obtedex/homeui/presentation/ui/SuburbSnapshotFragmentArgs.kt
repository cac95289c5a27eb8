/*
 * Rebuilds the suburb snapshot screen's navigation arguments from a Bundle using the keys written
 * by HomeFragmentDirections. bedrooms and mapBoundState are required and throw
 * IllegalArgumentException when absent. mapBoundState also throws when it is present but null.
 * propertyType and suburbSlug default to null, and isTabletMode defaults to false.
 */
package au.com.obtedex.homeui.presentation.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class SuburbSnapshotFragmentArgs(
    val bedrooms: Int,
    val mapBoundState: String,
    val propertyType: String?,
    val suburbSlug: String?,
    val isTabletMode: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuburbSnapshotFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = SuburbSnapshotFragmentArgs::class.java.classLoader
            val __propertyType : String?
            if (bundle.containsKey("propertyType")) {
                // A key that is present but holds null gives null here, the same as a missing key.
                __propertyType = bundle.getString("propertyType")
            } else {
                __propertyType = null
            }
            val __bedrooms : Int
            if (bundle.containsKey("bedrooms")) {
                __bedrooms = bundle.getInt("bedrooms")
            } else {
                throw IllegalArgumentException("Required argument \"bedrooms\" is missing and does not have an android:defaultValue")
            }
            val __mapBoundState : String?
            if (bundle.containsKey("mapBoundState")) {
                __mapBoundState = bundle.getString("mapBoundState")
                // mapBoundState is declared non-null, so an explicit null fails with a different
                // message from a missing key.
                if (__mapBoundState == null) {
                    throw IllegalArgumentException("Argument \"mapBoundState\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mapBoundState\" is missing and does not have an android:defaultValue")
            }
            val __suburbSlug : String?
            if (bundle.containsKey("suburbSlug")) {
                __suburbSlug = bundle.getString("suburbSlug")
            } else {
                __suburbSlug = null
            }
            val __isTabletMode : Boolean
            if (bundle.containsKey("isTabletMode")) {
                __isTabletMode = bundle.getBoolean("isTabletMode")
            } else {
                // Unlike bedrooms, a missing isTabletMode is not an error and falls back to false.
                __isTabletMode = false
            }
            // Arguments are positional, and mapBoundState, propertyType and suburbSlug are all
            // strings, so reordering them would mix up values without any compile error.
            return SuburbSnapshotFragmentArgs(__bedrooms, __mapBoundState, __propertyType, __suburbSlug, __isTabletMode)
        }
    }
}
