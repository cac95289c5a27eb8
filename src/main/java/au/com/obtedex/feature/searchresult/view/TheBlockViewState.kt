/*
 * Declares a boolean card-display state, with a setter and an observable for watchers.
 */
package au.com.obtedex.feature.searchresult.view

import au.com.obtedex.util.Observable

interface TheBlockViewState {
    val theBlockCardObservable: Observable<Boolean>
    fun setTheBlockCardDisplay(value: Boolean)
}
