package au.com.obtedex.feature.home

import au.com.obtedex.feature.home.view.HomeCardViewModel

/** Reports which of the home screen's cards the user has seen. */
interface HomeLogger {
    /** Reports [card] as seen, once per screen; [force] reports it again. */
    fun logCardSeen(card: HomeCardViewModel, force: Boolean)
}
