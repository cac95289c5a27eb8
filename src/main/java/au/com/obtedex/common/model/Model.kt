package au.com.obtedex.common.model

import au.com.obtedex.util.Observable

/** A model that loads data and tells observers how the load stands. */
interface Model {
    val modelStateObservable: Observable<ModelState>
}
