/*
 * An EventSourceValue for the property alert bottom sheet CTA button.
 */
package au.com.obtedex.trackingv2

data class PropertyAlertBottomSheetCtaButtonSourceValue(
    override val value: String,
    override val interactionCta: String?
) : EventSourceValue
