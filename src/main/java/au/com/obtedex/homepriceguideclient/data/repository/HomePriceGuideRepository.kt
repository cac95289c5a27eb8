package au.com.obtedex.homepriceguideclient.data.repository

import au.com.obtedex.homepriceguideclient.businesslogic.state.HomePriceGuidePropertyState
import au.com.obtedex.network.util.ResultWrapper

/** Where the home price guide gets a property's profile (its value, features, history and media). */
interface HomePriceGuideRepository {
    suspend fun getPropertyProfile(propertyId: String): ResultWrapper<HomePriceGuidePropertyState>
}
