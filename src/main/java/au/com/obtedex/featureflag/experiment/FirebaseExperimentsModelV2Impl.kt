/*
 * Gives the experiments model an injectable implementation with no members of its own, built from
 * a dispatcher provider.
 */
package au.com.obtedex.featureflag.experiment

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import javax.inject.Inject

class FirebaseExperimentsModelV2Impl @Inject constructor(
    @Suppress("UNUSED_PARAMETER") dispatcherProvider: DispatcherProvider
) : FirebaseExperimentsModelV2
