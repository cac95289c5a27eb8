/*
 * An empty ShortlistMapBoundsModel that Dagger builds through its no-argument constructor.
 */
package au.com.obtedex.feature.shortlist.model

import javax.inject.Inject

class ShortlistMapBoundsModelImpl @Inject constructor() : ShortlistMapBoundsModel
