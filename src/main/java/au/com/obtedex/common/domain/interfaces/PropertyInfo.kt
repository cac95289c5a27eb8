package au.com.obtedex.common.domain.interfaces

/** A property's rooms, parking and land area. */
interface PropertyInfo {
    val bedsCount: Int?
    val bathsCount: Int?
    val parkingCount: Int?
    val landArea: String?
}
