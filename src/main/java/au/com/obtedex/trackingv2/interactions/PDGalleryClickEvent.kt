/*
 * Carries only a gallery DomainEvent, passed straight to EventRecord.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

data class PDGalleryClickEvent(
    private val galleryClickEvent: DomainEvent
) : EventRecord(galleryClickEvent)
