/*
 * Binds the notification list's dependencies. The DAO is taken from DomainAppDatabase. Each model
 * and helper interface is bound by taking its implementation as a parameter and returning it
 * unchanged, so Dagger builds the implementation through its own injectable constructor.
 */
package au.com.obtedex.common.model

import au.com.obtedex.common.view.NotificationDateTimeHelperImpl
import au.com.obtedex.common.view.util.NotificationDateTimeHelper
import au.com.obtedex.feature.fcm.model.NotificationAlertModel
import au.com.obtedex.feature.fcm.model.NotificationAlertModelImpl
import au.com.obtedex.feature.fcm.model.NotificationModel
import au.com.obtedex.feature.fcm.model.NotificationModelImpl
import au.com.obtedex.persistence.DomainAppDatabase
import au.com.obtedex.persistence.notifications.dao.NotificationDao
import dagger.Module
import dagger.Provides

/** The notification list: its DAO in the app database, its models and the date helper. */
@Module
class NotificationsModule {

    /**
     * The database is asked for its DAO each time this binding is resolved, since the method
     * carries no scope.
     */
    @Provides
    internal fun provideNotificationDao(db: DomainAppDatabase): NotificationDao = db.notificationDao()

    /**
     * Callers depend on NotificationModel, and NotificationModelImpl keeps its own constructor
     * injection.
     */
    @Provides
    internal fun provideNotificationModel(notificationModel: NotificationModelImpl): NotificationModel = notificationModel

    @Provides
    internal fun providesNotificationAlertModel(notificationAlertModel: NotificationAlertModelImpl): NotificationAlertModel =
        notificationAlertModel

    /**
     * The view-layer helper is bound here so notification code can take the interface from the
     * util package.
     */
    @Provides
    internal fun providesNotificationDateTimeHelper(notificationDateTimeHelper: NotificationDateTimeHelperImpl): NotificationDateTimeHelper =
        notificationDateTimeHelper
}
