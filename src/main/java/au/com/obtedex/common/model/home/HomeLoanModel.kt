package au.com.obtedex.common.model.home

import au.com.obtedex.common.domain.interfaces.HomeDHLCard
import au.com.obtedex.util.Observable

/** The home screen's home loans card; null while the member is not signed in. */
interface HomeLoanModel {
    val homeDHLCardObservable: Observable<HomeDHLCard?>

    fun refresh()
}
