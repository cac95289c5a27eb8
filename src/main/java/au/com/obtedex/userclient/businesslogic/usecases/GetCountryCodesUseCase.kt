/*
 * Reads each country name and code from string resources at call time, so they follow the given
 * context's resources and locale.
 */
package au.com.obtedex.userclient.businesslogic.usecases

import android.content.Context
import au.com.obtedex.userclient.R
import au.com.obtedex.userclient.data.model.CountryCode
import javax.inject.Inject

/** The countries a phone number can be given for, Australia first. */
class GetCountryCodesUseCase @Inject constructor() {

    /**
     * Builds a new two-entry list on each call; its order is the order callers receive.
     */
    operator fun invoke(context: Context): List<CountryCode> = listOf(
        CountryCode(context.getString(R.string.australia_country), context.getString(R.string.australia_code)),
        CountryCode(context.getString(R.string.new_zealand_country), context.getString(R.string.new_zealand_code)),
    )
}
