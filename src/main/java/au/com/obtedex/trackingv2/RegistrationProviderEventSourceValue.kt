package au.com.obtedex.trackingv2

/** The sign-in provider (Facebook, Google, email) a registration was started with. */
data class RegistrationProviderEventSourceValue(
    override val value: String,
    override val interactionCta: String?
) : EventSourceValue
