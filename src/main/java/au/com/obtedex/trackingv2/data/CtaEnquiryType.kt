package au.com.obtedex.trackingv2.data

/** What a project's new-lot alert asks of the user: to register interest or to be notified. */
sealed class CtaEnquiryType {
    object Register : CtaEnquiryType()
    object Notify : CtaEnquiryType()
}
