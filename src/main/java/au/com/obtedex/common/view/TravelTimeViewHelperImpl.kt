package au.com.obtedex.common.view

import javax.inject.Inject

/** The travel times to the user's places as the listing screens print them. No caller asks yet. */
class TravelTimeViewHelperImpl @Inject constructor()
