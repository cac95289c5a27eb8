package au.com.obtedex.feature.home.view.interactions

import au.com.obtedex.feature.content.data.model.local.Content

/** An article card of the home screen's content list, at its place in the list. */
interface ContentListItemInteraction {
    fun clicked(position: Int, content: Content)
}
