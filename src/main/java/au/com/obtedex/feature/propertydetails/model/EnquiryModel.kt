package au.com.obtedex.feature.propertydetails.model

import au.com.obtedex.util.Observable
import com.valdavio.domain.basefeature.pojo.adapter.EnquiryPoint
import com.valdavio.domain.lite.enquiry.EnquiryField
import com.valdavio.domain.pojo.ListingEnquiryMetaData

/**
 * Enquiries to an agent about a listing or an off-market property: the topics and sender fields
 * last used (kept for the next form), where the user came from ([driverSource]) and the sending.
 * Each submit returns an observable that tells null on success or the error that ended it.
 */
interface EnquiryModel {
    val enquiryPoints: Set<EnquiryPoint>

    val enquiryFields: Map<EnquiryField, String>?

    val driverSource: String?

    val observable: Observables

    fun setDriverSource(driverSource: String?)

    fun submitEnquiry(
        enquiryPoints: Set<EnquiryPoint>,
        message: String?,
        senderName: String,
        senderEmail: String,
        senderPhone: String,
        senderPostcode: String,
        listingId: Long?,
        metaData: ListingEnquiryMetaData?
    ): Observable<Throwable?>

    fun submitOffMarketEnquiry(
        topics: Set<EnquiryPoint>,
        message: String?,
        senderName: String,
        senderEmail: String,
        senderPhone: String,
        senderPostcode: String,
        preListingId: String?,
        rtaId: String?,
        enquiryType: String
    ): Observable<Throwable?>

    interface Observables {
        val enquiryPoints: Observable<Set<EnquiryPoint>>
        val enquiryFields: Observable<Map<EnquiryField, String>>
        val enquiryPointsCheckedUpdate: Observable<Set<EnquiryPoint>>
    }
}
