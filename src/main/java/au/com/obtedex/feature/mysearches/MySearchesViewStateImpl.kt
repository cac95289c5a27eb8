/*
 * An empty view state whose no-argument @Inject constructor lets Dagger build it.
 */
package au.com.obtedex.feature.mysearches

import javax.inject.Inject

class MySearchesViewStateImpl @Inject constructor() : MySearchesViewState
