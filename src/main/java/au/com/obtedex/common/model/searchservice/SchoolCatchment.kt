/*
 * Describes a school catchment by name, slug, state and postcode, as a Parcelable so search
 * criteria holding it can be put in a Bundle.
 */
package au.com.obtedex.common.model.searchservice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A school whose catchment area a search is limited to. */
interface SchoolCatchment : Parcelable {
    val schoolName: String?
    val schoolSlug: String?
    val schoolState: String?
    val schoolPostcode: String?
}

/**
 * Parcelize writes the parcel code; every field defaults to null.
 */
@Parcelize
data class SchoolCatchmentImpl(
    override val schoolName: String? = null,
    override val schoolSlug: String? = null,
    override val schoolState: String? = null,
    override val schoolPostcode: String? = null
) : SchoolCatchment
