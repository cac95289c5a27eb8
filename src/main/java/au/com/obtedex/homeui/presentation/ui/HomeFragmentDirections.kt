/*
 * Builds the navigation action that goes from the home screen to the suburb snapshot screen. The
 * companion factory wraps five values in a private NavDirections class, and its arguments getter
 * writes them into a Bundle under fixed string keys. SuburbSnapshotFragmentArgs.fromBundle reads
 * the same keys back, so a key renamed on only one side breaks the handoff. Two actions made from
 * equal inputs compare equal and hash alike.
 */
package au.com.obtedex.homeui.presentation.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import au.com.obtedex.homeui.R

/**
 * The constructor is private, so the class is never instantiated and callers only use the
 * companion factory.
 */
class HomeFragmentDirections private constructor() {

    private class ActionHomeToSuburbSnapshotFragment(
        private val bedrooms: Int,
        private val mapBoundState: String,
        private val propertyType: String?,
        private val suburbSlug: String?,
        private val isTabletMode: Boolean,
    ) : NavDirections {

        override val actionId: Int = R.id.action_home_to_suburbSnapshotFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read, so changing a returned bundle never
                // changes the action itself.
                val bundle = Bundle()
                // A null propertyType still stores the key, with a null value; fromBundle then
                // finds the key and reads null, the same as when the key is absent.
                bundle.putString("propertyType", propertyType)
                bundle.putInt("bedrooms", bedrooms)
                bundle.putString("mapBoundState", mapBoundState)
                bundle.putString("suburbSlug", suburbSlug)
                bundle.putBoolean("isTabletMode", isTabletMode)
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionHomeToSuburbSnapshotFragment) return false

            if (bedrooms != other.bedrooms) return false
            if (mapBoundState != other.mapBoundState) return false
            if (propertyType != other.propertyType) return false
            if (suburbSlug != other.suburbSlug) return false
            if (isTabletMode != other.isTabletMode) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines all five fields with the usual multiply-by-31 scheme; a null string adds 0
            // at its step.
            var result = bedrooms.hashCode()
            result = 31 * result + mapBoundState.hashCode()
            result = 31 * result + (propertyType?.hashCode() ?: 0)
            result = 31 * result + (suburbSlug?.hashCode() ?: 0)
            result = 31 * result + isTabletMode.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionHomeToSuburbSnapshotFragment(bedrooms=$bedrooms, mapBoundState=$mapBoundState, propertyType=$propertyType, suburbSlug=$suburbSlug, isTabletMode=$isTabletMode)"
        }
    }

    companion object {
        /**
         * SuburbSnapshotFragment decodes mapBoundState with Gson as a MapBoundState, so callers
         * must pass that object's JSON rather than free text.
         */
        fun actionHomeToSuburbSnapshotFragment(
            bedrooms: Int,
            mapBoundState: String,
            propertyType: String?,
            suburbSlug: String?,
            isTabletMode: Boolean
        ): NavDirections = ActionHomeToSuburbSnapshotFragment(bedrooms, mapBoundState, propertyType, suburbSlug, isTabletMode)
    }
}
