/*
 * Declares an empty class with no fields or methods; its instances carry no data.
 */
package com.valdavio.domain.ui.notifications;

public class NotificationDismissedEvent {
}
