package au.com.obtedex.common.model.theblock

import au.com.obtedex.common.domain.interfaces.Listing

/** One listing of the renovation show's carousel on the home screen. */
data class TheBlockProperty(val listing: Listing)
