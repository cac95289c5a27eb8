/*
 * Builds Android notifications from Braze push payloads, but only for content summaries and
 * listing enquiries whose channel lookup allows handling. createNotification blocks the calling
 * thread on the IO dispatcher while the payload is read, typed and turned into extra JSON data.
 * The message is first stored through notificationModel, and the stored entity drives the tap
 * intent. A null result from any step, or any exception, means no notification.
 */
package au.com.obtedex.feature.fcm

import android.app.Notification
import android.content.Context

import au.com.lanrero.persistenceclient.data.localdatasource.notification.type.NotificationGenerator
import au.com.lanrero.persistenceclient.data.localdatasource.notification.type.NotificationType
import au.com.obtedex.feature.fcm.model.NotificationModel
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.persistence.notifications.util.FcmNotificationHelper

import com.braze.IBrazeNotificationFactory
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazeNotificationFactory
import com.valdavio.domain.R
import com.valdavio.domain.util.toMap

import kotlinx.coroutines.runBlocking

import org.json.JSONObject

import timber.log.Timber

/**
 * Creates & builds notification for push notifications from Braze
 */
class DomainBrazeNotificationFactory : IBrazeNotificationFactory {

    /**
     * Resolved once, when the factory is constructed, from the DI components; every payload is
     * stored through this same model.
     */
    private var notificationModel: NotificationModel = DIComponents.modelsComponent.notificationsModel()

    /**
     * runBlocking lets the synchronous Braze callback wait for the suspend storage call, running
     * it on the IO dispatcher.
     */
    override fun createNotification(payload: BrazeNotificationPayload): Notification? = runBlocking(DIComponents.modelsComponent.dispatcherProvider.ioDispatcher) {
        processBrazeNotification(payload)
    }

    private suspend fun processBrazeNotification(brazePayload: BrazeNotificationPayload): Notification? {
        return try {
            // Data extras hold the routing key "type" and, for content, "articleId"; notification
            // extras hold "uri", "t", "a" and "cid".
            val fcmDataPayload = brazePayload.extras
            val fcmNotificationPayload = brazePayload.notificationExtras.toMap()
            val type = fcmDataPayload["type"]
            val notificationType = FcmNotificationHelper.getNotificationType(type)
            // handlePush comes from the channel lookup; when false, nothing is stored or shown,
            // whatever the type.
            val (channel, handlePush) = NotificationChannelHelper.getNotificationChannel(notificationType)
            val additionalData = when (notificationType) {
                // Builds the JSON by hand: uri "x" and articleId "42" give { "webUrl": "x",
                // "articleId": "42" }; with no articleId only webUrl is written.
                NotificationType.CONTENT_SUMMARY -> {
                    "{ \"webUrl\": \"${fcmNotificationPayload["uri"]}\"${fcmDataPayload["articleId"]?.let { ", \"articleId\": \"$it\"" } ?: ""} }"
                }

                // An empty extras map yields null data, not "{}".
                NotificationType.LISTING_ENQUIRY -> {
                    if (fcmDataPayload.isNotEmpty()) {
                        extrasToJson(fcmDataPayload)
                    } else {
                        null
                    }
                }
                else -> {
                    null
                }
            }
            // only content summaries and listing enquiries are shown from Braze
            val hasPayload = handlePush && (notificationType == NotificationType.CONTENT_SUMMARY || notificationType == NotificationType.LISTING_ENQUIRY)

            if (hasPayload) {
                val title = fcmNotificationPayload["t"]
                val body = fcmNotificationPayload["a"]
                // The stored entity, not the raw payload, feeds the tap intent, so its id and
                // reverse id must already exist when the intent is built.
                val notification = notificationModel.addNotificationMessage(
                    type = notificationType,
                    title = title,
                    body = body,
                    additionalData = additionalData,
                    generator = NotificationGenerator.BRAZE
                )
                if (notification != null && brazePayload.context != null) {
                    createDomainNotification(
                        brazePayload.context!!,
                        brazePayload,
                        channel,
                        notification
                    )
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            Timber.e("Braze FCM message failed: ${e.printStackTrace()}")
            null
        }
    }

    /**
     * Copies every extra as a string value into one flat JSON object.
     */
    private fun extrasToJson(extras: Map<String, String>): String {
        val result = JSONObject()
        extras.keys.forEach {
            result.put(it, extras[it])
        }
        return result.toString()
    }


    private fun createDomainNotification(context: Context, notificationPayload: BrazeNotificationPayload, channelId: NotificationChannel?, notificationEntity: au.com.obtedex.persistence.notifications.entity.Notification): android.app.Notification? {
        // Starts from the builder Braze would use, keeping its content; a null builder makes the
        // whole result null.
        val notification = BrazeNotificationFactory.populateNotificationBuilder(notificationPayload)
        return notification?.apply {
            setSmallIcon(R.drawable.ic_domain_logo_notification)
            // Without a channel the builder keeps whatever channel Braze set.
            channelId?.let { setChannelId(it.channelId) }
            setOnlyAlertOnce(true)
            setAutoCancel(true)
            // The Braze campaign id "cid" is passed on so the opened screen can receive it.
            setContentIntent(
                NotificationHelper.createNotificationPendingIntent(
                    context,
                    notificationEntity,
                    notificationPayload.notificationExtras.toMap()["cid"]
                )
            )
        }?.build()
    }

}
