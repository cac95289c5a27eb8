package au.com.obtedex.persistence.notifications.poko

/**
 * The same notification enum the persistence client stores; both notification tables use it.
 */
typealias NotificationDestinationType = au.com.lanrero.persistenceclient.data.localdatasource.notification.type.NotificationDestinationType
