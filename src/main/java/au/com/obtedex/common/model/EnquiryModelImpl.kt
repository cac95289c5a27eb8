/*
 * Sends listing and off-market enquiries through AdapterApiService and remembers what the member
 * last sent. Both submit methods build an EnquiryRequest and pass its Completable to send().
 * send() runs it on the IO scheduler and, only on success, stores and emits the checked topics and
 * the name, email, phone and postcode. The three subjects start from the stored values when the
 * model is made, and a driver source set beforehand goes into each later request.
 */
package au.com.obtedex.common.model

import android.content.Context
import android.content.SharedPreferences
import au.com.obtedex.feature.propertydetails.model.EnquiryModel
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import com.valdavio.domain.basefeature.pojo.adapter.EnquiryPoint
import com.valdavio.domain.lite.enquiry.EnquiryField
import com.valdavio.domain.pojo.ListingEnquiryMetaData
import com.valdavio.domain.rest.AdapterApiService
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Sends enquiries through the adapter API. The topics and sender fields of each enquiry sent are
 * kept in preferences (each under its enum's preference name) to fill the next form.
 */
class EnquiryModelImpl @Inject constructor(
    private val context: WeakReference<Context>,
    private val domainService: AdapterApiService
) : EnquiryModel {

    /**
     * Null once the weakly held Context is gone. Stored values then read as empty, and a
     * successful send writes nothing but still updates the subjects.
     */
    private val preferences: SharedPreferences?
        get() = context.get()?.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Seeded from preferences when the model is made; the context is a constructor property, so it
     * is already set when these initialisers run.
     */
    private val enquiryPointsSubject = BehaviourSubject(storedPoints())
    private val enquiryFieldsSubject = BehaviourSubject(storedFields())
    /**
     * Starts with no value and emits only after a successful send, with the same set as
     * enquiryPointsSubject.
     */
    private val checkedUpdateSubject = BehaviourSubject<Set<EnquiryPoint>>()
    /**
     * Held in memory only; each request carries whatever value was set before it was built.
     */
    private var source: String? = null

    override val enquiryPoints: Set<EnquiryPoint>
        get() = enquiryPointsSubject.value ?: emptySet()

    override val enquiryFields: Map<EnquiryField, String>?
        get() = enquiryFieldsSubject.value

    override val driverSource: String?
        get() = source

    override val observable = object : EnquiryModel.Observables {
        override val enquiryPoints: Observable<Set<EnquiryPoint>> = enquiryPointsSubject
        override val enquiryFields: Observable<Map<EnquiryField, String>> = enquiryFieldsSubject
        override val enquiryPointsCheckedUpdate: Observable<Set<EnquiryPoint>> = checkedUpdateSubject
    }

    override fun setDriverSource(driverSource: String?) {
        source = driverSource
    }

    override fun submitEnquiry(
        enquiryPoints: Set<EnquiryPoint>, message: String?, senderName: String, senderEmail: String,
        senderPhone: String, senderPostcode: String, listingId: Long?, metaData: ListingEnquiryMetaData?
    ): Observable<Throwable?> {
        // Topics go to the API as their enum constant names.
        val request = EnquiryRequest(enquiryPoints.map { it.name }, message, senderName, senderEmail, senderPhone,
            senderPostcode, source, metaData)
        // A null listingId becomes a failed Completable, so the caller gets an
        // IllegalArgumentException on the outcome by the same route as a network error, and
        // nothing is stored.
        return send(enquiryPoints, senderName, senderEmail, senderPhone, senderPostcode,
            if (listingId == null) Completable.error(IllegalArgumentException("An enquiry needs a listing"))
            else domainService.sendListingEnquiry(listingId, request))
    }

    override fun submitOffMarketEnquiry(
        topics: Set<EnquiryPoint>, message: String?, senderName: String, senderEmail: String,
        senderPhone: String, senderPostcode: String, preListingId: String?, rtaId: String?, enquiryType: String
    ): Observable<Throwable?> {
        val request = EnquiryRequest(topics.map { it.name }, message, senderName, senderEmail, senderPhone,
            senderPostcode, source, preListingId = preListingId, rtaId = rtaId, enquiryType = enquiryType)
        // Off-market requests carry preListingId, rtaId and enquiryType in place of listing
        // metadata; the topics and fields are stored in the same way.
        return send(topics, senderName, senderEmail, senderPhone, senderPostcode, domainService.sendOffMarketEnquiry(request))
    }

    /** Sends, and once sent keeps the topics and sender fields for the next form; the outcome comes on the main thread. */
    private fun send(
        points: Set<EnquiryPoint>, name: String, email: String, phone: String, postcode: String, call: Completable
    ): Observable<Throwable?> {
        val outcome = BehaviourSubject<Throwable?>()
        // The call runs on the IO scheduler, and both callbacks run on the main thread, where the
        // subjects emit.
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            val fields = mapOf(EnquiryField.NAME to name, EnquiryField.EMAIL to email,
                EnquiryField.PHONE to phone, EnquiryField.POSTCODE to postcode)
            preferences?.edit()?.apply {
                // Every topic is written as true or false, so one left unchecked this time is
                // cleared: with topics A and B, sending {A} stores A=true and B=false.
                EnquiryPoint.values().forEach { putBoolean(it.preferenceName, it in points) }
                fields.forEach { (field, value) -> putString(field.preferenceName, value) }
            }?.apply()
            enquiryPointsSubject.emit(points)
            checkedUpdateSubject.emit(points)
            enquiryFieldsSubject.emit(fields)
            outcome.emit(null)
        }, { outcome.emit(it) })
        return outcome
    }

    /**
     * A topic with no stored flag counts as unchecked; with no context the set is empty.
     */
    private fun storedPoints(): Set<EnquiryPoint> =
        EnquiryPoint.values().filter { preferences?.getBoolean(it.preferenceName, false) == true }.toSet()

    /**
     * Fields never stored are left out, so before the first send the map is empty rather than
     * holding blank strings.
     */
    private fun storedFields(): Map<EnquiryField, String> =
        EnquiryField.values().mapNotNull { field -> preferences?.getString(field.preferenceName, null)?.let { field to it } }.toMap()

    private companion object {
        const val PREFERENCES_NAME = "enquiry"
    }
}
