package au.com.obtedex.common.model.searchservice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A span of time a search filters by (sold date, inspections, auctions); a null end is open. */
@Parcelize
data class DateTimeRange(
    val from: String? = null,
    val to: String? = null
) : Parcelable
