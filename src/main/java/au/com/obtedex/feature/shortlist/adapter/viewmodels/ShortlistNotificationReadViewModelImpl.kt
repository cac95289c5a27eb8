/*
 * Marker whose equality, hash and text depend only on isPlaceHolder, as a data class would, so
 * separately created default instances compare equal.
 */
package au.com.obtedex.feature.shortlist.adapter.viewmodels

class ShortlistNotificationReadViewModelImpl(private val isPlaceHolder: Boolean = true) : ShortlistNotificationReadViewModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShortlistNotificationReadViewModelImpl) return false

        if (isPlaceHolder != other.isPlaceHolder) return false

        return true
    }

    override fun hashCode(): Int {
        // True hashes to 1 and false to 0, consistent with equals.
        return if (isPlaceHolder) 1 else 0
    }

    override fun toString(): String {
        return "ShortlistNotificationReadViewModelImpl(isPlaceHolder=$isPlaceHolder)"
    }
}
