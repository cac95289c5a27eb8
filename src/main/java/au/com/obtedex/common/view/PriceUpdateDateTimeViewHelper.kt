package au.com.obtedex.common.view

import javax.inject.Inject

/** The dates of a listing's price updates as the listing screens print them. No caller asks yet. */
class PriceUpdateDateTimeViewHelper @Inject constructor()
