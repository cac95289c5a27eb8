/*
 * Maps each location option to the string and drawable resources its tab shows, building a new
 * value on every call.
 */
package au.com.obtedex.feature.locationsearch.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valdavio.domain.R

/** The label and icon each location option's tab shows. */
object LocationOptionMapper {

    data class LocationOptionImpl(
        val option: LocationOption,
        @StringRes val label: Int,
        @DrawableRes val icon: Int,
    )

    /**
     * The when covers every enum value, so every option gets a non-null result even though the
     * return type allows null.
     */
    fun valueOf(option: LocationOption): LocationOptionImpl? = when (option) {
        LocationOption.LOCATION -> LocationOptionImpl(option, R.string.location_option_location, R.drawable.location_android_outline)
        LocationOption.ADDRESS -> LocationOptionImpl(option, R.string.location_option_address, R.drawable.ic_filter_map_pin)
        LocationOption.AROUND_ME -> LocationOptionImpl(option, R.string.location_option_around_me, R.drawable.ic_map_current_location_selected)
        LocationOption.SCAN_QR_CODE -> LocationOptionImpl(option, R.string.location_option_scan_qr_code, R.drawable.ic_location_option_qr_code)
    }
}
