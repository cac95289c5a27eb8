package au.com.obtedex.feature.content.data

import au.com.obtedex.feature.content.data.model.local.Content
import au.com.obtedex.util.Observable

/** The articles of the card-list home screen; null until first loaded or when loading failed. */
interface ContentModel {
    val contentObservable: Observable<List<Content>?>

    /** Loads the articles again; observers hear the new list. */
    fun refresh()

    fun getInstallId(): String
}
