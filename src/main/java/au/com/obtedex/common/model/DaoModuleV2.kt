/*
 * A Dagger module whose four provider functions each take a Context and return one DAO from
 * DomainAppDatabase.getInstance(context). They are members of a Kotlin object marked @JvmStatic,
 * so the factory classes call them as static Java methods.
 */
package au.com.obtedex.common.model

import android.content.Context
import au.com.lanrero.persistenceclient.data.localdatasource.savedsearch.dao.SavedSearchDao
import au.com.obtedex.persistence.DomainAppDatabase
import au.com.obtedex.persistence.UserTravelDestinationsDao
import au.com.obtedex.persistence.compactsearch.RecentAddressDao
import au.com.obtedex.persistence.notifications.dao.NotificationDao
import dagger.Module
import dagger.Provides

/** The DAOs of the app database, each taken from the one [DomainAppDatabase] instance. */
@Module
object DaoModuleV2 {

    /**
     * No scope is declared, so each injection calls getInstance again; the module caches nothing
     * itself.
     */
    @JvmStatic
    @Provides
    internal fun notificationDao(context: Context): NotificationDao =
        DomainAppDatabase.getInstance(context).notificationDao()

    @JvmStatic
    @Provides
    internal fun recentAddressDao(context: Context): RecentAddressDao =
        DomainAppDatabase.getInstance(context).recentAddressDao()

    /**
     * Provides UserTravelDestinationsDao under the name placesDao, which the PlacesDao factory
     * calls.
     */
    @JvmStatic
    @Provides
    internal fun placesDao(context: Context): UserTravelDestinationsDao =
        DomainAppDatabase.getInstance(context).userTravelDestinationsDao()

    @JvmStatic
    @Provides
    internal fun savedSearchDao(context: Context): SavedSearchDao =
        DomainAppDatabase.getInstance(context).savedSearchDao()
}
