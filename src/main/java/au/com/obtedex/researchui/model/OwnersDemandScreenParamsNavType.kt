package au.com.obtedex.researchui.model

import android.os.Bundle
import androidx.navigation.NavType
import au.com.obtedex.researchui.presentation.screens.owners.OwnersDemandScreenParams
import au.com.obtedex.researchui.presentation.util.getParcelableCompatible
import com.google.gson.Gson

/**
 * Carries [OwnersDemandScreenParams] as a route argument: the route holds it as JSON (ResearchDestination writes
 * it with Gson), the back-stack entry's bundle holds it as a parcelable.
 */
class OwnersDemandScreenParamsNavType : NavType<OwnersDemandScreenParams?>(isNullableAllowed = true) {
    override fun get(bundle: Bundle, key: String): OwnersDemandScreenParams? =
        bundle.getParcelableCompatible(key, OwnersDemandScreenParams::class.java)

    override fun parseValue(value: String): OwnersDemandScreenParams? =
        Gson().fromJson(value, OwnersDemandScreenParams::class.java)

    override fun put(bundle: Bundle, key: String, value: OwnersDemandScreenParams?) {
        bundle.putParcelable(key, value)
    }
}
