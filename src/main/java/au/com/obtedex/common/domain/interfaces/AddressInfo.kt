package au.com.obtedex.common.domain.interfaces

/** Where a listing is: its address parts and the whole address as shown. */
interface AddressInfo {
    val area: String?
    val region: String?
    val fullAddress: String?
    val postcode: String?
    val state: String?
    val stateShort: String?
    val suburb: String?
    val suburbId: Int?
}
