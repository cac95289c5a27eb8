package au.com.obtedex.common.model.home

import au.com.obtedex.common.domain.interfaces.HomeOwnersCard
import au.com.obtedex.util.Observable

/** The home owner's card on the home screen; null when the member owns no tracked property. */
interface HomeOwnersModel {
    val homeOwnersCardObservable: Observable<HomeOwnersCard?>

    fun refresh()
}
