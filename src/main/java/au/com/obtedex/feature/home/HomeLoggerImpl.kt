package au.com.obtedex.feature.home

import au.com.obtedex.feature.home.view.HomeCardViewModel
import au.com.obtedex.trackingv2.Home
import javax.inject.Inject

/**
 * Sends the impression of the cards that have one (the sign-in and owners cards) through the
 * app's tracking context; the other cards report their own rows.
 */
class HomeLoggerImpl @Inject constructor() : HomeLogger {

    private val reported = mutableSetOf<HomeCardViewModel>()

    override fun logCardSeen(card: HomeCardViewModel, force: Boolean) {
        val event = when (card) {
            is HomeCardViewModel.SignIn -> Home.MembershipCardRendered.impression
            is HomeCardViewModel.Owners -> Home.OwnersCardRendered.impression
            else -> return
        }
        if (reported.add(card) || force) {
            DIComponents.modelsComponent.trackingContext().event(event)
        }
    }
}
