/*
 * Reloads the whole stored notification list from the model, and hands each result to the mediator
 * as either cards or the empty state. start registers observers for new, read and deleted
 * notifications and triggers the first load; stop removes them and drops any pending load, so the
 * two calls must be paired. Only one load is observed at a time, because each new load replaces
 * the one held in a single field.
 */
package au.com.obtedex.feature.notification

import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.feature.fcm.model.NotificationModel
import au.com.obtedex.persistence.notifications.entity.Notification
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.Notifications
import au.com.obtedex.util.Observable
import au.com.obtedex.util.Observer

/**
 * Keeps the updates list in step with the stored inbox while started: it loads every
 * notification, and loads again whenever one arrives, is read or is deleted.
 */
class NotificationPresenter(
    private val notificationModel: NotificationModel,
    private val accountModel: DomainAccountModel,
    private val viewState: NotificationViewState,
    private val mediator: NotificationViewMediatorImpl,
    private val trackingContext: DomainTrackingContext
) {
    /**
     * The load whose result is still awaited; null when nothing is pending or after stop.
     */
    private var loading: Observable<List<Notification>>? = null

    private val listObserver = object : Observer<List<Notification>> {
        override fun observed(newValue: List<Notification>?, oldValue: List<Notification>?, observable: Observable<List<Notification>>) {
            // Each load emits once; a load replaced by a newer one is no longer observed.
            observable.remove(this)
            // Clears the field only when this emission belongs to the current load, so an older
            // emission leaves a newer pending load tracked.
            if (loading === observable) loading = null
            show(newValue.orEmpty())
        }
    }

    private val newObserver = Observer<Notification> { _, _, _ -> load() }
    /**
     * Read and deleted events share one observer, so either of them triggers the same full reload.
     */
    private val changedObserver = Observer<List<Long>> { _, _, _ -> load() }

    fun start() {
        notificationModel.getNewNotificationsUpdates().add(newObserver)
        notificationModel.getNotificationReadObservable().add(changedObserver)
        notificationModel.getNotificationDeletedObservable().add(changedObserver)
        load()
    }

    fun stop() {
        notificationModel.getNewNotificationsUpdates().remove(newObserver)
        notificationModel.getNotificationReadObservable().remove(changedObserver)
        notificationModel.getNotificationDeletedObservable().remove(changedObserver)
        loading?.remove(listObserver)
        loading = null
    }

    private fun load() {
        loading?.remove(listObserver)
        loading = notificationModel.getAllNotifications().also { it.add(listObserver) }
    }

    private fun show(notifications: List<Notification>) {
        if (notifications.isEmpty()) {
            mediator.showEmpty(accountModel.isLoggedIn)
        } else {
            mediator.showNotifications(notifications)
            // Fires on every non-empty display, so each reload after a new, read or deleted
            // notification logs another impression.
            trackingContext.event(Notifications.ListCard.impression)
        }
    }
}
