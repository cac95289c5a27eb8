package au.com.obtedex.common.model

import au.com.obtedex.common.domain.interfaces.ShortlistResult
import au.com.obtedex.util.Observable

/** Listings recommended to the user, shown on the home screen. */
interface UserRecommendationsModel {
    val userRecommendationsObservable: Observable<List<ShortlistResult>?>

    fun refresh()
}
