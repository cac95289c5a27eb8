/*
 * Extends Model with an observable list of HomeCards and a refresh method.
 */
package au.com.obtedex.common.model.home

import au.com.obtedex.common.model.Model
import au.com.obtedex.feature.home.network.HomeCards
import au.com.obtedex.util.Observable

interface HomeModel : Model {

    val homeCardsObservable: Observable<List<HomeCards>>
    fun refresh()
}
