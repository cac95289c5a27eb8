package au.com.obtedex.firebaseabtesting

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app module's name for the remote-config A/B test manager; it is the feature-flag module's.
 */
class FirebaseAbTestingManager(
    remoteConfig: FirebaseRemoteConfig,
    variantTracker: VariantTracker? = null,
) : au.com.obtedex.featureflag.remote.firebaseabtesting.FirebaseAbTestingManager(remoteConfig, variantTracker)
