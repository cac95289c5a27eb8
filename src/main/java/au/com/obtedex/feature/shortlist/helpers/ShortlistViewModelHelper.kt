package au.com.obtedex.feature.shortlist.helpers

import au.com.obtedex.feature.shortlist.adapter.viewmodels.ShortlistNotificationCountViewModel
import au.com.obtedex.feature.shortlist.adapter.viewmodels.ShortlistNotificationCountViewModelImpl
import au.com.obtedex.feature.shortlist.adapter.viewmodels.ShortlistNotificationReadViewModel
import au.com.obtedex.feature.shortlist.adapter.viewmodels.ShortlistNotificationReadViewModelImpl

/** The header rows of the older shortlist list. */
object ShortlistViewModelHelper {

    /** The header that counts the [count] properties with updates. */
    fun createNotificationCountViewModel(count: Int): ShortlistNotificationCountViewModel =
        ShortlistNotificationCountViewModelImpl(count)

    /** The marker between the updated properties and the rest. */
    fun createNotificationReadViewModel(): ShortlistNotificationReadViewModel = ShortlistNotificationReadViewModelImpl()
}
