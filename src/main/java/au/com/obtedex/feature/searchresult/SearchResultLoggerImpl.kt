/*
 * An empty SearchResultLogger that Dagger builds through its no-argument constructor.
 */
package au.com.obtedex.feature.searchresult

import javax.inject.Inject

class SearchResultLoggerImpl @Inject constructor() : SearchResultLogger
