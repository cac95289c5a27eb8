package au.com.obtedex.featureflag.experiment

/** The remote-config experiments as tracking V3 reads them; the Mixpanel V3 tracker is handed one. */
interface FirebaseExperimentsModelV2
