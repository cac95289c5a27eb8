/*
 * An empty MapLoadHelper implementation that Dagger can build through its injectable constructor.
 */
package au.com.obtedex.util

import javax.inject.Inject

class MapLoadHelperImpl @Inject constructor() : MapLoadHelper
