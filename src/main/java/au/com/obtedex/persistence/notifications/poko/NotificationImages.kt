package au.com.obtedex.persistence.notifications.poko

/**
 * The image list a notification carries, as the persistence client stores it.
 */
typealias NotificationImages = au.com.lanrero.persistenceclient.data.localdatasource.notification.model.NotificationImages
